/*
 * Backs a device detail screen through Android data binding. It loads the device's management
 * detail from DeviceRepo, copies it into the observable fields of the inner DeviceInfo holder and
 * into two bound lists, and turns user commands into repository calls or SocketService publishes.
 * RxBus events, filtered by this device's serial number, keep the online state current, report
 * firmware results and drive the config-file update flow. Each Rx subscription made here is
 * composed with the fragment's lifecycle binding, so it ends with the fragment.
 * mDeviceManageDetail stays null until the first load succeeds, and until then showNoPermisson
 * refuses the guarded commands.
 */
package com.garnotra.ehomeharbin.ui.device.detail.wifi;

import android.app.AlertDialog;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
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
import com.garnotra.ehomeharbin.data.bean.OwnedDevice;
import com.garnotra.ehomeharbin.data.bean.ShareMember;
import com.garnotra.ehomeharbin.data.exception.SuccessException;
import com.garnotra.ehomeharbin.data.repo.DeviceRepo;
import com.garnotra.ehomeharbin.data.repo.UserRepo;
import com.garnotra.ehomeharbin.data.repo.device.Device;
import com.garnotra.ehomeharbin.data.repo.device.DeviceConstants;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.NextErrorSubscriber;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.ProgressSubscriber;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.SubscriberOnNextErrorListener;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.SubscriberOnNextListener;
import com.garnotra.ehomeharbin.data.source.remote.service.SocketService;
import com.garnotra.ehomeharbin.databinding.DialogEditNoticeWayBinding;
import com.garnotra.ehomeharbin.databinding.DialogEditSensitiveBinding;
import com.garnotra.ehomeharbin.support.rxbus.RxBus;
import com.garnotra.ehomeharbin.support.rxbus.event.DataUpdateEvent;
import com.garnotra.ehomeharbin.support.rxbus.event.ErrorStateEvent;
import com.garnotra.ehomeharbin.support.rxbus.event.FirmwareEvent;
import com.garnotra.ehomeharbin.support.rxbus.event.OnlineStateEvent;
import com.garnotra.ehomeharbin.support.rxbus.event.SettingFileEvent;
import com.garnotra.ehomeharbin.support.util.NetUtil;
import com.garnotra.ehomeharbin.support.util.ToastUtil;
import com.garnotra.ehomeharbin.support.widget.loading.LoadingProgressDialog;
import com.garnotra.ehomeharbin.ui.device.DeviceAlarmRecordFragment;
import com.garnotra.ehomeharbin.ui.device.add.wifi.DeviceAddWifiSetFragment;
import com.garnotra.ehomeharbin.ui.device.detail.NoticeWayVM;
import com.garnotra.ehomeharbin.ui.device.detail.SensitiveVM;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;

public class DeviceControllerDetailVM implements ViewModel {

    /**
     * Holds the bound device fields and the commands for each settings row. It is an inner class,
     * so its commands can reach the fragment, the repos and the identifiers of this view model.
     */
    public final DeviceInfo mDeviceInfo = new DeviceInfo();

    /**
     * Share members of the device, filled by initData. Each item binds through BR.shareMember to
     * the share-manage item layout.
     */
    public final ObservableList<ShareMember> itemShareViewModel = new ObservableArrayList<>();
    public final ItemView itemShareView = ItemView.of(BR.shareMember, R.layout.item_device_share_manage);

    /**
     * Devices listed under this one, filled by initData. ownedDeviceNum is set to the size of the
     * same list.
     */
    public final ObservableList<OwnedDevice> itemOwnedViewModel = new ObservableArrayList<>();
    public final ItemView itemOwnedView = ItemView.of(BR.ownedDevice, R.layout.item_owned_device);


    private LoadingProgressDialog loadingDialog;

    /**
     * Null until the first successful load. showNoPermisson and dealFamilyMemberItemClick read its
     * isShare flag, and the Wi-Fi flow reads barcode and ptype from it.
     */
    private DeviceManageDetail mDeviceManageDetail;

    public String etype;

    /**
     * eqmid keys the repository calls, while eqmsn (the sn argument) keys socket publishes and
     * filters bus events.
     */
    private String eqmid;
    private String eqmsn;
    private DeviceControllerDetailFragment mFragment;
    private UserRepo mUserRepo;
    private final DeviceRepo mDeviceRepo;


