/*
 * Turns the lock SDK's Bluetooth callbacks into app-side effects: intent broadcasts, RxBus
 * lock-state and result events, toasts, repository updates and server calls. Device discovery and
 * connection are handed to actions scheduled on the Android main thread. A successful
 * administrator add builds a Key and sends it to lockInit. Several handlers change the static
 * MyApplicationLike.curKey and then persist it, so they depend on curKey already pointing at the
 * lock that was sent the command. The remaining callbacks only write to the log.
 */
package com.garnotra.ehomeharbin.app;

import com.google.gson.Gson;
import com.orhanobut.hawk.Hawk;
import com.orhanobut.logger.Logger;
import com.ttlock.bl.sdk.callback.TTLockCallback;
import com.ttlock.bl.sdk.entity.Error;
import com.ttlock.bl.sdk.scanner.ExtendedBluetoothDevice;
import com.garnotra.ehomeharbin.data.Injection;
import com.garnotra.ehomeharbin.support.rxbus.RxBus;
import com.garnotra.ehomeharbin.support.util.ToastUtil;
import com.garnotra.ehomeharbin.ui.product.ttlock.m.Key;
import com.garnotra.ehomeharbin.ui.product.ttlock.m.LockVersionInfo;
import com.garnotra.ehomeharbin.ui.product.ttlock.support.constant.ConstantKey;
import com.garnotra.ehomeharbin.ui.product.ttlock.support.enumtype.Operation;
import com.garnotra.ehomeharbin.ui.product.ttlock.support.event.LockState;
import com.garnotra.ehomeharbin.ui.product.ttlock.support.event.RxEvent;
import com.garnotra.ehomeharbin.ui.product.ttlock.support.utils.DateUitl;

import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Acts both as the SDK callback and as a LockInitListener, and passes itself into the helper
 * actions and subscribers it creates (FoundLockConnectAction, ConnectedLockCommandAction,
 * LockInitSubscriber, LogSubscriber, KeyBroadcastDeleteSubscriber).
 */
class TTLockCallbackHandler implements TTLockCallback, LockInitListener {
    /**
     * Gives access to broadcastUpdate and to the mKjxRepo repository used by the success paths
     * below.
     */
    final MyApplicationLike application;

    TTLockCallbackHandler(MyApplicationLike application) {
        this.application = application;
    }

    @Override
    public void onFoundDevice(ExtendedBluetoothDevice device) {
        Logger.e("MyApplicationLikeonFoundDevice", device);
        // The device is broadcast right away, while the connect step is only queued, so broadcast
        // receivers hear about the device before FoundLockConnectAction runs.
        this.application.broadcastUpdate("com.example.ttlock.ACTION_BLE_DEVICE", "DEVICE", device);
        // A new main-thread worker is created on every call and is never unsubscribed; the
        // scheduled action holds both this handler and the device.
        AndroidSchedulers.mainThread().createWorker().schedule(new FoundLockConnectAction(this, device));
    }

    @Override
    public void onDeviceConnected(ExtendedBluetoothDevice extendedBluetoothDevice) {
        // Which command is sent to the freshly connected lock is left to
        // ConnectedLockCommandAction, which runs on the main thread and not inside the SDK
        // callback.
        AndroidSchedulers.mainThread().createWorker().schedule(new ConnectedLockCommandAction(this, extendedBluetoothDevice));
    }

    @Override
    public void onDeviceDisconnected(ExtendedBluetoothDevice device) {
        Logger.e("MyApplicationLikeonDeviceDisconnected", device);
        // Only a broadcast is sent; no RxBus lock state is posted and curKey is left untouched on
        // disconnect.
        this.application.broadcastUpdate("com.example.ttlock.ACTION_BLE_DISCONNECTED", "DEVICE", device);
    }

