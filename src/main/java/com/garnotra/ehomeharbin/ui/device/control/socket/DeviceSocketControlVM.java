/*
 * Drives the control screen for a smart socket: it mirrors the socket, USB output and their
 * countdowns into observable fields, and sends commands through SocketService. The constructor
 * seeds default states, starts a 30 s polling loop and subscribes to RxBus push events before it
 * loads the saved control details from DeviceRepo. Remote replies arrive as TCEvent, TCCDEvent,
 * OnlineStateEvent and ErrorStateEvent, keyed by the device serial, and each rewrites the same
 * DeviceInfo fields that the click commands toggle. Subscriptions are bound to the fragment
 * lifecycle, while the polling loop is stopped only by onDestroyView.
 */
package com.garnotra.ehomeharbin.ui.device.control.socket;

import android.app.AlertDialog;
import android.databinding.ObservableField;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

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
import com.garnotra.ehomeharbin.support.rxbus.event.ErrorStateEvent;
import com.garnotra.ehomeharbin.support.rxbus.event.OnlineStateEvent;
import com.garnotra.ehomeharbin.support.rxbus.event.TCCDEvent;
import com.garnotra.ehomeharbin.support.rxbus.event.TCEvent;

import rx.android.schedulers.AndroidSchedulers;

/**
 * Description: 插座设备控制
 *
 */
public class DeviceSocketControlVM implements ViewModel {

    /**
     * Holds a resolved colour value rather than a resource id, because the constructor looks it up
     * through getResources().getColor.
     */
    public final ObservableField<Integer> deviceBg = new ObservableField<>();
    public ObservableField<Integer> icon = new ObservableField<>();
    /**
     * Page state written by getControlInfo: 1 when the request is subscribed, 2 on success and 4
     * on error.
     */
    public final ObservableField<Integer> pageStatus = new ObservableField<>();

    /**
     * Shared state that both the click commands and the incoming events update, so the last write
     * wins whichever side made it.
     */
    public final DeviceInfo mDeviceInfo = new DeviceInfo();

    /**
     * Both retry commands call getControlInfo again, which sets pageStatus back to 1 and reloads
     * the full detail.
     */
    public final ReplyCommand onEmptyRetryCommand = new ReplyCommand<>(this::getControlInfo);
    public final ReplyCommand onErrorRetryCommand = new ReplyCommand<>(this::getControlInfo);

    /**
     * 插座开关命令
     */
    public ReplyCommand onSocketClick = new ReplyCommand<>(() -> {
        // An offline device shows the offline dialog and sends nothing.
        if (checkeSocketIsOnline()) {
            // Channel 2 is the main socket; the code sends 89 when it is currently open and 88
            // when it is closed, matching the "88 means on" test used for incoming values.
            SocketService.getInstance().pubRemregTc(this.eqmsn, 2, mDeviceInfo.isSocketOpen.get() ? 89 : 88, "0", "");
            // Turning the socket off also cancels its running countdown on channel 5, so no
            // countdown is left pending for a closed outlet.
            if (mDeviceInfo.isSocketOpen.get() && mDeviceInfo.isSocketCDOpen.get()) {
                mDeviceInfo.isSocketCDOpen.set(false);
                SocketService.getInstance().pubRemregTc(this.eqmsn, 5, 89, "0", "0.1");
            }
            // The state is flipped optimistically, before any reply; a later channel 2 TCEvent
            // overwrites it with the real value.
            mDeviceInfo.isSocketOpen.set(!mDeviceInfo.isSocketOpen.get());
        }
    });

    /**
     * usb切换命令
     */
    public ReplyCommand onUsbClick = new ReplyCommand<>(() -> {
        if (checkeSocketIsOnline()) {
            // Channel 3 is the USB output and uses the same 88/89 toggle as the socket.
            SocketService.getInstance().pubRemregTc(this.eqmsn, 3, mDeviceInfo.isUsbOpen.get() ? 89 : 88, "0", "");
            // When USB is being switched off, the charging flag is cleared and any USB countdown
            // on channel 6 is cancelled along with it.
            if (mDeviceInfo.isUsbOpen.get()) {
                mDeviceInfo.isUsbCharge.set(false);
                if (mDeviceInfo.isUsbCDOpen.get()) {
                    mDeviceInfo.isUsbCDOpen.set(false);
                    SocketService.getInstance().pubRemregTc(this.eqmsn, 6, 89, "0", "");
                }
            }
            mDeviceInfo.isUsbOpen.set(!mDeviceInfo.isUsbOpen.get());
        }
    });

