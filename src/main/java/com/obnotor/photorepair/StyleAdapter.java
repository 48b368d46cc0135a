/*
 * Binds style entities to list rows: each row shows a square sample image sized from the screen
 * width and the style name, and a tap passes that entity to the listener given at construction.
 * createAdapter supplies the adapter that does this binding.
 */
package com.obnotor.photorepair;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalrivex.photorepair.entity.ImageStyleEntity;

import java.util.ArrayList;

/** Vertical list of styles (sample image and name); a tap hands the style to the listener. */
public class StyleAdapter extends BaseListHelper {

    public interface OnItemClickListener {
        void onItemClick(ImageStyleEntity entity);
    }

    /**
     * Read when a row is tapped, so replacing it also changes the result of later taps.
     */
    public OnItemClickListener listener;

    public StyleAdapter(Activity activity, RecyclerView recyclerView, OnItemClickListener listener) {
        super(activity, recyclerView);
        this.listener = listener;
    }

    @Override
    public BaseQuickAdapter createAdapter() {
        // The adapter starts with an empty list; rows appear only once items are added to it.
        return new BaseQuickAdapter<ImageStyleEntity, BaseViewHolder>(R.layout.item_style, new ArrayList<ImageStyleEntity>()) {
            @Override
            public void convert(@NonNull BaseViewHolder holder, ImageStyleEntity entity) {
                // Row height as StyleDialog sizes the list: 0.135 of the screen width plus the 7dp padding.
                ImageView iv = holder.getView(R.id.iv_style);
                ViewGroup.LayoutParams lp = iv.getLayoutParams();
                // Both sides take the same size; for example a 1080 px wide screen gives 1080 ×
                // 0.135 = 145.8, cast down to 145 px.
                lp.width = lp.height = (int) (ScreenUtils.getScreenWidth() * 0.135f);
                iv.setLayoutParams(lp);
                // The 6dp value is converted to pixels before it is passed to the loader.
                ImageLoader.getInstance().loadResRounded(context, entity.getImageRes(), iv, DensityUtils.dp2px(6f));
                holder.setText(R.id.tv_style, entity.getName());
                holder.itemView.setOnClickListener(v -> listener.onItemClick(entity));
            }
        };
    }
}
