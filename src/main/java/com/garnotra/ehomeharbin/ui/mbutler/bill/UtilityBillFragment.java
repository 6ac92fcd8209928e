/*
 * Inflates fragment_bill_list, binds a UtilityBillVM built from the fragment and binding, and
 * titles the toolbar once the view exists. No arguments are read.
 */
package com.garnotra.ehomeharbin.ui.mbutler.bill;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.databinding.FragmentBillListBinding;
import com.garnotra.ehomeharbin.support.base.BaseFragment;

/**
 * 物业缴费
 */
public class UtilityBillFragment extends BaseFragment {

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentBillListBinding mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_bill_list, container, false);
        // The setter is setUtilityBillVM because the layout declares its variable under that name.
        // Renaming the variable in the XML changes this generated method.
        mBinding.setUtilityBillVM(new UtilityBillVM(this, mBinding));
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initToolbar(getToolbar(), "物业缴费");
    }
}
