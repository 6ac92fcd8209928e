/*
 * Remote-control screen that inflates its data-bound layout, creates a DeviceControlVM holding
 * both this fragment and the binding, and adds a toolbar menu item for adding a device. The menu
 * item opens DeviceAddActivity only when the user info allows it. refresh asks the view model to
 * reload its data.
 */
package com.garnotra.ehomeharbin.ui.device.control;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.Injection;
import com.garnotra.ehomeharbin.databinding.FragmentDeviceContrlBinding;
import com.garnotra.ehomeharbin.support.base.BaseFragment;
import com.garnotra.ehomeharbin.support.util.ToastUtil;
import com.garnotra.ehomeharbin.ui.device.add.DeviceAddActivity;

public class DeviceControlFrament extends BaseFragment {
    private FragmentDeviceContrlBinding mBinding;
    private DeviceControlVM deviceControlVM;

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the returned root view is added to the container by the
        // fragment framework.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_device_contrl, container, false);
        // Created before setViewModel, so the layout binds to a ready view model; refresh depends
        // on this field being set here.
        deviceControlVM = new DeviceControlVM(this, mBinding);
        mBinding.setViewModel(deviceControlVM);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initToolbar(getToolbar(), "远程控制");
    }

    @Override
    protected void initMenuToolbar(Toolbar toolbar) {
        super.initMenuToolbar(toolbar);
        toolbar.inflateMenu(R.menu.menu_device_add);
        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.menu_add:
                        // A getIs_create value of exactly "0" shows a no-permission toast instead;
                        // any other value opens the add screen.
                        if ((Injection.provideUserRepo().getUserInfo().getIs_create().equals("0"))) {
                            ToastUtil.INSTANCE.toast("该房子下无管理权限");
                        } else {
                            startActivity(new Intent(getActivity(), DeviceAddActivity.class));
                        }

                        break;
                }
                // Returns true for every item, so the click counts as handled even for ids that
                // the switch does not match.
                return true;
            }
        });
    }

    public void refresh() {
        // Passes true to DeviceControlVM.initData.
        deviceControlVM.initData(true);
    }
}
