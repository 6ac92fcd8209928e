/*
 * Drives the doorbell answer screen: it logs the doorbell client in, opens a video or audio call
 * on a surface, and maps the outcome to bindable fields the layout shows. The constructor
 * subscribes to DoorEvent messages on RxBus and then logs in, either reusing the current account
 * or switching to userId. A device-list event that finds the device online calls initView, which
 * makes the surface visible; surfaceCreated then opens the call, starts a 30-second timeout and
 * runs the elapsed-time clock. isComplete, set when the video-complete event arrives, stops the
 * timeout and unlocks the snapshot and mute commands, and callId ties every audio and hang-up step
 * to the open call.
 */
package com.garnotra.ehomeharbin.ui.control.doorbell;

import android.content.Context;
import android.content.res.Configuration;
import android.databinding.ObservableField;
import android.media.AudioManager;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.View;
import android.widget.Chronometer;

import com.google.gson.Gson;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.orhanobut.hawk.Hawk;
import com.orhanobut.logger.Logger;
import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.Injection;
import com.garnotra.ehomeharbin.data.bean.doorbellbean.DoorListInfo;
import com.garnotra.ehomeharbin.data.repo.UserRepo;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.NextErrorSubscriber;
import com.garnotra.ehomeharbin.databinding.FragmentDoorBellVideo1Binding;
import com.garnotra.ehomeharbin.support.rxbus.RxBus;
import com.garnotra.ehomeharbin.support.rxbus.event.DoorEvent;
import com.garnotra.ehomeharbin.support.util.SDCardUtil;
import com.garnotra.ehomeharbin.support.util.ScreenUtil;
import com.garnotra.ehomeharbin.support.util.ToastUtil;
import com.garnotra.ehomeharbin.ui.control.doorbell.client.DoorBellClient;

import java.util.concurrent.TimeUnit;

import org.apache.commons.lang3.StringUtils;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * 门铃接听界面
 */

public class DoorBellAnswerVm implements SurfaceHolder.Callback {
    public static final String TOKEN = "DoorBellAnswerVm";

    private UserRepo mUserRepo;
    private String bid;
    private String userId;
    /**
     * Music-stream volume read in initAudioManager; unmuting and onDestroyVedio both set the
     * stream back to it.
     */
    int current;

    private AudioManager audioManager = null;
    private int currVolume;
    //    是否静音标志
    private boolean isMuteFlag;
    /**
     * Null until surfaceCreated opens a call, so every audio and hang-up step first checks it.
     */
    String callId;
    private int screenWidthDip;
    private int screenHeightDip;
    /**
     * Set only by the video-complete event and never cleared, so once true it stops any pending
     * timeout for good and lets the snapshot and mute buttons act instead of toasting errorText.
     */
    private boolean isComplete;
    DoorBellAnswerNewActivity doorBellAnswerNewActivity;
    FragmentDoorBellVideo1Binding mBidning;
    /**
     * Chooses the portrait aspect ratio in getVerticalPixel, 16:9 when it is 9 and 4:3 otherwise.
     * It starts at 0 and is not reassigned here.
     */
    private int devType = 0;
    int height = 480;
    //    视频/图片
    public ObservableField<Boolean> observableField = new ObservableField<>(true);
    /**
     * 设置默认图片
     */
    public ObservableField<String> stringObservableField = new ObservableField<>("");

    /**
     * Holds the failure message shown with the replay view, and is also the toast text when a
     * button is pressed before the video completes.
     */
    public ObservableField<String> errorText = new ObservableField<>("视频正在加载请稍候...");

    private boolean isSameUser;

