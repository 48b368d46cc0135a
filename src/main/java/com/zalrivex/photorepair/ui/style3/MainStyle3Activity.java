/*
 * Builds a two-tab home screen with a bottom navigation bar and a pulsing add button that opens a
 * function menu. initView sizes the bar from the screen width, pairs the two icons with the two
 * fragments from createFragments by position, and starts the pulse. Picking a menu entry opens
 * ShowFunctionActivity for that entry's function type. Back from any tab but the first goes to the
 * first tab before the default back handling runs.
 */
package com.zalrivex.photorepair.ui.style3;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.android.xvx.AboutFragment;
import com.nil.sdk.ui.BaseUtils;
import com.obnotor.photorepair.R;
import com.obnotor.photorepair.ClickTracker;
import com.obnotor.photorepair.MenuDialog;
import com.obnotor.photorepair.ScreenUtils;
import com.obnotor.photorepair.VibratorHelper;
import com.zalrivex.photorepair.base.BaseFullScreenActivity;
import com.zalrivex.photorepair.customview.BottomNavigation;
import com.zalrivex.photorepair.databinding.ActivityMainStyle3Binding;
import com.zalrivex.photorepair.entity.MenuEntity;
import com.zalrivex.photorepair.ui.function.ShowFunctionActivity;

import java.util.ArrayList;

public class MainStyle3Activity extends BaseFullScreenActivity<ActivityMainStyle3Binding> {

    /**
     * Static, so each initView call overwrites it for every instance. It holds one seventh of the
     * screen width in whole pixels, e.g. 1080 / 7 = 154.
     */
    public static int itemWidth;
    public AnimatorSet animatorSet;

    private void onAddClick(View clickView){
        // The dialog hands the chosen entry to openFunction. The tracking and vibration below run
        // as soon as the dialog is shown, not after a choice.
        new MenuDialog.Builder().with(this, this::openFunction).show();

        //埋点
        ClickTracker.track(clickView);
        //震动
        VibratorHelper.vibrate(50L);
    }

    private void openFunction(MenuEntity e){
        ShowFunctionActivity.start(getActivity(), e.getFunctionType());
    }


    @Override
    public void initView() {
        itemWidth = ScreenUtils.getScreenWidth() / 7;

        BottomNavigation.NavBuilder builder = new BottomNavigation.NavBuilder(this);
        builder.setItemWidth(itemWidth);
        // Icon size scales with screen width rather than being fixed: 1080 * 0.065 = 70.2.
        builder.setIconSize(ScreenUtils.getScreenWidth() * 0.065f);
        builder.setSelectedColor(ContextCompat.getColor(context, R.color.b4));
        builder.setUnselectedColor(ContextCompat.getColor(context, R.color.b9));
        builder.setIcons(new int[]{R.drawable.m7, R.drawable.ma});
        builder.setFragments(createFragments());
        builder.setEnableAnim(true);
        builder.setContainerId(R.id.fu);
        builder.setFragmentManager(getSupportFragmentManager());
        binding.nav.setConfig(builder.build());

        binding.navBg.setColor(ContextCompat.getColor(context,R.color.bb));

        // The add icon is 30% of one item width: (int)(154 * 0.3) = 46 pixels on a 1080-pixel
        // screen.
        setViewWidth(binding.ivAdd, (int) (itemWidth * 0.3f));
        binding.ivAdd.setOnClickListener(view -> onAddClick(view));

        //按钮开启动画
        startPulseAnimation();
    }

    @Override
    public void onBackPressed() {
        if (binding.nav.getCurPosition() != 0){
            binding.nav.setCurTab(0);
            return;
        }
        BaseUtils.handleBackPressed(this);
    }

    public final ArrayList<Fragment> createFragments() {
        ArrayList<Fragment> fragments = new ArrayList<>();
        // Order matters: index 0 pairs with the first icon and is the tab onBackPressed returns
        // to.
        fragments.add(HomeFragment3.getInstance());
        fragments.add(AboutFragment.getInstance());

        return fragments;
    }


    public final void startPulseAnimation(){
        //按钮开启动画
        animatorSet =  new AnimatorSet();  //组合动画
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(binding.ivAdd, "scaleX", 1.0f,1.15f,1.0f);  //x
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(binding.ivAdd, "scaleY", 1.0f,1.15f,1.0f);  //y

        //设置2秒重复执行3次动画
        scaleX.setRepeatCount(3);
        // A repeat count of 3 gives four runs in all. With the set's 2000 ms applied to each
        // animator, the pulse lasts 8 seconds and ends back at scale 1.0.
        scaleY.setRepeatCount(3);
        animatorSet.setDuration(2000);

        animatorSet.play(scaleX).with(scaleY);
        animatorSet.start();  //启动动画
    }

    @Override
    public int getLayoutId() {
        return R.layout.l;
    }
}
