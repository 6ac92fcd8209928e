/*
 * Holds the detail record of one device as a Realm object keyed by the String eqmid. Nearly every
 * attribute is stored as a String; isShare, isvoice and sensitivity are the int exceptions. It
 * also owns three persisted lists linking to OwnedDevice, ControllerDevice and ShareMember
 * objects, and the constructor creates each one empty. Public getters and setters forward to the
 * realmGet$/realmSet$ accessors, so a Realm proxy subclass can redirect them to the stored row; on
 * a plain instance those accessors read and write the fields.
 */
package com.garnotra.ehomeharbin.data.bean;

import io.realm.DeviceDetailInfoRealmProxyInterface;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

/**
 * Implements the generated proxy interface, so every persisted field has a realmGet$/realmSet$
 * pair. color is the one stored field that has only that pair and no public getter or setter.
 */
public class DeviceDetailInfo extends RealmObject implements DeviceDetailInfoRealmProxyInterface {
    /**
     * String fields are null on an unmanaged instance until something sets them. Nothing in this
     * class converts or validates their text.
     */
    private String userid ;
    /**
     * Primary key, so stored rows must have distinct eqmid strings. It is a String here, while
     * ControllerDevice keeps eqmid as an int, so comparing the two needs a conversion.
     */
    @PrimaryKey
    private String eqmid ;
    private String barcode ;
    private String eqmsn ;
    private String rtitle ;
    private String title ;
    private String boxid ;
    private String boxsn ;
    private String channel ;
    private String protocolid ;
    private String status ;
    private String power ;
    private String wifi ;
    private String noticeid ;
    private String energy ;
    private String isalarm ;
    private String ptype ;
    private String version ;
    private String updatetime ;
    private String visible ;
    private String roomid ;
    private String roomname ;
    private String controlid ;
    private String orderby ;
    private String neworderby ;
    private String usb ;
    private String tvalue ;
    private String typeid ;
    private String hbrandid ;
    private String hbrandname ;
    private String intypeid ;
    private String rowcount ;
    private String newversion ;
    private String online ;
    private String isdel ;
    private String electricity ;
    private String color ;
    /**
     * The three int fields start at 0 on an unmanaged instance, so a stored 0 looks the same as a
     * value that was never set.
     */
    private int isShare;
    private int isvoice ;
    private int sensitivity ;
    /**
     * Links to other Realm objects. The fields are public, but a proxy overrides the accessors,
     * not the fields, so code that may hold a managed object should use realmGet$ownedDevices and
     * its siblings.
     */
    public RealmList<OwnedDevice> ownedDevices;
    public RealmList<ControllerDevice> controllerDevices;
    public RealmList<ShareMember> shareMembers;

    public DeviceDetailInfo() {
        // On a proxy subclass, injects the Realm object context before the realmSet$ calls below
        // run; a plain instance skips this.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Each list starts empty and non-null, so add() works on a fresh object. Setting any of
        // them later replaces the whole list.
        realmSet$ownedDevices(new RealmList<>());
        realmSet$controllerDevices(new RealmList<>());
        realmSet$shareMembers(new RealmList<>());
    }
    /**
     * Reads through realmGet$isShare, so a managed proxy answers from the stored row rather than
     * the Java field.
     */
    public int getIsShare() {
        return realmGet$isShare();
    }

    public void setIsShare(int isShare) {
        realmSet$isShare(isShare);
    }

    /**
     * Returns the primary key, which is null on a new unmanaged instance until setEqmid is called.
     */
    public String getEqmid() {
        return realmGet$eqmid();
    }

    /**
     * Changes the key that identifies the row; give each object its own value, since stored rows
     * cannot share one.
     */
    public void setEqmid(String eqmid) {
        realmSet$eqmid(eqmid);
    }

    public String getEqmsn() {
        return realmGet$eqmsn();
    }

    public void setEqmsn(String eqmsn) {
        realmSet$eqmsn(eqmsn);
    }

    /**
     * Kept as raw text with no parsing, as are intypeid and ptype, so any numeric meaning is up to
     * the caller.
     */
    public String getTypeid() {
        return realmGet$typeid();
    }

    public void setTypeid(String typeid) {
        realmSet$typeid(typeid);
    }

    public String getUserid() {
        return realmGet$userid();
    }

    public void setUserid(String userid) {
        realmSet$userid(userid);
    }

    public String getBarcode() {
        return realmGet$barcode();
    }

    public void setBarcode(String barcode) {
        realmSet$barcode(barcode);
    }

    public String getRtitle() {
        return realmGet$rtitle();
    }

    public void setRtitle(String rtitle) {
        realmSet$rtitle(rtitle);
    }

