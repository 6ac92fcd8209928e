/*
 * Loads the device categories and the controller devices together, then fills itemViewModel with
 * the device types shown on the add screen. The dudu types come first and the IR types follow.
 * pageStatus is set to 1 when a load starts with an empty list and 2 when there is content. It is
 * set to 3 when nothing came back and 4 for any other error. The constructor loads with
 * forceRemote false, and both retry commands reload with it true.
 */
package com.garnotra.ehomeharbin.ui.device.add;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.text.TextUtils;

import com.kelin.mvvmlight.base.ViewModel;
import com.kelin.mvvmlight.collectionadapter.ItemView;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.kelin.mvvmlight.BR;
import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.Injection;
import com.garnotra.ehomeharbin.data.bean.ControllerDevice;
import com.garnotra.ehomeharbin.data.bean.DeviceCate;
import com.garnotra.ehomeharbin.data.bean.DeviceType;
import com.garnotra.ehomeharbin.data.repo.DeviceRepo;
import com.garnotra.ehomeharbin.data.repo.device.Device;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.NextErrorSubscriber;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.functions.Func2;

public class DeviceAddVM implements ViewModel {

    public final ObservableList<DeviceType> itemViewModel = new ObservableArrayList<>();
    public final ItemView itemView = ItemView.of(BR.deviceAdd, R.layout.item_device_add);
    public final ObservableField<Integer> pageStatus = new ObservableField<>();
    /**
     * Filled by the zip combiner before onNext runs, then handed to every IR device type.
     */
    public List<ControllerDevice> mControllerDevices = null;

    public final ReplyCommand onEmptyRetryCommand = new ReplyCommand<>(() -> initData(true));
    public final ReplyCommand onErrorRetryCommand = new ReplyCommand<>(() -> initData(true));

    private DeviceRepo mDeviceRepo;
    private DeviceAddFragment mFragment;
    private int type;

    public DeviceAddVM(DeviceAddFragment fragment, int type) {
        mDeviceRepo = Injection.provideDeviceRepo();
        this.mFragment = fragment;
        this.type = type;
        initData(false);
    }

    private void initData(boolean forceRemote) {
        // zip emits only after both sources have emitted; the combiner keeps the controller list
        // and passes the category on.
        Observable.zip(mDeviceRepo.getDeviceCate(forceRemote), mDeviceRepo.getControlDevices(2), new Func2<DeviceCate, List<ControllerDevice>, DeviceCate>() {
            @Override
            public DeviceCate call(DeviceCate deviceCate, List<ControllerDevice> controllerDevices) {
                mControllerDevices = controllerDevices;
                return deviceCate;
            }
        }).doOnSubscribe(() -> {
            // On a reload with items already shown, the status goes straight to 2 so the current
            // list stays visible.
            if (itemViewModel.size() == 0) pageStatus.set(1);
            else pageStatus.set(2);
        }).compose(mFragment.<DeviceCate>bindToLifecycle()).subscribe(new NextErrorSubscriber<DeviceCate>() {
            @Override
            public void onNext(DeviceCate deviceCate) {
                // Clearing first keeps a retry from adding the same types twice.
                itemViewModel.clear();
                if (deviceCate.realmGet$duduList().size() == 0 && deviceCate.realmGet$irList().size() == 0) {
                    pageStatus.set(3);
                } else {
                    pageStatus.set(2);
                    // The loop below iterates this copy, so removing entries from the real dudu
                    // list does not break the iteration.
                    List<DeviceType> deviceTypes = new ArrayList<DeviceType>();
                    deviceTypes.addAll(deviceCate.realmGet$duduList());
                    // With type 1, dudu types whose etype is 1, 2, 4, 5 or 22 are dropped before
                    // display.
                    if (type == 1) {
                        // In this mode some device kinds are left out of the list
                        for (DeviceType deviceType : deviceTypes) {
                            switch (deviceType.getEtype()) {
                                case 1:
                                case 5:
                                case 4:
                                case 2:
                                case 22:
                                    deviceCate.realmGet$duduList().remove(deviceType);
                                    break;
                            }
                        }
                    }
                    // Types without an image URL get a local icon chosen by etype, and etype 0
                    // gets the "more devices" drawable.
                    for (DeviceType deviceType : deviceCate.realmGet$duduList()) {
                        if (TextUtils.isEmpty(deviceType.getImageurl())) {
                            if (deviceType.getEtype() != 0)
                                deviceType.setDrawable(Device.getDeviceAddIcon(deviceType.getEtype()));
                            else deviceType.setDrawable(R.drawable.devicead_btn_moredevi);
                        }
                        deviceType.mBaseFragment = mFragment;
                        deviceType.setCompany("dudu");
                    }
                    itemViewModel.addAll(deviceCate.realmGet$duduList());
                    for (int i = 0; i < deviceCate.realmGet$irList().size(); i++) {
                        DeviceType deviceType = deviceCate.realmGet$irList().get(i);
                        if (TextUtils.isEmpty(deviceType.getImageurl())) {
                            // Integer arithmetic gives 0 for indices 0–2, 1 for 3–5 and 0 again
                            // for 6–8 (e.g. i=4: 4/3=1, 1%2=1), so the icon variant alternates in
                            // groups of three; this local hides the type field.
                            int type = (int) Math.ceil(i / 3 % 2);
                            deviceType.setDrawable(Device.getDeviceAddIconIR(deviceType.getEtype(), type));
                        }
                        deviceType.mBaseFragment = mFragment;
                        // Every IR type shares the same controller list object from the zip.
                        deviceType.mControllerDevices = mControllerDevices;
                    }
                    itemViewModel.addAll(deviceCate.realmGet$irList());
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // An error whose message contains "暂无数据" (no data yet) is shown as an empty page
                // with status 3; any other error sets status 4 and leaves the list unchanged.
                if (e.getMessage() != null && e.getMessage().contains("暂无数据")) {
                    itemViewModel.clear();
                    pageStatus.set(3);
                } else {
                    pageStatus.set(4);
                }
            }
        });
    }
}
