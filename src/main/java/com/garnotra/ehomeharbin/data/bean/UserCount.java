/*
 * Realm record, keyed by an int id, that holds three counts for equipment, members and rooms, each
 * a plain field with a getter and a setter.
 */
package com.garnotra.ehomeharbin.data.bean;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class UserCount extends RealmObject {

    /**
     * Unique among stored UserCount rows; an id that was never set is 0.
     */
    @PrimaryKey
    private int id;
    private int eqmcount;
    private int membercount;
    private int roomcount;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getEqmcount() {
        return eqmcount;
    }

    public void setEqmcount(int eqmcount) {
        this.eqmcount = eqmcount;
    }

    public int getMembercount() {
        return membercount;
    }

    public void setMembercount(int membercount) {
        this.membercount = membercount;
    }

    public int getRoomcount() {
        return roomcount;
    }

    public void setRoomcount(int roomcount) {
        this.roomcount = roomcount;
    }
}
