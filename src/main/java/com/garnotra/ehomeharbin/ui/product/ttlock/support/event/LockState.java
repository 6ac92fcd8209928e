package com.garnotra.ehomeharbin.ui.product.ttlock.support.event;

/**
 * The lock screen's state posted on the RxBus: 0 locked, 1 unlocking, 2 unlocked.
 */
public class LockState {
    private int lockstate;

    public LockState() {
    }

    public LockState(int lockstate) {
        this.lockstate = lockstate;
    }

    public int getLockstate() {
        return lockstate;
    }
}
