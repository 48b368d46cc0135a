/*
 * Binds four TextViews of layout R.layout.y, held under a ScrollView root, to final fields.
 * inflate creates the tree and passes it to bind, which checks the four IDs in order and throws on
 * the first that has no matching view.
 */
package com.zalrivex.photorepair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obnotor.photorepair.R;

public final class BackupDataBinding implements ViewBinding {
  /**
   * ScrollView root returned by getRoot; the TextViews below are searched for beneath it.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView backupSubtitle;

  @NonNull
  public final TextView changeBackupFolder;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final TextView exportData;

  private BackupDataBinding(@NonNull ScrollView rootView, @NonNull TextView backupSubtitle,
      @NonNull TextView changeBackupFolder, @NonNull TextView emptyView,
      @NonNull TextView exportData) {
    this.rootView = rootView;
    this.backupSubtitle = backupSubtitle;
    this.changeBackupFolder = changeBackupFolder;
    this.emptyView = emptyView;
    this.exportData = exportData;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static BackupDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BackupDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, the inflater returns the inflated root itself, which bind
    // then expects to be the ScrollView.
    View root = inflater.inflate(R.layout.y, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BackupDataBinding bind(@NonNull View rootView) {
    int id;
    // Order is c_, f3, h_, hp. id is assigned before each search, so if h_ and hp are both absent
    // the exception names h_.
    missingId: {
      id = R.id.c_;
      TextView backupSubtitle = rootView.findViewById(R.id.c_);
      if (backupSubtitle == null) {
        break missingId;
      }

      id = R.id.f3;
      TextView changeBackupFolder = rootView.findViewById(R.id.f3);
      if (changeBackupFolder == null) {
        break missingId;
      }

      id = R.id.h_;
      TextView emptyView = rootView.findViewById(R.id.h_);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.hp;
      TextView exportData = rootView.findViewById(R.id.hp);
      if (exportData == null) {
        break missingId;
      }

      // The cast fails with ClassCastException when the inflated root is not a ScrollView.
      return new BackupDataBinding((ScrollView) rootView, backupSubtitle, changeBackupFolder,
          emptyView, exportData);
    }
    // getResourceName gives the readable package:type/entry name of the ID that broke out of the
    // block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
