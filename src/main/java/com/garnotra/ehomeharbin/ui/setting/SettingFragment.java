/*
 * Builds the settings screen by inflating its layout through data binding, attaching a SettingVM
 * for the click handling, and titling the toolbar once the view exists.
 */
package com.garnotra.ehomeharbin.ui.setting;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.databinding.FragmentSettingBinding;
import com.garnotra.ehomeharbin.support.base.BaseFragment;

public class SettingFragment extends BaseFragment {

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentSettingBinding mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_setting, container, false);
        // A new view model is created on each inflation and is given this fragment, which it uses
        // to start activities, add fragments and bind requests to the lifecycle.
        mBinding.setViewModel(new SettingVM(this));
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initToolbar(getToolbar(), R.string.nav_setting);
    }
}
