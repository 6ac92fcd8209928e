/*
 * Holds one visitor parking record as private string fields with getters and setters, the row type
 * listed inside VisitorGroupInfo. It carries owner, car code, charge rule and the parking begin
 * and end times. Only the two parking-time getters transform their value through TimeUtil.timeday.
 * All other accessors pass their field through unchanged, including the blacklist flag, which
 * stays a string and is not parsed to a boolean.
 */
package com.garnotra.ehomeharbin.data.bean.butler.parking;

import com.garnotra.ehomeharbin.support.util.TimeUtil;

/**
 * Class for a Visitor item.
 */
public class VisitorListInfo {

    private String parking_id;
    private String owner_id;
    private String name;
    private String phone;
    private String carcode;
    private String charge_rule_id;
    private String charge_rule_name;
    private String charge_type;
    private String parking_btime;
    private String parking_etime;
    private String remart;

    private String village_id;
    private String is_black_list;

    public String getParking_id() {
        return parking_id;
    }

    public void setParking_id(String parking_id) {
        this.parking_id = parking_id;
    }

    public String getOwner_id() {
        return owner_id;
    }

    public void setOwner_id(String owner_id) {
        this.owner_id = owner_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getCarcode() {
        return carcode;
    }

    public void setCarcode(String carcode) {
        this.carcode = carcode;
    }

    public String getCharge_rule_id() {
        return charge_rule_id;
    }

    public void setCharge_rule_id(String charge_rule_id) {
        this.charge_rule_id = charge_rule_id;
    }

    public String getCharge_rule_name() {
        return charge_rule_name;
    }

    public void setCharge_rule_name(String charge_rule_name) {
        this.charge_rule_name = charge_rule_name;
    }

    public String getCharge_type() {
        return charge_type;
    }

    public void setCharge_type(String charge_type) {
        this.charge_type = charge_type;
    }

    /**
     * Returns TimeUtil.timeday applied to the stored begin time, not the raw value. Code that
     * reads and then writes this field back may store the converted form.
     */
    public String getParking_btime() {
        return TimeUtil.timeday(parking_btime);
    }

    public void setParking_btime(String parking_btime) {
        this.parking_btime = parking_btime;
    }

    /**
     * Converts the end time the same way as the begin time, so both display in one format.
     */
    public String getParking_etime() {
        return TimeUtil.timeday(parking_etime);
    }

    public void setParking_etime(String parking_etime) {
        this.parking_etime = parking_etime;
    }

    public String getRemart() {
        return remart;
    }

    public void setRemart(String remart) {
        this.remart = remart;
    }

    public String getVillage_id() {
        return village_id;
    }

    public void setVillage_id(String village_id) {
        this.village_id = village_id;
    }

    public String getIs_black_list() {
        return is_black_list;
    }

    public void setIs_black_list(String is_black_list) {
        this.is_black_list = is_black_list;
    }
}
