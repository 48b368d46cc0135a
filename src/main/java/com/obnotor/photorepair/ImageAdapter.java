package com.obnotor.photorepair;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;

/** Square thumbnails of ImageItems for a GridView; Glide loads each file downsampled to the cell. */
public class ImageAdapter extends BaseAdapter {

    public Context context;
    public ArrayList<ImageItem> items = new ArrayList<ImageItem>();
    /** Selectable (picker) thumbnails carry a frame: every listed image is part of the pick. */
    public boolean selectable = true;

    /** dir: the caller's data folder; unused, as Glide keeps its own cache. */
    public ImageAdapter(Context context, File dir) {
        this.context = context;
    }

    public void setItems(ArrayList<ImageItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public ArrayList<ImageItem> getItems() {
        return items;
    }

    public void refresh() {
        notifyDataSetChanged();
    }

    public void setSelectable(boolean selectable) {
        this.selectable = selectable;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public ImageItem getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView iv = (ImageView) convertView;
        if (iv == null) {
            // Only a new view gets its params: replacing those of the view GridView measured
            // first drops its forceAdd, so it is never attached and Glide never loads into it.
            iv = new ImageView(context);
            iv.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, ((GridView) parent).getColumnWidth()));
        }
        iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
        int pad = selectable ? 6 : 0;
        iv.setPadding(pad, pad, pad, pad);
        iv.setBackgroundColor(selectable ? 0xFF2196F3 : Color.TRANSPARENT);
        Glide.with(context).load(new File(getItem(position).path)).into(iv);
        return iv;
    }
}
