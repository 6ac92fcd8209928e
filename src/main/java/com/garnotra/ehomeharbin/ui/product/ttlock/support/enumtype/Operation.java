package com.garnotra.ehomeharbin.ui.product.ttlock.support.enumtype;

/**
 * What the app means to do with the next lock the Bluetooth scan finds or connects to.
 */
public enum Operation {
    ADD_ADMIN,
    CLICK_UNLOCK,
    UNLOCK,
    SET_DELETE_ONE_KEYBOARDPASSWORD
}
