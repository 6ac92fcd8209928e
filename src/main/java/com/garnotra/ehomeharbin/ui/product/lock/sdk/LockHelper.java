/*
 * Runs lock operations over Bluetooth through the SmartLock SDK: deleting a password or
 * fingerprint, adding a password, the two steps of adding a fingerprint, setting Wi-Fi and
 * unbinding. Each public operation first looks up a stored LockInfo by the manufacturer ID of
 * LockDetailViewModel.mUserLockLocal. If there is none, it scans with mBleScanner, saves the
 * matching lock's record and continues. If there is one, it rebuilds mLockBaseInfo from it,
 * refreshes the AES key when the SDK asks for it, and then sends the command. initBluetoothService
 * must run first, because the scan path uses mBleScanner and the SDK needs its user info and BLE
 * transmitter.
 */
package com.garnotra.ehomeharbin.ui.product.lock.sdk;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.util.Log;

import com.orhanobut.hawk.Hawk;
import com.garnotra.ehomeharbin.data.bean.f300.LockInfo;
import com.garnotra.ehomeharbin.data.source.remote.YaoGuangLocalDataSource;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.NextErrorSubscriber;
import com.garnotra.ehomeharbin.support.util.BleScanner;
import com.garnotra.ehomeharbin.ui.product.lock.f300.LockDetailViewModel;
import com.torvora.smartlocksdk.LockBaseInfo;
import com.torvora.smartlocksdk.ResultCallback;
import com.torvora.smartlocksdk.SmartLock;
import com.torvora.smartlocksdk.UserLock;

import java.util.Calendar;
import java.util.UUID;

/**
 * A single-instance enum, so mLockBaseInfo, scanType and mBleScanner are shared by every caller.
 * Starting a second operation while one is still running clears and overwrites the lock record the
 * first one is using.
 */
public enum LockHelper {

    INSTANCE;


    /**
     * Used only by the log call in the class-level scan callback.
     */
    private static final String TAG = "LockHelper";
    /**
     * Set by a scan match or rebuilt from the stored LockInfo; it is cleared when each operation
     * starts, so a record from an earlier lock or scan is not taken for the lock now sought.
     */
    private LockBaseInfo mLockBaseInfo;

    /**
     * Each public operation writes its own code here before anything else, using the numbering in
     * the table below, for example configWifi writes 4 and unRegistLock writes 5.
     */
    private int scanType = 0;

    /**
     * Created once by initBluetoothService. Every scan path dereferences it, so an operation on a
     * lock with no stored record needs initBluetoothService to have run first.
     */
    private BleScanner mBleScanner;


    //0：添加密码、1：添加指纹、2：确认指纹、3：删除密码/指纹、4：设置wifi、5：解绑

    private BleScanner.ScanCallback callback = new BleScanner.ScanCallback() {
        // This callback is the one handed to the BleScanner constructor. Each operation's own scan
        // passes a separate callback to scanLeDevice, and that callback decides what happens when
        // the scan finishes.
        @Override
        public void onScan(BluetoothDevice device, int rssi, byte[] scanRecord) {
            // Concatenating scanRecord prints the array's type and identity hash, not its bytes.
            Log.d(TAG, "onScan() called with: device = [" + device + "], rssi = [" + rssi + "], scanRecord = [" + scanRecord + "]");
            // The SDK type is built from the advertisement so its serial number can be compared
            // with the manufacturer ID of the lock now open in the detail screen.
            LockBaseInfo lockBaseInfo = new LockBaseInfo(device.getAddress(), device.getName(), rssi, scanRecord);
            // equals is called on the manufacturer ID, so a null ID throws here, while a null
            // serial number simply does not match.
            if (LockDetailViewModel.mUserLockLocal.getManufacturerId().equals(lockBaseInfo.getLockSerialNumber())) {
                // Later matches replace earlier ones. If the same lock advertises at rssi -70 and
                // then at -50, the -50 record is the one kept, because the order of arrival
                // decides and the rssi value does not.
                mLockBaseInfo = lockBaseInfo;
            }
        }

        // Does nothing when the scan finishes, so after a scan with this callback the only result
        // is the value left in mLockBaseInfo.
        @Override
        public void onScanFinish() {

        }
    };

