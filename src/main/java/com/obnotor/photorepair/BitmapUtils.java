package com.obnotor.photorepair;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public class BitmapUtils {

    /** Decodes an image resource; null when it is not a decodable bitmap. */
    public static Bitmap decodeResource(Context context, int res) {
        return BitmapFactory.decodeResource(context.getResources(), res);
    }

    public static Bitmap fromPath(String path) {
        return BitmapFactory.decodeFile(path);
    }
}
