package com.obnotor.photorepair;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Storage permission checks and requests.
 */
public class PermissionUtils {

    public static final String[] STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};
    private static final AtomicInteger NEXT_KEY = new AtomicInteger();

    /** Runs an action that needs a permission; the action asks for it through requestPermission. */
    public static void runWithPermission(PermissionAction action) {
        action.execute();
    }

    public static boolean hasStoragePermission() {
        for (String permission : STORAGE) {
            if (ContextCompat.checkSelfPermission(AppContextHolder.getContext(), permission)
                    != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Calls onSuccess at once when the storage permission is held. Otherwise asks for it
     * (ActivityCompat.requestPermissions, through the activity's result registry, which hands the
     * answer back here) and calls onSuccess, or onDenied with the permissions refused.
     */
    public static void requestPermission(Activity activity, PermissionResultListener listener) {
        if (hasStoragePermission()) {
            listener.onSuccess();
            return;
        }
        ActivityResultLauncher<String[]>[] launcher = new ActivityResultLauncher[1];
        launcher[0] = ((ComponentActivity) activity).getActivityResultRegistry().register(
                "storage_permission_" + NEXT_KEY.incrementAndGet(),
                new ActivityResultContracts.RequestMultiplePermissions(), (Map<String, Boolean> result) -> {
                    launcher[0].unregister();
                    List<String> denied = new ArrayList<>();
                    // A dismissed request gives an empty map: then every permission counts as denied.
                    for (String permission : STORAGE) {
                        if (!Boolean.TRUE.equals(result.get(permission))) denied.add(permission);
                    }
                    if (denied.isEmpty()) listener.onSuccess();
                    else listener.onDenied(denied);
                });
        launcher[0].launch(STORAGE);
    }
}
