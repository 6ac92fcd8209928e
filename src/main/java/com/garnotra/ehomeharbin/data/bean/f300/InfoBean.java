/*
 * Holds the detail record of one lock as a mutable bean of mostly String fields, a few int
 * settings and an untyped remark, each exposed through a plain getter and setter with no checks or
 * defaults. Many fields share names with DoorManage, but some behave differently: houseid is a
 * String here and an int there. getIsalarm here also returns the stored value unchanged rather
 * than defaulting to "0". The class implements neither Serializable nor Parcelable, so it cannot
 * go through Java serialization or an Android Parcel as it stands.
 */
package com.garnotra.ehomeharbin.data.bean.f300;

/**
 * 获取锁详情信息
 */
public class InfoBean {
    /**
     * String fields start as null, so every getter for them can return null until it is set.
     * Numeric-looking values such as ids and counts are text and must be parsed before any
     * arithmetic.
     */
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
    private String noticeid;
    private String energy;
    private String isalarm;
    private String ptype;
    private String version;
    private String updatetime;
    private String visible;
    private String eqmsn;
    private String eqmid;
    private String roomname;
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
     * houseid and roomid are Strings here, while DoorManage keeps houseid as an int. Moving a
     * value between the two beans needs an explicit conversion such as Integer.parseInt, which
     * throws NumberFormatException on null or non-digit text.
     */
    private String houseid;
    private String roomid;
    /**
     * createtime, last_online_time and last_offline_time are kept as raw text and never parsed
     * here. Any ordering or time arithmetic on them is left to the caller.
     */
    private String createtime;
    private String last_online_time;
    private String last_offline_time;
    /**
     * remark is typed Object, so it can hold a value of any type, or null. Callers must check its
     * runtime type before casting what getRemark returns.
     */
    private Object remark;
    private String venderid;
    /**
     * electricity, isvoice, sensitivity and isShare are ints that start at 0, so a value of 0
     * cannot be told apart from one that was never assigned. Their setters store any int,
     * including negative ones, unchanged.
     */
    private int electricity;
    private int isvoice;
    private int sensitivity;
    private String color;
    private int isShare;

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
     * Returns isalarm as stored, so it can be null or empty. DoorManage.getIsalarm turns those
     * cases into "0", so code that switches between the two beans must apply that default itself.
     */
    public String getIsalarm() {
        return isalarm;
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

    public String getEqmsn() {
        return eqmsn;
    }

    public void setEqmsn(String eqmsn) {
        this.eqmsn = eqmsn;
    }

    public String getEqmid() {
        return eqmid;
    }

    public void setEqmid(String eqmid) {
        this.eqmid = eqmid;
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

    public String getVenderid() {
        return venderid;
    }

    public void setVenderid(String venderid) {
        this.venderid = venderid;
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

    public String getHouseid() {
        return houseid;
    }

    /**
     * Takes the house id as text, so a value from DoorManage.getHouseid must be converted first
     * with String.valueOf; 0 becomes "0".
     */
    public void setHouseid(String houseid) {
        this.houseid = houseid;
    }

    public String getRoomid() {
        return roomid;
    }

    public void setRoomid(String roomid) {
        this.roomid = roomid;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public String getLast_online_time() {
        return last_online_time;
    }

    public void setLast_online_time(String last_online_time) {
        this.last_online_time = last_online_time;
    }

    public String getLast_offline_time() {
        return last_offline_time;
    }

    public void setLast_offline_time(String last_offline_time) {
        this.last_offline_time = last_offline_time;
    }

    /**
     * Returns the same reference that remark holds. A caller that changes a mutable remark object
     * also changes this bean's state.
     */
    public Object getRemark() {
        return remark;
    }

    /**
     * Stores the reference it receives without copying it, and accepts null.
     */
    public void setRemark(Object remark) {
        this.remark = remark;
    }

    public int getElectricity() {
        return electricity;
    }

    public void setElectricity(int electricity) {
        this.electricity = electricity;
    }

    public int getIsvoice() {
        return isvoice;
    }

    public void setIsvoice(int isvoice) {
        this.isvoice = isvoice;
    }

    public int getSensitivity() {
        return sensitivity;
    }

    public void setSensitivity(int sensitivity) {
        this.sensitivity = sensitivity;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public int getIsShare() {
        return isShare;
    }

    public void setIsShare(int isShare) {
        this.isShare = isShare;
    }
}
