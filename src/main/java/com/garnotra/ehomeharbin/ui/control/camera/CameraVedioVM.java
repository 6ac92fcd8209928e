/*
 * Shows a camera's live video: on construction it requests the camera detail, then starts an
 * EZPlayer stream on the binding's surface view. The player reports back through mHandler, which
 * steps the loading percentage, applies the success UI, or stops playback and shows the error
 * text. mStatus carries the playback state between these steps: startRealPlay sets 1,
 * handlePlaySuccess sets 3 and stopRealPlay sets 2, and startPaly restarts only from 0, 2, 4 or 5.
 * The observable fields drive the loading overlay, and orientation requests go through
 * ScreenOrientationHelper, where a forced orientation overrides sensor changes. onDestroy releases
 * the player and nulls the handler and helper, so it belongs at the end of the lifecycle.
 */
package com.garnotra.ehomeharbin.ui.control.camera;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.databinding.ObservableField;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.kelin.mvvmlight.command.ReplyCommand;
import com.orhanobut.logger.Logger;
import com.videogo.errorlayer.ErrorInfo;
import com.videogo.exception.BaseException;
import com.videogo.openapi.EZConstants;
import com.videogo.openapi.EZPlayer;
import com.videogo.util.ConnectionDetector;
import com.videogo.util.LocalInfo;
import com.videogo.util.LogUtil;
import com.videogo.widget.CheckTextButton;
import com.videogo.widget.CustomRect;
import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.Injection;
import com.garnotra.ehomeharbin.data.bean.camera.Camera;
import com.garnotra.ehomeharbin.data.bean.camera.CameraDetail;
import com.garnotra.ehomeharbin.data.repo.DeviceRepo;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.ProgressSubscriber;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.SubscriberOnNextListener;
import com.garnotra.ehomeharbin.databinding.FragmentCameraVedioBinding;
import com.garnotra.ehomeharbin.support.widget.loading.LoadingProgressDialog;
import com.garnotra.ehomeharbin.ui.control.camera.client.CameraClient;
import com.garnotra.ehomeharbin.ui.control.camera.client.RealPlaySquareInfo;
import com.garnotra.ehomeharbin.ui.control.camera.common.ScreenOrientationHelper;

public class CameraVedioVM {
    private ScreenOrientationHelper mScreenOrientationHelper;

    /**
     * Starts at 5 and is set to 2 once the detail arrives; both retry commands simply re-run the
     * detail request.
     */
    public final ObservableField<Integer> pageStatus = new ObservableField<>(5);
    public final ReplyCommand onEmptyRetryCommand = new ReplyCommand<>(() -> getCameraDetail());
    public final ReplyCommand onErrorRetryCommand = new ReplyCommand<>(() -> getCameraDetail());

    private CameraVedioFragment cameraVedioFragment;
    private FragmentCameraVedioBinding mBinding;
    private DeviceRepo deviceRepo;
    private Camera camera;
    private CameraDetail mCameraDetail;
    /**
     * startPaly does nothing while this holds landscape, and updateOrientation reads it to choose
     * between portrait lock and sensor rotation.
     */
    private int mOrientation = Configuration.ORIENTATION_PORTRAIT;
    /**
     * Playback state shared by the start, stop and success paths; see the overview for which
     * method writes which value.
     */
    private int mStatus = 0;
    private boolean mIsOnStop = false;
    private EZPlayer mEZPlayer = null;
    public ObservableField<String> loadingProgress = new ObservableField<>("");
    /**
     * Snapshot of the player's stream flow, taken on play success and reset to 0 on stop.
     */
    private long mStreamFlow = 0;
    private RealPlaySquareInfo mRealPlaySquareInfo = null;
    private float mRealRatio = 9f / 16f;
    private static final float MIN_RATIO = 9f / 16f;
    private boolean mIsOnTalk = false;
    /**
     * ORIENTATION_UNDEFINED means nothing is forced; any other value makes setOrientation ignore
     * requests until it is reset.
     */
    private int mForceOrientation = Configuration.ORIENTATION_UNDEFINED;

