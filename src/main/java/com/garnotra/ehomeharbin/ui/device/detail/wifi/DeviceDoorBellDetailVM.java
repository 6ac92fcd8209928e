/*
 * Backs the detail screen of a Wi-Fi doorbell with bindable fields and click commands. Loading
 * starts in the constructor: initData fetches the device-management detail from DeviceRepo and
 * then asks DoorBellClient for the device list. The list and later settings arrive as RxBus
 * DoorEvents. The list resolves the doorbell's uid by barcode and requests its info, and settings
 * are copied into DeviceInfo by setData. The resolved uid and the isDoorOnline flag are shared
 * state that gates the doorbell commands started from the screen, while rename, do-not-disturb and
 * member roles go through the repos.
 */
package com.garnotra.ehomeharbin.ui.device.detail.wifi;

import android.app.AlertDialog;
import android.content.Intent;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.google.gson.Gson;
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
import com.garnotra.ehomeharbin.data.bean.doorbellbean.DoorBellSettingDate;
import com.garnotra.ehomeharbin.data.bean.doorbellbean.DoorBellSettingInfo;
import com.garnotra.ehomeharbin.data.bean.doorbellbean.DoorBellStatus;
import com.garnotra.ehomeharbin.data.bean.doorbellbean.DoorListInfo;
import com.garnotra.ehomeharbin.data.repo.DeviceRepo;
import com.garnotra.ehomeharbin.data.repo.UserRepo;
import com.garnotra.ehomeharbin.data.repo.device.Device;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.NextErrorSubscriber;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.ProgressSubscriber;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.SubscriberOnNextListener;
import com.garnotra.ehomeharbin.support.rxbus.RxBus;
import com.garnotra.ehomeharbin.support.rxbus.event.DataUpdateEvent;
import com.garnotra.ehomeharbin.support.rxbus.event.DoorEvent;
import com.garnotra.ehomeharbin.support.util.NetUtil;
import com.garnotra.ehomeharbin.support.util.SharedPreUtil;
import com.garnotra.ehomeharbin.support.util.ToastUtil;
import com.garnotra.ehomeharbin.support.widget.loading.LoadingProgressDialog;
import com.garnotra.ehomeharbin.ui.control.doorbell.client.DoorBellClient;
import com.garnotra.ehomeharbin.ui.control.doorbell.setting.DoorBellAlarmRingFragment;
import com.garnotra.ehomeharbin.ui.control.doorbell.setting.DoorBellSelectActivity;

import java.util.List;

import org.json.JSONObject;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Implements the mvvmlight ViewModel; the fragment passed in supplies the activity, resources and
 * lifecycle binding used by every subscription here.
 */
public class DeviceDoorBellDetailVM implements ViewModel {

    private DeviceDoorBellDetailFragment mFragment;
    private final DeviceRepo mDeviceRepo;
    /**
     * eqmid keys the repo calls, eqmsn goes with it to the do-not-disturb call, and the type id is
     * parsed as an int to choose the icon and background.
     */
    private final String eqmid;
    private String eqmsn;
    private final String etype;
    private UserRepo mUserRepo;
    /**
     * Set only by getEquesGetDeviceInfo: true once a non-empty uid was passed, false otherwise;
     * the DeviceInfo commands refuse doorbell actions while it is false.
     */
    private boolean isDoorOnline = false;
    /**
     * Uid of the online-list entry whose bid matches this device's barcode; it stays empty until a
     * match and keeps its last value if a later list has no match.
     */
    private String uid = "";
    /**
     * Remote-upgrade value from the same matched entry; setData shows the up-to-date text only
     * when it is 0.
     */
    private int remoteupg;
    private int type;
    /**
     * Null until the detail request in initData succeeds; the barcode and isShare reads elsewhere
     * depend on it.
     */
    private DeviceManageDetail mDeviceManageDetail;


    /**
     * Holds the observable fields the layout binds to, together with the click commands.
     */
    public final DeviceInfo mDeviceInfo = new DeviceInfo();
    /**
     * Share members shown as list rows, each bound through BR.shareMember to the item layout
     * declared below.
     */
    public final ObservableList<ShareMember> itemShareViewModel = new ObservableArrayList<>();
    public final ItemView itemShareView = ItemView.of(BR.shareMember, R.layout.item_device_share_manage);
    public ObservableField<Integer> icon = new ObservableField<>();
    public ObservableField<Integer> deviceBg = new ObservableField<>();

