/*
 * Drives a door-sensor detail screen. It loads the device's management detail from DeviceRepo into
 * observable fields and a share-member list that the layout binds to. It keeps those fields
 * current from RxBus online, open/closed and firmware events, each filtered by this device's
 * serial. It sends user edits (name, notice way, alarm mode, Wi-Fi, member roles) to the repos and
 * updates the bound value only after the call succeeds. The constructor subscribes to the bus
 * before calling initData, and mDeviceManageDetail stays null until the first successful load, so
 * permission checks read it as no permission until then.
 */
package com.garnotra.ehomeharbin.ui.device.detail.wifi;

import android.app.AlertDialog;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.support.annotation.DrawableRes;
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
import com.garnotra.ehomeharbin.data.repo.device.DeviceConstants;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.NextErrorSubscriber;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.ProgressSubscriber;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.SubscriberOnNextListener;
import com.garnotra.ehomeharbin.data.source.remote.service.SocketService;
import com.garnotra.ehomeharbin.databinding.DialogEditNoticeWayBinding;
import com.garnotra.ehomeharbin.support.rxbus.RxBus;
import com.garnotra.ehomeharbin.support.rxbus.event.ControlEvent;
import com.garnotra.ehomeharbin.support.rxbus.event.DataUpdateEvent;
import com.garnotra.ehomeharbin.support.rxbus.event.FirmwareEvent;
import com.garnotra.ehomeharbin.support.rxbus.event.OnlineStateEvent;
import com.garnotra.ehomeharbin.support.util.NetUtil;
import com.garnotra.ehomeharbin.support.util.ToastUtil;
import com.garnotra.ehomeharbin.support.widget.loading.LoadingProgressDialog;
import com.garnotra.ehomeharbin.ui.device.DeviceAlarmRecordFragment;
import com.garnotra.ehomeharbin.ui.device.add.wifi.DeviceAddWifiSetFragment;
import com.garnotra.ehomeharbin.ui.device.detail.NoticeWayVM;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

/**
 * View model for one door sensor; a new instance is built per screen with the device ids, and all
 * bus subscriptions and requests are tied to the fragment's lifecycle through bindToLifecycle.
 */
public class DeviceDoorSensorDetailVM implements ViewModel {

    private DeviceDoorSensorDetailFragment mFragment;


    /**
     * Bound fields and click commands; DeviceInfo is an inner class, so its commands reach this
     * object's repo, ids and fragment directly.
     */
    public final DeviceInfo mDeviceInfo = new DeviceInfo();

    //设备分享列表
    public final ObservableList<ShareMember> itemShareViewModel = new ObservableArrayList<>();
    /**
     * Binds each ShareMember to the share-manage item layout through the shareMember binding
     * variable.
     */
    public final ItemView itemShareView = ItemView.of(BR.shareMember, R.layout.item_device_share_manage);
    public ObservableField<Integer> icon = new ObservableField<>();
    /**
     * Holds a resolved colour value from getColor, not a resource id, unlike icon which holds the
     * drawable id.
     */
    public ObservableField<Integer> deviceBg = new ObservableField<>();

    private int type;
    private final DeviceRepo mDeviceRepo;
    private UserRepo mUserRepo;

    /**
     * eqmid keys repo requests, while eqmsn (the serial) filters bus events and is sent with
     * socket and some repo calls.
     */
    private final String eqmid;
    private final String etype;
    private String eqmsn;
    private LoadingProgressDialog loadingDialog;


    /**
     * Set to 1 when the detail request is subscribed, 2 after it delivers, and 4 when there is no
     * network or the request fails.
     */
    public final ObservableField<Integer> pageStatus = new ObservableField<>();

    /**
     * Both retry commands simply rerun initData, which rechecks the network before requesting
     * again.
     */
    public final ReplyCommand onEmptyRetryCommand = new ReplyCommand<>(this::initData);
    public final ReplyCommand onErrorRetryCommand = new ReplyCommand<>(this::initData);
    /**
     * Firmware updates are only sent when showNoPermisson finds a loaded detail with share rights.
     */
    public final ReplyCommand onUpdateClick = new ReplyCommand<>(() -> {
        if (!showNoPermisson()) {
            updateFirmware(1);
        }
    });

    /**
     * Null until the first successful load; showNoPermisson treats null as no permission, which
     * also keeps the Wi-Fi dialog from dereferencing it early.
     */
    private DeviceManageDetail mDeviceManageDetail;


