package com.obnotor.photorepair;

import android.os.Build;

public final class EnvironmentUtils {
    /** Scoped storage applies from Android 10 (Q) on. */
    public static boolean isScopedStorage() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }
}