    /**
     * Set to 1 while the detail request runs, 2 after it succeeds, and 4 when there is no network
     * or the request fails.
     */
    public final ObservableField<Integer> pageStatus = new ObservableField<>();
    /**
     * Both retry commands rerun initData, so a retry repeats the whole load chain from the detail
     * request on.
     */
    public final ReplyCommand onEmptyRetryCommand = new ReplyCommand<>(() -> initData());
    public final ReplyCommand onErrorRetryCommand = new ReplyCommand<>(() -> initData());

    public DeviceDoorBellDetailVM(DeviceDoorBellDetailFragment deviceDoorBellDetailFragment, String eqmid, String eqmsn, String typeid) {
        mFragment = deviceDoorBellDetailFragment;
        this.eqmid = eqmid;
        this.eqmsn = eqmsn;
        etype = typeid;
        mUserRepo = Injection.provideUserRepo();
        mDeviceRepo = Injection.provideDeviceRepo();
        // Defaults shown before the detail arrives; the detail result overwrites all three.
        mDeviceInfo.isAlarm.set(false);
        mDeviceInfo.isOnline.set(true);
        mDeviceInfo.switchState.set(false);

        // The type id must be a numeric string; Integer.parseInt throws NumberFormatException
        // otherwise and construction fails.
        icon.set(Device.getDeviceDetailsIcon(Integer.parseInt(etype)));
        deviceBg.set(deviceDoorBellDetailFragment.getResources().getColor(Device.getDeviceDetailsBg(Integer.parseInt(typeid))));
        // Both bus subscriptions are bound to the fragment lifecycle, so they end with it, and
        // they exist before initData starts the request chain.
        RxBus.getDefault().toObserverable(DoorEvent.class)
                .compose(mFragment.bindToLifecycle())
                .subscribe(new NextErrorSubscriber<DoorEvent>() {
                    @Override
                    public void onNext(DoorEvent doorEvent) {
                        // A device-list reply: the JSON is parsed, this doorbell's uid is looked
                        // up by barcode, and the info request follows only when that uid is
                        // non-empty.
                        if (doorEvent.flag.equals("extra_doorbell_list")) {
                            DoorListInfo doorBellListInfo = new Gson().fromJson(doorEvent.data, DoorListInfo.class);
                            getEquesGetDeviceInfo(deviceIsOnline(doorBellListInfo));
                        } else if ("door_info_update".equals(doorEvent.flag)) {
                            DoorBellSettingInfo doorBellSettingInfo = new Gson().fromJson(doorEvent.data, DoorBellSettingInfo.class);
                            setData(doorBellSettingInfo);
                        }
                    }
                });
        // Only selection results carrying the ring-setting title, the one onAlarmRingClick passes
        // to the selection screen, are handled here.
        RxBus.getDefault().toObserverable(DoorBellSettingDate.class)
                .compose(mFragment.bindToLifecycle())
                .subscribe(new NextErrorSubscriber<DoorBellSettingDate>() {
                    @Override
                    public void onNext(DoorBellSettingDate doorBellSettingDate) {
                        if ("门铃声设置".equals(doorBellSettingDate.getTitle_name())) {
                            // Sends the chosen code to the doorbell identified by barcode; replies
                            // whose method is not the ring result are ignored.
                            DoorBellClient.getInstance()
                                    .setProgressSubscriber(new ProgressSubscriber<JSONObject>(new SubscriberOnNextListener<JSONObject>() {
                                        @Override
                                        public void onNext(JSONObject jsonObject, LoadingProgressDialog pd) {
                                            String method = jsonObject.optString("method");
                                            if ("set_doorbell_ring_result".equals(method)) {
                                                DoorBellStatus doorBellStatus = new Gson().fromJson(jsonObject.toString(), DoorBellStatus.class);
                                                // Result 1 counts as success and re-requests the
                                                // device info with the stored uid to refresh the
                                                // shown settings; any other result puts a failure
                                                // message in the progress dialog title.
                                                if (doorBellStatus.getResult() == 1) {
                                                    getEquesGetDeviceInfo(uid);
                                                } else {
                                                    pd.setTitle("门铃声设置失败");
                                                }
                                            }
                                        }
                                    }, mFragment.mActivity, "正在设置..."))
                                    .getIcvss()
                                    .equesSetDoorbellRingtone(mDeviceManageDetail.getDeviceDetailInfo().getBarcode(), doorBellSettingDate.getCode());
                        }
                    }
                });
        initData();
    }

