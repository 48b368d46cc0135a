// Stand-in for com.blankj.utilcode.util.ToastUtils (utilcodex), which is not served; only the members this app calls.
package com.blankj.utilcode.util;

import android.widget.Toast;

import com.obnotor.photorepair.AppContextHolder;

public final class ToastUtils {

    /** Shows a short toast. */
    public static void 隨笹膠笝垎峀諥(CharSequence text) {
        Toast.makeText(AppContextHolder.getContext(), text, Toast.LENGTH_SHORT).show();
    }
}
