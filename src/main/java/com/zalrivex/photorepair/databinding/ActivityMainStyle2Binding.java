/*
 * Holds the add button and the bottom navigation of one layout. inflate builds the layout
 * unattached, adds it to the parent only on request, and hands the root to bind, which resolves
 * both views before constructing.
 */
package com.zalrivex.photorepair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obnotor.photorepair.R;
import com.zalrivex.photorepair.customview.BottomNavigation;

/**
 * Holds the views of layout R.layout.k, the style 2 main screen (also hosts style 1).
 */
public final class ActivityMainStyle2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final BottomNavigation nav;

  /**
   * Private, so only bind creates instances, after both lookups succeed.
   */
  private ActivityMainStyle2Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAdd,
      @NonNull BottomNavigation nav) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.nav = nav;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainStyle2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainStyle2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params here; attaching happens below.
    View root = inflater.inflate(R.layout.k, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainStyle2Binding bind(@NonNull View rootView) {
    int id;
    // The first missing view breaks out; id then names it in the exception.
    missingId: {
      id = R.id.iv_add;
      ImageView ivAdd = rootView.findViewById(id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.nav;
      BottomNavigation nav = rootView.findViewById(id);
      if (nav == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ActivityMainStyle2Binding((ConstraintLayout) rootView, ivAdd, nav);
    }
    // getResourceName gives the full resource name of the first missing id, which goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
