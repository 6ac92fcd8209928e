/*
 * Checked exception that send throws when the link drops, with one fixed message.
 */
package com.torvora.smartlocksdk.bluetooth;

/**
 * 蓝牙连接断开
 */
public final class BluetoothDisconnectException extends Exception {
    public final String getMessage() {
        return "蓝牙连接断开";
    }
}
