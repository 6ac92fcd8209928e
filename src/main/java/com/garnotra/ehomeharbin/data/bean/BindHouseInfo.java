/*
 * Holds one housing record's descriptive fields as strings behind plain getters and setters, with
 * no parsing or checks. It also carries a click command for list binding: the UI sets a listener,
 * and when the bound view fires onItemClick the command passes this record to that listener. The
 * record is Java-serializable, but the listener and the command are transient and are not carried
 * over.
 */
package com.garnotra.ehomeharbin.data.bean;

import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.ehomeharbin.ui.common.listener.CustomOnItemClickListener;

import java.io.Serializable;

/**
 * Every data field is a String, including areas, floor counts and dates, so callers must parse
 * before any arithmetic; as text, "10" sorts before "9".
 */
public class BindHouseInfo implements Serializable {
    /**
     * house_id 住宅的id，
     * house_number 住宅编号，
     * house_name 住宅名称，
     * house_areacovered 占地面积，
     * house_floorarea 建筑面积，
     * house_greenarea 绿化面积，
     * house_usedarea 使用面积，
     * house_floor_num 总层数，
     * house_type 房间户型（一室，二室），
     * house_structure 房间结构
     * house_decoration 装饰状况，
     * house_break 给排水配套，
     * house_planpermission 规划许可证编号
     * house_preselling 预售执照编号
     * house_completion_time 竣工时间
     * house_cap_time 抄表起始时间
     * house_ambassador 大使
     * house_createtime 创建时间
     * house_to_project 所位置房屋所在楼栋，
     * house_floor_begin 所在楼层开始层，
     * house_floor_end 所在楼层结束层，
     * house_room_begin 楼层房间号码
     * house_room_end 楼层房间结束号码，
     */
    private String house_id,house_number,house_name,house_areacovered,house_floorarea,house_greenarea,house_usedarea
            ,house_floor_num,house_type,house_structure,house_decoration,house_break,house_planpermission,house_preselling
            ,house_completion_time,house_cap_time,house_ambassador,house_createtime,
            house_to_project,house_floor_begin,house_floor_end,house_room_begin,house_room_end;

    //接口实例对象
    private transient CustomOnItemClickListener onClickListener;
    /**
     * The lambda reads onClickListener only when the command runs, so setOnClickListener must come
     * first or the call reaches a null listener. Being transient and set by its initializer, this
     * field is null on a copy restored by Java deserialization, because a Serializable class's own
     * initializers are not run then.
     */
    public final transient ReplyCommand onItemClick = new ReplyCommand(() -> onClickListener.onItemClick(BindHouseInfo.this));

    /**
     * equals and hashCode are not overridden, so two beans with the same id are still distinct
     * objects.
     */
    public String getHouse_id() {
        return house_id;
    }

    /**
     * Overwrites without validation; null is accepted and returned as-is by the getter.
     */
    public void setHouse_id(String house_id) {
        this.house_id = house_id;
    }

    public String getHouse_number() {
        return house_number;
    }

    public void setHouse_number(String house_number) {
        this.house_number = house_number;
    }

    public String getHouse_name() {
        return house_name;
    }

    public void setHouse_name(String house_name) {
        this.house_name = house_name;
    }

    public String getHouse_areacovered() {
        return house_areacovered;
    }

    public void setHouse_areacovered(String house_areacovered) {
        this.house_areacovered = house_areacovered;
    }

    public String getHouse_floorarea() {
        return house_floorarea;
    }

    public void setHouse_floorarea(String house_floorarea) {
        this.house_floorarea = house_floorarea;
    }

    public String getHouse_greenarea() {
        return house_greenarea;
    }

    public void setHouse_greenarea(String house_greenarea) {
        this.house_greenarea = house_greenarea;
    }

    public String getHouse_usedarea() {
        return house_usedarea;
    }

    public void setHouse_usedarea(String house_usedarea) {
        this.house_usedarea = house_usedarea;
    }

    public String getHouse_floor_num() {
        return house_floor_num;
    }

    /**
     * Total floor count as text; nothing ties it to house_floor_begin or house_floor_end.
     */
    public void setHouse_floor_num(String house_floor_num) {
        this.house_floor_num = house_floor_num;
    }

    public String getHouse_type() {
        return house_type;
    }

    /**
     * The layout label is free text rather than an enum, so any value passes.
     */
    public void setHouse_type(String house_type) {
        this.house_type = house_type;
    }

    public String getHouse_structure() {
        return house_structure;
    }

    public void setHouse_structure(String house_structure) {
        this.house_structure = house_structure;
    }

    public String getHouse_decoration() {
        return house_decoration;
    }

    public void setHouse_decoration(String house_decoration) {
        this.house_decoration = house_decoration;
    }

    public String getHouse_break() {
        return house_break;
    }

    public void setHouse_break(String house_break) {
        this.house_break = house_break;
    }

    public String getHouse_planpermission() {
        return house_planpermission;
    }

    public void setHouse_planpermission(String house_planpermission) {
        this.house_planpermission = house_planpermission;
    }

    public String getHouse_preselling() {
        return house_preselling;
    }

    public void setHouse_preselling(String house_preselling) {
        this.house_preselling = house_preselling;
    }

    /**
     * Dates such as completion time are kept as the raw strings received, with no format enforced
     * here.
     */
    public String getHouse_completion_time() {
        return house_completion_time;
    }

    public void setHouse_completion_time(String house_completion_time) {
        this.house_completion_time = house_completion_time;
    }

    public String getHouse_cap_time() {
        return house_cap_time;
    }

    public void setHouse_cap_time(String house_cap_time) {
        this.house_cap_time = house_cap_time;
    }

    public String getHouse_ambassador() {
        return house_ambassador;
    }

    public void setHouse_ambassador(String house_ambassador) {
        this.house_ambassador = house_ambassador;
    }

    public String getHouse_createtime() {
        return house_createtime;
    }

    public void setHouse_createtime(String house_createtime) {
        this.house_createtime = house_createtime;
    }

    public String getHouse_to_project() {
        return house_to_project;
    }

    public void setHouse_to_project(String house_to_project) {
        this.house_to_project = house_to_project;
    }

    public String getHouse_floor_begin() {
        return house_floor_begin;
    }

    /**
     * Begin and end of the floor span are set separately; nothing here keeps begin at or below
     * end.
     */
    public void setHouse_floor_begin(String house_floor_begin) {
        this.house_floor_begin = house_floor_begin;
    }

    public String getHouse_floor_end() {
        return house_floor_end;
    }

    public void setHouse_floor_end(String house_floor_end) {
        this.house_floor_end = house_floor_end;
    }

    public String getHouse_room_begin() {
        return house_room_begin;
    }

    /**
     * Room range start, paired with house_room_end; both are stored as given.
     */
    public void setHouse_room_begin(String house_room_begin) {
        this.house_room_begin = house_room_begin;
    }

    public String getHouse_room_end() {
        return house_room_end;
    }

    public void setHouse_room_end(String house_room_end) {
        this.house_room_end = house_room_end;
    }

    /**
     * The listener is declared transient, so it is not kept when this object is serialized and
     * is absent on a restored copy.
     */
    public void setOnClickListener(CustomOnItemClickListener onClickListener) {
        // Replaces any earlier listener; since onItemClick reads the field each time it fires, the
        // new listener handles the next click without rebuilding the command.
        this.onClickListener = onClickListener;
    }
}
