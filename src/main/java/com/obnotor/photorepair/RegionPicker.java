package com.obnotor.photorepair;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.widget.ImageView;

import com.zalrivex.photorepair.customview.DragZoomView;
import com.zalrivex.photorepair.databinding.FragmentSpliceVerticalBinding;

import java.util.ArrayList;

/**
 * Full-screen picker: the photo with a frame to move and size. Confirm hands the framed region to
 * the observer as {left, top, right, bottom} in the photo's pixels; cancel just closes.
 */
public class RegionPicker {

    public static class Builder {
        private Activity activity;
        private String path;
        private ResultObserver<ArrayList<int[]>> observer;

        public Builder load(Activity activity, String path, ResultObserver<ArrayList<int[]>> observer) {
            this.activity = activity;
            this.path = path;
            this.observer = observer;
            return this;
        }

        public Dialog start() {
            Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
            FragmentSpliceVerticalBinding binding = FragmentSpliceVerticalBinding.inflate(activity.getLayoutInflater());
            ImageView photo = binding.getRoot().findViewById(R.id.iv_region);
            DragZoomView frame = binding.getRoot().findViewById(R.id.dz_region);
            Bitmap bitmap = BitmapUtils.fromPath(path);
            photo.setImageBitmap(bitmap);
            binding.btnCancel.setOnClickListener(v -> dialog.dismiss());
            binding.btnConfirm.setOnClickListener(v -> {
                dialog.dismiss();
                observer.onNext(region(photo, frame, bitmap));
            });
            dialog.setContentView(binding.getRoot());
            dialog.show();
            return dialog;
        }
    }

    /** The frame's drawn border (inset by handleSize) mapped onto the bitmap, clamped to it. */
    static ArrayList<int[]> region(ImageView photo, DragZoomView frame, Bitmap bitmap) {
        RectF r = frame.getFrameRect();
        r.inset(frame.handleSize, frame.handleSize);
        Matrix inverse = new Matrix();
        photo.getImageMatrix().invert(inverse);
        inverse.mapRect(r);
        // The drawable may be density-scaled against the bitmap.
        float s = (float) bitmap.getWidth() / photo.getDrawable().getIntrinsicWidth();
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        ArrayList<int[]> regions = new ArrayList<>();
        regions.add(new int[]{clamp(r.left * s, w), clamp(r.top * s, h), clamp(r.right * s, w), clamp(r.bottom * s, h)});
        return regions;
    }

    private static int clamp(float v, int max) {
        return Math.max(0, Math.min(max, Math.round(v)));
    }
}
