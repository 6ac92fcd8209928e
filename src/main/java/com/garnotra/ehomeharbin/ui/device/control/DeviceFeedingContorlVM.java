/*
 * View model for a device control page that loads the device's state from the repository, toggles
 * it through the socket service on each button press, and mirrors confirmations that arrive on the
 * RxBus. The constructor sets defaults, subscribes to offline events for the box and then calls
 * initData; both retry commands re-run initData. A button press publishes the opposite state,
 * updates the UI at once, and listens for ControlEvents matching both boxsn and eqmid. Every
 * update goes through setStatus, which keeps isOpen and btnTitle in step. Each Rx stream is bound
 * to the fragment's lifecycle.
 */
package com.garnotra.ehomeharbin.ui.device.control;

import android.databinding.ObservableField;

import com.kelin.mvvmlight.base.ViewModel;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.orhanobut.logger.Logger;
import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.Injection;
import com.garnotra.ehomeharbin.data.bean.DeviceControlDetail;
import com.garnotra.ehomeharbin.data.repo.DeviceRepo;
import com.garnotra.ehomeharbin.data.repo.device.Device;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.NextErrorSubscriber;
import com.garnotra.ehomeharbin.data.source.remote.service.SocketService;
import com.garnotra.ehomeharbin.support.rxbus.RxBus;
import com.garnotra.ehomeharbin.support.rxbus.event.ControlEvent;
import com.garnotra.ehomeharbin.support.rxbus.event.ErrorStateEvent;
import com.garnotra.ehomeharbin.support.util.NetUtil;
import com.garnotra.ehomeharbin.support.util.ToastUtil;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class DeviceFeedingContorlVM implements ViewModel {

    /**
     * Parsed once from the string argument; it picks the icon and which label set setDeviceStatus
     * uses (13, 19 or any other value).
     */
    public final int etype;
    public String boxsn;
    public String orderby;
    public String channel;
    public String energy;
    /**
     * Used as the repository key in initData and as the second filter on ControlEvents.
     */
    private String eqmid;
    public final String title;

    private DeviceFeedingContorlFragment mFragment;
    private Subscription controlSubscription;
    private final DeviceRepo deviceRepo;
    /**
     * Values set here are 1 while loading, 2 when a detail arrives, and 4 when there is no network
     * or the detail is null.
     */
    public final ObservableField<Integer> pageStatus = new ObservableField<>();
    public final ObservableField<String> btnTitle = new ObservableField<>();
    public final ObservableField<Integer> icon = new ObservableField<>();
    public final ObservableField<String> timeStr = new ObservableField<>();
    public final ObservableField<Boolean> isOpen = new ObservableField<>();
    public final ObservableField<Integer> deviceBg = new ObservableField<>();

    public final ReplyCommand onEmptyRetryCommand = new ReplyCommand(() -> {
        initData();
    });

    public final ReplyCommand onErrorRetryCommand = new ReplyCommand(() -> {
        initData();
    });

    public ReplyCommand onBtnClick = new ReplyCommand(() -> {
        // Each click replaces the previous ControlEvent subscription, which otherwise lives until
        // the fragment lifecycle ends.
        if (controlSubscription != null) {
            controlSubscription.unsubscribe();
        }
        // Events must match this box serial and then this equipment serial, so other devices on
        // the same box are ignored.
        controlSubscription = RxBus.getDefault().toObserverable(ControlEvent.class)
                .filter(controlEvent -> controlEvent.getBoxsn().equals(boxsn))
                .filter(controlEvent -> controlEvent.getEqmsn().equals(eqmid))
                .compose(mFragment.<ControlEvent>bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NextErrorSubscriber<ControlEvent>() {

                    @Override
                    public void onNext(ControlEvent controlEvent) {
                        // State 0x58 counts as open and every other value as closed; setStatus
                        // then gets the decimal text, e.g. "88".
                        if (controlEvent.getState() == 0x58)
                            ToastUtil.INSTANCE.toast(DeviceFeedingContorlVM.this.title + "已开启");
                        else
                            ToastUtil.INSTANCE.toast(DeviceFeedingContorlVM.this.title + "已关闭");

                        setStatus(controlEvent.getState() == 0x58, controlEvent.getState() + "");
                    }

                });

        // Sends the opposite of the current isOpen: open sends 0x59, closed sends 0x58.
        int state;
        if (isOpen.get())
            state = 0x59;
        else
            state = 0x58;

        // orderby, channel and energy are parsed on every press, so a non-numeric value throws
        // NumberFormatException inside the command.
        SocketService.getInstance().pubState(boxsn, Integer.parseInt(orderby), state,
                Integer.parseInt(channel), Integer.parseInt(energy));

        // The UI flips before any ControlEvent arrives: with isOpen true, 0x59 is sent and
        // setStatus(false, "89") gives label "点击投食" for etype 13; a later event overwrites this.
        setStatus(!isOpen.get(), !isOpen.get() ? String.valueOf(0x58) : String.valueOf(0x59));
    });

    public DeviceFeedingContorlVM(DeviceFeedingContorlFragment fragment, String energy,
                                  String channel, String orderby, String boxsn, String eqmid, String etype, String title) {
        this.etype = Integer.parseInt(etype);
        this.title = title;
        this.eqmid = eqmid;
        this.boxsn = boxsn;
        this.orderby = orderby;
        this.channel = channel;
        this.energy = energy;
        this.mFragment = fragment;

        timeStr.set("上次投食时间13:25");

        // These defaults hold only until initData delivers the stored status.
        isOpen.set(true);
        deviceBg.set(fragment.getResources().getColor(R.color.device_updown_bg));
        icon.set(Device.getDeviceDetailsIcon(Integer.parseInt(etype)));
        setDeviceStatus(String.valueOf(0x59));
        deviceRepo = Injection.provideDeviceRepo();

        // An offline event for this box only shows a toast when its state is 0; it changes neither
        // pageStatus nor isOpen.
        RxBus.getDefault().toObserverable(ErrorStateEvent.class)
                .filter(errorStateEvent -> errorStateEvent.getBoxsn().equals(boxsn))
                .compose(fragment.<ErrorStateEvent>bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NextErrorSubscriber<ErrorStateEvent>() {

                    @Override
                    public void onNext(ErrorStateEvent errorStateEvent) {
                        if (errorStateEvent.getState() == 0) {
                            ToastUtil.INSTANCE.toast("中控设备已离线");
                        }
                    }
                });

        // Runs last so deviceRepo is already assigned when the request is built.
        initData();
    }

    /**
     * 获取控制设备信息
     */
    private void initData() {
        // Without a network no request is made and the page goes straight to status 4.
        if (!NetUtil.INSTANCE.isConnected()) {
            pageStatus.set(4);
        } else {
            deviceRepo.getDeviceControlInfo(eqmid)
                    .compose(mFragment.<DeviceControlDetail>bindToLifecycle())
                    .doOnSubscribe(() -> pageStatus.set(1))
                    .doOnNext(new Action1<DeviceControlDetail>() {
                        @Override
                        public void call(DeviceControlDetail detail) {
                            // The state is applied here in doOnNext, so the subscriber's onNext
                            // below only logs.
                            if (detail == null) {
                                pageStatus.set(4);
                            } else {
                                pageStatus.set(2);
                                // The stored status is compared with "88", the decimal form of
                                // 0x58, so only that exact text counts as open.
                                setStatus(detail.getControlInfo().getStatus().equals(String.valueOf(0x58)),
                                        detail.getControlInfo().getStatus());
                            }
                        }
                    })
                    .subscribe(new NextErrorSubscriber<DeviceControlDetail>() {

                        @Override
                        public void onNext(DeviceControlDetail detail) {
                            Logger.d("获取控制设备信息成功");
                        }
                    });
        }
    }

    private void setDeviceStatus(String flag) {
        // The label names the next action: "88" picks the close-action text, and any other flag,
        // including "89", picks the open-action text.
        if (flag.equals(String.valueOf(0x58))) {
            String title;
            if (etype == 13) {
                title = "关闭投食";
            } else if (etype == 19) {
                title = "点击关锁";
            } else {
                title = "关";
            }
            btnTitle.set(title);
        } else {
            String title;
            if (etype == 13) {
                title = "点击投食";
            } else if (etype == 19) {
                title = "点击开锁";
            } else {
                title = "开";
            }
            btnTitle.set(title);
        }
    }

    /**
     * Sets the flag and the label together so the next press sends the state that matches the
     * label shown.
     */
    private void setStatus(boolean isOpen, String flag) {
        this.isOpen.set(isOpen);
        setDeviceStatus(flag);
    }
}
