// Stands in for the BluetoothKit BLE library (com.inuker.bluetooth, not served by any registry). A device found by a scan
// with its signal strength.
package com.inuker.bluetooth.library.search;

import android.bluetooth.BluetoothDevice;

public class SearchResult {
    public BluetoothDevice device;
    public int rssi;
    /** The name the device advertised, when the device itself has none on record. */
    private final String advertisedName;

    public SearchResult(BluetoothDevice device, int rssi) {
        this(device, rssi, null);
    }

    public SearchResult(BluetoothDevice device, int rssi, String advertisedName) {
        this.device = device;
        this.rssi = rssi;
        this.advertisedName = advertisedName;
    }

    public String getName() {
        String name = device.getName() != null ? device.getName() : advertisedName;
        return name != null ? name : "";
    }

    public String getAddress() {
        return device.getAddress();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof SearchResult && ((SearchResult) o).getAddress().equals(getAddress());
    }

    @Override
    public int hashCode() {
        return getAddress().hashCode();
    }
}