    public ObservableField<Integer> icon = new ObservableField<>();
    public ObservableField<Integer> deviceBg = new ObservableField<>();

    /**
     * Page state for the layout. initData sets 1 when the request subscribes, 2 when data arrives,
     * and 4 when there is no network or the load fails.
     */
    public final ObservableField<Integer> pageStatus = new ObservableField<>();

    /**
     * Both retry commands rerun initData, so they pass through the same network check and request.
     */
    public final ReplyCommand onEmptyRetryCommand = new ReplyCommand(() -> initData());

    public final ReplyCommand onErrorRetryCommand = new ReplyCommand(() -> initData());

    /**
     * The firmware upgrade runs only when showNoPermisson returns false. The outcome arrives later
     * as a FirmwareEvent, which the constructor handles.
     */
    public final ReplyCommand onUpdateClick = new ReplyCommand(() -> {
        if (!showNoPermisson()) updateFirmware(1);
    });

    /**
     * Takes the device id, the numeric type id and the serial. It wires three bus listeners tied
     * to the fragment's lifecycle and then starts the load.
     */
    public DeviceControllerDetailVM(DeviceControllerDetailFragment fragment, String eqmid, String typeid, String sn) {
        this.mFragment = fragment;
        this.eqmid = eqmid;
        this.eqmsn = sn;
        this.etype = typeid;
        mUserRepo = Injection.provideUserRepo();
        mDeviceRepo = Injection.provideDeviceRepo();

        // typeid must be a decimal integer, because parseInt throws NumberFormatException
        // otherwise. isIR is true only for 22. The other flags get defaults that stand until
        // initData fills them.
        mDeviceInfo.isIR.set(Integer.parseInt(typeid) == 22);
        mDeviceInfo.isAlarm.set(true);
        mDeviceInfo.isVoiceAlarm.set(true);
        mDeviceInfo.ownedDeviceNum.set(0);
        mDeviceInfo.isOnline.set(true);

        NetUtil.INSTANCE.isWifi(fragment.mActivity);

        // The icon and the background come from Device lookups on the numeric type. The background
        // is a color resource resolved through the fragment's resources.
        icon.set(Device.getDeviceDetailsIcon(Integer.parseInt(etype)));
        // 设备详情页面背景色设置
        deviceBg.set(fragment.getResources().getColor(Device.getDeviceDetailsBg(Integer.parseInt(typeid))));

        // Online-state pushes for this serial. State 1 means online and any other value means
        // offline. The flag, the animation and the stored state change only when the value
        // differs, so repeated identical pushes do nothing.
        RxBus.getDefault().toObserverable(OnlineStateEvent.class)
                .compose(mFragment.bindToLifecycle())
                .filter(onlineStateEvent -> onlineStateEvent.getEqmnumber().equals(sn))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NextErrorSubscriber<OnlineStateEvent>() {
                    @Override
                    public void onNext(OnlineStateEvent onlineStateEvent) {
                        Logger.d("收到BC,IC状态变化提醒");
                        boolean isOnline = onlineStateEvent.getState() == 1;
                        if (isOnline != mDeviceInfo.isOnline.get()) {
                            Logger.d("更新BC,IC状态");
                            mDeviceInfo.isOnline.set(isOnline);
                            mFragment.setOnlineAnim(mDeviceInfo.isOnline.get());

                            // Writes the raw pushed state to the repository record for eqmid.
                            mDeviceRepo.updateDeviceOnlineStateByEqmid(eqmid, onlineStateEvent.getState());
                        }
                    }
                });
        // 收到固件升级返回信息
        RxBus.getDefault().toObserverable(FirmwareEvent.class).compose(fragment.bindToLifecycle())
                .filter(updateEvent -> updateEvent.getBoxsn().equals(sn))
                .subscribe(new NextErrorSubscriber<FirmwareEvent>() {
                    @Override
                    public void onNext(FirmwareEvent firmwareEvent) {
                        Logger.e("firmwareEvent---" + firmwareEvent);
                        // The content is a |-separated string: index 1 is parsed as the result
                        // code and index 3 is read as the version. For example, "x|0|y|2.1" toasts
                        // success with version 2.1, while a code of -1 toasts failure. The success
                        // branch needs at least four parts.
                        String[] contentArry = firmwareEvent.getContent().split("\\|");
                        if (loadingDialog != null) loadingDialog.dismiss();
                        for (String s : contentArry) {
                            Logger.e("固件升级返回结果----" + s);
                        }
                        if (Integer.parseInt(contentArry[1]) >= 0) {
                            ToastUtil.INSTANCE.toast("升级成功，版本号为：" + contentArry[3]);
                        } else {
                            ToastUtil.INSTANCE.toast("升级失败");
                        }

                    }
                });

