/*
 * Shared base for the app's activities. It keeps the activity in a context field and offers
 * dialogs for loading, confirmation and the permission settings page, plus a snackbar that reports
 * a save result. The loading dialog is built once and reused, so showLoadingDialog and
 * dismissLoadingDialog act on the same instance.
 */
package com.zalrivex.photorepair.base;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.widget.ProgressBar;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.snackbar.Snackbar;

import java.util.List;

public class BaseActivity extends AppCompatActivity {

    public Context context;
    private AlertDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        context = this;
        super.onCreate(savedInstanceState);
    }

    public Activity getActivity() {
        return this;
    }

    public static String buildPermissionMessage(List<String> permissions) {
        // Lists each permission on its own line under a fixed heading; an empty list leaves only
        // the heading.
        return "以下权限被拒绝，请在设置中开启：\n" + String.join("\n", permissions);
    }

    public void showLoadingDialog() {
        if (loadingDialog == null) {
            // Not cancelable, so it stays open until dismissLoadingDialog is called.
            loadingDialog = new AlertDialog.Builder(this).setView(new ProgressBar(this)).setCancelable(false).create();
        }
        loadingDialog.show();
    }

    public void dismissLoadingDialog() {
        // Does nothing when the loading dialog was never shown.
        if (loadingDialog != null) loadingDialog.dismiss();
    }

    public AlertDialog showDialog(String msg, String posText, DialogInterface.OnClickListener pos,
                                  String negText, DialogInterface.OnClickListener neg) {
        // The dialog is shown at once, and the returned instance lets the caller dismiss it.
        return new AlertDialog.Builder(this).setMessage(msg)
                .setPositiveButton(posText, pos).setNegativeButton(negText, neg).show();
    }

    /** Offers to open this app's system settings page, where denied permissions can be granted. */
    public void showPermissionDialog(String title, String msg) {
        // The positive button opens this app's details page in system settings, addressed by a
        // package-scheme URI; the negative one only closes the dialog.
        new AlertDialog.Builder(this).setTitle(title).setMessage(msg)
                .setPositiveButton("去设置", (d, w) -> startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.fromParts("package", getPackageName(), null))))
                .setNegativeButton("取消", null).show();
    }

    public void showCoordinatorResult(Boolean ok, CoordinatorLayout coordinator) {
        // Boolean.TRUE.equals treats null like false, so a null result shows the failure text.
        Snackbar.make(coordinator, Boolean.TRUE.equals(ok) ? "保存成功" : "保存失败", Snackbar.LENGTH_SHORT).show();
    }
}
