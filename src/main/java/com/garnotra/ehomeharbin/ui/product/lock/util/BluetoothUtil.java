/*
 * Checks whether Bluetooth is usable through a single enum instance. It returns true only when a
 * default adapter exists and is already on; a missing adapter shows a toast and returns false.
 */
package com.garnotra.ehomeharbin.ui.product.lock.util;

import android.bluetooth.BluetoothAdapter;

import com.garnotra.ehomeharbin.support.util.ToastUtil;

public enum BluetoothUtil {
    INSTANCE;

    public Boolean requestBluetooth() {
        BluetoothAdapter mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        Boolean ret = false;
        if (mBluetoothAdapter == null) {
            ToastUtil.INSTANCE.toast("设备不支持蓝牙");
            ret = false;
        } else if (!mBluetoothAdapter.isEnabled()) {
            // 蓝牙未开启时直接开启，本次仍返回 false
            mBluetoothAdapter.enable();
            ret = false;
        } else {
            ret = true;
        }
        return ret;
    }
}
