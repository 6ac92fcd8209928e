/*
 * Hosts the repeat-period picker. newInstance puts the current repeat code and works string into
 * the arguments, and initBinding hands them to DeviceSocketTimeRepeatVM before binding it to the
 * inflated layout. onViewCreated then sets the toolbar title.
 */
package com.garnotra.ehomeharbin.ui.device.control.socket;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.databinding.FragmentDeviceSocketRepeatBinding;
import com.garnotra.ehomeharbin.support.base.BaseFragment;

public class DeviceSocketTimeRepeatFragment extends BaseFragment {

    /**
     * Private keys, so only newInstance can supply the values that initBinding reads.
     */
    private static final String EXTRA_REPEAT = "repeat";
    private static final String EXTRA_WORKS = "works";

    public static BaseFragment newInstance(String repeat,String works) {
        Bundle args = new Bundle();
        args.putString(EXTRA_REPEAT, repeat);
        args.putString(EXTRA_WORKS, works);
        DeviceSocketTimeRepeatFragment fragment = new DeviceSocketTimeRepeatFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentDeviceSocketRepeatBinding mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_device_socket_repeat, container, false);
        // Either value may arrive as null, for example when the repeat code was never set; it is
        // passed to the view model unchanged.
        DeviceSocketTimeRepeatVM timeRepeatVM = new DeviceSocketTimeRepeatVM(this, getArguments().getString(EXTRA_REPEAT),getArguments().getString(EXTRA_WORKS));
        mBinding.setViewModel(timeRepeatVM);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initToolbar(getToolbar(), "重复周期");
    }
}