    @Override
    public void onGetLockVersion(ExtendedBluetoothDevice extendedBluetoothDevice, int i, int i1, int i2, int i3, int i4, Error error) {
        // The five version numbers are only logged; nothing is stored or forwarded.
        Logger.d("onGetLockVersion() called with: extendedBluetoothDevice = [" + extendedBluetoothDevice + "], i = [" + i + "], i1 = [" + i1 + "], i2 = [" + i2 + "], i3 = [" + i3 + "], i4 = [" + i4 + "], error = [" + error + "]");
    }

    @Override
    public void onAddAdministrator(ExtendedBluetoothDevice extendedBluetoothDevice, String lockVersionString, String adminPs, String unlockKey, String adminKeyboardPwd, String deletePwd, String pwdInfo, long timestamp, String aesKeystr, int feature, String modelNumber, String hardwareRevision, String firmwareRevision, Error error) {
        // Key material and passcodes are kept out of the log
        Logger.e("onAddAdministrator() called with: extendedBluetoothDevice = [" + extendedBluetoothDevice + "], lockVersionString = [" + lockVersionString + "], adminPs = [***], unlockKey = [***], adminKeyboardPwd = [***], deletePwd = [***], pwdInfo = [***], timestamp = [" + timestamp + "], aesKeystr = [***], feature = [" + feature + "], modelNumber = [" + modelNumber + "], hardwareRevision = [" + hardwareRevision + "], firmwareRevision = [" + firmwareRevision + "], error = [" + error + "]");
        // Every field of the new Key is filled only on success; on any other Error nothing is
        // saved and the user just sees the SDK's message.
        if (error == Error.SUCCESS) {
            Key key = new Key();
            // The access token is read from Hawk storage, so it is whatever was stored under
            // HAWK_ACCESS_TOKEN when this callback runs, or null if nothing was.
            key.setAccessToken(Hawk.get(ConstantKey.HAWK_ACCESS_TOKEN));
            key.setAdmin(true);
            // lockVersionString is parsed as JSON into LockVersionInfo; Gson returns null for a
            // null string and throws JsonSyntaxException for malformed JSON, which would abort
            // this callback before lockInit.
            key.setLockVersion(new Gson().fromJson(lockVersionString, LockVersionInfo.class));
            key.setLockName(extendedBluetoothDevice.getName());
            key.setLockMac(extendedBluetoothDevice.getAddress());
            key.setAdminPs(adminPs);
            key.setUnlockKey(unlockKey);
            key.setAdminKeyboardPwd(adminKeyboardPwd);
            key.setDeletePwd(deletePwd);
            key.setPwdInfo(pwdInfo);
            key.setTimestamp(timestamp);
            key.setAesKeystr(aesKeystr);
            // The SDK's feature value is stored in the Key's special-value field.
            key.setSpecialValue(feature);
            // getOffset at the current instant includes daylight saving, e.g. 28,800,000 ms on a
            // UTC+8 device. onGetLockTime later uses this stored value to shift times back into
            // the lock's zone.
            key.setTimezoneRawOffset(TimeZone.getDefault().getOffset(System.currentTimeMillis()));
            key.setModelNumber(modelNumber);
            key.setHardwareRevision(hardwareRevision);
            // The Key is passed to LockInitSubscriber as well, so the subscriber can use the same
            // object once the server replies to lockInit.
            this.application.mKjxRepo.lockInit(key).subscribe(new LockInitSubscriber(this, key));
            return;
        }
        ToastUtil.INSTANCE.toast(error.getErrorMsg());
    }

    @Override
    public void onResetEKey(ExtendedBluetoothDevice extendedBluetoothDevice, int lockFlagPos, Error error) {
        if (error == Error.SUCCESS) {
            // The new lock flag position is written into the shared curKey and then persisted with
            // updateKey; the toast shows the value that was stored.
            MyApplicationLike.curKey.setLockFlagPos(lockFlagPos);
            this.application.mKjxRepo.updateKey(MyApplicationLike.curKey);
            ToastUtil.INSTANCE.toast("重置电子钥匙成功，锁标志位:" + lockFlagPos);
        } else {
            ToastUtil.INSTANCE.toast(error.getErrorMsg());
        }
    }

