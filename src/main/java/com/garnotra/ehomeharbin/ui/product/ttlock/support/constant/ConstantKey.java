package com.garnotra.ehomeharbin.ui.product.ttlock.support.constant;

/**
 * Hawk keys of the TTLock account and settings.
 */
public class ConstantKey {
    public static final String HAWK_ACCESS_TOKEN = "hawk_access_token";
    public static final String HAWK_OPEN_ID = "hawk_open_id";
    public static final String HAWK_UNLOCK_BY_TOUCH = "hawk_unlock_by_touch";
}
