/*
 * String keys for lock info, device name, mac, and the unlock and register states, plus one fixed
 * 128-bit UUID string named SERVER_UUID.
 */
package com.garnotra.ehomeharbin.support.constant;

public class LockConstants {
    //key
    public static final String key_lock_info = "lock_info";
    public static final String key_device_name = "device_name";
    public static final String key_mac = "mac";
    public static final String key_unlock_state = "unlock_state";
    public static final String key_register_state = "register_state";
    //UUID
    public static final String SERVER_UUID = "0000fff0-0000-1000-8000-00805f9b34fb";
}
