/*
 * Holds one lock's details in four parts (general info, profile switches, a list of lock records
 * and a list of share entries) and lets the whole tree pass between Android components as a
 * Parcel. Each nested bean writes its fields in a fixed order in writeToParcel and reads them back
 * in that same order in its protected Parcel constructor, which its static CREATOR calls. The
 * outer class chains to the nested beans through writeParcelable and readParcelable for single
 * beans, and through writeList and readList for lists. ProfileBean also mirrors its integer
 * switches into observable booleans for data binding, and UserLockLocal turns a stored record into
 * the SDK's UserLock type.
 */
package com.garnotra.ehomeharbin.data.bean.f300;

import android.databinding.ObservableField;
import android.os.Parcel;
import android.os.Parcelable;

import com.torvora.smartlocksdk.UserLock;

import io.realm.annotations.Ignore;

import java.util.ArrayList;
import java.util.List;

/**
 * Root of the tree. With the no-argument constructor all four parts start null and are filled only
 * through the setters, so code working on a bean built by hand must expect null parts.
 */
public class LockDetail implements Parcelable {

    /**
     * General device record, carried as a nested Parcelable; a null value is written as a null
     * marker and read back as null.
     */
    private InfoBean info;
    private ProfileBean profile;
    /**
     * Holder of the stored lock records; its inner list is parcelled the same way as share.
     */
    private YguangBean yguang;
    /**
     * Share entries. After the bean is rebuilt from a Parcel this field is always a new ArrayList,
     * because the constructor assigns one before filling it.
     */
    private List<ShareBean> share;

    public InfoBean getInfo() {
        return info;
    }

    public void setInfo(InfoBean info) {
        this.info = info;
    }

    public ProfileBean getProfile() {
        return profile;
    }

    public void setProfile(ProfileBean profile) {
        this.profile = profile;
    }

    public YguangBean getYguang() {
        return yguang;
    }

    public void setYguang(YguangBean yguang) {
        this.yguang = yguang;
    }

    public List<ShareBean> getShare() {
        return share;
    }

    public void setShare(List<ShareBean> share) {
        this.share = share;
    }

    @Override
    public int describeContents() {
        // Zero tells the framework that the flattened form carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here (info, profile, yguang, then share) must match the reads in the Parcel
        // constructor; swapping any two would hand one bean's bytes to another bean's reader.
        dest.writeParcelable(this.info, flags);
        dest.writeParcelable(this.profile, flags);
        dest.writeParcelable(this.yguang, flags);
        // writeList stores the element count and then each element tagged with its type, so each
        // ShareBean is flattened through its own writeToParcel.
        dest.writeList(this.share);
    }

    /**
     * Leaves all four parts null until the setters run.
     */
    public LockDetail() {
    }

    /**
     * Rebuilds the tree in the order writeToParcel used; the class loader passed with each read
     * lets the Parcel find the nested bean's CREATOR.
     */
    protected LockDetail(Parcel in) {
        this.info = in.readParcelable(InfoBean.class.getClassLoader());
        this.profile = in.readParcelable(ProfileBean.class.getClassLoader());
        this.yguang = in.readParcelable(YguangBean.class.getClassLoader());
        // readList only appends into the list it is given, so a new list must exist first;
        // assigning it here also means share is never null after this constructor.
        this.share = new ArrayList<ShareBean>();
        in.readList(this.share, ShareBean.class.getClassLoader());
    }

    /**
     * Framework hook for rebuilding instances: createFromParcel delegates to the protected
     * constructor, and newArray returns an array whose slots are all null.
     */
    public static final Creator<LockDetail> CREATOR = new Creator<LockDetail>() {
        @Override
        public LockDetail createFromParcel(Parcel source) {
            return new LockDetail(source);
        }

        @Override
        public LockDetail[] newArray(int size) {
            return new LockDetail[size];
        }
    };

