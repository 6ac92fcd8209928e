/*
 * Operates a lock over Bluetooth and offers the unlock records from the toolbar. onViewCreated
 * asks for Bluetooth to be enabled and starts the BLE service. On each onResume with the coarse
 * location permission granted, it sets the session operation to CLICK_UNLOCK and starts a device
 * scan, which onPause stops again. onDestroy stops the service. Of the two arguments, the view
 * model receives only the lock name.
 */
package com.garnotra.ehomeharbin.ui.product.ttlock.v;

import android.Manifest;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.app.MyApplicationLike;
import com.garnotra.ehomeharbin.databinding.FragmentOperateBinding;
import com.garnotra.ehomeharbin.support.base.BaseFragment;
import com.garnotra.ehomeharbin.ui.product.ttlock.support.enumtype.Operation;
import com.garnotra.ehomeharbin.ui.product.ttlock.vm.LockOperateVm;

public class LockOperateFragment extends BaseFragment {
    public static final String EXTRA_LOCK_NAME = "lockName";
    /**
     * Filled from the arguments when the toolbar is set up.
     */
    private int lockId;

    /**
     * The lock id is stored under "lockId" and the name under EXTRA_LOCK_NAME, and both are read
     * back later from the arguments.
     */
    public static BaseFragment newInstance(int lockId, String lockName) {
        Bundle args = new Bundle();
        args.putInt("lockId", lockId);
        args.putString(EXTRA_LOCK_NAME, lockName);
        LockOperateFragment fragment = new LockOperateFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        FragmentOperateBinding mBinding =
                DataBindingUtil.inflate(inflater, R.layout.fragment_operate, container, false);
        LockOperateVm viewModel = new LockOperateVm(this, getArguments().getString(EXTRA_LOCK_NAME));
        mBinding.setViewModel(viewModel);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initToolbar();

        MyApplicationLike.mTTLockAPI.requestBleEnable(getActivity());
        MyApplicationLike.mTTLockAPI.startBleService(getActivity());
    }

    private void initToolbar() {
        lockId = getArguments().getInt("lockId");
        initToolbar(getToolbar(), "安家智能门锁");
        getToolbar().inflateMenu(R.menu.menu_history);
        getToolbar().setBackgroundResource(R.color.colorLock);
        getToolbar().setOnMenuItemClickListener(item -> {
            switch (item.getItemId()) {
                case R.id.action_history:
                    // The history item pushes the unlock record screen on top of this one.
                    addFragment(LockUnLockRecordFragment.newInstance());
                    break;
            }
            return true;
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs on every resume, so each return to this screen starts a new scan after onPause
        // stopped the previous one.
        if (requestPermission(Manifest.permission.ACCESS_COARSE_LOCATION)) {
            MyApplicationLike.mBleSession.setOperation(Operation.CLICK_UNLOCK);
            MyApplicationLike.mTTLockAPI.startBTDeviceScan();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        MyApplicationLike.mTTLockAPI.stopBTDeviceScan();
    }

    @Override
    public void onDestroy() {
        // Stops the BLE service that onViewCreated started.
        MyApplicationLike.mTTLockAPI.stopBleService(getActivity());
        super.onDestroy();
    }
}
