/*
 * Holds one device record that Gson fills from JSON, Realm stores as a row keyed by eqmid, and
 * Android passes between components as a Parcelable. The plain fields carry the device's data. The
 * @Ignore members hold view-only state: observable flags and an icon for data binding, plus four
 * ReplyCommands that forward item clicks to an OnItemClickListener. writeToParcel and the Parcel
 * constructor must write and read the same fields in the same order. A listener must be set before
 * any command is executed. isIReqm tells device kinds apart by the numeric value of typeid.
 */
package com.garnotra.ehomeharbin.data.bean;

import android.databinding.ObservableField;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.ehomeharbin.ui.product.ttlock.m.Key;

import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

@SuppressWarnings("ALL")
public class DeviceControl extends RealmObject implements Parcelable {
    /**
     * The only primitive field; it stays 0 when the JSON has no value for it, and it is written
     * last in the Parcel.
     */
    private int venderid;
    /**
     * Realm uses eqmid as the row key, so it must be unique among stored rows; two objects with
     * the same eqmid describe the same stored device.
     */
    @PrimaryKey
    private String eqmid;
    private String eqmsn;
    /**
     * Kept as text even though isIReqm parses it as an int, so it must hold digits wherever
     * isIReqm is called.
     */
    private String typeid;
    private String userid;
    private String roomid;
    private String barcode;
    private String rtitle;
    private String title;
    private String boxid;
    private String boxsn;
    private String channel;
    private String houseid;
    private String protocolid;
    private String status;
    private String power;
    private String wifi;
    private String noticeid;
    private String energy;
    private String isalarm;
    private String ptype;
    private String version;
    private String updatetime;
    private String visible;
    private String roomname;
    private String controlid;
    private String orderby;
    private String neworderby;
    private String usb;
    private String tvalue;
    private String hbrandid;
    private String hbrandname;
    private String intypeid;
    private String rowcount;
    private String newversion;
    private String online;
    private String isdel;
    private String share;
    private String isnotice;
    private String command;
    /**
     * Gson maps the JSON key remark1 onto this field; in a Parcel it is written through Key's own
     * Parcelable code.
     */
    @SerializedName("remark1")
    private Key remark;

    @Ignore
    public ObservableField<Boolean> isChecked;
    @Ignore
    public ObservableField<Boolean> isOpen;
    @Ignore
    public ObservableField<Boolean> isSetCommand;
    @Ignore
    public ObservableField<Integer> icon;
    @Ignore
    public ObservableField<Boolean> isCircleVisiable;
    @Ignore
    public ObservableField<Boolean> isDeleteVisiable;


    public DeviceControl() {
        isChecked = new ObservableField<>();
        isOpen = new ObservableField<>();
        isSetCommand = new ObservableField<>();
        icon = new ObservableField<>();
        isCircleVisiable = new ObservableField<>();
        isDeleteVisiable = new ObservableField<>();
        // Each lambda reads onItemClickListener when the command runs, not when it is built, so
        // the listener may be set after construction; if it is still null when a command executes,
        // the call throws NullPointerException.
        onItemClick=new ReplyCommand<>(()->onItemClickListener.onItemClick(this));
        onDeleteClick=new ReplyCommand<>(()->onItemClickListener.onItemDeleteClick(this));
        onCheckedClick=new ReplyCommand<>(()->onItemClickListener.onItemCheckedClick(this));
        onLongClick=new ReplyCommand<>(()->onItemClickListener.onItemLongClick(this));
    }

    /**
     * Receiver for all four commands; it is neither persisted nor parceled, so copies loaded from
     * Realm or rebuilt from a Parcel need it set again.
     */
    @Ignore
    public OnItemClickListener onItemClickListener;

    /**
     * Meant for layout binding; executing it passes this record to onItemClick.
     */
    @Ignore
    public ReplyCommand onItemClick;

    @Ignore
    public ReplyCommand onDeleteClick;

    @Ignore
    public ReplyCommand onCheckedClick;

    @Ignore
    public ReplyCommand onLongClick;

