/*
 * Backs the detail screen of a Wi-Fi socket. The constructor starts a repeating query of the
 * socket's state through SocketService. It subscribes to RxBus query, online-state and firmware
 * events for this socket's eqmsn, then loads the management detail from DeviceRepo into observable
 * fields that the layout binds to. That detail, held in mDeviceManageDetail, stays null until the
 * first load succeeds, and the permission checks in the commands depend on it. The fragment must
 * call onDestroyView, because lifecycle binding ends the RxBus subscriptions but not the Handler
 * loop.
 */
package com.garnotra.ehomeharbin.ui.device.detail.wifi;

import android.app.AlertDialog;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.kelin.mvvmlight.base.ViewModel;
import com.kelin.mvvmlight.collectionadapter.ItemView;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.kelin.mvvmlight.util.EditFilterUtil;
import com.orhanobut.logger.Logger;
import com.kelin.mvvmlight.BR;
import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.Injection;
import com.garnotra.ehomeharbin.data.bean.DeviceManageDetail;
import com.garnotra.ehomeharbin.data.bean.ShareMember;
import com.garnotra.ehomeharbin.data.repo.DeviceRepo;
import com.garnotra.ehomeharbin.data.repo.UserRepo;
import com.garnotra.ehomeharbin.data.repo.device.Device;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.NextErrorSubscriber;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.ProgressSubscriber;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.SubscriberOnNextListener;
import com.garnotra.ehomeharbin.data.source.remote.service.SocketService;
import com.garnotra.ehomeharbin.support.rxbus.RxBus;
import com.garnotra.ehomeharbin.support.rxbus.event.DataUpdateEvent;
import com.garnotra.ehomeharbin.support.rxbus.event.FirmwareEvent;
import com.garnotra.ehomeharbin.support.rxbus.event.OnlineStateEvent;
import com.garnotra.ehomeharbin.support.rxbus.event.TCEvent;
import com.garnotra.ehomeharbin.support.util.ToastUtil;
import com.garnotra.ehomeharbin.support.widget.loading.LoadingProgressDialog;
import com.garnotra.ehomeharbin.ui.device.add.wifi.DeviceAddWifiSetFragment;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Exposes state to data binding through ObservableFields. User actions come in as ReplyCommands
 * and go out as DeviceRepo, UserRepo or SocketService calls.
 */
public class DeviceSocketDetailVM implements ViewModel {
    private DeviceSocketDetailFragment mFragment;
    private int type;
    /**
     * getDetailsInfo sets this to 1 when the request is subscribed, 2 on a result and 4 on error.
     * The retry commands below restart that cycle.
     */
    public final ObservableField<Integer> pageStatus = new ObservableField<>();
    public final DeviceInfo mDeviceInfo = new DeviceInfo();

    public final ObservableList<ShareMember> itemShareViewModel = new ObservableArrayList<>();
    /**
     * Each ShareMember row is inflated from item_device_share_manage and bound to the layout
     * variable shareMember.
     */
    public final ItemView itemShareView = ItemView.of(BR.shareMember, R.layout.item_device_share_manage);

    public ObservableField<Integer> icon = new ObservableField<>();
    public ObservableField<Integer> deviceBg = new ObservableField<>();

    //升级按钮点击事件
    public final ReplyCommand onUpdateClick = new ReplyCommand<>(() -> {
        // showNoPermisson shows its own toast, so a blocked click needs no further handling here.
        if (!showNoPermisson()) {
            // Only publishes the firmware request. The outcome comes back later as a
            // FirmwareEvent, handled in the constructor.
            updateFirmware(1);
        }
    });

    /**
     * The empty and error retries both rerun the same detail load, which sets pageStatus back to 1
     * first.
     */
    public final ReplyCommand onEmptyRetryCommand = new ReplyCommand<>(() -> {
        getDetailsInfo();
    });

    public final ReplyCommand onErrorRetryCommand = new ReplyCommand<>(() -> {
        getDetailsInfo();
    });

    private String eqmid;
    private String eqmsn;
    private String etype;
    private UserRepo mUserRepo;
    private final DeviceRepo mDeviceRepo;
    private DeviceManageDetail mDeviceManageDetail;
    private LoadingProgressDialog loadingDialog;

