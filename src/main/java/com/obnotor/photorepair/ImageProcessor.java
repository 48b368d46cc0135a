package com.obnotor.photorepair;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * Saves result bitmaps as JPEG pictures under StorageUtils' storage path, one file name per function.
 */
public class ImageProcessor {

    /** Writes the bitmap to file as a JPEG; false when there is no bitmap or writing fails. */
    public static boolean saveBitmap(Bitmap bitmap, File file) {
        if (bitmap == null) return false;
        File dir = file.getParentFile();
        if (dir != null) dir.mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            return bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    // Each picture is named after its function and the time, so earlier results are kept.
    private static boolean save(Bitmap bitmap, String name) {
        return saveBitmap(bitmap, new File(StorageUtils.getDefaultStoragePath(),
                name + "_" + System.currentTimeMillis() + ".jpg"));
    }

    public static boolean enhanceSharpness(Bitmap bitmap) { return save(bitmap, "enhanceSharpness"); }

    public static boolean enlarge(Bitmap bitmap) { return save(bitmap, "enlarge"); }

    public static boolean enhanceContrast(Bitmap bitmap) { return save(bitmap, "enhanceContrast"); }

    public static boolean enhanceColor(Bitmap bitmap) { return save(bitmap, "enhanceColor"); }

    public static boolean dehaze(Bitmap bitmap) { return save(bitmap, "dehaze"); }

    public static boolean restoreStretch(Bitmap bitmap) { return save(bitmap, "restoreStretch"); }

    public static boolean colorize(Bitmap bitmap) { return save(bitmap, "colorize"); }

    public static boolean repairPhoto(Bitmap bitmap) { return save(bitmap, "repairPhoto"); }

    public static boolean transferStyle(Bitmap bitmap) { return save(bitmap, "transferStyle"); }

    public static boolean toAnime(Bitmap bitmap) { return save(bitmap, "toAnime"); }
}
