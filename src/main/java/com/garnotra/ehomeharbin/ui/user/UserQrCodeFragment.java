/*
 * Shows the user's QR code screen: a data-binding layout driven by UserQrCodeVM, which receives
 * the name, faces and uid taken from the fragment arguments, under a fixed toolbar title.
 */
package com.garnotra.ehomeharbin.ui.user;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.databinding.FragmentUserinfoQrcodeBinding;
import com.garnotra.ehomeharbin.support.base.BaseFragment;

public class UserQrCodeFragment extends BaseFragment {

    public static final String EXTRA_UID = "uid";
    public static final String EXTRA_NAME = "name";
    public static final String EXTRA_FACES = "faces";

    private UserQrCodeVM userQrCodeVM;

    /**
     * Returns a fragment with an empty arguments bundle; callers must add EXTRA_UID, EXTRA_NAME
     * and EXTRA_FACES, because a missing key is read as null.
     */
    public static UserQrCodeFragment newInstance() {

        Bundle args = new Bundle();

        UserQrCodeFragment fragment = new UserQrCodeFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentUserinfoQrcodeBinding mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_userinfo_qrcode, container, false);
        // Reads each value by its key constant and passes it to the view model in name, faces, uid
        // order.
        userQrCodeVM = new UserQrCodeVM(this, mBinding, getArguments().getString(EXTRA_NAME), getArguments().getString(EXTRA_FACES), getArguments().getString(EXTRA_UID));
        mBinding.setViewModel(userQrCodeVM);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initToolbar(getToolbar(), "我的二维码");
    }
}
