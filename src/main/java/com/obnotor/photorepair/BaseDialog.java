/*
 * Inflates a layout, lets the subclass wire it in initView, and shows it in an AppCompatDialog.
 */
package com.obnotor.photorepair;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatDialog;

/** Dialog showing the given layout; subclasses set the inflated view up in initView. */
public abstract class BaseDialog {

    public Activity activity;
    private final AppCompatDialog dialog;

    /**
     * initView runs inside this constructor, before the dialog exists and before the subclass's
     * own field initializers, so it must rely on neither.
     */
    public BaseDialog(Activity activity, int layoutId) {
        this.activity = activity;
        View view = LayoutInflater.from(activity).inflate(layoutId, null);
        initView(view);
        dialog = new AppCompatDialog(activity);
        dialog.setContentView(view);
    }

    public abstract void initView(View view);

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
