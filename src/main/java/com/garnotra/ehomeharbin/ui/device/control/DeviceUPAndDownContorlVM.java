/*
 * Holds the state and commands for a device page with up, pause and down buttons, sending each
 * press through SocketService and showing the device's position and online state. The constructor
 * fills fixed values from its string arguments, subscribes to ErrorStateEvent broadcasts for the
 * same boxsn, then calls initData. initData loads the control detail through DeviceRepo and sets
 * pageStatus, currentStatus and isOnline. Both the event handler and the load pass the online flag
 * to the fragment's animation. The commands and drawable getters share etype and currentStatus, so
 * the layout redraws the selected button.
 */
package com.garnotra.ehomeharbin.ui.device.control;

import android.databinding.ObservableField;
import android.support.annotation.DrawableRes;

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
import com.garnotra.ehomeharbin.support.util.NetUtil;
import com.garnotra.ehomeharbin.support.util.ToastUtil;

import rx.android.schedulers.AndroidSchedulers;

public class DeviceUPAndDownContorlVM implements ViewModel {

    private final DeviceRepo deviceRepo;
    /**
     * Device id passed to getDeviceControlInfo on each load, including retries.
     */
    private final String eqmid;
    /*
     描述：ToolBar 上的标题
      */
    public final String title;
    /*
    描述：页面 Loading 状态
     1: loading;
     2: Content;
     4: Error;
     */
    public final ObservableField<Integer> pageStatus = new ObservableField<>();
    /*
   描述：在线/离线 状态
    */
    public final ObservableField<Boolean> isOnline = new ObservableField<>();
    /*
    描述：控制状态：
     1： 上
     2： 暂停
     3： 下
      */
    public final ObservableField<Integer> currentStatus = new ObservableField<>();
    /*
    描述：Header Bar 的背景色
     */
    public final ObservableField<Integer> deviceBg = new ObservableField<>();
    /*
        描述：设备 Icon
         */
    public ObservableField<Integer> icon = new ObservableField<>();
    /**
     * boxsn, orderby, channel and energy stay strings and are parsed on every button press; a
     * value that is not a decimal integer makes parseInt throw NumberFormatException at that
     * press.
     */
    public String boxsn;
    public String orderby;
    public String channel;
    public String energy;
    /**
     * Chooses command codes and images: 9 and 14 swap the up and down codes, and 3 and 11 use
     * curtain images.
     */
    public int etype;
    /**
     * Supplies the lifecycle binding for both streams and the online animation.
     */
    private DeviceUPAndDownContorlFragment mFragment;
    /**
     * 描述：上升/打开操作
     */
    public final ReplyCommand onLeftClick = new ReplyCommand<>(() -> {
        // A press matching the shown state sends nothing, so repeated taps are ignored.
        // currentStatus changes right after publishing without waiting for the device, and the
        // next load may overwrite it.
        if (currentStatus.get() != 1) {
            if (etype == 9 || etype == 14) {
                // For etype 9 or 14 up sends 89, for others 88, the reverse of onRightClick.
                SocketService.getInstance().pubState(boxsn, Integer.parseInt(orderby), 89,
                        Integer.parseInt(channel), Integer.parseInt(energy));
            } else {
                SocketService.getInstance().pubState(boxsn, Integer.parseInt(orderby), 88,
                        Integer.parseInt(channel), Integer.parseInt(energy));

            }
            currentStatus.set(1);
        }
    });
    /**
     * 描述：暂停操作
     */
    public final ReplyCommand onCenterClick = new ReplyCommand<>(() -> {
        if (currentStatus.get() != 2) {
            // Pause sends 96 for every etype.
            SocketService.getInstance().pubState(boxsn, Integer.parseInt(orderby), 96,
                    Integer.parseInt(channel), Integer.parseInt(energy));
            currentStatus.set(2);
        }
    });
    /**
     * 描述：下降/关闭操作
     */
    public final ReplyCommand onRightClick = new ReplyCommand<>(() -> {
        if (currentStatus.get() != 3) {
            if (etype == 9 || etype == 14) {
                SocketService.getInstance().pubState(boxsn, Integer.parseInt(orderby), 88,
                        Integer.parseInt(channel), Integer.parseInt(energy));
            } else {
                SocketService.getInstance().pubState(boxsn, Integer.parseInt(orderby), 89,
                        Integer.parseInt(channel), Integer.parseInt(energy));
            }
            currentStatus.set(3);
        }
    });

