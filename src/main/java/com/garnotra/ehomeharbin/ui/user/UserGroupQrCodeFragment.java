/*
 * Hosts the group QR code screen: it inflates the data-bound layout, builds a UserGroupQrCodeVM
 * from the name, faces and uid argument strings, and sets the toolbar title once the view exists.
 * The view model gets the binding at construction because it starts encoding at once and writes
 * the image straight into that binding.
 */
package com.garnotra.ehomeharbin.ui.user;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.databinding.FragmentGroupQrcodeBinding;
import com.garnotra.ehomeharbin.support.base.BaseFragment;

public class UserGroupQrCodeFragment extends BaseFragment {
    private UserGroupQrCodeVM userQrCodeVM;

    /**
     * Keys that initBinding reads from the arguments Bundle and passes to the view model in this
     * order: name, faces, uid.
     */
    public static final String EXTRA_NAME = "name";
    public static final String EXTRA_FACES = "faces";
    public static final String EXTRA_UID = "uid";

    /**
     * Attaches a Bundle so that getArguments() in initBinding does not return null.
     */
    public static UserGroupQrCodeFragment newInstance() {
        Bundle args = new Bundle();
        UserGroupQrCodeFragment fragment = new UserGroupQrCodeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentGroupQrcodeBinding mBinding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_group_qrcode, container, false);
        userQrCodeVM = new UserGroupQrCodeVM(this, mBinding, getArguments().getString(EXTRA_NAME),
                getArguments().getString(EXTRA_FACES), getArguments().getString(EXTRA_UID));
        mBinding.setViewModel(userQrCodeVM);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initToolbar(getToolbar(), "我的二维码");
    }

}
