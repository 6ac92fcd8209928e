/*
 * Shows the FTT device info screen for a scanned device. It receives the QRBean from the code
 * check and the controller list gathered by QrCodeSacnFragment, and hands both to
 * DeviceAddFttInfoVM through data binding.
 */
package com.garnotra.ehomeharbin.ui.device.add.ftt;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.bean.ControllerDevice;
import com.garnotra.ehomeharbin.data.bean.QRBean;
import com.garnotra.ehomeharbin.databinding.FragmentDeviceAddFttInfoBinding;
import com.garnotra.ehomeharbin.support.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class DeviceAddFttInfoFragment extends BaseFragment {

    private static final String EXTRA_ETYPE = "etype";
    /**
     * Argument keys shared by newInstance and initBinding: WIFI_DEVICE_BARCODE_INFO holds the
     * QRBean and BOX holds the controller list.
     */
    private static final String WIFI_DEVICE_BARCODE_INFO = "wifi_device_barcode_info";
    private static final String BOX = "box";

    /**
     * The list is copied into a new ArrayList because putParcelableArrayList takes an ArrayList,
     * and copying a null list would throw. QrCodeSacnFragment calls this only with a non-null,
     * non-empty list.
     */
    public static DeviceAddFttInfoFragment newInstance(final QRBean qrBean, final List<ControllerDevice> controllerDevices) {
        final Bundle args = new Bundle();
        final DeviceAddFttInfoFragment fragment = new DeviceAddFttInfoFragment();
        args.putSerializable(WIFI_DEVICE_BARCODE_INFO, qrBean);
        args.putParcelableArrayList(BOX, new ArrayList<>(controllerDevices));
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected View initBinding(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        FragmentDeviceAddFttInfoBinding mBinding = DataBindingUtil
                .inflate(inflater, R.layout.fragment_device_add_ftt_info, container, false);

        // Both values are read back from the bundle written by newInstance. Building the fragment
        // any other way leaves the arguments null, and this line throws.
        final List<ControllerDevice> controllerDevices = getArguments().getParcelableArrayList(BOX);
        final DeviceAddFttInfoVM viewModel = new DeviceAddFttInfoVM(this,
                (QRBean) getArguments().getSerializable(WIFI_DEVICE_BARCODE_INFO),
                mBinding,
                controllerDevices);
        mBinding.setViewModel(viewModel);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        final Toolbar toolbar = getToolbar();
        // The toolbar background color is set before initToolbar runs, using the resources of the
        // attached fragment.
        toolbar.setBackgroundColor(getResources().getColor(R.color.tc_57c5c7));
        initToolbar(toolbar, R.string.device_config);
    }
}
