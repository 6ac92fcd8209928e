package com.garnotra.ehomeharbin.data.bean.doorbellbean;

/**
 * The doorbell cloud's "on_addbdy_result" reply after the user confirmed adding a scanned
 * doorbell: the result code, the doorbell's name and the doorbell added.
 */
public class DoorBellQROKInfo {
    private int code;
    private String reqid;
    private String bdyname;
    private DoorBellDeviceInfo added_bdy;

    public int getCode() {
        return code;
    }

    public String getBdyname() {
        return bdyname;
    }

    public DoorBellDeviceInfo getAdded_bdy() {
        return added_bdy;
    }
}
