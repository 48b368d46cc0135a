/*
 * Adds a centred title TextView, built from a string resource, to the end of a LinearLayout, using
 * a typeface from the dialog params when one is set.
 */
package com.obnotor.photorepair;

import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mylhyl.circledialog.internal.CircleParams;

public final class TitleHelper {
    /**
     * Adds a title line (string resource titleValue, in the dialog's typeface) to the view; 0 adds
     * none.
     */
    public static void apply(LinearLayout view, int titleValue, CircleParams params) {
        if (titleValue == 0) return;
        TextView title = new TextView(view.getContext());
        title.setText(titleValue);
        title.setGravity(Gravity.CENTER);
        // When this field is null the TextView keeps its default typeface.
        if (params.襪赩鑼舱麝讠偅馛荲螓撶.檽饭堻匆咜紡陀 != null) {
            title.setTypeface(params.襪赩鑼舱麝讠偅馛荲螓撶.檽饭堻匆咜紡陀);
        }
        // Full width lets the centre gravity centre the text across the whole view.
        view.addView(title, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
    }
}
