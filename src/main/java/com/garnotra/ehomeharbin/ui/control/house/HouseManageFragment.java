/*
 * Shows the 房子管理 screen. initBinding binds a HouseManageVM to the inflated layout, and
 * onViewCreated titles the toolbar and wires the add button.
 */
package com.garnotra.ehomeharbin.ui.control.house;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.databinding.FragmentHouseManageBinding;
import com.garnotra.ehomeharbin.support.base.BaseFragment;

/**
 * 房子管理: the user's houses, each opening the edit page, and adding a house
 */
public class HouseManageFragment extends BaseFragment {

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentHouseManageBinding mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_house_manage, container, false);
        mBinding.setViewModel(new HouseManageVM(this));
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initToolbar(getToolbar(), "房子管理");
        // Type 1 opens HouseAddFragment in add mode, which hides its delete button and titles the
        // page 添加房子; the empty title and id 0 are passed because add mode has no house to name.
        view.findViewById(R.id.btn_add_house).setOnClickListener(v -> addFragment(HouseAddFragment.newInstance(1, "", 0)));
    }
}
