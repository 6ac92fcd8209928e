/*
 * Checked exception that send throws when no reply arrives within the timeout.
 */
package com.torvora.smartlocksdk.bluetooth;

/**
 * 蓝牙传输超时
 */
public final class BluetoothTimeoutException extends Exception {
    public final String getMessage() {
        return "蓝牙传输超时";
    }
}
