/*
 * Holds the Wi‑Fi name and password for the setup form and moves on to the connect-tip step only
 * when both are filled in. A separate ViewStyle object carries the password visibility flag, which
 * the show-password command flips.
 */
package com.garnotra.ehomeharbin.ui.product.minibox;

import android.databinding.ObservableField;

import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.ehomeharbin.data.bean.DeviceType;
import com.garnotra.ehomeharbin.databinding.FragmentMiniBoxConfigWifiBinding;
import com.garnotra.ehomeharbin.support.base.BaseFragment;

import rx.functions.Action0;

public class MiniBoxConfigWifiVm {
    private static final String TAG = "MiniBoxConfigWifiVm";
    /**
     * Starts empty and is filled by MiniBoxConfigWifiFragment.onNetChange; while it is empty, the
     * next command only shows a message.
     */
    public ObservableField<String> wifiName = new ObservableField<>("");
    public ObservableField<String> wifiPassWord = new ObservableField<>("");
    private BaseFragment mFragment;
    private FragmentMiniBoxConfigWifiBinding mBinding;
    private final DeviceType mDeviceType;

    public MiniBoxConfigWifiVm(BaseFragment mFragment, FragmentMiniBoxConfigWifiBinding mBinding, DeviceType deviceType) {
        this.mFragment = mFragment;
        this.mBinding = mBinding;
        mDeviceType = deviceType;
    }

    public final ReplyCommand onNextCommand = new ReplyCommand<>(new Action0() {
        @Override
        public void call() {
            // The name is checked before the password, so when neither is filled only the Wi‑Fi
            // connection message appears.
            if (wifiName.get().equals("")) {
                mFragment.showMessage("请连接到Wifi网络！");
            } else if (wifiPassWord.get().equals("")) {
                mFragment.showMessage("请输入Wifi密码！");
            } else {
                mFragment.hideKeyboard();
                // The device type from the fragment arguments is passed along, so the naming step
                // can include its type in the add request.
                mFragment.addFragment(MiniBoxTipConnectFragment.newInstance(mDeviceType,wifiName.get(),wifiPassWord.get()));
            }
        }
    });
    public final ViewStyle viewStyle = new ViewStyle();

    public class ViewStyle {
        public final ObservableField<Boolean> isShowPassWord = new ObservableField<>(false);
    }

    public final ReplyCommand onShowPasswordCommand = new ReplyCommand<>(new Action0() {
        @Override
        public void call() {
            // Each tap inverts the flag: false becomes true and true becomes false. It starts
            // false, so get() never returns null here.
            viewStyle.isShowPassWord.set(!viewStyle.isShowPassWord.get());
        }
    });
}
