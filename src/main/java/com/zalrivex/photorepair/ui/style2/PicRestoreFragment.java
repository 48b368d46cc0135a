/*
 * Lists the repair menus from MenuData.getRepairMenus() as a single vertical column of cards, and
 * each card opens the function screen for its entry. The inner delegate overrides BaseListHelper's
 * adapter and layout-manager hooks. Unlike the enhance grid, it loads the background and icon
 * straight from resource ids, with no decoding or fallback, and rounds the background with 15dp
 * instead of 25dp.
 */
package com.zalrivex.photorepair.ui.style2;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obnotor.photorepair.BaseListHelper;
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

public class PicRestoreFragment extends BaseFragment<FragmentRestoreBinding> {
    public PicRestoreFragment() {
        super(R.layout.pc);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Uses the same layout as the enhance page (R.layout.pc); only the menu source and the
        // delegate differ.
        new PicRestoreDelegate(this).addItems(MenuData.getRepairMenus());
    }

    public class PicRestoreDelegate extends BaseListHelper {

        public PicRestoreDelegate(Fragment fragment) {
            super(fragment);
        }

        @Override
        public BaseQuickAdapter createAdapter() {
            return new BaseQuickAdapter<MenuEntity, BaseViewHolder>(R.layout.q0, new ArrayList<>()) {
                @Override
                public void convert(@NonNull BaseViewHolder helper, MenuEntity menu) {
                    // The resource id goes straight to the loader with no null check on a decoded
                    // bitmap, so there is no small-image view or fallback drawable on this page.
                    ImageLoader.getInstance().loadResRounded(PicRestoreDelegate.this.context, menu.getBgRes(), helper.getView(R.id.iv_bg), DensityUtils.dp2px(15f));
                    ImageLoader.getInstance().loadRes(PicRestoreDelegate.this.context, menu.getIcon(), helper.getView(R.id.l7));
                    helper.setText(R.id.x_, menu.getName());
                    // Rebinding replaces the listener, so a recycled holder opens the function of
                    // the menu currently bound, not the one it showed before.
                    helper.getView(R.id.s3).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ClickTracker.track(v);
                            ShowFunctionActivity.start(PicRestoreFragment.this.getActivity(), menu.getFunctionType());
                        }
                    });
                }
            };
        }

        @Override
        public RecyclerView.LayoutManager createLayoutManager() {
            // Vertical and not reversed: items appear top to bottom in the order MenuData returns
            // them.
            return new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        }
    }
}
