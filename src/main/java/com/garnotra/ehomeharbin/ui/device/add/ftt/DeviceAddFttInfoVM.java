/*
 * View model for the basic-information step of adding a device, where the user names the device
 * and picks a controller. The constructor fills the bound fields from the QR data and loads the
 * controller list into a multi-line radio group; boxsn always holds the serial of the checked
 * controller. On the config click it checks the name and controller, submits addDevice, and on
 * success listens for SettingFileEvent for that controller and sends pubInit over SocketService.
 * It then opens the mode-switch screen for a QJ device of etype 42, or pushes the success fragment
 * for any other device.
 */
package com.garnotra.ehomeharbin.ui.device.add.ftt;

import android.content.Intent;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.text.TextUtils;

import com.kelin.mvvmlight.base.ViewModel;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.orhanobut.logger.Logger;
import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.Injection;
import com.garnotra.ehomeharbin.data.bean.ControllerDevice;
import com.garnotra.ehomeharbin.data.bean.QRBean;
import com.garnotra.ehomeharbin.data.repo.DeviceRepo;
import com.garnotra.ehomeharbin.data.repo.device.Device;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.ProgressSubscriber;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.SubscriberOnNextListener;
import com.garnotra.ehomeharbin.data.source.remote.service.SocketService;
import com.garnotra.ehomeharbin.databinding.FragmentDeviceAddFttInfoBinding;
import com.garnotra.ehomeharbin.support.rxbus.RxBus;
import com.garnotra.ehomeharbin.support.rxbus.event.DataUpdateEvent;
import com.garnotra.ehomeharbin.support.rxbus.event.SettingFileEvent;
import com.garnotra.ehomeharbin.support.view.MultiLineRadioGroup;
import com.garnotra.ehomeharbin.support.widget.loading.LoadingProgressDialog;
import com.garnotra.ehomeharbin.ui.control.doorbell.add.DoorBellAddActivity;
import com.garnotra.ehomeharbin.ui.device.detail.ftt.DeviceModeSwitchActivity;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;

/**
 * 功能：填写基本信息
 */
public class DeviceAddFttInfoVM implements ViewModel, MultiLineRadioGroup.OnCheckedChangedListener {
    /**
     * Barcode from the QR data as text; set once in the constructor.
     */
    public final ObservableField<String> deviceId = new ObservableField<>();
    public final ObservableField<String> deviceName = new ObservableField<>();
    /**
     * Drawable resource id picked in the constructor from the QR product type or the etype.
     */
    public final ObservableField<Integer> deviceBg = new ObservableField<>();//背景图片
    /**
     * Same order as the radio items, so a radio index can be used directly as an index into this
     * list in onItemChecked.
     */
    public final ObservableList<ControllerDevice> mDeviceList = new ObservableArrayList<>();
    DeviceAddFttInfoFragment mFragment;

    public ObservableField<Integer> etLength = new ObservableField<>();
    /**
     * Serial (eqmsn) of the checked controller: seeded from the first controller and replaced on
     * each check. It is sent with addDevice and used to filter setting events.
     */
    String boxsn;
    private int type = 0;
    private FragmentDeviceAddFttInfoBinding mBinding;
    private DeviceRepo mDeviceRepo;
    //商品信息，与二维码相关联
    QRBean qrBean;
    //完成配置
    public final ReplyCommand onConfigClick = new ReplyCommand(() -> {
        // Name is checked before controller; only the first failing check shows a message, and
        // nothing is submitted.
        if (TextUtils.isEmpty(deviceName.get())) {
            mFragment.showMessage("请输入设备名称");
        } else if (TextUtils.isEmpty(boxsn)) {
            mFragment.showMessage("请选择中控设备");
        } else {
            Logger.i("设备信息设置完毕，进入下一步");
            // bindToLifecycle ties the request to the fragment's lifecycle, and ProgressSubscriber
            // shows "正在提交..." while it runs, then passes the returned id to onNext.
            mDeviceRepo
                    .addDevice(deviceName.get(), "0", boxsn, qrBean.getEtype(), qrBean.getBarcode(), "", "", "", "", "")
                    .compose(mFragment.bindToLifecycle())
                    .subscribe(
                            new ProgressSubscriber<>(
                                    new SubscriberOnNextListener<String>() {
                                        @Override
                                        public void onNext(String eqmid, LoadingProgressDialog pd) {
                                            Logger.d("添加wifi设备");
                                            //监听配置信息是否完毕
                                            RxBus.getDefault().toObserverable(SettingFileEvent.class)
                                                    .compose(mFragment.bindToLifecycle())
                                                    .filter(settingFileEvent -> settingFileEvent.getBoxsn().equals(boxsn))
                                                    .filter(settingFileEvent -> settingFileEvent.getState() != 0)
                                                    .map(new Func1<SettingFileEvent, Boolean>() {
                                                        @Override
                                                        public Boolean call(SettingFileEvent settingFileEvent) {
                                                            boolean result;
                                                            // -128, -127 and -126 throw, which sends the text to
                                                            // the error handler and ends this subscription. 1
                                                            // maps to true and any other state to false, and the
                                                            // success handler ignores the value. For example,
                                                            // state -126 shows "配置文件下载错误".
                                                            switch (settingFileEvent.getState()) {
                                                                case -128:
                                                                    Logger.d("固件更新中，请稍候更新配置文件");
                                                                    throw new RuntimeException("请稍候更新配置文件");
                                                                case -127:
                                                                    throw new RuntimeException("前一次配置为文件下载未成功");
                                                                case -126:
                                                                    throw new RuntimeException("配置文件下载错误");
                                                                case 1:
                                                                    Logger.d("更新配置文件成功");
                                                                    result = true;
                                                                    break;
                                                                default:
                                                                    result = false;
                                                                    break;
                                                            }
                                                            return result;
                                                        }
                                                    })
                                                    .observeOn(AndroidSchedulers.mainThread())
                                                    .subscribe(result -> {
                                                    }, throwable -> mFragment.showMessage(throwable.getMessage()));
                                            // Sent after the settings listener above is
                                            // subscribed.
                                            SocketService.getInstance().pubInit(boxsn);
                                            // "QJ".equals avoids a null product type; any other
                                            // device takes the success fragment.
                                            if ("QJ".equals(qrBean.getPtype()) && 42 == qrBean.getEtype()) {
                                                RxBus.getDefault().post(new DataUpdateEvent());
                                                Intent intent = new Intent(mFragment.getActivity(), DeviceModeSwitchActivity.class);
                                                intent.putExtra("eqm_id", eqmid);
                                                intent.putExtra("type_id", "42");
                                                mFragment.startActivity(intent);
                                                mFragment.mActivity.finish();
                                            } else {
                                                mFragment.addFragment(new DeviceAddFttSucFragment());
                                            }
                                        }
                                    }, mFragment.mActivity, "正在提交...")
                    );
        }

    });