    @Override
    public void onSetLockName(ExtendedBluetoothDevice extendedBluetoothDevice, String s, Error error) {
        Logger.d("onSetLockName() called with: extendedBluetoothDevice = [" + extendedBluetoothDevice + "], s = [" + s + "], error = [" + error + "]");
    }

    @Override
    public void onSetAdminKeyboardPassword(ExtendedBluetoothDevice extendedBluetoothDevice, String adminCode, Error error) {
        if (error == Error.SUCCESS) {
            // Same pattern as onResetEKey: change curKey in memory, persist it, then show the new
            // admin code in a toast.
            MyApplicationLike.curKey.setAdminKeyboardPwd(adminCode);
            this.application.mKjxRepo.updateKey(MyApplicationLike.curKey);
            ToastUtil.INSTANCE.toast("设置管理码成功:" + adminCode);
            return;
        }
        ToastUtil.INSTANCE.toast(error.getErrorMsg());
    }

    @Override
    public void onSetDeletePassword(ExtendedBluetoothDevice extendedBluetoothDevice, String deleteCode, Error error) {
        if (error == Error.SUCCESS) {
            // The new delete (clear) code replaces the one in curKey and is persisted before the
            // toast confirms it.
            MyApplicationLike.curKey.setDeletePwd(deleteCode);
            this.application.mKjxRepo.updateKey(MyApplicationLike.curKey);
            ToastUtil.INSTANCE.toast("设置清空码成功:" + deleteCode);
            return;
        }
        ToastUtil.INSTANCE.toast(error.getErrorMsg());
    }

    @Override
    public void onUnlock(ExtendedBluetoothDevice device, int time, int uid, long timestamp, Error error) {
        Logger.e("MyApplicationLikeonUnlock", device);
        if (error == Error.SUCCESS) {
            // This flag is passed to uploadRecord so the server record marks the unlock as
            // successful.
            Boolean isUnlockSuccess = Boolean.valueOf(true);
            // State 2 goes out right away. The timer below emits once after 5500 ms on the io
            // scheduler, and UnlockResetTimerAction handles that tick, so listeners see the
            // unlocked state for about 5.5 s.
            RxBus.getDefault().post(new LockState(2));
            Observable.timer(5500, TimeUnit.MILLISECONDS).observeOn(Schedulers.io()).subscribeOn(Schedulers.io()).subscribe(UnlockResetTimerAction.get());
            // The record uses curKey's lock id, not the callback's device, so curKey must match
            // the lock that was just opened.
            this.application.mKjxRepo.uploadRecord(MyApplicationLike.curKey.getLockid(), isUnlockSuccess).subscribe(new LogSubscriber(this));
        } else {
            ToastUtil.INSTANCE.toast(error.getErrorMsg());
            Boolean.valueOf(false);
            // On failure the state is set straight to 0 and no record is uploaded.
            RxBus.getDefault().post(new LockState(0));
        }
        // These three steps run after both success and failure: scanning stops, the link is
        // dropped and the session operation goes back to CLICK_UNLOCK ready for the next tap.
        MyApplicationLike.mTTLockAPI.stopBTDeviceScan();
        MyApplicationLike.mTTLockAPI.disconnect();
        MyApplicationLike.mBleSession.setOperation(Operation.CLICK_UNLOCK);
    }

    /**
     * Takes the Long tick from a timer and ignores its value, always posting state 0 from whatever
     * thread the timer delivers on.
     */
    static void onUnlockResetTimer(Long t) {
        RxBus.getDefault().post(new LockState(0));
    }

