/*
 * Builds a short toast whose custom view is white, centred text on a rounded box of a fixed error
 * or success colour. Both public methods go through make and return the toast without showing it.
 */
package com.obnotor.photorepair;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

/** Short toasts in a red (error) or green (success) box; the caller shows them. */
public class ToastHelper {

    public static Toast error(Context context, String msg) {
        // Opaque ARGB colour; the leading FF is full alpha.
        return make(context, msg, 0xFFE5484D);
    }

    public static Toast success(Context context, String msg) {
        return make(context, msg, 0xFF30A46C);
    }

    private static Toast make(Context context, String msg, int color) {
        TextView tv = new TextView(context);
        tv.setText(msg);
        tv.setTextColor(Color.WHITE);
        tv.setGravity(Gravity.CENTER);
        // One value sets the horizontal padding (12dp), the vertical padding (half of it) and the
        // corner radius.
        int p = DensityUtils.dp2px(12f);
        tv.setPadding(p, p / 2, p, p / 2);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(color);
        bg.setCornerRadius(p);
        tv.setBackground(bg);
        Toast toast = new Toast(context);
        toast.setView(tv);
        toast.setDuration(Toast.LENGTH_SHORT);
        return toast;
    }
}
