/*
 * Holds the state a doorbell reports: battery, ring, wifi, alarm, light and storage fields, the
 * software and hardware versions, and the to, from and method strings. It extends BaseObservable
 * for data binding, but no setter calls notifyPropertyChanged. A bound view therefore does not
 * update by itself when a value changes. Unset ints read as 0, and unset strings read as null.
 */
package com.garnotra.ehomeharbin.data.bean.doorbellbean;

import android.databinding.BaseObservable;

import com.kelin.mvvmlight.base.ViewModel;

public class DoorBellSettingInfo extends BaseObservable implements ViewModel {

    private String to;
    /**
     * battery_level is stored as it arrives; no range is enforced.
     */
    private int battery_level;
    private int doorbell_ring;
    private String wifi_config;
    private String from;
    /**
     * alarm_enable and db_light_enable are ints rather than booleans, so every int value passes
     * through unchanged.
     */
    private int alarm_enable;
    private String doorbell_ring_name;
    /**
     * storage_free_size and storage_total_size are ints, so they cannot hold a value above
     * 2147483647.
     */
    private int storage_free_size;
    private String method;
    private String hw_version;
    private int battery_status;
    /**
     * wifi_level is stored as it arrives; no range is enforced.
     */
    private int wifi_level;
    private int db_light_enable;
    private int storage_total_size;
    /**
     * sw_version and hw_version are plain strings, kept as set without parsing.
     */
    private String sw_version;

    public String getTo() {
        return to;
    }

    public void setTo(String to) {
        this.to = to;
    }

    public String getSw_version() {
        return sw_version;
    }

    public void setSw_version(String sw_version) {
        this.sw_version = sw_version;
    }

    public int getBattery_level() {
        return battery_level;
    }

    public void setBattery_level(int battery_level) {
        this.battery_level = battery_level;
    }

    public int getDoorbell_ring() {
        return doorbell_ring;
    }

    public void setDoorbell_ring(int doorbell_ring) {
        this.doorbell_ring = doorbell_ring;
    }

    public String getWifi_config() {
        return wifi_config;
    }

    public void setWifi_config(String wifi_config) {
        this.wifi_config = wifi_config;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public int getAlarm_enable() {
        return alarm_enable;
    }

    public void setAlarm_enable(int alarm_enable) {
        this.alarm_enable = alarm_enable;
    }

    public String getDoorbell_ring_name() {
        return doorbell_ring_name;
    }

    public void setDoorbell_ring_name(String doorbell_ring_name) {
        this.doorbell_ring_name = doorbell_ring_name;
    }

    public int getStorage_free_size() {
        return storage_free_size;
    }

    public void setStorage_free_size(int storage_free_size) {
        this.storage_free_size = storage_free_size;
    }

    public String getMethod() {
        return method;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public String getHw_version() {
        return hw_version;
    }

    public void setHw_version(String hw_version) {
        this.hw_version = hw_version;
    }

    public int getBattery_status() {
        return battery_status;
    }

    public void setBattery_status(int battery_status) {
        this.battery_status = battery_status;
    }

    public int getWifi_level() {
        return wifi_level;
    }

    public void setWifi_level(int wifi_level) {
        this.wifi_level = wifi_level;
    }

    public int getDb_light_enable() {
        return db_light_enable;
    }

    public void setDb_light_enable(int db_light_enable) {
        this.db_light_enable = db_light_enable;
    }

    public int getStorage_total_size() {
        return storage_total_size;
    }

    public void setStorage_total_size(int storage_total_size) {
        this.storage_total_size = storage_total_size;
    }
}
