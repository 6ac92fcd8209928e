/*
 * Shows one password-management page for a device. initBinding reads the position and device from
 * the arguments and builds a LockUserDetailVM bound to the layout, which getViewModel then
 * returns. The fragment also drives the Bluetooth service of the shared TTLock API: it starts the
 * service when the view is created and stops it when the fragment is destroyed.
 */
package com.garnotra.ehomeharbin.ui.product.ttlock.v;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.app.MyApplicationLike;
import com.garnotra.ehomeharbin.data.bean.DeviceManage;
import com.garnotra.ehomeharbin.databinding.FragmentLockUserManagerDetailBinding;
import com.garnotra.ehomeharbin.support.base.BaseFragment;
import com.garnotra.ehomeharbin.ui.product.ttlock.vm.LockUserDetailVM;

public class LockUserManagerDetailFragment extends BaseFragment {
    private LockUserDetailVM viewModel;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This is the only place the service stops, so it keeps running while the view alone is
        // destroyed, and a recreated view starts it again.
        MyApplicationLike.mTTLockAPI.stopBleService(getActivity());
    }

    public static LockUserManagerDetailFragment newInstance(int position, DeviceManage device) {

        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        bundle.putParcelable("device", device);
        LockUserManagerDetailFragment fragment = new LockUserManagerDetailFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentLockUserManagerDetailBinding mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_lock_user_manager_detail, container, false);
        DeviceManage device = getArguments().getParcelable("device");
        viewModel = new LockUserDetailVM(this, mBinding, getArguments().getInt("position"), device);
        mBinding.setViewModel(viewModel);
        return mBinding.getRoot();
    }


    /**
     * Returns null until initBinding has run.
     */
    public LockUserDetailVM getViewModel() {
        return viewModel;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Bluetooth enabling is requested before the service starts, and both calls use the
        // hosting activity.
        MyApplicationLike.mTTLockAPI.requestBleEnable(getActivity());
        MyApplicationLike.mTTLockAPI.startBleService(getActivity());
        initToolbar();
    }

    private void initToolbar() {
        initToolbar(getToolbar(), "密码管理");
    }
}
