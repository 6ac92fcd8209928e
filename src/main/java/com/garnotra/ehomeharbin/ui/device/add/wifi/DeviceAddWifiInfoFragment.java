/*
 * Hosts the step where a scanned Wi-Fi device is given a name. newInstance packs the scanned
 * QRBean into the fragment arguments. initBinding reads it back to build and bind
 * DeviceAddWifiInfoVM, and onViewCreated colours and titles the toolbar.
 */
package com.garnotra.ehomeharbin.ui.device.add.wifi;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.bean.QRBean;
import com.garnotra.ehomeharbin.databinding.FragmentDeviceAddWifiInfoBinding;
import com.garnotra.ehomeharbin.support.base.BaseFragment;
import com.garnotra.ehomeharbin.support.view.SpaceItemDecoration;

/**
 * 添加wifi设备 设置信息
 */

public class DeviceAddWifiInfoFragment extends BaseFragment {
    private DeviceAddWifiInfoVM viewModel;
    /**
     * Argument key for the Serializable QRBean. newInstance and initBinding must use the same key.
     */
    private static final String WIFI_DEVICE_BARCODE_INFO = "wifi_device_barcode_info";
    private static final String ETYPE = "etype";

   //根据扫描二维码信息，构建扫描出来的wifi设备的信息
    public static DeviceAddWifiInfoFragment newInstance(QRBean qrBean) {
        Bundle args = new Bundle();
        DeviceAddWifiInfoFragment lockStyle = new DeviceAddWifiInfoFragment();
        args.putSerializable(WIFI_DEVICE_BARCODE_INFO, qrBean);
        lockStyle.setArguments(args);
        return lockStyle;
    }

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentDeviceAddWifiInfoBinding mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_device_add_wifi_info, container, false);
        // Reads back the QRBean stored by newInstance. The view model takes etype, barcode, eqmsn
        // and ptype from it.
        viewModel = new DeviceAddWifiInfoVM(this, (QRBean) getArguments().getSerializable(WIFI_DEVICE_BARCODE_INFO));
        mBinding.setViewModel(viewModel);


        return mBinding.getRoot();
    }

    private void initRecyclerView(RecyclerView rlRoomSelect) {
        rlRoomSelect.addItemDecoration(new SpaceItemDecoration(20));
    }



    @Override
    public void onViewCreated(View view, Bundle onSavedInstance) {
        super.onViewCreated(view, onSavedInstance);
        final Toolbar toolbar = getToolbar();
        toolbar.setBackgroundColor(getResources().getColor(R.color.tc_57c5c7));
        // The title reads "edit device information".
        initToolbar(toolbar, "编辑设备信息");
    }
}
