/*
 * Stand-in for the camera cloud SDK's EZAlarmInfo (com.videogo): one alarm message of a camera,
 * as the cloud lists it, with the camera (serial and channel) that raised it; parcelable, since
 * the app passes it between screens.
 */
package com.videogo.openapi.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class EZAlarmInfo implements Parcelable {
    private String alarmId;
    private String deviceSerial;
    private int cameraNo;
    private String alarmName;
    private String alarmStartTime;
    private String alarmPicUrl;
    private int isRead;

    public EZAlarmInfo(String alarmId, String deviceSerial, int cameraNo, String alarmName, String alarmStartTime, String alarmPicUrl) {
        this.alarmId = alarmId;
        this.deviceSerial = deviceSerial;
        this.cameraNo = cameraNo;
        this.alarmName = alarmName;
        this.alarmStartTime = alarmStartTime;
        this.alarmPicUrl = alarmPicUrl;
    }

    protected EZAlarmInfo(Parcel in) {
        alarmId = in.readString();
        deviceSerial = in.readString();
        cameraNo = in.readInt();
        alarmName = in.readString();
        alarmStartTime = in.readString();
        alarmPicUrl = in.readString();
        isRead = in.readInt();
    }

    public String getAlarmId() {
        return alarmId;
    }

    public String getDeviceSerial() {
        return deviceSerial;
    }

    public int getCameraNo() {
        return cameraNo;
    }

    public String getAlarmName() {
        return alarmName;
    }

    public String getAlarmStartTime() {
        return alarmStartTime;
    }

    public String getAlarmPicUrl() {
        return alarmPicUrl;
    }

    public int getIsRead() {
        return isRead;
    }

    public void setIsRead(int isRead) {
        this.isRead = isRead;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(alarmId);
        dest.writeString(deviceSerial);
        dest.writeInt(cameraNo);
        dest.writeString(alarmName);
        dest.writeString(alarmStartTime);
        dest.writeString(alarmPicUrl);
        dest.writeInt(isRead);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<EZAlarmInfo> CREATOR = new Creator<EZAlarmInfo>() {
        @Override
        public EZAlarmInfo createFromParcel(Parcel in) {
            return new EZAlarmInfo(in);
        }

        @Override
        public EZAlarmInfo[] newArray(int size) {
            return new EZAlarmInfo[size];
        }
    };
}
