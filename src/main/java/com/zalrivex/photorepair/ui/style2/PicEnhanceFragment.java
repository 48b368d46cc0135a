/*
 * Shows the enhancement menus as a two-column grid of cards, and each card opens the function
 * screen for its entry. onViewCreated builds a PicEnhanceDelegate and hands it the list from
 * MenuData.getEnhanceMenus(). The delegate overrides BaseListHelper's adapter and layout-manager
 * hooks. For each card, the adapter decodes the entry's background resource once and derives both
 * a large rounded image and a small image from it, falling back to a fixed drawable when decoding
 * gives null. Each card's click goes to ShowFunctionActivity with the entry's function type.
 */
package com.zalrivex.photorepair.ui.style2;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obnotor.photorepair.BaseListHelper;
import com.obnotor.photorepair.BitmapTransform;
import com.obnotor.photorepair.BitmapUtils;
import com.obnotor.photorepair.ClickTracker;
import com.obnotor.photorepair.DensityUtils;
import com.obnotor.photorepair.ImageLoader;
import com.obnotor.photorepair.MenuData;
import com.obnotor.photorepair.R;
import com.zalrivex.photorepair.base.BaseFragment;
import com.zalrivex.photorepair.databinding.FragmentRestoreBinding;
import com.zalrivex.photorepair.entity.MenuEntity;
import com.zalrivex.photorepair.ui.function.ShowFunctionActivity;

import java.util.ArrayList;

public class PicEnhanceFragment extends BaseFragment<FragmentRestoreBinding> {
    public PicEnhanceFragment() {
        super(R.layout.pc);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Called after super.onViewCreated, so the base fragment's own setup comes before the list
        // is filled; a recreated view gets a fresh delegate filled again.
        new PicEnhanceDelegate(this).addItems(MenuData.getEnhanceMenus());
    }

    /**
     * An inner (non-static) class, so the click handlers can reach
     * PicEnhanceFragment.this.getActivity().
     */
    public class PicEnhanceDelegate extends BaseListHelper {
        public PicEnhanceDelegate(Fragment fragment) {
            super(fragment);
        }

        @Override
        public BaseQuickAdapter createAdapter() {
            return new BaseQuickAdapter<MenuEntity, BaseViewHolder>(R.layout.pz, new ArrayList<>()) {
                @Override
                public void convert(@NonNull BaseViewHolder helper, MenuEntity menu) {
                    // Both image views below draw on this one decoded bitmap; a null result sends
                    // the card to the fallback branch instead.
                    Bitmap bitmap = BitmapUtils.decodeResource(PicEnhanceDelegate.this.context, menu.getBgRes());
                    if (bitmap != null) {
                        ImageLoader.getInstance().loadRounded(PicEnhanceDelegate.this.context, BitmapTransform.create(false, bitmap), helper.getView(R.id.iv_bg), DensityUtils.dp2px(25f));
                        ImageLoader.getInstance().load(PicEnhanceDelegate.this.context, BitmapTransform.create(true, bitmap), helper.getView(R.id.iv_bg_small));
                        // Visibility is set in both branches because holders are reused: a card
                        // that fell back hides iv_bg_small, and without resetting it here a later
                        // card with a valid bitmap would stay hidden.
                        helper.getView(R.id.iv_bg_small).setVisibility(View.VISIBLE);
                    } else {
                        ImageLoader.getInstance().loadResRounded(PicEnhanceDelegate.this.context, R.drawable.mg, helper.getView(R.id.iv_bg), DensityUtils.dp2px(25f));
                        helper.getView(R.id.iv_bg_small).setVisibility(View.GONE);
                    }
                    helper.setText(R.id.x_, menu.getName());
                    // A new listener replaces the previous item's listener on every bind, so the
                    // captured menu always matches the card being shown.
                    helper.getView(R.id.s3).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ClickTracker.track(v);
                            // getActivity() is read at click time rather than at bind time, and
                            // the menu's function type is the only data handed on.
                            ShowFunctionActivity.start(PicEnhanceFragment.this.getActivity(), menu.getFunctionType());
                        }
                    });
                }
            };
        }

        @Override
        public RecyclerView.LayoutManager createLayoutManager() {
            // Two equal columns, so each card takes one cell and consecutive menus fill rows left
            // to right.
            return new GridLayoutManager(context, 2);
        }
    }
}
