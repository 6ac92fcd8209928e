/*
 * Carries the data shown on the home screen (box serial, environment readings, online flag, safety
 * status, modes and messages) and makes it Parcelable. writeToParcel and the Parcel constructor
 * must handle the six fields in the same order, each with a matching pair of Parcel calls.
 */
package com.garnotra.ehomeharbin.data.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页显示数据
 */

public class HomeInfo implements Parcelable {

    private String boxsn;
    private HomeEnvInfo evninfo;
    private int online;
    private String safe;
    private List<HomeMode> modelist;
    private List<HomeShowMsg> showmsg;

    public String getBoxsn() {
        return boxsn;
    }

    public int getOnline() {
        return online;
    }

    public void setOnline(int online) {
        this.online = online;
    }

    public void setBoxsn(String boxsn) {
        this.boxsn = boxsn;
    }

    public HomeEnvInfo getEvninfo() {
        return evninfo;
    }

    public void setEvninfo(HomeEnvInfo evninfo) {
        this.evninfo = evninfo;
    }

    public String getSafe() {
        return safe;
    }

    public void setSafe(String safe) {
        this.safe = safe;
    }

    public List<HomeMode> getModelist() {
        return modelist;
    }

    public void setModelist(List<HomeMode> modelist) {
        this.modelist = modelist;
    }

    public List<HomeShowMsg> getShowMsg() {
        return showmsg;
    }

    public void setShowMsg(List<HomeShowMsg> showmsg) {
        this.showmsg = showmsg;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.boxsn);
        // evninfo goes through Java serialization, which works because HomeEnvInfo is
        // Serializable; a null value comes back as null.
        dest.writeSerializable(this.evninfo);
        dest.writeInt(this.online);
        dest.writeString(this.safe);
        // Paired with createTypedArrayList(HomeMode.CREATOR); a null modelist is written as length
        // -1 and read back as null.
        dest.writeTypedList(this.modelist);
        // Paired with readList; a null showmsg is written as length -1, readList then adds
        // nothing, and the field comes back as an empty list rather than null.
        dest.writeList(this.showmsg);
    }

    public HomeInfo() {
    }

    protected HomeInfo(Parcel in) {
        this.boxsn = in.readString();
        this.evninfo = (HomeEnvInfo) in.readSerializable();
        this.online = in.readInt();
        this.safe = in.readString();
        this.modelist = in.createTypedArrayList(HomeMode.CREATOR);
        // readList fills an existing list, so one must be created before the call.
        this.showmsg = new ArrayList<HomeShowMsg>();
        in.readList(this.showmsg, HomeShowMsg.class.getClassLoader());
    }

    public static final Creator<HomeInfo> CREATOR = new Creator<HomeInfo>() {
        @Override
        public HomeInfo createFromParcel(Parcel source) {
            return new HomeInfo(source);
        }

        @Override
        public HomeInfo[] newArray(int size) {
            return new HomeInfo[size];
        }
    };
}
