// Stand-in for com.zackratos.ultimatebarx.ultimatebarx.java.UltimateBarX (UltimateBarX), which is not served; only the members this app calls.
package com.zackratos.ultimatebarx.ultimatebarx.java;

import android.content.res.Resources;

public class UltimateBarX {

    /** The system status bar height in pixels (0 when the system has no such dimen). */
    public static int getStatusBarHeight() {
        Resources res = Resources.getSystem();
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }
}