    /**
     * The bus subscription is set up before any login call, so the list, complete and login-fail
     * events from that login are caught. bindToLifecycle ends it with the activity.
     */
    public DoorBellAnswerVm(DoorBellAnswerNewActivity doorBellAnswerNewActivity, String bid, String userid, final FragmentDoorBellVideo1Binding mBidning, boolean isHasVideo) {
        this.doorBellAnswerNewActivity = doorBellAnswerNewActivity;
        this.bid = bid;
        this.userId = userid;
        Logger.e("bid:" + bid);
        Logger.e("userid:" + userid);
        mUserRepo = Injection.provideUserRepo();
        this.mBidning = mBidning;
        observableField.set(isHasVideo);
        stringObservableField.set("");
        RxBus.getDefault().toObserverable(DoorEvent.class).compose(doorBellAnswerNewActivity.bindToLifecycle()).subscribe(new NextErrorSubscriber<DoorEvent>() {
            @Override
            public void onNext(DoorEvent doorEvent) {
                if ("extra_doorbell_list".equals(doorEvent.flag)) {
                    DoorListInfo doorListInfo = new Gson().fromJson(doorEvent.data, DoorListInfo.class);
                    // The event carries a JSON device list, and initView runs only if this bid is
                    // online in it. Otherwise the screen fails with "device offline".
                    if (DoorBellClient.getInstance().getDeviceIsonLine(bid, doorListInfo)) {
                        initView();
                    } else {
                        errorText.set("设备不在线");
                        playFail();
                    }
                } else if ("extra_doorbell_vedio_complete".equals(doorEvent.flag)) {
                    // isHasVideo is the constructor argument, not the observable field. Video mode
                    // hides the loading indicator, while picture mode shows the image path stored
                    // under the Hawk key.
                    if (isHasVideo) {
                        mBidning.ringDetailAvi.hide();
                    } else {
                        stringObservableField.set(Hawk.get("hawk_door_cut_pic", ""));
                    }
                    isComplete = true;
                } else if ("extra_doorbell_login_fail".equals(doorEvent.flag)) {
                    errorText.set("建立连接失败,请检查网络连接");
                    playFail();
                }
            }
        });
        if (isHasVideo) {
            mBidning.ringDetailAvi.show();
        }
        // With the same account already logged in, the view opens at once. Any other login path
        // shows the view only after a list event arrives.
        if (DoorBellClient.getInstance().getIsSameUser(userId)) {
            Logger.e("不需要切换的账户");
            isSameUser = true;
            if (DoorBellClient.getInstance().isLogin()) {
                initView();
            } else {
                DoorBellClient.getInstance().equesLogin();
            }
        } else {
            Logger.e("需要切换的账户");
            isSameUser = false;
            DoorBellClient.getInstance().equesLoginAnswer(userId);
        }
    }

    public boolean isSameUser() {
        return isSameUser;
    }

    /**
     * Guarded by surface visibility, so repeated list events do not register the callback twice.
     * Setting the surface VISIBLE makes the system call surfaceCreated, which opens the call. The
     * loudspeaker is switched on only when no wired headset is plugged in.
     */
    private void initView() {
        if (mBidning.ringDetailSurface.getVisibility() != View.VISIBLE) {
            initAudioManager();
            setVideoSize();
            mBidning.ringDetailClick.setOnTouchListener(new MyOnTouchListener());
            SurfaceHolder surfaceHolder = mBidning.ringDetailSurface.getHolder();
            surfaceHolder.addCallback(this);
            mBidning.ringDetailSurface.setVisibility(View.VISIBLE);
            boolean bo = audioManager.isWiredHeadsetOn();
            if(!bo){
                openSpeaker();
            }
        }
    }

    /**
     * Hiding the surface triggers surfaceDestroyed while it is GONE, so the callback is removed
     * there. This lets rePlay call initView and register it afresh.
     */
    public void playFail() {
        mBidning.chronometer.stop();
        mBidning.chronometer.setText("");
        errorVisiable.set(true);
        mBidning.ringDetailAvi.hide();
        mBidning.ringDetailSurface.setVisibility(View.GONE);
        hangUpCall();
    }

    public ObservableField<Boolean> errorVisiable = new ObservableField<>(false);

