/*
 * Picks a base storage directory path, using the app-wide context when none is given and returning
 * an empty string if no case applies or the lookup throws.
 */
package com.obnotor.photorepair;

import android.content.Context;
import android.os.Environment;

public class StorageUtils {

    public static String getStoragePath(Context context) {
        String path = "";
        if (context == null) {
            context = AppContextHolder.getContext();
        }
        try {
            // Without scoped storage the app-specific external directory is used; with it, the
            // shared root is used only when storage permission is held.
            if (!EnvironmentUtils.isScopedStorage()) {
                path = context.getExternalFilesDir(null).getAbsolutePath();
            } else if (PermissionUtils.hasStoragePermission()) {
                path = Environment.getExternalStorageDirectory().getAbsolutePath();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return path;
    }

    public static String getDefaultStoragePath() {
        return getStoragePath(AppContextHolder.getContext());
    }
}
