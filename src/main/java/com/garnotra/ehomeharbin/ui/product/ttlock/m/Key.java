/*
 * An electronic key record for one lock that lives two ways: as a Realm object, whose every getter
 * and setter goes through the realmGet$/realmSet$ pair of KeyRealmProxyInterface, and as a
 * Parcelable, so it can travel in an Intent or Bundle. The Parcel constructor and writeToParcel
 * form one wire format in which ints come first, then longs, then strings, and the linked
 * LockVersionInfo last as a Gson JSON string. The two must list fields in exactly the same order;
 * moving, adding or dropping a field on one side only shifts every later read and scrambles the
 * record.
 */
package com.garnotra.ehomeharbin.ui.product.ttlock.m;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;

import io.realm.KeyRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * An electronic key of a TTLock lock: the lock's identity and the secrets the phone needs to operate
 * it, kept in the user's Realm (one row per lock id).
 */
public class Key extends RealmObject implements KeyRealmProxyInterface, Parcelable {
    /**
     * Plain fields hold the values of an unmanaged Key; the Parcel constructor and the
     * realmGet$/realmSet$ methods are the only code in this class that touches them directly.
     */
    private int id;
    private int keyId;
    private long endDate;
    /**
     * lockid is the Realm primary key, so the table holds at most one Key per lock id.
     */
    @PrimaryKey
    private int lockid;
    /**
     * isAdmin has two setters, setIsAdmin and setAdmin, which both write it; in a Parcel it takes
     * one byte.
     */
    private boolean isAdmin;
    private String unlockKey;
    private String lockName;
    private String lockAlias;
    private String lockMac;
    private String userType;
    private long startDate;
    private int lockFlagPos;
    private String adminPs;
    private String keyStatus;
    private String aesKeystr;
    private String modelNumber;
    private String hardwareRevision;
    private String firmwareRevision;
    private int battery;
    private int timezoneRawOffset;
    /**
     * A linked Realm object rather than a column value; it is not Parcelable, so writeToParcel
     * sends it as JSON and the Parcel constructor rebuilds it.
     */
    private LockVersionInfo lockVersion;
    private String adminKeyboardPwd;
    private String deletePwd;
    private String pwdInfo;
    private long timestamp;
    private String accessToken;
    /**
     * specialValue is the last int in the Parcel, right before the three longs.
     */
    private int specialValue;

    /**
     * Realm needs a public no-argument constructor to create instances; it leaves every field at
     * its Java default, with lockid 0 and all strings null.
     */
    public Key() {
    }

    /** Read back in the order writeToParcel writes; the version block travels as JSON. */
    protected Key(Parcel in) {
        // Fields are assigned directly, not through the setters, because a Key being built here is
        // not in a Realm; the slots come in writeToParcel's order: lockid, the admin byte, six
        // more ints, three longs, fifteen strings, then the version JSON.
        lockid = in.readInt();
        // Any nonzero byte reads as true; writeToParcel writes 1 for true and 0 for false, so true
        // comes back as 1 != 0.
        isAdmin = in.readByte() != 0;
        id = in.readInt();
        keyId = in.readInt();
        lockFlagPos = in.readInt();
        battery = in.readInt();
        timezoneRawOffset = in.readInt();
        specialValue = in.readInt();
        // Longs come after all ints, in the order endDate, startDate, timestamp, matching the
        // three writeLong calls.
        endDate = in.readLong();
        startDate = in.readLong();
        timestamp = in.readLong();
        // Strings may be null; Parcel's writeString and readString carry null through, so a
        // missing alias stays null rather than becoming empty.
        unlockKey = in.readString();
        lockName = in.readString();
        lockAlias = in.readString();
        lockMac = in.readString();
        userType = in.readString();
        adminPs = in.readString();
        keyStatus = in.readString();
        aesKeystr = in.readString();
        modelNumber = in.readString();
        hardwareRevision = in.readString();
        firmwareRevision = in.readString();
        adminKeyboardPwd = in.readString();
        deletePwd = in.readString();
        pwdInfo = in.readString();
        accessToken = in.readString();
        // The version block follows all fifteen strings, so it is read last.
        String version = in.readString();
        // A null slot means the Key had no version block and leaves lockVersion null; otherwise
        // Gson builds a fresh, unmanaged LockVersionInfo from the JSON's fields.
        lockVersion = version == null ? null : new Gson().fromJson(version, LockVersionInfo.class);
    }

