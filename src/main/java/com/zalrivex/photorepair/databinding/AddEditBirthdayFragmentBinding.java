/*
 * Binds the three input views of layout R.layout.u, a CheckBox, a DatePicker and an EditText under
 * a RelativeLayout root, to final fields. inflate creates the tree and calls bind, which finds
 * each view by ID and throws NullPointerException naming the first one missing.
 */
package com.zalrivex.photorepair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obnotor.photorepair.R;

public final class AddEditBirthdayFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox checkboxShowYear;

  @NonNull
  public final DatePicker datePicker;

  @NonNull
  public final EditText editTextName;

  /**
   * Private: instances come only from bind, after all three lookups succeeded.
   */
  private AddEditBirthdayFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox checkboxShowYear, @NonNull DatePicker datePicker,
      @NonNull EditText editTextName) {
    this.rootView = rootView;
    this.checkboxShowYear = checkboxShowYear;
    this.datePicker = datePicker;
    this.editTextName = editTextName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddEditBirthdayFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddEditBirthdayFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only provides layout params here; the view is added to it below only
    // if attachToParent is true.
    View root = inflater.inflate(R.layout.u, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddEditBirthdayFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run f5, ga, h8, and id tracks the current one so the break reports exactly which is
    // absent; a layout lacking only the DatePicker yields a message for ga.
    missingId: {
      id = R.id.f5;
      CheckBox checkboxShowYear = rootView.findViewById(R.id.f5);
      if (checkboxShowYear == null) {
        break missingId;
      }

      id = R.id.ga;
      DatePicker datePicker = rootView.findViewById(R.id.ga);
      if (datePicker == null) {
        break missingId;
      }

      id = R.id.h8;
      EditText editTextName = rootView.findViewById(R.id.h8);
      if (editTextName == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if it is not a RelativeLayout.
      return new AddEditBirthdayFragmentBinding((RelativeLayout) rootView, checkboxShowYear,
          datePicker, editTextName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
