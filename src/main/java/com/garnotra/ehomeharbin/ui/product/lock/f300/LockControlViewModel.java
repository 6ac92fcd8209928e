/*
 * Drives unlocking one lock device over Bluetooth. The constructor loads lock details remotely,
 * keeps the first lock in the list, converts it to the SDK user lock and then sets up the BLE
 * scanner and the SDK transmitter. When the open command fires, a cached lock info is used if it
 * is valid; otherwise a scan runs, and the last device it reports becomes the target, which is
 * cached before unlocking. The success and failure paths clear the animation flag that openLock
 * sets, and the SDK connection is closed after each unlock result.
 */
package com.garnotra.ehomeharbin.ui.product.lock.f300;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.databinding.ObservableField;
import android.util.Log;

import com.kelin.mvvmlight.command.ReplyCommand;
import com.orhanobut.hawk.Hawk;
import com.garnotra.ehomeharbin.data.bean.DeviceControl;
import com.garnotra.ehomeharbin.data.bean.f300.Lock;
import com.garnotra.ehomeharbin.data.bean.f300.LockDetail;
import com.garnotra.ehomeharbin.data.bean.f300.LockInfo;
import com.garnotra.ehomeharbin.data.source.remote.YaoGuangLocalDataSource;
import com.garnotra.ehomeharbin.data.source.remote.YaoGuangRemoteDataSource;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.NextErrorSubscriber;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.ProgressSubscriber;
import com.garnotra.ehomeharbin.databinding.FragmentLockControlBinding;
import com.garnotra.ehomeharbin.support.base.BaseFragment;
import com.garnotra.ehomeharbin.support.util.BleScanner;
import com.garnotra.ehomeharbin.support.util.ToastUtil;
import com.torvora.smartlocksdk.LockBaseInfo;
import com.torvora.smartlocksdk.ResultCallback;
import com.torvora.smartlocksdk.SmartLock;
import com.torvora.smartlocksdk.UserLock;

import java.util.UUID;

public class LockControlViewModel {

    private static final String TAG = "LockControlViewModel";

    /**
     * Set from the first entry of the loaded lock list; openLock reads its manufacturer id, so it
     * relies on getLockDetail having completed.
     */
    private LockDetail.YguangBean.UserLockLocal mUserLockLocal;

    private UserLock mUserLock;
    /**
     * Connection target for SmartLock.unlock, filled either from the cached LockInfo or from scan
     * results; when several devices are seen, the last one reported wins.
     */
    private LockBaseInfo mLockBaseInfo;
    private FragmentLockControlBinding mBinding;
    private BaseFragment mFragment;
    private BleScanner bleScanner;
    private final DeviceControl mDevice;
    private LockDetail mLockDetail;

    public ObservableField<Boolean> isOpen = new ObservableField<>(false);
    /**
     * Bound to the open button; each press runs openLock.
     */
    public ReplyCommand onOpenLockCommand = new ReplyCommand(LockControlViewModel.this::openLock);

