package com.garnotra.ehomeharbin.data.bean.f300;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * The password or fingerprint users of an F300 lock, as the lock server lists them: the users and
 * the next free seat (seq) on the lock for a new one.
 */
public class PwdUser {
    private int seq;
    private List<ListBean> list;

    public int getSeq() {
        return seq;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * One user: name, phone, the seat on the lock (passwordseq) and the validity (btime, etime).
     */
    public static class ListBean implements Parcelable {
        private String nickname;
        private String phone;
        private String passwordseq;
        private String btime;
        private String etime;

        public ListBean() {
        }

        protected ListBean(Parcel in) {
            nickname = in.readString();
            phone = in.readString();
            passwordseq = in.readString();
            btime = in.readString();
            etime = in.readString();
        }

        public String getNickname() {
            return nickname;
        }

        public String getPhone() {
            return phone;
        }

        public String getPasswordseq() {
            return passwordseq;
        }

        public String getBtime() {
            return btime;
        }

        public String getEtime() {
            return etime;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(nickname);
            dest.writeString(phone);
            dest.writeString(passwordseq);
            dest.writeString(btime);
            dest.writeString(etime);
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
