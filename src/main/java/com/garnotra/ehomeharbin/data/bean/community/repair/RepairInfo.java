/*
 * Holds one repair report for a list row, turning the stored status code into a label and a color
 * and reformatting the report time as it is read. A click runs onItemClick, which adds a
 * RepairDetailsFragment for report_id through baseFragment. It is Parcelable over report_id and
 * eleven string fields only. Process, images, ima_url, report_userid, village_id, is_action,
 * is_last, faces and report_content are not written, so they are null after a round trip through a
 * Parcel.
 */
package com.garnotra.ehomeharbin.data.bean.community.repair;

import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.ehomeharbin.data.bean.community.ImageInfo;
import com.garnotra.ehomeharbin.support.base.BaseFragment;
import com.garnotra.ehomeharbin.support.util.TimeUtil;
import com.garnotra.ehomeharbin.support.widget.impl.CustomOnItemClick;
import com.garnotra.ehomeharbin.ui.mbutler.repair.RepairDetailsFragment;

import java.util.List;

public class RepairInfo implements Parcelable {

    private String report_userid;
    private String village_id;
    private String is_action;
    private String is_last;
    private String faces;
    private String report_content;
    private List<RepairProcessInfo> process;
    private List<ImageInfo> ima_url;
    private List<String> images;
    private int report_id;
    private String report_nickname;
    private String report_roomnumber;
    private String topic_typeid;
    private String report_phone;
    private String report_renovation_name;
    private String report_renovation_unit;
    private String report_status;
    private String report_processed_status;

    private String report_times;
    private String renovation_title;
    private String renovation_icon;

    /**
     * The code that builds the list must assign this before a row is clicked, since onItemClick
     * dereferences it. Transient keeps it out of Java serialization, and the parcel does not carry
     * it either, so instances made by CREATOR start with it null.
     */
    public transient BaseFragment baseFragment;
    private CustomOnItemClick onItemClickListener;
    /**
     * Created by a field initializer, so every constructor, the Parcel one included, gets a
     * command. The lambda reads baseFragment and report_id when it runs, not when the object is
     * built, so values set after construction are the ones used.
     */
    public ReplyCommand onItemClick = new ReplyCommand<>(() -> {
        baseFragment.addFragment(RepairDetailsFragment.newInstance(report_id));
    });

    public RepairInfo() {
    }

    public List<ImageInfo> getIma_url() {
        return ima_url;
    }

    public void setIma_url(List<ImageInfo> ima_url) {
        this.ima_url = ima_url;
    }

    public List<String> getImages() {
        return images;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    public String getReport_userid() {
        return report_userid;
    }

    public void setReport_userid(String report_userid) {
        this.report_userid = report_userid;
    }

    public String getVillage_id() {
        return village_id;
    }

    public void setVillage_id(String village_id) {
        this.village_id = village_id;
    }

    public String getIs_action() {
        return is_action;
    }

    public void setIs_action(String is_action) {
        this.is_action = is_action;
    }

    public String getIs_last() {
        return is_last;
    }

    public String getReport_content() {
        return report_content;
    }

    public void setReport_content(String report_content) {
        this.report_content = report_content;
    }

    public void setIs_last(String is_last) {
        this.is_last = is_last;
    }

    public String getFaces() {
        return faces;
    }

    public void setFaces(String faces) {
        this.faces = faces;
    }

    public List<RepairProcessInfo> getProcess() {
        return process;
    }

    public void setProcess(List<RepairProcessInfo> process) {
        this.process = process;
    }

    public int getReport_id() {
        return report_id;
    }

    public void setReport_id(int report_id) {
        this.report_id = report_id;
    }

    public String getReport_nickname() {
        return report_nickname;
    }

    public void setReport_nickname(String report_nickname) {
        this.report_nickname = report_nickname;
    }

    public String getReport_roomnumber() {
        return report_roomnumber;
    }

    public void setReport_roomnumber(String report_roomnumber) {
        this.report_roomnumber = report_roomnumber;
    }

    public String getTopic_typeid() {
        return topic_typeid;
    }

    public void setTopic_typeid(String topic_typeid) {
        this.topic_typeid = topic_typeid;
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

    public String getReport_renovation_unit() {
        return report_renovation_unit;
    }

    public void setReport_renovation_unit(String report_renovation_unit) {
        this.report_renovation_unit = report_renovation_unit;
    }

    /**
     * Returns a display label and never the raw code. Null, empty or "0" give the not-processed
     * label, "1" gives the in-progress label, and any other value such as "2" gives the processed
     * label. The isEmpty check comes first because switching on a null String throws
     * NullPointerException. isTextColor applies the same three-way split, so a new code must be
     * added to both.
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

    public void setReport_status(String report_status) {
        this.report_status = report_status;
    }

    public String getReport_processed_status() {
        return report_processed_status;
    }

    public void setReport_processed_status(String report_processed_status) {
        this.report_processed_status = report_processed_status;
    }

    /**
     * Passes the stored value and the pattern yyyy.MM.dd to TimeUtil.parseDate on every call. The
     * field itself keeps the raw value, and that raw value is what writeToParcel writes.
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

    /**
     * Picks a color with the same split as getReport_status: null, empty or "0" give #f50c22, "1"
     * gives #12b8f6 and anything else gives #999999. The || short-circuits, so equals is never
     * called on null. Color.parseColor yields an opaque ARGB int; for example, #999999 becomes
     * 0xFF999999.
     */
    public int isTextColor() {
        return TextUtils.isEmpty(report_status) || report_status.equals("0") ? Color.parseColor("#f50c22") : report_status.equals("1") ? Color.parseColor("#12b8f6") : Color.parseColor("#999999");
    }

    public void setOnItemClickListener(CustomOnItemClick onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * No file descriptors are written, so the flags mask is zero.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the int id followed by eleven strings. The Parcel constructor must read them back in
     * exactly this order and with the same types, or every later field shifts.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.report_id);
        dest.writeString(this.report_nickname);
        dest.writeString(this.report_roomnumber);
        dest.writeString(this.topic_typeid);
        dest.writeString(this.report_phone);
        dest.writeString(this.report_renovation_name);
        dest.writeString(this.report_renovation_unit);
        dest.writeString(this.report_status);
        dest.writeString(this.report_processed_status);
        dest.writeString(this.report_times);
        dest.writeString(this.renovation_title);
        dest.writeString(this.renovation_icon);
    }

    /**
     * Restores only the twelve values that writeToParcel wrote. All other fields keep their
     * defaults, and onItemClick is still created by its initializer.
     */
    protected RepairInfo(Parcel in) {
        this.report_id = in.readInt();
        this.report_nickname = in.readString();
        this.report_roomnumber = in.readString();
        this.topic_typeid = in.readString();
        this.report_phone = in.readString();
        this.report_renovation_name = in.readString();
        this.report_renovation_unit = in.readString();
        this.report_status = in.readString();
        this.report_processed_status = in.readString();
        this.report_times = in.readString();
        this.renovation_title = in.readString();
        this.renovation_icon = in.readString();
    }

    /**
     * Android finds this factory by the field name CREATOR when unparcelling, and newArray only
     * allocates an array of nulls.
     */
    public static final Creator<RepairInfo> CREATOR = new Creator<RepairInfo>() {
        @Override
        public RepairInfo createFromParcel(Parcel source) {
            return new RepairInfo(source);
        }

        @Override
        public RepairInfo[] newArray(int size) {
            return new RepairInfo[size];
        }
    };
}
