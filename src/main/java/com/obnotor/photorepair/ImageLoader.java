/*
 * Wraps Glide so each caller picks a load style by method name. Every method goes through into,
 * which loads the bitmap or resource into the view and applies the given transformations in order:
 * crop or fit first, then Blur, then RoundedCorners, so the corners are cut from the blurred
 * image.
 */
package com.obnotor.photorepair;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import java.security.MessageDigest;

/**
 * Glide loads into image views. Large images are centre-cropped, small (thumbnail) ones fitted whole;
 * a radius rounds the corners, blur variants blur before rounding.
 */
@SuppressWarnings("unchecked")
public class ImageLoader {

    /**
     * Created eagerly; the loader keeps no state, so one instance serves all callers.
     */
    private static final ImageLoader INSTANCE = new ImageLoader();

    public static ImageLoader getInstance() {
        return INSTANCE;
    }

    public static RequestManager with(Context context) {
        return Glide.with(context);
    }

    private void into(Context context, Object model, ImageView view, Transformation<Bitmap>... t) {
        if (t.length == 0) with(context).load(model).into(view);
        else with(context).load(model).transform(t).into(view);
    }

    public void load(Context context, Bitmap bitmap, ImageView view) {
        into(context, bitmap, view);
    }

    public void loadRounded(Context context, Bitmap bitmap, ImageView view, int radius) {
        // CenterCrop fills the view before rounding, so the corners sit on the view's edges;
        // FitCenter in the small variants keeps the whole image and rounds its own corners
        // instead.
        into(context, bitmap, view, new CenterCrop(), new RoundedCorners(radius));
    }

    public void loadSmallRounded(Context context, Bitmap bitmap, ImageView view, int radius) {
        into(context, bitmap, view, new FitCenter(), new RoundedCorners(radius));
    }

    public void loadBlur(Context context, Bitmap bitmap, ImageView view, int radius) {
        into(context, bitmap, view, new CenterCrop(), new Blur(), new RoundedCorners(radius));
    }

    public void loadBlurSmall(Context context, Bitmap bitmap, ImageView view) {
        // No rounding here, so the blurred thumbnail keeps square corners.
        into(context, bitmap, view, new FitCenter(), new Blur());
    }

    public void loadBlurRadius(Context context, Bitmap bitmap, ImageView view, int radius) {
        into(context, bitmap, view, new FitCenter(), new Blur(), new RoundedCorners(radius));
    }

    public void loadResRounded(Context context, int res, ImageView view, int radius) {
        into(context, res, view, new CenterCrop(), new RoundedCorners(radius));
    }

    public void loadRes(Context context, int res, ImageView view) {
        into(context, res, view);
    }

    /** Blurs by scaling down to 1/8 and back up with filtering. */
    static class Blur extends BitmapTransformation {
        private static final byte[] KEY = "ImageLoader.Blur8".getBytes();

        @Override
        protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap src, int outWidth, int outHeight) {
            // For example, 800×600 shrinks to 100×75 and is scaled back with filtering, which
            // smears detail; Math.max keeps a side under 8 px at 1 px rather than 0.
            Bitmap small = Bitmap.createScaledBitmap(src, Math.max(1, src.getWidth() / 8), Math.max(1, src.getHeight() / 8), true);
            // Returns the source's own size, not outWidth or outHeight, so the sizing from the
            // earlier crop or fit is kept.
            return Bitmap.createScaledBitmap(small, src.getWidth(), src.getHeight(), true);
        }

        @Override
        public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
            // This fixed key separates blurred results from plain ones in Glide's disk cache; if
            // the blur changes, the key must change too, or old cached results are reused.
            messageDigest.update(KEY);
        }

        @Override
        public boolean equals(Object o) {
            // Every Blur is equal to every other and hashes alike, because it has no parameters;
            // Glide compares transformations when it builds memory-cache keys.
            return o instanceof Blur;
        }

        @Override
        public int hashCode() {
            return Blur.class.hashCode();
        }
    }
}
