/*
 * Final naming step of the mini box setup. The static factory packs the BSSID, Wi‑Fi name and
 * device type into arguments, and initBinding reads them back under the same keys to build the
 * view model that sends the add request. The Wi‑Fi name and device type keys are
 * MiniBoxConfigWifiFragment's constants, so every setup step uses one set of argument names.
 */
package com.garnotra.ehomeharbin.ui.product.minibox;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.bean.DeviceType;
import com.garnotra.ehomeharbin.databinding.FragmentMiniBoxConfigNameBinding;
import com.garnotra.ehomeharbin.support.base.BaseFragment;

public class MiniBoxConfigNameFragment extends BaseFragment {
    private static final String TAG = "MiniBoxConfigNameFragment";
    public static final String BSSID = "BSSID";

    /**
     * Create the fragment through this factory, because initBinding calls getArguments() without a
     * null check and reads all three keys set here.
     */
    public static MiniBoxConfigNameFragment newInstance(String bssid, String mWifiName, DeviceType mDeviceType) {

        Bundle args = new Bundle();
        args.putString(BSSID, bssid);
        args.putString(MiniBoxConfigWifiFragment.WIFI_NAME, mWifiName);
        args.putParcelable(MiniBoxConfigWifiFragment.DEVICE_TYPE, mDeviceType);
        MiniBoxConfigNameFragment fragment = new MiniBoxConfigNameFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentMiniBoxConfigNameBinding mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_mini_box_config_name, container, false);

        // The cast is needed because getParcelable returns a Parcelable, while the view model
        // takes a DeviceType.
        MiniBoxConfigNameVm viewModel = new MiniBoxConfigNameVm(this, mBinding, getArguments().getString(BSSID),
                getArguments().getString(MiniBoxConfigWifiFragment.WIFI_NAME),
                (DeviceType) getArguments().getParcelable(MiniBoxConfigWifiFragment.DEVICE_TYPE));
        mBinding.setViewModel(viewModel);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initToolbar();

    }

    private void initToolbar() {
        initToolbar(getToolbar(), "设备配置");

    }
}
