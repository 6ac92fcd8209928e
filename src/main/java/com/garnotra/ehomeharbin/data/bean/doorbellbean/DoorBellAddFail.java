/*
 * Keeps the details of a doorbell add attempt as a Realm object, so they outlive the current
 * screen: uid, title, houseid, typeid, doorsn, wifiname and eqmsn. Records are keyed by doorsn.
 */
package com.garnotra.ehomeharbin.data.bean.doorbellbean;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class DoorBellAddFail extends RealmObject {

    private String uid;
    private String title;
    private int houseid;
    private int typeid;
    /**
     * As the Realm primary key, doorsn allows at most one stored record per value; an
     * insert-or-update call replaces the existing record, while a plain insert of a duplicate key
     * fails.
     */
    @PrimaryKey
    private String doorsn;
    private String wifiname;
    private String eqmsn;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    /**
     * Sets every field in one call and checks none of them, so a null doorsn is stored as a null
     * key.
     */
    public DoorBellAddFail(String uid, String title, int houseid, int typeid, String doorsn,
                           String wifiname, String eqmsn) {
        this.uid = uid;
        this.title = title;
        this.houseid = houseid;
        this.typeid = typeid;
        this.doorsn = doorsn;
        this.wifiname = wifiname;
        this.eqmsn = eqmsn;
    }

    /**
     * Realm needs a public no-argument constructor to build instances when it reads results.
     */
    public DoorBellAddFail() {
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getHouseid() {
        return houseid;
    }

    public void setHouseid(int houseid) {
        this.houseid = houseid;
    }

    public int getTypeid() {
        return typeid;
    }

    public void setTypeid(int typeid) {
        this.typeid = typeid;
    }

    public String getDoorsn() {
        return doorsn;
    }

    public void setDoorsn(String doorsn) {
        this.doorsn = doorsn;
    }

    public String getWifiname() {
        return wifiname;
    }

    public void setWifiname(String wifiname) {
        this.wifiname = wifiname;
    }

    public String getEqmsn() {
        return eqmsn;
    }

    public void setEqmsn(String eqmsn) {
        this.eqmsn = eqmsn;
    }
}
