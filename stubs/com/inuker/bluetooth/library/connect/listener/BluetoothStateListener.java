// Stands in for the BluetoothKit BLE library (com.inuker.bluetooth, not served by any registry). Told when Bluetooth is
// switched on or off.
package com.inuker.bluetooth.library.connect.listener;

public abstract class BluetoothStateListener {
    public abstract void onBluetoothStateChanged(boolean openOrClosed);
}
