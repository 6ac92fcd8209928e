/*
 * Carries one IR code match: brand names, an ir_type, a count and a grid of commands stored as a
 * list of lists. Both this class and its nested Command implement Parcelable, so the whole
 * structure can be written to a Parcel. Each writes its fields in a fixed order, and its Parcel
 * constructor reads them back in that same order.
 */
package com.garnotra.ehomeharbin.data.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class MatchCommand implements Parcelable {

    private String band_cn;
    private String band_en;
    private String ir_type;
    private int counts;
    /**
     * Each inner list is one group of Command entries; counts is a separate field and is not
     * derived from the size of this list.
     */
    private ArrayList<ArrayList<Command>> code;

    public String getBand_cn() {
        return band_cn;
    }

    public void setBand_cn(String band_cn) {
        this.band_cn = band_cn;
    }

    public String getBand_en() {
        return band_en;
    }

    public void setBand_en(String band_en) {
        this.band_en = band_en;
    }

    public ArrayList<ArrayList<Command>> getCode() {
        return code;
    }

    public void setCode(ArrayList<ArrayList<Command>> code) {
        this.code = code;
    }

    public int getCounts() {
        return counts;
    }

    public void setCounts(int counts) {
        this.counts = counts;
    }

    public String getIr_type() {
        return ir_type;
    }

    public void setIr_type(String ir_type) {
        this.ir_type = ir_type;
    }

    /**
     * One key within a code group, parcelled as five strings: line_id, key_cn, kval, icon and
     * remote.
     */
    public static class Command implements Parcelable {

        private String line_id;
        private String key_cn;
        private String kval;
        private String icon;
        private String remote;

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getKey_cn() {
            return key_cn;
        }

        public void setKey_cn(String key_cn) {
            this.key_cn = key_cn;
        }

        public String getKval() {
            return kval;
        }

        public void setKval(String kval) {
            this.kval = kval;
        }

        public String getLine_id() {
            return line_id;
        }

        public void setLine_id(String line_id) {
            this.line_id = line_id;
        }

        public String getRemote() {
            return remote;
        }

        public void setRemote(String remote) {
            this.remote = remote;
        }

        /**
         * Returns 0 because no file descriptors are written into the parcel.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.line_id);
            dest.writeString(this.key_cn);
            dest.writeString(this.kval);
            dest.writeString(this.icon);
            dest.writeString(this.remote);
        }

        public Command() {
        }

        protected Command(Parcel in) {
            this.line_id = in.readString();
            this.key_cn = in.readString();
            this.kval = in.readString();
            this.icon = in.readString();
            this.remote = in.readString();
        }

        public static final Creator<Command> CREATOR = new Creator<Command>() {
            @Override
            public Command createFromParcel(Parcel source) {
                return new Command(source);
            }

            @Override
            public Command[] newArray(int size) {
                return new Command[size];
            }
        };
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.band_cn);
        dest.writeString(this.band_en);
        dest.writeString(this.ir_type);
        dest.writeInt(this.counts);
        // writeList stores each inner ArrayList as a list value and each Command as a Parcelable
        // tagged with its class name, so reading needs a class loader that can find Command.
        dest.writeList(this.code);
    }

    public MatchCommand() {
    }

    protected MatchCommand(Parcel in) {
        this.band_cn = in.readString();
        this.band_en = in.readString();
        this.ir_type = in.readString();
        this.counts = in.readInt();
        // The target list is created first because readList appends into it; a null code that was
        // written comes back as an empty list, not null.
        this.code = new ArrayList<ArrayList<Command>>();
        in.readList(this.code, Command.class.getClassLoader());
    }

    public static final Creator<MatchCommand> CREATOR = new Creator<MatchCommand>() {
        @Override
        public MatchCommand createFromParcel(Parcel source) {
            return new MatchCommand(source);
        }

        @Override
        public MatchCommand[] newArray(int size) {
            return new MatchCommand[size];
        }
    };
}
