/*
 * Lets Glide write BitmapDrawable resources to its disk cache by handing them to an encoder for
 * plain Bitmaps. Both the encode strategy and the actual writing come from that wrapped encoder;
 * the drawable's only role is to supply its Bitmap.
 */
package com.obnotor.photorepair;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.EncodeStrategy;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceEncoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;

import java.io.File;

/**
 * A {@link ResourceEncoder} for {@link BitmapDrawable}s that encodes the wrapped
 * {@link Bitmap} using the given {@link ResourceEncoder} for {@link Bitmap}s.
 */
public class BitmapDrawableEncoder implements ResourceEncoder<BitmapDrawable> {

    public final BitmapPool bitmapPool;
    public final ResourceEncoder<Bitmap> bitmapEncoder;

    public BitmapDrawableEncoder(BitmapPool bitmapPool, ResourceEncoder<Bitmap> bitmapEncoder) {
        this.bitmapPool = bitmapPool;
        this.bitmapEncoder = bitmapEncoder;
    }

    @NonNull
    @Override
    public EncodeStrategy getEncodeStrategy(final @NonNull Options options) {
        return bitmapEncoder.getEncodeStrategy(options);
    }

    @Override
    public boolean encode(@NonNull Resource<BitmapDrawable> data, @NonNull File file, @NonNull Options options) {
        // The drawable's Bitmap is wrapped in a BitmapResource backed by the shared pool, so the
        // Bitmap encoder gets the type it expects; the returned flag is that encoder's own success
        // result.
        return bitmapEncoder.encode(new BitmapResource(data.get().getBitmap(), bitmapPool), file, options);
    }
}
