/*
 * Holds the device-name form of the FTT configuration step. When next is tapped, it checks the
 * name and pushes the Wi-Fi step fragment with the same etype.
 */
package com.garnotra.ehomeharbin.ui.device.add.ftt;

import android.databinding.ObservableField;
import android.os.Bundle;
import android.text.TextUtils;

import com.kelin.mvvmlight.base.ViewModel;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.ehomeharbin.data.Injection;
import com.garnotra.ehomeharbin.data.repo.DeviceRepo;
import com.garnotra.ehomeharbin.databinding.FragmentDeviceFttAddConfigBinding;

public class DeviceAddFttConfigVM implements ViewModel {

    public final ObservableField<String> deviceName = new ObservableField<>();
    public final ObservableField<String> deviceId = new ObservableField<>();
    public ObservableField<Integer> etLength = new ObservableField<>();
    /**
     * The lambda defers the call, so goToNextStep runs on each click, after the constructor has
     * set mFragment.
     */
    public ReplyCommand onNextClick = new ReplyCommand(() -> goToNextStep());
    private DeviceAddFttConfigFragment mFragment;
    private DeviceRepo deviceRepo;
    private int etype;

    public DeviceAddFttConfigVM(DeviceAddFttConfigFragment deviceAddFttConfigFragment,
                                FragmentDeviceFttAddConfigBinding mBinding,
                                int etype) {
        mFragment = deviceAddFttConfigFragment;
        this.etype = etype;
        deviceRepo = Injection.provideDeviceRepo();
        // The initial etLength is 10, while the Wi-Fi step's view model uses 16.
        etLength.set(10);
    }

    /**
     * A null or empty name shows a message and stays on this step. Otherwise etype goes under
     * "etype", the key DeviceAddFttConfigWifiFragment reads as EXTRA_ETYPE. The entered name is
     * not put in the bundle.
     */
    final void goToNextStep() {
        if (TextUtils.isEmpty(deviceName.get())) {
            mFragment.showMessage("请输入设备名称");
        } else {
            final DeviceAddFttConfigWifiFragment fragment = new DeviceAddFttConfigWifiFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("etype", etype);
            fragment.setArguments(bundle);
            mFragment.addFragment(fragment);
        }
    }

}
