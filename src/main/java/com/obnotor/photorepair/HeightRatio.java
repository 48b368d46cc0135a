/*
 * Supplies a Material corner size that scales with the height of whatever bounds it is given, so a
 * ratio of 0.5 on a 40-pixel-tall rectangle gives 20-pixel corners.
 */
package com.obnotor.photorepair;

import android.graphics.RectF;

import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;

import com.google.android.material.shape.CornerSize;

import java.util.Arrays;

public final class HeightRatio implements CornerSize {
    public final float ratio;

    public HeightRatio(@FloatRange(
            from = 0.0D,
            to = 1.0D
    ) float ratio) {
        this.ratio = ratio;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof HeightRatio)) {
            return false;
        } else {
            HeightRatio that = (HeightRatio)o;
            return this.ratio == that.ratio;
        }
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[]{Float.valueOf(this.ratio)});
    }

    @Override
    public float getCornerSize(@NonNull RectF bounds) {
        // The size is recomputed on every call, so one instance follows the view as its height
        // changes; the 0 to 1 range annotation is a lint hint and is not checked here.
        return this.ratio * bounds.height();
    }
}