    /**
     * devices must not be empty, because initControllers reads its first element.
     */
    public DeviceAddFttInfoVM(DeviceAddFttInfoFragment deviceAddFttInfoFragment, QRBean qRBean, FragmentDeviceAddFttInfoBinding binding, List<ControllerDevice> devices) {
        mFragment = deviceAddFttInfoFragment;
        mDeviceRepo = Injection.provideDeviceRepo();
        mBinding = binding;
        qrBean = qRBean;
        etLength.set(10);//默认设置10
        // LB and YL products share one fixed background; all others are looked up by etype.
        if ("LB".equals(qrBean.getPtype()) || "YL".equals(qrBean.getPtype())) {
            deviceBg.set(R.drawable.bgm_img);
        } else {
            deviceBg.set(Device.getDeviceBgIcon(qrBean.getEtype()));//背景图片
        }
        deviceId.set(String.valueOf(qrBean.getBarcode()));
        initControllers(devices);
    }

    /**
     * Clearing first stops a repeat call from adding items twice. Titles are appended in list
     * order, so radio index i stands for controllerDevices.get(i).
     */
    private void initControllers(List<ControllerDevice> controllerDevices) {
        mBinding.multiRadioControlDevice.removeAll();
        mBinding.multiRadioControlDevice.setOnCheckChangedListener(this);
        for (int i = 0; i < controllerDevices.size(); i++) {
            ControllerDevice controllerDevice = controllerDevices.get(i);
            mBinding.multiRadioControlDevice.append(controllerDevice.getTitle());
        }
        // Set directly so boxsn matches the item checked on the next line, without relying on the
        // check listener.
        boxsn = controllerDevices.get(0).getEqmsn();
        mBinding.multiRadioControlDevice.setItemChecked(0);

        mDeviceList.clear();
        mDeviceList.addAll(controllerDevices);
    }

    /**
     * 跳转无线门铃
     */
    private boolean jumpAddDoor() {
        // For etype 28 only, it opens the doorbell add screen with the name, controller serial,
        // etype as a string and barcode. It returns whether that screen was started.
        boolean flag = false;
        if (qrBean.getEtype() == 28) {
            Intent intent = new Intent(mFragment.getActivity(), DoorBellAddActivity.class);
            intent.putExtra("NAME", deviceName.get());
            intent.putExtra("BOXSN", boxsn);
            intent.putExtra("ETYPE", String.valueOf(qrBean.getEtype()));
            intent.putExtra("BARCODE", qrBean.getBarcode());
            mFragment.startActivity(intent);
            flag = true;
        }
        return flag;
    }

    @Override
    public void onItemChecked(MultiLineRadioGroup group, int checkedId) {
        // checkedId is used as a list index: checking the third item (2) sets boxsn to
        // mDeviceList.get(2).getEqmsn().
        boxsn = mDeviceList.get(checkedId).getEqmsn();
    }
}
