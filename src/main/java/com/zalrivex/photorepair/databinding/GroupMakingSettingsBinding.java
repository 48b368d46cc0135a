/*
 * Exposes two EditText fields and a TextView from a LinearLayout-rooted layout, so callers can
 * read and set their contents without repeated lookups. inflate produces the root view and defers
 * to bind, which validates all three children before constructing the immutable binding.
 */
package com.zalrivex.photorepair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obnotor.photorepair.R;

public final class GroupMakingSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText numOfGroups;

  @NonNull
  public final EditText numOfNamesPerGroup;

  @NonNull
  public final TextView numberOfNamesInList;

  private GroupMakingSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull EditText numOfGroups, @NonNull EditText numOfNamesPerGroup,
      @NonNull TextView numberOfNamesInList) {
    this.rootView = rootView;
    this.numOfGroups = numOfGroups;
    this.numOfNamesPerGroup = numOfNamesPerGroup;
    this.numberOfNamesInList = numberOfNamesInList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupMakingSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attaching, so the returned binding's root
    // has no parent until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupMakingSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupMakingSettingsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in declaration order. The first one that returns null skips the rest, leaving
      // id set to that view's ID for the error message below.
      id = R.id.pv;
      EditText numOfGroups = rootView.findViewById(id);
      if (numOfGroups == null) {
        break missingId;
      }

      id = R.id.pw;
      EditText numOfNamesPerGroup = rootView.findViewById(id);
      if (numOfNamesPerGroup == null) {
        break missingId;
      }

      id = R.id.py;
      TextView numberOfNamesInList = rootView.findViewById(id);
      if (numberOfNamesInList == null) {
        break missingId;
      }

      // The constructor is private, so this is the only place an instance is built, and it is
      // reached only after every lookup succeeded.
      return new GroupMakingSettingsBinding((LinearLayout) rootView, numOfGroups,
          numOfNamesPerGroup, numberOfNamesInList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