    /**
     * Overlay flags, set as a group by setStartloading, setLoadingSuccess and setLoadingFail.
     */
    public ObservableField<Boolean> loadingRL = new ObservableField<>(true);
    public ObservableField<Boolean> loadingTV = new ObservableField<>(false);
    public ObservableField<String> loadingTVText = new ObservableField<>("");
    public ObservableField<Boolean> loadingLoadingTextView = new ObservableField<>(true);
    public ObservableField<Boolean> loadingIV = new ObservableField<>(false);
    public ObservableField<Boolean> realPlayBG = new ObservableField<>(true);

    /**
     * The fullscreen button is looked up from the binding root, so the binding must already be
     * inflated; getCameraDetail runs last, after every field it relies on is set.
     */
    public CameraVedioVM(CameraVedioFragment cameraVedioFragment, Camera camera, FragmentCameraVedioBinding mBinding) {
        this.cameraVedioFragment = cameraVedioFragment;
        this.camera = camera;
        this.mBinding = mBinding;
        deviceRepo = Injection.provideDeviceRepo();
        mRealPlaySquareInfo = new RealPlaySquareInfo();

        CheckTextButton mFullscreenButton = (CheckTextButton) mBinding.getRoot().findViewById(R.id.fullscreen_button);
        mScreenOrientationHelper = new ScreenOrientationHelper(cameraVedioFragment.getActivity(), mFullscreenButton);
        mLocalInfo = LocalInfo.getInstance();
        getCameraDetail();
    }

    private void getCameraDetail() {
        // Bound to the fragment lifecycle so the result is dropped once the fragment ends;
        // ProgressSubscriber shows a dialog while waiting, and onNext stores the detail before
        // startPaly, which returns early without it.
        deviceRepo.getCameraDetail(camera.getVideosn()).compose(cameraVedioFragment.<CameraDetail>bindToLifecycle()).subscribe(new ProgressSubscriber(new SubscriberOnNextListener<CameraDetail>() {
            @Override
            public void onNext(CameraDetail cameraDetail, LoadingProgressDialog pd) {
                pageStatus.set(2);
                mCameraDetail = cameraDetail;
                startPaly();
            }
        }, cameraVedioFragment.getActivity(), "正在加载..."));

    }


    // 播放器回调消息，按阶段更新加载进度
    private Handler mHandler=new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // Codes 100, 125, 126 and 127 each move the progress text (20, 40, 60, 80 percent),
            // 102 applies the success path and 114 carries an ErrorInfo in obj.
            switch (msg.what)
            {
                case 100:
                    updateLoadingProgress(20);
                    handleGetCameraInfoSuccess();
                    break;
                case 125:
                    updateLoadingProgress(40);
                    break;
                case 126:
                    updateLoadingProgress(60);
                    break;
                case 127:
                    updateLoadingProgress(80);
                    break;
                case 102:
                    handlePlaySuccess(msg);
                    break;
                case 114:
                    // The error stops playback and is shown on the overlay.
                    final ErrorInfo errorInfo = (ErrorInfo) msg.obj;
                    // stopRealPlay sets mStatus to 2, which lets a later startPaly try again.
                    stopRealPlay();
                    setRealPlayFailUI(errorInfo.description);
                break;
                default:
                    break;
            }

