/*
 * Binds each menu to one banner page with a rounded background image, an icon and a name, and
 * forwards taps on the page to the listener.
 */
package com.obnotor.photorepair;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.youth.banner.adapter.BannerAdapter;
import com.zalrivex.photorepair.databinding.ItemBannerBinding;
import com.zalrivex.photorepair.entity.MenuEntity;

import java.util.List;

/**
 * Banner pages (layout pp) of menus; a tap hands the page image and its menu to the listener.
 */
public class BannerImageAdapter extends BannerAdapter<MenuEntity, BannerImageAdapter.Holder> {
    private final Context context;
    private final BannerItemClickListener listener;

    public interface BannerItemClickListener {
        void onItemClick(View view, MenuEntity menuEntity);
    }

    public BannerImageAdapter(Context context, List<MenuEntity> menus, BannerItemClickListener listener) {
        super(menus);
        this.context = context;
        this.listener = listener;
    }

    @Override
    public Holder onCreateHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent for its layout params but not attached, because the banner's
        // RecyclerView attaches the holder view itself.
        return new Holder(ItemBannerBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindView(Holder holder, MenuEntity menu, int position, int size) {
        ItemBannerBinding b = holder.binding;
        // Background corners are rounded by 15 dp, converted with the system display density.
        ImageLoader.getInstance().loadResRounded(context, menu.getBgRes(), b.ivBg, DensityUtils.dp2px(15));
        ImageLoader.getInstance().loadRes(context, menu.getIcon(), b.ivIcon);
        b.tvName.setText(menu.getName());
        // The listener receives the background image view, not the tapped clMenu, together with
        // the bound menu. It is called without a check, so it must not be null.
        b.clMenu.setOnClickListener(v -> listener.onItemClick(b.ivBg, menu));
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public final ItemBannerBinding binding;

        public Holder(ItemBannerBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
