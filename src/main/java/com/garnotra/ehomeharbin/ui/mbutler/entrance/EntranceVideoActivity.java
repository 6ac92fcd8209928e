/*
 * Shows live video and sound from the device held in DongConfiguration.mDeviceInfo, and lets the
 * user talk to it and open the door. onResume registers the three SDK callbacks through
 * EntranceUtil and starts playback into the bound surfaceview; onPause stops playback and
 * unregisters them. The ReplyCommand fields are reached from the layout through
 * setEntranceVideo(this). The inner callbacks report playback state into the isMicroOn and
 * isVideoOn flags.
 */
package com.garnotra.ehomeharbin.ui.mbutler.entrance;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import com.melsatra.configuration.DongConfiguration;
import com.melsatra.dongsdk.AbstractDongCallbackProxy;
import com.melsatra.dongsdk.DeviceInfo;
import com.melsatra.dongsdk.DongSDKProxy;
import com.melsatra.jnisdk.InfoUser;
import com.gViewerX.util.LogUtils;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.orhanobut.logger.Logger;
import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.databinding.ActivityEntranceVideoBinding;
import com.garnotra.ehomeharbin.support.base.BaseActivity;
import com.garnotra.ehomeharbin.support.util.ToastUtil;

/**
 * 视屏聊天界面
 */
public class EntranceVideoActivity extends BaseActivity {
    ActivityEntranceVideoBinding entranceVideoBinding;
    private DeviceInfo mDeviceInfo;
    private DongAccountCallbackImp mAccountCallBackImpl = new DongAccountCallbackImp();
    private DongDeviceCallBackImpl mDeviceCallBackImpl = new DongDeviceCallBackImpl();
    private DongDeviceSettingImpl mDeviceSettingCallBackImpl = new DongDeviceSettingImpl();


