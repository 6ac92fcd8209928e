/*
 * Hosts the doorbell list screen: it inflates the data-bound layout, attaches a DoorBellVM whose
 * per-row item view models receive every permission result this fragment gets, and adds a toolbar
 * menu for adding a doorbell. The add action checks in a fixed order: the current user must have
 * create rights, the network must be connected, and the DoorBellClient singleton must be logged
 * in. If the client is not logged in, the action starts a login instead of opening
 * DoorBellAddActivity.
 */
package com.garnotra.ehomeharbin.ui.control.doorbell;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.orhanobut.logger.Logger;
import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.Injection;
import com.garnotra.ehomeharbin.databinding.FragmentDoorBellBinding;
import com.garnotra.ehomeharbin.support.base.BaseFragment;
import com.garnotra.ehomeharbin.support.util.NetUtil;
import com.garnotra.ehomeharbin.support.util.ToastUtil;
import com.garnotra.ehomeharbin.ui.control.doorbell.add.DoorBellAddActivity;
import com.garnotra.ehomeharbin.ui.control.doorbell.client.DoorBellClient;

public class DoorBellFragment extends BaseFragment {

    FragmentDoorBellBinding mBinding;

    /**
     * The arguments bundle is empty; the factory only ensures the fragment always has a non-null
     * arguments bundle.
     */
    public static DoorBellFragment newInstance() {
        Bundle args = new Bundle();
        DoorBellFragment fragment = new DoorBellFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view model is set before the root is returned, so onRequestPermissionsResult can
        // reach the rows through getViewModel() once the view exists.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_door_bell, container, false);
        mBinding.setViewModel(new DoorBellVM(this, mBinding));
        return mBinding.getRoot();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The rows ask for the record-audio permission through the activity, which hands the result here.
        for (ItemDoorBellNewVM item : mBinding.getViewModel().itemViewModel) {
            item.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initToolbar(getToolbar(), R.string.doorbell);
    }


    @Override
    protected void initMenuToolbar(Toolbar toolbar) {
        toolbar.inflateMenu(R.menu.menu_device_add);
        // The listener returns true for every item, so clicks are consumed even for ids other than
        // menu_add.
        toolbar.setOnMenuItemClickListener(menuItem -> {
            switch (menuItem.getItemId()) {
                case R.id.menu_add:
                    addDoorBellAddActivity();
                    break;
            }
            return true;
        });
    }

    private void addDoorBellAddActivity() {
        // An is_create value of "0" stops here with a toast, before any network or login check.
        if (Injection.provideUserRepo().getUserInfo().getIs_create().equals("0")) {
            ToastUtil.INSTANCE.toast("该房子下无管理权限");
            return;
        }

        if (!NetUtil.INSTANCE.isConnected()) {
            ToastUtil.INSTANCE.toast("请检查网络连接后,重试");
            return;
        }

        Logger.d("点击进入添加设备界面");
        // When the client is not logged in, this click only starts the login and does not open the
        // add screen.
        if (DoorBellClient.getInstance().isLogin()) {
            startActivity(new Intent(mActivity, DoorBellAddActivity.class));
        } else {
            DoorBellClient.getInstance().equesLogin();
        }
    }
}
