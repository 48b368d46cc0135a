/*
 * Binds a LinearLayout-rooted layout holding two Buttons and eight CheckBoxes, giving each child
 * its own final field. inflate either creates a detached root or adds it to a supplied parent,
 * then hands the root to bind. bind looks up the ten children in a fixed order and stops at the
 * first missing one. It passes them to the private constructor only when all are present.
 */
package com.zalrivex.photorepair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obnotor.photorepair.R;

public final class FragmentTimepickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnChooseType;

  @NonNull
  public final Button btnShow;

  @NonNull
  public final CheckBox cbDate;

  @NonNull
  public final CheckBox cbDay;

  @NonNull
  public final CheckBox cbHour;

  @NonNull
  public final CheckBox cbMinute;

  @NonNull
  public final CheckBox cbMonth;

  @NonNull
  public final CheckBox cbNoon;

  @NonNull
  public final CheckBox cbTime;

  @NonNull
  public final CheckBox cbYear;

  private FragmentTimepickerBinding(@NonNull LinearLayout rootView, @NonNull Button btnChooseType,
      @NonNull Button btnShow, @NonNull CheckBox cbDate, @NonNull CheckBox cbDay,
      @NonNull CheckBox cbHour, @NonNull CheckBox cbMinute, @NonNull CheckBox cbMonth,
      @NonNull CheckBox cbNoon, @NonNull CheckBox cbTime, @NonNull CheckBox cbYear) {
    this.rootView = rootView;
    this.btnChooseType = btnChooseType;
    this.btnShow = btnShow;
    this.cbDate = cbDate;
    this.cbDay = cbDay;
    this.cbHour = cbHour;
    this.cbMinute = cbMinute;
    this.cbMonth = cbMonth;
    this.cbNoon = cbNoon;
    this.cbTime = cbTime;
    this.cbYear = cbYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTimepickerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params for, so the root's
    // layout attributes are not turned into params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTimepickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the addView below does it instead. bind therefore always
    // receives the layout's own root rather than the parent that inflate returns when attaching.
    View root = inflater.inflate(R.layout.ph, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTimepickerBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so on failure the exception reports exactly that view.
    // For example, if both Buttons are found but the date CheckBox is absent, control leaves the
    // block with id equal to R.id.em and the remaining seven lookups are skipped.
    missingId: {
      id = R.id.e0;
      Button btnChooseType = rootView.findViewById(id);
      if (btnChooseType == null) {
        break missingId;
      }

      id = R.id.e8;
      Button btnShow = rootView.findViewById(id);
      if (btnShow == null) {
        break missingId;
      }

      id = R.id.em;
      CheckBox cbDate = rootView.findViewById(id);
      if (cbDate == null) {
        break missingId;
      }

      id = R.id.en;
      CheckBox cbDay = rootView.findViewById(id);
      if (cbDay == null) {
        break missingId;
      }

      id = R.id.eo;
      CheckBox cbHour = rootView.findViewById(id);
      if (cbHour == null) {
        break missingId;
      }

      id = R.id.ep;
      CheckBox cbMinute = rootView.findViewById(id);
      if (cbMinute == null) {
        break missingId;
      }

      id = R.id.eq;
      CheckBox cbMonth = rootView.findViewById(id);
      if (cbMonth == null) {
        break missingId;
      }

      id = R.id.er;
      CheckBox cbNoon = rootView.findViewById(id);
      if (cbNoon == null) {
        break missingId;
      }

      id = R.id.ev;
      CheckBox cbTime = rootView.findViewById(id);
      if (cbTime == null) {
        break missingId;
      }

      id = R.id.ex;
      CheckBox cbYear = rootView.findViewById(id);
      if (cbYear == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type makes this line
      // throw ClassCastException instead of the missing-view error.
      return new FragmentTimepickerBinding((LinearLayout) rootView, btnChooseType, btnShow, cbDate,
          cbDay, cbHour, cbMinute, cbMonth, cbNoon, cbTime, cbYear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
