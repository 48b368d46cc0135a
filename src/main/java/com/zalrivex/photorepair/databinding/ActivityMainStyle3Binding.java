/*
 * Binds the inflated main-screen layout to typed fields: inflate builds the view tree from the
 * layout resource and hands the root to bind, which looks up the add image, the bottom navigation
 * and its blurred background by id and keeps them with the root. The views are looked up in a
 * fixed order, and the first one not found stops binding with a NullPointerException naming that
 * id. The root is cast to ConstraintLayout, so a layout with any other root type fails with a
 * ClassCastException instead.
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
import net.center.blurview.ShapeBlurView;

/**
 * Holds the views of layout R.layout.l, the style 3 main screen.
 */
public final class ActivityMainStyle3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final BottomNavigation nav;

  @NonNull
  public final ShapeBlurView navBg;

  private ActivityMainStyle3Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAdd,
      @NonNull BottomNavigation nav, @NonNull ShapeBlurView navBg) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.nav = nav;
    this.navBg = navBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainStyle3Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout width and height attributes are dropped, since the
    // inflater has no parent to build layout parameters from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainStyle3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind always receives the inflated root; attaching through
    // the inflater would return the parent instead.
    View root = inflater.inflate(R.layout.l, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainStyle3Binding bind(@NonNull View rootView) {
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

      id = R.id.nav_bg;
      ShapeBlurView navBg = rootView.findViewById(id);
      if (navBg == null) {
        break missingId;
      }

      return new ActivityMainStyle3Binding((ConstraintLayout) rootView, ivAdd, nav, navBg);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message; an id
    // with no resource name throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
