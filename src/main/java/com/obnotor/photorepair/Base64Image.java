/*
 * Holds a response with a log id, an error code and message, and a Base64 image string, and turns
 * that string into a Bitmap by decoding the text to bytes and then the bytes to an image.
 */
package com.obnotor.photorepair;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

public class Base64Image {

    public String log_id;
    public String image;
    public String error_code;
    public String error_msg;

    @Override
    public String toString() {
        return "Base64Image{" +
                "log_id='" + log_id + '\'' +
                ", image='" + image + '\'' +
                ", error_code='" + error_code + '\'' +
                ", error_msg='" + error_msg + '\'' +
                '}';
    }


    public Bitmap toBitmap(){
        try {
            byte[] decode = Base64.decode(image, Base64.DEFAULT);
            // BitmapFactory returns null for bytes it cannot decode, so callers must check for
            // null in every case.
            return BitmapFactory.decodeByteArray(decode, 0, decode.length);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
