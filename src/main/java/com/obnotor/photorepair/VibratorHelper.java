/*
 * Vibrates the device for a given time through the system vibrator service, which is looked up
 * from the app context on first use and then kept in a static field.
 */
package com.obnotor.photorepair;

import android.Manifest;
import android.app.Service;
import android.os.Vibrator;

import androidx.annotation.RequiresPermission;

public final class VibratorHelper {

    public static Vibrator vibrator;

    @RequiresPermission(Manifest.permission.VIBRATE)
    public static void vibrate(long milliseconds) {
        Vibrator service = getVibrator();
        // Returns without vibrating when the service is unavailable.
        if (service == null) {
            return;
        }
        service.vibrate(milliseconds);
    }

    public static Vibrator getVibrator() {
        if (vibrator == null) {
            vibrator = (Vibrator) AppContextHolder.getContext().getSystemService(Service.VIBRATOR_SERVICE);
        }
        return vibrator;
    }
}
