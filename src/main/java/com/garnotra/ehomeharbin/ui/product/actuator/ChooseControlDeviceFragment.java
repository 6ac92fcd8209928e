/*
 * Shows the screen for choosing a controller device and passes the actuator type through to
 * ChooseControlVm.
 */
package com.garnotra.ehomeharbin.ui.product.actuator;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.databinding.FragmentChooseControlDeviceBinding;
import com.garnotra.ehomeharbin.support.base.BaseFragment;

/**
 选择中控设备
 */

public class ChooseControlDeviceFragment extends BaseFragment {
    private static final String TAG = "ChooseControlDeviceFragment";
    /**
     * The type is stored under the literal "TIPSTYPE", which initBinding reads back; if the two
     * keys differ, getInt returns its default of 0.
     */
    public static ChooseControlDeviceFragment newInstance(int tipstype) {
        final Bundle args = new Bundle();
        args.putInt("TIPSTYPE",tipstype);
        ChooseControlDeviceFragment fragment = new ChooseControlDeviceFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding stays local because nothing else in this fragment uses it once the view
        // model is set.
        FragmentChooseControlDeviceBinding mBinding = DataBindingUtil
                .inflate(inflater, R.layout.fragment_choose_control_device, container, false);
        ChooseControlVm viewModel = new ChooseControlVm(this, mBinding,getArguments().getInt("TIPSTYPE"));
        mBinding.setViewModel(viewModel);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initToolbar();
    }

    private void initToolbar() {
        // Uses the base fragment's toolbar with the title for choosing a controller device.
        initToolbar(getToolbar(), "选择中控设备");
    }
}
