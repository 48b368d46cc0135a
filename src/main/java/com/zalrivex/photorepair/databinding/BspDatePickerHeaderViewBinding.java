/*
 * Wraps layout R.layout.a1, whose whole tree is a single TextView, so bind performs no ID lookups
 * and only casts the root.
 */
package com.zalrivex.photorepair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obnotor.photorepair.R;

import java.util.Objects;

public final class BspDatePickerHeaderViewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * The same TextView as the root; the binding exposes it under both getRoot and this field.
   */
  @NonNull
  public final TextView bspDatePickerHeader;

  private BspDatePickerHeaderViewBinding(@NonNull TextView rootView,
      @NonNull TextView bspDatePickerHeader) {
    this.rootView = rootView;
    this.bspDatePickerHeader = bspDatePickerHeader;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static BspDatePickerHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BspDatePickerHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.a1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BspDatePickerHeaderViewBinding bind(@NonNull View rootView) {
    // A null root fails here with NullPointerException carrying the message rootView, before the
    // cast.
    Objects.requireNonNull(rootView, "rootView");

    // No ID is checked, so any TextView root binds; a root of another type throws
    // ClassCastException.
    TextView bspDateFragmentHeaderText = (TextView) rootView;

    return new BspDatePickerHeaderViewBinding((TextView) rootView, bspDateFragmentHeaderText);
  }
}
