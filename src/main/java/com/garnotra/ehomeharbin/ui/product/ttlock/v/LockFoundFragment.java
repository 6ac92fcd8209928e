/*
 * Scans for nearby locks over Bluetooth so that a new one can be added as admin. onViewCreated
 * sets up the toolbar and list spacing, then asks for Bluetooth. If the coarse location permission
 * is granted, it starts a scan with the session operation set to ADD_ADMIN. onPause stops the scan
 * and sets mScanStopped, and onResume restarts the scan only when that flag is set and the
 * permission is granted. onDestroy unregisters the receiver held by the view model.
 */
package com.garnotra.ehomeharbin.ui.product.ttlock.v;

import android.Manifest;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.app.MyApplicationLike;
import com.garnotra.ehomeharbin.databinding.FragmentFoundLockBinding;
import com.garnotra.ehomeharbin.support.base.BaseFragment;
import com.garnotra.ehomeharbin.support.util.DensityUtils;
import com.garnotra.ehomeharbin.ui.product.ttlock.support.enumtype.Operation;
import com.garnotra.ehomeharbin.ui.product.ttlock.vm.LockFoundVm;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

public class LockFoundFragment extends BaseFragment {
    private static final String TAG = LockFoundFragment.class.getSimpleName();

    private FragmentFoundLockBinding mBinding;
    private LockFoundVm mViewModel;
    /**
     * True from onPause until an onResume restarts scanning. It keeps the first onResume, which
     * follows onViewCreated, from starting a second scan.
     */
    private boolean mScanStopped;

    public static LockFoundFragment newInstance() {

        Bundle args = new Bundle();

        LockFoundFragment fragment = new LockFoundFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_found_lock, container, false);
        mViewModel = new LockFoundVm(this);
        mBinding.setViewModel(mViewModel);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initToolbar(getToolbar(), "添加设备");
        getToolbar().setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.colorPrimary));

        // The divider is transparent and 20 dp tall, so it only adds space between list items.
        mBinding.recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getActivity())
                .color(ContextCompat.getColor(getActivity(), R.color.transparent))
                .size(DensityUtils.dip2px(20))
                .build());

        requestBlueTooth();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The permission is only checked here, not requested, so the scan resumes only if it has
        // been granted.
        if (mScanStopped && ContextCompat.checkSelfPermission(getActivity(),
                Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            mScanStopped = false;
            // The session operation is set again before each scan start, just as requestBlueTooth
            // does.
            MyApplicationLike.mBleSession.setOperation(Operation.ADD_ADMIN);
            MyApplicationLike.mTTLockAPI.startBTDeviceScan();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The scan is stopped whenever the fragment pauses, so it does not keep running in the
        // background; it is started from onViewCreated and started again in onResume.
        MyApplicationLike.mTTLockAPI.stopBTDeviceScan();
        mScanStopped = true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getActivity().unregisterReceiver(mViewModel.mReceiver);
    }

    private void requestBlueTooth() {
        MyApplicationLike.mTTLockAPI.requestBleEnable(getActivity());
        MyApplicationLike.mTTLockAPI.startBleService(getActivity());
        // The result of requestPermission decides whether the first scan starts. If it returns
        // false, no scan runs until a later pause and resume finds the permission granted.
        if (requestPermission(Manifest.permission.ACCESS_COARSE_LOCATION)) {
            MyApplicationLike.mBleSession.setOperation(Operation.ADD_ADMIN);
            MyApplicationLike.mTTLockAPI.startBTDeviceScan();
        }
    }
}
