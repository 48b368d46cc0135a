/*
 * Shows mask entities in a four-column grid through a quick adapter that the base helper creates.
 * Selection is one shared int compared with each entity's type, so setting it, from outside or by
 * a tap, redraws the whole list and repaints the borders.
 */
package com.obnotor.photorepair;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalrivex.photorepair.entity.MaskEntity;

import java.util.ArrayList;

/**
 * Grid of mask thumbnails. The item whose type equals selectedType gets a rounded border, and
 * a tap selects it and notifies the listener.
 */
public class MaskAdapter extends BaseListHelper {

    public interface MaskClickListener {
        void onMaskClick(MaskEntity entity);
    }

    public MaskClickListener listener;
    /**
     * Starts at 0, so an entity whose type is 0 shows as selected before any call.
     */
    public int selectedType;

    public MaskAdapter(Context context, RecyclerView recycler, MaskClickListener listener) {
        super(context, recycler);
        this.listener = listener;
    }

    public void updateSelectedType(int type) {
        selectedType = type;
        getAdapter().notifyDataSetChanged();
    }

    @Override
    public BaseQuickAdapter createAdapter() {
        return new BaseQuickAdapter<MaskEntity, BaseViewHolder>(R.layout.pu, new ArrayList<MaskEntity>()) {
            @Override
            public void convert(@NonNull BaseViewHolder holder, MaskEntity entity) {
                ImageView iv = holder.getView(R.id.iv_bg);
                // Unselected items get a null background, which clears any border left over when
                // the view is recycled.
                iv.setBackground(buildItemBackground(selectedType == entity.getType()));
                ImageLoader.getInstance().loadRes(MaskAdapter.this.context, entity.getRes(), iv);
                holder.getView(R.id.s3).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        selectedType = entity.getType();
                        // A full refresh is needed because the previously selected item must lose
                        // its border too; the listener runs after the redraw is requested.
                        notifyDataSetChanged();
                        if (listener != null) {
                            listener.onMaskClick(entity);
                        }
                    }
                });
            }
        };
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        return new GridLayoutManager(context, 4);
    }

    public final Drawable buildItemBackground(boolean selected) {
        if (!selected) {
            return null;
        }

        GradientDrawable drawable = new GradientDrawable();
        // Radius and stroke are converted from dp to pixels so the border looks the same at any
        // screen density.
        drawable.setCornerRadius(DensityUtils.dp2px(12f));
        drawable.setStroke(DensityUtils.dp2px(1f), ContextCompat.getColor(context,R.color.kd));
        return drawable;
    }
}
