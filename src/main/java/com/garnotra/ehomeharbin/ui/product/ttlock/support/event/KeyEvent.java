package com.garnotra.ehomeharbin.ui.product.ttlock.support.event;

import com.garnotra.ehomeharbin.ui.product.ttlock.m.UserKey;

/**
 * Posted on the RxBus when a user key is picked from a list: the user manager opens its editor.
 */
public class KeyEvent {
    private final UserKey.ListBean userkey;

    public KeyEvent(UserKey.ListBean userkey) {
        this.userkey = userkey;
    }

    public UserKey.ListBean getUserkey() {
        return userkey;
    }
}
