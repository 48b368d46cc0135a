/*
 * Activity base that goes full screen, sets the layout from getLayoutId, binds it by reflection
 * and then calls initView. bind is shared with BaseFragment: each passes its own base class, so
 * the lookup finds the type argument given to that base.
 */
package com.zalrivex.photorepair.base;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.viewbinding.ViewBinding;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/** Full-screen activity (status bar hidden, content laid out under it) bound to its ViewBinding VB. */
public abstract class BaseFullScreenActivity<VB extends ViewBinding> extends BaseActivity {

    public VB binding;

    public abstract int getLayoutId();

    public abstract void initView();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window flags are set before setContentView. The layout root is child 0 of the
        // android.R.id.content frame. binding is assigned before initView, so subclasses can use
        // it there.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        setContentView(getLayoutId());
        binding = bind(this, BaseFullScreenActivity.class,
                ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        initView();
    }

    /** Calls the static bind(View) of the type argument that owner's class gives to base. */
    @SuppressWarnings("unchecked")
    static <T> T bind(Object owner, Class<?> base, View root) {
        // Owner must descend from base; the loop stops at the class whose direct superclass is
        // base, and that class must name VB as a concrete class.
        Class<?> c = owner.getClass();
        while (c.getSuperclass() != base) c = c.getSuperclass();
        Type vb = ((ParameterizedType) c.getGenericSuperclass()).getActualTypeArguments()[0];
        try {
            return (T) ((Class<?>) vb).getMethod("bind", View.class).invoke(null, root);
        } catch (ReflectiveOperationException e) {
            // A NullPointerException from the binding's bind arrives wrapped in
            // InvocationTargetException, so a missing view surfaces here as IllegalStateException.
            throw new IllegalStateException(e);
        }
    }

    public void setTopPadding(View view, int top) {
        // Replaces the top padding; setStatusBarPadding adds to it instead, so calling that twice
        // adds the height twice.
        view.setPadding(view.getPaddingLeft(), top, view.getPaddingRight(), view.getPaddingBottom());
    }

    public void setStatusBarPadding(View view, int statusBarHeight) {
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + statusBarHeight, view.getPaddingRight(), view.getPaddingBottom());
    }

    public static void addMarginTop(View view, int margin) {
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        lp.topMargin += margin;
        view.setLayoutParams(lp);
    }

    public void setViewWidth(View view, int width) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        lp.width = width;
        view.setLayoutParams(lp);
    }
}
