/*
 * Carries six string fields used when adding a doorbell: name, boxsn, etype, roomid, roomname and
 * barcode. Each starts null, and the accessors read and replace them without checks or conversion.
 */
package com.garnotra.ehomeharbin.data.bean.doorbellbean;

public class DoorBellAddInfo {

    private String name;
    private String boxsn;
    private String etype;
    /**
     * roomid is a String rather than a number, so it is passed on as exactly the text that was
     * set.
     */
    private String roomid;
    private String roomname;
    private String barcode;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getBoxsn() {
        return boxsn;
    }

    public void setBoxsn(String boxsn) {
        this.boxsn = boxsn;
    }

    public String getEtype() {
        return etype;
    }

    public void setEtype(String etype) {
        this.etype = etype;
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

    public String getBarcode() {
        return barcode;
    }

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }
}
