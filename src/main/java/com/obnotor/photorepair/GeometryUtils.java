/*
 * Small float helpers for point distance, the farthest rectangle corner from a point, linear
 * interpolation and a reach test.
 */
package com.obnotor.photorepair;

public final class GeometryUtils {

    public static float maxCornerDistance(float x, float y, float left, float top,
                                          float right, float bottom) {
        final float topLeftDist = distance(x, y, left, top);
        final float topRightDist = distance(x, y, right, top);
        final float bottomRightDist = distance(x, y, right, bottom);
        final float bottomLeftDist = distance(x, y, left, bottom);
        return maxOfFour(topLeftDist,
                topRightDist, bottomRightDist, bottomLeftDist);
    }

    public static float distance(float x1, float y1, float x2, float y2) {
        return (float) Math.hypot(x2 - x1, y2 - y1);
    }

    /**
     * Ties fall through to later arguments: when a equals b, a fails the strict test and b is
     * returned if it beats both c and d.
     */
    public static float maxOfFour(float a, float b, float c, float d) {
        float max;
        if (a > b && a > c && a > d) {
            max = a;
        } else if (b > c && b > d) {
            max = b;
        } else if (c > d) {
            max = c;
        } else {
            max = d;
        }
        return max;
    }

    /**
     * A t of 0 gives a and a t of 1 gives b; for example lerp(10, 20, 0.25) is 12.5.
     */
    public static float lerp(float a, float b, float t) {
        return (1f - t) * a + t * b;
    }

    public static boolean canReach(float length, float endLength, float deltaLength) {
        return length + deltaLength >= endLength;
    }
}
