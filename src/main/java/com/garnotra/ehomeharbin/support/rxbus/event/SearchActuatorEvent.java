/*
 * Holds five fields (a message id, two serial strings, a channel and a status) and implements
 * Android's Parcelable so it can travel inside an Intent or Bundle. A parcel stores values by
 * position, not by name. So writeToParcel and the Parcel constructor must handle the fields in the
 * same order: int, string, string, int, int. CREATOR is the factory Android uses to rebuild
 * instances.
 */
package com.garnotra.ehomeharbin.support.rxbus.event;

import android.os.Parcel;
import android.os.Parcelable;

public class SearchActuatorEvent implements Parcelable {
    private int msgid;
    private String boxsn;
    private String eqmsn;
    private int channel;
    private int status;

    public int getMsgid() {
        return msgid;
    }

    public void setMsgid(int msgid) {
        this.msgid = msgid;
    }

    public String getBoxsn() {
        return boxsn;
    }

    public void setBoxsn(String boxsn) {
        this.boxsn = boxsn;
    }

    public String getEqmsn() {
        return eqmsn;
    }

    public void setEqmsn(String eqmsn) {
        this.eqmsn = eqmsn;
    }

    public int getChannel() {
        return channel;
    }

    public void setChannel(int channel) {
        this.channel = channel;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the contract the Parcel constructor reads back. Reordering one side
        // alone puts values into the wrong fields.
        dest.writeInt(this.msgid);
        dest.writeString(this.boxsn);
        dest.writeString(this.eqmsn);
        dest.writeInt(this.channel);
        dest.writeInt(this.status);
    }

    public SearchActuatorEvent() {
    }

    /**
     * Reads must follow writeToParcel's order exactly. Reading a string where an int was written
     * misaligns every later field.
     */
    protected SearchActuatorEvent(Parcel in) {
        this.msgid = in.readInt();
        this.boxsn = in.readString();
        this.eqmsn = in.readString();
        this.channel = in.readInt();
        this.status = in.readInt();
    }

    /**
     * Android requires a public static field named CREATOR on a Parcelable. Without it,
     * unparceling this type fails at run time.
     */
    public static final Creator<SearchActuatorEvent> CREATOR = new Creator<SearchActuatorEvent>() {
        @Override
        public SearchActuatorEvent createFromParcel(Parcel source) {
            return new SearchActuatorEvent(source);
        }

        @Override
        public SearchActuatorEvent[] newArray(int size) {
            // Returns an array of the given length filled with nulls, for typed arrays of this
            // parcelable.
            return new SearchActuatorEvent[size];
        }
    };
}
