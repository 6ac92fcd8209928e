/*
 * Drives a live doorbell video screen. It asks DoorBellClient for the device list, matches the
 * doorbell by barcode and opens a call onto a SurfaceView. It also handles speaker, mute and
 * push-to-talk audio. DoorEvent messages on the RxBus move it forward: a device list leads to
 * initView, showing the surface leads to surfaceCreated and the call, and a completion event sets
 * isComplete. isComplete gates snapshot and mute, and stops the 30-second timeout from failing the
 * call. playStop and playFail share the teardown of timer, chronometer, surface and call.
 */
package com.garnotra.ehomeharbin.ui.control.doorbell;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.databinding.ObservableField;
import android.media.AudioManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.View;
import android.widget.Chronometer;

import com.google.gson.Gson;
import com.kelin.mvvmlight.base.ViewModel;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.orhanobut.hawk.Hawk;
import com.orhanobut.logger.Logger;
import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.Injection;
import com.garnotra.ehomeharbin.data.bean.doorbellbean.DoorListInfo;
import com.garnotra.ehomeharbin.data.bean.doorbellbean.DoorManage;
import com.garnotra.ehomeharbin.data.repo.UserRepo;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.NextErrorSubscriber;
import com.garnotra.ehomeharbin.databinding.FragmentDoorBellVideoBinding;
import com.garnotra.ehomeharbin.support.rxbus.RxBus;
import com.garnotra.ehomeharbin.support.rxbus.event.DoorEvent;
import com.garnotra.ehomeharbin.support.util.SDCardUtil;
import com.garnotra.ehomeharbin.support.util.ScreenUtil;
import com.garnotra.ehomeharbin.support.util.ToastUtil;
import com.garnotra.ehomeharbin.ui.control.doorbell.client.DoorBellClient;

import java.util.concurrent.TimeUnit;

