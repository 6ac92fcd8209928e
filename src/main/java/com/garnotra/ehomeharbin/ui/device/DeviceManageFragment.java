/*
 * Shows the device list screen. It binds the fragment_device_list layout to a DeviceManageVM and
 * gives the recycler view a default item animator. It also sets the toolbar title and an add menu.
 * The add item opens DeviceAddActivity unless the current user's is_create flag is "0", in which
 * case only a toast appears.
 */
package com.garnotra.ehomeharbin.ui.device;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.orhanobut.logger.Logger;
import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.Injection;
import com.garnotra.ehomeharbin.databinding.FragmentDeviceListBinding;
import com.garnotra.ehomeharbin.support.base.BaseFragment;
import com.garnotra.ehomeharbin.support.util.ToastUtil;
import com.garnotra.ehomeharbin.ui.device.add.DeviceAddActivity;

public class DeviceManageFragment extends BaseFragment {

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is passed to the view model as well, so the view model works with the same
        // views this fragment returns.
        FragmentDeviceListBinding mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_device_list, container, false);
        mBinding.setViewModel(new DeviceManageVM(this, mBinding));
        initView(mBinding.recyclerView);
        return mBinding.getRoot();
    }

    private void initView(RecyclerView recyclerView) {
        recyclerView.setItemAnimator(new DefaultItemAnimator());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The toolbar is set up here because getToolbar needs the created view.
        initToolbar(getToolbar(), R.string.nav_device);
    }

    @Override
    protected void initMenuToolbar(Toolbar toolbar) {
        toolbar.inflateMenu(R.menu.menu_device_add);
        toolbar.setOnMenuItemClickListener((MenuItem menuItem) -> {
            switch (menuItem.getItemId()) {
                case R.id.menu_add:
                    // Any is_create value other than "0" allows adding; getIs_create() must return
                    // non-null or equals throws.
                    if (!Injection.provideUserRepo().getUserInfo().getIs_create().equals("0")) {
                        Logger.d("点击进入添加设备界面");
                        startActivity(new Intent(mActivity, DeviceAddActivity.class));
                    } else {
                        // The message says the user has no management permission for this house.
                        ToastUtil.INSTANCE.toast("该房子下无管理权限");
                    }
                    break;
                default:
                    break;
            }
            // Returning true marks every menu click as handled, including ids that no case
            // matches.
            return true;
        });
    }

}
