// Stands in for the TTLock Bluetooth SDK's API object (com.ttlock.bl, not served by any registry).
// A device stand-in: it scans and connects through Android's Bluetooth LE (Robolectric's shadows under
// test) and reports to the TTLockCallback. The lock's radio protocol is not in it: the lock at the other
// end is kept here, by address, as the SDK would find it. A lock wakes when touched (wake: the start
// command's raise=ttlock:address,name), is found by a scan while awake, answers a connection then, and
// sleeps again once the phone has left it. A new lock is in setting mode until an administrator is added;
// the administrator's codes are made then and kept by the lock, which opens only for the codes it made
// (and, for a user's key, within the key's period).
package com.ttlock.bl.sdk.api;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.ttlock.bl.sdk.callback.TTLockCallback;
import com.ttlock.bl.sdk.entity.Error;
import com.ttlock.bl.sdk.scanner.ExtendedBluetoothDevice;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class TTLockAPI {
    private static final SecureRandom RANDOM = new SecureRandom();
    /** The locks' own memory by address: the administrator's codes, once one is added. */
    private static final Map<String, LockMemory> LOCKS = new HashMap<>();
    /** The locks awake (touched, advertising): their names by address. */
    private static final Map<String, String> AWAKE = new LinkedHashMap<>();
    /** The phone's one radio: the API scanning now, if any. */
    private static TTLockAPI scanning;

    private final Context context;
    private final TTLockCallback callback;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private BluetoothGatt gatt;
    private ExtendedBluetoothDevice connected;
    private boolean linked;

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
            scanning = this;
            for (String address : AWAKE.keySet()) {
                handler.post(() -> found(adapter().getRemoteDevice(address)));
            }
        }
    }

    public void stopBTDeviceScan() {
        if (adapter() != null) {
            adapter().stopLeScan(scanCallback);
            if (scanning == this) {
                scanning = null;
            }
        }
    }

    /** A lock touched near the phone wakes and advertises; a running scan finds it. */
    public static void wake(String address, String name) {
        AWAKE.put(address, name);
        TTLockAPI api = scanning;
        if (api != null) {
            api.handler.post(() -> api.found(api.adapter().getRemoteDevice(address)));
        }
    }

    private void found(BluetoothDevice device) {
        if (this != scanning) {
            return;
        }
        ExtendedBluetoothDevice lock = extended(device);
        lock.setSettingMode(!LOCKS.containsKey(device.getAddress()));
        callback.onFoundDevice(lock);
    }

    /** The device as the SDK reports it, named as the lock advertises itself. */
    private static ExtendedBluetoothDevice extended(BluetoothDevice device) {
        ExtendedBluetoothDevice lock = new ExtendedBluetoothDevice(device);
        if (lock.getName() == null) {
            lock.setName(AWAKE.get(device.getAddress()));
        }
        return lock;
    }

    public void connect(String address) {
        if (adapter() == null) {
            return;
        }
        BluetoothDevice device = adapter().getRemoteDevice(address);
        connected = extended(device);
        BluetoothGattCallback link = new BluetoothGattCallback() {
            @Override
            public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
                linked = newState == BluetoothProfile.STATE_CONNECTED;
                if (newState == BluetoothProfile.STATE_CONNECTED) {
                    callback.onDeviceConnected(connected);
                } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                    callback.onDeviceDisconnected(connected);
                }
            }
        };
        BluetoothGatt opened = device.connectGatt(context, false, link);
        gatt = opened;
        if (AWAKE.containsKey(address)) {
            // an awake lock takes the connection
            handler.post(() -> link.onConnectionStateChange(opened, BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_CONNECTED));
        }
    }

    public void connect(ExtendedBluetoothDevice device) {
        connect(device.getAddress());
    }

    public void disconnect() {
        if (linked) {
            // the lock the phone leaves goes back to sleep
            AWAKE.remove(connected.getAddress());
        }
        if (gatt != null) {
            gatt.disconnect();
            gatt.close();
            gatt = null;
        }
        linked = false;
    }

    public void addAdministrator(ExtendedBluetoothDevice device) {
        if (!isConnected(device)) {
            return;
        }
        if (LOCKS.containsKey(device.getAddress())) {
            callback.onAddAdministrator(device, null, null, null, null, null, null, 0, null, 0, null, null, null, Error.LOCK_NOT_IN_SETTING_MODE);
            return;
        }
        LockMemory lock = new LockMemory();
        lock.adminPs = code(16);
        lock.unlockKey = code(16);
        lock.aesKey = code(32);
        LOCKS.put(device.getAddress(), lock);
        callback.onAddAdministrator(device, "{\"protocolType\":5,\"protocolVersion\":3,\"scene\":2,\"groupId\":1,\"orgId\":1}",
                lock.adminPs, lock.unlockKey, digits(7), digits(7), code(16), System.currentTimeMillis(), lock.aesKey,
                0, "SN118_PV53", "1", "4.1.17.0817", Error.SUCCESS);
    }

    public void unlockByAdministrator(ExtendedBluetoothDevice device, String adminPs, String unlockKey, int lockFlagPos, String aesKeyStr) {
        LockMemory lock = LOCKS.get(device.getAddress());
        unlock(device, lock != null && lock.adminPs.equals(adminPs) && lock.opens(unlockKey, aesKeyStr, lockFlagPos));
    }

    public void unlockByUser(ExtendedBluetoothDevice device, long startDate, long endDate, String unlockKey, int lockFlagPos, String aesKeyStr) {
        LockMemory lock = LOCKS.get(device.getAddress());
        long now = System.currentTimeMillis();
        boolean inPeriod = (startDate == 0 && endDate == 0) || (startDate <= now && now <= endDate);
        unlock(device, lock != null && inPeriod && lock.opens(unlockKey, aesKeyStr, lockFlagPos));
    }

    private void unlock(ExtendedBluetoothDevice device, boolean opens) {
        if (isConnected(device)) {
            callback.onUnlock(device, 0, 0, System.currentTimeMillis(), opens ? Error.SUCCESS : Error.LOCK_OPERATE_FAIL);
        }
    }

    public void deleteOneKeyboardPassword(ExtendedBluetoothDevice device, String adminPs, String unlockKey, int lockFlagPos, String password, String aesKeyStr) {
        LockMemory lock = LOCKS.get(device.getAddress());
        if (isConnected(device)) {
            boolean admin = lock != null && lock.adminPs.equals(adminPs) && lock.opens(unlockKey, aesKeyStr, lockFlagPos);
            callback.onDeleteOneKeyboardPassword(device, 0, password, admin ? Error.SUCCESS : Error.LOCK_OPERATE_FAIL);
        }
    }

    /** A command reaches the lock only over a link to that lock; without one nothing answers. */
    private boolean isConnected(ExtendedBluetoothDevice device) {
        return linked && connected != null && connected.getAddress().equals(device.getAddress());
    }

    private static String code(int length) {
        StringBuilder code = new StringBuilder();
        while (code.length() < length) {
            code.append(Integer.toHexString(RANDOM.nextInt(16)));
        }
        return code.toString();
    }

    private static String digits(int length) {
        StringBuilder digits = new StringBuilder();
        while (digits.length() < length) {
            digits.append(RANDOM.nextInt(10));
        }
        return digits.toString();
    }

    private static final class LockMemory {
        String adminPs;
        String unlockKey;
        String aesKey;
        int lockFlagPos;

        boolean opens(String unlockKey, String aesKey, int lockFlagPos) {
            return this.unlockKey.equals(unlockKey) && this.aesKey.equals(aesKey) && this.lockFlagPos == lockFlagPos;
        }
    }
}
