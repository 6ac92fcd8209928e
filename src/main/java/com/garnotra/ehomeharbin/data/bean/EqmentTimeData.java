/*
 * Holds one timer entry of a device, with its on and off times, repeat days and channel, as an
 * observable data-binding item that can also be Java-serialized. The two ReplyCommand fields
 * forward clicks to an OnItemClickListener registered through setItemClickListener, which has to
 * happen before either command runs. Only visible notifies bound views when it changes.
 */
package com.garnotra.ehomeharbin.data.bean;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.kelin.mvvmlight.command.ReplyCommand;
import com.kelin.mvvmlight.BR;
import com.garnotra.ehomeharbin.support.base.BaseFragment;

import java.io.Serializable;

public class EqmentTimeData extends BaseObservable implements Serializable {

    /**
     * Transient, so it is left out when the object is serialized and comes back null afterwards.
     */
    public transient BaseFragment baseFragment;

    private String repeatText;// 重复的显示内容

    private int orderby;// 序号

    private String repeat;// 哪几天起效

    private int id;// 用来标识对应哪个数据

    private int timerid;// 设备的定时ID

    private String eqmsn;// 对应哪个设备

    private String channel;// 对应的通道

    private String works;// 开关的功能

    private String open;// 开启时间

    private String close;// 关闭时间

    private int visible;// 是否显示

    private String times;// 多组开启关闭

    private int type;// 定时的类型

    private int isusb;

    /**
     * Target of both click commands. The commands read it when a click happens, not when they are
     * built, so it can be set after construction.
     */
    public OnItemClickListener itemClickListener;

    public int socketType;// 插座类型

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public String getRepeatText() {
        return repeatText;
    }

    public void setRepeatText(String repeatText) {
        this.repeatText = repeatText;
    }

    public int getOrderby() {
        return orderby;
    }

    public void setOrderby(int orderby) {
        this.orderby = orderby;
    }

    public String getRepeat() {
        return repeat;
    }

    public void setRepeat(String repeat) {
        this.repeat = repeat;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getTimerid() {
        return timerid;
    }

    public void setTimerid(int timerid) {
        this.timerid = timerid;
    }

    public String getEqmsn() {
        return eqmsn;
    }

    public void setEqmsn(String eqmsn) {
        this.eqmsn = eqmsn;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getWorks() {
        return works;
    }

    public void setWorks(String works) {
        this.works = works;
    }

    public String getOpen() {
        return open;
    }

    public void setOpen(String open) {
        this.open = open;
    }

    public String getClose() {
        return close;
    }

    public void setClose(String close) {
        this.close = close;
    }

    @Bindable
    public int getVisible() {
        return visible;
    }

    /**
     * Besides storing the value, it notifies data binding through the generated property id BR.visible,
     * so views bound to getVisible() refresh. The other setters send no notification.
     */
    public void setVisible(int visible) {
        this.visible = visible;
        notifyPropertyChanged(BR.visible);
    }

    public String getTimes() {
        return times;
    }

    public void setTimes(String times) {
        this.times = times;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getIsusb() {
        return isusb;
    }

    public void setIsusb(int isusb) {
        this.isusb = isusb;
    }

    /**
     * Leaves out repeatText, orderby, repeat and socketType.
     */
    @Override
    public String toString() {
        return "EqmentTimeData{" +
                "id=" + id +
                ", timerid=" + timerid +
                ", eqmsn='" + eqmsn + '\'' +
                ", channel='" + channel + '\'' +
                ", works='" + works + '\'' +
                ", open='" + open + '\'' +
                ", close='" + close + '\'' +
                ", visible='" + visible + '\'' +
                ", times='" + times + '\'' +
                ", type=" + type +
                ", isusb=" + isusb +
                '}';
    }

    /**
     * The lambda reads this object's fields when the click happens, so the six values passed
     * reflect any setter called after construction.
     */
    public ReplyCommand onSwitchClick = new ReplyCommand(() -> itemClickListener.onSwitchClick(open, close, repeat,
            works, orderby, visible));

    /**
     * Passes the whole entry, so the listener can reach fields such as id, timerid, eqmsn and
     * channel that onSwitchClick does not pass.
     */
    public ReplyCommand onItemClick = new ReplyCommand(() -> itemClickListener.onItemClick(this));

    /**
     * Callbacks for the two commands above: onSwitchClick receives field values, while onItemClick
     * receives the entry itself.
     */
    public interface OnItemClickListener {
        void onSwitchClick(String open, String close, String repeat, String works, int orderby, int visible);

        void onItemClick(EqmentTimeData eqmentTimeData);
    }
}
