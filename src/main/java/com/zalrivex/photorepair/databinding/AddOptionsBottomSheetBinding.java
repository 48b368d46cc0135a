/*
 * Binds the option rows and titles of layout R.layout.v, whose LinearLayout root doubles as the
 * bottomSheet field. inflate builds the tree and hands it to bind. bind takes the root directly,
 * then finds six children by ID and constructs the binding only if all are present. On the first
 * absent child it throws NullPointerException with that ID's resource name.
 */
package com.zalrivex.photorepair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obnotor.photorepair.R;

public final class AddOptionsBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the root, not a separate child; bind takes it from the root without an ID
   * lookup.
   */
  @NonNull
  public final LinearLayout bottomSheet;

  @NonNull
  public final LinearLayout sheetCreateNameList;

  @NonNull
  public final LinearLayout sheetImportFromCsv;

  @NonNull
  public final LinearLayout sheetImportFromTxt;

  @NonNull
  public final LinearLayout sheetRestoreFromBackup;

  @NonNull
  public final TextView titleImportFromCsv;

  @NonNull
  public final TextView titleRestoreFromBackup;

  private AddOptionsBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomSheet, @NonNull LinearLayout sheetCreateNameList,
      @NonNull LinearLayout sheetImportFromCsv, @NonNull LinearLayout sheetImportFromTxt,
      @NonNull LinearLayout sheetRestoreFromBackup, @NonNull TextView titleImportFromCsv,
      @NonNull TextView titleRestoreFromBackup) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.sheetCreateNameList = sheetCreateNameList;
    this.sheetImportFromCsv = sheetImportFromCsv;
    this.sheetImportFromTxt = sheetImportFromTxt;
    this.sheetRestoreFromBackup = sheetRestoreFromBackup;
    this.titleImportFromCsv = titleImportFromCsv;
    this.titleRestoreFromBackup = titleRestoreFromBackup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddOptionsBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddOptionsBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the parent only contributes layout params. attachToParent
    // then adds it explicitly, which requires a non-null parent.
    View root = inflater.inflate(R.layout.v, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddOptionsBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException before a missing child could be reported. bottomSheet itself can never
      // be the missing view.
      LinearLayout bottomSheet = (LinearLayout) rootView;

      // From here id is updated before every lookup so that, on a break, it identifies the child
      // just searched for; missing st and v3 together reports st.
      id = R.id.ss;
      LinearLayout sheetCreateNameList = rootView.findViewById(R.id.ss);
      if (sheetCreateNameList == null) {
        break missingId;
      }

      id = R.id.st;
      LinearLayout sheetImportFromCsv = rootView.findViewById(R.id.st);
      if (sheetImportFromCsv == null) {
        break missingId;
      }

      id = R.id.su;
      LinearLayout sheetImportFromTxt = rootView.findViewById(R.id.su);
      if (sheetImportFromTxt == null) {
        break missingId;
      }

      id = R.id.sv;
      LinearLayout sheetRestoreFromBackup = rootView.findViewById(R.id.sv);
      if (sheetRestoreFromBackup == null) {
        break missingId;
      }

      id = R.id.v2;
      TextView titleImportFromCsv = rootView.findViewById(R.id.v2);
      if (titleImportFromCsv == null) {
        break missingId;
      }

      id = R.id.v3;
      TextView titleRestoreFromBackup = rootView.findViewById(R.id.v3);
      if (titleRestoreFromBackup == null) {
        break missingId;
      }

      // The root is cast again for the rootView field; both arguments end up as the same
      // LinearLayout.
      return new AddOptionsBottomSheetBinding((LinearLayout) rootView, bottomSheet,
          sheetCreateNameList, sheetImportFromCsv, sheetImportFromTxt, sheetRestoreFromBackup,
          titleImportFromCsv, titleRestoreFromBackup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
