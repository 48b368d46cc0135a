package com.obnotor.photorepair;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;

import androidx.core.content.ContextCompat;

public class DrawableLoader {
    /** The resource must be a bitmap image (PNG/JPG). */
    public static BitmapDrawable loadDrawable(Context context, int res) {
        return (BitmapDrawable) ContextCompat.getDrawable(context, res);
    }
}
