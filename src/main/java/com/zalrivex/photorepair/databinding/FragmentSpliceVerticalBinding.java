/*
 * Wraps an inflated layout whose root is a LinearLayout and exposes three TextView children as
 * final fields, so callers avoid repeated lookups. Both inflate overloads lead into bind. bind
 * resolves each child by ID in a fixed order, then either builds the binding through the private
 * constructor or throws naming the first missing ID. Fields are never reassigned after
 * construction.
 */
package com.zalrivex.photorepair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obnotor.photorepair.R;

public final class FragmentSpliceVerticalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final TextView tvTitle;

  private FragmentSpliceVerticalBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnCancel, @NonNull TextView btnConfirm, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSpliceVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpliceVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params for it, and attaching is
    // left to the next step. When attachToParent is true, the parent must therefore be non-null or
    // addView fails.
    View root = inflater.inflate(R.layout.pg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSpliceVerticalBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup jump to one error path, and id keeps the last ID
    // tried, so the message names the first view that was not found.
    missingId: {
      id = R.id.dx;
      TextView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.e2;
      TextView btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.aac;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentSpliceVerticalBinding((LinearLayout) rootView, btnCancel, btnConfirm,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
