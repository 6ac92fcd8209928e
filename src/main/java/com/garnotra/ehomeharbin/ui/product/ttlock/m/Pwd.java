/*
 * Holds one page of keyboard passwords as a list of ListBean entries; the page has no setters or
 * constructor of its own, so getList returns null unless the list was filled from outside. Each
 * entry is Parcelable, so a single password can be handed to another screen, while the page itself
 * is not.
 */
package com.garnotra.ehomeharbin.ui.product.ttlock.m;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * A page of the keyboard passwords of a lock, from the lock cloud.
 */
public class Pwd {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * One keyboard password: its id, lock, text, type, when it was sent and its validity.
     */
    public static class ListBean implements Parcelable {
        /**
         * Entry fields are set only by the Parcel constructor in this class; each getter returns
         * its field as is.
         */
        private int keyboardPwdId;
        private int lockId;
        private String keyboardPwd;
        private int keyboardPwdType;
        private long sendDate;
        private long startDate;
        private long endDate;

        public int getKeyboardPwdId() {
            return keyboardPwdId;
        }

        public int getLockId() {
            return lockId;
        }

        public String getKeyboardPwd() {
            return keyboardPwd;
        }

        public int getKeyboardPwdType() {
            return keyboardPwdType;
        }

        public long getSendDate() {
            return sendDate;
        }

        public long getStartDate() {
            return startDate;
        }

        public long getEndDate() {
            return endDate;
        }

        /**
         * Reads int, int, string, int, then three longs, the same order writeToParcel writes; the
         * two must change together or later fields get wrong values.
         */
        protected ListBean(Parcel in) {
            keyboardPwdId = in.readInt();
            lockId = in.readInt();
            keyboardPwd = in.readString();
            keyboardPwdType = in.readInt();
            sendDate = in.readLong();
            startDate = in.readLong();
            endDate = in.readLong();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(keyboardPwdId);
            dest.writeInt(lockId);
            dest.writeString(keyboardPwd);
            dest.writeInt(keyboardPwdType);
            dest.writeLong(sendDate);
            dest.writeLong(startDate);
            dest.writeLong(endDate);
        }

        @Override
        public int describeContents() {
            // 0: the Parcel holds no file descriptors.
            return 0;
        }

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
