package com.garnotra.ehomeharbin.ui.product.ttlock.support.event;

/**
 * Posted on the RxBus when the keys of a lock changed on the server (deleted, frozen, dated), so the
 * user lists reload; 0 is the only state the screens post.
 */
public class KeyState {
    private final int state;

    public KeyState(int state) {
        this.state = state;
    }

    public int getState() {
        return state;
    }
}
