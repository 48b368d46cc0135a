package com.obnotor.photorepair;

import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

public class TextGradientUtils {

    /** Paints the text with a left-to-right gradient of the given colour resources at the given positions. */
    public static void applyGradient(TextView textView, float[] positions, int... colorRes) {
        int[] colors = new int[colorRes.length];
        for (int i = 0; i < colors.length; i++) colors[i] = ContextCompat.getColor(textView.getContext(), colorRes[i]);
        float width = textView.getPaint().measureText(textView.getText().toString());
        textView.getPaint().setShader(new LinearGradient(0, 0, width, 0, colors, positions, Shader.TileMode.CLAMP));
        textView.invalidate();
    }
}
