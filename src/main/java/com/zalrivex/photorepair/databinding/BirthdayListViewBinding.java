/*
 * Binds the views of one list row, layout R.layout.z, to final fields with a RelativeLayout root.
 * inflate builds the row and calls bind, which looks up nine children by ID in a fixed order and
 * takes the root itself as listContainer. Only then does it call the private constructor. The
 * first child not found stops binding with a NullPointerException naming its ID.
 */
package com.zalrivex.photorepair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obnotor.photorepair.R;

public final class BirthdayListViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView alarmImage;

  @NonNull
  public final TextView dateDay;

  @NonNull
  public final TextView dateMonth;

  @NonNull
  public final LinearLayout daysAgeLayout;

  @NonNull
  public final TextView daysRemaining;

  /**
   * Typed only as View, so any kind of view carrying ID gu satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout group1;

  /**
   * The root itself, cast in bind rather than found by ID, so it is never the view reported
   * missing.
   */
  @NonNull
  public final RelativeLayout listContainer;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView textViewAge;

  private BirthdayListViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView alarmImage,
      @NonNull TextView dateDay, @NonNull TextView dateMonth, @NonNull LinearLayout daysAgeLayout,
      @NonNull TextView daysRemaining, @NonNull View divider, @NonNull LinearLayout group1,
      @NonNull RelativeLayout listContainer, @NonNull TextView name, @NonNull TextView textViewAge) {
    this.rootView = rootView;
    this.alarmImage = alarmImage;
    this.dateDay = dateDay;
    this.dateMonth = dateMonth;
    this.daysAgeLayout = daysAgeLayout;
    this.daysRemaining = daysRemaining;
    this.divider = divider;
    this.group1 = group1;
    this.listContainer = listContainer;
    this.name = name;
    this.textViewAge = textViewAge;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BirthdayListViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BirthdayListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the row root, not the parent; bind depends on
    // this because it casts that root.
    View root = inflater.inflate(R.layout.z, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BirthdayListViewBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID being searched, so a break reports the first absent child; a row
    // missing both bt and um reports bt.
    missingId: {
      id = R.id.bt;
      ImageView alarmImage = rootView.findViewById(R.id.bt);
      if (alarmImage == null) {
        break missingId;
      }

      id = R.id.g9;
      TextView dateDay = rootView.findViewById(R.id.g9);
      if (dateDay == null) {
        break missingId;
      }

      id = R.id.g_;
      TextView dateMonth = rootView.findViewById(R.id.g_);
      if (dateMonth == null) {
        break missingId;
      }

      id = R.id.gc;
      LinearLayout daysAgeLayout = rootView.findViewById(R.id.gc);
      if (daysAgeLayout == null) {
        break missingId;
      }

      id = R.id.gd;
      TextView daysRemaining = rootView.findViewById(R.id.gd);
      if (daysRemaining == null) {
        break missingId;
      }

      id = R.id.gu;
      View divider = rootView.findViewById(R.id.gu);
      if (divider == null) {
        break missingId;
      }

      id = R.id.it;
      LinearLayout group1 = rootView.findViewById(R.id.it);
      if (group1 == null) {
        break missingId;
      }

      // This cast sits between the it and p_ lookups, which matters when the root is not a
      // RelativeLayout. A child missing among the first seven is then reported as a missing ID;
      // otherwise ClassCastException is thrown here before p_ and um are checked.
      RelativeLayout listContainer = (RelativeLayout) rootView;

      id = R.id.p_;
      TextView name = rootView.findViewById(R.id.p_);
      if (name == null) {
        break missingId;
      }

      id = R.id.um;
      TextView textViewAge = rootView.findViewById(R.id.um);
      if (textViewAge == null) {
        break missingId;
      }

      // The root is cast a second time for rootView; listContainer and rootView are the same
      // object.
      return new BirthdayListViewBinding((RelativeLayout) rootView, alarmImage, dateDay, dateMonth,
          daysAgeLayout, daysRemaining, divider, group1, listContainer, name, textViewAge);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
