package com.obnotor.photorepair;

import android.content.Context;

/** The application context, set by App on start. */
public class AppContextHolder {

    static Context context;

    public static Context getContext() {
        return context;
    }
}