    /**
     * Reads the barcode from mDeviceManageDetail, which is set before the list is requested. Both
     * return paths give the uid field, so a null or empty list, or no match, returns whatever uid
     * held before, initially the empty string. Example: entries with bids A and B and barcode B
     * store B's uid and remoteupg and stop the loop.
     */
    private String deviceIsOnline(DoorListInfo doorBellListInfo) {
        List<DoorListInfo.OnlinesEntity> onlines = doorBellListInfo.getOnlines();
        if (onlines != null && !onlines.isEmpty()) {
            for (DoorListInfo.OnlinesEntity onlinesEntity : onlines) {
                if (onlinesEntity.getBid().equals(mDeviceManageDetail.getDeviceDetailInfo().getBarcode())) {
                    remoteupg = onlinesEntity.getRemoteupg();
                    uid = onlinesEntity.getUid();
                    break;
                }
            }
            return uid;
        }
        return uid;
    }

    /**
     * Without a network the page goes straight to status 4 and no request is made.
     */
    private void initData() {
        if (!NetUtil.INSTANCE.isConnected()) {
            pageStatus.set(4);
        } else {
            // Status 1 is set when the subscription starts; results are observed on the main
            // thread because they write bound fields and call the fragment.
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
                            // Stored before equesGetDeviceList runs, because the list reply reads
                            // the barcode from this field.
                            mDeviceManageDetail = deviceManageDetail;
                            equesGetDeviceList();
                            mDeviceInfo.deviceName.set(deviceManageDetail.getDeviceDetailInfo().getTitle());
                            mDeviceInfo.deviceId.set(deviceManageDetail.getDeviceDetailInfo().getEqmsn());
                            mDeviceInfo.isAlarm.set("1".equals(deviceManageDetail.getDeviceDetailInfo().getIsalarm()));
                            // isOnline is true only for the string "1", and the fragment's online
                            // animation is started from that same value.
                            mDeviceInfo.isOnline.set(deviceManageDetail.getDeviceDetailInfo().getOnline().equals("1"));
                            mFragment.setOnlineAnim(mDeviceInfo.isOnline.get());
                            mDeviceInfo.wifiName.set(deviceManageDetail.getDeviceDetailInfo().getWifi());
                            // switchState is true only when the status string equals "88"; any
                            // other status gives false.
                            mDeviceInfo.switchState.set(String.valueOf(88).equals(deviceManageDetail.getDeviceDetailInfo().getStatus()));
                            // Each member gets its role copied into the observable roleField and a
                            // click listener routed to dealFamilyMemberItemClick; the members are
                            // then appended to the list, which is not cleared first.
                            for (ShareMember shareMember : mDeviceManageDetail.getShareMembers()) {
                                shareMember.roleField.set(shareMember.getRole());
                                shareMember.setmOnItemClickListener(new ShareMember.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(ShareMember shareMember) {
                                        dealFamilyMemberItemClick(shareMember);
                                    }
                                });
                            }
                            itemShareViewModel.addAll(deviceManageDetail.getShareMembers());

                        }
                    });
        }

    }

    /**
     * Asks the doorbell to switch motion detection to code; doorPersonClick sends 0 when it is
     * shown on and 1 when off.
     */
    private void equesSetPirEnable(int code) {
        DoorBellClient.getInstance()
                .setProgressSubscriber(new ProgressSubscriber<JSONObject>(new SubscriberOnNextListener<JSONObject>() {
                    @Override
                    public void onNext(JSONObject jsonObject, LoadingProgressDialog pd) {
                        String method = jsonObject.optString("method");
                        if ("alarm_enable_result".equals(method)) {
                            Logger.i("========人体检测状态", "deviceinfo_result");
                            DoorBellStatus doorBellStatus = new Gson().fromJson(jsonObject.toString(), DoorBellStatus.class);
                            if (doorBellStatus != null) {
                                // On result 1 the local flag is flipped rather than set from code;
                                // because the click handler sends the opposite of the current
                                // state, the flip matches the sent value, e.g. shown on sends 0
                                // and success sets false. Other results show a failure toast.
                                if (doorBellStatus.getResult() == 1) {
                                    if (!mDeviceInfo.doorPerson.get()) {
                                        mDeviceInfo.doorPerson.set(true);
                                        mDeviceInfo.doorPersonText.set("已开启");
                                    } else {
                                        mDeviceInfo.doorPerson.set(false);
                                        mDeviceInfo.doorPersonText.set("已关闭");
                                    }
                                } else {
                                    ToastUtil.INSTANCE.toast("人体检测设置失败");
                                }
                            }

                        }
                    }
                }, mFragment.mActivity, "正在设置..."))
                .getIcvss()
                .equesSetPirEnable(mDeviceManageDetail.getDeviceDetailInfo().getBarcode(), code);
    }

    /**
     * Same pattern as equesSetPirEnable for the doorbell light: only the light-result reply is
     * parsed, result 1 flips doorLight and its text, and any other result shows a failure toast.
     */
    private void equesSetDoorbellLight(int code) {
        DoorBellClient.getInstance()
                .setProgressSubscriber(new ProgressSubscriber<JSONObject>(new SubscriberOnNextListener<JSONObject>() {
                    @Override
                    public void onNext(JSONObject jsonObject, LoadingProgressDialog pd) {
                        String method = jsonObject.optString("method");
                        if ("db_light_enable_result".equals(method)) {
                            DoorBellStatus doorBellStatus = new Gson().fromJson(jsonObject.toString(), DoorBellStatus.class);
                            if (doorBellStatus != null) {
                                if (doorBellStatus.getResult() == 1) {
                                    if (!mDeviceInfo.doorLight.get()) {
                                        mDeviceInfo.doorLight.set(true);
                                        mDeviceInfo.doorLightText.set("已开启");
                                    } else {
                                        mDeviceInfo.doorLight.set(false);
                                        mDeviceInfo.doorLightText.set("已关闭");
                                    }
                                } else {
                                    ToastUtil.INSTANCE.toast("门铃灯设置失败");
                                }
                            }

                        }
                    }
                }, mFragment.mActivity, "正在设置..."))
                .getIcvss()
                .equesSetDoorbellLight(mDeviceManageDetail.getDeviceDetailInfo().getBarcode(), code);
    }

    /**
     * Returns nothing; the list this view model reacts to comes in through the extra_doorbell_list
     * DoorEvent.
     */
    private void equesGetDeviceList() {
        DoorBellClient.getInstance().equesGetDeviceList();
    }

    /**
     * An empty or null uid marks the doorbell offline and shows a toast; otherwise it is marked
     * online and its info is requested. These are the only writes to isDoorOnline.
     */
    private void getEquesGetDeviceInfo(String uid) {
        if (TextUtils.isEmpty(uid)) {
            isDoorOnline = false;
            ToastUtil.INSTANCE.toast("设备不在线");
        } else {
            isDoorOnline = true;
            DoorBellClient.getInstance().getEquesGetDeviceInfo(uid);
        }
    }

    /**
     * Maps the settings onto DeviceInfo. Light and motion values other than 0 or 1 leave their
     * fields unchanged, and the version text uses remoteupg from the last matched online entry
     * rather than this settings object.
     */
    public void setData(DoorBellSettingInfo doorBellSettingInfo) {
        Logger.e("=====","setData");
        switch (doorBellSettingInfo.getDb_light_enable()) {
            case 0:
                mDeviceInfo.doorLight.set(false);
                mDeviceInfo.doorLightText.set("已关闭");
                break;

            case 1:
                mDeviceInfo.doorLight.set(true);
                mDeviceInfo.doorLightText.set("已开启");
                break;
        }
        switch (doorBellSettingInfo.getAlarm_enable()) {
            case 0:
                mDeviceInfo.doorPerson.set(false);
                mDeviceInfo.doorPersonText.set("已关闭");
                break;

            case 1:
                mDeviceInfo.doorPerson.set(true);
                mDeviceInfo.doorPersonText.set("已开启");
                break;
        }
        setDoorRing(doorBellSettingInfo);
        // Any non-zero remoteupg, not only 1, selects the current-version text; 0 selects the
        // up-to-date text.
        switch (remoteupg) {
            case 0:
                mDeviceInfo.updateText.set("已经是最新版本");
                break;

            default:
                mDeviceInfo.updateText.set("当前设备版本");
                break;
        }
        mDeviceInfo.updateVersion.set(doorBellSettingInfo.getSw_version());
    }

    /**
     * Codes 0 to 2 map to fixed ring labels and 3 to the custom name carried in the settings; any
     * other code leaves the label unchanged. The code is stored in shared preferences under the
     * ring-result key in every case.
     */
    public void setDoorRing(DoorBellSettingInfo doorBellSettingInfo) {
        switch (doorBellSettingInfo.getDoorbell_ring()) {
            case 0:
                mDeviceInfo.doorRing.set("铃声一");
                break;
            case 1:
                mDeviceInfo.doorRing.set("铃声二");
                break;
            case 2:
                mDeviceInfo.doorRing.set("铃声三");
                break;
            case 3:
                mDeviceInfo.doorRing.set(doorBellSettingInfo.getDoorbell_ring_name());
                break;
        }
        SharedPreUtil.put(mFragment.mActivity, "set_doorbell_ring_result", doorBellSettingInfo.getDoorbell_ring());
    }

    /**
     * Inner non-static class, so its commands read the outer view model's isDoorOnline, uid, repos
     * and fragment directly.
     */
    public class DeviceInfo {
        public final ObservableField<String> deviceName = new ObservableField<>();
        public final ObservableField<String> deviceId = new ObservableField<>();
        public final ObservableField<Boolean> isAlarm = new ObservableField<>();
        public final ObservableField<String> wifiName = new ObservableField<>();
        public final ObservableField<Boolean> isOnline = new ObservableField<>();
        public final ObservableField<Boolean> switchState = new ObservableField<>();
        public final ObservableField<String> doorRing = new ObservableField<>();
        public final ObservableField<Boolean> doorLight = new ObservableField<>(false);
        public final ObservableField<String> doorLightText = new ObservableField<>();
        public final ObservableField<Boolean> doorPerson = new ObservableField<>(false);
        public final ObservableField<String> doorPersonText = new ObservableField<>();
        public final ObservableField<String> updateVersion = new ObservableField<>("");
        public final ObservableField<String> updateText = new ObservableField<>("");


        //修改设备名称
        public final ReplyCommand editDeviceName = new ReplyCommand<>(() -> {
            // Renaming needs share permission; showNoPermisson shows its own toast when it
            // refuses.
            if (!showNoPermisson()) {
                Logger.d("修改设备控制信息");
                showEditNameDialog();
            }
        });
        /**
         * Goes through DeviceRepo, so unlike the doorbell commands below it is not gated by
         * isDoorOnline.
         */
        public final ReplyCommand clickAlarm = new ReplyCommand<>(() -> {
            Logger.d("点击开启或关闭免打扰");
            setAlarmMode();
        });
        public final ReplyCommand doorPersonClick = new ReplyCommand<>(() -> {
            Logger.d("人体检测");
            if (!isDoorOnline) {
                ToastUtil.INSTANCE.toast("设备不在线");
            } else {
                // Sends the opposite of the shown state: on sends 0, off sends 1.
                if (mDeviceInfo.doorPerson.get()) {
                    equesSetPirEnable(0);
                } else {
                    equesSetPirEnable(1);
                }
            }
        });
        public final ReplyCommand doorLightClick = new ReplyCommand<>(() -> {
            Logger.d("门铃灯");
            if (!isDoorOnline) {
                ToastUtil.INSTANCE.toast("设备不在线");
            } else {
                if (mDeviceInfo.doorLight.get()) {
                    equesSetDoorbellLight(0);
                } else {
                    equesSetDoorbellLight(1);
                }
            }
        });
        public ReplyCommand onAlarmClick = new ReplyCommand<>(() -> {
            Logger.d("报警设置");
            if (!isDoorOnline) {
                ToastUtil.INSTANCE.toast("设备不在线");
            } else {
                // Passes the barcode from the loaded detail to the alarm ring fragment.
                mFragment.addFragment(DoorBellAlarmRingFragment.newInstance(mDeviceManageDetail.getDeviceDetailInfo().getBarcode()));
            }

        });
        public ReplyCommand onUpdateClick = new ReplyCommand<>(() -> {
            Logger.d("固件更新");
            if (!isDoorOnline) {
                ToastUtil.INSTANCE.toast("设备不在线");
            } else {
                // Requested by uid, which is non-empty whenever isDoorOnline is true, since the
                // flag is only set after a non-empty uid.
                DoorBellClient.getInstance().equesUpgradeDevice(uid);
            }
        });
        public ReplyCommand onAlarmRingClick = new ReplyCommand<>(() -> {
            Logger.d("门铃声设置");
            if (!isDoorOnline) {
                ToastUtil.INSTANCE.toast("设备不在线");
            } else {
                // The title extra must match the title the DoorBellSettingDate subscription
                // checks, or the selection is ignored by this view model.
                Intent intent = new Intent(mFragment.mActivity, DoorBellSelectActivity.class);
                intent.putExtra("title_name", "门铃声设置");
                mFragment.mActivity.startActivity(intent);
            }
        });

        //设置免打扰
        private void setAlarmMode() {
            // Sends the negation of the current flag and flips the local flag only inside onNext,
            // so a failed request leaves the switch as it was.
            mDeviceRepo.setControllerAlarmMode(eqmid, eqmsn, !isAlarm.get())
                    .compose(mFragment.bindToLifecycle())
                    .subscribe(new ProgressSubscriber<Object>(new SubscriberOnNextListener<Object>() {
                        @Override
                        public void onNext(Object o, LoadingProgressDialog pd) {
                            isAlarm.set(!isAlarm.get());
                        }
                    }, mFragment.mActivity, "正在设置...", 1000));
        }

        //编辑设备名称
        private void showEditNameDialog() {
            // Builds a fresh dialog on each call, prefilled with the current name and the cursor
            // placed at its end.
            View view = LayoutInflater.from(mFragment.getActivity()).inflate(R.layout.dialog_device_nameedit, null);
            AlertDialog mEditNameDialog = new AlertDialog.Builder(mFragment.getActivity()).setView(view).create();
            EditText et_content = (EditText) view.findViewById(R.id.et_content);
            EditFilterUtil.setFilter(mFragment.getContext(), et_content, 10);
            et_content.setText(deviceName.get());
            et_content.setSelection(et_content.getText().length());
            Button btnConfirm = (Button) view.findViewById(R.id.btn_confirm);
            btnConfirm.setOnClickListener((v) -> {
                // An empty or unchanged name closes the dialog without a request.
                if (TextUtils.isEmpty(et_content.getText().toString()) || et_content.getText().toString().equals(deviceName.get())) {
                    mEditNameDialog.dismiss();
                } else {
                    mDeviceRepo.editDeviceName(eqmid, et_content.getText().toString())
                            .compose(mFragment.bindToLifecycle())
                            .subscribe(new ProgressSubscriber<Object>(new SubscriberOnNextListener<Object>() {
                                @Override
                                public void onNext(Object o, LoadingProgressDialog pd) {
                                    // After success the shown name is taken from the field and a
                                    // DataUpdateEvent is posted so other bus subscribers can
                                    // refresh.
                                    mEditNameDialog.dismiss();
                                    deviceName.set(et_content.getText().toString());
                                    RxBus.getDefault().post(new DataUpdateEvent());
                                    Logger.d("修改设备名称成功");
                                }
                            }, mFragment.mActivity, "正在修改...", 1000));
                }
            });
            Button btnConcel = (Button) view.findViewById(R.id.btn_cancel);
            btnConcel.setOnClickListener((v) -> {
                mEditNameDialog.dismiss();
            });
            mEditNameDialog.show();
        }

    }

    //修改成员权限
    private void dealFamilyMemberItemClick(ShareMember shareMember) {
        // The main member cannot be changed, and only a detail with isShare 1 allows changing
        // others; both cases show a no-permission toast.
        if (shareMember.getIsmain() == 1 || mDeviceManageDetail.getDeviceDetailInfo().getIsShare() != 1) {
            ToastUtil.INSTANCE.toast("无管理权限");
        } else {
            // Sends the member's current role value and, on success, flips the local roleField: 1
            // becomes 0, and any other value becomes 1.
            mUserRepo.editDeviceShareMember(eqmid, shareMember.roleField.get(), shareMember.getSsoid())
                    .compose(mFragment.bindToLifecycle())
                    .subscribe(new ProgressSubscriber<Object>(new SubscriberOnNextListener<Object>() {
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
     * Returns true when the caller must stop; the toast is shown here so the caller only checks
     * the result.
     */
    private boolean showNoPermisson() {
        // Any isShare value other than 1, including 0 or an unknown value, is treated as no
        // permission, and so is a detail that has not loaded.
        boolean noPermisson = mDeviceManageDetail == null || mDeviceManageDetail.getDeviceDetailInfo().getIsShare() != 1 ? true : false;
        if (noPermisson) {
            ToastUtil.INSTANCE.toast("无管理权限");
        }
        return noPermisson;
    }
}
