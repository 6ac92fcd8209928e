/*
 * Holds the device name the user types, plus the BSSID, Wi‑Fi name and device type handed over by
 * the fragment. On confirmation it sends an add request to the device repository and opens the
 * success screen when the request succeeds. The confirm command checks the Wi‑Fi name and
 * addDevice then checks the device name, so both must be non-empty before anything is sent.
 */
package com.garnotra.ehomeharbin.ui.product.minibox;

import android.databinding.ObservableField;

import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.ehomeharbin.data.Injection;
import com.garnotra.ehomeharbin.data.bean.DeviceType;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.ProgressSubscriber;
import com.garnotra.ehomeharbin.databinding.FragmentMiniBoxConfigNameBinding;
import com.garnotra.ehomeharbin.support.base.BaseFragment;
import com.garnotra.ehomeharbin.support.util.ToastUtil;
import com.garnotra.ehomeharbin.ui.device.add.ftt.DeviceAddFttSucFragment;

import rx.functions.Action0;

public class MiniBoxConfigNameVm {
    private static final String TAG = "MiniBoxConfigNameVm";
    /**
     * Bound to the name input; it starts as "" so an untouched field is rejected by the isEmpty
     * check in addDevice.
     */
    public ObservableField<String> deviceName = new ObservableField<>("");
    public ObservableField<String> bssid = new ObservableField<>("");
    public ObservableField<String> wifiName = new ObservableField<>("");
    public ObservableField<DeviceType> deviceType = new ObservableField<>();
    private BaseFragment mContext;
    private FragmentMiniBoxConfigNameBinding mBinding;

    public MiniBoxConfigNameVm(BaseFragment mContext, FragmentMiniBoxConfigNameBinding mBinding, String bssid, String wifiName, DeviceType deviceType) {
        this.mContext = mContext;
        this.mBinding = mBinding;
        this.bssid.set(bssid);
        this.wifiName.set(wifiName);
        this.deviceType.set(deviceType);
    }

    public final ReplyCommand onSureCommand = new ReplyCommand<>(new Action0() {
        @Override
        public void call() {
            // wifiName comes from the constructor argument and is compared with equals, so it must
            // not be null here.
            if (wifiName.get().equals("")) {
                mContext.showMessage("请连接到Wifi网络！");
            } else {
                mContext.hideKeyboard();
                addDevice();
            }
        }
    });

    private void addDevice() {
        // Both null and an empty string count as no name, so the repository is only called once a
        // name has been typed.
        if (deviceName.get() == null || deviceName.get().isEmpty()) {
            ToastUtil.INSTANCE.toast("请输入设备名称");
        } else {
            // The BSSID is upper-cased before sending, e.g. "a1b2c3" goes out as "A1B2C3".
            // compose(bindToLifecycle) ties the request to the fragment's lifecycle.
            Injection.provideDeviceRepo().addActuatorDevice(deviceName.get(), "0", "",
                    deviceType.get().getEtype(),
                    "", wifiName.get()
                    , "", "", "", "", bssid.get().toUpperCase(),
                    0)
                    .compose(mContext.bindToLifecycle())
                    .subscribe(new ProgressSubscriber<>((actuatorBean, dialog) -> {
                                mContext.addFragment(new DeviceAddFttSucFragment());
                            },
                            mContext.getActivity(), false, "正在添加..."));
        }
    }
}
