/*
 * Checked exception that send throws for null data or a failed packet write.
 */
package com.torvora.smartlocksdk.bluetooth;

/**
 * 蓝牙传输失败
 */
public final class BluetoothSendException extends Exception {

    public final String getMessage() {
        return "蓝牙传输失败";
    }

}
