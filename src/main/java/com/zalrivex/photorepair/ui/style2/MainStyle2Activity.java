/*
 * Hosts the two-tab main screen. initView sizes a bottom navigation from the screen width and
 * gives it two icons, which pair by index with the home and about fragments. It also wires the
 * floating add button to the menu screen and starts a pulse on that button. A back press returns
 * to the first tab before leaving the app. The static itemWidth computed here is read by
 * HomeFragment2.
 */
package com.zalrivex.photorepair.ui.style2;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.android.xvx.AboutFragment;
import com.nil.sdk.ui.BaseUtils;
import com.obnotor.photorepair.R;
import com.obnotor.photorepair.VibratorHelper;
import com.obnotor.photorepair.ScreenUtils;
import com.obnotor.photorepair.ClickTracker;
import com.zalrivex.photorepair.base.BaseFullScreenActivity;
import com.zalrivex.photorepair.customview.BottomNavigation;
import com.zalrivex.photorepair.databinding.ActivityMainStyle2Binding;

import java.util.ArrayList;

public class MainStyle2Activity extends BaseFullScreenActivity<ActivityMainStyle2Binding> {

    /**
     * Written in initView and read by HomeFragment2 for its bottom padding; it stays 0 until
     * initView has run.
     */
    public static int itemWidth;
    public AnimatorSet pulseAnimator;

    @Override
    public int getLayoutId() {
        return R.layout.k;
    }

    @Override
    public void initView() {
        // Integer division by 7, e.g. a 1080 px wide screen gives 154 px per item.
        itemWidth = ScreenUtils.getScreenWidth() / 7;
        BottomNavigation.NavBuilder navBuilder = new BottomNavigation.NavBuilder(this);
        navBuilder.setItemWidth(itemWidth);
        // The icon is 7.5% of the screen width, e.g. 81 px on a 1080 px screen.
        navBuilder.setIconSize(ScreenUtils.getScreenWidth() * 0.075f);
        navBuilder.setSelectedColor(ContextCompat.getColor(context, R.color.hx));
        navBuilder.setUnselectedColor(ContextCompat.getColor(context, R.color.hu));
        // The two icons and the two fragments from createFragments must stay in the same order.
        navBuilder.setIcons(new int[]{R.drawable.m6, R.drawable.m9});
        navBuilder.setFragments(createFragments());
        navBuilder.setEnableAnim(true);
        navBuilder.setContainerId(R.id.fu);
        navBuilder.setFragmentManager(getSupportFragmentManager());
        binding.nav.setConfig(navBuilder.build());
        binding.ivAdd.setOnClickListener(this::onAddClick);
        startPulseAnimation();
    }

    private void onAddClick(View view) {
        ClickTracker.track(view);
        VibratorHelper.vibrate(50L);
        MenuActivity.startMenu(context);
    }

    @Override
    public void onBackPressed() {
        // Any tab other than 0 first returns to tab 0; only on tab 0 does back reach the shared
        // handler.
        if (binding.nav.getCurPosition() != 0) {
            binding.nav.setCurTab(0);
        } else {
            BaseUtils.handleBackPressed(this);
        }
    }

    public final ArrayList<Fragment> createFragments() {
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(HomeFragment2.getInstance());
        fragments.add(AboutFragment.getInstance());
        return fragments;
    }

    public final void startPulseAnimation() {
        pulseAnimator = new AnimatorSet();
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(binding.ivAdd, "scaleX", 1f, 1.2f, 1f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(binding.ivAdd, "scaleY", 1f, 1.2f, 1f);
        // A repeat count of 3 plays each 1 → 1.2 → 1 scale four times in all.
        scaleX.setRepeatCount(3);
        scaleY.setRepeatCount(3);
        // A duration set on the AnimatorSet applies to both child animators, so each pulse lasts 2
        // s and the whole run about 8 s.
        pulseAnimator.setDuration(2000);
        pulseAnimator.play(scaleX).with(scaleY);
        pulseAnimator.start();
    }

}