    @Override
    public int describeContents() {
        // 0 because the Parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Values are read through realmGet$ rather than the fields, so a Key fetched from Realm,
        // whose data the Realm-generated proxy supplies through these overridden accessors, is
        // written with its stored values.
        dest.writeInt(realmGet$lockid());
        // true goes out as byte 1 and false as 0; the constructor reads this slot second.
        dest.writeByte((byte) (realmGet$isAdmin() ? 1 : 0));
        dest.writeInt(realmGet$id());
        dest.writeInt(realmGet$keyId());
        dest.writeInt(realmGet$lockFlagPos());
        dest.writeInt(realmGet$battery());
        dest.writeInt(realmGet$timezoneRawOffset());
        dest.writeInt(realmGet$specialValue());
        // The three longs follow all int slots; swapping two of them here without swapping the
        // reads would silently exchange endDate with startDate or timestamp.
        dest.writeLong(realmGet$endDate());
        dest.writeLong(realmGet$startDate());
        dest.writeLong(realmGet$timestamp());
        dest.writeString(realmGet$unlockKey());
        dest.writeString(realmGet$lockName());
        dest.writeString(realmGet$lockAlias());
        dest.writeString(realmGet$lockMac());
        dest.writeString(realmGet$userType());
        dest.writeString(realmGet$adminPs());
        dest.writeString(realmGet$keyStatus());
        dest.writeString(realmGet$aesKeystr());
        dest.writeString(realmGet$modelNumber());
        dest.writeString(realmGet$hardwareRevision());
        dest.writeString(realmGet$firmwareRevision());
        dest.writeString(realmGet$adminKeyboardPwd());
        dest.writeString(realmGet$deletePwd());
        dest.writeString(realmGet$pwdInfo());
        dest.writeString(realmGet$accessToken());
        // Last slot: the version block serialised by Gson from its fields, or a null string when
        // there is none, which the constructor turns back into null.
        dest.writeString(realmGet$lockVersion() == null ? null : new Gson().toJson(realmGet$lockVersion()));
    }

    /**
     * Android finds this static CREATOR field by name to rebuild a Key from a Parcel.
     */
    public static final Creator<Key> CREATOR = new Creator<Key>() {
        @Override
        public Key createFromParcel(Parcel in) {
            return new Key(in);
        }

        @Override
        public Key[] newArray(int size) {
            // Returns an array of nulls of the given size, for typed array reads.
            return new Key[size];
        }
    };

    /**
     * Every public getter and setter delegates to its realmGet$ or realmSet$ method, so on a
     * Realm-managed Key reads and writes reach the stored row instead of this class's plain
     * fields; setters on a managed Key must therefore be called inside a Realm write transaction.
     */
    public int getId() {
        return realmGet$id();
    }

    public void setId(int id) {
        realmSet$id(id);
    }

    public int getKeyId() {
        return realmGet$keyId();
    }

    public void setKeyId(int keyId) {
        realmSet$keyId(keyId);
    }

    public long getEndDate() {
        return realmGet$endDate();
    }

    public void setEndDate(long endDate) {
        realmSet$endDate(endDate);
    }

    public int getLockid() {
        return realmGet$lockid();
    }

    public void setLockid(int lockid) {
        realmSet$lockid(lockid);
    }

    public boolean getIsAdmin() {
        return realmGet$isAdmin();
    }

    public void setIsAdmin(boolean isAdmin) {
        realmSet$isAdmin(isAdmin);
    }

    /**
     * Same effect as setIsAdmin; both write isAdmin through realmSet$isAdmin.
     */
    public void setAdmin(boolean admin) {
        realmSet$isAdmin(admin);
    }

    public String getUnlockKey() {
        return realmGet$unlockKey();
    }

    public void setUnlockKey(String unlockKey) {
        realmSet$unlockKey(unlockKey);
    }

    public String getLockName() {
        return realmGet$lockName();
    }

    public void setLockName(String lockName) {
        realmSet$lockName(lockName);
    }

    public String getLockAlias() {
        return realmGet$lockAlias();
    }

    public void setLockAlias(String lockAlias) {
        realmSet$lockAlias(lockAlias);
    }

    public String getLockMac() {
        return realmGet$lockMac();
    }

