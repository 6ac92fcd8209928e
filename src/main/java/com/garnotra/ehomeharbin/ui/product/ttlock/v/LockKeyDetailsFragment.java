/*
 * Builds one page of the e-key sending screen: newInstance stores the tab position and the device
 * in the fragment's arguments, and initBinding reads them back to build the view model that drives
 * the layout.
 */
package com.garnotra.ehomeharbin.ui.product.ttlock.v;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.bean.DeviceManage;
import com.garnotra.ehomeharbin.databinding.FragmentLockKeyDetailsBinding;
import com.garnotra.ehomeharbin.support.base.BaseFragment;
import com.garnotra.ehomeharbin.ui.product.ttlock.vm.LockKeyDetailsVM;

/**
 * One tab of sending an electronic key: 0 a permanent key, 1 a key for a period.
 */
public class LockKeyDetailsFragment extends BaseFragment {

    /**
     * The keys "position" and "device" must match the ones initBinding reads; the framework keeps
     * the arguments bundle when it recreates the fragment, so both values survive a restart.
     */
    public static LockKeyDetailsFragment newInstance(int position, DeviceManage device) {
        Bundle args = new Bundle();
        args.putInt("position", position);
        args.putParcelable("device", device);
        LockKeyDetailsFragment fragment = new LockKeyDetailsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentLockKeyDetailsBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_lock_key_details, container, false);
        DeviceManage device = getArguments().getParcelable("device");
        // getInt falls back to 0, the permanent tab, if the argument is absent.
        binding.setViewModel(new LockKeyDetailsVM(this, getArguments().getInt("position"), binding, device));
        return binding.getRoot();
    }
}
