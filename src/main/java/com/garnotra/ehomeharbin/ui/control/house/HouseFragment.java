/*
 * Shows the house list screen. It inflates the fragment_house layout through data binding and
 * attaches a HouseVM built with this fragment and the binding. Once the view exists, it sets the
 * toolbar title.
 */
package com.garnotra.ehomeharbin.ui.control.house;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.databinding.FragmentHouseBinding;
import com.garnotra.ehomeharbin.support.base.BaseFragment;

/**
 * 房子列表
 */
public class HouseFragment extends BaseFragment {

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentHouseBinding mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_house, container, false);
        // The view model gets the binding before the root view is returned, so it can reach the
        // views while it is being built.
        mBinding.setViewModel(new HouseVM(this, mBinding));
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The title is set after super.onViewCreated so the base fragment has finished its own
        // setup first.
        initToolbar(getToolbar(), "切换房子");
    }
}