    /**
     * Clears the error view and goes back through initView. The surface is GONE after playFail, so
     * the full setup runs again.
     */
    public ReplyCommand rePlay = new ReplyCommand<>(() -> {
        errorVisiable.set(false);
        mBidning.ringDetailAvi.show();
        initView();
    });

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        Logger.e(bid);
        // In video mode the call renders into the holder's Surface. Otherwise the overload taking
        // the view and null is used and the voice error view is hidden.
        if (observableField.get()) {
            callId = DoorBellClient.getInstance().getIcvss().equesOpenCall(bid, holder.getSurface());
            // Fires once after 30 seconds. The filter drops it if the complete event arrived
            // first, and observeOn moves the failure handling to the main thread for the UI
            // updates.
            Observable.timer(30, TimeUnit.SECONDS).compose(doorBellAnswerNewActivity.bindToLifecycle()).filter(aLong -> !isComplete).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Long>() {
                @Override
                public void call(Long aLong) {
                    errorText.set("视频超时,请检查网络,请重新尝试");
                    playFail();
                }
            });
        } else {
            mBidning.voiceError.setVisibility(View.GONE);
            callId = DoorBellClient.getInstance().getIcvss().equesOpenCall(bid, mBidning.ringDetailSurface, null);
            Observable.timer(30, TimeUnit.SECONDS).compose(doorBellAnswerNewActivity.bindToLifecycle()).filter(aLong -> !isComplete).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Long>() {
                @Override
                public void call(Long aLong) {
                    errorText.set("视频超时,请检查网络,请重新尝试");
                    mBidning.voiceError.setVisibility(View.VISIBLE);

                    playFail();
                }
            });
        }
        // Restarts the count for this call. Each chronometer tick adds one and replaces the
        // chronometer's own text with FormatMiss.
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

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        Logger.e("surfaceChanged");
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        Logger.e("surfaceDestroyed");
        // The callback is removed only when the surface was hidden, so the next initView does not
        // register it twice. Otherwise the call is closed and surfaceCreated opens it again.
        if (mBidning.ringDetailSurface.getVisibility() != View.VISIBLE) {
            holder.removeCallback(this);
        } else {
            hangUpCall();
        }
    }

    /**
     * Tears down in this order: clear the Hawk existence flag, close the call, stop the clock,
     * then unmute the music stream, restore the saved volume and turn the loudspeaker off. The
     * audio steps are skipped if initView never ran.
     */
    public void onDestroyVedio() {
        Hawk.put("hawk_doorbell_is_exists",false);
        hangUpCall();
        if (null != mBidning) {
            if (mBidning.chronometer != null) {
                mBidning.chronometer.stop();
            }
        }
        if (audioManager != null) {
            audioManager.setStreamMute(AudioManager.STREAM_MUSIC, false);
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, current, 0);// 设置结束通话时的音量
            closeSpeaker();
        }
    }

    /**
     * Elapsed seconds of the current call, reset in surfaceCreated.
     */
    int miss = 0;

    /**
     * Snapshots are allowed only after completion and if the per-user camera directory exists or
     * can be created. The file name joins the parts with no separator, e.g. directory + "abc" +
     * "12345" + ".jpg".
     */
    public ReplyCommand onCampClick = new ReplyCommand(() -> {
        if (!isComplete) {
            ToastUtil.INSTANCE.toast(errorText.get());
        } else {
            String path = SDCardUtil.getCamPath(mUserRepo.getUid());
            boolean isCreateOk = SDCardUtil.createDirectory(path);
            if (isCreateOk) {
                path = StringUtils.join(new String[]{path, bid + System.currentTimeMillis(), ".jpg"});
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
     * Runs the same teardown as onDestroyVedio before closing the activity; any exception is
     * logged rather than thrown.
     */
    public ReplyCommand onCloseClick = new ReplyCommand(() -> {
        try {
            onDestroyVedio();
            doorBellAnswerNewActivity.finish();
        } catch (Exception e) {
            Logger.e("结束异常" + e.getMessage());
            e.printStackTrace();
        }
    });

    /**
     * Toggling needs both a completed video and an open call; setAudioMute then applies the new
     * flag.
     */
    public ReplyCommand onNoVoiceClick = new ReplyCommand(() -> {
        if (!isComplete) {
            ToastUtil.INSTANCE.toast(errorText.get());
        } else {
            if (callId != null) {
                isMuteFlag = !isMuteFlag;
                setAudioMute();
            }
        }
    });

    /**
     * Splits seconds into zero-padded hours, minutes and seconds. For example, 3725 gives
     * 3725/3600 = 1 → "01", 125/60 = 2 → "02", 125%60 = 5 → "05", so "01:02:05". Hours above 99
     * print with more digits.
     */
    public String FormatMiss(int miss) {
        String hh = "";
        hh = miss / 3600 > 9 ? "" + miss / 3600 : "0" + miss / 3600;
        String mm = "";
        mm = miss % 3600 / 60 > 9 ? "" + miss % 3600 / 60 : "0" + miss % 3600 / 60;
        String ss = "";
        ss = miss % 3600 % 60 > 9 ? "" + miss % 3600 % 60 : "0" + miss % 3600 % 60;
        return hh + ":" + mm + ":" + ss;
    }

    /**
     * Records the current music volume in both current and currVolume; writing the same value back
     * leaves the level unchanged.
     */
    void initAudioManager() {
        audioManager = (AudioManager) doorBellAnswerNewActivity.getSystemService(Context.AUDIO_SERVICE);
        current = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        Logger.e("" + current);
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, current, 0);
        currVolume = current;
    }

    /**
     * 横竖屏处理
     */
    private void setVideoSize() {
        screenWidthDip = ScreenUtil.getScreenWidth(doorBellAnswerNewActivity);
        screenHeightDip = ScreenUtil.getScreenHeight(doorBellAnswerNewActivity);
        if (screenWidthDip == 1812) {
            screenWidthDip = 1920;
        }
        setAudioMute();
        if (doorBellAnswerNewActivity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            mBidning.ringDetailSurface.getHolder().setFixedSize(screenWidthDip, screenHeightDip);
        } else {
            getVerticalPixel();
        }
    }

    /**
     * Height follows the full width, e.g. width 1080 gives 1080*3/4 = 810 for 4:3, or 1080*9/16 =
     * 607 when devType is 9.
     */
    private void getVerticalPixel() {
        int verticalHeight = 0;
        if (devType == 9) {
            verticalHeight = screenWidthDip * 9 / 16;
        } else {
            verticalHeight = screenWidthDip * 3 / 4;
        }

        mBidning.ringDetailSurface.getHolder().setFixedSize(screenWidthDip, verticalHeight);
    }

    /**
     * Muting silences the phone's music stream and, when a call is open, turns off both playback
     * and recording. Unmuting restores the saved volume and returns to listen mode through
     * callSpeakerSetting(false).
     */
    private void setAudioMute() {
        audioManager.setStreamMute(AudioManager.STREAM_MUSIC, isMuteFlag);
        if (isMuteFlag) {
            if (callId != null) {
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
     * Re-fetches the audio service into the field. It changes routing only if the loudspeaker is
     * off and keeps the volume the stream had just before.
     */
    public void openSpeaker() {
        try {
            audioManager = (AudioManager) doorBellAnswerNewActivity.getSystemService(Context.AUDIO_SERVICE);
            currVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            if (!audioManager.isSpeakerphoneOn()) {
                audioManager.setSpeakerphoneOn(true);
                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC,
                        currVolume,
                        0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * true is talk mode, which records, stops playback and turns off the loudspeaker. false is
     * listen mode, which plays, stops recording and turns the loudspeaker on. The button label
     * changes even when no call is open.
     */
    private void callSpeakerSetting(boolean f) {
        if (f) {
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
     * Does nothing without an audio manager or when the loudspeaker is already off; it keeps the
     * stream volume as it was before switching.
     */
    private void closeSpeaker() {
        try {
            if (audioManager != null) {
                if (audioManager.isSpeakerphoneOn()) {
                    currVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                    audioManager.setSpeakerphoneOn(false);
                    audioManager.setStreamVolume(AudioManager.STREAM_MUSIC,
                            currVolume,
                            0);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Push-to-talk: pressing enters talk mode and releasing returns to listen mode. Returning true
     * consumes ACTION_DOWN, so the view keeps getting the later ACTION_UP.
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

    /**
     * Does nothing until a call has been opened. callId is not cleared, so later calls close the
     * same id again.
     */
    private void hangUpCall() {
        if (callId != null) {
            DoorBellClient.getInstance().equesCloseCall(callId);
        }
    }

    /**
     * Takes a key code and adjusts only the music stream, showing the system volume UI. It returns
     * true only for the volume keys, so the caller can consume just those.
     */
    public boolean onKeyDown(int voice) {
        boolean result = false;
        AudioManager am = audioManager != null ? audioManager : (AudioManager) doorBellAnswerNewActivity.getSystemService(Context.AUDIO_SERVICE);
        switch (voice) {
            case KeyEvent.KEYCODE_VOLUME_DOWN:// 降低音量
                result = true;
                am.adjustStreamVolume(AudioManager.STREAM_MUSIC,
                        AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI | AudioManager.FLAG_PLAY_SOUND);
                break;
            case KeyEvent.KEYCODE_VOLUME_UP:// 增大音量
                result = true;
                am.adjustStreamVolume(AudioManager.STREAM_MUSIC,
                        AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI | AudioManager.FLAG_PLAY_SOUND);
                break;
        }
        return result;
    }
}