    public void setLockMac(String lockMac) {
        realmSet$lockMac(lockMac);
    }

    public String getUserType() {
        return realmGet$userType();
    }

    public void setUserType(String userType) {
        realmSet$userType(userType);
    }

    public long getStartDate() {
        return realmGet$startDate();
    }

    public void setStartDate(long startDate) {
        realmSet$startDate(startDate);
    }

    public int getLockFlagPos() {
        return realmGet$lockFlagPos();
    }

    public void setLockFlagPos(int lockFlagPos) {
        realmSet$lockFlagPos(lockFlagPos);
    }

    public String getAdminPs() {
        return realmGet$adminPs();
    }

    public void setAdminPs(String adminPs) {
        realmSet$adminPs(adminPs);
    }

    public String getKeyStatus() {
        return realmGet$keyStatus();
    }

    public void setKeyStatus(String keyStatus) {
        realmSet$keyStatus(keyStatus);
    }

    public String getAesKeystr() {
        return realmGet$aesKeystr();
    }

    public void setAesKeystr(String aesKeystr) {
        realmSet$aesKeystr(aesKeystr);
    }

    public String getModelNumber() {
        return realmGet$modelNumber();
    }

    public void setModelNumber(String modelNumber) {
        realmSet$modelNumber(modelNumber);
    }

    public String getHardwareRevision() {
        return realmGet$hardwareRevision();
    }

    public void setHardwareRevision(String hardwareRevision) {
        realmSet$hardwareRevision(hardwareRevision);
    }

    public String getFirmwareRevision() {
        return realmGet$firmwareRevision();
    }

    public void setFirmwareRevision(String firmwareRevision) {
        realmSet$firmwareRevision(firmwareRevision);
    }

    public int getBattery() {
        return realmGet$battery();
    }

    public void setBattery(int battery) {
        realmSet$battery(battery);
    }

    public int getTimezoneRawOffset() {
        return realmGet$timezoneRawOffset();
    }

    public void setTimezoneRawOffset(int timezoneRawOffset) {
        realmSet$timezoneRawOffset(timezoneRawOffset);
    }

    public LockVersionInfo getLockVersion() {
        return realmGet$lockVersion();
    }

    /**
     * Setting null unlinks the version block; writeToParcel then sends a null string.
     */
    public void setLockVersion(LockVersionInfo lockVersion) {
        realmSet$lockVersion(lockVersion);
    }

    public String getAdminKeyboardPwd() {
        return realmGet$adminKeyboardPwd();
    }

    public void setAdminKeyboardPwd(String adminKeyboardPwd) {
        realmSet$adminKeyboardPwd(adminKeyboardPwd);
    }

    public String getDeletePwd() {
        return realmGet$deletePwd();
    }

    public void setDeletePwd(String deletePwd) {
        realmSet$deletePwd(deletePwd);
    }

    public String getPwdInfo() {
        return realmGet$pwdInfo();
    }

    public void setPwdInfo(String pwdInfo) {
        realmSet$pwdInfo(pwdInfo);
    }

    public long getTimestamp() {
        return realmGet$timestamp();
    }

    public void setTimestamp(long timestamp) {
        realmSet$timestamp(timestamp);
    }

    public String getAccessToken() {
        return realmGet$accessToken();
    }

    public void setAccessToken(String accessToken) {
        realmSet$accessToken(accessToken);
    }

    public int getSpecialValue() {
        return realmGet$specialValue();
    }

    public void setSpecialValue(int specialValue) {
        realmSet$specialValue(specialValue);
    }

    /**
     * The realmGet$/realmSet$ pairs implement KeyRealmProxyInterface; on an unmanaged Key they
     * simply read and write the fields, and the getters, setters and writeToParcel all go through
     * them.
     */
    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(int value) {
        this.id = value;
    }

    @Override
    public int realmGet$keyId() {
        return keyId;
    }

    @Override
    public void realmSet$keyId(int value) {
        this.keyId = value;
    }

    @Override
    public long realmGet$endDate() {
        return endDate;
    }

    @Override
    public void realmSet$endDate(long value) {
        this.endDate = value;
    }

    @Override
    public int realmGet$lockid() {
        return lockid;
    }

    @Override
    public void realmSet$lockid(int value) {
        this.lockid = value;
    }

    @Override
    public boolean realmGet$isAdmin() {
        return isAdmin;
    }

