/*
 * Keeps no state of its own: the operation comes from the static MyApplicationLike.mBleSession and
 * each credential from the static curKey, both read when call runs, not when the action was
 * created. Operations other than the four cases send nothing.
 */
package com.garnotra.ehomeharbin.app;

import com.orhanobut.logger.Logger;
import com.ttlock.bl.sdk.scanner.ExtendedBluetoothDevice;
import com.garnotra.ehomeharbin.ui.product.ttlock.m.BleSession;
import com.garnotra.ehomeharbin.ui.product.ttlock.m.Key;

/**
 * Main-thread follow-up of a connected lock: sends the command the session's operation asks for;
 * the lock answers through the other callbacks of TTLockCallbackHandler.
 */
class ConnectedLockCommandAction implements rx.functions.Action0 {
    final TTLockCallbackHandler callback;
    final ExtendedBluetoothDevice device;

    ConnectedLockCommandAction(TTLockCallbackHandler callback, ExtendedBluetoothDevice device) {
        this.callback = callback;
        this.device = device;
    }

    @Override
    public void call() {
        Logger.e("MyApplicationLikeonDeviceConnected", device);
        BleSession session = MyApplicationLike.mBleSession;
        // curKey is used in the unlock and delete cases, so it must be set before those operations
        // are chosen; ADD_ADMIN does not read it.
        Key key = MyApplicationLike.curKey;
        switch (session.getOperation()) {
            case ADD_ADMIN:
                MyApplicationLike.mTTLockAPI.addAdministrator(device);
                break;
            case CLICK_UNLOCK:
            case UNLOCK:
                // An admin key unlocks with its admin password; any other key unlocks as a user,
                // bounded by its start and end dates.
                if (key.getIsAdmin()) {
                    MyApplicationLike.mTTLockAPI.unlockByAdministrator(device, key.getAdminPs(), key.getUnlockKey(), key.getLockFlagPos(), key.getAesKeystr());
                } else {
                    MyApplicationLike.mTTLockAPI.unlockByUser(device, key.getStartDate(), key.getEndDate(), key.getUnlockKey(), key.getLockFlagPos(), key.getAesKeystr());
                }
                break;
            case SET_DELETE_ONE_KEYBOARDPASSWORD:
                // The password to delete comes from the session and the rest from curKey; once the
                // lock reports success, onDeleteOneKeyboardPassword asks the server to delete it
                // using the session's password id.
                MyApplicationLike.mTTLockAPI.deleteOneKeyboardPassword(device, key.getAdminPs(), key.getUnlockKey(), key.getLockFlagPos(), session.getPassword(), key.getAesKeystr());
                break;
        }
    }
}
