// Stands in for the TTLock Bluetooth SDK's callback type (com.ttlock.bl, not served by any registry):
// the lock answers the app's commands through these methods.
package com.ttlock.bl.sdk.callback;

import com.ttlock.bl.sdk.entity.Error;
import com.ttlock.bl.sdk.scanner.ExtendedBluetoothDevice;

public interface TTLockCallback {
    void onFoundDevice(ExtendedBluetoothDevice device);
    void onDeviceConnected(ExtendedBluetoothDevice extendedBluetoothDevice);
    void onDeviceDisconnected(ExtendedBluetoothDevice device);
    void onGetLockVersion(ExtendedBluetoothDevice extendedBluetoothDevice, int i, int i1, int i2, int i3, int i4, Error error);
    void onAddAdministrator(ExtendedBluetoothDevice extendedBluetoothDevice, String lockVersionString, String adminPs, String unlockKey, String adminKeyboardPwd, String deletePwd, String pwdInfo, long timestamp, String aesKeystr, int feature, String modelNumber, String hardwareRevision, String firmwareRevision, Error error);
    void onResetEKey(ExtendedBluetoothDevice extendedBluetoothDevice, int lockFlagPos, Error error);
    void onSetLockName(ExtendedBluetoothDevice extendedBluetoothDevice, String s, Error error);
    void onSetAdminKeyboardPassword(ExtendedBluetoothDevice extendedBluetoothDevice, String adminCode, Error error);
    void onSetDeletePassword(ExtendedBluetoothDevice extendedBluetoothDevice, String deleteCode, Error error);
    void onUnlock(ExtendedBluetoothDevice device, int time, int uid, long timestamp, Error error);
    void onLock(ExtendedBluetoothDevice extendedBluetoothDevice, int i, Error error);
    void onSetLockTime(ExtendedBluetoothDevice extendedBluetoothDevice, Error error);
    void onGetLockTime(ExtendedBluetoothDevice extendedBluetoothDevice, long lockTime, Error error);
    void onResetKeyboardPassword(ExtendedBluetoothDevice extendedBluetoothDevice, String s, long l, Error error);
    void onSetMaxNumberOfKeyboardPassword(ExtendedBluetoothDevice extendedBluetoothDevice, int i, Error error);
    void onResetKeyboardPasswordProgress(ExtendedBluetoothDevice extendedBluetoothDevice, int i, Error error);
    void onResetLock(ExtendedBluetoothDevice extendedBluetoothDevice, Error error);
    void onAddKeyboardPassword(ExtendedBluetoothDevice extendedBluetoothDevice, int passwordType, String keyboardPassword, long startDate, long endDate, Error error);
    void onDeleteOneKeyboardPassword(ExtendedBluetoothDevice extendedBluetoothDevice, int i, String s, Error error);
    void onDeleteAllKeyboardPassword(ExtendedBluetoothDevice extendedBluetoothDevice, Error error);
    void onGetOperateLog(ExtendedBluetoothDevice extendedBluetoothDevice, String records, Error error);
    void onSearchDeviceFeature(ExtendedBluetoothDevice extendedBluetoothDevice, int i, int i1, Error error);
    void onAddICCard(ExtendedBluetoothDevice extendedBluetoothDevice, int i, long l, Error error);
    void onModifyICCardPeriod(ExtendedBluetoothDevice extendedBluetoothDevice, int i, long l, long l1, long l2, Error error);
    void onDeleteICCard(ExtendedBluetoothDevice extendedBluetoothDevice, int i, long l, Error error);
    void onClearICCard(ExtendedBluetoothDevice extendedBluetoothDevice, int i, Error error);
    void onSetWristbandKeyToLock(ExtendedBluetoothDevice extendedBluetoothDevice, int i, Error error);
    void onSetWristbandKeyToDev(Error error);
    void onSetWristbandKeyRssi(Error error);
    void onAddFingerPrint(ExtendedBluetoothDevice extendedBluetoothDevice, int i, long l, Error error);
    void onFingerPrintCollection(ExtendedBluetoothDevice extendedBluetoothDevice, int i, Error error);
    void onModifyFingerPrintPeriod(ExtendedBluetoothDevice extendedBluetoothDevice, int i, long l, long l1, long l2, Error error);
    void onDeleteFingerPrint(ExtendedBluetoothDevice extendedBluetoothDevice, int i, long l, Error error);
    void onClearFingerPrint(ExtendedBluetoothDevice extendedBluetoothDevice, int i, Error error);
    void onSearchAutoLockTime(ExtendedBluetoothDevice extendedBluetoothDevice, int i, int i1, int i2, int i3, Error error);
    void onModifyAutoLockTime(ExtendedBluetoothDevice extendedBluetoothDevice, int i, int i1, Error error);
    void onReadDeviceInfo(ExtendedBluetoothDevice extendedBluetoothDevice, String s, String s1, String s2, String s3, String s4);
    void onEnterDFUMode(ExtendedBluetoothDevice extendedBluetoothDevice, Error error);
}
