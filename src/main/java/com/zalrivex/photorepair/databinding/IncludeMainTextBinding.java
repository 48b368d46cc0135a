/*
 * Wraps a ConstraintLayout-rooted layout with an ImageView and a TextView child, and also exposes
 * the root itself through a public field. bind resolves the two children by ID and throws with the
 * ID name if either is missing. inflate hands its freshly inflated root to bind.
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

public final class IncludeMainTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Holds the same object as rootView and as the value returned by getRoot(), but is reachable as
   * a public field.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvMenu;

  private IncludeMainTextBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivIcon,
      @NonNull ConstraintLayout root, @NonNull TextView tvMenu) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.root = root;
    this.tvMenu = tvMenu;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeMainTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeMainTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeMainTextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.l7;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      // The root is taken from rootView itself rather than looked up, so it can never be missing
      // and it does not update id. A failure on the next lookup still reports that lookup's ID.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.x6;
      TextView tvMenu = rootView.findViewById(id);
      if (tvMenu == null) {
        break missingId;
      }

      return new IncludeMainTextBinding((ConstraintLayout) rootView, ivIcon, root, tvMenu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