    /**
     * Starts the animation before the asynchronous lookup, so every later branch is responsible
     * for switching it off again.
     */
    final void openLock() {
        viewStyle.isShowOpenLockAnim.set(true);
        YaoGuangLocalDataSource.getInstance().findLockInfo(mUserLockLocal.getManufacturerId())
                .compose(mFragment.bindToLifecycle())
                .subscribe(new NextErrorSubscriber<LockInfo>() {
                    @Override
                    public void onNext(LockInfo lockInfo) {
                        if (lockInfo == null || !lockInfo.isValid()) {
                            // No usable cached info, so a scan is started and the unlock continues
                            // in callback.onScanFinish instead of here.
                            bleScanner.scanLeDevice(true);
                        } else {
                            mLockBaseInfo = LockInfo.format2LockBaseInfo(lockInfo);
                            unLock();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        ToastUtil.INSTANCE.toast("开锁失败");
                        viewStyle.isShowOpenLockAnim.set(false);
                    }
                });
    }

    /**
     * onScan overwrites mLockBaseInfo for every device reported, so after the scan the target is
     * whichever device arrived last.
     */
    private BleScanner.ScanCallback callback = new BleScanner.ScanCallback() {
        @Override
        public void onScan(BluetoothDevice device, int rssi, byte[] scanRecord) {
            Log.d(TAG, "onScan() called with: device = [" + device + "], rssi = [" + rssi + "], scanRecord = ["
                    + scanRecord + "]");
            mLockBaseInfo = new LockBaseInfo(device.getAddress(), device.getName(), rssi, scanRecord);
        }

        @Override
        public void onScanFinish() {
            // The unlock runs only when lock details are loaded and at least one device was seen;
            // otherwise a failure is shown and the animation is cleared.
            if (mUserLock != null && mLockBaseInfo != null) {
                // Caches the scanned device so that the next openLock finds valid info and skips
                // the scan.
                YaoGuangLocalDataSource.getInstance().addLockInfo(LockInfo.format2LockInfo(mLockBaseInfo));
                unLock();
            } else {
                ToastUtil.INSTANCE.toast("开锁失败");
                viewStyle.isShowOpenLockAnim.set(false);
            }
        }
    };

    public LockControlViewModel(BaseFragment mFragment, final FragmentLockControlBinding binding, DeviceControl
            device) {
        this.mFragment = mFragment;
        this.mBinding = binding;
        this.mDevice = device;
        // Loading starts at once; until it finishes, bleScanner, mUserLock and mUserLockLocal are
        // still null.
        getLockDetail(mDevice.getEqmid());

    }

    public void getLockDetail(String equmentId) {
        YaoGuangRemoteDataSource.getInstance()
                .getLockDetail(equmentId)
                .compose(mFragment.bindToLifecycle())
                .subscribe(new ProgressSubscriber<LockDetail>((data, dialog) -> {
                    this.mLockDetail = data;
                    // Only the first lock in the list is used; an empty list makes get(0) throw
                    // here.
                    mUserLockLocal = mLockDetail.getYguang().getLockList().get(0);
                    mUserLock = Lock.formatUserLock(mUserLockLocal);
                    // Runs after mUserLockLocal is assigned because initBluetoothService reads its
                    // user id.
                    initBluetoothService();
                },
                        mFragment.getActivity(), false, "加载门锁数据中..."));
    }

    private void unLock() {
        SmartLock.unlock(mUserLock, mLockBaseInfo, new ResultCallback<Boolean>() {
            @Override
            public void onComplete(Boolean aBoolean) {
                viewStyle.isShowOpenLockAnim.set(false);
                // The AES lock time reported by the SDK is persisted under "AES_TIME" and also
                // copied into mUserLock, so later unlocks from this view model carry the updated
                // value.
                Hawk.put("AES_TIME", SmartLock.getLockState().getAesLockTime());
                mUserLock.setAesLockTime(SmartLock.getLockState().getAesLockTime());
                SmartLock.closeConnection();
            }

            @Override
            public void onError(String s) {
                Log.d(TAG, "onError() called with: s = [" + s + "]");
                viewStyle.isShowOpenLockAnim.set(false);
                // The connection is closed on failure as well as on success.
                SmartLock.closeConnection();
            }
        });
    }

    private void initBluetoothService() {
        // The SDK receives the user id as a string before the transmitter is initialised below.
        SmartLock.setUserInfo(String.valueOf(mUserLockLocal.getUserId()));
        final BluetoothManager bluetoothManager =
                (BluetoothManager) mFragment.getActivity().getSystemService(Context.BLUETOOTH_SERVICE);
        final BluetoothAdapter bluetoothAdapter = bluetoothManager.getAdapter();
        // The scanner reports to callback, which is what links scanning back to the unlock flow.
        bleScanner = new BleScanner(bluetoothAdapter, callback);
        bleScanner.addUuid(UUID.fromString("0000fff0-0000-1000-8000-00805f9b34fb"));
        SmartLock.initBleTransmitter(mFragment.getActivity(), bluetoothAdapter);
    }

    public final ViewStyle viewStyle = new ViewStyle();

    /**
     * UI-only flags bound by the layout; isShowOpenLockAnim stays true from openLock until an
     * unlock result or a failure toast.
     */
    public class ViewStyle {
        public final ObservableField<Boolean> isShowOpenLockAnim = new ObservableField<>(false);
    }
}
