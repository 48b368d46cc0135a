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

    public static boolean enhanceFace(Bitmap bitmap) { return save(bitmap, "enhanceFace"); }

    public static boolean removeScratch(Bitmap bitmap) { return save(bitmap, "removeScratch"); }

    public static boolean restoreColor(Bitmap bitmap) { return save(bitmap, "restoreColor"); }

    public static boolean sharpen(Bitmap bitmap) { return save(bitmap, "sharpen"); }

    public static boolean denoise(Bitmap bitmap) { return save(bitmap, "denoise"); }

    public static boolean colorize(Bitmap bitmap) { return save(bitmap, "colorize"); }

    public static boolean whiten(Bitmap bitmap) { return save(bitmap, "whiten"); }

    public static boolean superResolve(Bitmap bitmap) { return save(bitmap, "superResolve"); }

    public static boolean dehaze(Bitmap bitmap) { return save(bitmap, "dehaze"); }

    public static boolean processDefault(Bitmap bitmap) { return save(bitmap, "processDefault"); }

    public static boolean defaultRepair(Bitmap bitmap) { return save(bitmap, "defaultRepair"); }

    public static boolean enlarge(Bitmap bitmap) { return save(bitmap, "enlarge"); }

    public static boolean restore(Bitmap bitmap) { return save(bitmap, "restore"); }

    public static boolean repairFace(Bitmap bitmap) { return save(bitmap, "repairFace"); }

    public static boolean inpaint(Bitmap bitmap) { return save(bitmap, "inpaint"); }

    public static boolean enhance(Bitmap bitmap) { return save(bitmap, "enhance"); }
}
