/*
 * Copies the flash state of a camera capture result into an EXIF data builder.
 */
package com.obnotor.photorepair;

import androidx.camera.core.impl.CameraCaptureResult;
import androidx.camera.core.impl.utils.ExifData;

public final class ExifDefaults {
    public static void populateExifData(CameraCaptureResult result, ExifData.Builder builder) {
        // Populate the flash state
        builder.setFlashState(result.getFlashState());
    }
}
