/*
 * Carries out the picture selector's ImageEngine calls through ImageLoader's fluent builder: GIFs,
 * rounded folder covers, square grid thumbnails and full images. Both original-image loads decode
 * a bitmap, test its width and height with MediaUtils.isLongImg, and show either the
 * SubsamplingScaleImageView or the plain ImageView, hiding the other. One variant also drives an
 * optional loading callback. getInstance lazily creates one shared engine.
 */
package com.obnotor.photorepair;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.tools.MediaUtils;
import com.luck.picture.lib.widget.longimage.ImageSource;
import com.luck.picture.lib.widget.longimage.ImageViewState;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

public class GlideImageEngine implements ImageEngine {

    /**
     * The second null check inside the lock stops two threads that both passed the first check
     * from each creating an engine.
     */
    public static GlideImageEngine getInstance() {
        if (inst == null) {
            synchronized (GlideImageEngine.class) {
                if (inst == null)
                    inst = new GlideImageEngine();
            }
        }
        return inst;
    }

    public static GlideImageEngine inst;

    /**
     * 加载gif
     */
    @Override
    public void loadAsGifImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        ImageLoader.with(context)
                .asGif()
                .load(url)
                .into(imageView);
    }

    /**
     * 加载文件夹
     */
    @Override
    public void loadFolderImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // Decodes at 180×180, center-cropped, asks for a half-scale thumbnail first and shows the
        // placeholder until then.
        ImageLoader.with(context)
                .asBitmap()
                .load(url)
                .override(180, 180)
                .centerCrop()
                .thumbnail(0.5f)
                .placeholder(R.drawable.ju)
                .into(new BitmapImageTarget(imageView) {
                    @Override
                    public void onResourceReady(Bitmap bitmap) {
                        // onResourceReady is overridden so the bitmap is shown as a rounded
                        // drawable rather than set as is; the radius is 8 pixels, not dp.
                        RoundedBitmapDrawable roundedDrawable = RoundedBitmapDrawableFactory.create(context.getResources(), bitmap);
                        roundedDrawable.setCornerRadius(8);
                        imageView.setImageDrawable(roundedDrawable);
                    }
                });
    }

    /**
     * 加载列表图片
     */
    @Override
    public void loadGridImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // Grid cells use a fixed 200×200 center-cropped decode, without the rounding and thumbnail
        // used for folders.
        ImageLoader.with(context)
                .load(url)
                .override(200, 200)
                .centerCrop()
                .placeholder(R.drawable.ju)
                .into(imageView);
    }

    /**
     * 加载图片
     */
    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // No override size, so the image loads at the size the loader picks for the view.
        ImageLoader.with(context)
                .load(url)
                .into(imageView);
    }

    /**
     * 加载原图
     */
    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView, SubsamplingScaleImageView longImageView, OnImageCompleteCallback callback) {
        // The callback is optional: loading shows when the load starts and hides on failure or on
        // success, so the indicator is cleared either way.
        ImageLoader.with(context)
                .asBitmap()
                .load(url)
                .into(new ImageTarget<Bitmap>(imageView) {
                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        // The super calls keep the base target's own handling of the placeholder
                        // and error drawables.
                        super.onLoadFailed(errorDrawable);
                        if (callback != null) {
                            callback.onHideLoading();
                        }
                    }

                    @Override
                    public void onLoadStarted(@Nullable Drawable placeholder) {
                        super.onLoadStarted(placeholder);
                        if (callback != null) {
                            callback.onShowLoading();
                        }
                    }

                    @Override
                    public void onResourceReady(@Nullable Bitmap bitmap) {
                        // Hidden before the bitmap check, so a null bitmap still clears the
                        // indicator.
                        if (callback != null) {
                            callback.onHideLoading();
                        }
                        if (bitmap != null) {
                            boolean isLongImage = MediaUtils.isLongImg(bitmap.getWidth(), bitmap.getHeight());
                            // Exactly one of the two views ends up visible for a non-null bitmap.
                            longImageView.setVisibility(isLongImage ? View.VISIBLE : View.GONE);
                            imageView.setVisibility(isLongImage ? View.GONE : View.VISIBLE);
                            if (isLongImage) {
                                // 加载长图
                                longImageView.setQuickScaleEnabled(true);
                                longImageView.setZoomEnabled(true);
                                // Double-tap zoom animates over 100 ms, with center-crop as the
                                // smallest scale.
                                longImageView.setDoubleTapZoomDuration(100);
                                longImageView.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_CROP);
                                longImageView.setDoubleTapZoomDpi(SubsamplingScaleImageView.ZOOM_FOCUS_CENTER);
                                // The start state is scale 0 at point (0, 0) with no rotation.
                                longImageView.setImage(ImageSource.bitmap(bitmap),
                                        new ImageViewState(0, new PointF(0, 0), SubsamplingScaleImageView.ORIENTATION_0));
                            } else {
                                // 普通图片
                                imageView.setImageBitmap(bitmap);
                            }
                        }
                    }
                });
    }

    /**
     * 加载图片，长图用longImageView显示
     */
    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView, SubsamplingScaleImageView longImageView) {
        // Same long-image choice as the callback variant, but with no loading hooks.
        ImageLoader.with(context)
                .asBitmap()
                .load(url)
                .into(new ImageTarget<Bitmap>(imageView) {
                    @Override
                    public void onResourceReady(@Nullable Bitmap bitmap) {
                        // A null bitmap changes neither view's visibility nor its content.
                        if (bitmap != null) {
                            boolean isLongImage = MediaUtils.isLongImg(bitmap.getWidth(), bitmap.getHeight());
                            longImageView.setVisibility(isLongImage ? View.VISIBLE : View.GONE);
                            imageView.setVisibility(isLongImage ? View.GONE : View.VISIBLE);
                            if (isLongImage) {
                                // 加载长图
                                longImageView.setQuickScaleEnabled(true);
                                longImageView.setZoomEnabled(true);
                                longImageView.setDoubleTapZoomDuration(100);
                                longImageView.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_CROP);
                                longImageView.setDoubleTapZoomDpi(SubsamplingScaleImageView.ZOOM_FOCUS_CENTER);
                                longImageView.setImage(ImageSource.bitmap(bitmap),
                                        new ImageViewState(0, new PointF(0, 0), SubsamplingScaleImageView.ORIENTATION_0));
                            } else {
                                // 普通图片
                                imageView.setImageBitmap(bitmap);
                            }
                        }
                    }
                });
    }
}
