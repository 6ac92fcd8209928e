/*
 * Holds one room record as string fields with plain accessors and no validation, plus a click
 * command for list binding that hands this record to a listener set by the UI. It is
 * Java-serializable, while the listener and the command are transient; the command also carries
 * Realm's Ignore annotation, which tells Realm's field mapping to skip it.
 */
package com.garnotra.ehomeharbin.data.bean;

import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.ehomeharbin.ui.common.listener.CustomOnItemClickListener;

import io.realm.annotations.Ignore;

import java.io.Serializable;

/**
 * All fields are Strings, flags such as room_issale and room_isdecoration included, so callers
 * decide how to read a yes/no value and must parse areas before any arithmetic.
 */
public class BindRoomInfo implements Serializable {
    /**
     * room_id 房间id
     * room_project_id 所属项目id
     * room_house_id 所属住宅id
     * room_function 房间用途 （住宅、商住两用，商住两用房间时，供暖面积/供暖费等于非居住供暖费）
     * room_floor_id 所在楼层id
     * room_owner_id 业主id
     * room_number 房间编号
     * room_property_name 物业名称
     * room_decoration 户型结构
     * room_door 入户户数
     * room_orientation 户型朝向
     * room_floorarea 建筑面积（㎡）
     * room_usedarea 使用面积（㎡）
     * room_createtime 创建时间
     * room_issale 是否出售
     * room_sale_time 出售日期
     * room_turnover_time 周转日期
     * room_hand_time 竣工时间
     * room_decoration_time 装修时间
     * room_status 状态 已销控、待售、未销售、暂不售、开盘、相配、签约房、签约40%、签约70%、签约暂停、签约解除、签约
     * room_isdecoration 是否装修
     * room_ownership_number 权证号
     */

    private String room_id,room_project_id,room_house_id,room_function,room_floor_id,room_owner_id,owner_name,room_number,room_property_name,
            room_decoration,room_door,room_orientation,room_floorarea,room_usedarea,room_createtime,room_issale,room_sale_time,
            room_turnover_time,room_hand_time,room_decoration_time,room_status,room_isdecoration,room_ownership_number;
    //接口实例对象
    private transient CustomOnItemClickListener onClickListener;
    /**
     * The lambda reads onClickListener when the command runs, so setOnClickListener must be called
     * before any click reaches it. Being transient and initialized in its declaration, this field
     * is null after Java deserialization, since a Serializable class's own initializers are
     * skipped then.
     */
    @Ignore
    public final transient ReplyCommand onItemClick = new ReplyCommand(() -> onClickListener.onItemClick(BindRoomInfo.this));

    public String getRoom_id() {
        return room_id;
    }

    /**
     * Stored as given; equals and hashCode are not overridden, so object identity, not room_id,
     * decides equality.
     */
    public void setRoom_id(String room_id) {
        this.room_id = room_id;
    }

    public String getRoom_project_id() {
        return room_project_id;
    }

    /**
     * Project and house ids are references kept as text; nothing checks that they point to
     * existing records.
     */
    public void setRoom_project_id(String room_project_id) {
        this.room_project_id = room_project_id;
    }

    public String getRoom_house_id() {
        return room_house_id;
    }

    public void setRoom_house_id(String room_house_id) {
        this.room_house_id = room_house_id;
    }

    public String getRoom_function() {
        return room_function;
    }

    public void setRoom_function(String room_function) {
        this.room_function = room_function;
    }

    public String getRoom_floor_id() {
        return room_floor_id;
    }

    public void setRoom_floor_id(String room_floor_id) {
        this.room_floor_id = room_floor_id;
    }

    public String getRoom_owner_id() {
        return room_owner_id;
    }

    public void setRoom_owner_id(String room_owner_id) {
        this.room_owner_id = room_owner_id;
    }

    /**
     * owner_name sits beside room_owner_id; the two are set independently and nothing keeps them
     * consistent.
     */
    public String getOwner_name() {
        return owner_name;
    }

    public void setOwner_name(String owner_name) {
        this.owner_name = owner_name;
    }

    public String getRoom_number() {
        return room_number;
    }

    public void setRoom_number(String room_number) {
        this.room_number = room_number;
    }

    public String getRoom_property_name() {
        return room_property_name;
    }

    public void setRoom_property_name(String room_property_name) {
        this.room_property_name = room_property_name;
    }

    public String getRoom_decoration() {
        return room_decoration;
    }

    public void setRoom_decoration(String room_decoration) {
        this.room_decoration = room_decoration;
    }

    public String getRoom_door() {
        return room_door;
    }

    public void setRoom_door(String room_door) {
        this.room_door = room_door;
    }

    public String getRoom_orientation() {
        return room_orientation;
    }

    public void setRoom_orientation(String room_orientation) {
        this.room_orientation = room_orientation;
    }

    /**
     * Area as text, for example "89.5"; parse before summing or comparing, since string order puts
     * "100" before "90".
     */
    public String getRoom_floorarea() {
        return room_floorarea;
    }

    public void setRoom_floorarea(String room_floorarea) {
        this.room_floorarea = room_floorarea;
    }

    public String getRoom_usedarea() {
        return room_usedarea;
    }

    public void setRoom_usedarea(String room_usedarea) {
        this.room_usedarea = room_usedarea;
    }

    public String getRoom_issale() {
        return room_issale;
    }

    /**
     * The sale flag is a free string; no fixed set of accepted values is checked here.
     */
    public void setRoom_issale(String room_issale) {
        this.room_issale = room_issale;
    }

    public String getRoom_createtime() {
        return room_createtime;
    }

    public void setRoom_createtime(String room_createtime) {
        this.room_createtime = room_createtime;
    }

    /**
     * Dates arrive and leave as raw strings, with no format enforced.
     */
    public String getRoom_sale_time() {
        return room_sale_time;
    }

    public void setRoom_sale_time(String room_sale_time) {
        this.room_sale_time = room_sale_time;
    }

    public String getRoom_turnover_time() {
        return room_turnover_time;
    }

    public void setRoom_turnover_time(String room_turnover_time) {
        this.room_turnover_time = room_turnover_time;
    }

    public String getRoom_hand_time() {
        return room_hand_time;
    }

    public void setRoom_hand_time(String room_hand_time) {
        this.room_hand_time = room_hand_time;
    }

    public String getRoom_decoration_time() {
        return room_decoration_time;
    }

    public void setRoom_decoration_time(String room_decoration_time) {
        this.room_decoration_time = room_decoration_time;
    }

    public String getRoom_status() {
        return room_status;
    }

    /**
     * Status is any string; the listed states are not enforced by this setter.
     */
    public void setRoom_status(String room_status) {
        this.room_status = room_status;
    }

    public String getRoom_isdecoration() {
        return room_isdecoration;
    }

    public void setRoom_isdecoration(String room_isdecoration) {
        this.room_isdecoration = room_isdecoration;
    }

    public String getRoom_ownership_number() {
        return room_ownership_number;
    }

    /**
     * Like every setter here, it overwrites the field and accepts null.
     */
    public void setRoom_ownership_number(String room_ownership_number) {
        this.room_ownership_number = room_ownership_number;
    }

    /**
     * The listener field is transient, so Java serialization of this bean does not carry the
     * listener along.
     */
    public void setOnClickListener(CustomOnItemClickListener onClickListener) {
        // Replaces any earlier listener; because onItemClick looks the field up on each run, the
        // change applies to the next click.
        this.onClickListener = onClickListener;
    }
}
