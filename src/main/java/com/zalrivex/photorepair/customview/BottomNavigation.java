/*
 * Builds one square ImageView tab per icon from a NavBuilder. On selection it tints the tabs and
 * shows the matching fragment in the container while hiding the others. Tab i pairs with fragment
 * i by index. Each fragment is added on its first selection and afterwards only hidden or shown,
 * so it stays alive between switches. setConfig must run before any setCurTab call, because
 * setCurTab reads config.
 */
package com.zalrivex.photorepair.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.List;

/**
 * A row of icon tabs; the selected tab's fragment is shown in the container, the others hidden.
 */
public class BottomNavigation extends LinearLayout {
    private NavBuilder config;
    /**
     * Stays -1 until the first setCurTab, so the initial selection counts as a change and can
     * animate.
     */
    private int curPosition = -1;

    public BottomNavigation(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
    }

    public void setConfig(NavBuilder builder) {
        config = builder;
        removeAllViews();
        // The icon takes iconSize of the square tab; the rest is padding.
        int pad = Math.max(0, (builder.itemWidth - (int) builder.iconSize) / 2);
        for (int i = 0; i < builder.icons.length; i++) {
            ImageView tab = new ImageView(getContext());
            tab.setImageResource(builder.icons[i]);
            tab.setPadding(pad, pad, pad, pad);
            final int position = i;
            tab.setOnClickListener(v -> setCurTab(position));
            addView(tab, new LayoutParams(builder.itemWidth, builder.itemWidth));
        }
        // Selects the first tab at once, which adds and shows its fragment.
        setCurTab(0);
    }

    public int getCurPosition() {
        return curPosition;
    }

    public void setCurTab(int position) {
        FragmentTransaction transaction = config.fragmentManager.beginTransaction();
        for (int i = 0; i < config.fragments.size(); i++) {
            Fragment fragment = config.fragments.get(i);
            ImageView tab = (ImageView) getChildAt(i);
            // Every call retints all tabs: the tab at position gets the selected colour, the
            // others the unselected one.
            tab.setColorFilter(i == position ? config.selectedColor : config.unselectedColor);
            if (i != position) {
                if (fragment.isAdded()) transaction.hide(fragment);
                continue;
            }
            if (!fragment.isAdded()) transaction.add(config.containerId, fragment);
            transaction.show(fragment);
            // The scale pop runs only when the selection changes; tapping the current tab again
            // just shows its fragment again.
            if (config.anim && position != curPosition) {
                tab.setScaleX(0.7f);
                tab.setScaleY(0.7f);
                tab.animate().scaleX(1f).scaleY(1f).setDuration(200).start();
            }
        }
        // commitNow applies the transaction before returning, so the fragments are already shown
        // or hidden when curPosition is updated.
        transaction.commitNow();
        curPosition = position;
    }

    public static class NavBuilder {
        /**
         * Used as both width and height of each tab, in pixels.
         */
        private int itemWidth;
        private float iconSize;
        private int selectedColor;
        private int unselectedColor;
        private int[] icons;
        private List<Fragment> fragments;
        private boolean anim;
        private int containerId;
        private FragmentManager fragmentManager;

        public NavBuilder(Context context) {
        }

        public NavBuilder setItemWidth(int width) {
            itemWidth = width;
            return this;
        }

        /** Tabs carry icons only; this sizes the icon (px). */
        public NavBuilder setIconSize(float size) {
            iconSize = size;
            return this;
        }

        public NavBuilder setSelectedColor(int color) {
            selectedColor = color;
            return this;
        }

        public NavBuilder setUnselectedColor(int color) {
            unselectedColor = color;
            return this;
        }

        public NavBuilder setIcons(int[] icons) {
            this.icons = icons;
            return this;
        }

        public NavBuilder setFragments(List<Fragment> fragments) {
            this.fragments = fragments;
            return this;
        }

        public NavBuilder setEnableAnim(boolean enable) {
            anim = enable;
            return this;
        }

        public NavBuilder setContainerId(int id) {
            containerId = id;
            return this;
        }

        public NavBuilder setFragmentManager(FragmentManager manager) {
            fragmentManager = manager;
            return this;
        }

        /**
         * Returns the same builder, and setConfig reads its private fields directly.
         */
        public NavBuilder build() {
            return this;
        }
    }
}
