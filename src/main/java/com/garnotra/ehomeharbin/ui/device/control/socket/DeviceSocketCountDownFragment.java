/*
 * Hosts the countdown settings screen for one device. The type and serial number pass through the
 * arguments into DeviceSocketCountDownVM, which loads and runs the countdown and builds the choice
 * list. This fragment cancels that view model's timer when it is destroyed.
 */
package com.garnotra.ehomeharbin.ui.device.control.socket;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.databinding.FragmentDeviceSocketCountDownBinding;
import com.garnotra.ehomeharbin.support.base.BaseFragment;

public class DeviceSocketCountDownFragment extends BaseFragment {

    private static final String EXTRA_TYPE = "type";
    private static final String EXTRA_EQM_SN = "eqmsn";
    private DeviceSocketCountDownVM socketCountDownVM;

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentDeviceSocketCountDownBinding mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_device_socket_count_down, container, false);
        // type is read with getInt, so a missing key gives 0, which the view model handles as a
        // type other than 1.
        socketCountDownVM = new DeviceSocketCountDownVM(this, getArguments().getInt(EXTRA_TYPE), getArguments().getString(EXTRA_EQM_SN));
        mBinding.setViewModel(socketCountDownVM);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initToolbar(getToolbar(), "倒计时设置");
    }

    public static BaseFragment newInstance(int type, String eqmsn) {
        Bundle args = new Bundle();
        args.putInt(EXTRA_TYPE, type);//设备usb/socket
        args.putString(EXTRA_EQM_SN, eqmsn);//设备eqmsn
        DeviceSocketCountDownFragment fragment = new DeviceSocketCountDownFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The timer is created only when the server reports a positive remaining time, so it can
        // be null here. Cancelling it stops ticks from writing to timeStr after the screen is
        // gone.
        if (socketCountDownVM.mCountDownTimer != null)
            socketCountDownVM.mCountDownTimer.cancel();
    }
}
