/*
 * Ties one switch channel on a device, found by eqmsn and channel, to a mode id and a stored key
 * name, and serves as a bindable, serializable list item. Tapping the item runs onItemClick, which
 * logs keyname and passes this instance to the listener set through setmOnItemClickListener. The
 * listener and the command are transient, so they are not written by Java serialization.
 */
package com.garnotra.ehomeharbin.data.bean;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.kelin.mvvmlight.command.ReplyCommand;
import com.orhanobut.logger.Logger;

import io.realm.annotations.Ignore;

import java.io.Serializable;

public class ModeSwitchInfo extends BaseObservable implements Serializable {
    private int eqmid;
    private String eqmsn;//SN码
    private int channel;// 通道号
    private int modeid;// 场景id
    private String keyname;// 存储的键名
    private String title;

    /**
     * Both fields are transient, so a deserialized copy does not bring them along.
     */
    @Ignore
    public transient ReplyCommand onItemClick;
    @Ignore
    public transient OnItemClickListener mOnItemClickListener;

    /**
     * The listener is looked up each time the command runs, so setmOnItemClickListener must be
     * called before the first tap or the call fails with a NullPointerException.
     */
    public ModeSwitchInfo() {
        onItemClick = new ReplyCommand(() -> {
            Logger.d("点击，%s", keyname);
            mOnItemClickListener.onItemClick(this);
        });
    }

    /**
     * Bindable, but setTitle raises no change event, so a binding only shows a new title when it
     * reads the value again.
     */
    @Bindable
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getEqmid() {
        return eqmid;
    }

    public void setEqmid(int eqmid) {
        this.eqmid = eqmid;
    }

    public String getEqmsn() {
        return eqmsn;
    }

    public void setEqmsn(String eqmsn) {
        this.eqmsn = eqmsn;
    }

    public int getChannel() {
        return channel;
    }

    public void setChannel(int channel) {
        this.channel = channel;
    }

    public int getModeid() {
        return modeid;
    }

    public void setModeid(int modeid) {
        this.modeid = modeid;
    }

    public String getKeyname() {
        return keyname;
    }

    public void setKeyname(String keyname) {
        this.keyname = keyname;
    }

    public void setmOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    @Override
    public String toString() {
        return "ModeSwitchInfo{" + "eqmid=" + eqmid + ", eqmsn='" + eqmsn
                + '\'' + ", channel=" + channel + ", modeid=" + modeid + ", keyname='" + keyname + '\'' + ", title='" + title
                + '\'' + '}';
    }

    /**
     * Callback that receives the tapped ModeSwitchInfo itself, giving access to its eqmid,
     * channel, modeid and keyname.
     */
    public interface OnItemClickListener {
        void onItemClick(ModeSwitchInfo info);
    }
}