        // Error-state pushes for this serial. Only state 0 marks the device offline here, and
        // other states are ignored. onError is empty, so a stream error ends this listener
        // silently.
        RxBus.getDefault().toObserverable(ErrorStateEvent.class)
                .compose(fragment.bindToLifecycle())
                .filter(errorStateEvent -> errorStateEvent.getBoxsn().equals(sn))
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
                        if (errorStateEvent.getState() == 0) {
                            mDeviceInfo.isOnline.set(false);
                            mFragment.setOnlineAnim(mDeviceInfo.isOnline.get());
                        }
                    }
                });

        // The load starts only after the listeners above are in place, so pushes that arrive
        // during the request are already handled.
        initData();
    }

    /**
     * Loads the management detail. With no connection it sets page state 4 and makes no request.
     */
    private void initData() {
        // 判断网络是否可用
        if (!NetUtil.INSTANCE.isConnected()) {
            pageStatus.set(4);
        } else {
            // doOnNext runs before the subscriber's onNext, so mDeviceManageDetail and the
            // DeviceInfo fields are set by the time onNext builds the lists. online and isalarm
            // are compared with the string "1", while isvoice is compared with the int 1.
            mDeviceRepo.getDeviceManageDetailByEqmid(eqmid)
                    .compose(mFragment.bindToLifecycle())
                    .doOnSubscribe(() -> pageStatus.set(1))
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext(deviceManageDetail -> {
                        Logger.d("获取设备管理详情成功");
                        mDeviceManageDetail = deviceManageDetail;
                        mDeviceInfo.deviceName.set(deviceManageDetail.getDeviceDetailInfo().getTitle());
                        mDeviceInfo.deviceId.set(deviceManageDetail.getDeviceDetailInfo().getEqmsn());
                        mDeviceInfo.ownedDeviceNum.set(deviceManageDetail.getOwnedDevices().size());
                        mDeviceInfo.isOnline.set(deviceManageDetail.getDeviceDetailInfo().getOnline().equals("1"));
                        mFragment.setOnlineAnim(mDeviceInfo.isOnline.get());
                        mDeviceInfo.isAlarm.set("1".equals(deviceManageDetail.getDeviceDetailInfo().getIsalarm()));
                        mDeviceInfo.noticeway.set(getNoticeWay(deviceManageDetail.getDeviceDetailInfo().getNoticeid()));
                        mDeviceInfo.wifiName.set(deviceManageDetail.getDeviceDetailInfo().getWifi());
                        mDeviceInfo.alarmSensitive.set(getSensitive(deviceManageDetail.getDeviceDetailInfo().getSensitivity()));
                        mDeviceInfo.isVoiceAlarm.set(deviceManageDetail.getDeviceDetailInfo().getIsvoice() == 1);
                        mDeviceInfo.power.set(deviceManageDetail.getDeviceDetailInfo().getPower());
                    })
                    .subscribe(new Subscriber<DeviceManageDetail>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            // Any load error lands here and shows page state 4. This includes an
                            // exception thrown while copying fields in doOnNext.
                            pageStatus.set(4);
                        }

                        @Override
                        public void onNext(DeviceManageDetail deviceManageDetail) {
                            // Marks the page as loaded before the lists are filled.
                            pageStatus.set(2);

                            // Each member's roleField is seeded from its role and given a click
                            // callback before the list receives it. Bound rows therefore show the
                            // role and route clicks to dealFamilyMemberItemClick.
                            for (ShareMember member : mDeviceManageDetail.getShareMembers()) {
                                member.roleField.set(member.getRole());
                                member.setmOnItemClickListener(new ShareMember.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(ShareMember member) {
                                        dealFamilyMemberItemClick(member);
                                    }
                                });
                            }
                            itemShareViewModel.addAll(mDeviceManageDetail.getShareMembers());
                            itemOwnedViewModel.addAll(deviceManageDetail.getOwnedDevices());
                        }
                    });
        }
    }

    //固件升级
    private void updateFirmware(int type) {
        // Publishes the upgrade request for eqmsn over the socket. No reply is awaited here.
        SocketService.getInstance().pubFirmware(eqmsn);
    }

    /**
     * Toggles a share member's role. It refuses with a no-permission toast when the member's
     * ismain is 1 or the device detail's isShare is not 1. Otherwise it sends the member's current
     * roleField with its ssoid. On success it flips roleField: 1 becomes 0, and any other value
     * becomes 1.
     */
    private void dealFamilyMemberItemClick(ShareMember shareMember) {
        if (shareMember.getIsmain() == 1 || mDeviceManageDetail.getDeviceDetailInfo().getIsShare() != 1) {
            ToastUtil.INSTANCE.toast("无管理权限");
        } else {
            mUserRepo.editDeviceShareMember(eqmid, shareMember.roleField.get(), shareMember.getSsoid())
                    .compose(mFragment.bindToLifecycle())
                    .subscribe(new ProgressSubscriber(new SubscriberOnNextListener<Object>() {
                        @Override
                        public void onNext(Object o, LoadingProgressDialog pd) {
                            Logger.d("权限修改成功");
                            pd.setTitle("设置成功");
                            if (shareMember.roleField.get() == 1) {
                                shareMember.roleField.set(0);
                            } else {
                                shareMember.roleField.set(1);
                            }
                        }
                    }, mFragment.mActivity, "正在设置...", 1000));
        }
    }

    /**
     * Maps the stored sensitivity to its label: 1 is low, 2 is medium, 3 is high, and any other
     * value is also shown as high. The sensitivity dialog maps these labels back to 1–3, so a
     * round trip keeps the value.
     */
    private String getSensitive(int senstive) {
        String result;
        switch (senstive) {
            case 1:
                result = "低";
                break;
            case 2:
                result = "中";
                break;
            case 3:
                result = "高";
                break;
            default:
                result = "高";
                break;
        }
        return result;
    }

    /**
     * Maps notice id "1", "2" and "3" to the push, SMS and phone labels. Any other id falls back
     * to the push label.
     */
    private String getNoticeWay(String noticeid) {
        String result;
        switch (noticeid) {
            case "1":
                result = "推送通知";
                break;
            case "2":
                result = "短信通知";
                break;
            case "3":
                result = "电话通知";
                break;
            default:
                result = "推送通知";
                break;
        }
        return result;
    }

    /**
     * Publishes the color string as setting 10 for eqmsn. It does not change any bound field.
     */
    public void dealIrColorSetting(String irRGBColor) {
        Logger.d("ir颜色设置，%s", irRGBColor);
        SocketService.getInstance().pubSetting(eqmsn, 10, irRGBColor);
    }

    /**
     * Delegates to DeviceConstants to pick the battery drawable for a power string.
     */
    public int getBatteryIcon(String power) {
        return DeviceConstants.getBatteryIcon(power);
    }

    /**
     * Observable fields read by the layout, plus the commands behind each settings row. The dialog
     * fields cache the notice-way and sensitivity dialogs after they are first shown.
     */
    public class DeviceInfo {
        public final ObservableField<String> deviceName = new ObservableField<>();
        public final ObservableField<String> deviceId = new ObservableField<>();
        public final ObservableField<Integer> ownedDeviceNum = new ObservableField<>();
        public final ObservableField<Boolean> isAlarm = new ObservableField<>();
        public final ObservableField<Boolean> isVoiceAlarm = new ObservableField<>();
        public final ObservableField<String> noticeway = new ObservableField<>();
        public final ObservableField<String> wifiName = new ObservableField<>();
        public final ObservableField<String> alarmSensitive = new ObservableField<>();
        public final ObservableField<Boolean> isIR = new ObservableField<>();
        public final ObservableField<String> power = new ObservableField<>();
        public final ObservableField<Boolean> isOnline = new ObservableField<>();


        /**
         * Created on first show and reused after that. Their view models are reset to the current
         * value on each later show.
         */
        private AlertDialog mEditNoticeWayDialog;
        private NoticeWayVM mNoticeWayVM;
        private AlertDialog mEditSensitiveDialog;
        private SensitiveVM mSensitiveVM;

        /**
         * Rename, Wi-Fi change, sensitivity and config-file update all pass through
         * showNoPermisson before doing anything.
         */
        public final ReplyCommand editDeviceName = new ReplyCommand(() -> {
            if (!showNoPermisson()) {
                Logger.d("修改设备控制信息");
                showEditNameDialog();
            }
        });

        /**
         * The alarm toggle checks only the online flag, not management permission.
         */
        public final ReplyCommand clickAlarm = new ReplyCommand(() -> {
            if (!isOnline.get()) {
                ToastUtil.INSTANCE.toast("请检查设备状态");
            } else {
                Logger.d("点击开启或关闭免打扰");
                setAlarmMode();
            }
        });

        /**
         * Opens the notice-way dialog with no permission or online check.
         */
        public final ReplyCommand changeNoticeWay = new ReplyCommand(() -> {
            Logger.d("修改报警通知方式");
            showEditNoticeWayDialog();
        });

        public final ReplyCommand changeWifi = new ReplyCommand(() -> {
            if (!showNoPermisson()) {
                Logger.d("修改WIFI");
                showChangeWifiDialog();
            }
        });

        /**
         * Pushes the alarm record screen for this device's serial.
         */
        public final ReplyCommand clickAlarmHistory = new ReplyCommand(() -> {
            Logger.d("点击报警记录");
            mFragment.addFragment(DeviceAlarmRecordFragment.newInstance(eqmsn));

        });

        public final ReplyCommand changeAlarmSensitive = new ReplyCommand(() -> {
            if (!showNoPermisson()) {
                Logger.d("修改入侵灵敏度设置");
                showEditSensitiveDialog();
            }
        });

        /**
         * Permission is checked first, then the online flag, and only then is the voice alarm
         * toggled.
         */
        public final ReplyCommand clickVoiceAlarm = new ReplyCommand(() -> {
            if (!showNoPermisson()) {
                Logger.d("语音报警设置更改");
                if (!isOnline.get()) {
                    ToastUtil.INSTANCE.toast("请检查设备状态");
                } else {
                    setVoiceAlarmMode();
                }
            }
        });

        final public ReplyCommand clickUpdateSettingFile = new ReplyCommand(() -> {
            if (!showNoPermisson()) {
                Logger.d("点击更新配置文件");
                updateSettingFile();
            }
        });

        /**
         * Waits for the device's answer to a config-file update by merging two bus streams into
         * one Boolean stream, where only true means done. Error states 0, 1 and 2 throw with
         * offline, busy and command-error messages. Other states map to false and are dropped by
         * the later filter.
         */
        private void updateSettingFile() {
            Observable<Boolean> errorStateObservable = RxBus.getDefault().toObserverable(ErrorStateEvent.class)
                    .compose(mFragment.bindToLifecycle())
                    .filter(errorStateEvent -> errorStateEvent.getBoxsn().equals(eqmsn))
                    .map(new Func1<ErrorStateEvent, Boolean>() {
                        @Override
                        public Boolean call(ErrorStateEvent errorStateEvent) {
                            boolean result;
                            switch (errorStateEvent.getState()) {
                                case 0:
                                    throw new RuntimeException("设备已离线");
                                case 1:
                                    throw new RuntimeException("正在更新配置文件，请稍等");
                                case 2:
                                    throw new RuntimeException("指令错误");
                                default:
                                    result = false;
                                    break;
                            }
                            return result;
                        }
                    });

            // State 0 is discarded before mapping. State 1 maps to true, while -128, -127 and -126
            // each throw with their own message. Any other state maps to false and is filtered out
            // below.
            Observable<Boolean> updateSettingFileObservable = RxBus.getDefault().toObserverable(SettingFileEvent.class)
                    .compose(mFragment.bindToLifecycle())
                    .filter(settingFileEvent -> settingFileEvent.getBoxsn().equals(eqmsn))
                    .filter(settingFileEvent -> settingFileEvent.getState() != 0)
                    .map(new Func1<SettingFileEvent, Boolean>() {
                        @Override
                        public Boolean call(SettingFileEvent settingFileEvent) {
                            boolean result;
                            switch (settingFileEvent.getState()) {
                                case 1:
                                    Logger.d("更新配置文件成功");
                                    result = true;
                                    break;
                                case -128:
                                    Logger.d("固件更新中，请稍候更新配置文件");
                                    throw new RuntimeException("请稍候更新配置文件");
                                case -127:
                                    throw new RuntimeException("前一次配置为文件下载未成功");
                                case -126:
                                    throw new RuntimeException("配置文件下载错误");
                                default:
                                    result = false;
                                    break;
                            }
                            return result;
                        }
                    });

            // The filter keeps only true, so the first true is the only item onNext sees. timeout
            // raises TimeoutException if no such item arrives within 10 seconds. An exception
            // thrown in either map ends the merged stream and reaches onError carrying its
            // message.
            Observable
                    .merge(errorStateObservable, updateSettingFileObservable)
                    .compose(mFragment.bindToLifecycle())
                    .filter(result -> result)
                    .timeout(10, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ProgressSubscriber(
                            new SubscriberOnNextErrorListener<Boolean>() {
                                @Override
                                public void onError(Throwable e, LoadingProgressDialog pd) {
                                    // Three outcomes share the dialog. A timeout shows a failure
                                    // message. A SuccessException carries the success text and
                                    // drawable. Any other error shows its own message with the
                                    // failure drawable.
                                    if (e instanceof TimeoutException) {
                                        pd.setMessage("配置文件更新失败");
                                    } else if (e instanceof SuccessException) {
                                        pd.setMessage(e.getMessage());
                                        pd.setProgressDrawable(R.drawable.progress_success);
                                        Logger.d(e.getMessage());
                                    } else {
                                        pd.setProgressDrawable(R.drawable.progress_failure);
                                        pd.setMessage(e.getMessage());
                                    }
                                }

                                @Override
                                public void onNext(Boolean result, LoadingProgressDialog pd) {
                                    Logger.d("配置文件更新成功");
                                    // Success is reported by throwing SuccessException. RxJava's
                                    // subscribe wrapper delivers an exception thrown in onNext to
                                    // onError, whose SuccessException branch displays it. This
                                    // also ends the stream and its timeout.
                                    throw new SuccessException("配置文件更新成功");
                                }
                            }, mFragment.mActivity, false, "更新配置文件中，请稍候", 1000));

            // 发送配置文件更新指令
            SocketService.getInstance().pubInit(eqmsn);
        }

        /**
         * Sends the opposite of the current voice flag (on becomes 0, off becomes 1), both as
         * setting 5 over the socket and to the repository. The local flag flips at once, without
         * waiting for a reply.
         */
        private void setVoiceAlarmMode() {
            SocketService.getInstance().pubSetting(eqmsn, 5, String.valueOf(isVoiceAlarm.get() ? 0 : 1));
            mDeviceRepo.editVoiceAlarmMode(eqmid, isVoiceAlarm.get() ? 0 : 1);
            isVoiceAlarm.set(!isVoiceAlarm.get());
        }

        /**
         * Builds the sensitivity dialog once and reuses it. If the chosen label equals the current
         * one, it only closes the dialog. Otherwise it maps the label to an index, sends it as
         * setting 8, updates alarmSensitive and stores the index.
         */
        private void showEditSensitiveDialog() {
            if (mEditSensitiveDialog == null) {
                DialogEditSensitiveBinding mDialogBinding = DataBindingUtil.inflate(LayoutInflater.from(mFragment.mActivity), R.layout.dialog_edit_sensitive, null, false);
                mEditSensitiveDialog = new AlertDialog.Builder(mFragment.getActivity()).setView(mDialogBinding.getRoot()).create();
                mSensitiveVM = new SensitiveVM(alarmSensitive.get(), sensitiveSelected -> {
                    Logger.d("修改通知方式点击事件");
                    if (sensitiveSelected.equals(alarmSensitive.get())) {
                        mEditSensitiveDialog.dismiss();
                    } else {
                        mEditSensitiveDialog.dismiss();
                        int c;
                        // Maps in two steps: high → 2 → 3, medium → 1 → 2, low → 0 → 1, and an
                        // unknown label → -1 → 3. The results match the codes that getSensitive
                        // reads.
                        switch (sensitiveSelected) {
                            case "高":
                                c = 2;
                                break;
                            case "中":
                                c = 1;
                                break;
                            case "低":
                                c = 0;
                                break;
                            default:
                                c = -1;
                                break;
                        }

                        int sensitiveIndex;
                        switch (c) {
                            case 2:
                                sensitiveIndex = 3;
                                break;
                            case 1:
                                sensitiveIndex = 2;
                                break;
                            case 0:
                                sensitiveIndex = 1;
                                break;
                            default:
                                sensitiveIndex = 3;
                                break;
                        }
                        SocketService.getInstance().pubSetting(eqmsn, 8, String.valueOf(sensitiveIndex));
                        alarmSensitive.set(sensitiveSelected);
                        mDeviceRepo.editSensitive(eqmid, sensitiveIndex);
                    }
                });
                mDialogBinding.setViewModel(mSensitiveVM);
            } else {
                // For a reused dialog, resyncs the selection with the current label before
                // showing.
                mSensitiveVM.setSensitive(alarmSensitive.get());
            }
            mEditSensitiveDialog.show();
        }

        /**
         * Builds the dialog fresh on each call. Confirm opens the Wi-Fi setup screen with the
         * barcode and ptype from the loaded detail and a true flag, then listens for a String on
         * the bus that carries the new network name. This method is reached only when
         * showNoPermisson returns false, so mDeviceManageDetail is non-null here.
         */
        private void showChangeWifiDialog() {
            View view = LayoutInflater.from(mFragment.getActivity()).inflate(R.layout.dialog_edit_wifi, null);
            AlertDialog mEditWifiDialog = new AlertDialog.Builder(mFragment.getActivity()).setView(view).create();

            Button btnConfirm = (Button) view.findViewById(R.id.btn_confirm);
            btnConfirm.setOnClickListener(v -> {
                mEditWifiDialog.dismiss();

                mFragment.addFragment(DeviceAddWifiSetFragment.newInstance(
                        Integer.parseInt(etype), null, eqmsn,
                        mDeviceManageDetail.getDeviceDetailInfo().getBarcode(),
                        mDeviceManageDetail.getDeviceDetailInfo().getPtype(),
                        true));

                // A name equal to the current one is only set locally. A different name is first
                // saved with editWifiName and shown only after that succeeds; a failure toasts the
                // error message.
                RxBus.getDefault().toObserverable(String.class)
                        .compose(mFragment.bindToLifecycle())
                        .subscribe(new NextErrorSubscriber<String>() {
                            @Override
                            public void onNext(String wifi) {
                                if (TextUtils.equals(wifiName.get(), wifi)) {
                                    Logger.d("切换wifi成功，名称相同，%s", wifi);
                                    wifiName.set(wifi);
                                } else {
                                    mDeviceRepo
                                            .editWifiName(wifi, eqmid)
                                            .compose(mFragment.bindToLifecycle())
                                            .subscribe(new NextErrorSubscriber<Object>(){
                                                @Override
                                                public void onNext(Object o) {
                                                    Logger.d("切换wifi成功，名称不相同，%s", wifi);
                                                    wifiName.set(wifi);
                                                }

                                                @Override
                                                public void onError(Throwable e) {
                                                    Logger.e(e.toString());
                                                    ToastUtil.INSTANCE.toast(e.getMessage());
                                                }
                                            });
                                }
                            }
                        });
            });

            Button btnConcel = (Button) view.findViewById(R.id.btn_cancel);
            btnConcel.setOnClickListener(view1 -> mEditWifiDialog.dismiss());
            mEditWifiDialog.show();
        }

        /**
         * Builds the dialog on first call and reuses it. A choice equal to the current way only
         * closes it. A different choice is saved through editNoticeWay.
         */
        private void showEditNoticeWayDialog() {
            if (mEditNoticeWayDialog == null) {
                DialogEditNoticeWayBinding mDialogBinding = DataBindingUtil.inflate(LayoutInflater.from(mFragment.mActivity), R.layout.dialog_edit_notice_way, null, false);
                mEditNoticeWayDialog = new AlertDialog.Builder(mFragment.getActivity()).setView(mDialogBinding.getRoot()).create();
                mNoticeWayVM = new NoticeWayVM(noticeway.get(), noticewaySelected -> {
                    Logger.d("修改通知方式点击事件");
                    if (noticewaySelected.equals(noticeway.get())) {
                        mEditNoticeWayDialog.dismiss();
                    } else {
                        mDeviceRepo.editNoticeWay(eqmid, eqmsn, noticewaySelected)
                                .compose(mFragment.bindToLifecycle())
                                .subscribe(new ProgressSubscriber(
                                        new SubscriberOnNextListener<Object>() {
                                            @Override
                                            public void onNext(Object o, LoadingProgressDialog pd) {
                                                // Only the success path closes the dialog and
                                                // applies the choice, so after a failure the dialog
                                                // stays open and noticeway keeps its old value.
                                                mEditNoticeWayDialog.dismiss();
                                                noticeway.set(noticewaySelected);
                                            }
                                        }, mFragment.mActivity, "正在设置...", 1000));
                    }
                });
                mDialogBinding.setViewModel(mNoticeWayVM);
            } else {
                mNoticeWayVM.setNoticeway(noticeway.get());
            }
            mEditNoticeWayDialog.show();
        }

        /**
         * Requests the opposite of isAlarm and flips the local flag only when the request
         * succeeds, so a failed request leaves the switch unchanged.
         */
        private void setAlarmMode() {
            mDeviceRepo
                    .setControllerAlarmMode(eqmid, eqmsn, !isAlarm.get())
                    .compose(mFragment.bindToLifecycle())
                    .subscribe(new ProgressSubscriber(
                            new SubscriberOnNextListener<Object>() {
                                @Override
                                public void onNext(Object o, LoadingProgressDialog pd) {
                                    isAlarm.set(!isAlarm.get());
                                }
                            }, mFragment.mActivity, "正在设置...", 1000));
        }

        /**
         * Builds the dialog fresh on each call, with the current name preloaded and the cursor
         * placed at its end.
         */
        private void showEditNameDialog() {
            View view = LayoutInflater.from(mFragment.getActivity()).inflate(R.layout.dialog_device_nameedit, null);
            AlertDialog mEditNameDialog = new AlertDialog.Builder(mFragment.getActivity()).setView(view).create();

            EditText et_content = (EditText) view.findViewById(R.id.et_content);
            EditFilterUtil.setFilter(mFragment.getContext(), et_content, 10);
            et_content.setText(deviceName.get());
            et_content.setSelection(et_content.getText().length());

            Button btnConfirm = (Button) view.findViewById(R.id.btn_confirm);
            btnConfirm.setOnClickListener(v -> {
                // Empty or unchanged text just closes the dialog. Otherwise the name is saved; on
                // success it is set locally and a DataUpdateEvent is posted on the bus for other
                // subscribers.
                if (!TextUtils.isEmpty(et_content.getText().toString()) && !et_content.getText().toString().equals(deviceName.get())) {
                    mDeviceRepo
                            .editDeviceName(eqmid, et_content.getText().toString())
                            .compose(mFragment.bindToLifecycle())
                            .subscribe(new ProgressSubscriber(
                                    new SubscriberOnNextListener<Object>() {
                                        @Override
                                        public void onNext(Object o, LoadingProgressDialog pd) {
                                            mEditNameDialog.dismiss();
                                            deviceName.set(et_content.getText().toString());
                                            RxBus.getDefault().post(new DataUpdateEvent());

                                            Logger.d("修改设备名称成功");
                                        }
                                    }, mFragment.mActivity, "正在修改...", 1000));
                } else {
                    mEditNameDialog.dismiss();
                }
            });

            Button btnConcel = (Button) view.findViewById(R.id.btn_cancel);
            btnConcel.setOnClickListener(view1 -> mEditNameDialog.dismiss());

            mEditNameDialog.show();
        }
    }

    /**
     * Returns true, after a no-permission toast, when the detail has not loaded yet or its isShare
     * is not 1. Guarded commands run only when it returns false. The null check comes first, so a
     * command issued before the first load is refused rather than failing.
     */
    private boolean showNoPermisson() {
        if (mDeviceManageDetail == null || mDeviceManageDetail.getDeviceDetailInfo().getIsShare() != 1) {
            ToastUtil.INSTANCE.toast("无管理权限");
            return true;
        } else return false;
    }
}
