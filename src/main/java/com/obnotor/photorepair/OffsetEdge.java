/*
 * Wraps another Material edge treatment and moves the point its feature is centred on along the
 * edge by a fixed offset, passing length and interpolation through unchanged. For example, a
 * centre of 50 with an offset of 10 draws the wrapped feature at 40.
 */
package com.obnotor.photorepair;

import androidx.annotation.NonNull;

import com.google.android.material.shape.EdgeIntersection;
import com.google.android.material.shape.EdgeTreatment;
import com.google.android.material.shape.ShapePath;

public final class OffsetEdge extends EdgeTreatment {
    public final EdgeTreatment delegate;
    public final float offset;

    public OffsetEdge(@NonNull EdgeTreatment delegate, float offset) {
        this.delegate = delegate;
        this.offset = offset;
    }

    @Override
    public void getEdgePath(float length, float center, float interpolation, @NonNull ShapePath shapePath) {
        this.delegate.getEdgePath(length, center - this.offset, interpolation, shapePath);
    }

    /**
     * Asks EdgeIntersection about the wrapped treatment, so the offset plays no part in the
     * answer.
     */
    public boolean isEdgeBeyondBounds() {
        return EdgeIntersection.of(this.delegate);
    }
}
