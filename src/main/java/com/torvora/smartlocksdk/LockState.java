/*
 * Holds the two power readings and time string reported for a lock; its setters are
 * package-private, so only code in this package fills them, while apps read them through the
 * public getters.
 */
package com.torvora.smartlocksdk;

/**
 * Data Structure of Lock State
 */

public class LockState {
    private int lockPowerLeft1;
    private int lockPowerLeft2;
    private String aesLockTime;

    public int getLockPowerLeft1() {
        return lockPowerLeft1;
    }

    void setLockPowerLeft1(int lockPowerLeft1) {
        this.lockPowerLeft1 = lockPowerLeft1;
    }

    public int getLockPowerLeft2() {
        return lockPowerLeft2;
    }

    void setLockPowerLeft2(int lockPowerLeft2) {
        this.lockPowerLeft2 = lockPowerLeft2;
    }

    public String getAesLockTime() {
        return aesLockTime;
    }

    void setAesLockTime(String aesLockTime) {
        this.aesLockTime = aesLockTime;
    }
}
