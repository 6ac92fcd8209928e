/*
 * Inflates fragment_phone_list with data binding and sets a PhoneVM, built from the fragment and
 * its binding, as the viewModel variable. After the view is created, the toolbar is given a fixed
 * title. No arguments are needed, so there is no newInstance factory.
 */
package com.garnotra.ehomeharbin.ui.mbutler;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.databinding.FragmentPhoneListBinding;
import com.garnotra.ehomeharbin.support.base.BaseFragment;

/**
 * 物业电话
 */
public class PhoneFragment extends BaseFragment {

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentPhoneListBinding mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_phone_list, container, false);
        // Passing the binding lets the VM work with the list layout's views as well as its bound
        // fields.
        mBinding.setViewModel(new PhoneVM(this, mBinding));
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initToolbar(getToolbar(), "物业电话");
    }
}
