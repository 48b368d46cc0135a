/*
 * Binds a layout whose ConstraintLayout root holds a ShapeBlurView, two ImageViews and a TextView.
 * Both inflate overloads end in bind, which resolves the children by id in the order blur view,
 * images, text, and throws on the first missing one. Each public field is then a final reference
 * into one view tree, and getRoot and root return the same outer layout.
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
import androidx.viewbinding.ViewBinding;

import com.obnotor.photorepair.R;

import net.center.blurview.ShapeBlurView;

public final class ItemMenuInnerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeBlurView blurview;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivBgSmall;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvName;

  private ItemMenuInnerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeBlurView blurview, @NonNull ImageView ivBg, @NonNull ImageView ivBgSmall,
      @NonNull ConstraintLayout root, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.blurview = blurview;
    this.ivBg = ivBg;
    this.ivBgSmall = ivBgSmall;
    this.root = root;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMenuInnerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no parent layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMenuInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach step is split from inflation so the caller chooses it. A true flag with a null
    // parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.pv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMenuInnerBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so the error names the missing one.
    int id;
    missingId: {
      id = R.id.ch;
      // Assignment casts the found view to ShapeBlurView, so a different class under this id fails
      // with ClassCastException rather than the missing-id message.
      ShapeBlurView blurview = rootView.findViewById(id);
      if (blurview == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_bg_small;
      ImageView ivBgSmall = rootView.findViewById(id);
      if (ivBgSmall == null) {
        break missingId;
      }

      // The root needs no lookup because it is the view passed in. A root of another type fails
      // here, but only after ch, iv_bg and iv_bg_small were all found.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.x_;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemMenuInnerBinding((ConstraintLayout) rootView, blurview, ivBg, ivBgSmall, root,
          tvName);
    }
    // Because only a break reaches this line, id names the lookup that failed. For example, if the
    // text view under x_ is absent, the message names x_.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
