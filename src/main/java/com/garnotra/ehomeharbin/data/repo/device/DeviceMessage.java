/*
 * Pairs each alarm message type id, a numeric string, with two drawables, icon and tjIcon. getIcon
 * and getTjIcon scan values() in declaration order and return the field of the first matching
 * constant, or default_image when no id matches.
 */
package com.garnotra.ehomeharbin.data.repo.device;

import com.garnotra.ehomeharbin.R;

/**
 * 设备信息
 */
public enum DeviceMessage {

    MESSAGE_MENCI("1", R.drawable.icon_door_sensor1, R.drawable.icon_door_sensor),

    MESSAGE_YANGAN("2", R.drawable.icon_smoke_alarm1, R.drawable.icon_smoke_alarm),

    MESSAGE_RENTIJIANCE("3", R.drawable.icon_infrared_detectors1, R.drawable.icon_infrared_detectors),

    MESSAGE_AQI("4", R.drawable.icon_air1, R.drawable.icon_air),

    MESSAGE_FIRE("5", R.drawable.icon_gas_leak1, R.drawable.icon_gas_leak),

    MESSAGE_SOS("8", R.drawable.icon_sos, R.drawable.icon_sos),

    MESSAGE_FANGDAO("9", R.drawable.icon_infrared_antitheft1, R.drawable.icon_infrared_antitheft),

    MESSAGE_RANQI("10", R.drawable.icon_gas_alarm1, R.drawable.icon_gas_alarm),

    MESSAGE_YANGWUBAOJING("11", R.drawable.icon_smoke_alarm1, R.drawable.icon_smoke_alarm),

    MESSAGE_LAOYOUKANHU("12", R.drawable.icon_alarm_care1, R.drawable.icon_alarm_care),

    MESSAGE_SHUIJING("13", R.drawable.icon_alarm_water1, R.drawable.icon_alarm_water),

    MESSAGE_DOORBELL("15", R.drawable.bell_home_btn_bell_on, R.drawable.icon_bell_alarm);

    /**
     * Ids are compared as exact strings, so "08" or " 8" do not match "8". The defined ids are
     * 1–5, 8–13 and 15.
     */
    private String typeid;

    private int icon;

    private int tjIcon;

    DeviceMessage(String typeid, int icon, int tjIcon) {
        this.typeid = typeid;
        this.icon = icon;
        this.tjIcon = tjIcon;
    }

    public static int getTjIcon(String typeid) {
        DeviceMessage[] messages = DeviceMessage.values();
        for (DeviceMessage message : messages) {
            // equals is called on the stored id, so a null argument finds no match and returns
            // default_image rather than throwing.
            if (message.typeid.equals(typeid)) {
                return message.tjIcon;
            }
        }
        return R.drawable.default_image;
    }

    public static int getIcon(String typeid) {
        DeviceMessage[] messages = DeviceMessage.values();
        for (DeviceMessage message : messages) {
            if (message.typeid.equals(typeid)) {
                // getIcon("8") returns icon_sos, the same drawable getTjIcon gives. Ids "2" and
                // "11" also return the same pair of drawables.
                return message.icon;
            }
        }
        return R.drawable.default_image;
    }

}
