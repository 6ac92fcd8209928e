/*
 * Plays back an alarm's recording. onCreate reads the EZAlarmInfo, shows its name and time, and
 * fetches the camera list. startPlayback creates the player, sets the verification code from the
 * matching camera, and plays a 60-second span from the alarm's start time. Status arrives in
 * handleMessage on the main thread, and onDestroy stops and releases the player.
 */
package com.garnotra.ehomeharbin.ui.control.camera;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v7.widget.Toolbar;
import android.view.SurfaceView;
import android.widget.TextView;

import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.Injection;
import com.garnotra.ehomeharbin.data.bean.camera.Camera;
import com.garnotra.ehomeharbin.data.bean.camera.CameraErrorCode;
import com.garnotra.ehomeharbin.support.base.BaseActivity;
import com.videogo.errorlayer.ErrorInfo;
import com.videogo.openapi.EZConstants;
import com.videogo.openapi.EZOpenSDK;
import com.videogo.openapi.EZPlayer;
import com.videogo.openapi.bean.EZAlarmInfo;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * 查看录像: plays back the recording the camera cloud keeps of an alarm (extra
 * "com.videogo.EXTRA_ALARM_INFO", from the alarm picture) from the alarm's time, through the camera
 * SDK's player as the live view plays; the camera's verification code is the one on the user's
 * camera list.
 */
public class CameraPlayBackActivity extends BaseActivity implements Handler.Callback {
    /** The span from the alarm's time in which its recording is looked for */
    private static final int PLAYBACK_SPAN_SECONDS = 60;

    private EZAlarmInfo alarmInfo;
    private EZPlayer mEZPlayer;
    /**
     * Built on the main looper with this activity as its callback, so handleMessage can update
     * views.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper(), this);
    private TextView mStatusView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_camera_play_back);
        // Must be present: the toolbar title and time lines just below read from it at once.
        alarmInfo = getIntent().getParcelableExtra("com.videogo.EXTRA_ALARM_INFO");
        Toolbar toolbar = getToolbar();
        toolbar.setNavigationIcon(R.drawable.ic_toolbar_back);
        toolbar.setNavigationOnClickListener(v -> finish());
        ((TextView) toolbar.findViewById(R.id.toolbar_title)).setText(alarmInfo.getAlarmName());
        ((TextView) findViewById(R.id.playback_time)).setText(alarmInfo.getAlarmStartTime());
        mStatusView = (TextView) findViewById(R.id.playback_status);
        mStatusView.setText(R.string.realplay_loading);
        // The list is fetched only to find the camera's verification code. A failed fetch shows
        // the error message and never creates a player.
        Injection.provideDeviceRepo().getCameraList()
                .compose(bindToLifecycle())
                .subscribe(this::startPlayback, e -> mStatusView.setText(getString(R.string.playback_fail, e.getMessage())));
    }

    private void startPlayback(List<Camera> cameras) {
        // The player is created from the alarm's device serial and camera number.
        mEZPlayer = EZOpenSDK.getInstance().createPlayer(alarmInfo.getDeviceSerial(), alarmInfo.getCameraNo());
        // If no camera matches, no code is set. If several match, the last match's code is the one
        // used.
        for (Camera camera : cameras) {
            if (camera.getVideosn().equals(alarmInfo.getDeviceSerial())) {
                mEZPlayer.setPlayVerifyCode(camera.getVideocode());
            }
        }
        Calendar startTime = Calendar.getInstance();
        try {
            // The time is read in the "yyyy-MM-dd HH:mm:ss" pattern. Text in any other pattern
            // fails to parse, and the raw string is shown in the failure text.
            startTime.setTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(alarmInfo.getAlarmStartTime()));
        } catch (ParseException e) {
            mStatusView.setText(getString(R.string.playback_fail, alarmInfo.getAlarmStartTime()));
            // This return comes after the player is created but before it is started; onDestroy
            // still releases it.
            return;
        }
        // Cloning keeps startTime unchanged while the span is added. An alarm at 12:00:00 plays
        // from 12:00:00 to 12:01:00.
        Calendar stopTime = (Calendar) startTime.clone();
        stopTime.add(Calendar.SECOND, PLAYBACK_SPAN_SECONDS);
        mEZPlayer.setHandler(mHandler);
        mEZPlayer.setSurfaceHold(((SurfaceView) findViewById(R.id.playback_sv)).getHolder());
        mEZPlayer.startPlayback(startTime, stopTime);
    }

    /**
     * Every message is reported as handled; message types other than success, finish and failure
     * are ignored.
     */
    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case EZConstants.EZPlaybackConstants.MSG_REMOTEPLAYBACK_PLAY_SUCCUSS:
                mStatusView.setText(R.string.playback_playing);
                break;
            case EZConstants.EZPlaybackConstants.MSG_REMOTEPLAYBACK_PLAY_FINISH:
                mStatusView.setText(R.string.playback_finish);
                break;
            case EZConstants.EZPlaybackConstants.MSG_REMOTEPLAYBACK_PLAY_FAIL:
                mStatusView.setText(getString(R.string.playback_fail,
                        CameraErrorCode.getErrorMessage(String.valueOf(((ErrorInfo) msg.obj).errorCode))));
                break;
            default:
                break;
        }
        return true;
    }

    @Override
    protected void onDestroy() {
        if (mEZPlayer != null) {
            // Playback is stopped before release so the player is not freed while it is still
            // playing.
            mEZPlayer.stopPlayback();
            mEZPlayer.release();
            mEZPlayer = null;
        }
        super.onDestroy();
    }
}
