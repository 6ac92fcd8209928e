package com.garnotra.ehomeharbin.data.bean;

import com.kelin.mvvmlight.command.ReplyCommand;

/**
 * One device's firmware row of the device details: its title, its version and the update button's
 * command, as item_device_details_device binds them.
 */
public class ZEqment {

    private String title;
    private String version;
    public ReplyCommand onUpdateClick;

    public String getTitle() {
        return title;
    }

    public String getVersion() {
        return version;
    }
}
