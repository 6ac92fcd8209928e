/*
 * Holds a firmware update notice from the server's socket: the action, the content text, the
 * vendor id and the hub serial, exposed through getters only.
 */
package com.garnotra.ehomeharbin.support.rxbus.event;

/**
 * A firmware update notice of the server's socket.
 */
public class FirmwareEvent {
    private String action;
    private String content;
    private int venderid;
    private String boxsn;

    public String getAction() {
        return action;
    }

    public String getContent() {
        return content;
    }

    public int getVenderid() {
        return venderid;
    }

    public String getBoxsn() {
        return boxsn;
    }
}