    /**
     * typeid must parse as an int, or the icon and background lookups throw NumberFormatException
     * before any polling or subscription is set up.
     */
    public DeviceSocketDetailVM(DeviceSocketDetailFragment fragment, String eqmid, String eqmsn, String typeid) {
        this.eqmid = eqmid;
        this.eqmsn = eqmsn;
        this.etype = typeid;
        this.mFragment = fragment;
        mUserRepo = Injection.provideUserRepo();
        mDeviceRepo = Injection.provideDeviceRepo();
        // Until the detail or an event arrives, the device shows as online with no load, heat or
        // USB-charge flags.
        mDeviceInfo.isOnline.set(true);
        mDeviceInfo.isLoad.set(false);
        mDeviceInfo.isHot.set(false);
        mDeviceInfo.isUSBCharge.set(false);

        icon.set(Device.getDeviceDetailsIcon(Integer.parseInt(this.etype)));
        // getColor receives the colour resource id that Device maps from the type id, and deviceBg
        // stores the resolved colour value.
        deviceBg.set(fragment.getResources().getColor(Device.getDeviceDetailsBg(Integer.parseInt(typeid))));
        // The Handler uses the Looper of the thread running the constructor. Both final fields
        // declared further down must be assigned here.
        mHandler = new Handler();
        mRunnable = new Runnable() {
            @Override
            public void run() {
                // 间隔30s发送一次查询指令
                SocketService.getInstance().pubRemregTc(eqmsn, 9, 88, "0", "");
                // Two queries go out on every tick: index 9 for current readings and index 4 for
                // the energy increment. Their replies come back as TCEvents with a matching ind
                // and are dispatched below.
                SocketService.getInstance().pubRemregTc(eqmsn, 4, 88, "0", "");
                // The runnable re-posts itself each time, so it repeats every 30000 ms until
                // onDestroyView removes the pending post.
                mHandler.postDelayed(this, 30000);
            }
        };
        // A delay of 0 queues the first query at once. It runs on the next pass of the looper,
        // after the constructor returns.
        mHandler.postDelayed(mRunnable, 0);
        // 监听插座查询状态
        RxBus.getDefault().toObserverable(TCEvent.class)
                .compose(fragment.bindToLifecycle())
                .filter(tcEvent -> tcEvent.getBoxsn().equals(eqmsn))
                .subscribe(new NextErrorSubscriber<TCEvent>() {
                    @Override
                    public void onNext(TCEvent tcEvent) {
                        // A non-numeric ind throws in onNext. Indexes other than 9 and 4 are
                        // ignored.
                        switch (Integer.parseInt(tcEvent.getInd())) {
                            case 9:
                                Logger.d("插座9查询结果更新,%s", tcEvent);
                                // rem and val are read in tenths, so val "123" gives a socket
                                // current of 12.3 and rem "5" gives a USB current of 0.5.
                                mDeviceInfo.usbElec.set(String.valueOf(Float.parseFloat(tcEvent.getRem()) / 10.0F));
                                mDeviceInfo.socketElec.set(String.valueOf(Float.parseFloat(tcEvent.getVal()) / 10.0F));
                                // A reported temperature above 92 raises the heat flag, so 92
                                // itself does not.
                                mDeviceInfo.isHot.set(tcEvent.getTemp() > 92);
                                // The overload flag uses the same tenths value: val "101" gives
                                // 10.1, which is at least 10.05 and sets it; val "100" gives 10.0,
                                // which does not.
                                mDeviceInfo.isLoad.set(Float.parseFloat(tcEvent.getVal()) / 10.0F >= 10.05);
                                mDeviceInfo.isUSBCharge.set(Float.parseFloat(tcEvent.getRem()) / 10.0F > 0.0F);
                                break;
                            case 4:
                                Logger.d("插座4查询结果更新,%s", tcEvent);
                                // The increment is added only after the detail load has filled
                                // todayUsePower and only when rem is positive. For example, a
                                // total of "15" with rem "3" becomes "18", which is then stored
                                // through DeviceRepo.
                                if (mDeviceInfo.todayUsePower.get() != null && Integer.parseInt(tcEvent.getRem()) > 0) {
                                    int currentPower = Integer.parseInt(mDeviceInfo.todayUsePower.get()) + Integer.parseInt(tcEvent.getRem());
                                    mDeviceInfo.todayUsePower.set(currentPower + "");
                                    mDeviceRepo.updateTCTodayUsePower(eqmid, mDeviceInfo.todayUsePower.get());
                                }
                                break;
                        }
                    }
                });

        // 插座在离线状态
        RxBus.getDefault().toObserverable(OnlineStateEvent.class)
                .compose(fragment.bindToLifecycle())
                .filter(onlineStateEvent -> onlineStateEvent.getEqmnumber().equals(eqmsn))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NextErrorSubscriber<OnlineStateEvent>() {
                    @Override
                    public void onNext(OnlineStateEvent onlineStateEvent) {
                        Logger.d("收到插座状态更新消息");
                        // State 1 means online, and any other value is treated as offline.
                        boolean isOnline = onlineStateEvent.getState() == 1;
                        //在线状态有变化
                        if (isOnline != mDeviceInfo.isOnline.get()) {
                            Logger.d("更新插座状态");
                            mDeviceInfo.isOnline.set(isOnline);
                            mFragment.setOnlineAnim(mDeviceInfo.isOnline.get());
                            mDeviceRepo.updateDeviceOnlineStateByEqmid(eqmid
                                    , onlineStateEvent.getState());
                            // Going offline clears the heat and overload flags. The USB flag and
                            // the current readings keep their last values.
                            if (!isOnline) {
                                mDeviceInfo.isHot.set(false);
                                mDeviceInfo.isLoad.set(false);
                            }
                        }
                    }
                });

