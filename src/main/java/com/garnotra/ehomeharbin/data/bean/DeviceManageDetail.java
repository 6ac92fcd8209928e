/*
 * Holds a device detail response parsed by Gson: the JSON keys info, zlist, control, share and
 * scene fill one detail object and four lists. Gson leaves a field null when its key is absent, so
 * callers of these getters must handle null lists as well as empty ones.
 */
package com.garnotra.ehomeharbin.data.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DeviceManageDetail {

    @SerializedName("info")
    private DeviceDetailInfo deviceDetailInfo;

    @SerializedName("zlist")
    private List<OwnedDevice> ownedDevices;

    @SerializedName("control")
    private List<ControllerDevice> controllerDevices;

    @SerializedName("share")
    private List<ShareMember> shareMembers;

    @SerializedName("scene")
    private List<ModeSwitchInfo> scenes;

    public List<ModeSwitchInfo> getScenes() {
        return scenes;
    }

    public void setScenes(List<ModeSwitchInfo> scenes) {
        this.scenes = scenes;
    }

    public DeviceDetailInfo getDeviceDetailInfo() {
        return deviceDetailInfo;
    }

    public void setDeviceDetailInfo(DeviceDetailInfo deviceDetailInfo) {
        this.deviceDetailInfo = deviceDetailInfo;
    }

    public List<OwnedDevice> getOwnedDevices() {
        return ownedDevices;
    }

    public void setOwnedDevices(List<OwnedDevice> ownedDevices) {
        this.ownedDevices = ownedDevices;
    }

    public List<ControllerDevice> getControllerDevices() {
        return controllerDevices;
    }

    public void setControllerDevices(List<ControllerDevice> controllerDevices) {
        this.controllerDevices = controllerDevices;
    }

    public List<ShareMember> getShareMembers() {
        return shareMembers;
    }

    public void setShareMembers(List<ShareMember> shareMembers) {
        this.shareMembers = shareMembers;
    }
}
