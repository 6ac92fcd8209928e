/*
 * Shows one bill. newInstance puts the order id under "ORDER_ID", and initBinding reads it back
 * for UtilityBillDetailVM. That VM is set as the layout's utilityBillDetailVM variable, not the
 * viewModel name the other screens use.
 */
package com.garnotra.ehomeharbin.ui.mbutler.bill;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.databinding.FragmentBillDetailBinding;
import com.garnotra.ehomeharbin.support.base.BaseFragment;

/**
 * 账单详情
 */
public class UtilityBillDetailFragment extends BaseFragment {

    public static UtilityBillDetailFragment newInstance(String costorder_id) {
        Bundle args = new Bundle();
        // The key literal is repeated in initBinding, and both must change together. If the key is
        // absent, getString returns null and the VM receives a null id.
        args.putString("ORDER_ID", costorder_id);
        UtilityBillDetailFragment fragment = new UtilityBillDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentBillDetailBinding mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_bill_detail, container, false);
        // This throws NullPointerException if the fragment was created without newInstance,
        // because getArguments() is then null.
        mBinding.setUtilityBillDetailVM(new UtilityBillDetailVM(this, mBinding, getArguments().getString("ORDER_ID")));
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initToolbar(getToolbar(), "账单详情");
    }
}
