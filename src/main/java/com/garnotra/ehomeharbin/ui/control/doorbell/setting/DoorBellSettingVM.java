/*
 * Drives the doorbell settings screen: it keeps observable fields bound to the layout, writes
 * device state straight into the binding's views, and sends setting commands through the
 * DoorBellClient singleton. The constructor subscribes to two RxBus streams tied to the fragment's
 * lifecycle, then starts a load with equesGetDeviceInfo. A DoorEvent flagged extra_doorbell_list
 * turns the barcode into a device id and requests its details, and one flagged door_info_update
 * fills the views through setData, which then installs the switch listeners. Each switch change or
 * ringtone pick sends one command, and its reply is matched by method name before the UI changes.
 */
package com.garnotra.ehomeharbin.ui.control.doorbell.setting;

import android.content.Intent;
import android.databinding.ObservableField;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.orhanobut.logger.Logger;
import com.garnotra.ehomeharbin.data.Injection;
import com.garnotra.ehomeharbin.data.bean.DeviceManageDetail;
import com.garnotra.ehomeharbin.data.bean.doorbellbean.DoorBellSettingDate;
import com.garnotra.ehomeharbin.data.bean.doorbellbean.DoorBellSettingInfo;
import com.garnotra.ehomeharbin.data.bean.doorbellbean.DoorBellStatus;
import com.garnotra.ehomeharbin.data.bean.doorbellbean.DoorListInfo;
import com.garnotra.ehomeharbin.data.bean.doorbellbean.DoorManage;
import com.garnotra.ehomeharbin.data.repo.DeviceRepo;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.NextErrorSubscriber;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.ProgressSubscriber;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.SubscriberOnNextListener;
import com.garnotra.ehomeharbin.databinding.FragmentDoorBellSettingBinding;
import com.garnotra.ehomeharbin.support.rxbus.RxBus;
import com.garnotra.ehomeharbin.support.rxbus.event.DoorEvent;
import com.garnotra.ehomeharbin.support.util.SharedPreUtil;
import com.garnotra.ehomeharbin.support.util.ToastUtil;
import com.garnotra.ehomeharbin.support.view.SwitchView;
import com.garnotra.ehomeharbin.support.widget.loading.LoadingProgressDialog;
import com.garnotra.ehomeharbin.ui.control.doorbell.client.DoorBellClient;

import org.json.JSONObject;

import rx.Subscriber;

public class DoorBellSettingVM {
    public DoorBellSettingFragment doorBellSettingFragment;
    /**
     * Seeded from the device title in the constructor; no shown code changes it afterwards.
     */
    public ObservableField<String> name = new ObservableField<>();
    /**
     * Written from three places: the repo detail (isalarm "1"), alarm_enable 1 in setData, and
     * setDisturbClick results, so whichever arrives last wins.
     */
    public final ObservableField<Boolean> isAlarm = new ObservableField<>(false);
    /**
     * Set to 1 whenever equesGetDeviceInfo starts a load and to 2 after a door_info_update event
     * has been handled.
     */
    public final ObservableField<Integer> pageStatus = new ObservableField<>();
    public final ReplyCommand onEmptyRetryCommand = new ReplyCommand<>(() -> {
    });
    public final ReplyCommand onErrorRetryCommand = new ReplyCommand<>(() -> {

    });