    /**
     * 插座倒计时命令
     */
    public ReplyCommand onSocketCountdClick = new ReplyCommand<>(() -> {
        // The countdown page opens only while the device is online and the socket is on.
        if (checkeSocketIsOnline() && mDeviceInfo.isSocketOpen.get()) {
            // Each click adds a new subscription, bound to the fragment lifecycle, that keeps only
            // countdown events for this serial with type 1, the socket.
            RxBus.getDefault().toObserverable(TCCDEvent.class)
                    .doOnNext((tccdEvent) -> Logger.d("插座倒计时开启,%s", tccdEvent))
                    .filter((tccdEvent) -> tccdEvent.getEqmsn().equals(this.eqmsn))
                    .filter((tccdEvent) -> tccdEvent.getType() == 1)
                    .compose(this.mFragment.bindToLifecycle())
                    .subscribe(new NextErrorSubscriber<TCCDEvent>() {
                        @Override
                        public void onNext(TCCDEvent tccdEvent) {
                            Logger.d("收到插座倒计时开启消息");
                            // A status of 88 marks both the socket and its countdown as on; any
                            // other status marks both off.
                            mDeviceInfo.isSocketOpen.set(tccdEvent.getStatus() == 88);
                            mDeviceInfo.isSocketCDOpen.set(tccdEvent.getStatus() == 88);
                        }
                    });
            // Type 1 tells the countdown fragment to act on the socket; the USB command passes 2.
            this.mFragment.addFragment(DeviceSocketCountDownFragment.newInstance(1, this.eqmsn));
        }
    });

    /**
     * Usb倒计时命令
     */
    public ReplyCommand onUsbCountdClick = new ReplyCommand<>(() -> {
        if (checkeSocketIsOnline() && mDeviceInfo.isUsbOpen.get()) {
            RxBus.getDefault().toObserverable(TCCDEvent.class)
                    .doOnNext((tccdEvent) -> Logger.d("usb倒计时开启,%s", tccdEvent))
                    .filter((tccdEvent) -> tccdEvent.getEqmsn().equals(this.eqmsn))
                    .filter((tccdEvent) -> tccdEvent.getType() == 2)
                    .compose(this.mFragment.bindToLifecycle())
                    .subscribe(new NextErrorSubscriber<TCCDEvent>() {
                        @Override
                        public void onNext(TCCDEvent tccdEvent) {
                            Logger.d("收到usb倒计时开启消息");
                            mDeviceInfo.isUsbOpen.set(tccdEvent.getStatus() == 88);
                            mDeviceInfo.isUsbCDOpen.set(tccdEvent.getStatus() == 88);
                        }
                    });
            this.mFragment.addFragment(DeviceSocketCountDownFragment.newInstance(2, this.eqmsn));
        }
    });

    /**
     * 插座倒计时开关命令
     */
    public ReplyCommand onSocketCDSwitchClick = new ReplyCommand<>(() -> {
        // This works only as a cancel: a click while no countdown is running does nothing.
        if (mDeviceInfo.isSocketCDOpen.get()) {
            SocketService.getInstance().pubRemregTc(this.eqmsn, 5, 89, "0", "0.1");
            mDeviceInfo.isSocketCDOpen.set(false);
        }
    });

    /**
     * Usb倒计时开关命令
     */
    public ReplyCommand onUsbCDSwitchClick = new ReplyCommand<>(() -> {
        if (mDeviceInfo.isUsbCDOpen.get()) {
            // Cancelling the USB countdown also clears the charging flag, as switching USB off
            // does.
            SocketService.getInstance().pubRemregTc(this.eqmsn, 6, 89, "0", "0");
            mDeviceInfo.isUsbCDOpen.set(false);
            mDeviceInfo.isUsbCharge.set(false);
        }
    });

    /**
     * 插座定时命令
     */
    public ReplyCommand onSocketTimeClick = new ReplyCommand<>(() ->
            this.mFragment.addFragment(DeviceSocketTimeFragment.newIntance(1, this.eqmsn, this.channel)));

