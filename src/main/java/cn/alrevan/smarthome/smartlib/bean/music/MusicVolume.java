/*
 * Holds volume settings for one partition of a device: partition index and count, an open flag and
 * a volume value, each behind a plain getter and setter.
 */
package cn.alrevan.smarthome.smartlib.bean.music;

import cn.alrevan.smarthome.smartlib.bean.base.Entity;

public class MusicVolume extends Entity {

    String DeviceId;
    int PartitionIndex=0;
    /**
     * IsOpen is an int, not a boolean, and VolumnValue has no range check. Both start at 0 and
     * store whatever the caller passes.
     */
    int IsOpen =0;
    int VolumnValue =0;
    int PartitionCount;

    public String getDeviceId() {
        return DeviceId;
    }

    public void setDeviceId(String deviceId) {
        DeviceId = deviceId;
    }

    public int getPartitionIndex() {
        return PartitionIndex;
    }

    public void setPartitionIndex(int partitionIndex) {
        PartitionIndex = partitionIndex;
    }

    public int getIsOpen() {
        return IsOpen;
    }

    public void setIsOpen(int isOpen) {
        IsOpen = isOpen;
    }

    public int getVolumnValue() {
        return VolumnValue;
    }

    public void setVolumnValue(int volumnValue) {
        VolumnValue = volumnValue;
    }

    public int getPartitionCount() {
        return PartitionCount;
    }

    public void setPartitionCount(int partitionCount) {
        PartitionCount = partitionCount;
    }
}
