package com.obnotor.photorepair;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;

public final class SpUtils {
    /**
     * Writes every entry of the map into the SharedPreferences of the given name.
     */
    public static void putMap(Context context, String name, Map<String, String> map) {
        SharedPreferences.Editor editor = context.getSharedPreferences(name, Context.MODE_PRIVATE).edit();
        for (Map.Entry<String, String> entry : map.entrySet()) {
            editor.putString(entry.getKey(), entry.getValue());
        }
        editor.apply();
    }
}
