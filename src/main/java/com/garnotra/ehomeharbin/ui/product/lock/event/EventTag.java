/*
 * String tags for lock event bus messages, where each tag's value equals its constant name.
 */
package com.garnotra.ehomeharbin.ui.product.lock.event;

public class EventTag {
    public static final String DELETE_LOCK_SUC="DELETE_LOCK_SUC";
    public static final String DELETE_FINGER_OR_PWD_SUC="DELETE_FINGER_OR_PWD_SUC";
    public static final String ADD_FINGER_OR_PWD_SUC="ADD_FINGER_OR_PWD_SUC";
}
