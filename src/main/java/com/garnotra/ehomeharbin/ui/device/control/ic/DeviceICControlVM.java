/*
 * Drives the control screen for one device. It loads the device's control detail through the
 * repository, keeps bindable fields for the switch, online state, Wi-Fi name and power, and lists
 * the devices attached below it. Three bus subscriptions, keyed on the device serial, update those
 * fields live while the fragment is alive. Switch commands and color settings go out through the
 * socket service. Loading runs once from the constructor, after the subscriptions are set up, and
 * again from either retry command; pageStatus tells the view whether it is loading, done or
 * failed.
 */
package com.garnotra.ehomeharbin.ui.device.control.ic;

import android.app.AlertDialog;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.support.annotation.DrawableRes;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.kelin.mvvmlight.base.ViewModel;
import com.kelin.mvvmlight.collectionadapter.ItemView;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.orhanobut.logger.Logger;
import com.kelin.mvvmlight.BR;
import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.Injection;
import com.garnotra.ehomeharbin.data.bean.DeviceControlDetail;
import com.garnotra.ehomeharbin.data.bean.OwnedDevice;
import com.garnotra.ehomeharbin.data.repo.DeviceRepo;
import com.garnotra.ehomeharbin.data.repo.device.Device;
import com.garnotra.ehomeharbin.data.repo.device.DeviceConstants;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.NextErrorSubscriber;
import com.garnotra.ehomeharbin.data.source.remote.service.SocketService;
import com.garnotra.ehomeharbin.support.rxbus.RxBus;
import com.garnotra.ehomeharbin.support.rxbus.event.ControlEvent;
import com.garnotra.ehomeharbin.support.rxbus.event.ErrorStateEvent;
import com.garnotra.ehomeharbin.support.rxbus.event.OnlineStateEvent;
import com.garnotra.ehomeharbin.support.util.NetUtil;
import com.garnotra.ehomeharbin.support.util.ToastUtil;
import com.garnotra.ehomeharbin.ui.device.add.DeviceAddFragment;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class DeviceICControlVM implements ViewModel {
    /**
     * Used only for the repository lookup, while eqmsn keys every bus filter and socket command.
     */
    private final String eqmid;
    private final DeviceICControlFragment mFragment;
    private final DeviceRepo deviceRepo;

    private String eqmsn;

    public final ObservableField<Integer> deviceBg = new ObservableField<>();//背景色
    public final DeviceInfo mDeviceInfo = new DeviceInfo();//设备信息

    public final ObservableList<OwnedDevice> itemOwnedViewModel = new ObservableArrayList<>();//下联设备
    /**
     * Binds each attached device to the item layout through the ownedDevice binding variable.
     */
    public final ItemView itemOwnedView = ItemView.of(BR.ownedDevice, R.layout.item_owned_device);

    /*页面状态 1加载中 2加载完成 4无网络或加载失败*/
    public final ObservableField<Integer> pageStatus = new ObservableField<>();

    /**
     * Both retry commands rerun the same load, so the empty and error views recover the same way.
     */
    public final ReplyCommand onEmptyRetryCommand = new ReplyCommand<>(() -> {
        initData();
    });

    public final ReplyCommand onErrorRetryCommand = new ReplyCommand<>(() -> {
        initData();
    });

    /**
     * typeid must be a decimal integer string, since it is parsed twice here and Integer.parseInt
     * throws NumberFormatException otherwise.
     */
    public DeviceICControlVM(DeviceICControlFragment fragment, String eqmid, String eqmsn, String typeid) {
        this.eqmsn = eqmsn;
        this.eqmid = eqmid;
        this.mFragment = fragment;
        this.deviceRepo = Injection.provideDeviceRepo();

        // The switch and online flags start false so the view has defined values before the first
        // load or event arrives.
        mDeviceInfo.isOpen.set(false);
        mDeviceInfo.isOnline.set(false);
        mDeviceInfo.isIR.set(Integer.parseInt(typeid) == 22 ? true : false);

        // The background is a color resource picked by device type and resolved to an int through
        // the fragment's resources.
        deviceBg.set(fragment.getResources().getColor(Device.getDeviceDetailsBg(Integer.parseInt(typeid))));

        //订阅接收设备状态改变(开关状态)
        RxBus.getDefault().toObserverable(ControlEvent.class)
                .filter(controlEvent -> controlEvent.getEqmsn().equals(eqmsn))
                .filter(controlEvent -> controlEvent.getChannel() == 1)
                .compose(mFragment.bindToLifecycle())
                .subscribe(new NextErrorSubscriber<ControlEvent>() {
                    @Override
                    public void onNext(ControlEvent controlEvent) {
                        Logger.d("收到IC开关控制更新消息");
                        // The state 0x58 is 88 decimal, the same value the open command sends; any
                        // other state shows the switch as closed.
                        mDeviceInfo.isOpen.set(controlEvent.getState() ==0x58);
                    }
                });
        //订阅接收设备状态改变(在线状态)
        RxBus.getDefault().toObserverable(OnlineStateEvent.class)
                .compose(mFragment.bindToLifecycle())
                .filter(onlineStateEvent -> onlineStateEvent.getEqmnumber().equals(eqmsn))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NextErrorSubscriber<OnlineStateEvent>() {
                    @Override
                    public void onNext(OnlineStateEvent onlineStateEvent) {
                        Logger.d("收到IC状态更新消息");
                        // Only state 1 counts as online; any other value counts as offline.
                        boolean state = onlineStateEvent.getState() == 1 ? true : false;
                        // The animation restarts only when the online flag actually changes, so
                        // repeated identical events leave the view untouched.
                        if (state != mDeviceInfo.isOnline.get()) {
                            Logger.d("更新IC状态");
                            mDeviceInfo.isOnline.set(state);
                            mFragment.setOnlineAnim(mDeviceInfo.isOnline.get());
                        }
                    }
                });
        //订阅接收主机状态改变
        RxBus.getDefault().toObserverable(ErrorStateEvent.class)
                .compose(mFragment.bindToLifecycle())
                .filter(errorStateEvent -> errorStateEvent.getBoxsn().equals(eqmsn))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ErrorStateEvent>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(ErrorStateEvent errorStateEvent) {
                        // State 0 marks the device offline and shows the notice on every such
                        // event, without the change check the online-state handler uses.
                        if (errorStateEvent.getState() ==0) {
                            //离线
                            mDeviceInfo.isOnline.set(false);
                            mFragment.setOnlineAnim(mDeviceInfo.isOnline.get());
                            showICOutline();
                        }
                    }
                });
        // Called last, so the bus subscriptions already exist before the first load can set any
        // field.
        initData();
    }


    private void initData() {
        // Without a connection the load is skipped and the page goes straight to the failed state,
        // 4.
        if(!NetUtil.INSTANCE.isConnected()){
            pageStatus.set(4);
            return;
        }
        // Status 1 is set on subscription, the two doOnNext steps fill the fields, and the
        // subscriber then sets 2 on success or 4 on error.
        deviceRepo.getDeviceControlInfo(eqmid)
                .doOnSubscribe(() -> pageStatus.set(1))
                .compose(mFragment.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Action1<DeviceControlDetail>() {
                    @Override
                    public void call(DeviceControlDetail deviceControlDetail) {
                        mDeviceInfo.power.set(deviceControlDetail.getControlInfo().getPower());
                        // The status arrives as a string, so it is compared with "88", the decimal
                        // text of 0x58.
                        mDeviceInfo.isOpen.set(deviceControlDetail.getControlInfo().getStatus().equals(String.valueOf(0x58)));
                        boolean state = deviceControlDetail.getControlInfo().getOnline().equals("1");
                        mDeviceInfo.isOnline.set(state);
                        // A device that loads as offline gets the offline notice right away.
                        if (!state) {
                            showICOutline();
                        }
                        mFragment.setOnlineAnim(mDeviceInfo.isOnline.get());
                        mDeviceInfo.wifiName.set(deviceControlDetail.getControlInfo().getWifi());
                        mDeviceInfo.title.set("sdfasdfasdfasdf");
                    }
                })
                .doOnNext(deviceDetail -> itemOwnedViewModel.addAll(deviceDetail.getOwnedDevices()))
                .subscribe(new NextErrorSubscriber<DeviceControlDetail>() {

                    @Override
                    public void onError(Throwable e) {
                        // A failed request moves the page to status 4, where the error view's
                        // retry command can call initData again.
                        pageStatus.set(4);
                    }

                    @Override
                    public void onNext(DeviceControlDetail deviceControlDetail) {
                        Logger.d("获取控制设备信息成功");
                        // Runs after both doOnNext steps, so every field and the attached-device
                        // list are filled before the page shows as loaded.
                        pageStatus.set(2);
                    }
                });
    }

    /**
     * An inner class, so its commands reach eqmsn and mFragment of the enclosing view model.
     */
    public class DeviceInfo {
        public final ObservableField<Boolean> isOpen = new ObservableField<>();//开关状态
        public final ObservableField<String> wifiName = new ObservableField<>();//wifi名
        public final ObservableField<String> power = new ObservableField<>();//电量
        public final ObservableField<Boolean> isOnline = new ObservableField<>();
        public final ObservableField<Boolean> isIR = new ObservableField<>();
        public final ObservableField<String> title = new ObservableField<>();

        public final ReplyCommand open = new ReplyCommand<>(() -> {
            // Open and close differ only in the value 88 or 89; neither changes isOpen here, which
            // waits for a ControlEvent on channel 1 or a reload.
            SocketService.getInstance().pubRemreg(eqmsn, 2, "W", 88, "0");
        });
        public final ReplyCommand close = new ReplyCommand<>(() -> {
            SocketService.getInstance().pubRemreg(eqmsn, 2, "W", 89, "0");
        });

        public final ReplyCommand clickAddDevice = new ReplyCommand<>(() -> {
            Logger.d("点击添加遥控设备");
            // The check reads the current user's info on each click, so a change in rights takes
            // effect without rebuilding the view model.
            if (Injection.provideUserRepo().getUserInfo().getIs_create().equals("0")) {
                ToastUtil.INSTANCE.toast("该房子下无管理权限");// 0 表示无管理权限
                return;
            }
            mFragment.addFragment(DeviceAddFragment.newInstance(1));
        });

    }

    /*IC设置颜色回调*/
    public void dealIrColorSetting(String irRGBColor) {
        // Sends the color string for this device's serial through the socket service with setting
        // code 10, without changing any local field.
        Logger.d("ir颜色设置，%s", irRGBColor);
        SocketService.getInstance().pubSetting(eqmsn, 10, irRGBColor);
    }

    /*IC离线提示*/
    private void showICOutline() {
        // The layout is inflated with no parent and placed in the dialog, which must exist before
        // the button listener can dismiss it.
        View v = LayoutInflater.from(mFragment.getActivity()).inflate(R.layout.dialog_outline, null);
        AlertDialog dialog = new AlertDialog.Builder(mFragment.getActivity())
                .setView(v).create();
        TextView tvMsg = (TextView) v.findViewById(R.id.tv_msg);
        Button btnOk = (Button) v.findViewById(R.id.btn_isok);
        tvMsg.setText("设备已离线");
        btnOk.setText("知道了");
        btnOk.setOnClickListener(clicked -> dialog.dismiss());
        dialog.show();
    }


    @DrawableRes
    public int getBatteryIcon(String power) {
        // Delegates to the shared device constants, so the view can pick a battery drawable from
        // the power string that initData loads.
        return DeviceConstants.getBatteryIcon(power);
    }

}
