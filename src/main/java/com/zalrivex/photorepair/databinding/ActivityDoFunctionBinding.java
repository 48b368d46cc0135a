/*
 * Holds direct references to the views of one layout, so callers need no repeated findViewById.
 * inflate creates the layout without attaching it, adds it to the parent only on request, and
 * passes the root to bind. bind looks up each view by id in a fixed order and only then calls the
 * private constructor, which just stores them.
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

/**
 * Holds the views of layout R.layout.e. bind resolves every field or throws, so all fields are
 * non-null once constructed.
 */
public final class ActivityDoFunctionBinding implements ViewBinding {
  /**
   * The view bind received, cast to CoordinatorLayout; getRoot returns it.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Every public field is final and set once, in the constructor.
   */
  @NonNull
  public final ConstraintLayout clBack;

  @NonNull
  public final ConstraintLayout clEmpty;

  @NonNull
  public final ConstraintLayout clHint;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final ImageView ivRightTop;

  @NonNull
  public final OpeningView openingView;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvPhoto;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this constructor, after every lookup has succeeded.
   */
  private ActivityDoFunctionBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout clBack, @NonNull ConstraintLayout clEmpty,
      @NonNull ConstraintLayout clHint, @NonNull CoordinatorLayout coordinator,
      @NonNull ImageView ivEmpty, @NonNull ImageView ivRightTop, @NonNull OpeningView openingView,
      @NonNull TextView tvEmpty, @NonNull TextView tvPhoto, @NonNull TextView tvSave,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clBack = clBack;
    this.clEmpty = clEmpty;
    this.clHint = clHint;
    this.coordinator = coordinator;
    this.ivEmpty = ivEmpty;
    this.ivRightTop = ivRightTop;
    this.openingView = openingView;
    this.tvEmpty = tvEmpty;
    this.tvPhoto = tvPhoto;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDoFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller places getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDoFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets a non-null parent supply layout params; the
    // root is added explicitly only when asked.
    View root = inflater.inflate(R.layout.e, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDoFunctionBinding bind(@NonNull View rootView) {
    // id holds the lookup being tried, so the exception names the first missing view.
    int id;
    // The first null lookup breaks out of this labelled block, which skips the remaining lookups
    // and the constructor.
    missingId: {
      id = R.id.ff;
      // findViewById checks the root itself first and then its descendants.
      ConstraintLayout clBack = rootView.findViewById(id);
      if (clBack == null) {
        break missingId;
      }

      id = R.id.fe;
      ConstraintLayout clEmpty = rootView.findViewById(id);
      if (clEmpty == null) {
        break missingId;
      }

      id = R.id.fi;
      ConstraintLayout clHint = rootView.findViewById(id);
      if (clHint == null) {
        break missingId;
      }

      // The root carries this id, so coordinator is the same object as getRoot().
      id = R.id.g0;
      CoordinatorLayout coordinator = rootView.findViewById(id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.kl;
      ImageView ivEmpty = rootView.findViewById(id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.l2;
      ImageView ivRightTop = rootView.findViewById(id);
      if (ivRightTop == null) {
        break missingId;
      }

      id = R.id.q2;
      OpeningView openingView = rootView.findViewById(id);
      if (openingView == null) {
        break missingId;
      }

      id = R.id.wf;
      TextView tvEmpty = rootView.findViewById(id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.xc;
      TextView tvPhoto = rootView.findViewById(id);
      if (tvPhoto == null) {
        break missingId;
      }

      id = R.id.xl;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.aac;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must itself be a CoordinatorLayout, or this cast throws ClassCastException.
      return new ActivityDoFunctionBinding((CoordinatorLayout) rootView, clBack, clEmpty, clHint,
          coordinator, ivEmpty, ivRightTop, openingView, tvEmpty, tvPhoto, tvSave, tvTitle);
    }
    // For example, if R.id.q2 is missing, the lookups stop there and the message carries that
    // resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is thrown instead of returning a binding with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
