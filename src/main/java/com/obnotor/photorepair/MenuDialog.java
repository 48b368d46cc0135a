/*
 * Shows every menu from MenuData as a tappable row in a dialog built through Builder; a tap
 * reports the menu and dismisses the dialog. Builder.show creates the dialog, sets the listener
 * and shows it, in that order.
 */
package com.obnotor.photorepair;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalrivex.photorepair.entity.MenuEntity;

/**
 * Dialog listing every menu; a pick goes to the listener and closes the dialog.
 */
public class MenuDialog extends BaseDialog {
    /**
     * This field has no initializer, so the value Builder assigns after the constructor is not
     * overwritten; it is null until then.
     */
    private OnMenuPickListener listener;

    public interface OnMenuPickListener {
        void onPick(MenuEntity menu);
    }

    private MenuDialog(Activity activity) {
        super(activity, R.layout.home_dialog_menu);
    }

    @Override
    public void initView(View view) {
        LinearLayout list = view.findViewById(R.id.home_menu_list);
        // Runs from BaseDialog's constructor, so the rows are built before the listener is set.
        for (MenuEntity menu : MenuData.getAllMenus()) {
            // Inflated with the list for its layout params, but attached by addView below.
            View item = LayoutInflater.from(view.getContext()).inflate(R.layout.home_dialog_item, list, false);
            ((ImageView) item.findViewById(R.id.l7)).setImageResource(menu.getIcon());
            ((TextView) item.findViewById(R.id.x_)).setText(menu.getName());
            // The listener is set after construction; it is read when the item is tapped.
            item.setOnClickListener(v -> {
                listener.onPick(menu);
                dismiss();
            });
            list.addView(item);
        }
    }

    public static class Builder {
        private Activity activity;
        private OnMenuPickListener listener;

        public Builder with(Activity activity, OnMenuPickListener listener) {
            this.activity = activity;
            this.listener = listener;
            return this;
        }

        /** Creates the dialog and shows it. */
        public MenuDialog show() {
            MenuDialog dialog = new MenuDialog(activity);
            dialog.listener = listener;
            dialog.show();
            return dialog;
        }
    }
}
