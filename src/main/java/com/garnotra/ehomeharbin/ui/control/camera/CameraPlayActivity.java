/*
 * Plays the live view of one camera with the camera SDK's EZPlayer. onCreate reads the Camera,
 * wires the quality and head buttons, subscribes to RxBus rename and delete events, and starts
 * playing. Player status arrives as Handler messages in handleMessage, and the SurfaceHolder
 * callbacks hand the drawing surface to the player. Quality and head commands call EZOpenSDK on an
 * io thread and report back on the main thread. onDestroy releases the player.
 */
package com.garnotra.ehomeharbin.ui.control.camera;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v7.widget.Toolbar;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.TextView;

import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.bean.camera.Camera;
import com.garnotra.ehomeharbin.data.bean.camera.CameraErrorCode;
import com.garnotra.ehomeharbin.support.base.BaseActivity;
import com.garnotra.ehomeharbin.support.rxbus.RxBus;
import com.garnotra.ehomeharbin.support.rxbus.event.CameraUpdateEvent;
import com.garnotra.ehomeharbin.support.util.ToastUtil;
import com.garnotra.ehomeharbin.ui.control.camera.client.CameraClient;
import com.orhanobut.logger.Logger;
import com.videogo.errorlayer.ErrorInfo;
import com.videogo.openapi.EZConstants;
import com.videogo.openapi.EZOpenSDK;
import com.videogo.openapi.EZPlayer;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 实时预览: the live view of one camera (extra "com.videogo.EXTRA_DEVICE_INFO"), its video level
 * and the turning of its head. A renamed camera updates the title; a deleted one closes the screen.
 */
public class CameraPlayActivity extends BaseActivity implements SurfaceHolder.Callback, Handler.Callback {
    /** Posted with the new name when the camera is renamed */
    public static final String EVENT_CAMERA_NAME = "camera_name_update";
    /** Posted with the camera's serial when the camera is deleted */
    public static final String EVENT_CAMERA_DELETE = "camera_delete";
    /**
     * The speed passed with both the start and the stop head commands.
     */
    private static final int PTZ_SPEED = 1;

    private Camera camera;
    private EZPlayer mEZPlayer;
    /**
     * Built on the main looper with this activity as its callback, so handleMessage runs on the
     * main thread and can update mStatusView.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper(), this);
    private SurfaceHolder mSurfaceHolder;
    private TextView mStatusView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_camera_play);
        // This must be read before initToolbar and startRealPlay, both of which use camera.
        camera = (Camera) getIntent().getSerializableExtra("com.videogo.EXTRA_DEVICE_INFO");
        initToolbar();
        mStatusView = (TextView) findViewById(R.id.realplay_status);
        SurfaceView surfaceView = (SurfaceView) findViewById(R.id.realplay_sv);
        // The surface may not exist yet, so surfaceCreated supplies the holder later.
        surfaceView.getHolder().addCallback(this);
        findViewById(R.id.quality_flunet).setOnClickListener(v -> setQualityMode(EZConstants.EZVideoLevel.VIDEO_LEVEL_FLUNET));
        findViewById(R.id.quality_balanced).setOnClickListener(v -> setQualityMode(EZConstants.EZVideoLevel.VIDEO_LEVEL_BALANCED));
        findViewById(R.id.quality_hd).setOnClickListener(v -> setQualityMode(EZConstants.EZVideoLevel.VIDEO_LEVEL_HD));
        findViewById(R.id.ptz_left).setOnClickListener(v -> ptzOption(EZConstants.EZPTZCommand.EZPTZCommandLeft));
        findViewById(R.id.ptz_right).setOnClickListener(v -> ptzOption(EZConstants.EZPTZCommand.EZPTZCommandRight));
        findViewById(R.id.ptz_up).setOnClickListener(v -> ptzOption(EZConstants.EZPTZCommand.EZPTZCommandUp));
        findViewById(R.id.ptz_down).setOnClickListener(v -> ptzOption(EZConstants.EZPTZCommand.EZPTZCommandDown));

        // Both subscriptions are bound to the activity's lifecycle, so events stop arriving once
        // it is destroyed.
        RxBus.getDefault().toObserverable(CameraUpdateEvent.class)
                .filter(CameraPlayNameEventFilter.get())
                .compose(bindToLifecycle())
                .subscribe(CameraPlayNameUpdateAction.create(this));
        RxBus.getDefault().toObserverable(CameraUpdateEvent.class)
                .filter(CameraPlayDeleteEventFilter.get())
                .compose(bindToLifecycle())
                .subscribe(CameraPlayDeleteAction.create(this));
        // This can run before surfaceCreated, while mSurfaceHolder is still null; surfaceCreated
        // then passes the holder to the existing player.
        startRealPlay();
    }

    /**
     * Returns a boxed Boolean, matching the shape of an Rx filter's result.
     */
    static Boolean isCameraNameEvent(CameraUpdateEvent event) {
        return EVENT_CAMERA_NAME.equals(event.getKey());
    }

    /**
     * The event's payload comes from getDate(), and String.valueOf turns it into the title text.
     */
    void onCameraNameUpdate(CameraUpdateEvent event) {
        ((TextView) findViewById(R.id.toolbar_title)).setText(String.valueOf(event.getDate()));
    }

    static Boolean isCameraDeleteEvent(CameraUpdateEvent event) {
        return EVENT_CAMERA_DELETE.equals(event.getKey());
    }

