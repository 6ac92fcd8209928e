/*
 * Carries one visitor reply, made of name, car code, phone, and begin and end times, as a
 * Parcelable. It can therefore travel in an Intent or Bundle between Android components.
 * writeToParcel writes the five strings and the protected Parcel constructor reads them back in
 * that same order. CREATOR is the hook Android uses to rebuild the object on the receiving side.
 */
package com.garnotra.ehomeharbin.data.bean.butler.parking;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Class for a Visitor item.
 */
public class VisitorReplyInfo implements Parcelable{

    /*姓名*/
    private String nick;
    /*车牌*/
    private String carcode;
    /*手机*/
    private String phone;
    /*开始时间*/
    private String btime;
    /*结束时间*/
    private String etime;

    public VisitorReplyInfo(String nick, String carcode, String phone, String btime, String etime) {
        this.nick = nick;
        this.carcode = carcode;
        this.phone = phone;
        this.btime = btime;
        this.etime = etime;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public String getCarcode() {
        return carcode;
    }

    public void setCarcode(String carcode) {
        this.carcode = carcode;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getBtime() {
        return btime;
    }

    public void setBtime(String btime) {
        this.btime = btime;
    }

    public String getEtime() {
        return etime;
    }

    public void setEtime(String etime) {
        this.etime = etime;
    }

    @Override
    public int describeContents() {
        // Zero declares that no file descriptors are among the parcelled contents.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order nick, carcode, phone, btime, etime must match the read order in the
        // Parcel constructor. Adding or reordering a field in only one place shifts every later
        // string into the wrong field.
        dest.writeString(this.nick);
        dest.writeString(this.carcode);
        dest.writeString(this.phone);
        dest.writeString(this.btime);
        dest.writeString(this.etime);
    }

    protected VisitorReplyInfo(Parcel in) {
        // Reads the fields in exactly the order writeToParcel wrote them.
        this.nick = in.readString();
        this.carcode = in.readString();
        this.phone = in.readString();
        this.btime = in.readString();
        this.etime = in.readString();
    }

    /**
     * Android finds this static CREATOR field by name when unparcelling. Without it, reading a
     * VisitorReplyInfo out of an Intent or Bundle fails.
     */
    public static final Parcelable.Creator<VisitorReplyInfo> CREATOR = new Parcelable.Creator<VisitorReplyInfo>() {
        @Override
        public VisitorReplyInfo createFromParcel(Parcel source) {
            return new VisitorReplyInfo(source);
        }

        @Override
        public VisitorReplyInfo[] newArray(int size) {
            return new VisitorReplyInfo[size];
        }
    };
}
