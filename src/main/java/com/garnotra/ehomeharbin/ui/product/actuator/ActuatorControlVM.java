/*
 * Backs an actuator's control screen. It loads the device's current open state from the device
 * repository, sends open and close commands through the socket service, and updates isOpen when
 * the hub's ControlEvent reply arrives on RxBus. The constructor stores the identifiers, wires two
 * RxBus listeners filtered to this box, then loads the data. pageStatus follows the load: 1 while
 * the request is subscribed, 2 on a non-null result, and 4 on no network, a null result or an
 * error. Both retry commands rerun the load.
 */
package com.garnotra.ehomeharbin.ui.product.actuator;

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
import com.garnotra.ehomeharbin.support.base.BaseFragment;
import com.garnotra.ehomeharbin.support.rxbus.RxBus;
import com.garnotra.ehomeharbin.support.rxbus.event.ControlEvent;
import com.garnotra.ehomeharbin.support.rxbus.event.ErrorStateEvent;
import com.garnotra.ehomeharbin.support.util.NetUtil;
import com.garnotra.ehomeharbin.support.util.ToastUtil;
import com.garnotra.ehomeharbin.support.util.VibrateUtil;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class ActuatorControlVM implements ViewModel {

    public final ObservableField<Integer> pageStatus = new ObservableField<>(); //页面载入状态
    private String mEqmsn;
    private String eqmid;
    public String boxsn;
    public String orderby;
    public String channel;
    public String energy;
    /**
     * Supplies the lifecycle binding for the load request and the activity used to vibrate on each
     * button press.
     */
    private BaseFragment mFragment;
    private final DeviceRepo deviceRepo;
    public final ObservableField<Integer> icon = new ObservableField<>();
    public final ObservableField<String> timeStr = new ObservableField<>();
    public final ObservableField<Boolean> isOpen = new ObservableField<>();
    public final ObservableField<Integer> deviceBg = new ObservableField<>();

    /**
     * Each retry checks the network again and starts a new request subscription.
     */
    public final ReplyCommand onEmptyRetryCommand = new ReplyCommand<>(() -> initData());
    public final ReplyCommand onErrorRetryCommand = new ReplyCommand<>(() -> initData());
    /**
     * etype is assigned first, so a non-numeric devType throws NumberFormatException before any
     * other field is set.
     */
    public final int etype;
    public final String title;

    public ActuatorControlVM(BaseFragment fragment, String eqmsn, String deviceEnergy, String channels, String order, String boxSn, String eqmId, String devType, String devTitle) {
        etype = Integer.parseInt(devType);
        title = devTitle;
        eqmid = eqmId;
        boxsn = boxSn;
        orderby = order;
        channel = channels;
        energy = deviceEnergy;
        mFragment = fragment;
        mEqmsn = eqmsn;

        timeStr.set("上次投食时间13:25");
        isOpen.set(true);
        deviceBg.set(fragment.getResources().getColor(R.color.tc_12b9f6));
        // The device type is parsed a second time here to pick the detail icon.
        icon.set(Device.getDeviceDetailsIcon(Integer.parseInt(devType)));

        deviceRepo = Injection.provideDeviceRepo();

        // Only gateway errors for this box reach the handler. A state of 0 shows the offline
        // toast, and every other state is ignored without touching isOpen.
        RxBus.getDefault().toObserverable(ErrorStateEvent.class)
                .filter(errorStateEvent -> errorStateEvent.getBoxsn().equals(boxSn))
                .compose(fragment.<ErrorStateEvent>bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NextErrorSubscriber<ErrorStateEvent>() {
                    @Override
                    public void onNext(ErrorStateEvent errorStateEvent) {
                        if ((errorStateEvent.getState() == 0)) { //网关离线
                            ToastUtil.INSTANCE.toast("中控设备已离线");
                        }
                    }
                });

        // The hub answers pubStateCon with the actuator's own serial, the one the command names.
        RxBus.getDefault().toObserverable(ControlEvent.class)
                .filter(controlEvent -> controlEvent.getBoxsn().equals(boxSn))
                .filter(controlEvent -> controlEvent.getEqmsn().equals(eqmsn))
                .compose(fragment.<ControlEvent>bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NextErrorSubscriber<ControlEvent>() {
                    @Override
                    public void onNext(ControlEvent controlEvent) {
                        // Button presses never set isOpen themselves; this reply does. State 88
                        // marks it open, and any other value, for example 89 from the close
                        // command, marks it closed.
                        if (controlEvent.getState() == 88) { //开启
                            ToastUtil.INSTANCE.toast(title + "已开启");
                            isOpen.set(true);
                        } else { //关闭
                            ToastUtil.INSTANCE.toast(title + "已关闭");
                            isOpen.set(false);
                        }
                    }
                });

        // Called last because initData reads deviceRepo and mFragment, which are both assigned
        // above.
        initData();
    }

    private void initData() {
        // With no connection the request is skipped and the page goes straight to state 4.
        if (!NetUtil.INSTANCE.isConnected()) { //无网络
            pageStatus.set(4);
            return;
        }

        deviceRepo.getDeviceControlInfo(eqmid)
                .compose(mFragment.bindToLifecycle())
                .doOnSubscribe(() -> {
                    pageStatus.set(1);
                })
                .doOnNext((Action1<DeviceControlDetail>) deviceControlDetail -> {
                    if (deviceControlDetail == null) {
                        pageStatus.set(4);
                    } else {
                        pageStatus.set(2);

                        // Open only when the status string is exactly "88", the same value the
                        // open command sends; for example "89" gives false.
                        isOpen.set(deviceControlDetail.getControlInfo().getStatus().equals(String.valueOf(88)));
                    }
                })
                .subscribe(new NextErrorSubscriber<DeviceControlDetail>() {
                    @Override
                    public void onNext(DeviceControlDetail deviceControlDetail) {

                        Logger.d("获取控制设备信息成功");
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Runs after the base handler. Any failure, including an exception thrown
                        // inside doOnNext, ends in state 4.
                        pageStatus.set(4);
                    }
                });
    }

    /**
     * Vibrates, then sends state 88 with this device's box, order, channel, energy and serial.
     * orderby, channel and energy must parse as ints at press time, or the call throws before the
     * command is sent.
     */
    public ReplyCommand onOpenBtnClick = new ReplyCommand<>(() -> {
        VibrateUtil.vibrate(mFragment.mActivity, 200);
        SocketService.getInstance().pubStateCon(boxsn, Integer.parseInt(orderby), 88, Integer.parseInt(channel), Integer.parseInt(energy), mEqmsn);
    });

    public ReplyCommand onCloseBtnClick = new ReplyCommand<>(() -> {
        VibrateUtil.vibrate(mFragment.mActivity, 200);
        // Same as the open command except that it sends state 89. The screen changes only when the
        // matching ControlEvent comes back.
        SocketService.getInstance().pubStateCon(boxsn, Integer.parseInt(orderby), 89, Integer.parseInt(channel), Integer.parseInt(energy), mEqmsn);
    });
}
