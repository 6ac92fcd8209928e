/*
 * Runs the enrolment of a fingerprint user on a lock and then on the server. The next command asks
 * the lock, through LockHelper, to begin enrolment for slot mSeq. On success the confirm-dialog
 * flag is raised, and the dialog asks the user to record the finger three times before pressing
 * OK. The confirm command then finishes enrolment on the lock, after which addFinger2Service
 * records the user remotely and closes the screen. Both lock calls read the static
 * LockDetailViewModel.mUserLock, so it must be set first. The viewStyle flags carry state back to
 * the fragment.
 */
package com.garnotra.ehomeharbin.ui.product.lock.f300;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.databinding.ObservableField;
import android.util.Log;

import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.ehomeharbin.data.bean.DeviceManage;
import com.garnotra.ehomeharbin.data.bean.f300.LockDetail;
import com.garnotra.ehomeharbin.data.source.remote.YaoGuangRemoteDataSource;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.Abs;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.NextErrorSubscriber;
import com.garnotra.ehomeharbin.databinding.FragmentAddFingerUserBinding;
import com.garnotra.ehomeharbin.support.base.BaseFragment;
import com.garnotra.ehomeharbin.support.rxbus.RxBus;
import com.garnotra.ehomeharbin.support.util.BleScanner;
import com.garnotra.ehomeharbin.support.util.ToastUtil;
import com.garnotra.ehomeharbin.ui.product.lock.event.EventTag;
import com.garnotra.ehomeharbin.ui.product.lock.sdk.LockHelper;
import com.garnotra.ehomeharbin.ui.product.ttlock.support.event.RxEvent;
import com.torvora.smartlocksdk.ResultCallback;
import com.torvora.smartlocksdk.SmartLock;
import com.torvora.smartlocksdk.UserLock;

import java.util.Calendar;
import java.util.UUID;

public class AddFingerUserViewModel {

    private final static String TAG = "AddFingerUserViewModel";
    /**
     * Step one: shows progress, then asks the lock to begin enrolment; both callbacks in
     * requestAddFinger clear the progress flag.
     */
    public final ReplyCommand onNextCommand = new ReplyCommand(() -> {
        this.viewStyle.isShowProgree.set(true);
        requestAddFinger();
    });
    /**
     * Step two, run from the confirm dialog: finishes enrolment on the lock using the normalised
     * validity window.
     */
    public final ReplyCommand confirmAddCommand = new ReplyCommand(() -> {
        this.viewStyle.isShowProgree.set(true);
        confirmAddFinger(this.startDate, this.endDate, LockDetailViewModel.mUserLock);
    });
    public final ViewStyle viewStyle = new ViewStyle();
    private final DeviceManage mDeviceManage;
    private final int mSeq;
    private final String mNickName;
    /**
     * Both fields start at the current moment; the constructor keeps today's date and copies only
     * the hour and minute from the arguments.
     */
    private Calendar startDate = Calendar.getInstance();
    private Calendar endDate = Calendar.getInstance();
    private BaseFragment mFragment;
    private FragmentAddFingerUserBinding mBinding;
    private BleScanner bleScanner;
    /**
     * A scan callback for the scanner that initBluetoothService builds; it only logs each device
     * it finds.
     */
    private BleScanner.ScanCallback callback = new BleScanner.ScanCallback() {
        @Override
        public void onScan(BluetoothDevice device, int rssi, byte[] scanRecord) {
            Log.d(TAG, "onScan() called with: device = [" + device + "], rssi = [" + rssi + "], scanRecord = [" + scanRecord + "]");
        }

        @Override
        public void onScanFinish() {

        }
    };

    public AddFingerUserViewModel(BaseFragment fragment, FragmentAddFingerUserBinding mBinding, DeviceManage deviceManage, int seq
            , Calendar startDate, Calendar endDate, Calendar startTime, Calendar endTime, String nickName) {
        this.mFragment = fragment;
        this.mBinding = mBinding;
        mDeviceManage = deviceManage;
        mSeq = seq;
        // Example: a passed start of 08:30 and end of 18:00 become today 08:30:00 and today
        // 18:00:59, so the whole end minute counts. Milliseconds still come from the current time.
        this.startDate.set(Calendar.HOUR_OF_DAY, startDate.get(Calendar.HOUR_OF_DAY));
        this.startDate.set(Calendar.MINUTE, startDate.get(Calendar.MINUTE));
        this.startDate.set(Calendar.SECOND, 0);
        this.endDate.set(Calendar.HOUR_OF_DAY, endDate.get(Calendar.HOUR_OF_DAY));
        this.endDate.set(Calendar.MINUTE, endDate.get(Calendar.MINUTE));
        this.endDate.set(Calendar.SECOND, 59);
        mNickName = nickName;
        // Bluetooth is set up before any command can run; the RxBus subscription that follows is
        // tied to the fragment lifecycle.
        LockHelper.INSTANCE.initBluetoothService(mFragment.getActivity());
        registRxBus();
    }