    /**
     * Usb定时命令
     */
    public ReplyCommand onUsbTimeClick = new ReplyCommand<>(() ->
            this.mFragment.addFragment(DeviceSocketTimeFragment.newIntance(2, this.eqmsn, this.channel)));


    /**
     * Every subscription composes with this fragment's bindToLifecycle, and it also supplies the
     * Activity for the dialog and hosts the sub-pages.
     */
    private DeviceSocketControlFragment mFragment;
    private final Handler mHandler;
    private final Runnable mRunnable;
    private String channel;
    private String eqmsn;
    private String eqmid;
    private String etype;
    private DeviceRepo mDeviceRepo;

    /**
     * Parameter typeid is parsed with Integer.parseInt, so a non-numeric value throws
     * NumberFormatException before any state is set.
     */
    public DeviceSocketControlVM(DeviceSocketControlFragment deviceContorlSocketFragment, String eqmid, String eqmsn
            , String channel, String typeid) {
        this.mFragment = deviceContorlSocketFragment;
        this.channel = channel;
        this.eqmsn = eqmsn;
        this.eqmid = eqmid;
        this.etype = typeid;
        this.mDeviceRepo = Injection.provideDeviceRepo();
        deviceBg.set(deviceContorlSocketFragment.getResources().getColor(Device.getDeviceDetailsBg(Integer.parseInt(typeid))));
        icon.set(Device.getDeviceDetailsIcon(Integer.parseInt(etype)));

        // Defaults shown until getControlInfo returns: the device online, USB on, the socket and
        // both countdowns off.
        mDeviceInfo.isOnline.set(true);
        mDeviceInfo.isLoad.set(false);
        mDeviceInfo.isHot.set(false);
        mDeviceInfo.isUsbCharge.set(false);
        mDeviceInfo.isSocketOpen.set(false);
        mDeviceInfo.isUsbOpen.set(true);
        mDeviceInfo.isSocketCDOpen.set(false);
        mDeviceInfo.isUsbCDOpen.set(false);

        // The Handler is bound to the looper of the constructing thread, so the polling Runnable
        // runs on that thread.
        mHandler = new Handler();
        mRunnable = new Runnable() {
            @Override
            public void run() {
                // Each poll requests channel 9 (live readings) and channel 4 (power increment);
                // the answers come back as TCEvents handled below.
                SocketService.getInstance().pubRemregTc(eqmsn, 9, 88, "0", "");
                SocketService.getInstance().pubRemregTc(eqmsn, 4, 88, "0", "");
                // The Runnable reposts itself, so polling repeats every 30000 ms until
                // onDestroyView removes it.
                mHandler.postDelayed(this, 30000);//间隔30s
            }
        };
        // A zero delay makes the first poll run right after the constructor's current message
        // finishes.
        mHandler.postDelayed(mRunnable, 0);// 打开定时器，执行操作

        // Push replies for this serial are dispatched on the channel index in getInd, which is
        // parsed as an int.
        RxBus.getDefault().toObserverable(TCEvent.class)
                .compose(mFragment.bindToLifecycle())
                .filter((tcEvent) -> tcEvent.getBoxsn().equals(eqmsn))
                .subscribe(new NextErrorSubscriber<TCEvent>() {
                    @Override
                    public void onNext(TCEvent tcEvent) {
                        switch (Integer.parseInt(tcEvent.getInd())) {
                            case 2:
                                Logger.d("插座2查询结果更新,%s", tcEvent);
                                // Only the exact string "88" counts as on; any other value means
                                // off.
                                mDeviceInfo.isSocketOpen.set(tcEvent.getVal().equals(String.valueOf(88)));
                                // If the device reports the socket off while a countdown is shown
                                // as running, the countdown is cancelled locally and on the
                                // device.
                                if (!mDeviceInfo.isSocketOpen.get() && mDeviceInfo.isSocketCDOpen.get()) {
                                    mDeviceInfo.isSocketCDOpen.set(false);
                                    SocketService.getInstance().pubRemregTc(eqmsn, 5, 89, "0", "0.1");
                                }
                                break;
                            case 3:
                                Logger.d("插座3查询结果更新,%s", tcEvent);
                                mDeviceInfo.isUsbOpen.set(tcEvent.getVal().equals(String.valueOf(88)));
                                if (!mDeviceInfo.isUsbOpen.get() && mDeviceInfo.isUsbCDOpen.get()) {
                                    mDeviceInfo.isUsbCDOpen.set(false);
                                    SocketService.getInstance().pubRemregTc(eqmsn, 6, 89, "0", "");
                                }
                                break;
                            case 4:
                                Logger.d("插座4查询结果更新,%s", tcEvent);
                                // Only positive increments are added, so a zero or negative rem
                                // leaves the total and the stored value unchanged.
                                if (Integer.parseInt(tcEvent.getRem()) > 0) {
                                    // The increment is added to the running total as integers, for
                                    // example "12" plus rem "3" gives "15", which is then saved
                                    // through DeviceRepo.
                                    int currentPower = Integer.parseInt(mDeviceInfo.todayUsePower.get()) + Integer.parseInt(tcEvent.getRem());
                                    mDeviceInfo.todayUsePower.set("" + currentPower);
                                    mDeviceRepo.updateTCTodayUsePower(eqmid, mDeviceInfo.todayUsePower.get());
                                }
                                break;
                            case 5:
                                mDeviceInfo.isSocketCDOpen.set(tcEvent.getVal().equals(String.valueOf(88)));
                                break;
                            case 6:
                                mDeviceInfo.isUsbCDOpen.set(tcEvent.getVal().equals(String.valueOf(88)));
                                break;
                            case 9:
                                Logger.d("插座9查询结果更新,%s", tcEvent);
                                // Raw readings are divided by 10, for example val "105" gives
                                // socketElec "10.5" and rem "0" gives usbElec "0.0".
                                mDeviceInfo.usbElec.set(String.valueOf(Float.parseFloat(tcEvent.getRem()) / 10));
                                mDeviceInfo.socketElec.set(String.valueOf(Float.parseFloat(tcEvent.getVal()) / 10));
                                // A temperature above 92 raises the hot flag; a reading of 10.05
                                // or more after the division raises the load flag, so "105" sets
                                // it and "100" does not.
                                mDeviceInfo.isHot.set(tcEvent.getTemp() > 92);
                                mDeviceInfo.isLoad.set(Float.parseFloat(tcEvent.getVal()) / 10 >= 10.05);
                                mDeviceInfo.isUsbCharge.set(Float.parseFloat(tcEvent.getRem()) / 10 > 0);
                                break;
                        }
                    }
                });


        /**
         * 订阅在线状态
         */
        RxBus.getDefault().toObserverable(OnlineStateEvent.class)
                .compose(mFragment.bindToLifecycle())
                .filter((onlineStateEvent) -> onlineStateEvent.getEqmnumber().equals(eqmsn))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NextErrorSubscriber<OnlineStateEvent>() {
                    @Override
                    public void onNext(OnlineStateEvent onlineStateEvent) {
                        Logger.d("收到插座状态更新消息");
                        // State 1 is online; any other value is treated as offline.
                        boolean isOnline = onlineStateEvent.getState() == 1;
                        // Only a real change triggers the animation and the database write, so
                        // repeated identical events cost nothing.
                        if (isOnline != mDeviceInfo.isOnline.get()) {
                            Logger.d("更新插座状态");
                            mDeviceInfo.isOnline.set(isOnline);
                            mFragment.setOnlineAnim(mDeviceInfo.isOnline.get());
                            mDeviceRepo.updateDeviceOnlineStateByEqmid(eqmid, onlineStateEvent.getState());
                            // Going offline clears the hot and load warnings, because no readings
                            // arrive while the device is offline.
                            if (!isOnline) {
                                mDeviceInfo.isHot.set(false);
                                mDeviceInfo.isLoad.set(false);
                            }
                        }
                    }
                });

