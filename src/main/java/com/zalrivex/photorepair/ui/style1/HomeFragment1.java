/*
 * Builds the home screen as a vertical list of three rows: a banner carousel, a two-column grid of
 * enhancement menus and a two-column grid of effect menus. Scrolling that list moves, shrinks and
 * fades the greeting text while a section tag rises, grows and shows the label of the first
 * visible row; tapping the tag scrolls back to that row. A click on a banner page or a grid cell
 * is passed up through nested listener interfaces to onMenuClick, which opens
 * ShowFunctionActivity. HomeAdapterDelegate keeps the last bound Banner so the fragment can stop
 * and start it in onPause and onResume.
 */
package com.zalrivex.photorepair.ui.style1;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obnotor.photorepair.R;
import com.obnotor.photorepair.DensityUtils;
import com.obnotor.photorepair.ImageLoader;
import com.obnotor.photorepair.BaseListHelper;
import com.obnotor.photorepair.BitmapTransform;
import com.obnotor.photorepair.BitmapUtils;
import com.obnotor.photorepair.TextGradientUtils;
import com.obnotor.photorepair.BannerImageAdapter;
import com.obnotor.photorepair.ScreenUtils;
import com.obnotor.photorepair.ClickTracker;
import com.zalrivex.photorepair.base.BaseFragment;
import com.zalrivex.photorepair.databinding.FragmentHome1Binding;
import com.zalrivex.photorepair.entity.HomeEntity;
import com.zalrivex.photorepair.entity.MenuEntity;
import com.zalrivex.photorepair.ui.function.ShowFunctionActivity;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.transformer.ScaleInTransformer;
import com.zackratos.ultimatebarx.ultimatebarx.java.UltimateBarX;

import java.util.ArrayList;
import java.util.List;

/**
 * The scroll animation depends on the layout-time heights and margins that onViewCreated stores in
 * the fields below.
 */
public class HomeFragment1 extends BaseFragment<FragmentHome1Binding> {

    private int mMarginTop; //基准间距
    private int mStatusBarHeight; //状态栏高度
    private int mOriginTopBarHeight; // 顶部栏原始高度
    private int mMinTopBarHeight; // 顶部栏应该收缩到的高度
    /**
     * Created in onViewCreated, so onPause and onResume depend on the view having been created
     * first.
     */
    private HomeAdapterDelegate mDelegate;
    /**
     * Running sum of every dy reported to onScrolled and never reset, so it tracks how far the
     * list sits below its top: scrolling down 300px and back up 100px leaves 200.
     */
    private int totalDy;

    public HomeFragment1() {
        super(R.layout.p7);
    }

    public static HomeFragment1 getInstance() {
        return new HomeFragment1();
    }

    /**
     * The view is the one handed up by the banner or grid listener; for grid cells it is the
     * background image, not the tapped cell.
     */
    private void onMenuClick(View view, MenuEntity entity) {
        ShowFunctionActivity.start(getActivity(), entity.getFunctionType(), view);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the banner while the fragment is not in the foreground; stopBanner does nothing if
        // no banner row has been bound yet.
        mDelegate.stopBanner();
    }

