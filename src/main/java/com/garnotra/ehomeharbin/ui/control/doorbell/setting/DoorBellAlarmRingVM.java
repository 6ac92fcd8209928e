/*
 * Keeps a doorbell's alarm settings as six ints: time, sensitivity, ringtone, volume, capture
 * count and mode. It loads them from the device and sends them back on save. The constructor wires
 * the volume seek bar and subscribes on RxBus to DoorBellSettingDate choices and to DoorEvent
 * device replies. It then sets pageStatus to 1 and requests the current settings. Each setter
 * updates its field, its on-screen text and a Hawk key, so all three stay in step. save() sends
 * the six fields in one call and closes the fragment on success.
 */
package com.garnotra.ehomeharbin.ui.control.doorbell.setting;

import android.content.Intent;
import android.databinding.ObservableField;
import android.widget.SeekBar;

import com.google.gson.Gson;
import com.kelin.mvvmlight.base.ViewModel;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.orhanobut.hawk.Hawk;
import com.orhanobut.logger.Logger;
import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.bean.doorbellbean.DoorBellAlarmRingInfo;
import com.garnotra.ehomeharbin.data.bean.doorbellbean.DoorBellSettingDate;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.NextErrorSubscriber;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.ProgressSubscriber;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.SubscriberOnNextListener;
import com.garnotra.ehomeharbin.databinding.FragmentDoorbellAlarmSettingBinding;
import com.garnotra.ehomeharbin.support.rxbus.RxBus;
import com.garnotra.ehomeharbin.support.rxbus.event.DoorEvent;
import com.garnotra.ehomeharbin.support.widget.loading.LoadingProgressDialog;
import com.garnotra.ehomeharbin.ui.control.doorbell.client.DoorBellClient;

public class DoorBellAlarmRingVM implements ViewModel {

    private int setting_time;//报警时间
    private int sense_sensitivity;//灵敏度
    private int ringtone;//报警铃声选择，共6种类型
    private int voice_num;//报警音量
    private int capture_num;//报警拍照张数
    private int mformat;//报警模式 0为拍照模式，1为录像模式

    /**
     * Set to 1 in the constructor before the device request and to 2 once a "door_alarm_setting"
     * reply has been applied.
     */
    public final ObservableField<Integer> pageStatus = new ObservableField<>();

