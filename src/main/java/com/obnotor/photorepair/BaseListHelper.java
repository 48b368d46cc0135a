/*
 * Wires a RecyclerView once, in the constructor. The layout manager, the optional decoration and
 * the adapter all come from overridable factory methods, and the data methods below pass through
 * to that adapter.
 */
package com.obnotor.photorepair;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

/** Sets up a RecyclerView with the layout manager, decoration and adapter a subclass creates. */
@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class BaseListHelper {

    public Context context;
    public RecyclerView recyclerView;
    private BaseQuickAdapter adapter;

    public BaseListHelper(Context context, RecyclerView recyclerView) {
        this.context = context;
        this.recyclerView = recyclerView;
        // These factory calls run inside the constructor, before subclass field initializers, so
        // overrides may use context and recyclerView but not fields of their own.
        recyclerView.setLayoutManager(createLayoutManager());
        RecyclerView.ItemDecoration decoration = createItemDecoration();
        if (decoration != null) recyclerView.addItemDecoration(decoration);
        adapter = createAdapter();
        recyclerView.setAdapter(adapter);
    }

    public BaseListHelper(Activity activity) {
        // The activity's content must already hold a view with the id ro.
        this(activity, activity.findViewById(R.id.ro));
    }

    public BaseListHelper(Fragment fragment) {
        // getView is non-null only once the fragment's view exists, so this constructor is for use
        // after onCreateView.
        this(fragment.requireContext(), fragment.getView().findViewById(R.id.ro));
    }

    public abstract BaseQuickAdapter createAdapter();

    /** A vertical list unless a subclass lays the items out otherwise. */
    public RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(context);
    }

    public RecyclerView.ItemDecoration createItemDecoration() {
        return null;
    }

    public void setData(List list) {
        // setList replaces the whole list, while the add methods below append to it.
        adapter.setList(list);
    }

    public void addItems(List list) {
        adapter.addData(list);
    }

    public void addItem(Object item) {
        adapter.addData(item);
    }

    public List getItems() {
        return adapter.getData();
    }

    public BaseQuickAdapter getAdapter() {
        return adapter;
    }
}
