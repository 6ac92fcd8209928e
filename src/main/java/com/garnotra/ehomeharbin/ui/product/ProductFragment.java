/*
 * Inflates the product screen layout and binds it to a new ProductVM. It then sets the toolbar
 * title to the product navigation string once the view exists.
 */
package com.garnotra.ehomeharbin.ui.product;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.databinding.FragmentProductBinding;
import com.garnotra.ehomeharbin.support.base.BaseFragment;

public class ProductFragment extends BaseFragment {

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentProductBinding mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_product, container, false);
        // ProductVM starts its first data request in its own constructor, so loading begins here,
        // while the view is still being inflated.
        mBinding.setViewModel(new ProductVM(this, mBinding));
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Called after super.onViewCreated so the base class has finished its own view setup
        // before the toolbar is configured.
        initToolbar(getToolbar(), R.string.nav_product);
    }

}