    /**
     * typeid must parse as an int, or Integer.parseInt throws before any subscription is made; the
     * defaults shown before loading are online, not alarming and closed.
     */
    public DeviceDoorSensorDetailVM(final DeviceDoorSensorDetailFragment df, String eqmid, String eqmsn, String typeid) {
        mFragment = df;
        this.eqmid = eqmid;
        this.eqmsn = eqmsn;
        etype = typeid;
        mUserRepo = Injection.provideUserRepo();
        mDeviceRepo = Injection.provideDeviceRepo();
        mDeviceInfo.isAlarm.set(false);
        mDeviceInfo.isOnline.set(true);
        mDeviceInfo.switchState.set(false);
        icon.set(Device.getDeviceDetailsIcon(Integer.parseInt(typeid)));
        deviceBg.set(df.getResources().getColor(Device.getDeviceDetailsBg(Integer.parseInt(typeid))));
        /**
         * 设备在线状态信息处理
         */
        RxBus.getDefault().toObserverable(OnlineStateEvent.class)
                .compose(mFragment.bindToLifecycle())
                .filter(OnlineState -> OnlineState.getEqmnumber().equals(eqmsn))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NextErrorSubscriber<OnlineStateEvent>() {
                    // State 1 counts as online and any other value as offline; the field, the
                    // animation and the stored state change only when the value differs, so
                    // repeated identical events do nothing.
                    @Override
                    public void onNext(OnlineStateEvent OnlineState) {
                        Logger.d("收到门磁状态更新消息" + OnlineState.getState());
                        boolean isOline = OnlineState.getState() == 1;
                        if (isOline != mDeviceInfo.isOnline.get()) {
                            Logger.d("更新门磁状态");
                            mDeviceInfo.isOnline.set(isOline);
                            mFragment.setOnlineAnim(mDeviceInfo.isOnline.get());
                            mDeviceRepo.updateDeviceOnlineStateByEqmid(eqmid, OnlineState.getState());
                        }
                    }
                });

