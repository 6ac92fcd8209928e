/*
 * Screen for completing a user's profile: newIntance stores the uid in the arguments, and
 * initBinding reads it back to build a UserInfoSetVM bound to the layout. onViewCreated sets the
 * toolbar title. The view model's birthday picker returns here through onActivityResult, which
 * writes the chosen date into the view model's birthday field so the bound view updates.
 */
package com.garnotra.ehomeharbin.ui.user;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.databinding.FragmentUserinfoSetBinding;
import com.garnotra.ehomeharbin.support.base.BaseFragment;
import com.garnotra.ehomeharbin.ui.common.SelectYMDActivity;

public class UserInfoSetFragment extends BaseFragment {

    private UserInfoSetVM userInfoSetVM;

    /**
     * The "uid" key written here must match the key initBinding reads back.
     */
    public static BaseFragment newIntance(String uid) {
        Bundle bundle = new Bundle();
        bundle.putString("uid", uid);
        UserInfoSetFragment userInfoSetFragment = new UserInfoSetFragment();
        userInfoSetFragment.setArguments(bundle);
        return userInfoSetFragment;
    }

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentUserinfoSetBinding mBinding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_userinfo_set, container, false);
        // The view model is created before setViewModel so the layout binds to a ready instance;
        // onActivityResult later relies on this field being set.
        userInfoSetVM = new UserInfoSetVM(this, mBinding, getArguments().getString("uid"));
        mBinding.setViewModel(userInfoSetVM);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initToolbar(getToolbar(), "完善个人资料");
    }

    /**
     * Handles the birthday picker started by UserInfoSetVM.birthOnClick with request code
     * SelectYMDActivity.REQUEST_SELECT_BIRTHDAY.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result without a data Intent leaves the birthday unchanged.
        if (data != null) {
            switch (requestCode) {
                case SelectYMDActivity.REQUEST_SELECT_BIRTHDAY:
                    // The picker reports success with result code REQUEST_SELECT_BIRTHDAY, not
                    // RESULT_OK; both this code and the request code must match the picker.
                    if (resultCode == SelectYMDActivity.REQUEST_SELECT_BIRTHDAY) {
                        userInfoSetVM.birthday.set(data.getStringExtra("select_ymd"));
                    }
                    break;
            }
        }
    }
}
