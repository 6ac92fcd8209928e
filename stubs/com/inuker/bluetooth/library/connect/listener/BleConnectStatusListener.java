// Stands in for the BluetoothKit BLE library (com.inuker.bluetooth, not served by any registry). Told when a device's
// connection state (BluetoothProfile's STATE_* values) changes.
package com.inuker.bluetooth.library.connect.listener;

public abstract class BleConnectStatusListener {
    public abstract void onConnectStatusChanged(String mac, int status);
}
