/*
 * Shows the lock device list and offers an add action in the toolbar. initBinding inflates the
 * data-bound layout and gives it a LockDeviceListVM built from this fragment and the binding.
 * onViewCreated then sets the title and menu. The add item checks the current user's is_create
 * flag from the user repository before pushing LockFoundFragment.
 */
package com.garnotra.ehomeharbin.ui.product.ttlock.v;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.Injection;
import com.garnotra.ehomeharbin.databinding.FragmentLockDeviceListBinding;
import com.garnotra.ehomeharbin.support.base.BaseFragment;
import com.garnotra.ehomeharbin.support.util.ToastUtil;
import com.garnotra.ehomeharbin.ui.product.ttlock.vm.LockDeviceListVM;

/**
 * 描述：设备列表界面
 */

public class LockDeviceListFragment extends BaseFragment {

    public static final int REQUEST_PERMISSION_REQ_CODE = 1;
    private static final String TAG = "LockDeviceListFragment";

    /**
     * The arguments bundle is empty; it is set only so that getArguments() returns a bundle rather
     * than null.
     */
    public static LockDeviceListFragment newInstance() {

        Bundle args = new Bundle();
        LockDeviceListFragment fragment = new LockDeviceListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override protected View initBinding(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        FragmentLockDeviceListBinding mBinding =
                DataBindingUtil.inflate(inflater, R.layout.fragment_lock_device_list, container,
                        false);
        LockDeviceListVM viewModel = new LockDeviceListVM(this, mBinding);
        mBinding.setViewModel(viewModel);
        return mBinding.getRoot();
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initToolbar();
    }

    private void initToolbar() {
        initToolbar(getToolbar(), "设备列表");
        getToolbar().inflateMenu(R.menu.menu_lock_add);
        // Returning true for every item marks the click as handled, including item ids other than
        // action_add.
        getToolbar().setOnMenuItemClickListener(item -> {
            switch (item.getItemId()) {

                case R.id.action_add:
                    // An is_create value of "0" means the user has no management right in this
                    // house, so only a toast is shown. Any other value opens LockFoundFragment on
                    // top of this screen.
                    if (Injection.provideUserRepo().getUserInfo().getIs_create().equals("0")){
                        ToastUtil.INSTANCE.toast("该房子下无管理权限");
                    }else {
                        addFragment(LockFoundFragment.newInstance());
                    }
                    break;
                default:
                    break;
            }
            return true;
        });
    }

}
