/*
 * Fragment base that inflates its layout through the Fragment constructor and fills mBinding by
 * reflection once the view exists. Its helpers add to a view's existing margins or padding instead
 * of replacing them.
 */
package com.zalrivex.photorepair.base;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

/** Fragment whose view, inflated from the layout id, is bound to its ViewBinding VB. */
public class BaseFragment<VB extends ViewBinding> extends Fragment {

    public VB mBinding;

    public BaseFragment(int layoutId) {
        super(layoutId);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // mBinding stays null until this point; bind walks up to the direct subclass of
        // BaseFragment and calls the static bind(View) of its VB type.
        mBinding = BaseFullScreenActivity.bind(this, BaseFragment.class, view);
    }

    public void addMarginTop(View view, int margin) {
        BaseFullScreenActivity.addMarginTop(view, margin);
    }

    public void addMarginLeft(View view, int margin) {
        // Repeated calls add up, and the view's layout params must be MarginLayoutParams or this
        // cast throws.
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        lp.leftMargin += margin;
        view.setLayoutParams(lp);
    }

    public void addPaddingBottom(View view, int padding) {
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), view.getPaddingBottom() + padding);
    }
}
