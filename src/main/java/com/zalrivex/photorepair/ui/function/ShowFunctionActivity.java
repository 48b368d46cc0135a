/*
 * Shows one function's page: start puts the function type in the Intent, and initView reads it
 * back, looks up the matching menu, and fills the title, background, before and after animation
 * and description list from it. The same sample resource feeds both the background and the
 * animation, which receives two transformed bitmaps of it. The buttons close the page or pass the
 * same function type on to the try and the use screens.
 */
package com.zalrivex.photorepair.ui.function;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityOptionsCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obnotor.photorepair.BaseListHelper;
import com.obnotor.photorepair.BitmapTransform;
import com.obnotor.photorepair.BitmapUtils;
import com.obnotor.photorepair.MenuData;
import com.obnotor.photorepair.R;
import com.zalrivex.photorepair.base.BaseFullScreenActivity;
import com.zalrivex.photorepair.databinding.ActivityShowFunctionBinding;
import com.zalrivex.photorepair.entity.MenuEntity;
import com.zackratos.ultimatebarx.ultimatebarx.java.UltimateBarX;

import java.util.ArrayList;

/**
 * A function's page: its sample before/after, what it does, and the ways to try it or use it.
 */
public class ShowFunctionActivity extends BaseFullScreenActivity<ActivityShowFunctionBinding> {

    /**
     * Set from the Intent in initView; until then it holds the int default 0.
     */
    public int functionType;

    /** Opens the page; with a view, the page scales up from that view. */
    public static void start(Activity activity, int functionType, View view) {
        Intent intent = new Intent(activity, ShowFunctionActivity.class);
        intent.putExtra("functionType", functionType);
        if (view == null) {
            activity.startActivity(intent);
        } else {
            // The scale-up starts from the view's bounds, offset 0,0 with its width and height, so
            // a view not yet laid out (size 0) grows from a single point.
            activity.startActivity(intent, ActivityOptionsCompat.makeScaleUpAnimation(view, 0, 0,
                    view.getWidth(), view.getHeight()).toBundle());
        }
    }

    public static void start(Activity activity, int functionType) { start(activity, functionType, null); }

    @Override
    public void initView() {
        // With no extra in the Intent, the page falls back to type 8.
        functionType = getIntent().getIntExtra("functionType", 8);
        setStatusBarPadding(binding.clBack, UltimateBarX.getStatusBarHeight());
        // The type read above selects the single menu entry whose name, background and sample
        // drive the whole page.
        MenuEntity menu = MenuData.getMenuByType(functionType);
        binding.tvTitle.setText(menu.getName());
        binding.ivBg.setImageResource(menu.getBgRes());
        // The menu image holds both halves of its sample: result (false) and original (true).
        Bitmap sample = BitmapUtils.decodeResource(context, menu.getBgRes());
        binding.openingView.setData(BitmapTransform.create(false, sample), BitmapTransform.create(true, sample));
        binding.openingView.playAnimation();
        // The descriptions come from MenuData under the same type, one string per list row.
        new DescriptionHelper(context, binding.recyclerView).setData(MenuData.getDescriptions(functionType));

        binding.clBack.setOnClickListener(v -> finish());
        // Both buttons pass the current functionType, so the try and use screens open for the same
        // function as this page.
        binding.tvTaste.setOnClickListener(v -> TestFunctionActivity.launch(context, functionType));
        binding.tvPhoto.setOnClickListener(v -> DoFunctionActivity.launch(context, functionType));
    }

    @Override
    public int getLayoutId() {
        return R.layout.r;
    }

    /** The description lines, one pn row each. */
    public static class DescriptionHelper extends BaseListHelper {

        public DescriptionHelper(Context context, RecyclerView recyclerView) {
            super(context, recyclerView);
        }

        @Override
        public BaseQuickAdapter createAdapter() {
            // Starts with an empty list; each String item is set as the text of one view in the
            // row layout.
            return new BaseQuickAdapter<String, BaseViewHolder>(R.layout.pn, new ArrayList<>()) {
                @Override
                protected void convert(@NonNull BaseViewHolder helper, String line) {
                    helper.setText(R.id.x6, line);
                }
            };
        }

        @Override
        public RecyclerView.LayoutManager createLayoutManager() {
            // Rows stack vertically, the default orientation of LinearLayoutManager.
            return new LinearLayoutManager(context);
        }
    }
}
