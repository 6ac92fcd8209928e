/*
 * Serializable snapshot of one device, built from an InfoDevice record, plus a capability bit
 * test. The constructor copies each field across and renames a few of them, for example devicePwd
 * to pwd and statusMsg to msg.
 */
package com.melsatra.dongsdk;

import com.melsatra.jnisdk.InfoDevice;

import java.io.Serializable;
import java.util.List;

public class DeviceInfo implements Serializable {

    /**
     * Changing this value makes previously serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = 4249101758171595187L;
    
    public boolean isOnline;
    public byte[] pwd;
    public int dwCapacity; // 设备能力
    public int dwDeviceID; // 设备id
    public String deviceName;
    public String deviceSerialNO;
    public String apSSID;
    public int alarmTye;
    public int tid;
    public String msg;
    public List<String> mRoomList;
    /**
     * pwd and mRoomList share the source's array and list objects, so later changes to those show
     * up here.
     */
    public DeviceInfo(InfoDevice device) {

        this.isOnline = device.isOnline;
        this.deviceName = device.deviceName;
        this.deviceSerialNO = device.deviceSerialNO;
        this.dwCapacity = device.dwCapacity;
        this.dwDeviceID = device.dwDeviceID;
        this.pwd = device.devicePwd;
        this.apSSID = device.apSSID;
        this.alarmTye = device.dwAlarmType;
        this.msg = device.statusMsg;
        this.tid = device.tid;
        this.mRoomList = device.mRoomList;

    }

    /**
     * Tests bit device_type of dwCapacity. For device_type 3 the mask is 8, and a capacity of 10
     * (binary 1010) gives 10 & 8 = 8, so the result is true. A capacity of 0 gives false. Java
     * uses only the low five bits of the shift distance, so a type of 32 acts like 0.
     */
    public static boolean isAuthDeviceType(DeviceInfo deviceInfo, int device_type) {
        int teminal_or = 1 << device_type;

        if (deviceInfo.dwCapacity != 0 && (deviceInfo.dwCapacity & teminal_or) != 0) {
            return true;
        }
        return false;
    }

    @Override
    public String toString() {
        return "(dwDeviceID:" + dwDeviceID + ",isOnline:" + isOnline+",deviceName:"+deviceName+",mRoomList:"+mRoomList+ ")";
    }
}
