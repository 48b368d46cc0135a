package com.obnotor.photorepair;

import android.graphics.Bitmap;

/** A sample image holds the original (left half) beside the result (right half). */
public class BitmapTransform {

    /** small true: the left (original) half; false: the right (result) half. */
    public static Bitmap create(boolean small, Bitmap sample) {
        int half = Math.max(1, sample.getWidth() / 2);
        return Bitmap.createBitmap(sample, small ? 0 : sample.getWidth() - half, 0, half, sample.getHeight());
    }
}
