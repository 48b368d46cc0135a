// Stand-in for com.nil.sdk.ui.BaseUtils, which is not served; only the members this app calls.
package com.nil.sdk.ui;

import android.app.Activity;

public class BaseUtils {

    /** Plain back behaviour: finishes the activity. */
    public static void handleBackPressed(Activity activity) {
        activity.finish();
    }
}
