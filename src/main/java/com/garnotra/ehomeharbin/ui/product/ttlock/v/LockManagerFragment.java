/*
 * Shows the management screen for one lock device. newInstance stores the DeviceManage under the
 * "deviceManage" key, and initBinding reads it back and builds a LockManegeVM bound to the
 * inflated layout. onViewCreated then titles the toolbar and gives it the lock colour.
 */
package com.garnotra.ehomeharbin.ui.product.ttlock.v;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.bean.DeviceManage;
import com.garnotra.ehomeharbin.databinding.FragmentLockManagerBinding;
import com.garnotra.ehomeharbin.support.base.BaseFragment;
import com.garnotra.ehomeharbin.ui.product.ttlock.vm.LockManegeVM;

public class LockManagerFragment extends BaseFragment {
    private static final String TAG = LockManagerFragment.class.getSimpleName();

    private FragmentLockManagerBinding mBinding;
    private DeviceManage deviceManage;


    /**
     * The key written here must match the one initBinding reads, because the arguments are the
     * fragment's only source for the device.
     */
    public static LockManagerFragment newInstance(DeviceManage item) {
        Bundle args = new Bundle();
        args.putParcelable("deviceManage", item);
        LockManagerFragment fragment = new LockManagerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // The binding is inflated before the view model is built because the view model receives
        // the binding itself.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_lock_manager, container, false);
        deviceManage = getArguments().getParcelable("deviceManage");
        LockManegeVM viewModel=new LockManegeVM(this,mBinding,deviceManage);
        mBinding.setViewModel(viewModel);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initToolbar();
    }

    private void initToolbar() {
        initToolbar(getToolbar(), "安家智能门锁");
        getToolbar().setBackgroundResource(R.color.colorLock);
    }
}
