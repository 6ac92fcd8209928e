/*
 * Inflates fragment_bind_add_house, attaches a BindAddHouseVM holding the fragment and its
 * binding, and titles the toolbar after view creation. newInstance takes no arguments and sets no
 * Bundle, so getArguments() stays null for this fragment.
 */
package com.garnotra.ehomeharbin.ui.mbutler.bindhouse;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.databinding.FragmentBindAddHouseBinding;
import com.garnotra.ehomeharbin.support.base.BaseFragment;

/**
 * 添加房屋
 */
public class BindAddHouseFragment extends BaseFragment {

    public static BindAddHouseFragment newInstance() {
        return new BindAddHouseFragment();
    }

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentBindAddHouseBinding mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_bind_add_house, container, false);
        // The VM receives the binding so it can read or update the layout's views beyond the bound
        // variable.
        mBinding.setViewModel(new BindAddHouseVM(this, mBinding));
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initToolbar(getToolbar(), "添加房屋");
    }
}