            // Returning false lets the Handler's own handleMessage run as well.
            return false;
        }
    });

    private LocalInfo mLocalInfo=null;
    private void handleGetCameraInfoSuccess()
    {
        LogUtil.infoLog("ContentValues", "handleGetCameraInfoSuccess");
        updateUI();
}

    private void updateUI() {
    }

    private void handlePlaySuccess(Message msg) {
        // Status 3 makes startRealPlay return early and makes updateOrientation enable sensor
        // rotation.
        mStatus = 3;
        setRealPlaySound();

        // 0.5625 equals MIN_RATIO (9/16), so mRealRatio <= MIN_RATIO holds and initOperateBarUI
        // gets true.
        mRealRatio = 0.5625F;

        boolean bSupport = true;
        if(bSupport) {
            initOperateBarUI(mRealRatio <= MIN_RATIO);
            initUI();
            if(mRealRatio <= MIN_RATIO) {
            }
        }
        // setRealPlaySuccessUI runs after mStatus is 3, so its updateOrientation call takes the
        // sensor branch.
        setRealPlaySvLayout();
        setRealPlaySuccessUI();
        updatePtzUI();
        updateTalkUI();
        if(mCameraDetail != null) {
            if(mCameraDetail.isSupportTalk() != EZConstants.EZTalkbackCapability.EZTalkbackNoSupport) {
            }
        }
        if(null != mEZPlayer)
            mStreamFlow = mEZPlayer.getStreamFlow();

    }

    private void updateTalkUI() {

    }

    private void updatePtzUI() {

    }

    private void setRealPlaySuccessUI() {
        updateOrientation();
        setLoadingSuccess();
        realPlayBG.set(true);
        if(mCameraDetail != null) {
        }
    }

    private void setRealPlaySvLayout() {
        setPlayScaleUI(1.0F, null, null);

    }

    private float mPlayScale = 1.0F;
    /**
     * Acts only when the scale changes: with mPlayScale at 1.0, a call with 1.0 does nothing;
     * otherwise the display region is switched off and the new scale stored even if the player
     * threw.
     */
    private void setPlayScaleUI(float scale, CustomRect oRect, CustomRect curRect) {
        if(mPlayScale != scale) {
            try {
                if(null != mEZPlayer)
                    mEZPlayer.setDisplayRegion(false,null,null);
            } catch (BaseException e) {
                e.printStackTrace();
            }
            mPlayScale = scale;
        }
    }

    private void initUI() {
        if(mCameraDetail != null) {
        }
    }

    private void initOperateBarUI(boolean bigScreen) {

    }

    /**
     * Sound type 0 closes sound and any other value opens it; without a player nothing happens.
     */
    private void setRealPlaySound() {
        if (null != mEZPlayer) {
            if (mRealPlaySquareInfo.mSoundType == 0) {
                mEZPlayer.closeSound();
            } else {
                mEZPlayer.openSound();
            }
        }
    }

    private void setRealPlayFailUI(String errorStr) {
        updateOrientation();
        setLoadingFail(errorStr);
        realPlayBG.set(false);
        // The failure overlay shows errorStr and hides the playback background.
        hideControlRlAndFullOperateBar(true);

    }

    private void hideControlRlAndFullOperateBar(boolean excludeLandscapeTitle) {
    }
    private void updateOrientation()
    {
        if (mIsOnTalk)
        {
            if (mEZPlayer != null && mCameraDetail != null
                    && mCameraDetail.isSupportTalk() != EZConstants.EZTalkbackCapability.EZTalkbackNoSupport) {
                setOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
            } else {
                setForceOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
        } else if(mStatus == 3)
        {
            setOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
        } else if(mOrientation == Configuration.ORIENTATION_PORTRAIT) {
            setOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else {
            setOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
        }
    }

    /**
     * Setting the same value only logs. A value other than ORIENTATION_UNDEFINED rotates the
     * screen if it differs from mOrientation and then locks the sensor; ORIENTATION_UNDEFINED
     * lifts the lock and re-runs updateOrientation.
     */
    public void setForceOrientation(int forceOrientation) {
        if(mForceOrientation == forceOrientation) {
            Logger.e("setForceOrientation no change");
        } else {
            mForceOrientation = forceOrientation;
            if(mForceOrientation != Configuration.ORIENTATION_UNDEFINED) {
                if(mForceOrientation != mOrientation) {
                    if (mForceOrientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                        mScreenOrientationHelper.portrait();
                    }else {
                        mScreenOrientationHelper.landscape();
                    }
                }
                mScreenOrientationHelper.disableSensorOrientation();
            } else {
                updateOrientation();
            }
        }
    }

    private void setOrientation(int screenOrientation) {
        // While an orientation is forced, sensor requests are ignored and only logged.
        if (mForceOrientation != Configuration.ORIENTATION_UNDEFINED) {
            Logger.e("setOrientation mForceOrientation:"+mForceOrientation);
        } else {
            if(screenOrientation == ActivityInfo.SCREEN_ORIENTATION_SENSOR) {
                mScreenOrientationHelper.enableSensorOrientation();
            } else {
                mScreenOrientationHelper.disableSensorOrientation();
            }
        }
    }


    private void updateLoadingProgress(int progress)
    {
        // For example 40 becomes the text "40%".
        loadingProgress.set(progress + "%");
    }

    public void setLoadingFail(String errorStr)
    {

        // Failure state: overlay and error text visible, loading text and image hidden.
        loadingRL.set(true);
        loadingTV.set(true);
        loadingTVText.set(errorStr);
        loadingLoadingTextView.set(false);
        loadingIV.set(false);
    }
    private void setLoadingSuccess()
    {
        // Success hides every part of the overlay.
        loadingRL.set(false);
        loadingTV.set(false);
        loadingLoadingTextView.set(false);
        loadingIV.set(false);
    }
    private void setStartloading()
    {
        // Loading state: overlay and loading text visible, error text and image hidden.
        loadingRL.set(true);
        loadingTV.set(false);
        loadingLoadingTextView.set(true);
        loadingIV.set(false);
    }

    private void setRealPlayLoadingUI()
    {
        setStartloading();
        realPlayBG.set(true);
    }

    /**
     * 开始播放
     */
    public void startPaly() {
        // Returns without effect when there is no detail or binding, or in landscape.
        if (mCameraDetail == null || mBinding == null || mOrientation == Configuration.ORIENTATION_LANDSCAPE) {
            return;
        } else {
            mBinding.realplaySv.setVisibility(View.VISIBLE);
            // A detail status other than 1 shows the device_not_online message, first stopping
            // playback unless mStatus is already 2.
            if (mCameraDetail.getStatus() != 1) {
                if (mStatus != 2) {
                    Logger.e("停止播放");
                    stopRealPlay();
                }
                setRealPlayFailUI(cameraVedioFragment.getString(R.string.device_not_online));
            } else {
                // Statuses 1 and 3 are skipped here; startRealPlay also guards them.
                if (mStatus == 0 || mStatus == 2 || mStatus == 4 || mStatus == 5) {
                    Logger.e("开始播放");
                    startRealPlay();
                }
            }

            mIsOnStop = false;
        }
    }

    /**
     * 结束播放视频
     */
    private void stopRealPlay() {
        Logger.e("停止播放  stopRealPlay");
        // Status 2 is set before the player call, so the state is already stopped if that call
        // fails.
        mStatus = 2;
        if(mEZPlayer != null) {
            mEZPlayer.stopRealPlay();
        }
        mStreamFlow = 0;
    }

    /**
     * 开始播放视频
     */
    private void startRealPlay() {
        Logger.e("开始播放  startRealPlay");
        // 已经开始去获取播放地址
        if (mStatus == 1 || mStatus == 3) {
            return;
        }
        // 判断网路状态
        if (!ConnectionDetector.isNetworkAvailable(cameraVedioFragment.getActivity())) {
            // Returns before mStatus is set to 1, so a later start is not blocked by this failure.
            setRealPlayFailUI(cameraVedioFragment.getString(R.string.realplay_play_fail_becauseof_network));
            return;
        }

        // Set before the UI and player work so re-entrant calls return at the guard above.
        mStatus = 1;

        setRealPlayLoadingUI();

        if (mCameraDetail != null) {
            if (mEZPlayer == null) {
                // The player is created once and reused across restarts; onDestroy releases it.
                mEZPlayer = CameraClient.createPlayer(mCameraDetail.getDeviceSerial(), mCameraDetail.getChannelNo());
            }

            if (mEZPlayer == null) {
                return;
            }
            // 视频加密时设置视频密码
            if (mCameraDetail.getIsEncrypt() == 1) {
                // Encrypted streams (flag 1) get the camera's videocode as the verify code.
                mEZPlayer.setPlayVerifyCode(camera.getVideocode());
            }

            // The handler and surface must be attached before startRealPlay, because results
            // arrive only as handler messages.
            mEZPlayer.setHandler(mHandler);
            mEZPlayer.setSurfaceHold(mBinding.realplaySv.getHolder());
            //  启动播放，结果通过handler回调
            mEZPlayer.startRealPlay();
        }


        // Resets the progress text to "0%", also when there is no detail.
        updateLoadingProgress(0);
    }

    public void onDestroy() {
        if (mEZPlayer != null) {
            // Pending messages are removed next so no player callback runs after release.
            mEZPlayer.release();
        }
        mHandler.removeCallbacksAndMessages(null);
        mHandler = null;
        mScreenOrientationHelper  = null;
    }
}
