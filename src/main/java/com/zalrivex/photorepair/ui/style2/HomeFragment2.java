/*
 * Builds the home tab of the second style: it pushes the greeting text below the status bar, pads
 * the pager by one bottom-navigation item width, fills the pager with three list fragments and
 * binds the tab strip to it with three titles. It reads MainStyle2Activity.itemWidth, so that
 * activity's initView must run before this view is created.
 */
package com.zalrivex.photorepair.ui.style2;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.obnotor.photorepair.R;
import com.zalrivex.photorepair.base.BaseFragment;
import com.zalrivex.photorepair.databinding.FragmentHome2Binding;
import com.zackratos.ultimatebarx.ultimatebarx.java.UltimateBarX;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment2 extends BaseFragment<FragmentHome2Binding> {

    private String[] titleArr = {"修复专区", "增强专区", "图像特效"};
    private List<Fragment> mFragments = new ArrayList<>();

    public HomeFragment2() {
        super(R.layout.p8);
    }

    public static HomeFragment2 getInstance() {
        return new HomeFragment2();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        addMarginTop(mBinding.tvHi, UltimateBarX.getStatusBarHeight());
        // Padding equals one navigation item width (screen width / 7, e.g. 154 px on a 1080 px
        // screen), so the last list rows stay clear of the bar.
        addPaddingBottom(mBinding.viewPager, MainStyle2Activity.itemWidth);

        mFragments.add(new PicRestoreFragment());
        mFragments.add(new PicEnhanceFragment());
        mFragments.add(new PicEffectFragment());

        // The limit equals the page count, 3, so every page stays attached while swiping.
        mBinding.viewPager.setOffscreenPageLimit(mFragments.size());
        mBinding.viewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public int getCount() {
                return mFragments.size();
            }

            @NonNull
            @Override
            public Fragment getItem(int position) {
                return mFragments.get(position);
            }
        });

        // Titles pair with pages by index, so titleArr order must match the add order above.
        mBinding.tabLayout.setViewPager(mBinding.viewPager, titleArr);

    }
}