    /**
     * title and rtitle are separate stored strings; setting one leaves the other unchanged.
     */
    public String getTitle() {
        return realmGet$title();
    }

    public void setTitle(String title) {
        realmSet$title(title);
    }

    public String getBoxid() {
        return realmGet$boxid();
    }

    public void setBoxid(String boxid) {
        realmSet$boxid(boxid);
    }

    public String getBoxsn() {
        return realmGet$boxsn();
    }

    public void setBoxsn(String boxsn) {
        realmSet$boxsn(boxsn);
    }

    public String getChannel() {
        return realmGet$channel();
    }

    public void setChannel(String channel) {
        realmSet$channel(channel);
    }

    public String getProtocolid() {
        return realmGet$protocolid();
    }

    public void setProtocolid(String protocolid) {
        realmSet$protocolid(protocolid);
    }

    /**
     * status, power, wifi and online are plain strings, copied in and out as given with no check
     * on their values.
     */
    public String getStatus() {
        return realmGet$status();
    }

    public void setStatus(String status) {
        realmSet$status(status);
    }

    public String getPower() {
        return realmGet$power();
    }

    public void setPower(String power) {
        realmSet$power(power);
    }

    public String getWifi() {
        return realmGet$wifi();
    }

    public void setWifi(String wifi) {
        realmSet$wifi(wifi);
    }

    public String getNoticeid() {
        return realmGet$noticeid();
    }

    public void setNoticeid(String noticeid) {
        realmSet$noticeid(noticeid);
    }

    public String getEnergy() {
        return realmGet$energy();
    }

    public void setEnergy(String energy) {
        realmSet$energy(energy);
    }

    public String getIsalarm() {
        return realmGet$isalarm();
    }

    public void setIsalarm(String isalarm) {
        realmSet$isalarm(isalarm);
    }

    public String getPtype() {
        return realmGet$ptype();
    }

    public void setPtype(String ptype) {
        realmSet$ptype(ptype);
    }

    public String getVersion() {
        return realmGet$version();
    }

    public void setVersion(String version) {
        realmSet$version(version);
    }

    /**
     * Stored as a String, not a date type, so Realm compares and sorts it as text.
     */
    public String getUpdatetime() {
        return realmGet$updatetime();
    }

    public void setUpdatetime(String updatetime) {
        realmSet$updatetime(updatetime);
    }

    public String getVisible() {
        return realmGet$visible();
    }

    public void setVisible(String visible) {
        realmSet$visible(visible);
    }

    public String getRoomid() {
        return realmGet$roomid();
    }

    public void setRoomid(String roomid) {
        realmSet$roomid(roomid);
    }

    public String getRoomname() {
        return realmGet$roomname();
    }

    public void setRoomname(String roomname) {
        realmSet$roomname(roomname);
    }

    public String getControlid() {
        return realmGet$controlid();
    }

    public void setControlid(String controlid) {
        realmSet$controlid(controlid);
    }

    /**
     * orderby and neworderby are strings too. A string sort puts "10" before "9", because '1'
     * comes before '9'.
     */
    public String getOrderby() {
        return realmGet$orderby();
    }

    public void setOrderby(String orderby) {
        realmSet$orderby(orderby);
    }

    public String getNeworderby() {
        return realmGet$neworderby();
    }

    public void setNeworderby(String neworderby) {
        realmSet$neworderby(neworderby);
    }

    public String getUsb() {
        return realmGet$usb();
    }

    public void setUsb(String usb) {
        realmSet$usb(usb);
    }

    public String getTvalue() {
        return realmGet$tvalue();
    }

    public void setTvalue(String tvalue) {
        realmSet$tvalue(tvalue);
    }

    public String getHbrandid() {
        return realmGet$hbrandid();
    }

    public void setHbrandid(String hbrandid) {
        realmSet$hbrandid(hbrandid);
    }

    public String getHbrandname() {
        return realmGet$hbrandname();
    }

    public void setHbrandname(String hbrandname) {
        realmSet$hbrandname(hbrandname);
    }

    public String getIntypeid() {
        return realmGet$intypeid();
    }

    public void setIntypeid(String intypeid) {
        realmSet$intypeid(intypeid);
    }

    /**
     * Stored per object like the other strings, with no link to the size of any list in this
     * class.
     */
    public String getRowcount() {
        return realmGet$rowcount();
    }

    public void setRowcount(String rowcount) {
        realmSet$rowcount(rowcount);
    }

    public String getNewversion() {
        return realmGet$newversion();
    }

    public void setNewversion(String newversion) {
        realmSet$newversion(newversion);
    }

    public String getOnline() {
        return realmGet$online();
    }

