/*
 * Stores the application context that AppContextHolder hands to helpers such as ApiService.
 */
package com.obnotor.photorepair;

import android.app.Application;

public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        AppContextHolder.context = getApplicationContext();
    }
}