    /**
     * 描述：Empty 重试
     */
    public final ReplyCommand onEmptyRetryCommand = new ReplyCommand<>(this::initData);
    /**
     * 描述：Error 重试
     */
    public final ReplyCommand onErrorRetryCommand = new ReplyCommand<>(this::initData);

    public DeviceUPAndDownContorlVM(DeviceUPAndDownContorlFragment fragment, String energy, String channel, String orderby, String boxsn, String eqmId, String etype, String title) {
        // etype is parsed first, so a non-numeric value throws before any other state is set.
        this.etype = Integer.parseInt(etype);
        this.title = title;
        this.eqmid = eqmId;
        this.boxsn = boxsn;
        this.orderby = orderby;
        this.channel = channel;
        this.energy = energy;
        this.mFragment = fragment;
        // The page starts online and down (3), so the commands' comparisons have a value before
        // the load ends; they unbox currentStatus, which must never be null.
        this.isOnline.set(true);
        this.currentStatus.set(3);
        this.deviceBg.set(fragment.getResources().getColor(Device.getDeviceDetailsBg(Integer.parseInt(etype))));
        this.icon.set(Device.getDeviceDetailsIcon(Integer.parseInt(etype)));
        deviceRepo = Injection.provideDeviceRepo();

        // Only events for this box pass; the stream ends with the fragment's lifecycle and the
        // handler runs on the main thread, where fields and the toast are changed.
        RxBus.getDefault().toObserverable(ErrorStateEvent.class)
                .filter(errorStateEvent -> errorStateEvent.getBoxsn().equals(boxsn))
                .compose(fragment.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NextErrorSubscriber<ErrorStateEvent>() {
                    @Override
                    public void onNext(ErrorStateEvent errorStateEvent) {
                        // Only state 0 is acted on and the handler only ever sets offline, so
                        // after it a later load is what can set isOnline back to true.
                        if (errorStateEvent.getState() == 0) {
                            isOnline.set(false);
                            mFragment.setOnlineAnim(isOnline.get());
                            ToastUtil.INSTANCE.toast("中控设备已离线");
                        }
                    }
                });

        // The load starts last, once the event subscription is in place.
        initData();
    }

    private void initData() {
        // With no network the page goes straight to error (4) without a request; the retry
        // commands call this method again.
        if (!NetUtil.INSTANCE.isConnected()) {
            pageStatus.set(4);
            return;
        }
        // doOnSubscribe shows loading (1) when the request starts; an error shows 4 and leaves
        // currentStatus and isOnline unchanged.
        deviceRepo.getDeviceControlInfo(eqmid)
                .doOnSubscribe(() -> pageStatus.set(1))
                .compose(mFragment.bindToLifecycle())
                .subscribe(new NextErrorSubscriber<DeviceControlDetail>() {
                    @Override
                    public void onError(Throwable e) {
                        pageStatus.set(4);
                    }

                    @Override
                    public void onNext(DeviceControlDetail deviceControlDetail) {
                        Logger.d("获取控制设备信息成功");
                        pageStatus.set(2);
                        // Only status "88" maps to up (1), or "89" for etype 9 and 14, whose codes
                        // are swapped. Any other value, including a paused state, shows as down (3).
                        currentStatus.set(deviceControlDetail.getControlInfo().getStatus().equals(etype == 9 || etype == 14 ? "89" : "88") ? 1 : 3);
                        // Online only when the value is exactly "1"; any other string shows
                        // offline.
                        isOnline.set(deviceControlDetail.getControlInfo().getOnline().equals("1"));
                        mFragment.setOnlineAnim(isOnline.get());
                    }
                });
    }

    @DrawableRes
    public int getLeftDrawable(int status) {
        // Example: etype 3 with status 1 gives the selected curtain-open image; etype 9 with
        // status 2 gives the plain projection-up image.
        switch (etype) {
            case 3:
            case 11:
                return status == 1 ? R.drawable.control_btn_curtain_open_select : R.drawable.control_btn_curtain_open;
            default:
                return status == 1 ? R.drawable.control_btn_projection_up_select : R.drawable.control_btn_projection_up;
        }

    }

    @DrawableRes
    public int getRightDrawable(int status) {
        // Selected only for status 3, so while paused (2) both side buttons show unselected.
        switch (etype) {
            case 3:
            case 11:
                return status == 3 ? R.drawable.contorl_btn_curtain_close_select : R.drawable.contorl_btn_curtain_close;
            default:
                return status == 3 ? R.drawable.contrl_btn_projection_down_select : R.drawable.contrl_btn_projection_down;
        }
    }
}
