/*
 * Holds one entry of a doorbell device list as a mutable, Serializable record of mostly String
 * values, read and written through paired getters and setters that do no validation. Every String
 * field starts as null, and houseid and icon start at 0 until a setter or a direct assignment
 * changes them. getIsalarm is the only getter that changes its value: it turns a null or empty
 * isalarm into "0", so callers of it always get a non-empty string. Because the class is
 * Serializable, each non-transient field here is part of its serialized form.
 */
package com.garnotra.ehomeharbin.data.bean.doorbellbean;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * 可对接列表
 */
@SuppressWarnings("serial")
public class DoorManage implements Serializable {
    /**
     * Nearly every field is a String, so numeric-looking values such as ids, counts and times are
     * stored as text, and any arithmetic must parse them first; a null or non-numeric value fails
     * to parse. The serial warning is suppressed and no serialVersionUID is declared, so Java
     * computes the version id from the class shape. Adding, removing or retyping a field therefore
     * makes copies serialized earlier fail to deserialize.
     */
    private String eqmid;
    private String eqmsn;
    private String typeid;
    private String userid;
    private String barcode;
    private String rtitle;
    private String title;
    private String boxid;
    private String boxsn;
    private String channel;
    private String protocolid;
    private String status;
    private String power;
    private String wifi;
    private String share;
    private String noticeid;
    private String energy;
    private String isalarm;
    private String ptype;
    private String version;
    private String updatetime;
    private String visible;
    private String roomid;
    private String controlid;
    private String orderby;
    private String neworderby;
    private String usb;
    private String tvalue;
    private String hbrandid;
    private String hbrandname;
    private String intypeid;
    private String rowcount;
    private String newversion;
    private String online;
    private String isdel;
    /**
     * houseid is the only int among the identifiers, so an unset value reads as 0 rather than
     * null. InfoBean keeps its houseid as a String, so moving a value between the two beans needs
     * an explicit conversion.
     */
    private int houseid;
    private String roomname;
    private String doorUid;
    private String isnotice;

    /**
     * icon is public and also has getIcon and setIcon, so code can change it either directly or
     * through the setter. Both paths touch the same field, and it stays 0 until something assigns
     * it.
     */
    public int icon;

    public String getDoorUid() {
        return doorUid;
    }

    public void setDoorUid(String doorUid) {
        this.doorUid = doorUid;
    }

    public int getHouseid() {
        return houseid;
    }

    public void setHouseid(int houseid) {
        this.houseid = houseid;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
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

    /**
     * TextUtils.isEmpty is true for both null and "", so a null isalarm gives "0", "" gives "0",
     * and "1" comes back unchanged as "1". The setter still stores whatever it receives, so the
     * field itself can stay null; only reads through this getter get the default.
     */
    public String getIsalarm() {
        return TextUtils.isEmpty(isalarm)?"0":isalarm;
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

    public String getShare() {
        return share;
    }

    public void setShare(String share) {
        this.share = share;
    }

    /**
     * Unlike getIsalarm, this returns the stored value as it is, so it can be null or empty.
     * Callers should not expect the "0" default here.
     */
    public String getIsnotice() {
        return isnotice;
    }

    public void setIsnotice(String isnotice) {
        this.isnotice = isnotice;
    }
}
