// Stands in for the BluetoothKit BLE library (com.inuker.bluetooth, not served by any registry): scans,
// connects, writes and watches the Bluetooth state through Android's own Bluetooth LE API (under
// Robolectric its shadows); a device stand-in, so a scan finds only the stand-in doors in range
// (BluetoothDoor), which it connects to and writes to itself.
package com.inuker.bluetooth.library;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;

import com.inuker.bluetooth.library.connect.listener.BleConnectStatusListener;
import com.inuker.bluetooth.library.connect.listener.BluetoothStateListener;
import com.inuker.bluetooth.library.connect.options.BleConnectOptions;
import com.inuker.bluetooth.library.connect.response.BleConnectResponse;
import com.inuker.bluetooth.library.connect.response.BleWriteResponse;
import com.inuker.bluetooth.library.model.BleGattProfile;
import com.inuker.bluetooth.library.search.SearchRequest;
import com.inuker.bluetooth.library.search.SearchResult;
import com.inuker.bluetooth.library.search.response.SearchResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Mirrors the BluetoothKit client on Android's own Bluetooth LE calls, keeping connection states,
 * status listeners and one pending write per address in maps. Unlike the library, it also reports
 * the doors that BluetoothDoor lists as in range, and it handles their connects and writes itself.
 */
public class BluetoothClient {
    private static final int FAILED = -1;

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<String, BluetoothGatt> gatts = new HashMap<>();
    private final Map<String, Integer> states = new HashMap<>();
    private final Map<String, List<BleConnectStatusListener>> statusListeners = new HashMap<>();
    private final Map<String, BleWriteResponse> pendingWrites = new HashMap<>();
    private final Map<BluetoothStateListener, BroadcastReceiver> stateReceivers = new HashMap<>();
    private BluetoothAdapter.LeScanCallback scanCallback;
    private SearchResponse searchResponse;
    private final Runnable searchTimeout = this::finishSearch;

    public BluetoothClient(Context context) {
        this.context = context.getApplicationContext();
    }

    private BluetoothAdapter adapter() {
        BluetoothManager manager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        return manager != null ? manager.getAdapter() : null;
    }

    /** Bluetooth LE is there wherever Android has a Bluetooth adapter (API 18 on; the app needs 19). */
    public boolean isBleSupported() {
        return adapter() != null;
    }

    public boolean isBluetoothOpened() {
        return adapter() != null && adapter().isEnabled();
    }

    public boolean openBluetooth() {
        return adapter() != null && adapter().enable();
    }

    public void search(SearchRequest request, SearchResponse response) {
        stopSearch();
        BluetoothAdapter adapter = adapter();
        if (adapter == null) {
            response.onSearchCanceled();
            return;
        }
        searchResponse = response;
        scanCallback = (device, rssi, scanRecord) -> handler.post(() -> response.onDeviceFounded(new SearchResult(device, rssi)));
        response.onSearchStarted();
        adapter.startLeScan(scanCallback);
        if (adapter.isEnabled()) {
            // Unlike the library, whose results come only from the radio scan, each door
            // BluetoothDoor puts in range is reported as found, and only while this search is
            // still the current one.
            for (BluetoothDoor door : BluetoothDoor.inRange()) {
                SearchResult found = new SearchResult(adapter.getRemoteDevice(door.address), door.rssi, door.name);
                handler.post(() -> {
                    if (searchResponse == response) {
                        response.onDeviceFounded(found);
                    }
                });
            }
        }
        handler.postDelayed(searchTimeout, request.getTotalDuration());
    }

    private void finishSearch() {
        if (scanCallback != null) {
            adapter().stopLeScan(scanCallback);
            scanCallback = null;
            SearchResponse response = searchResponse;
            searchResponse = null;
            response.onSearchStopped();
        }
    }

    public void stopSearch() {
        handler.removeCallbacks(searchTimeout);
        if (scanCallback != null) {
            adapter().stopLeScan(scanCallback);
            scanCallback = null;
            SearchResponse response = searchResponse;
            searchResponse = null;
            response.onSearchCanceled();
        }
    }

