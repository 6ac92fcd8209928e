/*
 * Groups a lock name, a Key_mac value and the SDK's LockBaseInfo with an observable progress flag
 * for data binding.
 */
package com.garnotra.ehomeharbin.data.bean.f300;

import android.databinding.ObservableField;

import com.torvora.smartlocksdk.LockBaseInfo;

public class LockDevice {
    private String lockName;
    private String deviceversion;
    private String Key_mac;
    private LockBaseInfo lockBaseInfo;

    /**
     * Starts false. The field is final so a bound view keeps observing one instance, and callers
     * change it with set.
     */
    public final ObservableField<Boolean> isShowProgress = new ObservableField<>(false);

    /**
     * deviceversion is not set here and stays null until setDeviceversion runs. Key_mac is
     * assigned without this because its capitalised name differs from the parameter name.
     */
    public LockDevice(String lockName, String key_mac, LockBaseInfo lockBaseInfo) {
        Key_mac = key_mac;
        this.lockName = lockName;
        this.lockBaseInfo = lockBaseInfo;
    }

    public String getLockName() {
        return lockName;
    }

    public void setLockName(String lockName) {
        this.lockName = lockName;
    }

    public String getDeviceversion() {
        return deviceversion;
    }

    public void setDeviceversion(String deviceversion) {
        this.deviceversion = deviceversion;
    }

    public String getKey_mac() {
        return Key_mac;
    }

    public void setKey_mac(String key_mac) {
        Key_mac = key_mac;
    }

    public LockBaseInfo getLockBaseInfo() {
        return lockBaseInfo;
    }

    public void setLockBaseInfo(LockBaseInfo lockBaseInfo) {
        this.lockBaseInfo = lockBaseInfo;
    }
}
