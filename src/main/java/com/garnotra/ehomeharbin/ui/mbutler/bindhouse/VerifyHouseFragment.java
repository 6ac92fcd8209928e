/*
 * Shows the verification screen for one room. newInstance packs the room id and name into
 * arguments, and initBinding reads them back to build a VerifyHouseVM bound to
 * fragment_verify_houset. onDestroy stops the view model's resend countdown.
 */
package com.garnotra.ehomeharbin.ui.mbutler.bindhouse;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.databinding.FragmentVerifyHousetBinding;
import com.garnotra.ehomeharbin.support.base.BaseFragment;

public class VerifyHouseFragment extends BaseFragment {
    public static VerifyHouseFragment newInstance(String roomid, String house_name) {
        Bundle args = new Bundle();
        // The keys ROOMID and ROOMNAME must match the getString calls in initBinding, or the view
        // model receives null.
        args.putString("ROOMID", roomid);
        args.putString("ROOMNAME", house_name);
        VerifyHouseFragment fragment = new VerifyHouseFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private VerifyHouseVM verifyHouseVM;

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentVerifyHousetBinding mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_verify_houset, container, false);
        verifyHouseVM = new VerifyHouseVM(this, mBinding, getArguments().getString("ROOMID"), getArguments().getString("ROOMNAME"));
        mBinding.setViewModel(verifyHouseVM);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initToolbar(getToolbar(), R.string.butler_ui_add_house);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops the countdown from updating the binding's button after this fragment is
        // gone; it relies on initBinding having created verifyHouseVM.
        verifyHouseVM.setTimeCancel();
    }
}
