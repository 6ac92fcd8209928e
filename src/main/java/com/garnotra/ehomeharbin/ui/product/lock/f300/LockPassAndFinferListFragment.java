/*
 * Shows the list of lock users of one kind for a device and opens the add-user screen. newInstance
 * packs the title and device into arguments, and initBinding turns them into a
 * PasserAndFingerListViewModel that loads and binds the list. onViewCreated then sets up the
 * toolbar, whose add item needs the view model's last loaded response. onResume asks for a
 * refresh, so the list reloads whenever the fragment comes back to the front, for example after a
 * pushed screen is removed.
 */
package com.garnotra.ehomeharbin.ui.product.lock.f300;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.bean.DeviceManage;
import com.garnotra.ehomeharbin.databinding.FragmentPassFinferDetailBinding;
import com.garnotra.ehomeharbin.support.base.BaseFragment;

public class LockPassAndFinferListFragment extends BaseFragment {

    public static final String DEVICE_MANAGER = "DEVICE_MANAGER";

    private PasserAndFingerListViewModel mViewModel;

    private FragmentPassFinferDetailBinding mBinding;

    private DeviceManage mDeviceManager;

    private String title;

    /**
     * The title does two jobs: it is the toolbar text and the user type that the view model
     * compares with a fixed literal to pick which users to fetch.
     */
    public static LockPassAndFinferListFragment newInstance(String title, DeviceManage deviceManage) {
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putParcelable(DEVICE_MANAGER, deviceManage);
        LockPassAndFinferListFragment fragment = new LockPassAndFinferListFragment();
        fragment.setArguments(bundle);
        return fragment;

    }

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_pass_finfer_detail, container, false);
        // Arguments are expected to come from newInstance; a fragment built any other way has no
        // bundle and fails here.
        mDeviceManager = getArguments().getParcelable(DEVICE_MANAGER);
        title = getArguments().getString("title");
        mViewModel = new PasserAndFingerListViewModel(this, mBinding, title, mDeviceManager);
        mBinding.setViewModel(mViewModel);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        title = getArguments().getString("title");
        initToolbar(getToolbar(), title);
        getToolbar().inflateMenu(R.menu.menu_lock_add);
        // Uses the seq of the last loaded response; tapping before any load has finished
        // does nothing.
        getToolbar().setOnMenuItemClickListener(menuItem -> {
            if (mViewModel.mPwdUser == null) {
                return false;
            }
            // The seq from the latest list response is handed to the add screen together with the
            // title and device.
            addFragment(AddPwdUserFragment.newInstance(title, mDeviceManager,mViewModel.mPwdUser.getSeq()));
            // Returning false means the click is not reported as consumed.
            return false;
        });

    }

    @Override
    public void onResume() {
        // The constructor has already started a load, so the first resume sends a second request
        // for the same list.
        mViewModel.onRefreshCommand.execute();
        super.onResume();
    }

}