        /**
         *门磁状态信息处理
         */
        RxBus.getDefault().toObserverable(ControlEvent.class)
                .filter(ControlEvent -> ControlEvent.getEqmsn().equals(eqmsn))
                .compose(mFragment.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NextErrorSubscriber<ControlEvent>() {
                    // State 88 is read as open and any other value as closed; on a change the repo
                    // gets the string "88" or "89", the same encoding initData reads back from the
                    // detail status.
                    @Override
                    public void onNext(ControlEvent ControlEvent) {
                        boolean isDoorOpen = ControlEvent.getState() == 88;
                        if (isDoorOpen != mDeviceInfo.switchState.get()) {
                            Logger.d("更新门磁开关状态");
                            mDeviceInfo.switchState.set(isDoorOpen);
                            mDeviceRepo.updateDoorSwitchState(eqmid, isDoorOpen ? String.valueOf(88) : String.valueOf(89));
                        }
                    }
                });
        RxBus.getDefault().toObserverable(FirmwareEvent.class)
                .compose(mFragment.bindToLifecycle())
                .filter(updateEvent -> updateEvent.getBoxsn().equals(eqmsn))
                .subscribe(new NextErrorSubscriber<FirmwareEvent>() {
                    // This subscription has no observeOn, so it runs on whichever thread posted
                    // the event; any open loading dialog is dismissed before the result is
                    // reported.
                    @Override
                    public void onNext(FirmwareEvent firmwareEvent) {
                        Logger.e("firmwareEvent---" + firmwareEvent);
                        // The pipe is escaped because split takes a regex; field 1 is the result
                        // code and field 3 the version, so content like "x|0|y|2.1" gives a
                        // success toast showing 2.1, while a negative code toasts failure.
                        String[] contentArry = firmwareEvent.getContent().split("\\|");
                        if (loadingDialog != null) {
                            loadingDialog.dismiss();
                        }
                        for (String content : contentArry) {
                            Logger.e("固件升级返回结果----" + content);
                        }
                        if (Integer.parseInt(contentArry[1]) >= 0) {
                            ToastUtil.INSTANCE.toast("升级成功，版本号为：" + contentArry[3]);
                        } else {
                            ToastUtil.INSTANCE.toast("升级失败");
                        }
                    }
                });
        // Called last so the bus subscriptions above are already active when the detail request
        // starts.
        initData();
    }

    /**
     * Without a network the page goes straight to status 4 and no request is made.
     */
    private void initData() {
        if (!NetUtil.INSTANCE.isConnected()) {
            pageStatus.set(4);
            return;
        }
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
                        // Maps the detail into the bound fields: isalarm and online count as true
                        // only for "1", and status counts as open only for "88".
                        pageStatus.set(2);
                        Logger.d("获取设备管理详情成功");
                        mDeviceManageDetail = deviceManageDetail;
                        mDeviceInfo.deviceName.set(deviceManageDetail.getDeviceDetailInfo().getTitle());
                        mDeviceInfo.deviceId.set(deviceManageDetail.getDeviceDetailInfo().getEqmsn());
                        mDeviceInfo.isAlarm.set("1".equals(deviceManageDetail.getDeviceDetailInfo().getIsalarm()));
                        mDeviceInfo.isOnline.set(deviceManageDetail.getDeviceDetailInfo().getOnline().equals("1"));
                        // The animation is restarted from the loaded online value, because the
                        // constructor's default of online may differ from the server's state.
                        mFragment.setOnlineAnim(mDeviceInfo.isOnline.get());
                        mDeviceInfo.noticeway.set(getNoticeWay(deviceManageDetail.getDeviceDetailInfo().getNoticeid()));
                        mDeviceInfo.wifiName.set(deviceManageDetail.getDeviceDetailInfo().getWifi());
                        mDeviceInfo.switchState.set(String.valueOf(88).equals(deviceManageDetail.getDeviceDetailInfo().getStatus()));
                        mDeviceInfo.power.set(deviceManageDetail.getDeviceDetailInfo().getPower());
                        // Each member's roleField is seeded from its role and given a click
                        // handler; addAll then appends to the list without clearing it first.
                        for (ShareMember shareMember : mDeviceManageDetail.getShareMembers()) {
                            shareMember.roleField.set(shareMember.getRole());
                            shareMember.setmOnItemClickListener(shareMember1 -> dealFamilyMemberItemClick(shareMember1));
                        }
                        itemShareViewModel.addAll(deviceManageDetail.getShareMembers());
                    }
                });
    }

    /**
     * Refuses with a toast when the tapped member is the main one (ismain 1) or the current user
     * lacks share rights (isShare not 1).
     */
    private void dealFamilyMemberItemClick(ShareMember shareMember1) {
        if (shareMember1.getIsmain() == 1 || mDeviceManageDetail.getDeviceDetailInfo().getIsShare() != 1) {
            ToastUtil.INSTANCE.toast("无管理权限");
            return;
        }
        // The request carries the role held before the flip; after success a role of 1 becomes 0
        // and any other value becomes 1.
        mUserRepo.editDeviceShareMember(eqmid, shareMember1.roleField.get(), shareMember1.getSsoid())
                .compose(mFragment.bindToLifecycle())
                .subscribe(new ProgressSubscriber(new SubscriberOnNextListener() {
                    @Override
                    public void onNext(Object o, LoadingProgressDialog pd) {
                        Logger.d("权限修改成功");
                        pd.setTitle("设置成功");
                        if(shareMember1.roleField.get()==1){
                            shareMember1.roleField.set(0);  //取反状态
                        }else {
                            shareMember1.roleField.set(1);  //取反状态
                        }
                    }
                },mFragment.mActivity,"正在设置...",1000));
    }

    /**
     * Turns the detail's notice id into the label stored in noticeway: "1" push, "2" SMS, "3"
     * phone, and any other id falls back to push; a null id makes the string switch throw
     * NullPointerException.
     */
    private String getNoticeWay(String noticeid) {
        String tip;
        switch (noticeid) {
            case "1":
                tip = "推送通知";
                break;
            case "2":
                tip = "短信通知";
                break;
            case "3":
                tip = "电话通知";
                break;
            default:
                tip = "推送通知";
                break;
        }
        return tip;
    }




    /**
     * Publishes the firmware request over the socket service by serial; the outcome arrives later
     * as a FirmwareEvent handled in the constructor.
     */
    private void updateFirmware(int type) {
        SocketService.getInstance().pubFirmware(eqmsn);
    }

    /**
     * Maps the device's power string to a battery drawable through DeviceConstants.
     */
    @DrawableRes
    public int getBatteryIcon(String power) {
        return DeviceConstants.getBatteryIcon(power);
    }

    /**
     * Returns true and toasts when the detail has not loaded yet or its isShare flag is not 1;
     * callers proceed only on false.
     */
    private boolean showNoPermisson() {
        if (mDeviceManageDetail == null || mDeviceManageDetail.getDeviceDetailInfo().getIsShare() != 1) {
            ToastUtil.INSTANCE.toast("无管理权限");
            return true;
        }
        return false;
    }

    /**
     * Holds the fields shown on the detail page and the commands behind its rows; several commands
     * check showNoPermisson first and others run directly.
     */
    public class DeviceInfo {
        public final ObservableField<String> deviceName = new ObservableField<>();
        public final ObservableField<String> deviceId = new ObservableField<>();
        public final ObservableField<Boolean> isAlarm = new ObservableField<>();
        public final ObservableField<String> noticeway = new ObservableField<>();
        public final ObservableField<String> wifiName = new ObservableField<>();
        public final ObservableField<String> power = new ObservableField<>();
        public final ObservableField<Boolean> isOnline = new ObservableField<>();
        public final ObservableField<Boolean> switchState = new ObservableField<>();

        /**
         * Name editing requires share rights; the dialog is built fresh on each tap.
         */
        public final ReplyCommand editDeviceName = new ReplyCommand<>(() -> {
            if (!showNoPermisson()) {
                Logger.d("修改设备控制信息");
                showEditNameDialog();
            }
        });
        /**
         * 设置免打扰
         */
        public final ReplyCommand clickAlarm = new ReplyCommand<>(() -> {
            // Not gated by permission; the toggle is sent straight to the repo.
            Logger.d("点击开启或关闭免打扰");
            setAlarmMode();
        });
        /**
         * 更改通知方式
         */
        public final ReplyCommand changeNoticeWay = new ReplyCommand<>(() -> {
            // Not gated by permission; the dialog is created once and reused.
            Logger.d("修改报警通知方式");
            showEditNoticeWayDialog();
        });
        /**
         * Gated so that showChangeWifiDialog only runs once mDeviceManageDetail is loaded, because
         * it reads the barcode and ptype from it.
         */
        public final ReplyCommand changeWifi = new ReplyCommand<>(() -> {
            if (!showNoPermisson()) {
                Logger.d("修改WIFI");
                showChangeWifiDialog();
            }
        });
        public final ReplyCommand clickAlarmHistory = new ReplyCommand<>(() -> {
            Logger.d("点击报警记录");
            // The alarm record screen is keyed by the serial, not by eqmid.
            mFragment.addFragment(DeviceAlarmRecordFragment.newInstance(eqmsn));
        });

        /**
         * A new dialog is built on each call; confirming opens the Wi-Fi setup screen in its edit
         * mode, passing the barcode and ptype from the loaded detail.
         */
        private void showChangeWifiDialog() {
            final View view = LayoutInflater.from(mFragment.getActivity()).inflate(R.layout.dialog_edit_wifi, null);
            final AlertDialog mEditWifiDialog = new AlertDialog.Builder(mFragment.getActivity()).setView(view).create();
            Button btnConfirm = (Button) view.findViewById(R.id.btn_confirm);
            btnConfirm.setOnClickListener(v -> {
                mEditWifiDialog.dismiss();
                mFragment.addFragment(DeviceAddWifiSetFragment.newInstance(Integer.parseInt(etype),null,eqmsn,mDeviceManageDetail.getDeviceDetailInfo().getBarcode(),mDeviceManageDetail.getDeviceDetailInfo().getPtype(),true));
                // Listens for any String posted on the bus, not filtered by device; each confirm
                // adds another subscription that lasts until the fragment lifecycle ends.
                RxBus.getDefault().toObserverable(String.class)
                        .compose(mFragment.bindToLifecycle())
                        .subscribe(new NextErrorSubscriber<String>() {
                            @Override
                            public void onNext(String wifi) {
                                // A reported name equal to the current one is set locally with no
                                // request; a different name is saved through editWifiName first
                                // and shown only after success.
                                if (TextUtils.equals(wifiName.get(), wifi)) {
                                    Logger.d("切换wifi成功，名称相同，%s",wifi);
                                    wifiName.set(wifi);
                                } else {
                                    mDeviceRepo.editWifiName(wifi, eqmid)
                                            .compose(mFragment.bindToLifecycle())
                                            .subscribe(new ProgressSubscriber(new SubscriberOnNextListener() {
                                                @Override
                                                public void onNext(Object o, LoadingProgressDialog pd) {
                                                    Logger.d("切换wifi成功，名称不相同，%s",wifi);
                                                    wifiName.set(wifi);
                                                }
                                            },mFragment.mActivity,"正在切换...",1000));
                                }
                            }
                        });
            });
            Button btnConcel = (Button) view.findViewById(R.id.btn_cancel);
            btnConcel.setOnClickListener(v -> mEditWifiDialog.dismiss());
            mEditWifiDialog.show();
        }

        /**
         * Created on first use and kept for later opens, along with its view model.
         */
        private AlertDialog mEditNoticeWayDialog;
        private NoticeWayVM mNoticeWayVM;

        private void showEditNoticeWayDialog() {
            if (mEditNoticeWayDialog == null) {
                DialogEditNoticeWayBinding mDialogBinding = DataBindingUtil.inflate(LayoutInflater.from(mFragment.mActivity), R.layout.dialog_edit_notice_way, null, false);
                mEditNoticeWayDialog = new AlertDialog.Builder(mFragment.getActivity()).setView(mDialogBinding.getRoot()).create();
                // Choosing the current value only closes the dialog; choosing another sends
                // editNoticeWay, and the dialog closes and the field updates only after success.
                mNoticeWayVM = new NoticeWayVM(noticeway.get(), noticewaySelected -> {
                    Logger.d("修改通知方式点击事件");
                    if (noticewaySelected.equals(noticeway.get())) {
                        mEditNoticeWayDialog.dismiss();
                    } else {
                        mDeviceRepo.editNoticeWay(eqmid,eqmsn,noticewaySelected)
                                .compose(mFragment.bindToLifecycle())
                                .subscribe(new ProgressSubscriber(new SubscriberOnNextListener() {
                                    @Override
                                    public void onNext(Object o, LoadingProgressDialog pd) {
                                        mEditNoticeWayDialog.dismiss();
                                        noticeway.set(noticewaySelected);
                                    }
                                },mFragment.mActivity,"正在修改...",1000));
                    }
                });
                mDialogBinding.setViewModel(mNoticeWayVM);
            } else {
                // On later opens the reused view model is reset to the current value, so it
                // reflects any change saved since it was created.
                mNoticeWayVM.setNoticeway(noticeway.get());
            }
            mEditNoticeWayDialog.show();
        }

        /**
         * Sends the opposite of the current isAlarm, which starts as false, so get() is never
         * null; the field flips only after success, so a failed request leaves it unchanged.
         */
        private void setAlarmMode() {
            mDeviceRepo.setControllerAlarmMode(eqmid, eqmsn, !isAlarm.get())
                    .compose(mFragment.bindToLifecycle())
                    .subscribe(new ProgressSubscriber(new SubscriberOnNextListener() {
                        @Override
                        public void onNext(Object o,LoadingProgressDialog pd) {
                            isAlarm.set(!isAlarm.get());
                        }
                    },mFragment.mActivity,"正在设置...",1000));
        }

        /**
         * The input is limited through EditFilterUtil with a limit of 10, prefilled with the
         * current name, and the cursor is placed at its end.
         */
        private void showEditNameDialog() {
            final View view = LayoutInflater.from(mFragment.getActivity()).inflate(R.layout.dialog_device_nameedit, null);
            final AlertDialog mEditNameDialog = new AlertDialog.Builder(mFragment.getActivity()).setView(view).create();
            final EditText et_content = (EditText) view.findViewById(R.id.et_content);
            EditFilterUtil.setFilter(mFragment.getContext(), et_content, 10);
            et_content.setText(deviceName.get());
            et_content.setSelection(et_content.getText().length());
            Button btnConfirm = (Button) view.findViewById(R.id.btn_confirm);
            btnConfirm.setOnClickListener(v -> {
                // Empty or unchanged text closes the dialog without a request.
                if (TextUtils.isEmpty(et_content.getText().toString()) || et_content.getText().toString().equals(deviceName.get())) {
                    mEditNameDialog.dismiss();
                } else {
                    mDeviceRepo.editDeviceName(eqmid, et_content.getText().toString())
                            .compose(mFragment.bindToLifecycle())
                            .subscribe(new ProgressSubscriber(new SubscriberOnNextListener() {
                                @Override
                                public void onNext(Object o,LoadingProgressDialog pd) {
                                    mEditNameDialog.dismiss();
                                    deviceName.set(et_content.getText().toString());
                                    // Posts a DataUpdateEvent after the rename so that other bus
                                    // subscribers learn of the change.
                                    RxBus.getDefault().post(new DataUpdateEvent());
                                    Logger.d("修改设备名称成功");
                                }
                            },mFragment.mActivity,"正在修改...",1000));
                }
            });
            Button btnConcel = (Button) view.findViewById(R.id.btn_cancel);
            btnConcel.setOnClickListener(v -> mEditNameDialog.dismiss());
            mEditNameDialog.show();
        }
    }
}
