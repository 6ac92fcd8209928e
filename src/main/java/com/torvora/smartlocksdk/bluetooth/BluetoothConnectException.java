/*
 * Checked exception that SmartLockClient.connect throws, with one fixed message.
 */
package com.torvora.smartlocksdk.bluetooth;

/**
 * 蓝牙连接失败
 */
public final class BluetoothConnectException extends Exception {
    public final String getMessage() {
        return "蓝牙连接失败，请摸亮门锁后重试";
    }
}
