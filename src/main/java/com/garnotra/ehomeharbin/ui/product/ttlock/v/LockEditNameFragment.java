/*
 * Shows a screen for renaming a lock device. newInstance packs the DeviceManage into the
 * arguments, and initBinding hands it to an EditLockNameVm bound to the inflated layout. The
 * toolbar's save item triggers the view model's save command.
 */
package com.garnotra.ehomeharbin.ui.product.ttlock.v;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.bean.DeviceManage;
import com.garnotra.ehomeharbin.databinding.FragmentLockEditNameBinding;
import com.garnotra.ehomeharbin.support.base.BaseFragment;
import com.garnotra.ehomeharbin.ui.product.ttlock.vm.EditLockNameVm;

public class LockEditNameFragment extends BaseFragment {

    private static final String TAG = LockEditNameFragment.class.getSimpleName();
    public static final String DEVICE = "DEVICE";

    private EditLockNameVm mViewModel;

    /**
     * Callers should create the fragment through this factory, because initBinding reads the
     * device back from the arguments under the DEVICE key.
     */
    public static LockEditNameFragment newInstance(DeviceManage device) {
        Bundle args = new Bundle();
        args.putParcelable(DEVICE, device);
        LockEditNameFragment fragment = new LockEditNameFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container,
                               Bundle savedInstanceState) {
        FragmentLockEditNameBinding mBinding = DataBindingUtil
                .inflate(inflater, R.layout.fragment_lock_edit_name, container, false);
        // The view model is built here, during inflation, so it already exists when onViewCreated
        // wires the save menu item to it.
        mViewModel = new EditLockNameVm(this, mBinding,getArguments().getParcelable(DEVICE));
        mBinding.setViewModel(mViewModel);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initToolbar();

    }

    private void initToolbar() {
        initToolbar(getToolbar(), "修改设备名称");
        getToolbar().inflateMenu(R.menu.menu_lock_save);
        // Only the save item is handled, but every menu item is reported as consumed by returning
        // true.
        getToolbar().setOnMenuItemClickListener(item -> {
            switch (item.getItemId()) {
                case R.id.action_save:
                    mViewModel.saveNameCommand.execute();
                    break;
            }
            return true;
        });
    }



}
