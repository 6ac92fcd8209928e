/*
 * Links a lock to a user and carries a LocalLock that supplies the AES key, hash and MAC address.
 * Setters for the plain fields are public but all getters are package-private, so outside code can
 * fill a record while only this package reads it.
 */
package com.torvora.smartlocksdk;

import com.torvora.smartlocksdk.storage.LocalLock;

/**
 * represent a lock locally bind to current user
 */

public class UserLock {
    String lockId;
    String userId;
    long logicId;
    String puL;
    String aesLockTime;
    LocalLock localLock;

    String getLockId() {
        return lockId;
    }

    public void setLockId(String lockId) {
        this.lockId = lockId;
    }

    String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    long getLogicId() {
        return logicId;
    }

    public void setLogicId(long logicId) {
        this.logicId = logicId;
    }

    String getPuL() {
        return puL;
    }

    public void setPuL(String puL) {
        this.puL = puL;
    }

    String getAesLockTime() {
        return aesLockTime;
    }

    public void setAesLockTime(String aesLockTime) {
        this.aesLockTime = aesLockTime;
    }

    LocalLock getLocalLock() {
        return localLock;
    }

    void setLocalLock(LocalLock localLock) {
        this.localLock = localLock;
    }

    /**
     * This accessor and the five after it pass through to localLock, so setLocalLock must be
     * called first or they throw NullPointerException.
     */
    String getAesKey() {
        return localLock.getAesKey();
    }

    void setAesKey(String aesKey) {
        this.localLock.setAesKey(aesKey);
    }

    String getHashUl() {
        return localLock.getHashUl();
    }

    void setHashUl(String hashUl) {
        this.localLock.setHashUl(hashUl);
    }

    String getMacAddress() {
        return localLock.getMacAddress();
    }

    void setMacAddress(String macAddress) {
        this.localLock.setMacAddress(macAddress);
    }
}
