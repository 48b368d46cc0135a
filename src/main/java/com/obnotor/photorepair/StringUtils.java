package com.obnotor.photorepair;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

public final class StringUtils {
    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }

    /**
     * Base64 of the UTF-8 bytes, so log text of any content travels as one plain string.
     */
    public static String encode(String s) {
        return Base64.encodeToString(s.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }
}
