/*
 * Hosts the recharge screen: it inflates the data-bound layout, attaches a new RechargeVM built
 * from this fragment and the binding, and titles the toolbar once the view exists.
 */
package com.garnotra.ehomeharbin.ui.mbutler.recharge;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.databinding.FragmentRechargeBinding;
import com.garnotra.ehomeharbin.support.base.BaseFragment;

/**
 * Description :充值
 */

public class RechargeFragment extends BaseFragment {

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is created before the view model because RechargeVM keeps both the fragment
        // and this binding.
        FragmentRechargeBinding mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_recharge, container, false);
        mBinding.setViewModel(new RechargeVM(this, mBinding));
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This runs after initBinding, so the toolbar belongs to the view already inflated there.
        initToolbar(getToolbar(), "充值");
    }
}