        /**
         * 订阅网关状态
         */
        RxBus.getDefault().toObserverable(ErrorStateEvent.class)
                .filter((errorStateEvent) -> errorStateEvent.getBoxsn().equals(eqmsn))
                .compose(mFragment.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NextErrorSubscriber<ErrorStateEvent>() {
                    @Override
                    public void onNext(ErrorStateEvent errorStateEvent) {
                        // A gateway state of 0 forces the device offline but does not write to the
                        // repository.
                        if (errorStateEvent.getState() == 0) {
                            mDeviceInfo.isOnline.set(false);
                            mFragment.setOnlineAnim(mDeviceInfo.isOnline.get());
                        }
                    }
                });

        //获取控制信息
        getControlInfo();

    }


    /**
     * Must be called when the view is destroyed; otherwise the Handler keeps posting the polling
     * Runnable, and with it this object.
     */
    public void onDestroyView() {
        Logger.d("移除定时器runnable");
        mHandler.removeCallbacks(mRunnable);
    }

    //获取控制信息
    public void getControlInfo() {
        // Loads the stored control detail, which overwrites every on/off flag and today's total
        // set in the constructor.
        mDeviceRepo.getDeviceControlInfo(eqmid)
                .doOnSubscribe(() -> pageStatus.set(1))
                .compose(mFragment.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NextErrorSubscriber<DeviceControlDetail>() {
                    @Override
                    public void onNext(DeviceControlDetail deviceControlDetail) {
                        Logger.d("获取设备管理详情成功");
                        pageStatus.set(2);
                        // Online is decided by the string "1"; the socket and USB states use the
                        // same "88" test as the push events.
                        boolean isOnline = deviceControlDetail.getControlInfo().getOnline().equals("1");
                        mDeviceInfo.isOnline.set(isOnline);
                        mFragment.setOnlineAnim(mDeviceInfo.isOnline.get());
                        // Concatenating with "" stores the electricity value as text, which the
                        // channel 4 handler later parses with Integer.parseInt.
                        mDeviceInfo.todayUsePower.set(deviceControlDetail.getControlInfo().getElectricity() + "");
                        mDeviceInfo.isSocketOpen.set(deviceControlDetail.getControlInfo().getStatus().equals(String.valueOf(88)));
                        mDeviceInfo.isUsbOpen.set(deviceControlDetail.getControlInfo().getUsbstate().equals(String.valueOf(88)));
                        // A countdown counts as running when its remaining value is greater than
                        // zero.
                        mDeviceInfo.isUsbCDOpen.set(deviceControlDetail.getCountdownInfo().getUsb() > 0);
                        mDeviceInfo.isSocketCDOpen.set(deviceControlDetail.getCountdownInfo().getPower() > 0);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On error only pageStatus changes; the flags keep their previous values.
                        pageStatus.set(4);
                    }
                });
    }


    /**
     * Gate used by the toggle and countdown commands; it returns false after showing the offline
     * dialog.
     */
    private boolean checkeSocketIsOnline() {
        if (mDeviceInfo.isOnline.get()) {
            return true;
        } else {
            showScoketOutline();
            return false;
        }
    }

    private void showScoketOutline() {
        // A new dialog is built on every call, using the fragment's Activity as context.
        View inflate = LayoutInflater.from(mFragment.getActivity()).inflate(R.layout.dialog_outline, null);
        AlertDialog mAlertDialog = new AlertDialog.Builder(mFragment.getActivity()).setView(inflate)
                .create();

        TextView tv_msg = (TextView) inflate.findViewById(R.id.tv_msg);
        Button btn_isok = (Button) inflate.findViewById(R.id.btn_isok);

        tv_msg.setText("插座已离线");
        btn_isok.setText("知道了");
        btn_isok.setOnClickListener(v1 -> {
            mAlertDialog.dismiss();
        });

        if (!mAlertDialog.isShowing()) {
            mAlertDialog.show();
        }
    }



    /**
     * The fields are public, so data binding can observe them; apart from the ones set in the
     * constructor, each starts as null until getControlInfo or an event fills it.
     */
    public class DeviceInfo {
        public final ObservableField<String> socketElec = new ObservableField<>();//当前插座用电量
        public final ObservableField<String> todayUsePower = new ObservableField<>();//今天累计耗电
        public final ObservableField<String> usbElec = new ObservableField<>();//当前usb用电量
        public final ObservableField<Boolean> isOnline = new ObservableField<>();
        public final ObservableField<Boolean> isLoad = new ObservableField<>();
        public final ObservableField<Boolean> isHot = new ObservableField<>();
        public final ObservableField<Boolean> isUsbCharge = new ObservableField<>();
        public final ObservableField<Boolean> isSocketOpen = new ObservableField<>();
        public final ObservableField<Boolean> isUsbOpen = new ObservableField<>();
        public final ObservableField<Boolean> isSocketCDOpen = new ObservableField<>();
        public final ObservableField<Boolean> isUsbCDOpen = new ObservableField<>();
    }
}
