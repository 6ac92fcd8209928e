/*
 * Device record that serves three roles at once: Realm persists only the fields without @Ignore
 * (houseid, eqmid as primary key, eqmsn, typeid, userid, barcode, title, channel, protocolid,
 * ptype, share), Gson fills fields from JSON, and Parcelable carries the full set, ignored fields
 * included, between Android components. Each constructor wires itemOnclick to forward a click to
 * whatever onItemClickListener holds at that moment. writeToParcel and the Parcel constructor
 * share one fixed field order that must stay in step.
 */
package com.garnotra.ehomeharbin.data.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.ehomeharbin.ui.common.listener.CustomOnItemClickListener;
import com.garnotra.ehomeharbin.ui.product.ttlock.m.Key;

import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

public class DeviceManage extends RealmObject implements Parcelable {
    /**
     * Persisted in Realm; as an int it is 0 when never set. In the parcel it follows the block of
     * 36 strings instead of sitting among them.
     */
    private int houseid;

    public int getHouseid() {
        return houseid;
    }

    public void setHouseid(int houseid) {
        this.houseid = houseid;
    }

    /**
     * Realm does not store this field, but it is written to and read from the parcel. It survives
     * passing between components but is not restored when the record is read back from Realm.
     */
    @Ignore
    public int icon;

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    //id
    @PrimaryKey
    private String eqmid;
    /**
     * 地址
     */
    private String eqmsn;
    /**
     * 型号
     */
    private String typeid;
    /**
     * 用户id
     */
    private String userid;
    private String barcode;
    @Ignore
    private String rtitle;
    /**
     * 描述
     */
    private String title;
    @Ignore
    private String boxid;
    @Ignore
    private String boxsn;
    private String channel;
    private String protocolid;
    @Ignore
    private String status;
    @Ignore
    private String power;
    @Ignore
    private String wifi;
    @Ignore
    private String noticeid;
    @Ignore
    private String energy;
    /**
     * Read through getIsalarm, which turns null or empty into "0"; the raw value, null included,
     * still goes into the parcel unchanged.
     */
    @Ignore
    private String isalarm;
    private String ptype;
    @Ignore
    private String version;
    @Ignore
    private String updatetime;
    @Ignore
    private String visible;
    @Ignore
    private String roomid;
    @Ignore
    private String roomname;
    @Ignore
    private String controlid;
    @Ignore
    private String orderby;
    @Ignore
    private String neworderby;
    @Ignore
    private String usb;
    @Ignore
    private String tvalue;
    @Ignore
    private String hbrandid;
    @Ignore
    private String hbrandname;
    @Ignore
    private String intypeid;
    @Ignore
    private String rowcount;
    @Ignore
    private String newversion;
    @Ignore
    private String online;
    @Ignore
    private String isdel;
    /**
     * Persisted in Realm and written to the parcel as the last string of the leading block, just
     * before houseid.
     */
    private String share;

    @Ignore
    private String isnotice;

    /**
     * 点击事件
     */
    @Ignore
    public ReplyCommand itemOnclick;

    /**
     * Looked up each time itemOnclick fires, so it can be set after construction. It is not
     * written to the parcel, so a copy rebuilt from a Parcel starts with it null and its clicks do
     * nothing until it is set again.
     */
    @Ignore
    public CustomOnItemClickListener onItemClickListener;

    /**
     * Gson reads this from the JSON key remark1, not remark. Realm ignores it, and it is parcelled
     * as a nested Parcelable, which is why Key has to implement Parcelable.
     */
    @Ignore
    @SerializedName("remark1")
    private Key remark;

    public Key getRemark() {
        return remark;
    }

    public void setRemark(Key remark) {
        this.remark = remark;
    }

