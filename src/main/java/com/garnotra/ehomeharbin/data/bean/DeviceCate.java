/*
 * Groups device types under one integer primary key as a Realm object. Two lists come from JSON
 * and stay in memory only because they are marked @Ignore: dudu, and ir, which Gson fills from the
 * key "hw". The stored lists are duduList and irList, which the constructor creates empty so they
 * are non-null on a new unmanaged object.
 */
package com.garnotra.ehomeharbin.data.bean;

import com.google.gson.annotations.SerializedName;

import io.realm.DeviceCateRealmProxyInterface;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

import java.util.List;

public class DeviceCate extends RealmObject implements DeviceCateRealmProxyInterface {
    /**
     * Primary key, so stored DeviceCate objects must have distinct id values.
     */
    @PrimaryKey
    private int id;
    @Ignore
    private List<DeviceType> dudu;
    @Ignore
    //红外转发器
    @SerializedName(value = "hw")
    private List<DeviceType> ir;

    public RealmList<DeviceType> duduList;
    public RealmList<DeviceType> irList;

    public DeviceCate(){
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Starting with empty lists lets code add to duduList or irList without a null check.
        // Calling a setter later replaces the list rather than merging into it.
        realmSet$duduList(new RealmList<>());
        realmSet$irList(new RealmList<>());
    }

    public int getId() {
        return realmGet$id();
    }

    public void setId(int id) {
        realmSet$id(id);
    }

    public List<DeviceType> getDudu() {
        return dudu;
    }

    public void setDudu(List<DeviceType> dudu) {
        this.dudu = dudu;
    }

    public List<DeviceType> getIr() {
        return ir;
    }

    public void setIr(List<DeviceType> ir) {
        this.ir = ir;
    }

    // Realm proxy field accessors
    @Override
    public RealmList<DeviceType> realmGet$duduList() {
        // Returns the list object itself, not a copy, so changes through it change this object's
        // list.
        return duduList;
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public RealmList<DeviceType> realmGet$irList() {
        return irList;
    }

    @Override
    public void realmSet$duduList(RealmList duduList) {
        this.duduList = duduList;
    }

    @Override
    public void realmSet$id(int id) {
        this.id = id;
    }

    @Override
    public void realmSet$irList(RealmList irList) {
        this.irList = irList;
    }
}
