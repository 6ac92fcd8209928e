/*
 * Wraps the adapter's legacy LE scan so that each start also schedules a stop on the main looper.
 * Any stop, whether timed or called, cancels that pending stop, halts the adapter scan and calls
 * onScanFinish. Each result is handed to whichever callback is current, so swapping it through the
 * two-argument scanLeDevice redirects later results. UUIDs added before a start become that scan's
 * service filter.
 */
package com.garnotra.ehomeharbin.support.util;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * A Bluetooth LE scan for devices offering the given services, which stops by itself after a
 * while and says so.
 */
public class BleScanner {

    /**
     * Milliseconds, so a scan runs for at most 10 seconds before mStop ends it.
     */
    private static final long SCAN_PERIOD = 10000;

    public interface ScanCallback {
        void onScan(BluetoothDevice device, int rssi, byte[] scanRecord);

        void onScanFinish();
    }

    private final BluetoothAdapter mAdapter;
    private ScanCallback mCallback;
    private final List<UUID> mUuids = new ArrayList<>();
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Guards both branches of scanLeDevice, so a repeated start or a repeated stop does nothing
     * and onScanFinish is not called twice.
     */
    private boolean mScanning;

    private final BluetoothAdapter.LeScanCallback mLeScanCallback = new BluetoothAdapter.LeScanCallback() {
        @Override
        public void onLeScan(BluetoothDevice device, int rssi, byte[] scanRecord) {
            mCallback.onScan(device, rssi, scanRecord);
        }
    };

    private final Runnable mStop = () -> scanLeDevice(false);

    public BleScanner(BluetoothAdapter adapter, ScanCallback callback) {
        mAdapter = adapter;
        mCallback = callback;
    }

    public void addUuid(UUID uuid) {
        mUuids.add(uuid);
    }

    /** Scans (or stops) reporting to the given callback from now on. */
    public void scanLeDevice(boolean enable, ScanCallback callback) {
        mCallback = callback;
        scanLeDevice(enable);
    }

    @SuppressWarnings("deprecation")
    public void scanLeDevice(boolean enable) {
        if (enable && !mScanning) {
            mScanning = true;
            mHandler.postDelayed(mStop, SCAN_PERIOD);
            mAdapter.startLeScan(mUuids.toArray(new UUID[0]), mLeScanCallback);
        } else if (!enable && mScanning) {
            mScanning = false;
            mHandler.removeCallbacks(mStop);
            mAdapter.stopLeScan(mLeScanCallback);
            mCallback.onScanFinish();
        }
    }
}
