/*
 * Gives typed, non-null access to the views of layout R.layout.s, whose top view is a
 * CoordinatorLayout. The inflate overloads create the view tree and delegate to bind. bind
 * resolves nine children by ID and stops at the first one it cannot find; otherwise it builds the
 * binding through the private constructor. Fields are final and set once, so a binding always
 * refers to the views of a single inflation.
 */
package com.zalrivex.photorepair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.obnotor.photorepair.R;
import com.zalrivex.photorepair.customview.OpeningView;

public final class ActivityTestFunctionBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout clBack;

  /**
   * Found by ID g0 rather than taken from the root. Since findViewById also matches the view it is
   * called on, this is the root itself when the root carries that ID.
   */
  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final OpeningView openingView;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvTitle;

  private ActivityTestFunctionBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout clBack, @NonNull CoordinatorLayout coordinator,
      @NonNull ImageView iv1, @NonNull ImageView iv2, @NonNull ImageView iv3,
      @NonNull OpeningView openingView, @NonNull TextView tvSave, @NonNull TextView tvShare,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clBack = clBack;
    this.coordinator = coordinator;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.openingView = openingView;
    this.tvSave = tvSave;
    this.tvShare = tvShare;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so layout params declared on the root in XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent, if given, only shapes layout params. A true
    // attachToParent needs a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.s, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestFunctionBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: each failed lookup breaks out with id still holding that view's ID. So the
    // three ImageViews kp, kq and kr are checked in that order, and the first absent one is the
    // one reported.
    missingId: {
      id = R.id.ff;
      ConstraintLayout clBack = rootView.findViewById(R.id.ff);
      if (clBack == null) {
        break missingId;
      }

      id = R.id.g0;
      CoordinatorLayout coordinator = rootView.findViewById(R.id.g0);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.kp;
      ImageView iv1 = rootView.findViewById(R.id.kp);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.kq;
      ImageView iv2 = rootView.findViewById(R.id.kq);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.kr;
      ImageView iv3 = rootView.findViewById(R.id.kr);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.q2;
      OpeningView openingView = rootView.findViewById(R.id.q2);
      if (openingView == null) {
        break missingId;
      }

      id = R.id.xl;
      TextView tvSave = rootView.findViewById(R.id.xl);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.xn;
      TextView tvShare = rootView.findViewById(R.id.xn);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.aac;
      TextView tvTitle = rootView.findViewById(R.id.aac);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityTestFunctionBinding((CoordinatorLayout) rootView, clBack, coordinator, iv1,
          iv2, iv3, openingView, tvSave, tvShare, tvTitle);
    }
    // getResourceName turns the int ID into its package:type/entry form, so the error shows a
    // readable ID rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
