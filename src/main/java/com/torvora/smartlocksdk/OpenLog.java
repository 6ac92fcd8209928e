/*
 * Holds one entry of a lock's open history: who opened it, when, by which method, the lock's
 * sequence number and the lock id. Its setters are package-private, so records are filled inside
 * this package and read elsewhere.
 */
package com.torvora.smartlocksdk;

/**
 * represent a lock open log data
 */

public class OpenLog {
    /**
     * Codes stored in openMethod; the values are not contiguous, and 1 and 2 have no constant
     * here.
     */
    public static final int TYPE_OPEN_BY_APP = 0;
    public static final int TYPE_OPEN_BY_KEY = 4;
    public static final int TYPE_OPEN_BY_PASSWORD = 3;
    public static final int TYPE_OPEN_BY_FINGERPRINT = 6;
    public static final int TYPE_OPEN_BY_IC_CARD = 7;
    public static final int TYPE_OPEN_BY_UNKNOWN_PASSWORD = 5;

    private int userId;
    private String openTime;
    /**
     * One of the TYPE_OPEN_BY_ codes above.
     */
    private int openMethod;
    private int lockSeqNum;
    private String lockId;

    public String getLockId() {
        return lockId;
    }

    void setLockId(String lockId) {
        this.lockId = lockId;
    }

    public int getLockSeqNum() {
        return lockSeqNum;
    }

    void setLockSeqNum(int lockSeqNum) {
        this.lockSeqNum = lockSeqNum;
    }

    public int getOpenMethod() {
        return openMethod;
    }

    void setOpenMethod(int openMethod) {
        this.openMethod = openMethod;
    }

    public String getOpenTime() {
        return openTime;
    }

    public int getUserId() {
        return userId;
    }

    void setOpenTime(String openTime) {
        this.openTime = openTime;
    }

    void setUserId(int userId) {
        this.userId = userId;
    }
}