        //固件升级返回结果更新
        RxBus.getDefault().toObserverable(FirmwareEvent.class)
                .compose(fragment.bindToLifecycle())
                .filter(updateEvent -> updateEvent.getBoxsn().equals(eqmsn))
                .subscribe(new NextErrorSubscriber<FirmwareEvent>() {
                    @Override
                    public void onNext(FirmwareEvent firmwareEvent) {
                        Logger.e("firmwareEvent---" + firmwareEvent);
                        // The content is split on "|". Field 1 is read as the result code and
                        // field 3 as the version. For example, "a|0|b|2.1" gives a success toast
                        // with version 2.1, while a negative field 1 gives the failure toast.
                        String[] contentArry = firmwareEvent.getContent().split("\\|");
                        // Any loading dialog present is dismissed before the result is reported.
                        if (loadingDialog != null) {
                            loadingDialog.dismiss();
                        }
                        for (String s : contentArry) {
                            Logger.e("固件升级返回结果----" + s);
                        }
                        if (Integer.parseInt(contentArry[1]) >= 0) {
                            ToastUtil.INSTANCE.toast("升级成功，版本号为：" + contentArry[3].toString());
                        } else {
                            ToastUtil.INSTANCE.toast("升级失败");
                        }
                    }
                });

        // Runs after all subscriptions exist, so events arriving during the load are not missed.
        getDetailsInfo();

    }

    /**
     * 定时查询插座状态，onDestroyView时停止查询
     */
    private final Handler mHandler;
    private final Runnable mRunnable;

    /**
     * Removing the pending runnable ends the loop, because each run schedules the next one.
     */
    public void onDestroyView() {
        Logger.d("移除定时器runnable");
        mHandler.removeCallbacks(mRunnable);
    }

    /**
     * Sends a firmware request for this socket's eqmsn through SocketService.
     */
    private void updateFirmware(final int type) {
        SocketService.getInstance().pubFirmware(eqmsn);
    }

    // 获取设备管理详情
    private void getDetailsInfo() {
        // Subscribed on the fragment's lifecycle and delivered on the main thread, so the
        // view-bound fields and setOnlineAnim are updated on the UI thread.
        mDeviceRepo.getDeviceManageDetailByEqmid(eqmid)
                .doOnSubscribe(() -> pageStatus.set(1))
                .compose(mFragment.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<DeviceManageDetail>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        pageStatus.set(4);
                    }

                    @Override
                    public void onNext(DeviceManageDetail deviceManageDetail) {
                        pageStatus.set(2);
                        Logger.d("获取设备管理详情成功");
                        mDeviceManageDetail = deviceManageDetail;
                        mDeviceInfo.deviceName.set(deviceManageDetail.getDeviceDetailInfo().getTitle());
                        mDeviceInfo.deviceId.set(deviceManageDetail.getDeviceDetailInfo().getEqmsn());
                        mDeviceInfo.wifiName.set(deviceManageDetail.getDeviceDetailInfo().getWifi());
                        // Online only when the server reports exactly "1". This overwrites the
                        // default and any earlier event value.
                        mDeviceInfo.isOnline.set(deviceManageDetail.getDeviceDetailInfo().getOnline().equals("1"));
                        mFragment.setOnlineAnim(mDeviceInfo.isOnline.get());
                        // The server's electricity value becomes the base that index-4 query
                        // replies add to.
                        mDeviceInfo.todayUsePower.set(deviceManageDetail.getDeviceDetailInfo().getElectricity() + "");
                        // Each member gets its roleField seeded from the server role and a click
                        // handler. This is what makes mDeviceManageDetail non-null whenever such a
                        // click occurs.
                        for (ShareMember shareMember : mDeviceManageDetail.getShareMembers()) {
                            shareMember.roleField.set(shareMember.getRole());
                            shareMember.setmOnItemClickListener(new ShareMember.OnItemClickListener() {
                                @Override
                                public void onItemClick(ShareMember shareMember) {
                                    dealFamilyMemberItemClick(shareMember);
                                }
                            });
                        }
                        // addAll appends without clearing, so a second successful load adds the
                        // members again after the existing ones.
                        itemShareViewModel.addAll(deviceManageDetail.getShareMembers());
                    }
                });
    }

    /**
     * Editing is allowed only for a member whose ismain is not 1, and only when this user's detail
     * has isShare 1. Otherwise a no-permission toast is shown.
     */
    private void dealFamilyMemberItemClick(ShareMember shareMember) {
        if (!(shareMember.getIsmain() == 1) && mDeviceManageDetail.getDeviceDetailInfo().getIsShare() == 1) {
            // Sends the member's current role. The toggle below runs only after the server accepts
            // it.
            mUserRepo.editDeviceShareMember(eqmid, shareMember.roleField.get(), shareMember.getSsoid()).compose(mFragment.bindToLifecycle())
                    .subscribe(new ProgressSubscriber(new SubscriberOnNextListener() {
                        @Override
                        public void onNext(Object t, LoadingProgressDialog pd) {
                            Logger.d("权限修改成功");
                            pd.setTitle("设置成功");
                            // A role of 1 flips to 0, and any other value flips to 1.
                            if (shareMember.roleField.get() == 1) {
                                shareMember.roleField.set(0);
                            } else {
                                shareMember.roleField.set(1);
                            }
                        }
                    }, mFragment.mActivity, "正在设置...", 1000));
        } else {
            ToastUtil.INSTANCE.toast("无管理权限");
        }
    }

    // 判断是否无权限
    private boolean showNoPermisson() {
        // Treats a detail that has not loaded yet the same as a missing share right. Every guarded
        // command is refused until getDetailsInfo succeeds.
        if (mDeviceManageDetail == null || mDeviceManageDetail.getDeviceDetailInfo().getIsShare() != 1) {
            ToastUtil.INSTANCE.toast("无管理权限");
            return true;
        }
        return false;
    }

    /**
     * Non-static inner class, so its commands and dialogs use the outer fragment, repositories,
     * eqmid, eqmsn and etype directly.
     */
    public class DeviceInfo {
        public final ObservableField<String> deviceName = new ObservableField<>(); // 设备名称
        public final ObservableField<String> deviceId = new ObservableField<>(); // 设备ID
        public final ObservableField<String> wifiName = new ObservableField<>(); // 设备wifi
        public final ObservableField<String> socketElec = new ObservableField<>(); // 插座当前电流
        public final ObservableField<String> todayUsePower = new ObservableField<>(); // 插座今日用电量
        public final ObservableField<String> usbElec = new ObservableField<>(); // 插座USB电流
        public final ObservableField<Boolean> isOnline = new ObservableField<>(); // 是否在线
        public final ObservableField<Boolean> isLoad = new ObservableField<>(); // 是否过载
        public final ObservableField<Boolean> isHot = new ObservableField<>(); // 是否发热
        public final ObservableField<Boolean> isUSBCharge = new ObservableField<>(); // usb是否充电中

        // 修改设备控制名称
        public final ReplyCommand editDeviceName = new ReplyCommand<>(() -> {
            if (!showNoPermisson()) {
                Logger.d("修改设备控制信息");
                showEditNameDialog();
            }
        });
        // 报警历史
        public final ReplyCommand clickAlarmHistory = new ReplyCommand<>(() -> {
            // Currently only logs the click.
            Logger.d("点击报警记录");
        });
        public final ReplyCommand changeWifi = new ReplyCommand<>(() -> {
            if (!showNoPermisson()) {
                Logger.d("修改WIFI");
                showChangeWifiDialog();
            }
        });

        /**
         * Confirming opens DeviceAddWifiSetFragment in edit mode with the socket's barcode and
         * ptype. It then waits for the new Wi-Fi name posted on RxBus as a String.
         */
        private void showChangeWifiDialog() {
            View view = LayoutInflater.from(mFragment.getActivity()).inflate(R.layout.dialog_edit_wifi, null);
            final AlertDialog alertDialog = new AlertDialog.Builder(mFragment.getActivity())
                    .setView(view)
                    .create();
            Button btnConfirm = (Button) view.findViewById(R.id.btn_confirm);
            btnConfirm.setOnClickListener(v -> {
                //插座修改WIFI逻辑
                alertDialog.dismiss();

                mFragment.addFragment(DeviceAddWifiSetFragment.newInstance(Integer.parseInt(etype), null, eqmsn, mDeviceManageDetail.getDeviceDetailInfo().getBarcode(), mDeviceManageDetail.getDeviceDetailInfo().getPtype(), true));
                // Every String posted on the bus is taken as a Wi-Fi name. Each confirm adds
                // another subscription, and each lasts until the fragment lifecycle ends.
                RxBus.getDefault().toObserverable(String.class)
                        .compose(mFragment.bindToLifecycle())
                        .subscribe(new NextErrorSubscriber<String>() {
                            @Override
                            public void onNext(String wifi) {
                                // TextUtils.equals also handles a null current name. An unchanged
                                // name is set locally only; a new one is sent to the server first
                                // and shown after success.
                                if (TextUtils.equals(wifiName.get(), wifi)) {
                                    // 两次名称相同，不需要请求接口
                                    Logger.d("切换wifi成功，名称相同，%s", wifi);
                                    wifiName.set(wifi);
                                } else {
                                    mDeviceRepo.editWifiName(wifi, eqmid)
                                            .compose(mFragment.bindToLifecycle())
                                            .subscribe(new ProgressSubscriber(new SubscriberOnNextListener() {
                                                @Override
                                                public void onNext(Object t, LoadingProgressDialog pd) {
                                                    Logger.d("切换wifi成功，名称不相同，%s", wifi);
                                                    pd.setTitle("切换成功");
                                                    wifiName.set(wifi);
                                                }
                                            }, mFragment.mActivity, "正在切换...", 1000));
                                }
                            }
                        });
            });

            Button btnConcel = (Button) view.findViewById(R.id.btn_cancel);
            btnConcel.setOnClickListener(v -> {
                alertDialog.dismiss();
            });

            alertDialog.show();
        }

        private void showEditNameDialog() {
            View view = LayoutInflater.from(mFragment.getActivity()).inflate(R.layout.dialog_device_nameedit, null);
            final AlertDialog alertDialog = new AlertDialog.Builder(mFragment.getActivity())
                    .setView(view)
                    .create();
            final EditText et_content = (EditText) view.findViewById(R.id.et_content);
            // The input filter is set up through EditFilterUtil with the value 10 before the
            // current name is filled in.
            EditFilterUtil.setFilter(mFragment.getContext(), et_content, 10);
            et_content.setText(deviceName.get());
            // Places the cursor after the prefilled name.
            et_content.setSelection(et_content.getText().length());
            Button btnConfirm = (Button) view.findViewById(R.id.btn_confirm);
            btnConfirm.setOnClickListener(v -> {
                // 编辑设备名称逻辑
                if (!TextUtils.isEmpty(et_content.getText().toString()) && !et_content.getText().toString().equals(deviceName.get())) {
                    mDeviceRepo.editDeviceName(eqmid, et_content.getText().toString())
                            .compose(mFragment.bindToLifecycle())
                            .subscribe(new ProgressSubscriber(new SubscriberOnNextListener() {
                                @Override
                                public void onNext(Object o, LoadingProgressDialog pd) {
                                    // The dialog closes from the success callback only, and the
                                    // shown name changes only then.
                                    alertDialog.dismiss();
                                    deviceName.set(et_content.getText().toString());
                                    // Posts a DataUpdateEvent on RxBus so that its subscribers can
                                    // reload data affected by the rename.
                                    RxBus.getDefault().post(new DataUpdateEvent());
                                    Logger.d("修改设备名称成功");
                                }
                            }, mFragment.mActivity, "正在修改..."));
                } else {
                    // 名称为空或未变化，不需要请求接口
                    alertDialog.dismiss();
                }
            });

            Button btnConcel = (Button) view.findViewById(R.id.btn_cancel);
            btnConcel.setOnClickListener(v -> {
                alertDialog.dismiss();
            });
            alertDialog.show();
        }
    }
}
