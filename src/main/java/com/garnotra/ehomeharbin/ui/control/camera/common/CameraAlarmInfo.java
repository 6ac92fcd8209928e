package com.garnotra.ehomeharbin.ui.control.camera.common;

import com.videogo.openapi.bean.EZAlarmInfo;

/**
 * An alarm message of a camera as the camera's alarm list shows it (name, start time, picture).
 */
public class CameraAlarmInfo extends EZAlarmInfo {

    public CameraAlarmInfo(String alarmId, String deviceSerial, int cameraNo, String alarmName, String alarmStartTime, String alarmPicUrl) {
        super(alarmId, deviceSerial, cameraNo, alarmName, alarmStartTime, alarmPicUrl);
    }
}