    /**
     * Flat device record. Every value is a string except electricity, isvoice, sensitivity and
     * isShare, which are ints and read 0 on a new bean.
     */
    public static class InfoBean implements Parcelable {
        private String eqmid;
        private String eqmsn;
        private String typeid;
        private String userid;
        private String roomid;
        private String barcode;
        private String rtitle;
        private String title;
        private String boxid;
        private String boxsn;
        private String channel;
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
        private String venderid;
        private String newversion;
        private String online;
        private String isdel;
        private String houseid;
        private String createtime;
        private String last_online_time;
        private String last_offline_time;
        private String remark;
        private int electricity;
        private int isvoice;
        private int sensitivity;
        private String color;
        private int isShare;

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

        public String getVenderid() {
            return venderid;
        }

        public void setVenderid(String venderid) {
            this.venderid = venderid;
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

        public String getHouseid() {
            return houseid;
        }

        public void setHouseid(String houseid) {
            this.houseid = houseid;
        }

        public String getCreatetime() {
            return createtime;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public String getLast_online_time() {
            return last_online_time;
        }

        public void setLast_online_time(String last_online_time) {
            this.last_online_time = last_online_time;
        }

        public String getLast_offline_time() {
            return last_offline_time;
        }

        public void setLast_offline_time(String last_offline_time) {
            this.last_offline_time = last_offline_time;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public int getElectricity() {
            return electricity;
        }

        public void setElectricity(int electricity) {
            this.electricity = electricity;
        }

        public int getIsvoice() {
            return isvoice;
        }

        public void setIsvoice(int isvoice) {
            this.isvoice = isvoice;
        }

        public int getSensitivity() {
            return sensitivity;
        }

        public void setSensitivity(int sensitivity) {
            this.sensitivity = sensitivity;
        }

        public String getColor() {
            return color;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public int getIsShare() {
            return isShare;
        }

        public void setIsShare(int isShare) {
            this.isShare = isShare;
        }

        /**
         * Zero because none of these fields is a file descriptor.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Strings go out in declaration order and must be read back in the same order; a null
            // string is written as a marker and comes back as null.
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
            dest.writeString(this.venderid);
            dest.writeString(this.newversion);
            dest.writeString(this.online);
            dest.writeString(this.isdel);
            dest.writeString(this.houseid);
            dest.writeString(this.createtime);
            dest.writeString(this.last_online_time);
            dest.writeString(this.last_offline_time);
            dest.writeString(this.remark);
            // Ints and color are interleaved here: three ints, then the color string, then
            // isShare. The constructor repeats this exact pattern, so moving color or adding a
            // field means changing both places at the same position.
            dest.writeInt(this.electricity);
            dest.writeInt(this.isvoice);
            dest.writeInt(this.sensitivity);
            dest.writeString(this.color);
            dest.writeInt(this.isShare);
        }

        /**
         * Strings stay null and the int fields 0.
         */
        public InfoBean() {
        }

        /**
         * Mirror of writeToParcel: each read consumes the next value in the Parcel, so one read
         * out of step shifts every later field, for example putting remark's text where
         * electricity's int is expected.
         */
        protected InfoBean(Parcel in) {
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
            this.venderid = in.readString();
            this.newversion = in.readString();
            this.online = in.readString();
            this.isdel = in.readString();
            this.houseid = in.readString();
            this.createtime = in.readString();
            this.last_online_time = in.readString();
            this.last_offline_time = in.readString();
            this.remark = in.readString();
            this.electricity = in.readInt();
            this.isvoice = in.readInt();
            this.sensitivity = in.readInt();
            this.color = in.readString();
            this.isShare = in.readInt();
        }

        /**
         * Rebuilds an InfoBean from a Parcel through the protected constructor; newArray returns
         * an array whose slots are all null.
         */
        public static final Creator<InfoBean> CREATOR = new Creator<InfoBean>() {
            @Override
            public InfoBean createFromParcel(Parcel source) {
                return new InfoBean(source);
            }

            @Override
            public InfoBean[] newArray(int size) {
                return new InfoBean[size];
            }
        };
    }

    /**
     * Lock profile switches kept as ints, with observable boolean copies of jxopen, alongt,
     * pwdopen, allopen and akey for data binding; power1, power2 and modeid have no observable
     * copy.
     */
    public static class ProfileBean implements Parcelable {
        /**
         * As FromartField shows, a switch maps to true only when its value is exactly 1; 0, 2 or
         * any other value maps to false.
         */
        private int jxopen;
        private int alongt;
        private int pwdopen;
        private int allopen;
        private int power1;
        private int power2;
        private int akey;
        private String modeid;
        @Ignore
        public ObservableField<Boolean> jxopenF = new ObservableField<>(true);
        @Ignore
        public ObservableField<Boolean> alongtF = new ObservableField<>(true);
        @Ignore
        public ObservableField<Boolean> pwdopenF = new ObservableField<>(true);
        @Ignore
        public ObservableField<Boolean> allopenF = new ObservableField<>(true);
        @Ignore
        public ObservableField<Boolean> akeyF = new ObservableField<>(true);

        /**
         * Refreshes the flags of the bean passed in, not of this instance, and returns that same
         * bean so the call can be chained. Example: jxopen 1 and akey 0 give jxopenF true and
         * akeyF false. Nothing is written back, so changing a flag later leaves the int unchanged
         * unless code also calls its setter.
         */
        public ProfileBean FromartField(ProfileBean profileBean) {
            profileBean.jxopenF.set(profileBean.getJxopen() == 1);
            profileBean.alongtF.set(profileBean.getAlongt() == 1);
            profileBean.pwdopenF.set(profileBean.getPwdopen() == 1);
            profileBean.allopenF.set(profileBean.getAllopen() == 1);
            profileBean.akeyF.set(profileBean.getAkey() == 1);
            return profileBean;
        }

        public String getModeid() {
            return modeid;
        }

        public void setModeid(String modeid) {
            this.modeid = modeid;
        }

        public int getJxopen() {
            return jxopen;
        }

        public void setJxopen(int jxopen) {
            this.jxopen = jxopen;
        }

        public int getAlongt() {
            return alongt;
        }

        public void setAlongt(int alongt) {
            this.alongt = alongt;
        }

        public int getPwdopen() {
            return pwdopen;
        }

        public void setPwdopen(int pwdopen) {
            this.pwdopen = pwdopen;
        }

        public int getAllopen() {
            return allopen;
        }

        public void setAllopen(int allopen) {
            this.allopen = allopen;
        }

        public int getPower1() {
            return power1;
        }

        public void setPower1(int power1) {
            this.power1 = power1;
        }

        public int getPower2() {
            return power2;
        }

        public void setPower2(int power2) {
            this.power2 = power2;
        }

        public int getAkey() {
            return akey;
        }

        public void setAkey(int akey) {
            this.akey = akey;
        }

        /**
         * The flags keep their initial true values while the ints are 0, so flags and ints
         * disagree until FromartField is called.
         */
        public ProfileBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The seven ints and modeid go first and the five observable flags last; the Parcel
            // constructor reads in the same order.
            dest.writeInt(this.jxopen);
            dest.writeInt(this.alongt);
            dest.writeInt(this.pwdopen);
            dest.writeInt(this.allopen);
            dest.writeInt(this.power1);
            dest.writeInt(this.power2);
            dest.writeInt(this.akey);
            dest.writeString(this.modeid);
            // The flags are written with writeSerializable, passing the ObservableField objects
            // themselves rather than their boolean values.
            dest.writeSerializable(this.jxopenF);
            dest.writeSerializable(this.alongtF);
            dest.writeSerializable(this.pwdopenF);
            dest.writeSerializable(this.allopenF);
            dest.writeSerializable(this.akeyF);
        }

        /**
         * Field initializers run before this body, so each flag is first created as true and then
         * replaced by the object read from the Parcel.
         */
        protected ProfileBean(Parcel in) {
            this.jxopen = in.readInt();
            this.alongt = in.readInt();
            this.pwdopen = in.readInt();
            this.allopen = in.readInt();
            this.power1 = in.readInt();
            this.power2 = in.readInt();
            this.akey = in.readInt();
            this.modeid = in.readString();
            // readSerializable returns a plain object, so each value is cast back to
            // ObservableField<Boolean>; the reads follow the write order jxopenF, alongtF,
            // pwdopenF, allopenF, akeyF.
            this.jxopenF = (ObservableField<Boolean>) in.readSerializable();
            this.alongtF = (ObservableField<Boolean>) in.readSerializable();
            this.pwdopenF = (ObservableField<Boolean>) in.readSerializable();
            this.allopenF = (ObservableField<Boolean>) in.readSerializable();
            this.akeyF = (ObservableField<Boolean>) in.readSerializable();
        }

        /**
         * Rebuilds a ProfileBean through the protected constructor; newArray returns an array
         * whose slots are all null.
         */
        public static final Parcelable.Creator<ProfileBean> CREATOR = new Parcelable.Creator<ProfileBean>() {
            @Override
            public ProfileBean createFromParcel(Parcel source) {
                return new ProfileBean(source);
            }

            @Override
            public ProfileBean[] newArray(int size) {
                return new ProfileBean[size];
            }
        };
    }

    /**
     * Wraps the list of stored lock records; a bean built with the no-argument constructor has
     * lockList null until setLockList runs.
     */
    public static class YguangBean implements Parcelable {
        private List<UserLockLocal> lockList;

        public List<UserLockLocal> getLockList() {
            return lockList;
        }

        public void setLockList(List<UserLockLocal> lockList) {
            this.lockList = lockList;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Each record is written through its own writeToParcel, in list order.
            dest.writeList(this.lockList);
        }

        public YguangBean() {
        }

        protected YguangBean(Parcel in) {
            // Same pattern as share in the outer class: a new list is filled, so lockList is never
            // null after this constructor.
            this.lockList = new ArrayList<UserLockLocal>();
            in.readList(this.lockList, UserLockLocal.class.getClassLoader());
        }

        /**
         * Rebuilds a YguangBean through the protected constructor; newArray returns an array whose
         * slots are all null.
         */
        public static final Creator<YguangBean> CREATOR = new Creator<YguangBean>() {
            @Override
            public YguangBean createFromParcel(Parcel source) {
                return new YguangBean(source);
            }

            @Override
            public YguangBean[] newArray(int size) {
                return new YguangBean[size];
            }
        };

        /**
         * One stored lock record; format2UserLock turns it into the SDK's UserLock.
         */
        public static class UserLockLocal implements Parcelable {
            private String aesLockTime;
            private int id;
            private int level;
            private String lockId;
            private int logicId;
            private String manufacturerId;
            private String puL;
            /**
             * Kept as an int here, while UserLock receives it as a string in format2UserLock.
             */
            private int userId;

            /**
             * Copies lockId, puL, logicId and aesLockTime as they are and turns the int userId
             * into a string, so userId 42 becomes "42". id, level and manufacturerId are not
             * carried over. A null argument throws NullPointerException at the first getter call.
             */
            public static UserLock format2UserLock(UserLockLocal lock) {
                UserLock userLock = new UserLock();
                userLock.setLockId(lock.getLockId());
                userLock.setPuL(lock.getPuL());
                userLock.setLogicId(lock.getLogicId());
                userLock.setAesLockTime(lock.getAesLockTime());
                userLock.setUserId(String.valueOf(lock.getUserId()));
                return userLock;
            }

            public static UserLockLocal format2UserLockLocal(UserLock lock) {
                return new UserLockLocal();
            }

            public String getAesLockTime() {
                return aesLockTime;
            }

            public void setAesLockTime(String aesLockTime) {
                this.aesLockTime = aesLockTime;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getLevel() {
                return level;
            }

            public void setLevel(int level) {
                this.level = level;
            }

            public String getLockId() {
                return lockId;
            }

            public void setLockId(String lockId) {
                this.lockId = lockId;
            }

            public int getLogicId() {
                return logicId;
            }

            public void setLogicId(int logicId) {
                this.logicId = logicId;
            }

            public String getManufacturerId() {
                return manufacturerId;
            }

            public void setManufacturerId(String manufacturerId) {
                this.manufacturerId = manufacturerId;
            }

            public String getPuL() {
                return puL;
            }

            public void setPuL(String puL) {
                this.puL = puL;
            }

            public int getUserId() {
                return userId;
            }

            public void setUserId(int userId) {
                this.userId = userId;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // The order is aesLockTime, id, level, lockId, logicId, manufacturerId, puL,
                // userId; the Parcel constructor must read the same sequence of strings and ints.
                dest.writeString(this.aesLockTime);
                dest.writeInt(this.id);
                dest.writeInt(this.level);
                dest.writeString(this.lockId);
                dest.writeInt(this.logicId);
                dest.writeString(this.manufacturerId);
                dest.writeString(this.puL);
                dest.writeInt(this.userId);
            }

            /**
             * Strings stay null and ints 0.
             */
            public UserLockLocal() {
            }

            /**
             * Reads in the exact order writeToParcel wrote, alternating readString and readInt
             * where the field types alternate.
             */
            protected UserLockLocal(Parcel in) {
                this.aesLockTime = in.readString();
                this.id = in.readInt();
                this.level = in.readInt();
                this.lockId = in.readString();
                this.logicId = in.readInt();
                this.manufacturerId = in.readString();
                this.puL = in.readString();
                this.userId = in.readInt();
            }

            /**
             * Used by YguangBean's readList through the class loader it passes; createFromParcel
             * delegates to the protected constructor.
             */
            public static final Parcelable.Creator<UserLockLocal> CREATOR = new Parcelable.Creator<UserLockLocal>() {
                @Override
                public UserLockLocal createFromParcel(Parcel source) {
                    return new UserLockLocal(source);
                }

                @Override
                public UserLockLocal[] newArray(int size) {
                    return new UserLockLocal[size];
                }
            };
        }
    }

    /**
     * One share entry; in both the write and the read path all the strings come first, then the
     * role and ismain ints.
     */
    public static class ShareBean implements Parcelable{
        private String sid;
        private String ssoid;
        private String pssoid;
        private String stype;
        private String realname;
        private String username;
        private String nickname;
        private String faces;
        private String birthday;
        private int role;
        private int ismain;

        public String getSid() {
            return sid;
        }

        public void setSid(String sid) {
            this.sid = sid;
        }

        public String getSsoid() {
            return ssoid;
        }

        public void setSsoid(String ssoid) {
            this.ssoid = ssoid;
        }

        public String getPssoid() {
            return pssoid;
        }

        public void setPssoid(String pssoid) {
            this.pssoid = pssoid;
        }

        public String getStype() {
            return stype;
        }

        public void setStype(String stype) {
            this.stype = stype;
        }

        public String getRealname() {
            return realname;
        }

        public void setRealname(String realname) {
            this.realname = realname;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getFaces() {
            return faces;
        }

        public void setFaces(String faces) {
            this.faces = faces;
        }

        public String getBirthday() {
            return birthday;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public int getRole() {
            return role;
        }

        public void setRole(int role) {
            this.role = role;
        }

        public int getIsmain() {
            return ismain;
        }

        public void setIsmain(int ismain) {
            this.ismain = ismain;
        }

        /**
         * Strings stay null and role and ismain are 0.
         */
        public ShareBean() {}

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The nine strings go out in declaration order, from sid to birthday.
            dest.writeString(this.sid);
            dest.writeString(this.ssoid);
            dest.writeString(this.pssoid);
            dest.writeString(this.stype);
            dest.writeString(this.realname);
            dest.writeString(this.username);
            dest.writeString(this.nickname);
            dest.writeString(this.faces);
            dest.writeString(this.birthday);
            // The two ints follow all nine strings; the constructor reads them last, in the same
            // order.
            dest.writeInt(this.role);
            dest.writeInt(this.ismain);
        }


        /**
         * Each read must line up with the write at the same position; adding a field means adding
         * it to both methods at the same point.
         */
        protected ShareBean(Parcel in) {
            this.sid = in.readString();
            this.ssoid = in.readString();
            this.pssoid = in.readString();
            this.stype = in.readString();
            this.realname = in.readString();
            this.username = in.readString();
            this.nickname = in.readString();
            this.faces = in.readString();
            this.birthday = in.readString();
            this.role = in.readInt();
            this.ismain = in.readInt();
        }

        /**
         * Used by the outer class's readList through the class loader it passes; newArray returns
         * an array whose slots are all null.
         */
        public static final Creator<ShareBean> CREATOR = new Creator<ShareBean>() {
            @Override
            public ShareBean createFromParcel(Parcel source) {
                return new ShareBean(source);
            }

            @Override
            public ShareBean[] newArray(int size) {
                return new ShareBean[size];
            }
        };
    }
}
