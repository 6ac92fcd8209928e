package com.garnotra.ehomeharbin.app;

import com.ttlock.bl.sdk.scanner.ExtendedBluetoothDevice;
import com.garnotra.ehomeharbin.ui.product.ttlock.support.enumtype.Operation;

import rx.functions.Action0;

/**
 * Main-thread follow-up of a found lock: while an unlock is pending, the lock of the current key
 * is connected as soon as the scan finds it; adding a lock waits for the user's choice.
 */
class FoundLockConnectAction implements Action0 {
    final TTLockCallbackHandler callback;
    final ExtendedBluetoothDevice device;

    FoundLockConnectAction(TTLockCallbackHandler callback, ExtendedBluetoothDevice device) {
        this.callback = callback;
        this.device = device;
    }

    @Override
    public void call() {
        Operation operation = MyApplicationLike.mBleSession.getOperation();
        if ((operation == Operation.CLICK_UNLOCK || operation == Operation.UNLOCK)
                && MyApplicationLike.curKey != null
                && device.getAddress().equals(MyApplicationLike.curKey.getLockMac())) {
            MyApplicationLike.mTTLockAPI.stopBTDeviceScan();
            MyApplicationLike.mTTLockAPI.connect(device);
        }
    }
}
