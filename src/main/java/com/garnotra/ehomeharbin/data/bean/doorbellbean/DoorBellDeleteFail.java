/*
 * Keeps a doorbell delete request as a Realm object, holding eqmsn, channel, boxsn and userid,
 * keyed by eqmsn.
 */
package com.garnotra.ehomeharbin.data.bean.doorbellbean;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class DoorBellDeleteFail extends RealmObject {

    /**
     * eqmsn is the primary key, so at most one pending record exists per value.
     */
    @PrimaryKey
    private String eqmsn;
    private String channel;
    private String boxsn;
    private String userid;

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    /**
     * Realm needs this public no-argument constructor to build instances when it reads results.
     */
    public DoorBellDeleteFail() {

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

    public String getBoxsn() {
        return boxsn;
    }

    public void setBoxsn(String boxsn) {
        this.boxsn = boxsn;
    }

}