    @Override
    public void onLock(ExtendedBluetoothDevice extendedBluetoothDevice, int i, Error error) {
        Logger.d("onLock() called with: extendedBluetoothDevice = [" + extendedBluetoothDevice + "], i = [" + i + "], error = [" + error + "]");
        if (error == Error.SUCCESS) {
            // Unlike onUnlock, a successful lock only stops the scan; it neither disconnects nor
            // resets the session operation.
            RxBus.getDefault().post(new LockState(0));
            MyApplicationLike.mTTLockAPI.stopBTDeviceScan();
            return;
        }
        ToastUtil.INSTANCE.toast(error.getErrorMsg());
    }

    @Override
    public void onSetLockTime(ExtendedBluetoothDevice extendedBluetoothDevice, Error error) {
        if (error == Error.SUCCESS) {
            ToastUtil.INSTANCE.toast("设置锁时间成功");
        } else {
            ToastUtil.INSTANCE.toast(error.getErrorMsg());
        }
    }

    @Override
    public void onGetLockTime(ExtendedBluetoothDevice extendedBluetoothDevice, long lockTime, Error error) {
        if (error == Error.SUCCESS) {
            // The lock time is shifted out of the phone's current zone offset and into the offset
            // saved in curKey. Example: with the phone at UTC+0 (offset 0) and the key saved at
            // UTC+8 (28,800,000), 28,800,000 ms is added. When both offsets are equal the value is
            // unchanged.
            ToastUtil.INSTANCE.toast("当前锁时区时间:" + DateUitl.getTime((lockTime - TimeZone.getDefault().getOffset(System.currentTimeMillis())) + MyApplicationLike.curKey.getTimezoneRawOffset(), "yyyy:MM:dd HH:mm"));
        } else {
            ToastUtil.INSTANCE.toast(error.getErrorMsg());
        }
    }

    @Override
    public void onResetKeyboardPassword(ExtendedBluetoothDevice extendedBluetoothDevice, String s, long l, Error error) {
        // Keyboard-password reset results are only logged; curKey's pwdInfo and timestamp are not
        // updated here.
        Logger.d("onResetKeyboardPassword() called with: extendedBluetoothDevice = [" + extendedBluetoothDevice + "], s = [" + s + "], l = [" + l + "], error = [" + error + "]");
    }

    @Override
    public void onSetMaxNumberOfKeyboardPassword(ExtendedBluetoothDevice extendedBluetoothDevice, int i, Error error) {
        Logger.d("onSetMaxNumberOfKeyboardPassword() called with: extendedBluetoothDevice = [" + extendedBluetoothDevice + "], i = [" + i + "], error = [" + error + "]");
    }

    @Override
    public void onResetKeyboardPasswordProgress(ExtendedBluetoothDevice extendedBluetoothDevice, int i, Error error) {
        Logger.d("onResetKeyboardPasswordProgress() called with: extendedBluetoothDevice = [" + extendedBluetoothDevice + "], i = [" + i + "], error = [" + error + "]");
    }

    @Override
    public void onResetLock(ExtendedBluetoothDevice extendedBluetoothDevice, Error error) {
        Logger.d("onResetLock() called with: extendedBluetoothDevice = [" + extendedBluetoothDevice + "], error = [" + error + "]");
    }

    @Override
    public void onAddKeyboardPassword(ExtendedBluetoothDevice extendedBluetoothDevice, int passwordType, String keyboardPassword, long startDate, long endDate, Error error) {
        // The passcode itself is masked in the log, while its type and validity range are written
        // out.
        Logger.d("onAddKeyboardPassword() called with: extendedBluetoothDevice = [" + extendedBluetoothDevice + "], i = [" + passwordType + "], s = [***], l = [" + startDate + "], l1 = [" + endDate + "], error = [" + error + "]");
    }