    public final ReplyCommand onEmptyRetryCommand = new ReplyCommand<>(() -> {
    });
    public final ReplyCommand onErrorRetryCommand = new ReplyCommand<>(() -> {
    });
    /**
     * The title extra given to DoorBellSelectActivity is also the string the DoorBellSettingDate
     * handler switches on. Each command's title must match a case there, or the chosen value is
     * dropped.
     */
    public ReplyCommand onTimeClick = new ReplyCommand<>(() -> {
        Intent intent = new Intent(this.doorBellAlarmRingFragment.getActivity(), DoorBellSelectActivity.class);
        intent.putExtra(DoorBellSelectFragment.EXTRA_TITLE_NAME, "自动报警时间");
        this.doorBellAlarmRingFragment.getActivity().startActivity(intent);
    });
    public ReplyCommand onModeClick = new ReplyCommand<>(() -> {
        Intent intent = new Intent(this.doorBellAlarmRingFragment.getActivity(), DoorBellSelectActivity.class);
        intent.putExtra(DoorBellSelectFragment.EXTRA_TITLE_NAME, "报警模式");
        this.doorBellAlarmRingFragment.getActivity().startActivity(intent);

    });
    public ReplyCommand onCapture_numClick = new ReplyCommand<>(() -> {
        Intent intent = new Intent(this.doorBellAlarmRingFragment.getActivity(), DoorBellSelectActivity.class);
        intent.putExtra(DoorBellSelectFragment.EXTRA_TITLE_NAME, "连拍张数");
        this.doorBellAlarmRingFragment.getActivity().startActivity(intent);
    });
    public ReplyCommand onLingClick = new ReplyCommand<>(() -> {
        Intent intent = new Intent(this.doorBellAlarmRingFragment.getActivity(), DoorBellSelectActivity.class);
        intent.putExtra(DoorBellSelectFragment.EXTRA_TITLE_NAME, "监控灵敏度");
        this.doorBellAlarmRingFragment.getActivity().startActivity(intent);
    });
    public ReplyCommand onAutoRingClick = new ReplyCommand<>(() -> {
        Intent intent = new Intent(this.doorBellAlarmRingFragment.getActivity(), DoorBellSelectActivity.class);
        intent.putExtra(DoorBellSelectFragment.EXTRA_TITLE_NAME, "自动报警铃声选择");
        this.doorBellAlarmRingFragment.getActivity().startActivity(intent);

    });
    String bid;
    DoorBellAlarmRingInfo doorBellAlarmRingInfo;
    DoorBellAlarmRingFragment doorBellAlarmRingFragment;
    FragmentDoorbellAlarmSettingBinding mBidning;
    /**
     * All six setting fields start at 0 and keep that value until device data or a selection
     * arrives.
     */
    public DoorBellAlarmRingVM(DoorBellAlarmRingFragment doorBellAlarmRingFragment, String bid, FragmentDoorbellAlarmSettingBinding mBidning) {
        this.bid = bid;
        this.doorBellAlarmRingFragment = doorBellAlarmRingFragment;
        this.mBidning = mBidning;
        // Only the volume comes from this screen itself; the other settings arrive as events from
        // the select screen.
        mBidning.skBarVoiceSeekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                Logger.i("===onProgressChanged",progress+"");
                // Progress 0 is raised to 1, so a slider at the far left is sent as volume 1; for
                // example progress 0 gives 1 and progress 7 gives 7. setData's setProgress call
                // also reaches this listener whenever it moves the slider.
                int i=progress;
                if (progress==0){
                    i=1;
                }
                voice_num = i;
            }

            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        // bindToLifecycle ties the subscription to the fragment's lifecycle. Titles that match no
        // case are ignored.
        RxBus.getDefault().toObserverable(DoorBellSettingDate.class)
                .compose(doorBellAlarmRingFragment.bindToLifecycle())
                .subscribe(new NextErrorSubscriber<DoorBellSettingDate>() {
                    @Override
                    public void onNext(DoorBellSettingDate doorBellSettingDate) {

                        switch (doorBellSettingDate.getTitle_name()) {
                            case "自动报警时间"://自动报警时间

                                setSense_time(doorBellSettingDate.getCode());
                                break;
                            case "报警模式":


                                setFormat(doorBellSettingDate.getCode());
                                break;
                            case "连拍张数"://连拍张数


                                setCapture_num(doorBellSettingDate.getCode());
                                break;
                            case "监控灵敏度"://监控灵敏度


                                setSense_sensitivity(doorBellSettingDate.getCode());
                                break;
                            case "自动报警铃声选择"://自动报警铃声

                                setRingtone(doorBellSettingDate.getCode());
                                break;
                        }

                    }
                });
        // Device replies come back as DoorEvents; only those flagged "door_alarm_setting" are
        // parsed, from their JSON data, into DoorBellAlarmRingInfo.
        RxBus.getDefault().toObserverable(DoorEvent.class)
                .compose(doorBellAlarmRingFragment.bindToLifecycle())
                .subscribe(new NextErrorSubscriber<DoorEvent>() {
                    @Override
                    public void onNext(DoorEvent doorEvent) {
                        if ("door_alarm_setting".equals(doorEvent.flag)) {
                            DoorBellAlarmRingInfo doorBellAlarmRingInfo = new Gson().fromJson(doorEvent.data, DoorBellAlarmRingInfo.class);
                            setData(doorBellAlarmRingInfo);
                            pageStatus.set(2);
                        }
                    }
                });
        // Both subscriptions are registered before the request below is sent, so the reply cannot
        // arrive before anything is listening.
        pageStatus.set(1);
        DoorBellClient.getInstance().getIcvss().equesGetDevicePirInfo(bid);
    }

    /**
     * Sets a ProgressSubscriber on the shared client, which shows a "正在保存..." dialog and removes
     * the fragment on onNext. It then sends whatever the six fields hold at that moment.
     */
    public void save() {
        DoorBellClient.getInstance().setProgressSubscriber(new ProgressSubscriber<>(new SubscriberOnNextListener() {

            @Override
            public void onNext(Object t, LoadingProgressDialog pd) {
                doorBellAlarmRingFragment.removeFragment();
            }
        }, doorBellAlarmRingFragment.mActivity, "正在保存..."))
                .getIcvss()
                .equesSetDevicePirInfo(bid, setting_time, sense_sensitivity, ringtone, voice_num, capture_num, mformat);
    }


    /**
     * Goes through the setters so the text and Hawk keys match the device. Volume has no setter:
     * the field is assigned directly and the seek bar moved to it.
     */
    private void setData(DoorBellAlarmRingInfo doorBellAlarmRingInfo) {
        this.doorBellAlarmRingInfo = doorBellAlarmRingInfo;
        setSense_time(doorBellAlarmRingInfo.getSense_time());
        setSense_sensitivity(doorBellAlarmRingInfo.getSense_sensitivity());
        setRingtone(doorBellAlarmRingInfo.getRingtone());
        setCapture_num(doorBellAlarmRingInfo.getCapture_num());
        setFormat(doorBellAlarmRingInfo.getFormat());
        this.voice_num= doorBellAlarmRingInfo.getVolume();
        mBidning.skBarVoiceSeekbar.setProgress(voice_num);

    }

    /**
     * For example, 30 is stored under "hawk_auto_alarm_time" and shown as "30秒".
     */
    private void setSense_time(int time) {
        Hawk.put("hawk_auto_alarm_time",time);
        setting_time = time;
        mBidning.ringSetttingTime.setText(time + "秒");
    }

    private void setSense_sensitivity(int Sense_sensitivity) {
        sense_sensitivity = Sense_sensitivity;
        Hawk.put("hawk_monitoring_sensitivity",Sense_sensitivity);
        // Only 1 shows 高; every other value, including 0, shows 低.
        if (Sense_sensitivity == 1) {
            mBidning.ringSetttingLing.setText("高");
        } else {
            mBidning.ringSetttingLing.setText("低");
        }
    }

    private void setRingtone(int Ringtone) {
        ringtone = Ringtone;
        Hawk.put("hawk_alarm_bell_setting",Ringtone);
        // Codes 1 to 6 each get a label. Any other code still updates the field and Hawk but
        // leaves the previous text on screen.
        switch (Ringtone) {
            case 1:
                mBidning.ringSetttingVoice.setText("你是谁呀");
                break;
            case 2:
                mBidning.ringSetttingVoice.setText("嘟嘟声");
                break;
            case 3:
                mBidning.ringSetttingVoice.setText("警报声");
                break;
            case 4:
                mBidning.ringSetttingVoice.setText("尖啸声");
                break;
            case 5:
                mBidning.ringSetttingVoice.setText("静音");
                break;
            case 6:
                mBidning.ringSetttingVoice.setText("自定义");


                break;
        }

    }

    /**
     * For example, 3 is shown as "3 张".
     */
    private void setCapture_num(int num) {
        Hawk.put("hawk_number_of_shooting",num);
        capture_num = num;
        mBidning.ringSetttingNumber.setText(num + " 张");
    }

    private void setFormat(int format) {
        mformat = format;
        Hawk.put("hawk_alarm_mode_setting",format);
        // Mode 0 (photo) enables the capture-count row with a white background. Any other value
        // shows 录像 and disables and grays that row.
        if (format == 0) {
            mBidning.ringSetttingMode.setText("拍照");
            mBidning.llRingSetttingNumber.setEnabled(true);
            mBidning.llRingSetttingNumber.setBackgroundResource(R.color.white);
        } else {
            mBidning.ringSetttingMode.setText("录像");
            mBidning.llRingSetttingNumber.setEnabled(false);
            mBidning.llRingSetttingNumber.setBackgroundResource(R.color.main_bg_gray);
        }
    }


}
