/*
 * Fixes ImageTarget's type to Bitmap, so subclasses implement only onResourceReady(Bitmap).
 */
package com.obnotor.photorepair;

import android.graphics.Bitmap;
import android.widget.ImageView;

public abstract class BitmapImageTarget extends ImageTarget<Bitmap> {

    public BitmapImageTarget(ImageView view) {
        super(view);
    }
}
