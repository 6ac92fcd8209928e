// Stands in for the TTLock Bluetooth SDK's API object (com.ttlock.bl, not served by any registry).
// A device stand-in: it scans and connects through Android's Bluetooth LE (Robolectric's shadows under
// test) and reports to the TTLockCallback; the lock's own command protocol is not in it, so the lock
// commands go out to no lock and nothing answers them.
package com.ttlock.bl.sdk.api;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.content.Intent;

import com.ttlock.bl.sdk.callback.TTLockCallback;
import com.ttlock.bl.sdk.scanner.ExtendedBluetoothDevice;

public class TTLockAPI {
    private final Context context;
    private final TTLockCallback callback;
    private BluetoothGatt gatt;
    private ExtendedBluetoothDevice connected;

    private final BluetoothAdapter.LeScanCallback scanCallback = (device, rssi, scanRecord) -> found(device);

    public TTLockAPI(Context context, TTLockCallback callback) {
        this.context = context.getApplicationContext();
        this.callback = callback;
    }

    private BluetoothAdapter adapter() {
        return BluetoothAdapter.getDefaultAdapter();
    }

    public boolean isBLEEnabled(Context context) {
        return adapter() != null && adapter().isEnabled();
    }

    public void requestBleEnable(Activity activity) {
        if (adapter() != null && !adapter().isEnabled()) {
            activity.startActivity(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE));
        }
    }

    public void startBleService(Context context) {
    }

    public void stopBleService(Context context) {
        disconnect();
    }

    public void startBTDeviceScan() {
        if (adapter() != null) {
            adapter().startLeScan(scanCallback);
        }
    }

    public void stopBTDeviceScan() {
        if (adapter() != null) {
            adapter().stopLeScan(scanCallback);
        }
    }

    private void found(BluetoothDevice device) {
        callback.onFoundDevice(new ExtendedBluetoothDevice(device));
    }

    public void connect(String address) {
        if (adapter() == null) {
            return;
        }
        BluetoothDevice device = adapter().getRemoteDevice(address);
        connected = new ExtendedBluetoothDevice(device);
        gatt = device.connectGatt(context, false, new BluetoothGattCallback() {
            @Override
            public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
                if (newState == BluetoothProfile.STATE_CONNECTED) {
                    callback.onDeviceConnected(connected);
                } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                    callback.onDeviceDisconnected(connected);
                }
            }
        });
    }

    public void connect(ExtendedBluetoothDevice device) {
        connect(device.getAddress());
    }

    public void disconnect() {
        if (gatt != null) {
            gatt.disconnect();
            gatt.close();
            gatt = null;
        }
    }

    public void addAdministrator(ExtendedBluetoothDevice device) {
        send(device);
    }

    public void unlockByAdministrator(ExtendedBluetoothDevice device, String adminPs, String unlockKey, int lockFlagPos, String aesKeyStr) {
        send(device);
    }

    public void unlockByUser(ExtendedBluetoothDevice device, long startDate, long endDate, String unlockKey, int lockFlagPos, String aesKeyStr) {
        send(device);
    }

    public void deleteOneKeyboardPassword(ExtendedBluetoothDevice device, String adminPs, String unlockKey, int lockFlagPos, String password, String aesKeyStr) {
        send(device);
    }

    /**
     * The lock's command protocol is not part of this stand-in: a command needs a connected lock and
     * reaches none, so no callback follows it.
     */
    private void send(ExtendedBluetoothDevice device) {
        if (gatt == null) {
            connect(device);
        }
    }
}
