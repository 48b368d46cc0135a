/*
 * Binds a layout whose ConstraintLayout root contains a nested ConstraintLayout, a
 * ConstraintLayout Group, three ImageViews and two TextViews. inflate creates the tree and calls
 * bind, which looks up the seven ids in a fixed order and throws on the first one absent, naming
 * it by resource name. The finished instance keeps one final reference per view, and root and
 * getRoot both return the outer layout. Every lookup has to succeed, so removing any of these ids
 * from the layout makes bind throw for every caller.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.obnotor.photorepair.R;

public final class ItemMenuStaggeredBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final Group gpData;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivBgSmall;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvExplore;

  @NonNull
  public final TextView tvName;

  private ItemMenuStaggeredBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cl, @NonNull Group gpData, @NonNull ImageView ivBg,
      @NonNull ImageView ivBgSmall, @NonNull ImageView ivIcon, @NonNull ConstraintLayout root,
      @NonNull TextView tvExplore, @NonNull TextView tvName) {
    this.rootView = rootView;
    // cl comes from the id cl_ and is a separate lookup from root, which is the outer view itself.
    this.cl = cl;
    // gpData comes from the id ip. A Group appears in the tree like any view, so findViewById
    // finds it by id.
    this.gpData = gpData;
    this.ivBg = ivBg;
    this.ivBgSmall = ivBgSmall;
    this.ivIcon = ivIcon;
    this.root = root;
    this.tvExplore = tvExplore;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMenuStaggeredBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent there are no parent layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMenuStaggeredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation passes attach false, and the single optional add below attaches the view.
    // attachToParent=true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.px, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMenuStaggeredBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so the error names the missing one.
    int id;
    missingId: {
      // The order of lookups decides which id is reported. For example, if both cl_ and wu are
      // absent, the message names cl_, because it is checked first.
      id = R.id.cl_;
      ConstraintLayout cl = rootView.findViewById(id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.ip;
      // The assignment casts the result to Group, so a view of another class under ip throws
      // ClassCastException.
      Group gpData = rootView.findViewById(id);
      if (gpData == null) {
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

      id = R.id.l7;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      // This cast throws ClassCastException for a root of another type, but only after the first
      // five lookups have succeeded.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.wu;
      TextView tvExplore = rootView.findViewById(id);
      if (tvExplore == null) {
        break missingId;
      }

      id = R.id.x_;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemMenuStaggeredBinding((ConstraintLayout) rootView, cl, gpData, ivBg, ivBgSmall,
          ivIcon, root, tvExplore, tvName);
    }
    // The block returns on success, so only a break reaches this line. If every id up to wu
    // resolves but x_ does not, id is R.id.x_ and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
