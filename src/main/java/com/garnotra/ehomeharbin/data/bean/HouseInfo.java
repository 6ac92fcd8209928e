/*
 * Holds one house record that is both a Realm-persisted row and a list-item view model for data
 * binding. The persisted fields are plain strings plus an int primary key, and slist links to a
 * HouseResInfo row stored with it. Fields marked @Ignore live only in memory: a selection flag,
 * and a click command that passes this instance to a listener supplied by the screen. For that
 * reason setOnClickListener has to be called before the item is clicked.
 */
package com.garnotra.ehomeharbin.data.bean;

import android.databinding.ObservableField;

import com.google.gson.annotations.SerializedName;
import com.kelin.mvvmlight.base.ViewModel;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.ehomeharbin.ui.common.listener.CustomOnItemClickListener;

import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

public class HouseInfo extends RealmObject implements ViewModel {

    private String is_share;
    private String create_time;

    /**
     * Gson fills this from the JSON key house_id, and Realm uses it as the primary key, so Realm
     * keeps at most one stored HouseInfo per id.
     */
    @SerializedName("house_id")
    @PrimaryKey
    private int houseid;
    @SerializedName("house_name")
    private String houseName;

    private String is_default;
    private String is_delete;
    private String room_id;
    private String userid;
    private String villageid;
    private String queryUserid;

    public String getQueryUserid() {
        return queryUserid;
    }

    public void setQueryUserid(String queryUserid) {
        this.queryUserid = queryUserid;
    }

    public String getIs_share() {
        return is_share;
    }

    public void setIs_share(String is_share) {
        this.is_share = is_share;
    }

    /**
     * Linked Realm object; copying this house into Realm also stores the referenced HouseResInfo
     * under its own primary key.
     */
    private HouseResInfo slist;

    public HouseResInfo getSlist() {
        return slist;
    }

    public void setSlist(HouseResInfo slist) {
        this.slist = slist;
    }

    /**
     * isCheck is not persisted, so each instance builds its own flag here, and the flag's value
     * stays null until something sets it.
     */
    public HouseInfo() {
        isCheck = new ObservableField<>();
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getIs_default() {
        return is_default;
    }

    public void setIs_default(String is_default) {
        this.is_default = is_default;
    }

    public String getRoom_id() {
        return room_id;
    }

    public void setRoom_id(String room_id) {
        this.room_id = room_id;
    }

    public String getIs_delete() {
        return is_delete;
    }

    public void setIs_delete(String is_delete) {
        this.is_delete = is_delete;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getVillageid() {
        return villageid;
    }

    public void setVillageid(String villageid) {
        this.villageid = villageid;
    }

    public int getHouseid() {
        return houseid;
    }

    public void setHouseid(int houseid) {
        this.houseid = houseid;
    }

    public String getHouseName() {
        return houseName;
    }

    public void setHouseName(String houseName) {
        this.houseName = houseName;
    }

    @Ignore
    private CustomOnItemClickListener onClickListener;

    public void setOnClickListener(CustomOnItemClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Ignore
    public ObservableField<Boolean> isCheck;
    @Ignore
    public final ReplyCommand onItemClick = new ReplyCommand(() -> onClickListener.onItemClick(HouseInfo.this));

}
