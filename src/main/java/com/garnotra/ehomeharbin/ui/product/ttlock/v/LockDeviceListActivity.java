/*
 * Hosts the lock device list and ties the shared TTLock API's Bluetooth service to this activity's
 * lifetime. onCreate asks for Bluetooth to be enabled and starts the service, and onDestroy stops
 * it. getRootFragment supplies a fresh LockDeviceListFragment as the first screen.
 */
package com.garnotra.ehomeharbin.ui.product.ttlock.v;

import android.os.Bundle;

import com.garnotra.ehomeharbin.app.MyApplicationLike;
import com.garnotra.ehomeharbin.support.base.BaseFragment;
import com.garnotra.ehomeharbin.support.base.BaseFragmentActivity;

public class LockDeviceListActivity extends BaseFragmentActivity {
    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyApplicationLike.mTTLockAPI.requestBleEnable(this);
        MyApplicationLike.mTTLockAPI.startBleService(this);
    }

    @Override protected void onDestroy() {
        super.onDestroy();
        MyApplicationLike.mTTLockAPI.stopBleService(this);
    }

    @Override protected BaseFragment getRootFragment() {
        return new LockDeviceListFragment();
    }
}