    @Override
    public void realmSet$isAdmin(boolean value) {
        this.isAdmin = value;
    }

    @Override
    public String realmGet$unlockKey() {
        return unlockKey;
    }

    @Override
    public void realmSet$unlockKey(String value) {
        this.unlockKey = value;
    }

    @Override
    public String realmGet$lockName() {
        return lockName;
    }

    @Override
    public void realmSet$lockName(String value) {
        this.lockName = value;
    }

    @Override
    public String realmGet$lockAlias() {
        return lockAlias;
    }

    @Override
    public void realmSet$lockAlias(String value) {
        this.lockAlias = value;
    }

    @Override
    public String realmGet$lockMac() {
        return lockMac;
    }

    @Override
    public void realmSet$lockMac(String value) {
        this.lockMac = value;
    }

    @Override
    public String realmGet$userType() {
        return userType;
    }

    @Override
    public void realmSet$userType(String value) {
        this.userType = value;
    }

    @Override
    public long realmGet$startDate() {
        return startDate;
    }

    @Override
    public void realmSet$startDate(long value) {
        this.startDate = value;
    }

    @Override
    public int realmGet$lockFlagPos() {
        return lockFlagPos;
    }

    @Override
    public void realmSet$lockFlagPos(int value) {
        this.lockFlagPos = value;
    }

    @Override
    public String realmGet$adminPs() {
        return adminPs;
    }

    @Override
    public void realmSet$adminPs(String value) {
        this.adminPs = value;
    }

    @Override
    public String realmGet$keyStatus() {
        return keyStatus;
    }

    @Override
    public void realmSet$keyStatus(String value) {
        this.keyStatus = value;
    }

    @Override
    public String realmGet$aesKeystr() {
        return aesKeystr;
    }

    @Override
    public void realmSet$aesKeystr(String value) {
        this.aesKeystr = value;
    }

    @Override
    public String realmGet$modelNumber() {
        return modelNumber;
    }

    @Override
    public void realmSet$modelNumber(String value) {
        this.modelNumber = value;
    }

    @Override
    public String realmGet$hardwareRevision() {
        return hardwareRevision;
    }

    @Override
    public void realmSet$hardwareRevision(String value) {
        this.hardwareRevision = value;
    }

    @Override
    public String realmGet$firmwareRevision() {
        return firmwareRevision;
    }

    @Override
    public void realmSet$firmwareRevision(String value) {
        this.firmwareRevision = value;
    }

    @Override
    public int realmGet$battery() {
        return battery;
    }

    @Override
    public void realmSet$battery(int value) {
        this.battery = value;
    }

    @Override
    public int realmGet$timezoneRawOffset() {
        return timezoneRawOffset;
    }

    @Override
    public void realmSet$timezoneRawOffset(int value) {
        this.timezoneRawOffset = value;
    }

    /**
     * The lockVersion pair stores the object reference as given; nothing here copies it or
     * converts it to JSON, which happens only when parceling.
     */
    @Override
    public LockVersionInfo realmGet$lockVersion() {
        return lockVersion;
    }

    @Override
    public void realmSet$lockVersion(LockVersionInfo value) {
        this.lockVersion = value;
    }

    @Override
    public String realmGet$adminKeyboardPwd() {
        return adminKeyboardPwd;
    }

    @Override
    public void realmSet$adminKeyboardPwd(String value) {
        this.adminKeyboardPwd = value;
    }

    @Override
    public String realmGet$deletePwd() {
        return deletePwd;
    }

    @Override
    public void realmSet$deletePwd(String value) {
        this.deletePwd = value;
    }

    @Override
    public String realmGet$pwdInfo() {
        return pwdInfo;
    }

    @Override
    public void realmSet$pwdInfo(String value) {
        this.pwdInfo = value;
    }

    @Override
    public long realmGet$timestamp() {
        return timestamp;
    }

    @Override
    public void realmSet$timestamp(long value) {
        this.timestamp = value;
    }

    @Override
    public String realmGet$accessToken() {
        return accessToken;
    }

    @Override
    public void realmSet$accessToken(String value) {
        this.accessToken = value;
    }

    @Override
    public int realmGet$specialValue() {
        return specialValue;
    }

    @Override
    public void realmSet$specialValue(int value) {
        this.specialValue = value;
    }
}
