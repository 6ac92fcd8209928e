/*
 * Holds one service report for a list row, with the same status label, status color and date
 * formatting as RepairInfo. Clicks are handed off instead: onItemClick passes this object to
 * whichever CustomOnItemClickListener was set. Because onItemClick has no field initializer, each
 * constructor builds it itself. The Parcel form carries report_id and seven strings;
 * process_status and log_id are not written and come back null.
 */
package com.garnotra.ehomeharbin.data.bean.community.repair;

import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.ehomeharbin.support.base.BaseFragment;
import com.garnotra.ehomeharbin.support.util.TimeUtil;
import com.garnotra.ehomeharbin.ui.common.listener.CustomOnItemClickListener;

public class ServiceInfo implements Parcelable {

    private String process_status;
    private String log_id;
    private int report_id;
    private String report_roomnumber;
    private String report_phone;
    private String report_renovation_name;
    private String report_status;
    private String report_times;
    private String renovation_title;
    private String renovation_icon;

    public transient BaseFragment baseFragment;
    public ReplyCommand onItemClick;
    private CustomOnItemClickListener mOnItemClickListener;

    /**
     * Must be called before the row is clicked, since the command calls the listener without a
     * null check.
     */
    public void setOnItemClickListener(CustomOnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    /**
     * Builds the click command. The lambda looks up mOnItemClickListener at run time, so the
     * listener may be set after construction.
     */
    public ServiceInfo() {
        onItemClick = new ReplyCommand<>(() -> mOnItemClickListener.onItemClick(this));
    }

    public String getProcess_status() {
        return process_status;
    }

    public void setProcess_status(String process_status) {
        this.process_status = process_status;
    }

    public String getLog_id() {
        return log_id;
    }

    public void setLog_id(String log_id) {
        this.log_id = log_id;
    }

    public int getReport_id() {
        return report_id;
    }

    public void setReport_id(int report_id) {
        this.report_id = report_id;
    }

    public String getReport_roomnumber() {
        return report_roomnumber;
    }

    public void setReport_roomnumber(String report_roomnumber) {
        this.report_roomnumber = report_roomnumber;
    }

    public String getReport_phone() {
        return report_phone;
    }

    public void setReport_phone(String report_phone) {
        this.report_phone = report_phone;
    }

    public String getReport_renovation_name() {
        return report_renovation_name;
    }

    public void setReport_renovation_name(String report_renovation_name) {
        this.report_renovation_name = report_renovation_name;
    }

    /**
     * Maps the raw code to a display label. Null, empty or "0" give the not-processed label, "1"
     * gives the in-progress label, and any other value, such as "3", gives the processed label.
     * The emptiness check protects the switch from a null String.
     */
    public String getReport_status() {
        if (TextUtils.isEmpty(report_status)) {
            return "未处理";
        } else {
            switch (report_status) {
                case "0":
                    return "未处理";
                case "1":
                    return "处理中";
                default:
                    return "已处理";
            }
        }
    }

    /**
     * Uses the same three-way split as getReport_status, so both must change together: null, empty
     * or "0" give #f50c22, "1" gives #12b8f6 and anything else gives #999999.
     */
    public int isTextColor() {
        return TextUtils.isEmpty(report_status) || report_status.equals("0") ? Color.parseColor("#f50c22") : report_status.equals("1") ? Color.parseColor("#12b8f6") : Color.parseColor("#999999");
    }

    public void setReport_status(String report_status) {
        this.report_status = report_status;
    }

    /**
     * Returns TimeUtil.parseDate of the raw value with the pattern yyyy.MM.dd, while the raw value
     * is what gets parcelled.
     */
    public String getReport_times() {
        return TimeUtil.parseDate(report_times, "yyyy.MM.dd");
    }

    public void setReport_times(String report_times) {
        this.report_times = report_times;
    }

    public String getRenovation_title() {
        return renovation_title;
    }

    public void setRenovation_title(String renovation_title) {
        this.renovation_title = renovation_title;
    }

    public String getRenovation_icon() {
        return renovation_icon;
    }

    public void setRenovation_icon(String renovation_icon) {
        this.renovation_icon = renovation_icon;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the int id and then seven strings. The Parcel constructor reads them in this same
     * order and must stay in step with it.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.report_id);
        dest.writeString(this.report_roomnumber);
        dest.writeString(this.report_phone);
        dest.writeString(this.report_renovation_name);
        dest.writeString(this.report_status);
        dest.writeString(this.report_times);
        dest.writeString(this.renovation_title);
        dest.writeString(this.renovation_icon);
    }

    /**
     * Does not chain to the no-arg constructor, so it must build onItemClick itself. Without that
     * line, an unparcelled instance would have a null command.
     */
    protected ServiceInfo(Parcel in) {
        onItemClick = new ReplyCommand<>(() -> mOnItemClickListener.onItemClick(this));
        this.report_id = in.readInt();
        this.report_roomnumber = in.readString();
        this.report_phone = in.readString();
        this.report_renovation_name = in.readString();
        this.report_status = in.readString();
        this.report_times = in.readString();
        this.renovation_title = in.readString();
        this.renovation_icon = in.readString();
    }

    /**
     * Android looks up this factory by the name CREATOR to rebuild instances from a Parcel.
     */
    public static final Creator<ServiceInfo> CREATOR = new Creator<ServiceInfo>() {
        @Override
        public ServiceInfo createFromParcel(Parcel source) {
            return new ServiceInfo(source);
        }

        @Override
        public ServiceInfo[] newArray(int size) {
            return new ServiceInfo[size];
        }
    };
}