    public void setOnline(String online) {
        realmSet$online(online);
    }

    public String getIsdel() {
        return realmGet$isdel();
    }

    public void setIsdel(String isdel) {
        realmSet$isdel(isdel);
    }

    public String getElectricity() {
        return realmGet$electricity();
    }

    public void setElectricity(String electricity) {
        realmSet$electricity(electricity);
    }

    /**
     * isvoice is an int, unlike the String flags such as isalarm and isdel.
     */
    public int getIsvoice() {
        return realmGet$isvoice();
    }

    public void setIsvoice(int isvoice) {
        realmSet$isvoice(isvoice);
    }

    public int getSensitivity() {
        return realmGet$sensitivity();
    }

    /**
     * Stores the value as given; no range is enforced.
     */
    public void setSensitivity(int sensitivity) {
        realmSet$sensitivity(sensitivity);
    }

    // Realm proxy field accessors
    @Override
    public String realmGet$barcode() {
        // Only the realmGet$/realmSet$ methods below touch the fields directly, and a Realm proxy
        // subclass overrides each of them. Renaming a field therefore means changing its accessor
        // pair and its public getter and setter together.
        return barcode;
    }

    @Override
    public String realmGet$boxid() {
        return boxid;
    }

    @Override
    public String realmGet$boxsn() {
        return boxsn;
    }

    @Override
    public String realmGet$channel() {
        return channel;
    }

    @Override
    public String realmGet$color() {
        // color can be read and written only through this pair, since no public getter or setter
        // wraps it.
        return color;
    }

    @Override
    public String realmGet$controlid() {
        return controlid;
    }

    @Override
    public RealmList<ControllerDevice> realmGet$controllerDevices() {
        // Returns the list object itself, not a copy, so adding or removing through it changes
        // this object's list.
        return controllerDevices;
    }

    @Override
    public String realmGet$electricity() {
        return electricity;
    }

    @Override
    public String realmGet$energy() {
        return energy;
    }

    @Override
    public String realmGet$eqmid() {
        return eqmid;
    }

    @Override
    public String realmGet$eqmsn() {
        return eqmsn;
    }

    @Override
    public String realmGet$hbrandid() {
        return hbrandid;
    }

    @Override
    public String realmGet$hbrandname() {
        return hbrandname;
    }

    @Override
    public String realmGet$intypeid() {
        return intypeid;
    }

    @Override
    public int realmGet$isShare() {
        return isShare;
    }

    @Override
    public String realmGet$isalarm() {
        return isalarm;
    }

    @Override
    public String realmGet$isdel() {
        return isdel;
    }

    @Override
    public int realmGet$isvoice() {
        return isvoice;
    }

    @Override
    public String realmGet$neworderby() {
        return neworderby;
    }

    @Override
    public String realmGet$newversion() {
        return newversion;
    }

    @Override
    public String realmGet$noticeid() {
        return noticeid;
    }

    @Override
    public String realmGet$online() {
        return online;
    }

    @Override
    public String realmGet$orderby() {
        return orderby;
    }

    @Override
    public RealmList realmGet$ownedDevices() {
        // Declared with a raw RealmList return type, unlike the controllerDevices and shareMembers
        // accessors, so callers get no element type from it.
        return ownedDevices;
    }

    @Override
    public String realmGet$power() {
        return power;
    }

    @Override
    public String realmGet$protocolid() {
        return protocolid;
    }

    @Override
    public String realmGet$ptype() {
        return ptype;
    }

    @Override
    public String realmGet$roomid() {
        return roomid;
    }

    @Override
    public String realmGet$roomname() {
        return roomname;
    }

    @Override
    public String realmGet$rowcount() {
        return rowcount;
    }

    @Override
    public String realmGet$rtitle() {
        return rtitle;
    }

    @Override
    public int realmGet$sensitivity() {
        return sensitivity;
    }

    @Override
    public RealmList<ShareMember> realmGet$shareMembers() {
        return shareMembers;
    }

