// Stands in for the BluetoothKit BLE library (com.inuker.bluetooth, not served by any registry). Answer of a write: code 0
// when the device took the value.
package com.inuker.bluetooth.library.connect.response;

public interface BleWriteResponse {
    void onResponse(int code);
}