    public void setOnItemClickListener(CustomOnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * No-arg constructor used by Realm and Gson. The lambda captures this instance and checks the
     * listener only when the command runs, so while the listener is null a click is simply
     * dropped.
     */
    public DeviceManage() {
        itemOnclick = new ReplyCommand<>(() -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(this);
            }
        });
    }

    public String getEqmid() {
        return eqmid;
    }

    public void setEqmid(String eqmid) {
        this.eqmid = eqmid;
    }

    public String getEqmsn() {
        return eqmsn;
    }

    public void setEqmsn(String eqmsn) {
        this.eqmsn = eqmsn;
    }

    public String getTypeid() {
        return typeid;
    }

    public void setTypeid(String typeid) {
        this.typeid = typeid;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getBarcode() {
        return barcode;
    }

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    public String getRtitle() {
        return rtitle;
    }

    public void setRtitle(String rtitle) {
        this.rtitle = rtitle;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getBoxid() {
        return boxid;
    }

    public void setBoxid(String boxid) {
        this.boxid = boxid;
    }

    public String getBoxsn() {
        return boxsn;
    }

    public void setBoxsn(String boxsn) {
        this.boxsn = boxsn;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getProtocolid() {
        return protocolid;
    }

    public void setProtocolid(String protocolid) {
        this.protocolid = protocolid;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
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

    public String getNoticeid() {
        return noticeid;
    }

    public void setNoticeid(String noticeid) {
        this.noticeid = noticeid;
    }

    public String getEnergy() {
        return energy;
    }

    public void setEnergy(String energy) {
        this.energy = energy;
    }

    public String getIsalarm() {
        // TextUtils.isEmpty covers both null and "", so callers always get a non-null string. For
        // example, a record whose JSON lacked isalarm yields "0".
        return TextUtils.isEmpty(isalarm) ? "0" : isalarm;
    }

    public void setIsalarm(String isalarm) {
        this.isalarm = isalarm;
    }

    public String getPtype() {
        return ptype;
    }

    public void setPtype(String ptype) {
        this.ptype = ptype;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getUpdatetime() {
        return updatetime;
    }

    public void setUpdatetime(String updatetime) {
        this.updatetime = updatetime;
    }

    public String getVisible() {
        return visible;
    }

    public void setVisible(String visible) {
        this.visible = visible;
    }

    public String getRoomid() {
        return roomid;
    }

    public void setRoomid(String roomid) {
        this.roomid = roomid;
    }

    public String getRoomname() {
        return roomname;
    }

    public void setRoomname(String roomname) {
        this.roomname = roomname;
    }

    public String getControlid() {
        return controlid;
    }

    public void setControlid(String controlid) {
        this.controlid = controlid;
    }

    public String getOrderby() {
        return orderby;
    }

    public void setOrderby(String orderby) {
        this.orderby = orderby;
    }

    public String getNeworderby() {
        return neworderby;
    }

    public void setNeworderby(String neworderby) {
        this.neworderby = neworderby;
    }

    public String getUsb() {
        return usb;
    }

    public void setUsb(String usb) {
        this.usb = usb;
    }

    public String getTvalue() {
        return tvalue;
    }

    public void setTvalue(String tvalue) {
        this.tvalue = tvalue;
    }

    public String getHbrandid() {
        return hbrandid;
    }

    public void setHbrandid(String hbrandid) {
        this.hbrandid = hbrandid;
    }

    public String getHbrandname() {
        return hbrandname;
    }

    public void setHbrandname(String hbrandname) {
        this.hbrandname = hbrandname;
    }

    public String getIntypeid() {
        return intypeid;
    }

    public void setIntypeid(String intypeid) {
        this.intypeid = intypeid;
    }

    public String getRowcount() {
        return rowcount;
    }

    public void setRowcount(String rowcount) {
        this.rowcount = rowcount;
    }

    public String getNewversion() {
        return newversion;
    }

    public void setNewversion(String newversion) {
        this.newversion = newversion;
    }

    public String getOnline() {
        return online;
    }

    public void setOnline(String online) {
        this.online = online;
    }

    public String getIsdel() {
        return isdel;
    }

    public void setIsdel(String isdel) {
        this.isdel = isdel;
    }

    /**
     * Android looks up this static field by name to rebuild DeviceManage objects; createFromParcel
     * delegates to the protected Parcel constructor.
     */
    public static final Creator<DeviceManage> CREATOR = new Creator<DeviceManage>() {
        @Override
        public DeviceManage createFromParcel(Parcel source) {
            return new DeviceManage(source);
        }

        @Override
        public DeviceManage[] newArray(int size) {
            return new DeviceManage[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 because no field holds a file descriptor.
        return 0;
    }

    /**
     * Writes 36 strings from eqmid to share, then houseid, isnotice, icon and remark. The Parcel
     * constructor reads in exactly this order, so adding, removing or moving a field here without
     * the same change there shifts every later value into the wrong field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.eqmid);
        dest.writeString(this.eqmsn);
        dest.writeString(this.typeid);
        dest.writeString(this.userid);
        dest.writeString(this.barcode);
        dest.writeString(this.rtitle);
        dest.writeString(this.title);
        dest.writeString(this.boxid);
        dest.writeString(this.boxsn);
        dest.writeString(this.channel);
        dest.writeString(this.protocolid);
        dest.writeString(this.status);
        dest.writeString(this.power);
        dest.writeString(this.wifi);
        dest.writeString(this.noticeid);
        dest.writeString(this.energy);
        dest.writeString(this.isalarm);
        dest.writeString(this.ptype);
        dest.writeString(this.version);
        dest.writeString(this.updatetime);
        dest.writeString(this.visible);
        dest.writeString(this.roomid);
        dest.writeString(this.roomname);
        dest.writeString(this.controlid);
        dest.writeString(this.orderby);
        dest.writeString(this.neworderby);
        dest.writeString(this.usb);
        dest.writeString(this.tvalue);
        dest.writeString(this.hbrandid);
        dest.writeString(this.hbrandname);
        dest.writeString(this.intypeid);
        dest.writeString(this.rowcount);
        dest.writeString(this.newversion);
        dest.writeString(this.online);
        dest.writeString(this.isdel);
        dest.writeString(this.share);
        // houseid and icon go out with writeInt and must come back with readInt at the same
        // positions; a type mismatch here would misread the rest of the stream.
        dest.writeInt(this.houseid);
        dest.writeString(this.isnotice);
        dest.writeInt(this.icon);
        // flags are passed through so Key writes itself. A null remark is written as a null marker
        // and read back as null.
        dest.writeParcelable(this.remark, flags);
    }

    /**
     * Mirror of writeToParcel: each read must match the write at the same position, with the same
     * type.
     */
    protected DeviceManage(Parcel in) {
        this.eqmid = in.readString();
        this.eqmsn = in.readString();
        this.typeid = in.readString();
        this.userid = in.readString();
        this.barcode = in.readString();
        this.rtitle = in.readString();
        this.title = in.readString();
        this.boxid = in.readString();
        this.boxsn = in.readString();
        this.channel = in.readString();
        this.protocolid = in.readString();
        this.status = in.readString();
        this.power = in.readString();
        this.wifi = in.readString();
        this.noticeid = in.readString();
        this.energy = in.readString();
        this.isalarm = in.readString();
        this.ptype = in.readString();
        this.version = in.readString();
        this.updatetime = in.readString();
        this.visible = in.readString();
        this.roomid = in.readString();
        this.roomname = in.readString();
        this.controlid = in.readString();
        this.orderby = in.readString();
        this.neworderby = in.readString();
        this.usb = in.readString();
        this.tvalue = in.readString();
        this.hbrandid = in.readString();
        this.hbrandname = in.readString();
        this.intypeid = in.readString();
        this.rowcount = in.readString();
        this.newversion = in.readString();
        this.online = in.readString();
        this.isdel = in.readString();
        this.share = in.readString();
        this.houseid = in.readInt();
        this.isnotice = in.readString();
        this.icon = in.readInt();
        // Key's class loader lets Android find the Key class when rebuilding the nested object.
        this.remark = in.readParcelable(Key.class.getClassLoader());
        // Recreated here because this path does not run the no-arg constructor; without it
        // itemOnclick would be null on unparcelled copies. onItemClickListener itself stays null
        // until set.
        itemOnclick = new ReplyCommand<>(() -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(this);
            }
        });
    }

    public String getShare() {
        return share;
    }

    public void setShare(String share) {
        this.share = share;
    }

    public String getIsnotice() {
        return isnotice;
    }

    public void setIsnotice(String isnotice) {
        this.isnotice = isnotice;
    }
}