    @Override
    public void onResume() {
        super.onResume();
        mDelegate.startBanner();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // 15dp base spacing, later subtracted when limiting how far the tag may travel.
        mMarginTop = DensityUtils.dp2px(15);
        mStatusBarHeight = UltimateBarX.getStatusBarHeight();
        // Pushes the greeting below the status bar.
        addMarginTop(mBinding.tvHi, mStatusBarHeight);
        // Left margin of one twentieth of the screen width plus 5dp; on a 1080px wide screen that
        // is 54px plus 5dp.
        addMarginLeft(mBinding.tvTag, ScreenUtils.getScreenWidth() / 10 / 2 + DensityUtils.dp2px(5));
        // Bottom padding of one seventh of the screen width, 154px on a 1080px screen, so the last
        // row can scroll clear of the bottom edge.
        addPaddingBottom(mBinding.recyclerView, ScreenUtils.getScreenWidth() / 7);

        // Three colour stops at 0, 0.45 and 0.9 of the text, one for each colour resource.
        TextGradientUtils.applyGradient(mBinding.tvHi,
                new float[]{0.f, 0.45f, 0.9f},
                R.color.hq, R.color.hr, R.color.hs);

        // Passing onMenuClick here makes it the single end point for every banner and menu click.
        mDelegate = new HomeAdapterDelegate(this, this::onMenuClick);
        // The item types 0, 1 and 2 select the banner, enhancement and effect rows in
        // HomeMultiAdapter, and their order fixes list positions 0, 1 and 2, which the tag click
        // and the scroll listener rely on.
        mDelegate.addItem(new HomeEntity(0));
        mDelegate.addItem(new HomeEntity(1));
        mDelegate.addItem(new HomeEntity(2));

        // clTop has no height before its first layout, so both heights are read in this one-shot
        // listener.
        mBinding.clTop.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // 获取初始高度
                mOriginTopBarHeight = mBinding.clTop.getHeight();

                // 设定缩小到原来 70% 的高度
                mMinTopBarHeight = (int) (mOriginTopBarHeight * 0.7f);

                // 移除监听
                mBinding.clTop.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });


        // Maps the label the scroll listener last wrote back to its row, so a tap scrolls to the
        // section currently being read.
        mBinding.tvTag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 跳转
                switch (mBinding.tvTag.getText().toString()) {
                    // Any other text, such as the tag's initial text from the layout, falls
                    // through to the first row.
                    default:
                    case "图像修复":
                        mBinding.recyclerView.smoothScrollToPosition(0);
                        break;
                    case "图像增强":
                        mBinding.recyclerView.smoothScrollToPosition(1);
                        break;
                    case "图像特效":
                        mBinding.recyclerView.smoothScrollToPosition(2);
                        break;
                }
            }
        });


        mBinding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Accumulated before the early return below, so no delta is lost.
                totalDy += dy;

                LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();

                if (manager == null) return;

                int firstPosition = manager.findFirstVisibleItemPosition();
                // The greeting moves up by exactly the distance scrolled and so looks pinned to
                // the list content.
                mBinding.tvHi.setTranslationY(-totalDy);

                // Linear from 1 at the top down to 0 once totalDy reaches mMinTopBarHeight,
                // clamped to 0..1: with a minimum of 140, totalDy 70 gives 0.5, 200 gives 0, and a
                // negative total gives 1.
                float offset = Math.max(0f, Math.min(1f,
                        mMinTopBarHeight == 0 ? 1f : (mMinTopBarHeight - totalDy) * 1f / mMinTopBarHeight));
                // Pivot on the left so the greeting shrinks toward its left side instead of its
                // centre.
                mBinding.tvHi.setPivotX(mBinding.tvHi.getLeft());
                mBinding.tvHi.setScaleX(offset);
                mBinding.tvHi.setScaleY(offset);
                mBinding.tvHi.setAlpha(offset);

                // The reverse of the greeting's progress, so the tag fades in as the greeting
                // fades out.
                float offset2 = 1f - offset;
                // 设置标签的平移值
                float appBarVerticalOffset = totalDy;
                // The tag follows the scroll only until it reaches the status bar area: with a
                // 200px bar, 60px status bar and 45px margin it stops after 95px and stays pinned
                // there.
                int maxTagOffset = mOriginTopBarHeight - mStatusBarHeight - mMarginTop;
                appBarVerticalOffset = Math.min(maxTagOffset, appBarVerticalOffset);
                mBinding.tvTag.setTranslationY(-appBarVerticalOffset);

                // offset2 runs from 0 to 1, so the scale stays 1 until offset2 passes 0.5 and then
                // grows to 1.5 at full collapse; offset2 of 0.8 gives 1.3.
                float scale = Math.max(1.f, 0.5f + offset2);
                mBinding.tvTag.setPivotX(mBinding.tvTag.getLeft());
                mBinding.tvTag.setScaleX(scale);
                mBinding.tvTag.setScaleY(scale);
                mBinding.tvTag.setAlpha(offset2);
                // 设置文案内容
                mBinding.tvTag.setText(firstPosition == 0 ? "图像修复" :
                        firstPosition == 1 ? "图像增强" : "图像特效");
            }
        });

    }

    /**
     * Hooks that BaseListHelper calls to build the effect grid: the layout manager, item spacing
     * and the cell adapter.
     */
    public static class EffectMenuDelegate extends BaseListHelper {
        public final EffectMenuClickListener clickListener;

        public interface EffectMenuClickListener {
            void onItemClick(View view, MenuEntity menuEntity);
        }

        public EffectMenuDelegate(Context context, RecyclerView recyclerView, EffectMenuClickListener listener) {
            super(context, recyclerView);
            clickListener = listener;
        }

        @Override
        public RecyclerView.LayoutManager createLayoutManager() {
            // Two columns, which the parity test in the item decoration assumes.
            return new GridLayoutManager(context, 2);
        }

        @Override
        public RecyclerView.ItemDecoration createItemDecoration() {
            return new RecyclerView.ItemDecoration() {
                @Override

                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    // Even adapter positions sit in the left column and take 7.5dp on their right,
                    // odd ones take 7.5dp on their left, giving a 15dp gap between columns.
                    // NO_POSITION (-1) gives -1 % 2 == -1 in Java, so it takes the left-spacing
                    // branch.
                    outRect.bottom = DensityUtils.dp2px(15);

                    if (parent.getChildAdapterPosition(view) % 2 == 0) {
                        outRect.right = DensityUtils.dp2px(7.5f);
                    } else {
                        outRect.left = DensityUtils.dp2px(7.5f);
                    }
                }
            };
        }

        @Override
        public BaseQuickAdapter createAdapter() {
            return new BaseQuickAdapter<MenuEntity, BaseViewHolder>(R.layout.pr, new ArrayList<>()) {
                @Override
                public void convert(@NonNull BaseViewHolder holder, MenuEntity entity) {
                    // When the background resource decodes, it is shown twice, as a large blurred
                    // image with 25dp corners and a smaller blurred copy; when it does not, a
                    // fixed drawable fills the large slot and the small slot is hidden.
                    Bitmap bitmap = BitmapUtils.decodeResource(EffectMenuDelegate.this.context, entity.getBgRes());
                    if (bitmap != null) {
                        ImageLoader.getInstance().loadBlur(EffectMenuDelegate.this.context,
                                BitmapTransform.create(false, bitmap), holder.getView(R.id.iv_bg), DensityUtils.dp2px(25));
                        ImageLoader.getInstance().loadBlurSmall(EffectMenuDelegate.this.context,
                                BitmapTransform.create(true, bitmap), holder.getView(R.id.iv_bg_small));
                        // Restored explicitly because a recycled holder may have been hidden by
                        // the else branch for an earlier item.
                        holder.getView(R.id.iv_bg_small).setVisibility(View.VISIBLE);
                    } else {
                        ImageLoader.getInstance().loadResRounded(EffectMenuDelegate.this.context, R.drawable.mg, holder.getView(R.id.iv_bg), DensityUtils.dp2px(25));
                        holder.getView(R.id.iv_bg_small).setVisibility(View.GONE);
                    }
                    holder.setText(R.id.x_, entity.getName());
                    // Set on every bind so a recycled holder reports the entity it currently
                    // shows, not the one it was first bound to.
                    holder.getView(R.id.s3).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            ClickTracker.track(view);
                            if (clickListener != null) {
                                // Hands up the background image view rather than the clicked view.
                                clickListener.onItemClick(holder.getView(R.id.iv_bg), entity);
                            }
                        }
                    });
                }
            };
        }
    }


    /**
     * Same grid, spacing and click path as EffectMenuDelegate; it differs only in its cell layout
     * and in loading the small background with a 25dp radius.
     */
    public static class EnhanceMenuDelegate extends BaseListHelper {
        public final EnhanceMenuClickListener clickListener;

        public interface EnhanceMenuClickListener {
            void onItemClick(View view, MenuEntity menuEntity);
        }

        public EnhanceMenuDelegate(Context context, RecyclerView recyclerView, EnhanceMenuClickListener listener) {
            super(context, recyclerView);
            clickListener = listener;
        }

        @Override
        public RecyclerView.LayoutManager createLayoutManager() {
            return new GridLayoutManager(context, 2);
        }

        @Override
        public RecyclerView.ItemDecoration createItemDecoration() {
            return new RecyclerView.ItemDecoration() {
                @Override

                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    outRect.bottom = DensityUtils.dp2px(15);

                    // Same column spacing rule as the effect grid, with the same fall-through for
                    // NO_POSITION.
                    if (parent.getChildAdapterPosition(view) % 2 == 0) {
                        outRect.right = DensityUtils.dp2px(7.5f);
                    } else {
                        outRect.left = DensityUtils.dp2px(7.5f);
                    }
                }
            };
        }

        @Override
        public BaseQuickAdapter createAdapter() {
            return new BaseQuickAdapter<MenuEntity, BaseViewHolder>(R.layout.pq, new ArrayList<>()) {
                @Override
                public void convert(@NonNull BaseViewHolder holder, MenuEntity entity) {
                    Bitmap bitmap = BitmapUtils.decodeResource(EnhanceMenuDelegate.this.context, entity.getBgRes());
                    if (bitmap != null) {
                        ImageLoader.getInstance().loadBlur(EnhanceMenuDelegate.this.context,
                                BitmapTransform.create(false, bitmap), holder.getView(R.id.iv_bg), DensityUtils.dp2px(25));
                        // Unlike the effect grid, the small copy here is loaded with an explicit
                        // 25dp radius.
                        ImageLoader.getInstance().loadBlurRadius(EnhanceMenuDelegate.this.context,
                                BitmapTransform.create(true, bitmap), holder.getView(R.id.iv_bg_small), DensityUtils.dp2px(25));
                        holder.getView(R.id.iv_bg_small).setVisibility(View.VISIBLE);
                    } else {
                        ImageLoader.getInstance().loadResRounded(EnhanceMenuDelegate.this.context, R.drawable.mg, holder.getView(R.id.iv_bg), DensityUtils.dp2px(25));
                        holder.getView(R.id.iv_bg_small).setVisibility(View.GONE);
                    }
                    holder.setText(R.id.x_, entity.getName());
                    // Rebound on each convert for the same reason as in the effect grid.
                    holder.getView(R.id.s3).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            ClickTracker.track(view);
                            if (clickListener != null) {
                                clickListener.onItemClick(holder.getView(R.id.iv_bg), entity);
                            }
                        }
                    });
                }
            };
        }
    }


    /**
     * Owns the outer home list; its context comes from the base helper built on the fragment.
     */
    public static class HomeAdapterDelegate extends BaseListHelper {
        public final HomeClickListener clickListener;
        public final Fragment fragment;
        /**
         * Kept so startBanner and stopBanner can reach the banner inside the bound row.
         */
        public HomeMultiAdapter adapter;

        public interface HomeClickListener {
            void onItemClick(View view, MenuEntity menuEntity);
        }

        public HomeAdapterDelegate(Fragment fragment, HomeClickListener listener) {
            super(fragment);
            this.clickListener = listener;
            this.fragment = fragment;
        }

        @Override
        public BaseQuickAdapter createAdapter() {
            // Stored before returning; while it is null, the banner controls do nothing.
            adapter = new HomeMultiAdapter(new ArrayList<>());
            return adapter;
        }

        public class HomeMultiAdapter extends BaseMultiItemQuickAdapter<HomeEntity, BaseViewHolder> {

            public Banner banner;

            public HomeMultiAdapter(@Nullable List<HomeEntity> data) {
                super(data);
                // Type 0 uses its own row layout, while types 1 and 2 share one layout holding a
                // title and an inner list.
                addItemType(0, R.layout.q6);
                addItemType(1, R.layout.q7);
                addItemType(2, R.layout.q7);
            }

            @Override
            public void convert(@NonNull BaseViewHolder holder, HomeEntity homeEntity) {
                // The default branch sits first, so type 0 and any unknown type are both bound as
                // the banner row.
                switch (homeEntity.getItemType()) {
                    default:
                        // Overwritten on each bind of a banner row, so only the most recently
                        // bound banner is started and stopped.
                        banner = holder.getView(R.id.ca);
                        banner.setAdapter(new BannerImageAdapter(HomeAdapterDelegate.this.context, homeEntity.getBanners(), new BannerImageAdapter.BannerItemClickListener() {
                                    @Override
                                    public void onItemClick(View view, MenuEntity menuEntity) {
                                        if (clickListener != null) {
                                            clickListener.onItemClick(view, menuEntity);
                                        }
                                    }
                                }))
                                .setBannerGalleryEffect(5, 5, 5)
                                .setPageTransformer(new ScaleInTransformer())
                                .setIndicator(new CircleIndicator(HomeAdapterDelegate.this.context))
                                .addBannerLifecycleObserver(fragment);
                        break;
                    case 2:
                        holder.setText(R.id.xq, "图像特效");
                        // A new grid helper is built on the row's inner list each time this row is
                        // bound, and its clicks are forwarded to the home listener.
                        EffectMenuDelegate effectDelegate = new EffectMenuDelegate(HomeAdapterDelegate.this.context, holder.getView(R.id.ro), new EffectMenuDelegate.EffectMenuClickListener() {
                            @Override
                            public void onItemClick(View view, MenuEntity menuEntity) {
                                if (clickListener != null) {
                                    clickListener.onItemClick(view, menuEntity);
                                }
                            }
                        });
                        // The menus come from this row's entity, so the three rows can hold
                        // different data.
                        effectDelegate.setData(homeEntity.getMenus());
                        break;
                    case 1:
                        holder.setText(R.id.xq, "图像增强");
                        // Same pattern as the effect row, using the enhancement cell layout.
                        EnhanceMenuDelegate enhanceDelegate = new EnhanceMenuDelegate(HomeAdapterDelegate.this.context, holder.getView(R.id.ro), new EnhanceMenuDelegate.EnhanceMenuClickListener() {
                            @Override
                            public void onItemClick(View view, MenuEntity menuEntity) {
                                if (clickListener != null) {
                                    clickListener.onItemClick(view, menuEntity);
                                }
                            }
                        });
                        enhanceDelegate.setData(homeEntity.getMenus());
                        break;
                }
            }
        }

        public void startBanner() {
            // Does nothing before the adapter exists or before a banner row has been bound.
            if (adapter != null && adapter.banner != null) {
                adapter.banner.start();
            }
        }

        public void stopBanner() {
            // Same guards as startBanner, so pausing before the banner row is bound is harmless.
            if (adapter != null && adapter.banner != null) {
                adapter.banner.stop();
            }
        }
    }


}