    /**
     * Must be called before any of the four commands executes; a later call replaces the receiver
     * for all of them at once.
     */
    public void  setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.onItemClickListener=onItemClickListener;
    }

    public int getVenderid() {
        return venderid;
    }

    public void setVenderid(int venderid) {
        this.venderid = venderid;
    }

    public String getHouseid() {
        return houseid;
    }

    public void setHouseid(String houseid) {
        this.houseid = houseid;
    }

    /**
     * Returns null when the JSON had no remark1 value or the Parcel held a null Key.
     */
    public Key getRemark() {
        return remark;
    }

    public void setRemark(Key remark) {
        this.remark = remark;
    }

    public String getCommand() {
        return command;
    }

    public void setCommand(String command) {
        this.command = command;
    }

    public String getEqmid() {
        return eqmid;
    }

    public void setEqmid(String eqmid) {
        this.eqmid = eqmid;
    }

    public String getEqmsn() {
        return eqmsn;
    }

    public void setEqmsn(String eqmsn) {
        this.eqmsn = eqmsn;
    }

    public String getTypeid() {
        return typeid;
    }

    public void setTypeid(String typeid) {
        this.typeid = typeid;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getRoomid() {
        return roomid;
    }

    public void setRoomid(String roomid) {
        this.roomid = roomid;
    }

    public String getBarcode() {
        return barcode;
    }

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    public String getRtitle() {
        return rtitle;
    }

    public void setRtitle(String rtitle) {
        this.rtitle = rtitle;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getBoxid() {
        return boxid;
    }

    public void setBoxid(String boxid) {
        this.boxid = boxid;
    }

    public String getBoxsn() {
        return boxsn;
    }

    public void setBoxsn(String boxsn) {
        this.boxsn = boxsn;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getProtocolid() {
        return protocolid;
    }

    public void setProtocolid(String protocolid) {
        this.protocolid = protocolid;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getPower() {
        return power;
    }

    public void setPower(String power) {
        this.power = power;
    }

    public String getWifi() {
        return wifi;
    }

    public void setWifi(String wifi) {
        this.wifi = wifi;
    }

    public String getNoticeid() {
        return noticeid;
    }

    public void setNoticeid(String noticeid) {
        this.noticeid = noticeid;
    }

    public String getEnergy() {
        return energy;
    }

    public void setEnergy(String energy) {
        this.energy = energy;
    }

    public String getIsalarm() {
        return isalarm;
    }

    public void setIsalarm(String isalarm) {
        this.isalarm = isalarm;
    }

    public String getPtype() {
        return ptype;
    }

    public void setPtype(String ptype) {
        this.ptype = ptype;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getUpdatetime() {
        return updatetime;
    }

    public void setUpdatetime(String updatetime) {
        this.updatetime = updatetime;
    }

    public String getVisible() {
        return visible;
    }

    public void setVisible(String visible) {
        this.visible = visible;
    }

    public String getRoomname() {
        return roomname;
    }

    public void setRoomname(String roomname) {
        this.roomname = roomname;
    }

    public String getControlid() {
        return controlid;
    }

    public void setControlid(String controlid) {
        this.controlid = controlid;
    }

    public String getOrderby() {
        return orderby;
    }

    public void setOrderby(String orderby) {
        this.orderby = orderby;
    }

    public String getNeworderby() {
        return neworderby;
    }

    public void setNeworderby(String neworderby) {
        this.neworderby = neworderby;
    }

    public String getUsb() {
        return usb;
    }

    public void setUsb(String usb) {
        this.usb = usb;
    }

    public String getTvalue() {
        return tvalue;
    }

    public void setTvalue(String tvalue) {
        this.tvalue = tvalue;
    }

    public String getHbrandid() {
        return hbrandid;
    }

    public void setHbrandid(String hbrandid) {
        this.hbrandid = hbrandid;
    }

    public String getHbrandname() {
        return hbrandname;
    }

    public void setHbrandname(String hbrandname) {
        this.hbrandname = hbrandname;
    }

    public String getIntypeid() {
        return intypeid;
    }

    public void setIntypeid(String intypeid) {
        this.intypeid = intypeid;
    }

    public String getRowcount() {
        return rowcount;
    }

    public void setRowcount(String rowcount) {
        this.rowcount = rowcount;
    }

    public String getNewversion() {
        return newversion;
    }

    public void setNewversion(String newversion) {
        this.newversion = newversion;
    }

    public String getOnline() {
        return online;
    }

    public void setOnline(String online) {
        this.online = online;
    }

    public String getIsdel() {
        return isdel;
    }

    public void setIsdel(String isdel) {
        this.isdel = isdel;
    }

    public String getShare() {
        return share;
    }

    public void setShare(String share) {
        this.share = share;
    }

    public String getIsnotice() {
        return isnotice;
    }

    public void setIsnotice(String isnotice) {
        this.isnotice = isnotice;
    }

    /**
     * Returns true when typeid, parsed as a decimal int, is one of eleven listed values; for
     * example "17" gives true and "9" gives false. A null or non-numeric typeid makes
     * Integer.parseInt throw NumberFormatException, so callers need a numeric typeid.
     */
    public boolean isIReqm() {
        // This local int shadows the String field, and the comparisons below use only the parsed
        // value.
        int typeid = Integer.parseInt(this.typeid);
        return typeid == 7
                || typeid == 6
                || typeid == 8
                || typeid == 10
                || typeid == 12
                || typeid == 17
                || typeid == 18
                || typeid == 20
                || typeid == 21
                || typeid == 31
                || typeid == 16;
    }

    @Override
    public String toString() {
        // Lists most persisted fields but leaves out command, houseid and remark.
        // isCircleVisiable, the listener and the command print as object text rather than their
        // values, while icon prints its current value, which may be null.
        return "DeviceControl{" +
                "eqmid='" + eqmid + '\'' +
                ", eqmsn='" + eqmsn + '\'' +
                ", typeid='" + typeid + '\'' +
                ", userid='" + userid + '\'' +
                ", roomid='" + roomid + '\'' +
                ", barcode='" + barcode + '\'' +
                ", rtitle='" + rtitle + '\'' +
                ", title='" + title + '\'' +
                ", boxid='" + boxid + '\'' +
                ", boxsn='" + boxsn + '\'' +
                ", channel='" + channel + '\'' +
                ", protocolid='" + protocolid + '\'' +
                ", status='" + status + '\'' +
                ", power='" + power + '\'' +
                ", wifi='" + wifi + '\'' +
                ", noticeid='" + noticeid + '\'' +
                ", energy='" + energy + '\'' +
                ", isalarm='" + isalarm + '\'' +
                ", ptype='" + ptype + '\'' +
                ", version='" + version + '\'' +
                ", updatetime='" + updatetime + '\'' +
                ", visible='" + visible + '\'' +
                ", roomname='" + roomname + '\'' +
                ", controlid='" + controlid + '\'' +
                ", orderby='" + orderby + '\'' +
                ", neworderby='" + neworderby + '\'' +
                ", usb='" + usb + '\'' +
                ", tvalue='" + tvalue + '\'' +
                ", hbrandid='" + hbrandid + '\'' +
                ", hbrandname='" + hbrandname + '\'' +
                ", intypeid='" + intypeid + '\'' +
                ", rowcount='" + rowcount + '\'' +
                ", newversion='" + newversion + '\'' +
                ", online='" + online + '\'' +
                ", isdel='" + isdel + '\'' +
                ", share='" + share + '\'' +
                ", isnotice='" + isnotice + '\'' +
                ", venderid='" + venderid + '\'' +
                ", icon=" + icon.get() +
                ", isCircleVisiable=" + isCircleVisiable +
                ", onItemCLickCommand=" + onItemClickListener +
                ", onItemCLickCommand=" + onItemClick +
                '}';
    }

    /**
     * Each callback receives the record that was clicked, so one listener can serve every item in
     * a list.
     */
    public interface OnItemClickListener {

        void onItemClick(DeviceControl deviceControl);
        void onItemCheckedClick(DeviceControl deviceControl);
        void onItemDeleteClick(DeviceControl deviceControl);
        void onItemLongClick(DeviceControl deviceControl);

    }

    /**
     * Returns 0 because no file descriptors are written into the Parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes 39 strings, then remark, then venderid. The Parcel constructor reads in exactly this
     * order, so a new field must go at the same position in both methods or every later value
     * shifts.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.eqmid);
        dest.writeString(this.eqmsn);
        dest.writeString(this.typeid);
        dest.writeString(this.userid);
        dest.writeString(this.roomid);
        dest.writeString(this.barcode);
        dest.writeString(this.rtitle);
        dest.writeString(this.title);
        dest.writeString(this.boxid);
        dest.writeString(this.boxsn);
        dest.writeString(this.channel);
        dest.writeString(this.protocolid);
        dest.writeString(this.status);
        dest.writeString(this.power);
        dest.writeString(this.wifi);
        dest.writeString(this.noticeid);
        dest.writeString(this.energy);
        dest.writeString(this.isalarm);
        dest.writeString(this.ptype);
        dest.writeString(this.version);
        dest.writeString(this.updatetime);
        dest.writeString(this.visible);
        dest.writeString(this.roomname);
        dest.writeString(this.controlid);
        dest.writeString(this.orderby);
        dest.writeString(this.neworderby);
        dest.writeString(this.usb);
        dest.writeString(this.tvalue);
        dest.writeString(this.hbrandid);
        dest.writeString(this.hbrandname);
        dest.writeString(this.intypeid);
        dest.writeString(this.rowcount);
        dest.writeString(this.newversion);
        dest.writeString(this.online);
        dest.writeString(this.isdel);
        dest.writeString(this.share);
        dest.writeString(this.isnotice);
        dest.writeString(this.command);
        dest.writeString(this.houseid);
        // writeParcelable stores Key's class name ahead of its data, and a null remark is written
        // as null and read back as null.
        dest.writeParcelable(this.remark, flags);
        dest.writeInt(this.venderid);
    }

    /**
     * Rebuilds a copy from a Parcel. It first recreates the same view state as the no-argument
     * constructor, since none of it travels in the Parcel, then reads the values in
     * writeToParcel's order.
     */
    protected DeviceControl(Parcel in) {
        isChecked = new ObservableField<>();
        isOpen = new ObservableField<>();
        isSetCommand = new ObservableField<>();
        icon = new ObservableField<>();
        isCircleVisiable = new ObservableField<>();
        isDeleteVisiable = new ObservableField<>();
        // Same wiring as the no-argument constructor; the lambdas capture the new instance, so a
        // rebuilt copy passes itself, not the sender's object, to the listener.
        onItemClick=new ReplyCommand<>(()->onItemClickListener.onItemClick(this));
        onDeleteClick=new ReplyCommand<>(()->onItemClickListener.onItemDeleteClick(this));
        onCheckedClick=new ReplyCommand<>(()->onItemClickListener.onItemCheckedClick(this));
        onLongClick=new ReplyCommand<>(()->onItemClickListener.onItemLongClick(this));
        this.eqmid = in.readString();
        this.eqmsn = in.readString();
        this.typeid = in.readString();
        this.userid = in.readString();
        this.roomid = in.readString();
        this.barcode = in.readString();
        this.rtitle = in.readString();
        this.title = in.readString();
        this.boxid = in.readString();
        this.boxsn = in.readString();
        this.channel = in.readString();
        this.protocolid = in.readString();
        this.status = in.readString();
        this.power = in.readString();
        this.wifi = in.readString();
        this.noticeid = in.readString();
        this.energy = in.readString();
        this.isalarm = in.readString();
        this.ptype = in.readString();
        this.version = in.readString();
        this.updatetime = in.readString();
        this.visible = in.readString();
        this.roomname = in.readString();
        this.controlid = in.readString();
        this.orderby = in.readString();
        this.neworderby = in.readString();
        this.usb = in.readString();
        this.tvalue = in.readString();
        this.hbrandid = in.readString();
        this.hbrandname = in.readString();
        this.intypeid = in.readString();
        this.rowcount = in.readString();
        this.newversion = in.readString();
        this.online = in.readString();
        this.isdel = in.readString();
        this.share = in.readString();
        this.isnotice = in.readString();
        this.command = in.readString();
        // houseid was written after command, so it must be read after it; remark and venderid
        // follow in the same order.
        this.houseid=in.readString();
        // Key's class loader lets readParcelable resolve the class name that writeParcelable
        // stored.
        this.remark = in.readParcelable(Key.class.getClassLoader());
        this.venderid=in.readInt();
    }

    /**
     * Android calls CREATOR to rebuild single instances and arrays of them from a Parcel.
     */
    public static final Parcelable.Creator<DeviceControl> CREATOR = new Parcelable.Creator<DeviceControl>() {
        @Override
        public DeviceControl createFromParcel(Parcel source) {
            return new DeviceControl(source);
        }

        @Override
        public DeviceControl[] newArray(int size) {
            // Returns an array of nulls of the requested size for the caller to fill.
            return new DeviceControl[size];
        }
    };
}
