package com.obnotor.photorepair;

import android.content.res.Resources;

public class ScreenUtils {

    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    /** The screen width in pixels, as a float. */
    public static float getScreenScale() {
        return getScreenWidth();
    }
}
