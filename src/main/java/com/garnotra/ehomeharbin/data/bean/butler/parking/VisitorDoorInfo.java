/*
 * Holds one visitor pass for a door as plain string fields, the row type listed inside
 * VisitorDoorGroupInfo. Ids, names, phone, password, remarks and timestamps are all kept as
 * strings exactly as set. Only the two visit-time getters transform their value, passing the
 * stored string through TimeUtil.timeday. Every other accessor returns or stores its field
 * unchanged.
 */
package com.garnotra.ehomeharbin.data.bean.butler.parking;

import com.garnotra.ehomeharbin.support.util.TimeUtil;

/**
 * Class for a visitor item.
 */
public class VisitorDoorInfo {
    /**
     * Fields have package access, so classes in this package can read or write them directly and
     * so bypass the timeday conversion that the time getters apply.
     */
    String visitor_id;
    String door_id;
    String visitor_door_name;
    String userid;
    String visitor_name;
    String visitor_phone;
    String visitor_password;
    String visitor_time;
    String visitor_etime;
    String visitor_remarks;
    String visitor_village_id;
    String visible;
    String createtime;

    public String getVisitor_id() {
        return visitor_id;
    }

    public void setVisitor_id(String visitor_id) {
        this.visitor_id = visitor_id;
    }

    public String getDoor_id() {
        return door_id;
    }

    public void setDoor_id(String door_id) {
        this.door_id = door_id;
    }

    public String getVisitor_door_name() {
        return visitor_door_name;
    }

    public void setVisitor_door_name(String visitor_door_name) {
        this.visitor_door_name = visitor_door_name;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getVisitor_name() {
        return visitor_name;
    }

    public void setVisitor_name(String visitor_name) {
        this.visitor_name = visitor_name;
    }

    public String getVisitor_phone() {
        return visitor_phone;
    }

    public void setVisitor_phone(String visitor_phone) {
        this.visitor_phone = visitor_phone;
    }

    public String getVisitor_password() {
        return visitor_password;
    }

    public void setVisitor_password(String visitor_password) {
        this.visitor_password = visitor_password;
    }

    /**
     * Returns TimeUtil.timeday applied to the stored start time rather than the raw string given
     * to the setter. A get followed by a set may therefore store the converted form instead of the
     * original.
     */
    public String getVisitor_time() {
        return TimeUtil.timeday(visitor_time);
    }

    public void setVisitor_time(String visitor_time) {
        this.visitor_time = visitor_time;
    }

    /**
     * Converts the end time the same way as getVisitor_time, so start and end come out in one
     * matching format.
     */
    public String getVisitor_etime() {
        return TimeUtil.timeday(visitor_etime);
    }

    public void setVisitor_etime(String visitor_etime) {
        this.visitor_etime = visitor_etime;
    }

    public String getVisitor_remarks() {
        return visitor_remarks;
    }

    public void setVisitor_remarks(String visitor_remarks) {
        this.visitor_remarks = visitor_remarks;
    }

    public String getVisitor_village_id() {
        return visitor_village_id;
    }

    public void setVisitor_village_id(String visitor_village_id) {
        this.visitor_village_id = visitor_village_id;
    }

    public String getVisible() {
        return visible;
    }

    public void setVisible(String visible) {
        this.visible = visible;
    }

    /**
     * Unlike the two visit times, createtime is returned raw without passing through
     * TimeUtil.timeday.
     */
    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }
}