    void onCameraDelete(CameraUpdateEvent event) {
        // Only a delete whose payload equals this camera's serial closes the screen; deletes of
        // other cameras are ignored.
        if (camera != null && camera.getVideosn().equals(event.getDate())) {
            finish();
        }
    }

    private void initToolbar() {
        Toolbar toolbar = getToolbar();
        toolbar.setNavigationIcon(R.drawable.ic_toolbar_back);
        toolbar.setNavigationOnClickListener(CameraPlayToolbarBackListener.create(this));
        ((TextView) toolbar.findViewById(R.id.toolbar_title)).setText(camera.getVideoname());
    }

    /**
     * Takes the clicked View as its parameter, matching a click listener's method shape.
     */
    void onToolbarBackClick(View view) {
        finish();
    }

    private void startRealPlay() {
        // The player is created once and reused, so a quality change restarts the same player.
        if (mEZPlayer == null) {
            mEZPlayer = CameraClient.createPlayer(camera.getVideosn(), 1);
        }
        // If the client returns no player, nothing plays and the status text is left unchanged.
        if (mEZPlayer == null) {
            return;
        }
        // 视频加密时设置视频密码
        mEZPlayer.setPlayVerifyCode(camera.getVideocode());
        // The handler and surface are set before startRealPlay, so status messages and frames have
        // somewhere to go.
        mEZPlayer.setHandler(mHandler);
        mEZPlayer.setSurfaceHold(mSurfaceHolder);
        mStatusView.setText(R.string.realplay_loading);
        mEZPlayer.startRealPlay();
    }

    private void stopRealPlay() {
        if (mEZPlayer != null) {
            mEZPlayer.stopRealPlay();
        }
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Every message is reported as handled; message types other than success and failure are
        // ignored.
        switch (msg.what) {
            case EZConstants.EZRealPlayConstants.MSG_REALPLAY_PLAY_SUCCESS:
                mStatusView.setText(R.string.realplay_playing);
                break;
            case EZConstants.EZRealPlayConstants.MSG_REALPLAY_PLAY_FAIL:
                // The SDK's error code goes through CameraErrorCode as a string to get the text
                // shown.
                ErrorInfo errorInfo = (ErrorInfo) msg.obj;
                mStatusView.setText(getString(R.string.realplay_fail,
                        CameraErrorCode.getErrorMessage(String.valueOf(errorInfo.errorCode))));
                break;
            default:
                break;
        }
        return true;
    }

    /**
     * Turns the camera's head one step; only a failure is shown.
     */
    private void ptzOption(EZConstants.EZPTZCommand command) {
        // Sends a start and then a stop, so one tap moves the head one step. Only the stop call's
        // result is emitted. The work runs on the io scheduler, keeping SDK calls off the main
        // thread.
        Observable.fromCallable(() -> {
            EZOpenSDK.getInstance().controlPTZ(camera.getVideosn(), 1, command, EZConstants.EZPTZAction.EZPTZActionSTART, PTZ_SPEED);
            return EZOpenSDK.getInstance().controlPTZ(camera.getVideosn(), 1, command, EZConstants.EZPTZAction.EZPTZActionSTOP, PTZ_SPEED);
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(CameraPlayPtzResultAction.get(), CameraPlayPtzErrorAction.get());
    }

    /**
     * A false result is only logged; only a thrown error reaches the toast.
     */
    static void onPtzResult(Boolean result) {
        Logger.d("云台控制 " + result);
    }

    static void onPtzError(Throwable e) {
        ToastUtil.INSTANCE.toast("云台控制失败");
    }

    /**
     * Sets the camera's video level; on success the live view restarts at that level.
     */
    private void setQualityMode(EZConstants.EZVideoLevel videoLevel) {
        // The level's enum ordinal is the value passed to setVideoLevel.
        Observable.fromCallable(() -> EZOpenSDK.getInstance().setVideoLevel(camera.getVideosn(), 1, videoLevel.ordinal()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(CameraPlayQualityResultAction.create(this, videoLevel), CameraPlayQualityErrorAction.create(this));
    }

    /**
     * Exactly one of the three buttons is marked selected. The player is then stopped and started
     * again at the new level.
     */
    void onQualityModeSet(EZConstants.EZVideoLevel videoLevel, Boolean result) {
        findViewById(R.id.quality_flunet).setSelected(videoLevel == EZConstants.EZVideoLevel.VIDEO_LEVEL_FLUNET);
        findViewById(R.id.quality_balanced).setSelected(videoLevel == EZConstants.EZVideoLevel.VIDEO_LEVEL_BALANCED);
        findViewById(R.id.quality_hd).setSelected(videoLevel == EZConstants.EZVideoLevel.VIDEO_LEVEL_HD);
        stopRealPlay();
        startRealPlay();
    }

    void onQualityModeError(Throwable e) {
        ToastUtil.INSTANCE.toast("设置清晰度失败");
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // The holder is kept for later startRealPlay calls and given at once to any player that
        // already exists.
        mSurfaceHolder = holder;
        if (mEZPlayer != null) {
            mEZPlayer.setSurfaceHold(holder);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Clearing the field means a later startRealPlay hands the player no stale surface.
        mSurfaceHolder = null;
    }

    @Override
    protected void onDestroy() {
        // Releasing the player and nulling the field ensures that nothing touches the player after
        // destruction.
        if (mEZPlayer != null) {
            mEZPlayer.release();
            mEZPlayer = null;
        }
        super.onDestroy();
    }
}