    private void requestAddFinger() {
        // startDate and endDate are passed twice, as both the date range and the daily time range.
        // On success the progress flag is swapped for the confirm dialog; on error the lock
        // connection is closed and only the progress flag is cleared.
        LockHelper.INSTANCE.requestAddFinger(LockDetailViewModel.mUserLock, mSeq, startDate, endDate, startDate, endDate, 127, new ResultCallback<Boolean>() {
            @Override
            public void onComplete(Boolean aBoolean) {
                viewStyle.isShowProgree.set(false);
                viewStyle.isShowConfrimDialog.set(true);
                Log.d(TAG, "onComplete() called with: aBoolean = [" + aBoolean + "]");
            }

            @Override
            public void onError(String s) {
                viewStyle.isShowProgree.set(false);
                SmartLock.closeConnection();
                Log.d(TAG, "onError() called with: s = [" + s + "]");
            }
        });

    }

    /**
     * The command passes the fields and the static lock. On lock success it moves on to the server
     * step without clearing progress, which addFinger2Service does instead.
     */
    private void confirmAddFinger(Calendar startDate, Calendar endDate, UserLock userLock) {
        LockHelper.INSTANCE.confirmAddFinger(userLock
                , mSeq, startDate, endDate, startDate, endDate, 127, new ResultCallback<Boolean>() {
                    @Override
                    public void onComplete(Boolean aBoolean) {
                        addFinger2Service();
                        Log.d(TAG, "onComplete() called with: aBoolean = [" + aBoolean + "]");
                    }

                    @Override
                    public void onError(String s) {
                        viewStyle.isShowProgree.set(false);
                        ToastUtil.INSTANCE.toast("添加失败");
                        Log.d(TAG, "onError() called with: s = [" + s + "]");
                    }
                });
    }

    /**
     * Times go to the server as Unix seconds: integer division truncates, so 1234567 ms becomes
     * 1234 s. The slot number is sent as a string and the unused fields as empty strings.
     * bindToLifecycle drops the result once the fragment's lifecycle ends; success removes this
     * screen.
     */
    private void addFinger2Service() {
        YaoGuangRemoteDataSource.getInstance().addPwdUser(false, mDeviceManage.getEqmid(), "", startDate.getTimeInMillis() / 1000, endDate.getTimeInMillis() / 1000
                , "127", "", mNickName, "", String.valueOf(mSeq))
                .compose(mFragment.<Abs>bindToLifecycle())
                .subscribe(new NextErrorSubscriber<Abs>() {
                    @Override
                    public void onNext(Abs abs) {
                        ToastUtil.INSTANCE.toast("添加成功");
                        viewStyle.isShowProgree.set(false);
                        mFragment.removeFragment();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        viewStyle.isShowProgree.set(false);
                        ToastUtil.INSTANCE.toast("添加失败");
                        Log.d(TAG, "addPwdUser getLockDetail onError() called with: e = [" + e + "]");
                    }
                });
    }

    /**
     * A success event posted elsewhere also closes this screen, so either path may finish it;
     * events with other tags are ignored.
     */
    private void registRxBus() {
        RxBus.getDefault().toObserverable(RxEvent.class)
                .compose(mFragment.<RxEvent>bindToLifecycle())
                .subscribe(new NextErrorSubscriber<RxEvent>() {
                    @Override
                    public void onNext(RxEvent rxEvent) {
                        if (rxEvent.getTag().equals(EventTag.ADD_FINGER_OR_PWD_SUC)) {
                            mFragment.removeFragment();
                        }
                    }
                });
    }

    /**
     * Registers the first lock entry's user id with SmartLock, so mLockDetail needs at least one
     * lock. It then builds a BLE scanner filtered to one service UUID and initialises the
     * SmartLock transmitter on the device's adapter.
     */
    private void initBluetoothService() {
        SmartLock.setUserInfo(String.valueOf(((LockDetail.YguangBean.UserLockLocal) LockDetailViewModel.mLockDetail.getYguang().getLockList().get(0)).getUserId()));
        final BluetoothManager bluetoothManager = (BluetoothManager) mFragment.getActivity().getSystemService(Context.BLUETOOTH_SERVICE);
        final BluetoothAdapter bluetoothAdapter = bluetoothManager.getAdapter();
        bleScanner = new BleScanner(bluetoothAdapter, callback);
        bleScanner.addUuid(UUID.fromString("0000fff0-0000-1000-8000-00805f9b34fb"));
        SmartLock.initBleTransmitter(mFragment.getActivity(), bluetoothAdapter);
    }

    /**
     * Observable flags the fragment listens to; each one starts as false.
     */
    public class ViewStyle {
        public final ObservableField<Boolean> isRefreshing = new ObservableField<>(false);
        public final ObservableField<Boolean> isShowProgree = new ObservableField<>(false);
        public final ObservableField<Boolean> isShowConfrimDialog = new ObservableField<>(false);
    }

}
