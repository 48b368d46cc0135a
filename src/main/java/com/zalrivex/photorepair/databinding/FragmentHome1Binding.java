/*
 * Binds the style 1 home layout: inflate builds the view tree without attaching it, optionally
 * adds it to the parent, and passes the root to bind. bind fetches the top container, the list and
 * two text views by id in a fixed order and keeps them with the ConstraintLayout root. The first
 * id whose view is absent stops the lookups and is named by its resource name in a
 * NullPointerException, so the views after it are never looked up.
 */
package com.zalrivex.photorepair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obnotor.photorepair.R;

/**
 * Holds the views of layout R.layout.p7, the style 1 home.
 */
public final class FragmentHome1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvHi;

  @NonNull
  public final TextView tvTag;

  private FragmentHome1Binding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clTop,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvHi, @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.clTop = clTop;
    this.recyclerView = recyclerView;
    this.tvHi = tvHi;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHome1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHome1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while not attaching lets the root keep the layout width and height from
    // its XML; with a null parent those attributes are dropped.
    View root = inflater.inflate(R.layout.p7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHome1Binding bind(@NonNull View rootView) {
    int id;
    // The first missing view breaks out; id then names it in the exception.
    missingId: {
      id = R.id.cl_top;
      ConstraintLayout clTop = rootView.findViewById(id);
      if (clTop == null) {
        break missingId;
      }

      // findViewById searches only this root's subtree, so an id that also appears in another
      // layout does not clash with it here.
      id = R.id.ro;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_hi;
      TextView tvHi = rootView.findViewById(id);
      if (tvHi == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      return new FragmentHome1Binding((ConstraintLayout) rootView, clTop, recyclerView, tvHi,
          tvTag);
    }
    // id still holds the failed lookup; for example, a layout without tv_tag reports tv_tag's
    // name, since the three earlier lookups succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
