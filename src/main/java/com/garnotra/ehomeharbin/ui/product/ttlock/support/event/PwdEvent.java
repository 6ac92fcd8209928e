package com.garnotra.ehomeharbin.ui.product.ttlock.support.event;

import com.garnotra.ehomeharbin.ui.product.ttlock.m.Pwd;

/**
 * Posted on the RxBus when a keyboard password is picked from a list: the user manager opens its
 * editor.
 */
public class PwdEvent {
    private final Pwd.ListBean pwd;

    public PwdEvent(Pwd.ListBean pwd) {
        this.pwd = pwd;
    }

    public Pwd.ListBean getPwd() {
        return pwd;
    }
}