    /**
     * Removes one password (isPwd true) or fingerprint (isPwd false) in slot seq and reports the
     * SDK result through callback. After a successful scan it calls the delete directly and does
     * not run itself again, so that path skips the AES check.
     */
    public void deleteFingerOrPwd(final UserLock userLock,
                                  final int seq,
                                  final Boolean isPwd,
                                  final ResultCallback<Boolean> callback) {
        // Code 3, deleting a password or fingerprint.
        scanType = 3;
        mLockBaseInfo = null;
        // The lookup key comes from the static LockDetailViewModel.mUserLockLocal, not from the
        // userLock parameter, so both must describe the same lock.
        YaoGuangLocalDataSource.getInstance().findLockInfo(LockDetailViewModel.mUserLockLocal.getManufacturerId())
                .subscribe(new NextErrorSubscriber<LockInfo>() {
                    @Override
                    public void onNext(LockInfo lockInfo) {
                        // No stored record for this lock, so its Bluetooth details have to come
                        // from a live scan.
                        if (lockInfo == null) {
                            mBleScanner.scanLeDevice(true, new BleScanner.ScanCallback() {
                                @Override
                                public void onScan(BluetoothDevice device, int rssi, byte[] scanRecord) {
                                    // Same matching rule as the class-level callback: the last
                                    // advertisement whose serial number equals the manufacturer ID
                                    // is kept.
                                    LockBaseInfo lockBaseInfo = new LockBaseInfo(device.getAddress(), device.getName(), rssi, scanRecord);
                                    if (LockDetailViewModel.mUserLockLocal.getManufacturerId().equals(lockBaseInfo.getLockSerialNumber())) {
                                        mLockBaseInfo = lockBaseInfo;
                                    }
                                }

                                @Override
                                public void onScanFinish() {
                                    // mLockBaseInfo is reset when this operation starts, so a
                                    // value from an earlier run does not make this check pass.
                                    if (mLockBaseInfo == null) {
                                        // The operation ends here with an error saying the lock
                                        // was not found, and nothing is sent to the lock.
                                        callback.onError("未搜索到此门锁");
                                    } else {
                                        // Saves the scanned details so that later operations on
                                        // this lock can rebuild them without scanning.
                                        YaoGuangLocalDataSource.getInstance().addLockInfo(LockInfo.format2LockInfo(mLockBaseInfo));
                                        if (isPwd) {
                                            SmartLock.deletePassword(userLock, seq, callback);
                                        } else {
                                            SmartLock.deleteFingerprint(userLock, seq, callback);
                                        }
                                    }
                                }
                            });
                        } else {
                            // Builds the SDK lock record from the stored data instead of scanning.
                            mLockBaseInfo = LockInfo.format2LockBaseInfo(lockInfo);
                            // The SDK decides from userLock whether the AES key must be renewed
                            // before a command.
                            Boolean isNeedUpdate = SmartLock.isShouldUpdateAes(userLock);
                            if (isNeedUpdate) {
                                // Only updateAes receives mLockBaseInfo. The delete is deferred to
                                // onComplete, so it runs only after the key refresh succeeds.
                                SmartLock.updateAes(userLock, mLockBaseInfo, new ResultCallback<String>() {

                                    @Override
                                    public void onComplete(String time) {
                                        // The time is written to Hawk and then read back into
                                        // userLock, so userLock holds exactly the persisted value
                                        // and later isShouldUpdateAes checks see the new time.
                                        Hawk.put("AES_TIME", time);
                                        userLock.setAesLockTime((String) Hawk.get("AES_TIME"));

                                        if (isPwd) {
                                            SmartLock.deletePassword(userLock, seq, callback);
                                        } else {
                                            SmartLock.deleteFingerprint(userLock, seq, callback);
                                        }
                                    }

                                    @Override
                                    public void onError(String error) {
                                        // A failed key refresh is passed to the caller as is, and
                                        // no delete is attempted.
                                        callback.onError(error);
                                    }
                                });
                            } else {
                                // The key is current, so the command goes out at once with the
                                // caller's callback.
                                if (isPwd) {
                                    SmartLock.deletePassword(userLock, seq, callback);
                                } else {
                                    SmartLock.deleteFingerprint(userLock, seq, callback);
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // super.onError runs first, then the message is forwarded.
                        // Throwable.getMessage can be null, so the caller may receive a null error
                        // string.
                        super.onError(e);
                        callback.onError(e.getMessage());
                    }
                });
    }

    /**
     * Adds password in slot sequence, valid between startDate and endDate, within the daily window
     * startTime to endTime, on the days encoded in week. The SDK's Boolean result goes to
     * callback.
     */
    public void addPwd(final UserLock userLock,
                       final int sequence, final String password,
                       final Calendar startDate, final Calendar endDate,
                       final Calendar startTime, final Calendar endTime,
                       final int week,
                       final ResultCallback<Boolean> callback) {
        // Code 0, adding a password.
        scanType = 0;
        mLockBaseInfo = null;

        // Same lookup as the other operations, keyed by the manufacturer ID of mUserLockLocal.
        YaoGuangLocalDataSource.getInstance().findLockInfo(LockDetailViewModel.mUserLockLocal.getManufacturerId())
                .subscribe(new NextErrorSubscriber<LockInfo>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        callback.onError(e.getMessage());
                    }

                    @Override
                    public void onNext(LockInfo lockInfo) {
                        // The scan path finishes by calling addPwd again instead of sending the
                        // command itself.
                        if (lockInfo == null) {
                            mBleScanner.scanLeDevice(true, new BleScanner.ScanCallback() {
                                @Override
                                public void onScan(BluetoothDevice device, int rssi, byte[] scanRecord) {
                                    LockBaseInfo lockBaseInfo = new LockBaseInfo(device.getAddress(), device.getName(), rssi, scanRecord);
                                    if (LockDetailViewModel.mUserLockLocal.getManufacturerId().equals(lockBaseInfo.getLockSerialNumber())) {
                                        // The last matching advertisement wins, as in the other
                                        // scans.
                                        mLockBaseInfo = lockBaseInfo;
                                    }
                                }

                                @Override
                                public void onScanFinish() {
                                    if (mLockBaseInfo == null) {
                                        // No matching lock was seen during the scan, so the caller
                                        // gets the not-found message.
                                        callback.onError("未搜索到此门锁");
                                    } else {

                                        // The record is saved before the recursive call so that
                                        // the next lookup can find it.
                                        YaoGuangLocalDataSource.getInstance().addLockInfo(LockInfo.format2LockInfo(mLockBaseInfo));
                                        // Runs the whole operation again with the same arguments.
                                        // For example, a first call finds no record, scans, saves
                                        // the lock and calls addPwd. That call clears
                                        // mLockBaseInfo, looks the lock up again and goes on to
                                        // the AES check and addPassword.
                                        addPwd(userLock, sequence, password, startDate, endDate, startTime, endTime, week, callback);
                                    }
                                }
                            });
                        } else {
                            // The stored record is turned back into the SDK form that updateAes
                            // takes.
                            mLockBaseInfo = LockInfo.format2LockBaseInfo(lockInfo);
                            Boolean isNeedUpdate = SmartLock.isShouldUpdateAes(userLock);
                            if (isNeedUpdate) {
                                // The password is added only from onComplete, after the key
                                // refresh has succeeded.
                                SmartLock.updateAes(userLock, mLockBaseInfo, new ResultCallback<String>() {
                                    @Override
                                    public void onComplete(String time) {
                                        // This persist-and-reload step is the same in every
                                        // operation, so userLock carries the stored AES time.
                                        Hawk.put("AES_TIME", time);
                                        userLock.setAesLockTime((String) Hawk.get("AES_TIME"));
                                        SmartLock.addPassword(userLock, sequence, password, startDate, endDate, startTime, endTime, week, callback);
                                    }

                                    @Override
                                    public void onError(String error) {

                                        // The refresh error ends the operation, and no password is
                                        // sent.
                                        callback.onError(error);
                                    }
                                });
                            } else {
                                // No refresh is needed, so the password is sent directly.
                                SmartLock.addPassword(userLock, sequence, password, startDate, endDate, startTime, endTime, week, callback);
                            }
                        }

                    }
                });
    }

    /**
     * First step of adding a fingerprint, for slot sequence with the same date, time-window and
     * week limits as addPwd. Like addPwd, it runs itself again after a scan that finds the lock.
     */
    public void requestAddFinger(final UserLock userLock,
                                 final int sequence,
                                 final Calendar startDate, final Calendar endDate,
                                 final Calendar startTime, final Calendar endTime,
                                 final int week, final ResultCallback<Boolean> callback) {
        // Code 1, adding a fingerprint.
        scanType = 1;
        mLockBaseInfo = null;

        YaoGuangLocalDataSource.getInstance().findLockInfo(LockDetailViewModel.mUserLockLocal.getManufacturerId())
                .subscribe(new NextErrorSubscriber<LockInfo>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        callback.onError(e.getMessage());
                    }

                    @Override
                    public void onNext(LockInfo lockInfo) {
                        // No stored record, so the lock is found by scanning before the request
                        // can be made.
                        if (lockInfo == null) {

                            mBleScanner.scanLeDevice(true, new BleScanner.ScanCallback() {
                                @Override
                                public void onScan(BluetoothDevice device, int rssi, byte[] scanRecord) {
                                    LockBaseInfo lockBaseInfo = new LockBaseInfo(device.getAddress(), device.getName(), rssi, scanRecord);
                                    if (LockDetailViewModel.mUserLockLocal.getManufacturerId().equals(lockBaseInfo.getLockSerialNumber())) {
                                        mLockBaseInfo = lockBaseInfo;
                                    }
                                }

                                @Override
                                public void onScanFinish() {
                                    if (mLockBaseInfo == null) {
                                        // Reports that the lock was not found and stops, without a
                                        // request.
                                        callback.onError("未搜索到此门锁");
                                    } else {
                                        YaoGuangLocalDataSource.getInstance().addLockInfo(LockInfo.format2LockInfo(mLockBaseInfo));
                                        // Re-entry repeats the lookup with the record that was
                                        // just saved.
                                        requestAddFinger(userLock, sequence, startDate, endDate, startTime, endTime, week, callback);
                                    }
                                }
                            });
                        } else {
                            // Rebuilt from storage; a later scan is not needed.
                            mLockBaseInfo = LockInfo.format2LockBaseInfo(lockInfo);

                            Boolean isNeedUpdate = SmartLock.isShouldUpdateAes(userLock);

                            if (isNeedUpdate) {
                                // The request waits until the key refresh in onComplete has
                                // finished.
                                SmartLock.updateAes(userLock, mLockBaseInfo, new ResultCallback<String>() {

                                    @Override
                                    public void onComplete(String time) {

                                        Hawk.put("AES_TIME", time);
                                        userLock.setAesLockTime((String) Hawk.get("AES_TIME"));
                                        // Passes the current time in milliseconds as the third
                                        // argument, where confirmAddFinger passes 0L.
                                        SmartLock.addFingerprintRequest(userLock, sequence, System.currentTimeMillis(),
                                                startDate, endDate, startTime, endTime, week, callback);
                                    }

                                    @Override
                                    public void onError(String error) {
                                        // Key refresh failed, so the request is not sent.
                                        callback.onError(error);
                                    }
                                });
                            } else {
                                // Same request as after a refresh, sent straight away.
                                SmartLock.addFingerprintRequest(userLock, sequence, System.currentTimeMillis(),
                                        startDate, endDate, startTime, endTime, week, callback);
                            }
                        }

                    }
                });
    }


    /**
     * Second step of adding a fingerprint. It takes the same slot and validity arguments as
     * requestAddFinger and follows the same lookup, scan, refresh and re-entry path.
     */
    public void confirmAddFinger(final UserLock userLock,
                                 final int sequence,
                                 final Calendar startDate, final Calendar endDate,
                                 final Calendar startTime, final Calendar endTime,
                                 final int week, final ResultCallback<Boolean> callback) {
        // Code 2, confirming a fingerprint.
        scanType = 2;
        mLockBaseInfo = null;

        YaoGuangLocalDataSource.getInstance().findLockInfo(LockDetailViewModel.mUserLockLocal.getManufacturerId())
                .subscribe(new NextErrorSubscriber<LockInfo>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        callback.onError(e.getMessage());
                    }

                    @Override
                    public void onNext(LockInfo lockInfo) {
                        if (lockInfo == null) {
                            // Scans only when no record for this lock is stored.
                            mBleScanner.scanLeDevice(true, new BleScanner.ScanCallback() {
                                @Override
                                public void onScan(BluetoothDevice device, int rssi, byte[] scanRecord) {
                                    LockBaseInfo lockBaseInfo = new LockBaseInfo(device.getAddress(), device.getName(), rssi, scanRecord);
                                    if (LockDetailViewModel.mUserLockLocal.getManufacturerId().equals(lockBaseInfo.getLockSerialNumber())) {
                                        mLockBaseInfo = lockBaseInfo;
                                    }
                                }

                                @Override
                                public void onScanFinish() {
                                    if (mLockBaseInfo == null) {
                                        // The confirm is not sent when the lock was not seen.
                                        callback.onError("未搜索到此门锁");
                                    } else {
                                        YaoGuangLocalDataSource.getInstance().addLockInfo(LockInfo.format2LockInfo(mLockBaseInfo));
                                        // Runs confirmAddFinger again, which now reaches the
                                        // stored-record path.
                                        confirmAddFinger(userLock, sequence, startDate, endDate, startTime, endTime, week, callback);
                                    }
                                }
                            });
                        } else {
                            // Stored details replace any result from an earlier scan.
                            mLockBaseInfo = LockInfo.format2LockBaseInfo(lockInfo);
                            Boolean isNeedUpdate = SmartLock.isShouldUpdateAes(userLock);

                            if (isNeedUpdate) {
                                // The confirm is sent from onComplete, so it follows a successful
                                // key refresh.
                                SmartLock.updateAes(userLock, mLockBaseInfo, new ResultCallback<String>() {

                                    @Override
                                    public void onComplete(String time) {

                                        Hawk.put("AES_TIME", time);
                                        userLock.setAesLockTime((String) Hawk.get("AES_TIME"));
                                        // Unlike requestAddFinger, the third argument here is the
                                        // constant 0L, not the clock.
                                        SmartLock.addFingerprintConfirm(userLock, sequence, 0L, startDate, endDate,
                                                startTime, endTime, week, callback);
                                    }

                                    @Override
                                    public void onError(String error) {
                                        // Refresh errors end the confirm step.
                                        callback.onError(error);
                                    }
                                });
                            } else {
                                // No refresh is needed, so the confirm goes straight to the SDK.
                                SmartLock.addFingerprintConfirm(userLock, sequence, 0L, startDate, endDate,
                                        startTime, endTime, week, callback);

                            }
                        }

                    }
                });
    }


    /**
     * Sends the Wi-Fi name and password to the lock, with the same lookup, scan and AES refresh
     * steps as the other operations.
     */
    public void configWifi(final UserLock userLock,
                           final String wifiName,
                           final String wifiPwd,
                           final ResultCallback<Boolean> callback) {
        // Code 4, setting Wi-Fi.
        scanType = 4;
        mLockBaseInfo = null;
        YaoGuangLocalDataSource.getInstance().findLockInfo(LockDetailViewModel.mUserLockLocal.getManufacturerId())
                .subscribe(new NextErrorSubscriber<LockInfo>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        callback.onError(e.getMessage());
                    }

                    @Override
                    public void onNext(LockInfo lockInfo) {
                        if (lockInfo == null) {
                            // Falls back to a scan when no stored record exists.
                            mBleScanner.scanLeDevice(true, new BleScanner.ScanCallback() {
                                @Override
                                public void onScan(BluetoothDevice device, int rssi, byte[] scanRecord) {
                                    LockBaseInfo lockBaseInfo = new LockBaseInfo(device.getAddress(), device.getName(), rssi, scanRecord);
                                    if (LockDetailViewModel.mUserLockLocal.getManufacturerId().equals(lockBaseInfo.getLockSerialNumber())) {
                                        mLockBaseInfo = lockBaseInfo;
                                    }
                                }

                                @Override
                                public void onScanFinish() {
                                    if (mLockBaseInfo == null) {
                                        // The lock was not found, so no Wi-Fi settings are sent.
                                        callback.onError("未搜索到此门锁");
                                    } else {
                                        YaoGuangLocalDataSource.getInstance().addLockInfo(LockInfo.format2LockInfo(mLockBaseInfo));
                                        // Re-entry with the same name and password, now with a
                                        // saved record.
                                        configWifi(userLock, wifiName, wifiPwd, callback);
                                    }
                                }
                            });
                        } else {
                            // The stored record gives the details that updateAes needs.
                            mLockBaseInfo = LockInfo.format2LockBaseInfo(lockInfo);
                            Boolean isNeedUpdate = SmartLock.isShouldUpdateAes(userLock);

                            if (isNeedUpdate) {
                                SmartLock.updateAes(userLock, mLockBaseInfo, new ResultCallback<String>() {

                                    @Override
                                    public void onComplete(String time) {
                                        Hawk.put("AES_TIME", time);
                                        userLock.setAesLockTime((String) Hawk.get("AES_TIME"));
                                        // The fourth argument is always true in this class, on
                                        // both the refresh and no-refresh paths.
                                        SmartLock.setWifi(userLock, wifiName, wifiPwd, true, callback);

                                    }

                                    @Override
                                    public void onError(String error) {
                                        // The refresh error is returned to the caller, and the
                                        // Wi-Fi settings are not sent.
                                        callback.onError(error);
                                    }
                                });
                            } else {
                                SmartLock.setWifi(userLock, wifiName, wifiPwd, true, callback);
                            }
                        }

                    }
                });
    }

    /**
     * Unbinds the lock, passing token to SmartLock.unregisterLock. It uses the same lookup, scan
     * and key refresh flow as the other operations.
     */
    public void unRegistLock(final UserLock userLock, final String token, final ResultCallback<Boolean> callback) {
        // Code 5, unbinding.
        scanType = 5;
        mLockBaseInfo = null;

        YaoGuangLocalDataSource.getInstance().findLockInfo(LockDetailViewModel.mUserLockLocal.getManufacturerId())
                .subscribe(new NextErrorSubscriber<LockInfo>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        callback.onError(e.getMessage());
                    }

                    @Override
                    public void onNext(LockInfo lockInfo) {
                        if (lockInfo == null) {
                            // The scan runs only when no stored record exists for this lock.
                            mBleScanner.scanLeDevice(true, new BleScanner.ScanCallback() {
                                @Override
                                public void onScan(BluetoothDevice device, int rssi, byte[] scanRecord) {
                                    LockBaseInfo lockBaseInfo = new LockBaseInfo(device.getAddress(), device.getName(), rssi, scanRecord);
                                    if (LockDetailViewModel.mUserLockLocal.getManufacturerId().equals(lockBaseInfo.getLockSerialNumber())) {
                                        mLockBaseInfo = lockBaseInfo;
                                    }
                                }

                                @Override
                                public void onScanFinish() {
                                    if (mLockBaseInfo == null) {
                                        callback.onError("未搜索到此门锁");
                                    } else {
                                        YaoGuangLocalDataSource.getInstance().addLockInfo(LockInfo.format2LockInfo(mLockBaseInfo));
                                        // Runs unRegistLock again after saving the scanned record,
                                        // so the unbind goes through the stored-record path.
                                        unRegistLock(userLock, token, callback);
                                    }
                                }
                            });


                        } else {
                            // The stored record is rebuilt here, and that path leads to the
                            // unbind.
                            mLockBaseInfo = LockInfo.format2LockBaseInfo(lockInfo);

                            Boolean isNeedUpdate = SmartLock.isShouldUpdateAes(userLock);
                            if (isNeedUpdate) {
                                // The unbind is deferred until the AES refresh completes.
                                SmartLock.updateAes(userLock, mLockBaseInfo, new ResultCallback<String>() {
                                    @Override
                                    public void onComplete(String time) {
                                        Hawk.put("AES_TIME", time);
                                        userLock.setAesLockTime((String) Hawk.get("AES_TIME"));
                                        // userLock already carries the new AES time when the
                                        // unbind is sent.
                                        SmartLock.unregisterLock(userLock, token, callback);
                                    }

                                    @Override
                                    public void onError(String error) {
                                        callback.onError(error);
                                    }
                                });
                            } else {
                                // The key is still valid, so the unbind is sent directly.
                                SmartLock.unregisterLock(userLock, token, callback);
                            }
                        }


                    }
                });
    }


    /**
     * Must be called before any operation. It sets the SDK user and the BLE transmitter, and
     * creates the scanner that the scan paths use.
     */
    public void initBluetoothService(Context context) {
        // USER_ID must already be stored in Hawk. If it is absent, the call throws because
        // toString is called on null.
        SmartLock.setUserInfo(Hawk.get("USER_ID").toString());

        final BluetoothManager bluetoothManager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        final BluetoothAdapter bluetoothAdapter = bluetoothManager.getAdapter();

        // The scanner is built only on the first call, so it keeps the first adapter and the
        // class-level callback. Later calls reuse it.
        if (mBleScanner == null) {

            mBleScanner = new BleScanner(bluetoothAdapter, callback);
            // Registers this 128-bit UUID with the scanner when it is created.
            mBleScanner.addUuid(UUID.fromString("0000fff0-0000-1000-8000-00805f9b34fb"));
        }


        // Unlike the scanner, the SDK transmitter is initialised again on every call, with the
        // current context and adapter.
        SmartLock.initBleTransmitter(context, bluetoothAdapter);
    }
}
