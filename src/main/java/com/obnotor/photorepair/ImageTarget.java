package com.obnotor.photorepair;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.ImageViewTarget;
import com.bumptech.glide.request.transition.Transition;

/** Glide target on an ImageView that hands the loaded resource to onResourceReady(T); it shows placeholders itself. */
public abstract class ImageTarget<T> extends ImageViewTarget<T> {

    public ImageTarget(ImageView view) {
        super(view);
    }

    public abstract void onResourceReady(T resource);

    @Override
    public void onResourceReady(@NonNull T resource, @Nullable Transition<? super T> transition) {
        onResourceReady(resource);
    }

    @Override
    protected void setResource(@Nullable T resource) {
    }
}
