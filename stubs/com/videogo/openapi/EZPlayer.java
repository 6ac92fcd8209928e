/*
 * Stand-in for the camera cloud SDK's EZPlayer (com.videogo, not served by a registry): the live
 * view of one camera channel. The stand-in cameras send no video, so nothing is drawn on the
 * surface and no stream data flows; startRealPlay goes through the stages of reaching the stream
 * and reports each to the app's Handler as the SDK does (EZConstants.EZRealPlayConstants), ending
 * in success, or in a failure with an ErrorInfo when the SDK has no access token or the camera's
 * video is encrypted and the verification code given is not the one set. startPlayback plays back
 * the recording the cloud keeps of an alarm in the same way (EZConstants.EZPlaybackConstants).
 */
package com.videogo.openapi;

import android.os.Handler;
import android.os.Message;
import android.view.SurfaceHolder;

import java.util.Calendar;

import com.videogo.errorlayer.ErrorInfo;
import com.videogo.exception.BaseException;
import com.videogo.openapi.bean.EZDeviceRecordFile;
import com.videogo.widget.CustomRect;

public class EZPlayer {
    private final EZOpenSDK sdk;
    private final String deviceSerial;
    private final int cameraNo;
    private Handler handler;
    private SurfaceHolder surfaceHolder;
    private String verifyCode;
    private boolean playing;
    private boolean soundOpen;

    EZPlayer(EZOpenSDK sdk, String deviceSerial, int cameraNo) {
        this.sdk = sdk;
        this.deviceSerial = deviceSerial;
        this.cameraNo = cameraNo;
    }

    public void setHandler(Handler handler) {
        this.handler = handler;
    }

    public void setSurfaceHold(SurfaceHolder surfaceHolder) {
        this.surfaceHolder = surfaceHolder;
    }

    public void setPlayVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }

    /** Starts the live view; the result arrives through the Handler. False without a Handler. */
    public boolean startRealPlay() {
        if (handler == null) {
            return false;
        }
        if (reached(EZConstants.EZRealPlayConstants.MSG_REALPLAY_PLAY_FAIL, EZConstants.EZRealPlayConstants.MSG_GET_CAMERA_INFO_SUCCESS,
                EZConstants.EZRealPlayConstants.MSG_REALPLAY_CONNECTION_START)) {
            send(EZConstants.EZRealPlayConstants.MSG_REALPLAY_CONNECTION_SUCCESS, null);
            send(EZConstants.EZRealPlayConstants.MSG_REALPLAY_STREAM_START, null);
            playing = true;
            send(EZConstants.EZRealPlayConstants.MSG_REALPLAY_PLAY_SUCCESS, null);
        }
        return true;
    }

    /**
     * Plays back the channel's recording that overlaps the span; its end is reported once its
     * length has passed. A failure as for the live view, or without a recording in the span.
     */
    public boolean startPlayback(Calendar startTime, Calendar stopTime) {
        if (handler == null) {
            return false;
        }
        int failed = EZConstants.EZPlaybackConstants.MSG_REMOTEPLAYBACK_PLAY_FAIL;
        if (!reached(failed, EZConstants.EZPlaybackConstants.MSG_REMOTEPLAYBACK_CONNECTION_START)) {
            return true;
        }
        EZDeviceRecordFile recording = sdk.alarmRecording(deviceSerial, cameraNo, startTime, stopTime);
        if (recording == null) {
            fail(failed, EZOpenSDK.ERROR_NO_RECORDING, "no recording of " + deviceSerial);
            return true;
        }
        send(EZConstants.EZPlaybackConstants.MSG_REMOTEPLAYBACK_CONNECTION_SUCCESS, null);
        playing = true;
        send(EZConstants.EZPlaybackConstants.MSG_REMOTEPLAYBACK_PLAY_SUCCUSS, null);
        handler.sendMessageDelayed(Message.obtain(handler, EZConstants.EZPlaybackConstants.MSG_REMOTEPLAYBACK_PLAY_FINISH),
                recording.getStopTime().getTimeInMillis() - recording.getStartTime().getTimeInMillis());
        return true;
    }

    /**
     * Reaches the camera: without the access token, or when its video is encrypted and the
     * verification code given is not the one set, reports the failure (failWhat) and answers
     * false; else reports the stages on the way.
     */
    private boolean reached(int failWhat, int... stages) {
        try {
            sdk.checkAccessToken();
        } catch (BaseException e) {
            fail(failWhat, e.getErrorCode(), "access token missing");
            return false;
        }
        for (int stage : stages) {
            send(stage, null);
        }
        String encryptCode = sdk.getEncryptCode(deviceSerial);
        if (encryptCode != null && !encryptCode.equals(verifyCode)) {
            fail(failWhat, EZOpenSDK.ERROR_PARAMETER, "wrong verification code for " + deviceSerial);
            return false;
        }
        return true;
    }

    public boolean stopPlayback() {
        if (playing && handler != null) {
            handler.removeMessages(EZConstants.EZPlaybackConstants.MSG_REMOTEPLAYBACK_PLAY_FINISH);
        }
        playing = false;
        return true;
    }

    public boolean stopRealPlay() {
        playing = false;
        return true;
    }

    public boolean openSound() {
        soundOpen = true;
        return playing;
    }

    public boolean closeSound() {
        soundOpen = false;
        return true;
    }

    /** Bytes of video received so far: none from the stand-in cameras. */
    public long getStreamFlow() {
        return 0;
    }

    /** Shows only a region of the video (digital zoom); enabling it needs both rectangles. */
    public boolean setDisplayRegion(boolean enable, CustomRect original, CustomRect current) throws BaseException {
        if (enable && (original == null || current == null)) {
            throw new BaseException(EZOpenSDK.ERROR_PARAMETER);
        }
        return playing;
    }

    public void release() {
        playing = false;
        handler = null;
        surfaceHolder = null;
    }

    private void fail(int what, int errorCode, String description) {
        playing = false;
        send(what, new ErrorInfo(errorCode, description));
    }

    private void send(int what, Object obj) {
        handler.sendMessage(Message.obtain(handler, what, obj));
    }
}