    /**
     * isMicroOn drives the talk toggle. isVideoOn is set by onVideoSucc and decides whether
     * onViewError stops playback. stopVideo clears both.
     */
    private boolean isMicroOn;
    private boolean isVideoOn;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //DataBindingUtil.setContentView方法来对应于一个ContentView，此方法返回一个ViewDataBinding。
        entranceVideoBinding = DataBindingUtil.setContentView(this, R.layout.activity_entrance_video);
        entranceVideoBinding.setEntranceVideo(this);
        initToolbar(getToolbar(entranceVideoBinding.getRoot()), "监视");
    }

    @Override
    protected void onResume() {
        super.onResume();
        videoPlay();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The stream is stopped and the callbacks are removed when pausing; onResume starts
        // playback again.
        stopVideo();
        EntranceUtil.unRegisterVideoCallback(mAccountCallBackImpl, mDeviceCallBackImpl, mDeviceSettingCallBackImpl);
    }

    @Override
    protected void initToolbarNavIconClick() {
        stopVideo();
        finish();
    }

    /**
     * 进入视频监控界面，播放视屏，及语音（默认打开）
     */
    private void videoPlay() {
        // Read again on every resume, so a device chosen since the last visit is picked up. With
        // none set, only a toast is shown and no callbacks are registered.
        mDeviceInfo = DongConfiguration.mDeviceInfo;
        if (mDeviceInfo == null) {
            ToastUtil.INSTANCE.toast("请先在列表中选择一个设备！");
        } else {
            // Callbacks are registered before playback is requested, so device and error events
            // from the new stream reach this screen.
            EntranceUtil.initCompleteDongAccountLan(mAccountCallBackImpl);
            EntranceUtil.initCompleteDongDevice(mDeviceCallBackImpl);
            EntranceUtil.initCompleteDongDeviceSetting(mDeviceSettingCallBackImpl);

            LogUtils.i("开始播放");
            DongSDKProxy.requestStartPlayDevice(this, entranceVideoBinding.surfaceview, mDeviceInfo, true);
            DongSDKProxy.requestRealtimePlay(2);
            DongSDKProxy.requestRealtimePlay(1);
            DongSDKProxy.requestOpenPhoneSound();
        }
    }

    /**
     * Sound and mic are closed unconditionally, and both flags are reset before the device is
     * stopped. This can run more than once per exit; for example, the back key calls it and
     * onPause then calls it again.
     */
    private void stopVideo() {
        DongSDKProxy.requestClosePhoneSound();
        DongSDKProxy.requestClosePhoneMic();
        if (mDeviceCallBackImpl != null) {
            isMicroOn = false;
            isVideoOn = false;
            DongSDKProxy.requestStopDeice();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Stops the stream before the default key handling finishes the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            stopVideo();
        }
        return super.onKeyDown(keyCode, event);
    }

    private void finishActivity() {
        stopVideo();
        finish();
    }

    private class DongAccountCallbackImp extends AbstractDongCallbackProxy.DongAccountCallbackImp {

        @Override
        public int onAuthenticate(InfoUser tInfo) {
            Logger.e("onAuthenticate" + tInfo.toString());
            return 0;
        }

        @Override
        public int onUserError(int nErrNo) {
            Logger.e("onUserError");
            EntranceUtil.toastErrorMessage(nErrNo);
            return 0;
        }
    }

    private class DongDeviceCallBackImpl extends AbstractDongCallbackProxy.DongDeviceCallbackImp {
        @Override
        public int onConnect(int nType) {
            Logger.e("onConnect");
            return 0;
        }

        @Override
        public int onAuthenticate(int nType) {
            // These quality values are read only for logging.
            int audioSize = DongSDKProxy.requestGetAudioQuality();
            int bCHS = DongSDKProxy.requestGetBCHS();
            int quality = DongSDKProxy.requestGetQuality();
            Logger.e("nType:" + nType + ",audioSize:" + audioSize + ",bCHS:" + bCHS + ",quality:" + quality);
            return 0;
        }

        @Override
        public int onVideoSucc() {
            Logger.e("播放视频成功");
            isVideoOn = true;
            return 0;
        }

        @Override
        public int onViewError(int nErrNo) {
            Logger.e("播放视频成功");
            EntranceUtil.toastErrorMessage(nErrNo);
            // Playback is stopped only if video had started; an error before onVideoSucc just
            // shows the mapped message.
            if (isVideoOn) {
                stopVideo();
            }
            return 0;
        }

        @Override
        public int onTrafficStatistics(float up, float down) {
            Logger.e("上行流量:" + up + ";下行流量:" + down);
            return 0;
        }

        @Override
        public int onPlayError(int nReason, String username) {
            Logger.e("nReason:" + nReason + ";username:" + username);
            // Code 2, which getErrorMessage maps to the other side hanging up, closes the screen
            // instead of showing a toast. Every other reason is shown as a toast.
            if (nReason == 2) {
                finishActivity();
            } else {
                EntranceUtil.toastErrorMessage(nReason);
            }
            return 0;
        }
    }

    private class DongDeviceSettingImpl extends AbstractDongCallbackProxy.DongDeviceSettingCallbackImp {

        @Override
        public int onOpenDoor(int nResult) {
            return 0;
        }
    }

    /**
     * 对讲开关
     */
    public ReplyCommand speakWithPerson = new ReplyCommand<View>(() -> {
        // Starts or stops talk-back and swaps the button image so it matches the new isMicroOn
        // value.
        if (!isMicroOn) {
            DongSDKProxy.requestOpenPhoneMic();
            DongSDKProxy.requestRealtimePlay(4);
            entranceVideoBinding.speak.setImageResource(R.drawable.entrance_duij_btn_click);
            isMicroOn = true;
        } else {
            DongSDKProxy.requestStop(4);
            DongSDKProxy.requestClosePhoneMic();
            entranceVideoBinding.speak.setImageResource(R.drawable.entrance_duij_btn);
            isMicroOn = false;
        }
    });

    /**
     * 开门
     */
    public ReplyCommand openDoor = new ReplyCommand<View>(() -> {
        final int result = DongSDKProxy.requestDOControl();
        // Only a result of 0 gives the user feedback; any other result is silent.
        if (0 == result) {
            ToastUtil.INSTANCE.toast("开门成功");
        }
    });

    /**
     * 返回
     */
    public ReplyCommand finishActivity = new ReplyCommand<View>(() -> finishActivity());

}