    public void connect(String mac, BleConnectOptions options, BleConnectResponse response) {
        BluetoothAdapter adapter = adapter();
        if (adapter == null) {
            response.onResponse(FAILED, null);
            return;
        }
        // A door in range connects at once with an empty service profile and no GATT link, where
        // the library would open a connection and discover the device's services.
        if (BluetoothDoor.at(mac) != null && adapter.isEnabled()) {
            setState(mac, BluetoothProfile.STATE_CONNECTED);
            handler.post(() -> response.onResponse(0, new BleGattProfile(new ArrayList<>())));
            return;
        }
        BluetoothDevice device = adapter.getRemoteDevice(mac);
        setState(mac, BluetoothProfile.STATE_CONNECTING);
        BluetoothGatt gatt = device.connectGatt(context, false, new BluetoothGattCallback() {
            @Override
            public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
                handler.post(() -> {
                    setState(mac, newState);
                    if (newState == BluetoothProfile.STATE_CONNECTED) {
                        g.discoverServices();
                    } else if (newState == BluetoothProfile.STATE_DISCONNECTED && status != BluetoothGatt.GATT_SUCCESS) {
                        response.onResponse(FAILED, null);
                    }
                });
            }

            @Override
            public void onServicesDiscovered(BluetoothGatt g, int status) {
                handler.post(() -> response.onResponse(status == BluetoothGatt.GATT_SUCCESS ? 0 : FAILED,
                        new BleGattProfile(new ArrayList<>(g.getServices()))));
            }

            @Override
            public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic characteristic, int status) {
                BleWriteResponse write = pendingWrites.remove(mac);
                if (write != null) {
                    handler.post(() -> write.onResponse(status == BluetoothGatt.GATT_SUCCESS ? 0 : FAILED));
                }
            }
        });
        gatts.put(mac, gatt);
    }

    public int getConnectStatus(String mac) {
        Integer state = states.get(mac);
        return state != null ? state : BluetoothProfile.STATE_DISCONNECTED;
    }

    public void write(String mac, UUID service, UUID character, byte[] value, BleWriteResponse response) {
        BluetoothDoor door = BluetoothDoor.at(mac);
        // Writes to a connected door go to BluetoothDoor.write, and its code is handed back; no
        // service or characteristic is looked up.
        if (door != null && getConnectStatus(mac) == BluetoothProfile.STATE_CONNECTED) {
            int code = door.write(service, character, value);
            handler.post(() -> response.onResponse(code));
            return;
        }
        BluetoothGatt gatt = gatts.get(mac);
        BluetoothGattService gattService = gatt != null ? gatt.getService(service) : null;
        BluetoothGattCharacteristic characteristic = gattService != null ? gattService.getCharacteristic(character) : null;
        if (characteristic == null) {
            response.onResponse(FAILED);
            return;
        }
        characteristic.setValue(value);
        pendingWrites.put(mac, response);
        if (!gatt.writeCharacteristic(characteristic)) {
            pendingWrites.remove(mac);
            response.onResponse(FAILED);
        }
    }

    public void disconnect(String mac) {
        BluetoothGatt gatt = gatts.remove(mac);
        if (gatt != null) {
            gatt.disconnect();
            gatt.close();
        }
        setState(mac, BluetoothProfile.STATE_DISCONNECTED);
    }

    private void setState(String mac, int state) {
        states.put(mac, state);
        List<BleConnectStatusListener> listeners = statusListeners.get(mac);
        if (listeners != null) {
            for (BleConnectStatusListener listener : new ArrayList<>(listeners)) {
                listener.onConnectStatusChanged(mac, state);
            }
        }
    }

    public void registerConnectStatusListener(String mac, BleConnectStatusListener listener) {
        List<BleConnectStatusListener> listeners = statusListeners.get(mac);
        if (listeners == null) {
            listeners = new ArrayList<>();
            statusListeners.put(mac, listeners);
        }
        listeners.add(listener);
    }

    public void unregisterConnectStatusListener(String mac, BleConnectStatusListener listener) {
        List<BleConnectStatusListener> listeners = statusListeners.get(mac);
        if (listeners != null) {
            listeners.remove(listener);
        }
    }

    public void registerBluetoothStateListener(BluetoothStateListener listener) {
        if (stateReceivers.containsKey(listener)) {
            return;
        }
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR);
                if (state == BluetoothAdapter.STATE_ON || state == BluetoothAdapter.STATE_OFF) {
                    listener.onBluetoothStateChanged(state == BluetoothAdapter.STATE_ON);
                }
            }
        };
        stateReceivers.put(listener, receiver);
        context.registerReceiver(receiver, new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED));
    }

    public void unregisterBluetoothStateListener(BluetoothStateListener listener) {
        BroadcastReceiver receiver = stateReceivers.remove(listener);
        if (receiver != null) {
            context.unregisterReceiver(receiver);
        }
    }
}