    public ReplyCommand onUpdateNameClick = new ReplyCommand(() -> {

    });
    public ReplyCommand onDeleteClick = new ReplyCommand(() -> {
    });
    /**
     * Opens the alarm ring sub-page and passes this device's barcode so that page addresses the
     * same doorbell.
     */
    public ReplyCommand onAlarmClick = new ReplyCommand(() -> {
        doorBellSettingFragment.addFragment(DoorBellAlarmRingFragment.newInstance(this.doorManage.getBarcode()));
    });
    /**
     * The constructor's DoorBellSettingDate subscriber acts only when title_name equals this exact
     * string, so the two literals must stay identical or ringtone picks are ignored.
     */
    public ReplyCommand onAlarmRingClick = new ReplyCommand(() -> {
        Intent intent = new Intent(doorBellSettingFragment.getActivity(), DoorBellSelectActivity.class);
        intent.putExtra("title_name", "门铃声设置");
        doorBellSettingFragment.getActivity().startActivity(intent);
    });
    /**
     * Binding shared with the fragment; setData, the switch listeners and the reply callbacks
     * write to its views directly instead of through observables.
     */
    FragmentDoorBellSettingBinding mBidning;
    private DeviceRepo deviceRepo;
    DoorManage doorManage;
    String mnick;
    /**
     * doorManage must be non-null: its title is read here, and its barcode, eqmid and eqmsn are
     * used by every later command.
     */
    public DoorBellSettingVM(DoorBellSettingFragment doorBellSettingFragment, DoorManage doorManage, FragmentDoorBellSettingBinding Bidning) {
        this.doorBellSettingFragment = doorBellSettingFragment;
        this.doorManage = doorManage;
        deviceRepo = Injection.provideDeviceRepo();
        name.set(doorManage.getTitle());
        mBidning = Bidning;
        // Ringtone picks arrive on the bus as DoorBellSettingDate; bindToLifecycle ends this
        // subscription with the fragment.
        RxBus.getDefault().toObserverable(DoorBellSettingDate.class)
                .compose(doorBellSettingFragment.bindToLifecycle())
                .subscribe(new NextErrorSubscriber<DoorBellSettingDate>() {
                    @Override public void onNext(DoorBellSettingDate doorBellSettingDate) {
                        if ("门铃声设置".equals(doorBellSettingDate.getTitle_name())) {
                            // Registers a reply handler on the shared client, then sends the
                            // chosen ringtone code for this device's barcode.
                            DoorBellClient.getInstance().setProgressSubscriber(new ProgressSubscriber<JSONObject>(new SubscriberOnNextListener<JSONObject>() {
                                @Override
                                public void onNext(JSONObject jsonObject,LoadingProgressDialog pd) {
                                    String method = jsonObject.optString("method");
                                    // Only the ringtone result is acted on; a reply with any other
                                    // method is ignored here.
                                    if ("set_doorbell_ring_result".equals(method)) {
                                        Gson gson = new Gson();
                                        DoorBellStatus doorBellStatus = gson.fromJson(jsonObject.toString(), DoorBellStatus.class);

                                        // On success the whole load runs again, so the ringtone
                                        // label is refreshed by the next settings data rather than
                                        // set here; on failure only the dialog title changes.
                                        if(doorBellStatus.getResult() == 1){
                                            equesGetDeviceInfo();
                                        }else {
                                            pd.setTitle("门铃声设置失败");
                                        }

                                    }

                                }
                            }, doorBellSettingFragment.getActivity(), "正在设置...")).getIcvss().equesSetDoorbellRingtone(doorManage.getBarcode(), doorBellSettingDate.getCode());

                        }

                    }


                });


        // Device-list and settings data both arrive as DoorEvents carrying a flag and a JSON
        // string payload.
        RxBus.getDefault().toObserverable(DoorEvent.class)
                .compose(doorBellSettingFragment.bindToLifecycle())
                .subscribe(new NextErrorSubscriber<DoorEvent>() {
                    @Override public void onNext(DoorEvent doorEvent) {
                        if (doorEvent.flag.equals("extra_doorbell_list")) {
                            Gson gson = new Gson();

                            DoorListInfo doorListInfo = gson.fromJson(doorEvent.data, DoorListInfo.class);

                            // Looks this device's barcode up in the returned list; an empty id is
                            // treated as the doorbell being offline, which shows a toast and
                            // closes this page.
                            final String sn = DoorBellClient.getInstance().getDeviceUId(doorManage.getBarcode(), doorListInfo);
                            if (!TextUtils.isEmpty(sn)) {
                                getEquesGetDeviceInfo(sn);
                            } else {
                                ToastUtil.INSTANCE.toast("设备不在线");
                                doorBellSettingFragment.removeFragment();
                            }
                        }else if("door_info_update".equals(doorEvent.flag)){
                            Gson gson = new Gson();
                            DoorBellSettingInfo doorBellSettingInfo = gson.fromJson(doorEvent.data, DoorBellSettingInfo.class);
                            // setData ignores a null result, but pageStatus still moves to 2 in
                            // that case.
                            setData(doorBellSettingInfo);
                        pageStatus.set(2);
                        }
                    }
                });
        // Runs only after both subscriptions exist, so the events that follow this first load can
        // be handled.
        equesGetDeviceInfo();
    }
    /**
     * Asks the client for the settings of the device with the resolved id; the door_info_update
     * branch above is where settings data is applied.
     */
    private void getEquesGetDeviceInfo(String sn) {
        DoorBellClient.getInstance().getEquesGetDeviceInfo(sn);
    }
    /**
     * Reloads everything: marks the page as loading, asks the client for the device list (handled
     * by the extra_doorbell_list branch) and fetches the backend detail for eqmid to set the alarm
     * switch.
     */
    public void equesGetDeviceInfo() {

                        pageStatus.set(1);
                        DoorBellClient.getInstance().equesGetDeviceList();
                        deviceRepo.getDeviceManageDetailByEqmid(doorManage.getEqmid())
                                .subscribe(new Subscriber<DeviceManageDetail>() {
                                    @Override
                                    public void onCompleted() {

                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        // A failed detail fetch only shows the error message;
                                        // pageStatus stays at 1.
                                        ToastUtil.INSTANCE.toast(e.getMessage());
                                    }

                                    @Override
                                    public void onNext(DeviceManageDetail deviceManageDetail) {
                                        // Only the string "1" counts as on; any other value,
                                        // including null, turns both the alarm flag and the
                                        // disturb switch off.
                                        isAlarm.set("1".equals(deviceManageDetail.getDeviceDetailInfo().getIsalarm()));
                                        mBidning.svDisturb.setOpened("1".equals(deviceManageDetail.getDeviceDetailInfo().getIsalarm()));
                                    }
                                });

            }