    @Override
    public void onDeleteOneKeyboardPassword(ExtendedBluetoothDevice extendedBluetoothDevice, int i, String s, Error error) {
        Logger.d("onDeleteOneKeyboardPassword() called with: extendedBluetoothDevice = [" + extendedBluetoothDevice + "], i = [" + i + "], s = [" + s + "], error = [" + error + "]");
        // The server-side delete is requested only when the lock reports success, and the password
        // id comes from the BLE session, not from the callback's arguments. A lock error is
        // reported to the waiting screen as a failed delete.
        if (error == Error.SUCCESS) {
            Injection.provideKjxRepo().deleteKeyboardPwd(MyApplicationLike.curKey.getLockid(), MyApplicationLike.mBleSession.getPasswordId()).subscribe(new KeyBroadcastDeleteSubscriber(this));
        } else {
            // Both outcomes use the same event name; the boolean tells waiting listeners whether
            // the delete worked.
            RxBus.getDefault().post(new RxEvent("LOCK_KEY_BROAD_DELETE_SUCCESS", false));
        }
    }

    @Override
    public void onDeleteAllKeyboardPassword(ExtendedBluetoothDevice extendedBluetoothDevice, Error error) {
        Logger.d("onDeleteAllKeyboardPassword() called with: extendedBluetoothDevice = [" + extendedBluetoothDevice + "], error = [" + error + "]");
    }

    @Override
    public void onGetOperateLog(ExtendedBluetoothDevice extendedBluetoothDevice, String records, Error error) {
        if (error == Error.SUCCESS) {
            // The raw records string from the lock is shown as it is, with no parsing.
            ToastUtil.INSTANCE.toast("操作日志:" + records);
        } else {
            ToastUtil.INSTANCE.toast(error.getErrorMsg());
        }
    }

    @Override
    public void onSearchDeviceFeature(ExtendedBluetoothDevice extendedBluetoothDevice, int i, int i1, Error error) {
        // The feature flags are logged only and are not copied into curKey's special value.
        Logger.d("onSearchDeviceFeature() called with: extendedBluetoothDevice = [" + extendedBluetoothDevice + "], i = [" + i + "], i1 = [" + i1 + "], error = [" + error + "]");
    }

    @Override
    public void onAddICCard(ExtendedBluetoothDevice extendedBluetoothDevice, int i, long l, Error error) {
        // IC card, wristband and fingerprint results from here on are logged only; no event is
        // posted, so a screen waiting on them gets no reply from this handler.
        Logger.d("onAddICCard() called with: extendedBluetoothDevice = [" + extendedBluetoothDevice + "], i = [" + i + "], l = [" + l + "], error = [" + error + "]");
    }

    @Override
    public void onModifyICCardPeriod(ExtendedBluetoothDevice extendedBluetoothDevice, int i, long l, long l1, long l2, Error error) {
        Logger.d("onModifyICCardPeriod() called with: extendedBluetoothDevice = [" + extendedBluetoothDevice + "], i = [" + i + "], l = [" + l + "], l1 = [" + l1 + "], l2 = [" + l2 + "], error = [" + error + "]");
    }

    @Override
    public void onDeleteICCard(ExtendedBluetoothDevice extendedBluetoothDevice, int i, long l, Error error) {
        Logger.d("onDeleteICCard() called with: extendedBluetoothDevice = [" + extendedBluetoothDevice + "], i = [" + i + "], l = [" + l + "], error = [" + error + "]");
    }

    @Override
    public void onClearICCard(ExtendedBluetoothDevice extendedBluetoothDevice, int i, Error error) {
        Logger.d("onClearICCard() called with: extendedBluetoothDevice = [" + extendedBluetoothDevice + "], i = [" + i + "], error = [" + error + "]");
    }

    @Override
    public void onSetWristbandKeyToLock(ExtendedBluetoothDevice extendedBluetoothDevice, int i, Error error) {
        Logger.d("onSetWristbandKeyToLock() called with: extendedBluetoothDevice = [" + extendedBluetoothDevice + "], i = [" + i + "], error = [" + error + "]");
    }

