/*
 * Lets the user choose a room of a given house. newInstance stores the house id under "HOUSE_ID",
 * and initBinding passes it, with the fragment and binding, to BindAddHouseholdVM before the
 * toolbar is titled.
 */
package com.garnotra.ehomeharbin.ui.mbutler.bindhouse;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.databinding.FragmentBindAddHouseholdBinding;
import com.garnotra.ehomeharbin.support.base.BaseFragment;

/**
 * 选择房间
 */
public class BindAddHouseholdFragment extends BaseFragment {

    public static BindAddHouseholdFragment newInstance(String houseid) {
        Bundle args = new Bundle();
        // The same key literal is read in initBinding, so the two must stay identical, or the VM
        // receives null.
        args.putString("HOUSE_ID", houseid);
        BindAddHouseholdFragment fragment = new BindAddHouseholdFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentBindAddHouseholdBinding mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_bind_add_household, container, false);
        // getArguments() is null unless the fragment was created by newInstance, and in that case
        // this line throws NullPointerException.
        mBinding.setViewModel(new BindAddHouseholdVM(this, mBinding, getArguments().getString("HOUSE_ID")));
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initToolbar(getToolbar(), "选择房间");
    }
}
