/*
 * Stand-in for the doorbell SDK's ICVSSUserInstance (com.eques.icvss, not served by a registry):
 * a phone's session with the doorbell cloud; requests answer through ICVSSListener.
 */
package com.eques.icvss.api;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.Surface;
import android.view.View;

import java.net.URL;

public interface ICVSSUserInstance {
    void equesLogin(Context context, String distributeUrl, String userName, String appKey);

    void equesUserLogOut();

    void equesGetDeviceList();

    void equesGetDeviceInfo(String uid);

    void equesDelDevice(String bid);

    void equesSetDeviceNick(String bid, String nick);

    void equesUpgradeDevice(String uid);

    Bitmap equesCreateQrcode(String wifiName, String wifiPassword, String keyId, String userName, int type, int size);

    void equesAckAddResponse(String reqid, int result);

    void equesGetAlarmMessageList(String bid, long startTime, long endTime, int max);

    void equesDelAlarmMessage(String bid, String[] aids, int deleteType);

    void equesGetRingRecordList(String bid, long startTime, long endTime, int max);

    void equesDelRingRecord(String bid, String[] fids, int deleteType);

    URL equesGetRingPicture(String fid, String from);

    void equesSetDoorbellRingtone(String bid, int ringtone);

    void equesSetPirEnable(String bid, int enable);

    void equesSetDoorbellLight(String bid, int enable);

    void equesGetDevicePirInfo(String bid);

    void equesSetDevicePirInfo(String bid, int senseTime, int senseSensitivity, int ringtone, int volume, int captureNum, int format);

    String equesOpenCall(String uid, Surface surface);

    String equesOpenCall(String uid, View view, Surface surface);

    void equesCloseCall(String callId);

    void equesAudioPlayEnable(boolean enable, String callId);

    void equesAudioRecordEnable(boolean enable, String callId);

    void equesSnapCapture(int type, String path);
}
