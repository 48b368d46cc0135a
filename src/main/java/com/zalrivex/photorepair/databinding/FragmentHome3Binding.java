/*
 * Wraps the FrameLayout root of the style 3 home without looking up any child views, so bind only
 * checks and casts the root. inflate creates the tree, attaches it if asked, and returns the
 * wrapper; children are reached through getRoot.
 */
package com.zalrivex.photorepair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obnotor.photorepair.R;

/**
 * Holds the root of layout R.layout.p9, the style 3 home; its list is found by BaseListHelper.
 */
public final class FragmentHome3Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentHome3Binding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHome3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHome3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets the FrameLayout root rather than the parent.
    View root = inflater.inflate(R.layout.p9, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHome3Binding bind(@NonNull View rootView) {
    // With no child lookups, this null check is the only validation; a root that is not a
    // FrameLayout still fails the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new FragmentHome3Binding((FrameLayout) rootView);
  }
}