    @Override
    public String realmGet$status() {
        return status;
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    @Override
    public String realmGet$tvalue() {
        return tvalue;
    }

    @Override
    public String realmGet$typeid() {
        return typeid;
    }

    @Override
    public String realmGet$updatetime() {
        return updatetime;
    }

    @Override
    public String realmGet$usb() {
        return usb;
    }

    @Override
    public String realmGet$userid() {
        return userid;
    }

    @Override
    public String realmGet$version() {
        return version;
    }

    @Override
    public String realmGet$visible() {
        return visible;
    }

    @Override
    public String realmGet$wifi() {
        return wifi;
    }

    @Override
    public void realmSet$barcode(String barcode) {
        this.barcode = barcode;
    }

    @Override
    public void realmSet$boxid(String boxid) {
        this.boxid = boxid;
    }

    @Override
    public void realmSet$boxsn(String boxsn) {
        this.boxsn = boxsn;
    }

    @Override
    public void realmSet$channel(String channel) {
        this.channel = channel;
    }

    @Override
    public void realmSet$color(String color) {
        this.color = color;
    }

    @Override
    public void realmSet$controlid(String controlid) {
        this.controlid = controlid;
    }

    @Override
    public void realmSet$controllerDevices(RealmList controllerDevices) {
        // Replaces the whole list reference; this object no longer holds the old list.
        this.controllerDevices = controllerDevices;
    }

    @Override
    public void realmSet$electricity(String electricity) {
        this.electricity = electricity;
    }

    @Override
    public void realmSet$energy(String energy) {
        this.energy = energy;
    }

    @Override
    public void realmSet$eqmid(String eqmid) {
        // Assigns the primary key field directly; the public setEqmid goes through here.
        this.eqmid = eqmid;
    }

    @Override
    public void realmSet$eqmsn(String eqmsn) {
        this.eqmsn = eqmsn;
    }

    @Override
    public void realmSet$hbrandid(String hbrandid) {
        this.hbrandid = hbrandid;
    }

    @Override
    public void realmSet$hbrandname(String hbrandname) {
        this.hbrandname = hbrandname;
    }

    @Override
    public void realmSet$intypeid(String intypeid) {
        this.intypeid = intypeid;
    }

    @Override
    public void realmSet$isShare(int isShare) {
        // Plain int assignment that accepts any value, including negatives.
        this.isShare = isShare;
    }

    @Override
    public void realmSet$isalarm(String isalarm) {
        this.isalarm = isalarm;
    }

    @Override
    public void realmSet$isdel(String isdel) {
        this.isdel = isdel;
    }

    @Override
    public void realmSet$isvoice(int isvoice) {
        this.isvoice = isvoice;
    }

    @Override
    public void realmSet$neworderby(String neworderby) {
        this.neworderby = neworderby;
    }

    @Override
    public void realmSet$newversion(String newversion) {
        this.newversion = newversion;
    }

    @Override
    public void realmSet$noticeid(String noticeid) {
        this.noticeid = noticeid;
    }

    @Override
    public void realmSet$online(String online) {
        this.online = online;
    }

    @Override
    public void realmSet$orderby(String orderby) {
        this.orderby = orderby;
    }

    @Override
    public void realmSet$ownedDevices(RealmList ownedDevices) {
        this.ownedDevices = ownedDevices;
    }

    @Override
    public void realmSet$power(String power) {
        this.power = power;
    }

    @Override
    public void realmSet$protocolid(String protocolid) {
        this.protocolid = protocolid;
    }

    @Override
    public void realmSet$ptype(String ptype) {
        this.ptype = ptype;
    }

    @Override
    public void realmSet$roomid(String roomid) {
        this.roomid = roomid;
    }

    @Override
    public void realmSet$roomname(String roomname) {
        this.roomname = roomname;
    }

    @Override
    public void realmSet$rowcount(String rowcount) {
        this.rowcount = rowcount;
    }

    @Override
    public void realmSet$rtitle(String rtitle) {
        this.rtitle = rtitle;
    }

    @Override
    public void realmSet$sensitivity(int sensitivity) {
        this.sensitivity = sensitivity;
    }

    @Override
    public void realmSet$shareMembers(RealmList shareMembers) {
        // Replaces the list in the same way as the controllerDevices and ownedDevices setters.
        this.shareMembers = shareMembers;
    }

    @Override
    public void realmSet$status(String status) {
        this.status = status;
    }

    @Override
    public void realmSet$title(String title) {
        this.title = title;
    }

    @Override
    public void realmSet$tvalue(String tvalue) {
        this.tvalue = tvalue;
    }

    @Override
    public void realmSet$typeid(String typeid) {
        this.typeid = typeid;
    }

    @Override
    public void realmSet$updatetime(String updatetime) {
        this.updatetime = updatetime;
    }

    @Override
    public void realmSet$usb(String usb) {
        this.usb = usb;
    }

    @Override
    public void realmSet$userid(String userid) {
        this.userid = userid;
    }

    @Override
    public void realmSet$version(String version) {
        this.version = version;
    }

    @Override
    public void realmSet$visible(String visible) {
        this.visible = visible;
    }

    @Override
    public void realmSet$wifi(String wifi) {
        // Like every realmSet$ in this class, a single assignment with no notification or
        // validation.
        this.wifi = wifi;
    }
}
