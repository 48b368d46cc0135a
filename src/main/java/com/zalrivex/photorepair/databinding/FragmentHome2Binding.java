/*
 * Binds the style 2 home layout: a sliding tab strip, a greeting text and a view pager, found by
 * id under a ConstraintLayout root. inflate creates the tree and defers to bind, which checks each
 * lookup in turn and, on the first miss, throws a NullPointerException whose message ends with the
 * missing id's resource name. The tab strip and the pager are only handed out as fields; this
 * class does not link them to each other.
 */
package com.zalrivex.photorepair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.obnotor.photorepair.R;
import com.flyco.tablayout.SlidingTabLayout;

/**
 * Holds the views of layout R.layout.p8, the style 2 home.
 */
public final class FragmentHome2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final TextView tvHi;

  @NonNull
  public final ViewPager viewPager;

  private FragmentHome2Binding(@NonNull ConstraintLayout rootView, @NonNull SlidingTabLayout
      tabLayout, @NonNull TextView tvHi, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.tvHi = tvHi;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHome2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHome2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout's own root, which bind
    // casts to ConstraintLayout.
    View root = inflater.inflate(R.layout.p8, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHome2Binding bind(@NonNull View rootView) {
    int id;
    // The first missing view breaks out; id then names it in the exception.
    missingId: {
      id = R.id.tab_layout;
      SlidingTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_hi;
      TextView tvHi = rootView.findViewById(id);
      if (tvHi == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentHome2Binding((ConstraintLayout) rootView, tabLayout, tvHi, viewPager);
    }
    // Resolves the failed id to its resource name only on this error path, so successful binds
    // never touch Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
