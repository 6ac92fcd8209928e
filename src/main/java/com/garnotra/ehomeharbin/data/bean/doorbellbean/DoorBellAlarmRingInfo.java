/*
 * Holds a doorbell's alarm and ring settings: capture_num, sense_sensitivity, sense_time, volume,
 * ringtone and format as ints, plus the to, from and method strings. It extends BaseObservable for
 * data binding, but no setter calls notifyPropertyChanged. A bound view therefore shows new values
 * only when its binding is evaluated again.
 */
package com.garnotra.ehomeharbin.data.bean.doorbellbean;

import android.databinding.BaseObservable;

import com.kelin.mvvmlight.base.ViewModel;

public class DoorBellAlarmRingInfo extends BaseObservable implements ViewModel {

    /**
     * Unset int fields read as 0, which cannot be told apart from an explicit 0.
     */
    private int capture_num;
    private int sense_sensitivity;
    private int sense_time;
    /**
     * to, from and method are kept exactly as set, with no parsing or validation.
     */
    private String to;
    private int volume;
    private int ringtone;
    private String method;
    private int format;
    private String from;

    public String getTo() {
        return to;
    }

    public void setTo(String to) {
        this.to = to;
    }

    public int getSense_time() {
        return sense_time;
    }

    public void setSense_time(int sense_time) {
        this.sense_time = sense_time;
    }

    public int getCapture_num() {
        return capture_num;
    }

    public void setCapture_num(int capture_num) {
        this.capture_num = capture_num;
    }

    public int getSense_sensitivity() {
        return sense_sensitivity;
    }

    public void setSense_sensitivity(int sense_sensitivity) {
        this.sense_sensitivity = sense_sensitivity;
    }

    public int getVolume() {
        return volume;
    }

    public void setVolume(int volume) {
        this.volume = volume;
    }

    public int getRingtone() {
        return ringtone;
    }

    public void setRingtone(int ringtone) {
        this.ringtone = ringtone;
    }

    public String getMethod() {
        return method;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public int getFormat() {
        return format;
    }

    public void setFormat(int format) {
        this.format = format;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }
}
