/*
 * Binds a LinearLayout-rooted form made of two EditText fields and a TextView, keeping each as a
 * final non-null field. inflate creates the views, optionally attaches them, and passes the root
 * to bind. bind checks that every child exists before building the binding.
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

public final class ImportNameListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText listName;

  @NonNull
  public final EditText names;

  @NonNull
  public final TextView save;

  private ImportNameListBinding(@NonNull LinearLayout rootView, @NonNull EditText listName,
      @NonNull EditText names, @NonNull TextView save) {
    this.rootView = rootView;
    this.listName = listName;
    this.names = names;
    this.save = save;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImportNameListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImportNameListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches, so bind always receives the layout's root view. If the
    // inflater attached, inflate would return the parent instead.
    View root = inflater.inflate(R.layout.pm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImportNameListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mf;
      EditText listName = rootView.findViewById(id);
      if (listName == null) {
        break missingId;
      }

      id = R.id.pd;
      EditText names = rootView.findViewById(id);
      if (names == null) {
        break missingId;
      }

      id = R.id.se;
      TextView save = rootView.findViewById(id);
      if (save == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; otherwise this throws
      // ClassCastException even after all three lookups succeeded.
      return new ImportNameListBinding((LinearLayout) rootView, listName, names, save);
    }
    // The message is built from the ID of the first missing view. A layout lacking both names and
    // save reports only names, since the block exits at the first null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
