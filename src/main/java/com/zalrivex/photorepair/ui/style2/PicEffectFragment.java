/*
 * Lists the style menu entries in a two-column grid as one page of HomeFragment2's pager. Binding
 * follows the same path as MenuActivity's list. Each cell decodes its entry's background resource
 * and shows it rounded in two views, or shows a fallback drawable when decoding yields null, with
 * 25 dp corners. A tap opens ShowFunctionActivity for the entry's function type. Nothing is
 * finished here, since the fragment stays inside its pager.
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
import com.obnotor.photorepair.R;
import com.obnotor.photorepair.MenuData;
import com.obnotor.photorepair.DensityUtils;
import com.obnotor.photorepair.ImageLoader;
import com.obnotor.photorepair.BaseListHelper;
import com.obnotor.photorepair.BitmapTransform;
import com.obnotor.photorepair.BitmapUtils;
import com.obnotor.photorepair.ClickTracker;
import com.zalrivex.photorepair.base.BaseFragment;
import com.zalrivex.photorepair.databinding.FragmentRestoreBinding;
import com.zalrivex.photorepair.entity.MenuEntity;
import com.zalrivex.photorepair.ui.function.ShowFunctionActivity;

import java.util.ArrayList;

public class PicEffectFragment extends BaseFragment<FragmentRestoreBinding> {

    public PicEffectFragment() {
        super(R.layout.pc);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Runs each time this page's view is created, and a new helper and list are built each
        // time.
        new MenuListHelper(this).setData(MenuData.getStyleMenus());
    }

    /**
     * Inner, not static, so the click handler can use PicEffectFragment.this.getActivity() as the
     * start context; it is built from the fragment rather than an activity.
     */
    public class MenuListHelper extends BaseListHelper {
        public MenuListHelper(Fragment fragment) {
            super(fragment);
        }

        @Override
        public BaseQuickAdapter createAdapter() {
            return new BaseQuickAdapter<MenuEntity, BaseViewHolder>(R.layout.py, new ArrayList<>()) {
                @Override
                public void convert(@NonNull BaseViewHolder holder, MenuEntity item) {
                    // Decoding happens on every bind of every visible cell; a null bitmap selects
                    // the fallback branch.
                    Bitmap decodeBitmap = BitmapUtils.decodeResource(MenuListHelper.this.context, item.getBgRes());
                    if (decodeBitmap != null) {
                        // One decoded bitmap feeds both views, through the false flag into iv_bg
                        // and the true flag into iv_bg_small, with 25 dp corners in place of the
                        // menu screen's 15 dp.
                        ImageLoader.getInstance().loadRounded(MenuListHelper.this.context,
                                BitmapTransform.create(false, decodeBitmap),
                                holder.getView(R.id.iv_bg),
                                DensityUtils.dp2px(25.0f));
                        ImageLoader.getInstance().loadSmallRounded(MenuListHelper.this.context,
                                BitmapTransform.create(true, decodeBitmap),
                                holder.getView(R.id.iv_bg_small),
                                DensityUtils.dp2px(25.0f));
                        // Recycled holders keep their old visibility, so both branches set it to
                        // match the current item.
                        holder.getView(R.id.iv_bg_small).setVisibility(View.VISIBLE);
                    } else {
                        // The fallback fills only iv_bg; the small view is hidden.
                        ImageLoader.getInstance().loadResRounded(MenuListHelper.this.context,
                                R.drawable.mg,
                                holder.getView(R.id.iv_bg),
                                DensityUtils.dp2px(25.0f));
                        holder.getView(R.id.iv_bg_small).setVisibility(View.GONE);
                    }

                    holder.setText(R.id.x_, item.getName());
                    holder.getView(R.id.s3).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ClickTracker.track(v);
                            // The host activity is read at click time and serves as the start
                            // context.
                            ShowFunctionActivity.start(PicEffectFragment.this.getActivity(), item.getFunctionType());
                        }
                    });
                }
            };
        }

        @Override
        public RecyclerView.LayoutManager createLayoutManager() {
            // Two columns per row; unlike MenuActivity's helper, this one does not override the
            // item decoration.
            return new GridLayoutManager(context, 2);
        }
    }

}
