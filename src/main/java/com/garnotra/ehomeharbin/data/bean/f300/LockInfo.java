/*
 * Stores one smart lock's advertised identity (MAC address, name, serial number, UUID string,
 * major, minor) and its signal strength as a Realm row keyed by MAC address. The same object is
 * Parcelable, so it can travel between Android components. Two static methods copy all seven
 * fields to and from the lock SDK's LockBaseInfo. Parcel reading and writing both depend on one
 * fixed field order.
 */
package com.garnotra.ehomeharbin.data.bean.f300;

import android.os.Parcel;
import android.os.Parcelable;

import com.torvora.smartlocksdk.LockBaseInfo;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class LockInfo extends RealmObject implements Parcelable {

    /**
     * Starts at -999 from the no-arg constructor, so a record whose strength was never set reads
     * -999 rather than 0.
     */
    private int rssi;// 信号强度
    /**
     * Realm primary key, so records with the same MAC address resolve to one stored row.
     */
    @PrimaryKey
    private String macAddress;// 设备的mac地址
    private String lockName;// 设备的名字
    private String lockSerialNumber;// 设备的串号
    private String uuidStr;
    private int major;
    private int minor;

    public LockInfo() {
        rssi = -999;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them: mac, name, serial, rssi, uuid,
     * major, minor. Changing one side alone shifts every later value.
     */
    protected LockInfo(Parcel in) {
        this();
        macAddress = in.readString();
        lockName = in.readString();
        lockSerialNumber = in.readString();
        rssi = in.readInt();
        uuidStr = in.readString();
        major = in.readInt();
        minor = in.readInt();
    }

    /**
     * Builds a new SDK object and copies each field, so lockInfo must not be null. Together with
     * format2LockInfo, a round trip keeps all seven values.
     */
    public static LockBaseInfo format2LockBaseInfo(LockInfo lockInfo) {
        LockBaseInfo lockBaseInfo = new LockBaseInfo();
        lockBaseInfo.setLockName(lockInfo.getLockName());
        lockBaseInfo.setLockSerialNumber(lockInfo.getLockSerialNumber());
        lockBaseInfo.setMacAddress(lockInfo.getMacAddress());
        lockBaseInfo.setMajor(lockInfo.getMajor());
        lockBaseInfo.setMinor(lockInfo.getMinor());
        lockBaseInfo.setRssi(lockInfo.getRssi());
        lockBaseInfo.setUuidStr(lockInfo.getUuidStr());
        return lockBaseInfo;
    }

    /**
     * Reverse copy; the returned LockInfo is a new unmanaged Realm object until it is saved.
     */
    public static LockInfo format2LockInfo(LockBaseInfo lockInfo) {
        LockInfo lockBaseInfo = new LockInfo();
        lockBaseInfo.setLockName(lockInfo.getLockName());
        lockBaseInfo.setLockSerialNumber(lockInfo.getLockSerialNumber());
        lockBaseInfo.setMacAddress(lockInfo.getMacAddress());
        lockBaseInfo.setMajor(lockInfo.getMajor());
        lockBaseInfo.setMinor(lockInfo.getMinor());
        lockBaseInfo.setRssi(lockInfo.getRssi());
        lockBaseInfo.setUuidStr(lockInfo.getUuidStr());
        return lockBaseInfo;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }

    public String getLockName() {
        return lockName;
    }

    public void setLockName(String lockName) {
        this.lockName = lockName;
    }

    public String getLockSerialNumber() {
        return lockSerialNumber;
    }

    public void setLockSerialNumber(String lockSerialNumber) {
        this.lockSerialNumber = lockSerialNumber;
    }

    public int getRssi() {
        return rssi;
    }

    public void setRssi(int rssi) {
        this.rssi = rssi;
    }

    public String getUuidStr() {
        return uuidStr;
    }

    public void setUuidStr(String uuidStr) {
        this.uuidStr = uuidStr;
    }

    public int getMajor() {
        return major;
    }

    public void setMajor(int major) {
        this.major = major;
    }

    public int getMinor() {
        return minor;
    }

    public void setMinor(int minor) {
        this.minor = minor;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order here defines the parcel layout that the Parcel constructor reads back.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(macAddress);
        dest.writeString(lockName);
        dest.writeString(lockSerialNumber);
        dest.writeInt(rssi);
        dest.writeString(uuidStr);
        dest.writeInt(major);
        dest.writeInt(minor);
    }

    public static final Creator<LockInfo> CREATOR = new Creator<LockInfo>() {

        @Override
        public LockInfo createFromParcel(Parcel source) {
            return new LockInfo(source);
        }

        @Override
        public LockInfo[] newArray(int size) {
            return new LockInfo[size];
        }
    };
}
