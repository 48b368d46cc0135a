/*
 * Gives typed, non-null access to the views of layout R.layout.r. Both inflate overloads inflate
 * the layout and pass its root to bind. bind looks up each required child by ID in a fixed order
 * and hands them, with the root, to the private constructor. A missing child makes bind throw
 * rather than return a partial binding, so once an instance exists every field holds a view from
 * that one inflation.
 */
package com.zalrivex.photorepair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obnotor.photorepair.R;
import com.zalrivex.photorepair.customview.OpeningView;

public final class ActivityShowFunctionBinding implements ViewBinding {
  /**
   * Root of the inflation, reached through getRoot; bind casts it, so the layout's top view must
   * be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBack;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final LinearLayout llMainV;

  @NonNull
  public final OpeningView openingView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvPhoto;

  @NonNull
  public final TextView tvTaste;

  @NonNull
  public final TextView tvTitle;

  private ActivityShowFunctionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBack, @NonNull ImageView ivBg, @NonNull LinearLayout llMainV,
      @NonNull OpeningView openingView, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvPhoto, @NonNull TextView tvTaste, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clBack = clBack;
    this.ivBg = ivBg;
    this.llMainV = llMainV;
    this.openingView = openingView;
    this.recyclerView = recyclerView;
    this.tvPhoto = tvPhoto;
    this.tvTaste = tvTaste;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShowFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShowFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so parent only supplies layout params. Attaching happens
    // next, and attachToParent true with a null parent fails with NullPointerException at addView.
    View root = inflater.inflate(R.layout.r, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShowFunctionBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it on the first missing view: if both iv_bg
    // and aac are absent, the message names iv_bg only.
    missingId: {
      id = R.id.ff;
      ConstraintLayout clBack = rootView.findViewById(R.id.ff);
      if (clBack == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = rootView.findViewById(R.id.iv_bg);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.mm;
      LinearLayout llMainV = rootView.findViewById(R.id.mm);
      if (llMainV == null) {
        break missingId;
      }

      id = R.id.q2;
      OpeningView openingView = rootView.findViewById(R.id.q2);
      if (openingView == null) {
        break missingId;
      }

      id = R.id.ro;
      RecyclerView recyclerView = rootView.findViewById(R.id.ro);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.xc;
      TextView tvPhoto = rootView.findViewById(R.id.xc);
      if (tvPhoto == null) {
        break missingId;
      }

      id = R.id.xr;
      TextView tvTaste = rootView.findViewById(R.id.xr);
      if (tvTaste == null) {
        break missingId;
      }

      id = R.id.aac;
      TextView tvTitle = rootView.findViewById(R.id.aac);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups found a view; the cast throws ClassCastException if
      // the root is some other type.
      return new ActivityShowFunctionBinding((ConstraintLayout) rootView, clBack, ivBg, llMainV,
          openingView, recyclerView, tvPhoto, tvTaste, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
