// Stands in for the BluetoothKit BLE library (com.inuker.bluetooth, not served by any registry). Answer of a connect: code 0
// when connected with its services found.
package com.inuker.bluetooth.library.connect.response;

import com.inuker.bluetooth.library.model.BleGattProfile;

public interface BleConnectResponse {
    void onResponse(int code, BleGattProfile data);
}
