/*
 * Stores a device owned by the user in Realm, keyed by the string eqmid. Every field, including
 * numeric-looking ones such as channel and version, is kept as a String. isNeedUpgrade is the only
 * logic: it reports whether newversion is numerically newer than version.
 */
package com.garnotra.ehomeharbin.data.bean;

import android.text.TextUtils;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class OwnedDevice extends RealmObject {
    /**
     * The string primary key must be unique within the Realm table.
     */
    @PrimaryKey
    private String eqmid;
    private String typeid;
    private String title;
    private String eqmsn;
    private String channel;
    private String status;
    private String controlid;
    private String version;
    private String orderby;
    private String newversion;
    private String hbrandname;

    public OwnedDevice() {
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

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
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

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getHbrandname() {
        return hbrandname;
    }

    public void setHbrandname(String hbrandname) {
        this.hbrandname = hbrandname;
    }

    public String getNewversion() {
        return newversion;
    }

    public void setNewversion(String newversion) {
        this.newversion = newversion;
    }

    /**
     * Returns false at once when newversion is null or empty. Otherwise both values are parsed as
     * ints, so version must also be numeric or parseInt throws. Comparing as numbers means
     * newversion "12" against version "9" yields true, where a string comparison would say "12"
     * sorts before "9".
     */
    public boolean isNeedUpgrade() {
        return !TextUtils.isEmpty(newversion) && Integer.parseInt(newversion) > Integer.parseInt(version);
    }
}
