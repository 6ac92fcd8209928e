/*
 * Holds one device's control-page answer for JSON mapping: the keys info, countdown and zlist fill
 * the three outer fields, and the two nested classes hold the state strings and the countdown
 * seconds. Each field is read and replaced only through its plain getter and setter, with no
 * checks.
 */
package com.garnotra.ehomeharbin.data.bean;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * The control page of one device: its state, its countdowns and the devices under it.
 */
public class DeviceControlDetail {
    /**
     * The field name can change freely; the annotation string must still equal the server's key,
     * or the value stays null after parsing.
     */
    @SerializedName("info")
    private ControlInfo controlInfo;
    @SerializedName("countdown")
    private CountdownInfo countdownInfo;
    /**
     * Stays null, not empty, when the answer has no zlist key, so callers must check before
     * iterating.
     */
    @SerializedName("zlist")
    private List<OwnedDevice> ownedDevices;

    public ControlInfo getControlInfo() {
        return controlInfo;
    }

    public void setControlInfo(ControlInfo controlInfo) {
        this.controlInfo = controlInfo;
    }

    public CountdownInfo getCountdownInfo() {
        return countdownInfo;
    }

    public void setCountdownInfo(CountdownInfo countdownInfo) {
        this.countdownInfo = countdownInfo;
    }

    /**
     * Returns the held list itself, so changes made by a caller show in this object too.
     */
    public List<OwnedDevice> getOwnedDevices() {
        return ownedDevices;
    }

    public void setOwnedDevices(List<OwnedDevice> ownedDevices) {
        this.ownedDevices = ownedDevices;
    }

    /** The device's state: status 88 is on, online "1" is online. */
    public static class ControlInfo {
        /**
         * Kept as text, so checks must compare strings, for example "88".equals(status), never
         * numbers or ==.
         */
        private String status;
        private String online;
        private String power;
        private String wifi;
        private String electricity;
        private String usbstate;

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getOnline() {
            return online;
        }

        public void setOnline(String online) {
            this.online = online;
        }

        public String getPower() {
            return power;
        }

        public void setPower(String power) {
            this.power = power;
        }

        public String getWifi() {
            return wifi;
        }

        public void setWifi(String wifi) {
            this.wifi = wifi;
        }

        public String getElectricity() {
            return electricity;
        }

        public void setElectricity(String electricity) {
            this.electricity = electricity;
        }

        public String getUsbstate() {
            return usbstate;
        }

        public void setUsbstate(String usbstate) {
            this.usbstate = usbstate;
        }
    }

    /** Seconds left on the socket's and the USB port's countdowns; 0 when none runs. */
    public static class CountdownInfo {
        /**
         * Plain ints, so a missing key also leaves 0, which reads the same as no countdown
         * running.
         */
        private int usb;
        private int power;

        public int getUsb() {
            return usb;
        }

        public void setUsb(int usb) {
            this.usb = usb;
        }

        public int getPower() {
            return power;
        }

        public void setPower(int power) {
            this.power = power;
        }
    }
}
