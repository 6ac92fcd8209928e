/*
 * Holds one device record as plain mutable fields: name, room and owner, sharing and ownership
 * data, type, address and pipe numbers, online state, a string-keyed state table and a GUID. Every
 * getter and setter reads or assigns its field with no checks or conversions, so callers own all
 * validation. Only isCheck is observable. The other setters just assign, so bound views see their
 * changes only if something else refreshes them.
 */
package cn.alrevan.smarthome.smartlib.bean.home;

import android.databinding.ObservableBoolean;

import cn.alrevan.smarthome.smartlib.bean.base.Entity;

import java.util.Hashtable;

public class HopeDevice extends Entity {


    private String Name;
    private String Room;
    private String Owner;
    private int ShareCount;
    private int DeviceType;

    private int Address;
    private int Pipes;
    private int ParentId;
    private boolean IsOwner;
    private boolean IsOnline;

    private Hashtable<String,String> DeviceState;

    private String DeviceGUID;

    /**
     * Public ObservableBoolean that starts false, so data-binding layouts can watch and toggle it
     * directly. Setting a new value notifies observers, unlike the plain fields.
     */
    public ObservableBoolean isCheck = new ObservableBoolean(false);
    private int PipeIndex;

    /**
     * Writes the Id field inherited from Entity. This class declares no getter for it.
     */
    public void setId(String Id) {
        this.Id = Id;
    }
    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public String getRoom() {
        return Room;
    }

    public void setRoom(String Room) {
        this.Room = Room;
    }

    public String getOwner() {
        return Owner;
    }

    public void setOwner(String Owner) {
        this.Owner = Owner;
    }

    public int getShareCount() {
        return ShareCount;
    }

    public void setShareCount(int ShareCount) {
        this.ShareCount = ShareCount;
    }

    public int getDeviceType() {
        return DeviceType;
    }

    public void setDeviceType(int DeviceType) {
        this.DeviceType = DeviceType;
    }


    public int getAddress() {
        return Address;
    }

    public void setAddress(int Address) {
        this.Address = Address;
    }


    public int getPipes() {
        return Pipes;
    }

    public void setPipes(int Pipes) {
        this.Pipes = Pipes;
    }

    public int getParentId() {
        return ParentId;
    }

    public void setParentId(int ParentId) {
        this.ParentId = ParentId;
    }

    public boolean isIsOwner() {
        return IsOwner;
    }

    /**
     * Returns the same value as isIsOwner, giving both the is- and get- accessor forms for the one
     * flag.
     */
    public boolean getIsOwner() {
        return isIsOwner();
    }

    public void setIsOwner(boolean IsOwner) {
        this.IsOwner = IsOwner;
    }

    public boolean isIsOnline() {
        return IsOnline;
    }

    public boolean getIsOnline() {
        return isIsOnline();
    }

    public void setIsOnline(boolean IsOnline) {
        this.IsOnline = IsOnline;
    }

    /**
     * Returns the stored table itself, so a caller's edits change this device's state. Hashtable
     * rejects null keys and values, so putting a missing state entry throws NullPointerException.
     */
    public Hashtable<String, String> getDeviceState() {
        return DeviceState;
    }

    public void setDeviceState(Hashtable<String, String> deviceState) {
        DeviceState = deviceState;
    }

    public String getDeviceGUID() {
        return DeviceGUID;
    }

    public void setDeviceGUID(String DeviceGUID) {
        this.DeviceGUID = DeviceGUID;
    }

    public int getPipeIndex() {
        return PipeIndex;
    }

    public void setPipeIndex(int PipeIndex) {
        this.PipeIndex = PipeIndex;
    }
}
