/*
 * Builds an AlertDialog with a mask checkbox and a list of three masks, preset from the given
 * values; the positive button reports the current choice to the listener. setup must be called
 * before show, which shows the dialog that setup created.
 */
package com.obnotor.photorepair;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.zalrivex.photorepair.customview.CircleCheckBox;
import com.zalrivex.photorepair.entity.MaskEntity;

import java.util.Arrays;

/** Options of function type 10: mask on/off and which mask; "确定" hands both to the listener. */
public class DialogHelper {

    public interface OnOptionListener {
        void onOption(boolean enabled, int value);
    }

    public static class Builder {
        private AlertDialog dialog;

        public Builder setup(Context context, boolean enabled, int value, OnOptionListener listener) {
            View view = LayoutInflater.from(context).inflate(R.layout.dialog_options, null);
            CircleCheckBox checkBox = view.findViewById(R.id.cb_mask);
            checkBox.setChecked(enabled);
            // Tapping anywhere in the row toggles the checkbox, not only a tap on the box.
            view.findViewById(R.id.ll_mask).setOnClickListener(v -> checkBox.toggle());
            MaskAdapter masks = new MaskAdapter(context, view.findViewById(R.id.rv_mask), null);
            // The sample images of function type 10 serve as the masks.
            masks.setData(Arrays.asList(new MaskEntity(1, R.mipmap.db), new MaskEntity(2, R.mipmap.dc), new MaskEntity(3, R.mipmap.dd)));
            masks.updateSelectedType(value);
            dialog = new AlertDialog.Builder(context)
                    .setTitle("参数设置")
                    .setView(view)
                    .setPositiveButton("确定", (d, w) -> listener.onOption(checkBox.isChecked(), masks.selectedType))
                    .setNegativeButton("取消", null)
                    .create();
            return this;
        }

        public AlertDialog show() {
            dialog.show();
            return dialog;
        }
    }
}
