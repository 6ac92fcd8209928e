package com.garnotra.ehomeharbin.data.bean.tianjia;

/**
 * A remote's key as saved with the device: its type, its name and its infrared code.
 */
public class DeviceKey {
    private int type;
    private String name;
    private String ircode;

    public DeviceKey(int type, String name, String ircode) {
        this.type = type;
        this.name = name;
        this.ircode = ircode;
    }

    public int getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public String getIrcode() {
        return ircode;
    }
}