    /**
     * Fills the views from device settings; it runs for each door_info_update, so setListener runs
     * again on every refresh.
     */
    public void setData(DoorBellSettingInfo doorBellSettingInfo){
        if(doorBellSettingInfo != null){
            Logger.e("=====","setData");
            mBidning.ringSettingDeviceId.setText(doorBellSettingInfo.getFrom());
            mBidning.ringSettingDeviceWifi.setText(doorBellSettingInfo.getWifi_config());
            mBidning.ringSettingDeviceVesion.setText("当前设备版本号: "+doorBellSettingInfo.getSw_version());
            // Only alarm_enable 1 means on; the same value drives the motion-detection switch
            // below.
            isAlarm.set(doorBellSettingInfo.getAlarm_enable()==1);
            // Codes other than 0 or 1 leave the light label and switch as they were, and the same
            // holds for alarm_enable in the next switch.
            switch (doorBellSettingInfo.getDb_light_enable()){
                case 0:
                    mBidning.ringSettingDeviceLightState.setText("已关闭");
                    mBidning.ringSettingDeviceLightSb.setOpened(false);
                    break;
                case 1:
                    mBidning.ringSettingDeviceLightState.setText("已开启");
                    mBidning.ringSettingDeviceLightSb.setOpened(true);
                    break;
            }


            switch (doorBellSettingInfo.getAlarm_enable()){
                case 0:
                    mBidning.ringSettingDeviceCheckState.setText("已关闭");
                    mBidning.ringSettingDeviceCheckSb.setOpened(false);
                    break;
                case 1:
                    mBidning.ringSettingDeviceCheckState.setText("已开启");
                    mBidning.ringSettingDeviceCheckSb.setOpened(true);
                    break;
            }
            setDoorRing(doorBellSettingInfo);
            // Listeners are attached only after the switches are set from device data, so on the
            // first pass the setOpened calls above cannot reach a listener and no command is sent.
            setListener();

        }

    }
    /**
     * Codes 0 to 2 map to fixed labels and 3 uses the name supplied with the settings; any other
     * code leaves the label unchanged.
     */
    public void setDoorRing(DoorBellSettingInfo doorBellSettingInfo ){
        switch (doorBellSettingInfo.getDoorbell_ring()){
            case 0:
                mBidning.ringSettingDeviceDoorbellRing.setText("铃声一");
                break;
            case 1:
                mBidning.ringSettingDeviceDoorbellRing.setText("铃声二");
                break;
            case 2:
                mBidning.ringSettingDeviceDoorbellRing.setText("铃声三");
                break;
            case 3:
                mBidning.ringSettingDeviceDoorbellRing.setText(doorBellSettingInfo.getDoorbell_ring_name());
                break;

        }
        // Saves the raw ring code in shared preferences under set_doorbell_ring_result, even a
        // code that got no label above.
        SharedPreUtil.put(doorBellSettingFragment.getActivity(), "set_doorbell_ring_result", doorBellSettingInfo.getDoorbell_ring());
    }
    /**
     * Maps each switch to a command: the light and motion-detection switches send 1 for on and 0
     * for off to the doorbell, while the disturb switch goes to the backend alarm mode.
     */
    void setListener(){
        mBidning.ringSettingDeviceLightSb.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOn(SwitchView view) {
                equesSetDoorbellLight(1);
            }

            @Override
            public void toggleToOff(SwitchView view) {
                equesSetDoorbellLight(0);
            }
        });
        mBidning.ringSettingDeviceCheckSb.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOn(SwitchView view) {
                equesSetPirEnable(1);
            }

            @Override
            public void toggleToOff(SwitchView view) {
                equesSetPirEnable(0);
            }
        });
        mBidning.svDisturb.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOn(SwitchView view) {

                setDisturbClick(true);
            }

            @Override
            public void toggleToOff(SwitchView view) {
                setDisturbClick(false);

            }
        });


    }
    /**
     * Sends the motion-detection flag (1 or 0) for this barcode and acts only on the
     * alarm_enable_result reply.
     */
    private void equesSetPirEnable(final int code){
        DoorBellClient.getInstance().setProgressSubscriber(new ProgressSubscriber<JSONObject>(new SubscriberOnNextListener<JSONObject>() {
            @Override
            public void onNext(JSONObject jsonObject,LoadingProgressDialog pd) {
                String method = jsonObject.optString("method");
                if ("alarm_enable_result".equals(method)) {
                    Logger.i("========人体检测状态","deviceinfo_result");
                    Gson gson = new Gson();
                    DoorBellStatus doorBellStatus = gson.fromJson(jsonObject.toString(), DoorBellStatus.class);
                    if (doorBellStatus != null) {
                        if (doorBellStatus.getResult() == 1) {
                            // On success the switch is inverted from the state it shows when the
                            // reply arrives and the label is set to match, so a switch reading
                            // open becomes closed with the closed label; any result other than 1
                            // only shows a toast.
                            if (mBidning.ringSettingDeviceCheckSb.isOpened()) {
                                mBidning.ringSettingDeviceCheckSb.setOpened(false);
                                mBidning.ringSettingDeviceCheckState.setText("已关闭");
                            } else {
                                mBidning.ringSettingDeviceCheckSb.setOpened(true);
                                mBidning.ringSettingDeviceCheckState.setText("已开启");
                            }
                        } else {
                            ToastUtil.INSTANCE.toast("人体检测设置失败");
                        }
                    }
                }
            }
        }, doorBellSettingFragment.getActivity(), "正在设置...")).getIcvss().equesSetPirEnable(doorManage.getBarcode(), code);
    }
    /**
     * Same flow as equesSetPirEnable, but for the doorbell light: it matches
     * db_light_enable_result and reports failure with its own toast.
     */
    private void equesSetDoorbellLight(final int code){
        DoorBellClient.getInstance().setProgressSubscriber(new ProgressSubscriber<JSONObject>(new SubscriberOnNextListener<JSONObject>() {
            @Override
            public void onNext(JSONObject jsonObject,LoadingProgressDialog pd) {
                String method = jsonObject.optString("method");
                if ("db_light_enable_result".equals(method)) {
                    Gson gson = new Gson();
                    DoorBellStatus doorBellStatus = gson.fromJson(jsonObject.toString(), DoorBellStatus.class);
                    if (doorBellStatus != null) {
                        if (doorBellStatus.getResult() == 1) {
                            // As with motion detection, a successful reply inverts whatever state
                            // the switch shows at that moment.
                            if (mBidning.ringSettingDeviceLightSb.isOpened()) {
                                mBidning.ringSettingDeviceLightSb.setOpened(false);
                                mBidning.ringSettingDeviceLightState.setText("已关闭");
                            } else {
                                mBidning.ringSettingDeviceLightSb.setOpened(true);
                                mBidning.ringSettingDeviceLightState.setText("已开启");
                            }
                        } else {
                            ToastUtil.INSTANCE.toast("门铃灯设置失败");
                        }
                    }
                }
            }
        }, doorBellSettingFragment.getActivity(), "正在设置...")).getIcvss().equesSetDoorbellLight(doorManage.getBarcode(), code);
    }
    /**
     * Changes the alarm mode in the backend rather than on the doorbell, keyed by the device's
     * eqmsn with the fixed first argument "0".
     */
    private void setDisturbClick(final boolean openAlarm) {
        deviceRepo.setControllerAlarmMode("0",doorManage.getEqmsn(),openAlarm)
                .compose(doorBellSettingFragment.<Object>bindToLifecycle())
                .subscribe(new ProgressSubscriber<Object>(new SubscriberOnNextListener<Object>() {
                    @Override public void onNext(Object o,LoadingProgressDialog pd) {
                        pd.setTitle("设置成功");
                        // The flag and switch change only after the backend accepts the change,
                        // and they take the requested value instead of being inverted; on error
                        // neither is touched here.
                        if(openAlarm){
                            isAlarm.set(true);
                            mBidning.svDisturb.setOpened(true);
                        }else{
                            isAlarm.set(false);
                            mBidning.svDisturb.setOpened(false);

                        }

                    }
                }, doorBellSettingFragment.mActivity,"正在设置..."));
    }
}