    @Override
    public void onSetWristbandKeyToDev(Error error) {
        // This callback and the RSSI one below come with no device, so the log cannot show which
        // lock reported the error.
        Logger.d("onSetWristbandKeyToDev() called with: error = [" + error + "]");
    }

    @Override
    public void onSetWristbandKeyRssi(Error error) {
        Logger.d("onSetWristbandKeyRssi() called with: error = [" + error + "]");
    }

    @Override
    public void onAddFingerPrint(ExtendedBluetoothDevice extendedBluetoothDevice, int i, long l, Error error) {
        Logger.d("onAddFingerPrint() called with: extendedBluetoothDevice = [" + extendedBluetoothDevice + "], i = [" + i + "], l = [" + l + "], error = [" + error + "]");
    }

    @Override
    public void onFingerPrintCollection(ExtendedBluetoothDevice extendedBluetoothDevice, int i, Error error) {
        Logger.d("onFingerPrintCollection() called with: extendedBluetoothDevice = [" + extendedBluetoothDevice + "], i = [" + i + "], error = [" + error + "]");
    }

    @Override
    public void onModifyFingerPrintPeriod(ExtendedBluetoothDevice extendedBluetoothDevice, int i, long l, long l1, long l2, Error error) {
        Logger.d("onModifyFingerPrintPeriod() called with: extendedBluetoothDevice = [" + extendedBluetoothDevice + "], i = [" + i + "], l = [" + l + "], l1 = [" + l1 + "], l2 = [" + l2 + "], error = [" + error + "]");
    }

    @Override
    public void onDeleteFingerPrint(ExtendedBluetoothDevice extendedBluetoothDevice, int i, long l, Error error) {
        Logger.d("onDeleteFingerPrint() called with: extendedBluetoothDevice = [" + extendedBluetoothDevice + "], i = [" + i + "], l = [" + l + "], error = [" + error + "]");
    }

    @Override
    public void onClearFingerPrint(ExtendedBluetoothDevice extendedBluetoothDevice, int i, Error error) {
        Logger.d("onClearFingerPrint() called with: extendedBluetoothDevice = [" + extendedBluetoothDevice + "], i = [" + i + "], error = [" + error + "]");
    }

    @Override
    public void onSearchAutoLockTime(ExtendedBluetoothDevice extendedBluetoothDevice, int i, int i1, int i2, int i3, Error error) {
        // Auto-lock time values are logged only and are not stored or shown to the user.
        Logger.d("onSearchAutoLockTime() called with: extendedBluetoothDevice = [" + extendedBluetoothDevice + "], i = [" + i + "], i1 = [" + i1 + "], i2 = [" + i2 + "], i3 = [" + i3 + "], error = [" + error + "]");
    }

    @Override
    public void onModifyAutoLockTime(ExtendedBluetoothDevice extendedBluetoothDevice, int i, int i1, Error error) {
        Logger.d("onModifyAutoLockTime() called with: extendedBluetoothDevice = [" + extendedBluetoothDevice + "], i = [" + i + "], i1 = [" + i1 + "], error = [" + error + "]");
    }

    @Override
    public void onReadDeviceInfo(ExtendedBluetoothDevice extendedBluetoothDevice, String s, String s1, String s2, String s3, String s4) {
        // This callback has no Error argument, so the five device-info strings are logged without
        // any success check.
        Logger.d("onReadDeviceInfo() called with: extendedBluetoothDevice = [" + extendedBluetoothDevice + "], s = [" + s + "], s1 = [" + s1 + "], s2 = [" + s2 + "], s3 = [" + s3 + "], s4 = [" + s4 + "]");
    }

    @Override
    public void onEnterDFUMode(ExtendedBluetoothDevice extendedBluetoothDevice, Error error) {
        // Entering DFU mode is logged only; the connection, scan and session operation are left as
        // they were.
        Logger.d("onEnterDFUMode() called with: extendedBluetoothDevice = [" + extendedBluetoothDevice + "], error = [" + error + "]");
    }
}
