package com.garnotra.ehomeharbin.data.bean.doorbellbean;

/**
 * The doorbell cloud's "filetrans" message: a picture (fid) a doorbell (from) has sent.
 */
public class DoorBellPreInfo {
    private String fid;
    private String from;

    public String getFid() {
        return fid;
    }

    public String getFrom() {
        return from;
    }
}
