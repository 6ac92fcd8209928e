/*
 * Holds one controller device record. Realm stores five fields of it: eqmid, eqmsn, title, share
 * and isbound. Three @Ignore members live only in memory: a checked flag, a listener registry and
 * a click command. Every public getter and setter goes through the realmGet$/realmSet$ accessors,
 * which a Realm proxy subclass overrides to read and write the stored row; on a plain instance
 * those accessors touch the fields directly. The same five fields travel across a Parcel in a
 * fixed order, written by writeToParcel and read back by the Parcel constructor, which CREATOR
 * calls.
 */
package com.garnotra.ehomeharbin.data.bean;

import android.databinding.Observable;
import android.databinding.ObservableField;
import android.databinding.PropertyChangeRegistry;
import android.os.Parcel;
import android.os.Parcelable;

import com.kelin.mvvmlight.base.ViewModel;
import com.kelin.mvvmlight.command.ReplyCommand;

import io.realm.ControllerDeviceRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

/**
 * Combines several roles: Realm model, data-binding Observable with its own listener registry,
 * ViewModel, Serializable and Parcelable. Of the interfaces, only Parcelable and Observable get
 * custom code here.
 */
public class ControllerDevice extends RealmObject implements ViewModel, Serializable,Observable,Parcelable,
        ControllerDeviceRealmProxyInterface {
    private int eqmid;
    private String eqmsn;
    private String title;
    private int share;
    private int isbound;
    /**
     * 本地自用
     */
    @Ignore
    public ObservableField<Boolean> isChecked=new ObservableField<>();


    @Ignore
    private PropertyChangeRegistry callbacks=new PropertyChangeRegistry();

    /**
     * Neither persisted nor parceled, so it is null on any instance until setClickCommand is
     * called.
     */
    @Ignore
    private ReplyCommand clickCommand;

    public ControllerDevice() {
        // A Realm proxy subclass runs this constructor too, and injecting the object context binds
        // the proxy to its Realm. A plain instance skips the cast.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public ReplyCommand getClickCommand() {
        return clickCommand;
    }

    /**
     * Returns this so the command can be attached in the same expression that builds or fetches
     * the object.
     */
    public ControllerDevice setClickCommand(ReplyCommand clickCommand) {
        this.clickCommand = clickCommand;
        return this;
    }

    /**
     * Reads through realmGet$eqmid rather than the field, so a managed proxy can answer from the
     * database; the other getters and setters follow the same pattern.
     */
    public int getEqmid() {
        return realmGet$eqmid();
    }

    public void setEqmid(int eqmid) {
        realmSet$eqmid(eqmid);
    }

    public String getEqmsn() {
        return realmGet$eqmsn();
    }

    public void setEqmsn(String eqmsn) {
        realmSet$eqmsn(eqmsn);
    }

    public String getTitle() {
        return realmGet$title();
    }

    public void setTitle(String title) {
        realmSet$title(title);
    }

    public int getShare() {
        return realmGet$share();
    }

    public void setShare(int share) {
        realmSet$share(share);
    }

    public int getIsbound() {
        return realmGet$isbound();
    }

    public void setIsbound(int isbound) {
        realmSet$isbound(isbound);
    }
    @Override
    public void addOnPropertyChangedCallback(OnPropertyChangedCallback onPropertyChangedCallback) {
        // The registry only collects listeners; removing one that was never added has no effect on
        // the others.
        callbacks.add(onPropertyChangedCallback);
    }

    @Override
    public void removeOnPropertyChangedCallback(OnPropertyChangedCallback onPropertyChangedCallback) {
        callbacks.remove(onPropertyChangedCallback);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written into the parcel, so the contents bitmask is 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order eqmid, eqmsn, title, share, isbound must match the reads in the Parcel
        // constructor exactly. A new field has to go at the same position in both, or every later
        // value is read into the wrong field. isChecked and clickCommand are not written.
        dest.writeInt(this.realmGet$eqmid());
        dest.writeString(this.realmGet$eqmsn());
        dest.writeString(this.realmGet$title());
        dest.writeInt(this.realmGet$share());
        dest.writeInt(this.realmGet$isbound());
    }

    protected ControllerDevice(Parcel in) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        this.realmSet$eqmid(in.readInt());
        this.realmSet$eqmsn(in.readString());
        this.realmSet$title(in.readString());
        this.realmSet$share(in.readInt());
        this.realmSet$isbound(in.readInt());
    }

    /**
     * Parcelable requires this to rebuild instances: createFromParcel delegates to the protected
     * constructor, and newArray returns an array of nulls of the given size.
     */
    public static final Creator<ControllerDevice> CREATOR = new Creator<ControllerDevice>() {
        @Override
        public ControllerDevice createFromParcel(Parcel source) {
            return new ControllerDevice(source);
        }

        @Override
        public ControllerDevice[] newArray(int size) {
            return new ControllerDevice[size];
        }
    };

    // Realm proxy field accessors
    @Override
    public int realmGet$eqmid() {
        // Plain field access on an unmanaged instance; a Realm proxy overrides each
        // realmGet$/realmSet$ to use the stored row instead.
        return eqmid;
    }

    @Override
    public String realmGet$eqmsn() {
        return eqmsn;
    }

    @Override
    public int realmGet$isbound() {
        return isbound;
    }

    @Override
    public int realmGet$share() {
        return share;
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    @Override
    public void realmSet$eqmid(int eqmid) {
        this.eqmid = eqmid;
    }

    @Override
    public void realmSet$eqmsn(String eqmsn) {
        this.eqmsn = eqmsn;
    }

    @Override
    public void realmSet$isbound(int isbound) {
        this.isbound = isbound;
    }

    @Override
    public void realmSet$share(int share) {
        this.share = share;
    }

    @Override
    public void realmSet$title(String title) {
        this.title = title;
    }
}
