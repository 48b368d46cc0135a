/*
 * Sets up the style 1 main screen: initView builds the bottom navigation from two icons and two
 * fragments, with a container id and the support fragment manager, and hides the add button. Back
 * presses first return to the first tab and only go through BaseUtils when that tab is already
 * showing.
 */
package com.zalrivex.photorepair.ui.style1;

import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.android.xvx.AboutFragment;
import com.nil.sdk.ui.BaseUtils;
import com.obnotor.photorepair.R;
import com.obnotor.photorepair.ScreenUtils;
import com.zalrivex.photorepair.base.BaseFullScreenActivity;
import com.zalrivex.photorepair.customview.BottomNavigation;
import com.zalrivex.photorepair.databinding.ActivityMainStyle2Binding;

import java.util.Arrays;

/**
 * Style 1 main screen: HomeFragment1 and the about page under a bottom navigation. It shares
 * layout k with style 2; its home lists every menu, so the add button is hidden.
 */
public class MainStyle1Activity extends BaseFullScreenActivity<ActivityMainStyle2Binding> {

    @Override
    public int getLayoutId() {
        return R.layout.k;
    }

    @Override
    public void initView() {
        // Each item is a seventh of the screen width by integer division, e.g. 1080 px gives 154
        // px; icons take 7.5% of the width, 81 px at 1080.
        int itemWidth = ScreenUtils.getScreenWidth() / 7;
        binding.nav.setConfig(new BottomNavigation.NavBuilder(this)
                .setItemWidth(itemWidth)
                .setIconSize(ScreenUtils.getScreenWidth() * 0.075f)
                .setSelectedColor(ContextCompat.getColor(context, R.color.hx))
                .setUnselectedColor(ContextCompat.getColor(context, R.color.hu))
                .setIcons(new int[]{R.drawable.m6, R.drawable.m9})
                .setFragments(Arrays.<Fragment>asList(HomeFragment1.getInstance(), AboutFragment.getInstance()))
                .setEnableAnim(true)
                .setContainerId(R.id.fu)
                .setFragmentManager(getSupportFragmentManager())
                .build());
        binding.ivAdd.setVisibility(View.GONE);
    }

    @Override
    public void onBackPressed() {
        // Back from any tab but position 0 returns to the first tab instead of leaving.
        if (binding.nav.getCurPosition() != 0) {
            binding.nav.setCurTab(0);
        } else {
            BaseUtils.handleBackPressed(this);
        }
    }
}
