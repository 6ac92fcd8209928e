/*
 * Holds the form for naming a scanned Wi-Fi device. The constructor fills the icon and id fields
 * from the QRBean. goNext checks the entered name and then opens the Wi-Fi settings step.
 */
package com.garnotra.ehomeharbin.ui.device.add.wifi;

import android.databinding.ObservableField;
import android.text.TextUtils;

import com.kelin.mvvmlight.base.ViewModel;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.orhanobut.logger.Logger;
import com.garnotra.ehomeharbin.data.Injection;
import com.garnotra.ehomeharbin.data.bean.QRBean;
import com.garnotra.ehomeharbin.data.repo.DeviceRepo;
import com.garnotra.ehomeharbin.data.repo.device.Device;

public class DeviceAddWifiInfoVM implements ViewModel {

    public final ObservableField<String> deviceId=new ObservableField<>();
    public final ObservableField<String> deviceName=new ObservableField<>();
    public final ObservableField<Integer> deviceBg=new ObservableField<>();
    private QRBean qrBean;
    private DeviceAddWifiInfoFragment mFragment;
    public ObservableField<Integer> etLength=new ObservableField<>();
    public ObservableField<Integer> etDeviceLength=new ObservableField<>();
    public ObservableField<String> errorText=new ObservableField<>();
    private DeviceRepo deviceRepo;



    public DeviceAddWifiInfoVM(DeviceAddWifiInfoFragment fragment, QRBean qrBean) {
        mFragment = fragment;
        this.qrBean=qrBean;
        deviceRepo = Injection.provideDeviceRepo();
        // Exposes 10 and 30 to the layout through etLength and etDeviceLength; how they are
        // applied is set there.
        etLength.set(10);
        etDeviceLength.set(30);
        deviceBg.set(Device.getDeviceBgIcon(qrBean.getEtype()));
        // String.valueOf turns a null barcode into the text "null" rather than an empty field.
        deviceId.set(String.valueOf(qrBean.getBarcode()));
    }


    public final ReplyCommand onNextClick = new ReplyCommand<>(this::goNext);
    /**
     * TextUtils.isEmpty rejects both null and an empty name, but a name of spaces passes. On
     * success the QR fields are forwarded with isDetailJump false, which marks the scan path.
     */
    final void goNext(){
        if (TextUtils.isEmpty(deviceName.get())){
            mFragment.showMessage("请输入设备名称");
        }else{
            Logger.i("设备信息设置完毕，进入下一步");
            mFragment.addFragment(DeviceAddWifiSetFragment.newInstance(qrBean.getEtype(),
                    deviceName.get(),
                    qrBean.getEqmsn(),
                    qrBean.getBarcode(),
                    qrBean.getPtype(),
                    false));
        }
    }

}
