/*
 * Stores one lock's data so it can be kept in a Realm database, passed between Android components
 * as a Parcelable, and turned into the UserLock type from the smartlocksdk library. Every public
 * getter and setter goes through a realmGet$ or realmSet$ accessor rather than the field. A
 * RealmObjectProxy subclass can override those accessors, while plain instances read and write the
 * fields directly. writeToParcel and the Parcel constructor must handle the eight fields in the
 * same order (id, aesLockTime, level, lockId, logicId, manufacturerId, puL, userId), or values
 * land in the wrong fields.
 */
package com.garnotra.ehomeharbin.data.bean.f300;

import android.os.Parcel;
import android.os.Parcelable;

import com.torvora.smartlocksdk.UserLock;

import io.realm.LockRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

/**
 * 要广蓝牙锁
 */

public class Lock extends RealmObject implements Parcelable, LockRealmProxyInterface {
    /**
     * lockId is the Realm primary key, so it identifies a stored Lock; two locks with the same
     * lockId cannot both be stored as separate objects.
     */
    @PrimaryKey
    private String lockId;
    private String manufacturerId;
    private int logicId;
    private int level;
    private String aesLockTime;
    private int id;
    private String puL;
    private int userId;

    /**
     * Copies five values into a new UserLock: lockId, puL, logicId, aesLockTime and userId. userId
     * is turned into text with String.valueOf, so 42 becomes "42"; id, level and manufacturerId
     * are not carried over. A null lock throws NullPointerException on the first getter call.
     */
    public static UserLock formatUserLock(Lock lock){
        UserLock userLock = new UserLock();
        userLock.setLockId(lock.getLockId());
        userLock.setPuL(lock.getPuL());
        userLock.setLogicId(lock.getLogicId());
        userLock.setAesLockTime(lock.getAesLockTime());
        userLock.setUserId(String.valueOf(lock.getUserId()));
        return userLock;
    }
    /**
     * Builds the same five-field UserLock from a LockDetail.YguangBean.UserLockLocal, so both
     * sources yield UserLock objects of the same shape.
     */
    public static UserLock formatUserLock(LockDetail.YguangBean.UserLockLocal lock){
        UserLock userLock = new UserLock();
        userLock.setLockId(lock.getLockId());
        userLock.setPuL(lock.getPuL());
        userLock.setLogicId(lock.getLogicId());
        userLock.setAesLockTime(lock.getAesLockTime());
        userLock.setUserId(String.valueOf(lock.getUserId()));
        return userLock;
    }


    public int getId() {
        return realmGet$id();
    }

    public void setId(int id) {
        realmSet$id(id);
    }

    public String getAesLockTime() {
        return realmGet$aesLockTime();
    }

    public void setAesLockTime(String aesLockTime) {
        realmSet$aesLockTime(aesLockTime);
    }

    public int getLevel() {
        return realmGet$level();
    }

    public void setLevel(int level) {
        realmSet$level(level);
    }

    public String getLockId() {
        return realmGet$lockId();
    }

    public void setLockId(String lockId) {
        realmSet$lockId(lockId);
    }

    public int getLogicId() {
        return realmGet$logicId();
    }

    public void setLogicId(int logicId) {
        realmSet$logicId(logicId);
    }

    public String getManufacturerId() {
        return realmGet$manufacturerId();
    }

    public void setManufacturerId(String manufacturerId) {
        realmSet$manufacturerId(manufacturerId);
    }

    public String getPuL() {
        return realmGet$puL();
    }

    public void setPuL(String puL) {
        realmSet$puL(puL);
    }

    public int getUserId() {
        return realmGet$userId();
    }

    public void setUserId(int userId) {
        realmSet$userId(userId);
    }


    @Override
    public int describeContents() {
        // Returns 0 because the parcel holds only ints and strings and no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Reads through realmGet$, so a proxied instance writes the values its own accessors
        // return rather than the plain fields.
        dest.writeInt(realmGet$id());
        dest.writeString(realmGet$aesLockTime());
        dest.writeInt(realmGet$level());
        dest.writeString(realmGet$lockId());
        dest.writeInt(realmGet$logicId());
        dest.writeString(realmGet$manufacturerId());
        dest.writeString(realmGet$puL());
        dest.writeInt(realmGet$userId());
    }

    public Lock() {
        // Only a RealmObjectProxy subclass gets its object context injected. A plain new Lock()
        // skips this step and stays unmanaged.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Sets fields through realmSet$ in the exact order writeToParcel wrote them. CREATOR calls new
     * Lock(source), so the result is a plain unmanaged Lock, not a proxy.
     */
    protected Lock(Parcel in) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$id(in.readInt());
        realmSet$aesLockTime(in.readString());
        realmSet$level(in.readInt());
        realmSet$lockId(in.readString());
        realmSet$logicId(in.readInt());
        realmSet$manufacturerId(in.readString());
        realmSet$puL(in.readString());
        realmSet$userId(in.readInt());
    }

    /**
     * Android looks up this public static CREATOR field to rebuild Lock objects from a Parcel.
     */
    public static final Creator<Lock> CREATOR = new Creator<Lock>() {
        @Override
        public Lock createFromParcel(Parcel source) {
            return new Lock(source);
        }

        @Override
        public Lock[] newArray(int size) {
            // The returned array holds size slots, all null.
            return new Lock[size];
        }
    };

    @Override
    public String realmGet$aesLockTime() {
        return aesLockTime;
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public int realmGet$level() {
        return level;
    }

    @Override
    public String realmGet$lockId() {
        return lockId;
    }

    @Override
    public int realmGet$logicId() {
        return logicId;
    }

    @Override
    public String realmGet$manufacturerId() {
        return manufacturerId;
    }

    @Override
    public String realmGet$puL() {
        return puL;
    }

    @Override
    public int realmGet$userId() {
        return userId;
    }

    @Override
    public void realmSet$aesLockTime(String aesLockTime) {
        this.aesLockTime = aesLockTime;
    }

    @Override
    public void realmSet$id(int id) {
        this.id = id;
    }

    @Override
    public void realmSet$level(int level) {
        this.level = level;
    }

    @Override
    public void realmSet$lockId(String lockId) {
        this.lockId = lockId;
    }

    @Override
    public void realmSet$logicId(int logicId) {
        this.logicId = logicId;
    }

    @Override
    public void realmSet$manufacturerId(String manufacturerId) {
        this.manufacturerId = manufacturerId;
    }

    @Override
    public void realmSet$puL(String puL) {
        this.puL = puL;
    }

    @Override
    public void realmSet$userId(int userId) {
        this.userId = userId;
    }
}
