/*
 * Shows every menu entry in a three-column grid below a back area that is pushed under the status
 * bar. Each cell decodes its entry's background resource and shows it rounded in two image views,
 * or shows a fallback drawable when decoding yields null. Tapping a cell opens
 * ShowFunctionActivity for that entry's function type and closes this screen. Other screens open
 * it through startMenu.
 */
package com.zalrivex.photorepair.ui.style2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obnotor.photorepair.R;
import com.obnotor.photorepair.MenuData;
import com.obnotor.photorepair.DensityUtils;
import com.obnotor.photorepair.ImageLoader;
import com.obnotor.photorepair.BaseListHelper;
import com.obnotor.photorepair.BitmapTransform;
import com.obnotor.photorepair.BitmapUtils;
import com.obnotor.photorepair.ClickTracker;
import com.zalrivex.photorepair.base.BaseFullScreenActivity;
import com.zalrivex.photorepair.databinding.ActivityMenuBinding;
import com.zalrivex.photorepair.entity.MenuEntity;
import com.zalrivex.photorepair.ui.function.ShowFunctionActivity;
import com.zackratos.ultimatebarx.ultimatebarx.java.UltimateBarX;

import java.util.ArrayList;

public class MenuActivity extends BaseFullScreenActivity<ActivityMenuBinding> {

    /**
     * A plain intent with no extras; the list content comes from MenuData in initView.
     */
    public static void startMenu(Context context) {
        Intent intent = new Intent(context, MenuActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.m;
    }

    @Override
    public void initView() {
        addMarginTop(binding.clBack, UltimateBarX.getStatusBarHeight());
        // The helper is not kept in a field; it is built on this activity and fed the full menu
        // list once.
        new MenuListHelper(this).setData(MenuData.getAllMenus());
    }

    /**
     * Inner, not static, so the click handler can reach MenuActivity.this to finish it; it
     * supplies the adapter, grid and spacing for BaseListHelper.
     */
    public class MenuListHelper extends BaseListHelper {
        public MenuListHelper(Activity activity) {
            super(activity);
        }

        @Override
        public BaseQuickAdapter createAdapter() {
            return new BaseQuickAdapter<MenuEntity, BaseViewHolder>(R.layout.pv, new ArrayList<>()) {
                @Override
                public void convert(@NonNull BaseViewHolder holder, MenuEntity item) {
                    // Decoding runs on every bind of every visible cell, and a null result selects
                    // the fallback branch.
                    Bitmap decodeBitmap = BitmapUtils.decodeResource(MenuListHelper.this.context, item.getBgRes());
                    if (decodeBitmap != null) {
                        // The same bitmap feeds both views, once with the false flag into iv_bg
                        // and once with the true flag into iv_bg_small, both with 15 dp corners.
                        ImageLoader.getInstance().loadRounded(MenuListHelper.this.context,
                                BitmapTransform.create(false, decodeBitmap),
                                holder.getView(R.id.iv_bg),
                                DensityUtils.dp2px(15.0f));
                        ImageLoader.getInstance().loadSmallRounded(MenuListHelper.this.context,
                                BitmapTransform.create(true, decodeBitmap),
                                holder.getView(R.id.iv_bg_small),
                                DensityUtils.dp2px(15.0f));
                        // Visibility is set in both branches because holders are recycled. A cell
                        // that was hidden after a failed decode must be shown again when it binds
                        // an entry that decodes.
                        holder.getView(R.id.iv_bg_small).setVisibility(View.VISIBLE);
                    } else {
                        // The fallback fills only iv_bg, and the small view is hidden.
                        ImageLoader.getInstance().loadResRounded(MenuListHelper.this.context,
                                R.drawable.mg,
                                holder.getView(R.id.iv_bg),
                                DensityUtils.dp2px(15.0f));
                        holder.getView(R.id.iv_bg_small).setVisibility(View.GONE);
                    }

                    holder.setText(R.id.x_, item.getName());
                    // The listener is set again on each bind, so a recycled holder always opens
                    // its current item.
                    holder.getView(R.id.s3).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ClickTracker.track(v);
                            ShowFunctionActivity.start(MenuActivity.this.getActivity(), item.getFunctionType());
                            // Finishing after the start means back from the function screen skips
                            // this menu.
                            MenuActivity.this.finish();
                        }
                    });
                }
            };
        }

        @Override
        public RecyclerView.LayoutManager createLayoutManager() {
            // Three columns per row.
            return new GridLayoutManager(context, 3);
        }

        @Override
        public RecyclerView.ItemDecoration createItemDecoration() {
            return new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    // Each cell gets 15 dp below and 10 dp on its left and nothing on its right,
                    // e.g. 45 px and 30 px at density 3.
                    outRect.bottom = DensityUtils.dp2px(15.0f);
                    outRect.left = DensityUtils.dp2px(10.0f);
                }
            };
        }
    }

}
