package com.obnotor.photorepair;

import android.util.Log;
import android.view.View;

/** Records clicks in the log with a running count. */
public class ClickTracker {

    private static int clicks;

    public static void track(View view) {
        Log.d("ClickTracker", "click #" + (++clicks) + " on view 0x" + Integer.toHexString(view.getId()));
    }
}
