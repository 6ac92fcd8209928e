/*
 * Shows the screen for adding a device. newInstance stores an integer type in the arguments.
 * initBinding reads that type back and hands it, with this fragment, to the DeviceAddVM bound to
 * fragment_device_add. The toolbar gets its device_add title once the view exists.
 */
package com.garnotra.ehomeharbin.ui.device.add;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.databinding.FragmentDeviceAddBinding;
import com.garnotra.ehomeharbin.support.base.BaseFragment;

public class DeviceAddFragment extends BaseFragment {

    private static final String EXTRA_TYPE = "type";

    public static BaseFragment newInstance(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt(EXTRA_TYPE, type);
        DeviceAddFragment fragment = new DeviceAddFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Stays 0 when the fragment has no arguments; DeviceAddVM filters out some device kinds only
     * when this is 1.
     */
    private int type = 0;

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentDeviceAddBinding mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_device_add, container, false);
        if (getArguments() != null) {
            // getInt returns 0 when the arguments lack the key.
            type = getArguments().getInt(EXTRA_TYPE);
        }
        // The view model starts loading its data inside its constructor, so loading begins as soon
        // as the binding is created.
        mBinding.setViewModel(new DeviceAddVM(this, type));
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initToolbar(getToolbar(), R.string.device_add);
    }
}
