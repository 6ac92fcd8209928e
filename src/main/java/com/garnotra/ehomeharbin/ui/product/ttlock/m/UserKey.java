/*
 * Holds one page of sent electronic keys as a list of ListBean entries; getList returns null
 * unless the list was filled from outside. Each entry is Parcelable, so one key can be passed to
 * another screen.
 */
package com.garnotra.ehomeharbin.ui.product.ttlock.m;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * A page of the electronic keys sent for a lock, from the lock cloud.
 */
public class UserKey {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * One sent key: its id, its holder, when it was sent and its validity.
     */
    public static class ListBean implements Parcelable {
        /**
         * Fields are set only by the Parcel constructor in this class.
         */
        private int keyId;
        private String username;
        private long date;
        private long startDate;
        private long endDate;

        public int getKeyId() {
            return keyId;
        }

        public String getUsername() {
            return username;
        }

        public long getDate() {
            return date;
        }

        public long getStartDate() {
            return startDate;
        }

        public long getEndDate() {
            return endDate;
        }

        /**
         * Order is int, string, then the longs date, startDate, endDate, mirroring writeToParcel;
         * reordering one side alone mixes up the three dates.
         */
        protected ListBean(Parcel in) {
            keyId = in.readInt();
            username = in.readString();
            date = in.readLong();
            startDate = in.readLong();
            endDate = in.readLong();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(keyId);
            dest.writeString(username);
            dest.writeLong(date);
            dest.writeLong(startDate);
            dest.writeLong(endDate);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Android looks up this CREATOR field by name to rebuild entries.
         */
        public static final Creator<ListBean> CREATOR = new Creator<ListBean>() {
            @Override
            public ListBean createFromParcel(Parcel in) {
                return new ListBean(in);
            }

            @Override
            public ListBean[] newArray(int size) {
                return new ListBean[size];
            }
        };
    }
}
