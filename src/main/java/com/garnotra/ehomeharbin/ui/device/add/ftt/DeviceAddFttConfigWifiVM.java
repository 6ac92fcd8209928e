/*
 * Holds the Wi-Fi name and password form of the FTT step. The name is refilled from the phone's
 * current Wi-Fi when the fragment reports a network change. On next, both fields are checked and
 * the success fragment is pushed with the same etype.
 */
package com.garnotra.ehomeharbin.ui.device.add.ftt;

import android.databinding.ObservableField;
import android.os.Bundle;
import android.text.TextUtils;

import com.kelin.mvvmlight.base.ViewModel;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.ehomeharbin.support.util.NetUtil;

public class DeviceAddFttConfigWifiVM implements ViewModel {

    public final ObservableField<String> wifiName = new ObservableField<>();
    public final ObservableField<String> wifiPass = new ObservableField<>();
    public final ObservableField<Integer> etLength = new ObservableField<>();
    public ReplyCommand onNextClick = new ReplyCommand(() -> goToNextStep());
    private DeviceAddFttConfigWifiFragment mFragment;
    private int etype;


    public DeviceAddFttConfigWifiVM(DeviceAddFttConfigWifiFragment deviceAddFttConfigWifiFragment, int etype){
        mFragment = deviceAddFttConfigWifiFragment;
        this.etype = etype;
        // The initial etLength is 16, compared with 10 on the name step.
        etLength.set(16);
    }

    /**
     * The name is checked before the password, so when both are empty only the name message
     * appears. Nothing in the form goes into the bundle for the next fragment except etype.
     */
    final void goToNextStep() {
        if (TextUtils.isEmpty(wifiName.get())) {
            mFragment.showMessage("请输入WIFI名称");
        } else if (TextUtils.isEmpty(wifiPass.get())) {
            mFragment.showMessage("请输入WIFI密码");
        } else {
            final DeviceFttAddSuccessFragment fragment = new DeviceFttAddSuccessFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("etype", etype);
            fragment.setArguments(bundle);
            mFragment.addFragment(fragment);
        }
    }

    /**
     * Called from the fragment's onNetChange. The name is set only while connected to Wi-Fi, so
     * losing Wi-Fi keeps the last name shown. A change while connected replaces whatever the user
     * typed.
     */
    public void setWifiName() {
        if(NetUtil.isConnectedWifi(mFragment.getActivity())){
            wifiName.set(NetUtil.INSTANCE.getWifiName(mFragment.mActivity));
        }
    }
}
