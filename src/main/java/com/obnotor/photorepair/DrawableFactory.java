package com.obnotor.photorepair;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

public class DrawableFactory {

    /** Border of the selected sample slot: a rounded stroke with a clear middle. */
    public static Drawable createPlaceholder(Context context) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(Color.TRANSPARENT);
        drawable.setCornerRadius(DensityUtils.dp2px(context, 6f));
        drawable.setStroke(DensityUtils.dp2px(context, 2f), Color.parseColor("#FF3D7BFF"));
        return drawable;
    }
}
