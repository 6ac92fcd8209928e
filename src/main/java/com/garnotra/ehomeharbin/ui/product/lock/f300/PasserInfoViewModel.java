/*
 * Backs the user-detail screen by toggling a persisted attention setting and deleting the user,
 * first on the lock over Bluetooth and then on the server. A delete sets isShowProgress and calls
 * LockHelper with a lock built from LockDetailViewModel's static mLockDetail. The server request
 * is sent only after the lock reports completion. A server success posts an event that the list
 * view model listens for, pops the fragment and clears the flag. Construction sets up the lock SDK
 * user and the BLE transmitter, so the fragment must already be attached to an activity.
 */
package com.garnotra.ehomeharbin.ui.product.lock.f300;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.databinding.ObservableField;

import com.kelin.mvvmlight.command.ReplyCommand;
import com.orhanobut.hawk.Hawk;
import com.garnotra.ehomeharbin.data.bean.f300.Lock;
import com.garnotra.ehomeharbin.data.bean.f300.PwdUser;
import com.garnotra.ehomeharbin.data.source.remote.YaoGuangRemoteDataSource;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.Abs;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.NextErrorSubscriber;
import com.garnotra.ehomeharbin.databinding.FragmentPasserInfoBinding;
import com.garnotra.ehomeharbin.support.base.BaseFragment;
import com.garnotra.ehomeharbin.support.rxbus.RxBus;
import com.garnotra.ehomeharbin.support.util.BleScanner;
import com.garnotra.ehomeharbin.support.util.ToastUtil;
import com.garnotra.ehomeharbin.ui.product.lock.sdk.LockHelper;
import com.garnotra.ehomeharbin.ui.product.ttlock.support.event.RxEvent;
import com.torvora.smartlocksdk.ResultCallback;
import com.torvora.smartlocksdk.SmartLock;
import com.torvora.smartlocksdk.UserLock;

import java.util.UUID;

import rx.functions.Action0;

public class PasserInfoViewModel {

    private static final String TAG = "PasserInfoViewModel";

    private BaseFragment mFragment;

    private FragmentPasserInfoBinding mBinding;

    private final String mUserType;

    public final PwdUser.ListBean mPwdUser;

    /**
     * Read from Hawk storage with a default of true, so the value is never null on first use.
     */
    public ObservableField<Boolean> mAttention =
            new ObservableField<>(Hawk.get("ATTENTION_DOOR_INFO", true));

    public final ReplyCommand attentionCommand = new ReplyCommand<Object>(new Action0() {
        @Override
        public void call() {
            // Flips the value and writes it straight back, so the setting survives restarts.
            mAttention.set(!mAttention.get());
            Hawk.put("ATTENTION_DOOR_INFO", mAttention.get());
        }
    });

    public final ReplyCommand editContactCommand = new ReplyCommand<Object>(new Action0() {
        @Override
        public void call() {
        }
    });

    public final ReplyCommand deleteCommand = new ReplyCommand<Object>(new Action0() {
        @Override
        public void call() {
            deleteUser();

        }
    });

    private void deleteUser() {
        viewStyle.isShowProgress.set(true);
        // Always takes the first lock in the static detail's list, so LockDetailViewModel must
        // have loaded a detail with at least one lock before this runs.
        UserLock userLock = Lock.formatUserLock(LockDetailViewModel.mLockDetail.getYguang().getLockList().get(0));
        // The seq is parsed to int for the lock SDK; a non-numeric value throws before any
        // Bluetooth or server call, leaving the progress flag set.
        LockHelper.INSTANCE.deleteFingerOrPwd(userLock, Integer.parseInt(mPwdUser.getPasswordseq()),
                mUserType.equals("密码用户"), new ResultCallback<Boolean>() {
                    @Override
                    public void onComplete(Boolean aBoolean) {
                        // Sent only after the lock confirms the delete, so a lock failure leaves
                        // the server record untouched.
                        YaoGuangRemoteDataSource.getInstance().deletePwdUser(LockDetailViewModel.mLockDetail.getInfo().getEqmid(),
                                mPwdUser.getPasswordseq(), mUserType.equals("密码用户"))
                                .compose(mFragment.bindToLifecycle())
                                .subscribe(new NextErrorSubscriber<Abs>() {
                                    @Override
                                    public void onError(Throwable e) {
                                        ToastUtil.INSTANCE.toast("删除失败");
                                        viewStyle.isShowProgress.set(false);
                                    }

                                    @Override
                                    public void onNext(Abs abs) {
                                        // The event is posted before the fragment is removed, so
                                        // the list screen refreshes as it reappears.
                                        RxBus.getDefault().post(new RxEvent("DELETE_FINGER_OR_PWD_SUC"));
                                        mFragment.removeFragment();
                                        ToastUtil.INSTANCE.toast("删除成功");
                                        viewStyle.isShowProgress.set(false);
                                    }
                                });
                    }

                    @Override
                    public void onError(String s) {
                        ToastUtil.INSTANCE.toast("删除失败");
                        viewStyle.isShowProgress.set(false);
                    }
                });

    }


    private BleScanner bleScanner;//蓝牙扫描类

    /**
     * Both callbacks are empty, so any scan results are discarded.
     */
    private BleScanner.ScanCallback callback = new BleScanner.ScanCallback() {
        @Override
        public void onScan(BluetoothDevice device, int rssi, byte[] scanRecord) {
        }

        @Override
        public void onScanFinish() {
        }
    };

    public PasserInfoViewModel(BaseFragment fragment, FragmentPasserInfoBinding binding,
                               String userType, PwdUser.ListBean mPwdUser) {
        this.mFragment = fragment;
        this.mBinding = binding;
        this.mUserType = userType;
        this.mPwdUser = mPwdUser;
        initBluetoothService();
    }

    private void initBluetoothService() {
        // Requires a stored USER_ID; if none is stored, toString throws and construction fails.
        SmartLock.setUserInfo(Hawk.get("USER_ID").toString());
        BluetoothManager bluetoothManager =
                (BluetoothManager) mFragment.getActivity().getSystemService(Context.BLUETOOTH_SERVICE);
        BluetoothAdapter bluetoothAdapter = bluetoothManager.getAdapter();
        bleScanner = new BleScanner(bluetoothAdapter, callback);
        // Limits the scanner to devices advertising this one fixed service UUID.
        bleScanner.addUuid(UUID.fromString("0000fff0-0000-1000-8000-00805f9b34fb"));
        SmartLock.initBleTransmitter(mFragment.getActivity(), bluetoothAdapter);
    }

    public final ViewStyle viewStyle = new ViewStyle();


    public class ViewStyle {
        public final ObservableField<Boolean> isShowProgress =
                new ObservableField<>(false);
    }

}