import org.apache.commons.lang3.StringUtils;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class DoorBellVideoVM implements ViewModel, SurfaceHolder.Callback {
    public static final String TOKEN = "DoorBellVideoVM";
    /**
     * Music stream volume read just before each speakerphone change and written back right after
     * it.
     */
    private int currVolume;
    /**
     * Mute state toggled by onNoVoiceClick; it starts false, so the setup in setVideoSize takes
     * the unmuted path.
     */
    private boolean isMuteFlag;
    /**
     * Id picked from the device list by the door's barcode and passed to equesOpenCall; initView
     * runs only when it is non-empty.
     */
    private String deviceUId;
    private int screenWidthDip;
    private int screenHeightDip;
    /**
     * Set only by the video-complete event and cleared by playStop and playFail; while false,
     * snapshot and mute only toast errorText.
     */
    private boolean isComplete;
    /**
     * Id returned by equesOpenCall in surfaceCreated; it is null until the surface exists, so
     * every call-level audio switch and the hang-up check it first.
     */
    String callId;
    private int devType = 0;// 9 为 16:9 画面，其余为 4:3
    private UserRepo mUserRepo;
    private DoorBellVideoActivity bellVideoActivity;
    private AudioManager audioManager;
    FragmentDoorBellVideoBinding mBidning;
    /**
     * Timeout subscription created in surfaceCreated and cancelled by playStop and playFail.
     */
    Subscription subscribe;
    int height = 480;
    DoorManage doorManage;
    //呼叫视图是否显示
    public ObservableField<Boolean> errorVisiable = new ObservableField<>(false);
    /**
     * Shows the errorText line; only playFail sets it true, so playStop shows the error view
     * without a reason.
     */
    public ObservableField<Boolean> errorTextVisiable = new ObservableField<>(false);
    //呼叫失败原因
    public ObservableField<String> errorText = new ObservableField<>("视频正在加载请稍候...");

    int current;// 当前媒体音量

    /**
     * Retry: clears both error flags, shows the loading indicator and requests the device list
     * again, taking the same path as startPlay.
     */
    public ReplyCommand rePlay = new ReplyCommand(() -> {
        errorVisiable.set(false);
        errorTextVisiable.set(false);
        mBidning.ringDetailAvi.show();
        DoorBellClient.getInstance().equesGetDeviceList();
    });
    /**
     * Listens for DoorEvent for as long as the activity lifecycle lasts; the event flag picks the
     * branch, and unknown flags are ignored.
     */
    public DoorBellVideoVM(DoorBellVideoActivity bellVideoActivity, DoorManage doorManage, FragmentDoorBellVideoBinding mBidning) {
        this.bellVideoActivity = bellVideoActivity;
        this.doorManage = doorManage;
        this.mUserRepo = Injection.provideUserRepo();
        this.mBidning = mBidning;
        RxBus.getDefault().toObserverable(DoorEvent.class).compose(bellVideoActivity.<DoorEvent>bindToLifecycle())
                .subscribe(new NextErrorSubscriber<DoorEvent>() {
                    @Override
                    public void onNext(DoorEvent doorEvent) {
                        if ("extra_doorbell_list".equals(doorEvent.flag)) {
                            // The device list arrives as JSON in the event data; an empty id from
                            // the barcode match is reported as the device being offline.
                            DoorListInfo doorListInfo = new Gson().fromJson(doorEvent.data, DoorListInfo.class);
                            deviceUId = DoorBellClient.getInstance().getDeviceUId(doorManage.getBarcode(), doorListInfo);
                            //若不存在,tip提示
                            if (!TextUtils.isEmpty(deviceUId)) {
                                initView();
                            } else {
                                errorText.set("设备不在线");
                                playFail();
                            }
                        } else if ("extra_doorbell_vedio_complete".equals(doorEvent.flag)) {
                            mBidning.ringDetailAvi.hide();
                            isComplete = true;
                        } else if ("extra_doorbell_login_fail".equals(doorEvent.flag)) {
                            //与视频服务器建立连接失败
                            errorText.set("建立连接失败,请检查网络连接");
                            playFail();
                        }
                    }
                });
    }

    /**
     * Starts a session; the reply comes back later as an extra_doorbell_list event, handled in the
     * constructor's subscriber.
     */
    public void startPlay() {
        mBidning.ringDetailAvi.show();
        DoorBellClient.getInstance().equesGetDeviceList();
    }
    /**
     * Audio must be set up before setVideoSize, which calls setAudioMute on audioManager. The
     * surface callback is added before the surface becomes visible, so surfaceCreated, which opens
     * the call, is received. The speaker is forced on only when no wired headset is plugged in.
     */
    private void initView() {
        errorVisiable.set(false);
        errorTextVisiable.set(false);
        initAudioManager();
        setVideoSize();
        mBidning.ringDetailClick.setOnTouchListener(new MyOnTouchListener());
        SurfaceHolder surfaceHolder = mBidning.ringDetailSurface.getHolder();
        surfaceHolder.addCallback(this);
        mBidning.ringDetailSurface.setVisibility(View.VISIBLE);
        boolean isOpenWired = audioManager.isWiredHeadsetOn();
        if (!isOpenWired) {
            openSpeaker();
        }
    }
    /**
     * Ends the video after a user action: hides the loader, stops the timer and chronometer, shows
     * the error view without its text and hangs up.
     */
    public void playStop() {
        mBidning.ringDetailAvi.hide();
        mBidning.chronometer.stop();
        mBidning.chronometer.setText("");
        errorVisiable.set(true);
        mBidning.ringDetailSurface.setVisibility(View.GONE);
        isComplete = false;
        if (subscribe != null) subscribe.unsubscribe();
        hangUpCall();
    }
    /**
     * Unlike playStop, this also shows errorText.
     */
    public void playFail() {
        // Cancelling the subscription here stops a pending timeout from calling playFail a second
        // time after this teardown.
        isComplete = false;
        if (subscribe != null) subscribe.unsubscribe();
        mBidning.chronometer.stop();
        mBidning.chronometer.setText("");
        errorVisiable.set(true);
        errorTextVisiable.set(true);
        mBidning.ringDetailAvi.hide();
        mBidning.ringDetailSurface.setVisibility(View.GONE);
        hangUpCall();
    }
    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        Logger.e(doorManage.getBarcode());
        // Opens the call to the matched device, drawing onto this surface. The timeout filter
        // reads isComplete only when the timer fires. A completion event that arrives earlier
        // therefore suppresses the failure. Results are observed on the main thread because
        // playFail changes views.
        callId = DoorBellClient.getInstance().getIcvss().equesOpenCall(deviceUId, holder.getSurface());
        //30 秒内视频未开启则按超时处理
        subscribe = Observable.timer(30, TimeUnit.SECONDS)
                .compose(bellVideoActivity.<Long>bindToLifecycle())
                .filter(aLong -> !isComplete)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {
                        errorText.set("视频超时,请检查网络,请重新尝试");
                        playFail();
                    }
                });
        // The seconds counter restarts at zero for each new surface. Each tick adds one, and the
        // listener overwrites the chronometer text with FormatMiss, so the shown time comes from
        // miss and not from the chronometer base.
        miss = 0;
        mBidning.chronometer.start();
        mBidning.chronometer.setOnChronometerTickListener(new Chronometer.OnChronometerTickListener() {
            @Override
            public void onChronometerTick(Chronometer chronometer) {
                miss++;
                chronometer.setText(FormatMiss(miss));
            }
        });
    }
    int miss = 0;
    /**
     * Turns a count of seconds into zero-padded hh:mm:ss. For example, 3725 gives 3725/3600 = 1
     * hour, 125/60 = 2 minutes and 125%60 = 5 seconds, which is "01:02:05". Hours above 99 are
     * shown with more digits.
     */
    public String FormatMiss(int miss) {
        String hh, mm;
        String ss;
        if (miss / 3600 > 9)
            hh = miss / 3600 + "";
        else
            hh = "0" + miss / 3600;
        if (miss % 3600 / 60 > 9)
            mm = miss % 3600 / 60 + "";
        else
            mm = "0" + miss % 3600 / 60;
        if (miss % 3600 % 60 > 9)
            ss = miss % 3600 % 60 + "";
        else
            ss = "0" + miss % 3600 % 60;
        return hh + ":" + mm + ":" + ss;
    }
    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        Logger.e("surfaceChanged");
    }
    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        Logger.e("surfaceDestroyed");
        // Once the callback is removed, a later initView must add it again, which it does.
        holder.removeCallback(this);
    }
    void initAudioManager() {
        // current keeps the music volume from setup; the unmute path in setAudioMute and
        // onDestroyVedio write it back.
        audioManager = (AudioManager) bellVideoActivity.getSystemService(Context.AUDIO_SERVICE);
        current = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        Logger.e("" + current);
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, current, 0);
        currVolume = current;
    }
    private void setVideoSize() {
        screenWidthDip = ScreenUtil.getScreenWidth(bellVideoActivity);
        screenHeightDip = ScreenUtil.getScreenHeight(bellVideoActivity);
        // A reported width of 1812 is replaced by 1920 before sizing. In landscape the video fills
        // the screen; in portrait its height comes from the width.
        if (screenWidthDip == 1812) {
            screenWidthDip = 1920;
        }
        setAudioMute();
        if (bellVideoActivity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            mBidning.ringDetailSurface.getHolder().setFixedSize(screenWidthDip, screenHeightDip);
        } else {
            getVerticalPixel();
        }
    }
    /**
     * Height from width by aspect ratio, using integer division: a width of 1080 gives 1080*9/16 =
     * 607 when devType is 9, and 1080*3/4 = 810 otherwise.
     */
    private void getVerticalPixel() {
        int verticalHeight;
        if (devType == 9) {
            verticalHeight = screenWidthDip * 9 / 16;
        } else {
            verticalHeight = screenWidthDip * 3 / 4;
        }
        mBidning.ringDetailSurface.getHolder().setFixedSize(screenWidthDip, verticalHeight);
    }
    /**
     * Mute silences the stream and, once a call exists, turns off both playback and recording on
     * it. Unmute restores the saved volume and calls callSpeakerSetting(false). That re-enables
     * playback, turns recording off, resets the talk button text and forces the speakerphone on.
     */
    private void setAudioMute() {
        audioManager.setStreamMute(AudioManager.STREAM_MUSIC, isMuteFlag);
        if (isMuteFlag) {
            if (null != callId) {
                DoorBellClient.getInstance().getIcvss().equesAudioPlayEnable(false, callId);
                DoorBellClient.getInstance().getIcvss().equesAudioRecordEnable(false, callId);
            }
            mBidning.sound.setImageResource(R.drawable.mute_cl_btn);
            mBidning.tvVoice.setText("静音");
        } else {
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, current, 0);
            callSpeakerSetting(false);
            mBidning.sound.setImageResource(R.drawable.door_sound_selector);
            mBidning.tvVoice.setText("外放");
        }
    }
    /**
     * Both branches re-read the current volume and write it back, the first after switching the
     * speakerphone on. Any exception is printed and ignored.
     */
    public void openSpeaker() {
        try {
            audioManager = (AudioManager) bellVideoActivity.getSystemService(Context.AUDIO_SERVICE);
            currVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            if (!audioManager.isSpeakerphoneOn()) {
                audioManager.setSpeakerphoneOn(true);
                audioManager.setStreamVolume(
                        AudioManager.STREAM_MUSIC, currVolume,
                        0);
            } else {
                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC,
                        currVolume, 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Talking turns recording on and playback off for the call and switches the speakerphone off.
     * Releasing does the reverse and switches the speakerphone back on. The button text changes
     * even when no call exists yet.
     */
    private void callSpeakerSetting(boolean speaker) {
        if (speaker) {
            mBidning.ringDetailClick.setText("松开结束");
            if (callId != null) {
                DoorBellClient.getInstance().getIcvss().equesAudioRecordEnable(true, callId);
                DoorBellClient.getInstance().getIcvss().equesAudioPlayEnable(false, callId);
            }
            closeSpeaker();
        } else {
            mBidning.ringDetailClick.setText("按住说话");
            if (callId != null) {
                DoorBellClient.getInstance().getIcvss().equesAudioPlayEnable(true, callId);
                DoorBellClient.getInstance().getIcvss().equesAudioRecordEnable(false, callId);
            }
            openSpeaker();
        }
    }
    /**
     * Returns true only for the two volume keys, which step the music stream with the system
     * volume UI and a feedback sound. False lets the caller handle any other key.
     */
    public boolean onKeyDown(int keyCode) {
        boolean returned = true;
        switch (keyCode) {
            case KeyEvent.KEYCODE_VOLUME_UP:
                audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC,
                        AudioManager.ADJUST_RAISE,
                        AudioManager.FLAG_SHOW_UI | AudioManager.FLAG_PLAY_SOUND);
                break;
            case KeyEvent.KEYCODE_VOLUME_DOWN:
                audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC,
                        AudioManager.ADJUST_LOWER,
                        AudioManager.FLAG_SHOW_UI | AudioManager.FLAG_PLAY_SOUND);
                break;
            default:
                returned = false;
                break;
        }
        return returned;
    }
    /**
     * Does nothing unless audioManager exists and the speakerphone is on; it saves the volume
     * before switching off and writes it back afterwards.
     */
    private void closeSpeaker() {
        try {
            if (audioManager != null) {
                if (audioManager.isSpeakerphoneOn()) {
                    currVolume = audioManager
                            .getStreamVolume(AudioManager.STREAM_MUSIC);
                    audioManager.setSpeakerphoneOn(false);
                    audioManager.setStreamVolume(
                            AudioManager.STREAM_MUSIC,
                            currVolume,
                            0);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Teardown on leaving the screen: hangs up, stores false under hawk_doorbell_is_exists,
     * unmutes and restores the volume saved at setup. Exceptions are printed here, so they never
     * reach the caller.
     */
    public void onDestroyVedio() {
        try {
            hangUpCall();
            Hawk.put("hawk_doorbell_is_exists", false);
            mBidning.ringDetailSurface.setVisibility(View.GONE);
            if (audioManager != null) {
                audioManager.setStreamMute(AudioManager.STREAM_MUSIC, false);
                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, current, 0);
                closeSpeaker();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Before completion it only toasts the current errorText, which may still be the loading
     * message. The file name joins the directory, the barcode followed by the current
     * milliseconds, and .jpg with no separator. The success toast follows the capture call
     * straight away.
     */
    public ReplyCommand onCampClick = new ReplyCommand<View>(() -> {
        if (!isComplete){
            ToastUtil.INSTANCE.toast(errorText.get());
        }else {
            String path = SDCardUtil.getCamPath(mUserRepo.getUid());
            boolean isCreateOk = SDCardUtil.createDirectory(path);
            if (isCreateOk) {
                path = StringUtils.join(new String[]{path, doorManage.getBarcode() +
                        System.currentTimeMillis(), ".jpg"});
                if (devType == 9) {
                    height = 360;
                }
                DoorBellClient.getInstance().getIcvss().equesSnapCapture(5, path);
                ToastUtil.INSTANCE.toast("抓拍成功");
            } else {
                ToastUtil.INSTANCE.toast("抓拍失败");
            }
        }
    });
    /**
     * Releases call and audio before finishing the activity; any exception is logged, and the
     * activity is then not finished.
     */
    public ReplyCommand onCloseClick = new ReplyCommand(() -> {
        try {
            onDestroyVedio();
            bellVideoActivity.finish();
        } catch (Exception e) {
            Logger.e("结束异常" + e.getMessage());
            e.printStackTrace();
        }

    });
    /**
     * Toggles mute only after the video has completed and a call id exists; otherwise it toasts
     * errorText or does nothing.
     */
    public ReplyCommand onNoVoiceClick = new ReplyCommand(() -> {
        if (!isComplete){
            ToastUtil.INSTANCE.toast(errorText.get());
        }else {
            if (callId != null) {
                isMuteFlag = !isMuteFlag;
                setAudioMute();
            }
        }
    });
    /**
     * Each of the three detail buttons stops the video and hangs up before opening
     * DoorDetailActivity with a type string.
     */
    public ReplyCommand onAlarmClick = new ReplyCommand(() -> {
        playStop();
        startActivity("door_alarm");
    });
    public ReplyCommand onPersonClick = new ReplyCommand(() -> {
        playStop();
        startActivity("door_person");
    });
    public ReplyCommand onPhotoClick = new ReplyCommand(() -> {
        playStop();
        startActivity("door_photo");
    });
    /**
     * Passes the door record and the type under two extras keys; the video screen itself stays
     * open.
     */
    private void startActivity(String type) {
        Intent intent = new Intent(bellVideoActivity, DoorDetailActivity.class);
        intent.putExtra("hawk_door_info", doorManage);
        intent.putExtra("door_type_jump", type);
        bellVideoActivity.startActivity(intent);
    }
    /**
     * Skipped when no call was opened, for example when the device list had no match.
     */
    private void hangUpCall() {
        if (callId != null) {
            DoorBellClient.getInstance().equesCloseCall(callId);
        }
    }
    /**
     * Push-to-talk on the talk button: press starts talking and release returns to listening. Only
     * down and up change anything, and returning true consumes every touch on the button.
     */
    private class MyOnTouchListener implements View.OnTouchListener {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    mBidning.ringDetailClick.setBackgroundResource(R.drawable.doorbell_call_talk_hit);
                    callSpeakerSetting(true);
                    break;
                case MotionEvent.ACTION_UP:
                    mBidning.ringDetailClick.setBackgroundResource(R.drawable.doorbell_call_talk_normal);
                    callSpeakerSetting(false);
                    break;
            }
            return true;
        }
    }
}
