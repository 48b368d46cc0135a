/*
 * Builds the home screen as a two-column staggered grid. Its first cell is a title block, and the
 * other cells are menu cards for every entry in MenuData.getAllMenus(). onViewCreated puts a blank
 * MenuEntity in front of the menus, and the adapter finds each item's index with
 * getItems().indexOf, showing the title view for index 0 and the card group otherwise. The item
 * decoration spaces the columns by position parity, pushes the first row below the status bar and
 * pads the last item by MainStyle3Activity.itemWidth. Clicks pass the card's background view to
 * ShowFunctionActivity along with the function type.
 */
package com.zalrivex.photorepair.ui.style3;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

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
import com.zalrivex.photorepair.databinding.FragmentHome3Binding;
import com.zalrivex.photorepair.entity.MenuEntity;
import com.zalrivex.photorepair.ui.function.ShowFunctionActivity;
import com.zackratos.ultimatebarx.ultimatebarx.java.UltimateBarX;

import java.util.ArrayList;

public class HomeFragment3 extends BaseFragment<FragmentHome3Binding> {
    /**
     * Replaced on every onViewCreated; the adapter and decoration read the list through the
     * delegate instance itself, not through this field.
     */
    private HomeFragment3Delegate mDelegate;

    public static HomeFragment3 getInstance() {
        return new HomeFragment3();
    }

    public HomeFragment3() {
        super(R.layout.p9);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mDelegate = new HomeFragment3Delegate(this);
        // 设置数据到列表，多添加一个数据作为标题
        mDelegate.addItem(new MenuEntity());
        // The placeholder must be added before the menus, because the adapter treats whatever sits
        // at index 0 as the title; adding it later would show a menu as the title.
        mDelegate.addItems(MenuData.getAllMenus());
    }

    public class HomeFragment3Delegate extends BaseListHelper {
        public HomeFragment3Delegate(Fragment fragment) {
            super(fragment);
        }

        @Override
        public BaseQuickAdapter createAdapter() {
            return new BaseQuickAdapter<MenuEntity, BaseViewHolder>(R.layout.px, new ArrayList<>()) {
                @Override
                public void convert(@NonNull BaseViewHolder helper, MenuEntity menu) {
                    // The position comes from the list by List.indexOf equality, not from the
                    // holder. Entries that compare equal all get the first one's index, so a menu
                    // equal to the blank placeholder would also render as the title.
                    int position = HomeFragment3Delegate.this.getItems().indexOf(menu);
                    View vTitle = helper.getView(R.id.wu);
                    Group groupItem = helper.getView(R.id.ip);
                    // Both branches set both views' visibility because a holder can be recycled
                    // between the title cell and a menu cell.
                    if (position == 0) {
                        vTitle.setVisibility(View.VISIBLE);
                        groupItem.setVisibility(View.GONE);
                    } else {
                        vTitle.setVisibility(View.GONE);
                        groupItem.setVisibility(View.VISIBLE);
                        // The same decode-and-fallback as the enhance grid, except that the small
                        // image is also rounded with 25dp and the icon l7 is loaded too.
                        Bitmap bitmap = BitmapUtils.decodeResource(HomeFragment3Delegate.this.context, menu.getBgRes());
                        if (bitmap != null) {
                            ImageLoader.getInstance().loadRounded(HomeFragment3Delegate.this.context, BitmapTransform.create(false, bitmap), helper.getView(R.id.iv_bg), DensityUtils.dp2px(25f));
                            ImageLoader.getInstance().loadSmallRounded(HomeFragment3Delegate.this.context, BitmapTransform.create(true, bitmap), helper.getView(R.id.iv_bg_small), DensityUtils.dp2px(25f));
                            helper.getView(R.id.iv_bg_small).setVisibility(View.VISIBLE);
                        } else {
                            ImageLoader.getInstance().loadResRounded(HomeFragment3Delegate.this.context, R.drawable.mg, helper.getView(R.id.iv_bg), DensityUtils.dp2px(25f));
                            helper.getView(R.id.iv_bg_small).setVisibility(View.GONE);
                        }
                        ImageLoader.getInstance().loadRes(HomeFragment3Delegate.this.context, menu.getIcon(), helper.getView(R.id.l7));
                        helper.setText(R.id.x_, menu.getName());
                        helper.getView(R.id.s3).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ClickTracker.track(v);
                                // Unlike the style2 pages, the card's iv_bg view is passed as well
                                // as the function type.
                                ShowFunctionActivity.start(HomeFragment3.this.getActivity(), menu.getFunctionType(), helper.getView(R.id.iv_bg));
                            }
                        });
                    }
                }
            };
        }

        @Override
        public RecyclerView.LayoutManager createLayoutManager() {
            // Two vertical columns; the staggered layout lets the title cell and the cards keep
            // different heights.
            return new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        }

        @Override
        public RecyclerView.ItemDecoration createItemDecoration() {
            return new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    // This is the adapter position, so it counts the placeholder: the title is 0
                    // and the first menu is 1. For a view with no position it is
                    // RecyclerView.NO_POSITION (-1), and -1 % 2 is -1 in Java, so such a view
                    // takes the left inset.
                    int position = parent.getChildAdapterPosition(view);
                    // Even positions get a 7.5dp right inset and odd ones a 7.5dp left inset,
                    // giving 15dp between the two halves of a pair, for example the title (0) and
                    // the first menu (1).
                    if (position % 2 == 0) {
                        outRect.right = DensityUtils.dp2px(7.5f);
                    } else {
                        outRect.left = DensityUtils.dp2px(7.5f);
                    }
                    // Default gap under every item; the check for the last item below may
                    // overwrite it.
                    outRect.bottom = DensityUtils.dp2px(15f);

                    // 第一行顶部留出状态栏高度
                    if (position == 0 || position == 1)
                        outRect.top = UltimateBarX.getStatusBarHeight() + DensityUtils.dp2px(15f);
                    // With n menus the list holds n+1 items, so the last index is n. For example,
                    // with 10 menus, position 10 has its 15dp bottom replaced by itemWidth plus
                    // 15dp.
                    if (position == HomeFragment3Delegate.this.getItems().size() - 1)   //最后一个
                        outRect.bottom = MainStyle3Activity.itemWidth + DensityUtils.dp2px(15f);
                }
            };
        }
    }
}
