package com.google.android.material.shape;

/**
 * The app's own bridge (not part of Material): EdgeTreatment.forceIntersection() is package-private,
 * so edge wrappers outside this package read their delegate's value through here.
 */
public final class EdgeIntersection {
    public static boolean of(EdgeTreatment edge) {
        return edge.forceIntersection();
    }
}
