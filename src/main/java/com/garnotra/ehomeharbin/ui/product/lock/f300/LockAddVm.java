/*
 * Drives the add-a-lock screen. On construction it registers a Bluetooth state receiver and, if
 * Bluetooth is already on, starts a BLE scan filtered by one service UUID. Each scanned device
 * becomes a LockDevice in the observable items list, which the bound list renders. Tapping a row
 * gets a server key (from Hawk, or fetched once and cached), registers the lock through the
 * SmartLock SDK, then posts the returned lock info to the remote source. On success the fragment
 * is removed and the scanned devices are saved locally; each failure shows a toast and hides that
 * row's progress.
 */
package com.garnotra.ehomeharbin.ui.product.lock.f300;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.util.Log;
import android.view.View;

import com.kelin.mvvmlight.collectionadapter.ItemView;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.kelin.mvvmlight.command.ReplyItemCommand;
import com.kelin.mvvmlight.BR;
import com.orhanobut.hawk.Hawk;
import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.bean.f300.LockDevice;
import com.garnotra.ehomeharbin.data.bean.f300.LockInfo;
import com.garnotra.ehomeharbin.data.bean.f300.ServerKey;
import com.garnotra.ehomeharbin.data.source.remote.YaoGuangLocalDataSource;
import com.garnotra.ehomeharbin.data.source.remote.YaoGuangRemoteDataSource;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.Abs;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.NextErrorSubscriber;
import com.garnotra.ehomeharbin.databinding.FragmentLockAddBinding;
import com.garnotra.ehomeharbin.support.base.BaseFragment;
import com.garnotra.ehomeharbin.support.util.BleScanner;
import com.garnotra.ehomeharbin.support.util.ToastUtil;
import com.garnotra.ehomeharbin.ui.product.lock.util.BluetoothUtil;
import com.torvora.smartlocksdk.LockBaseInfo;
import com.torvora.smartlocksdk.ResultCallback;
import com.torvora.smartlocksdk.SmartLock;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import rx.functions.Action0;

public class LockAddVm {
    private static final String TAG = "LockAddVm";
    
    /**
     * Set only in bluetoothScan, so it stays null until Bluetooth is on and a scan has begun;
     * onScanFinish, getServerKey and the retry command all call it.
     */
    private BleScanner bleScanner;
    private BaseFragment mFragment;
    private FragmentLockAddBinding mBinding;

    public LockAddVm(BaseFragment fragment, FragmentLockAddBinding binding) {
        this.mFragment = fragment;
        this.mBinding = binding;
        // Field initializers such as items, callback and viewStyle have already run before this
        // body, so a scan started here can use them at once.
        requestBluetooth();
    }

    //蓝牙请求
    private void requestBluetooth() {
        // 注册蓝牙状态广播接受者
        BluetoothReceiver receiver = new BluetoothReceiver();
        // A new receiver is registered on every construction. It unregisters itself on the first
        // broadcast after the screen is gone. If Bluetooth turns on later, the scan starts from
        // onReceive instead.
        IntentFilter intentFilter = new IntentFilter("android.bluetooth.adapter.action.STATE_CHANGED");
        mFragment.getActivity().registerReceiver(receiver, intentFilter);
        // 获取开启蓝牙的状态 true为开启状态
        Boolean isOpenBluetooth = BluetoothUtil.INSTANCE.requestBluetooth();
        if (isOpenBluetooth) {
            bluetoothScan();
        }
    }

    /**
     * 蓝牙扫描
     */
    private void bluetoothScan() {
        // The SDK user is the Hawk USER_ID as a string, or "0" when none is stored; for example, a
        // stored 42 gives "42".
        SmartLock.setUserInfo(String.valueOf(Hawk.get("USER_ID", 0)));
        BluetoothManager bluetoothManager = (BluetoothManager) mFragment.getActivity().getSystemService(Context.BLUETOOTH_SERVICE);
        BluetoothAdapter adapter = bluetoothManager.getAdapter();

        // Every call builds a new scanner with the same callback, so a later STATE_ON broadcast
        // replaces the earlier scanner.
        bleScanner = new BleScanner(adapter, callback);
        //可以外界传入UUID的服务进行过滤
        bleScanner.addUuid(UUID.fromString("0000fff0-0000-1000-8000-00805f9b34fb"));
        // The SDK transmitter is given the same adapter as the scanner before scanning starts.
        SmartLock.initBleTransmitter(mFragment.getActivity(), adapter);

        bleScanner.scanLeDevice(true);
    }

    private BleScanner.ScanCallback callback = new BleScanner.ScanCallback() {

        //扫描过程内的每个found Device的回调
        @Override
        public void onScan(BluetoothDevice device, int rssi, byte[] scanRecord) {
            Log.d(TAG, "onScan() called with: device = [" + device + "], rssi = [" + rssi + "], scanRecord = [" + scanRecord + "]");
            // Devices are matched by MAC address, so repeated advertisements from one lock add a
            // single row and keep the rssi and scan record first seen.
            for (LockDevice oldDevice : items) {
                if (oldDevice.getKey_mac().equals(device.getAddress())) {
                    return;
                }
            }
            LockBaseInfo lockBaseInfo = new LockBaseInfo(device.getAddress(), device.getName(), rssi, scanRecord);
            // The row's name comes from LockBaseInfo.getLockName() rather than straight from
            // device.getName().
            final LockDevice lockDevice = new LockDevice(lockBaseInfo.getLockName(), device.getAddress(), lockBaseInfo);
            items.add(lockDevice);
        }

        //扫描结束后回调
        @Override
        public void onScanFinish() {
            // An empty scan restarts at once with the progress still shown; a non-empty one hides
            // the progress, and the retry view is shown in both cases.
            if (items.size() == 0) {
                viewStyle.isShowScanProgress.set(true);
                bleScanner.scanLeDevice(true);

            } else {
                viewStyle.isShowScanProgress.set(false);
            }
            viewStyle.isShowReTry.set(true);
            Log.d(TAG, "onScanFinish() called");
        }
    };

    /**
     * 请求serverKey
     */
    private void getServerKey(final LockDevice clickLockDevice) {
        // A null value means no key has been cached yet, so only then is the server asked.
        String cacheServerKey = Hawk.get("SERVER_KEY");
        if (cacheServerKey == null) {
            YaoGuangRemoteDataSource.getInstance().getServiceKey()
                    .doOnNext(serverKey -> {
                        // The key is stored before onNext runs, so later taps take the cached
                        // branch even if this registration fails.
                        Hawk.put("SERVER_KEY", serverKey.getServerKey());
                    })
                    .subscribe(new NextErrorSubscriber<ServerKey>() {
                        @Override
                        public void onNext(ServerKey serverKey) {
                            // Both branches restart the scan before handing the key to registLock.
                            bleScanner.scanLeDevice(true);  //开启蓝牙扫描
                            registLock(clickLockDevice, serverKey.getServerKey());
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            ToastUtil.INSTANCE.toast("添加失败！");
                            clickLockDevice.isShowProgress.set(false);
                        }
                    });
        } else {
            bleScanner.scanLeDevice(true);  //开启蓝牙扫描
            registLock(clickLockDevice, cacheServerKey);
        }
    }

    /**
     * SDK注册锁
     */
    private void registLock(final LockDevice clickLockDevice, String cacheServerKey) {
        // The current time in milliseconds, the server key and the scanned device's LockBaseInfo
        // go to the SDK, which returns a lock info string to send on.
        SmartLock.registerLock(System.currentTimeMillis(), cacheServerKey, clickLockDevice.getLockBaseInfo(), new ResultCallback<String>() {
            @Override
            public void onComplete(String lockInfo) {
               addLock(clickLockDevice, lockInfo);
            }

            @Override
            public void onError(String s) {
                Log.d(TAG, "registLock_onError() called with: s = [" + s + "]");
                ToastUtil.INSTANCE.toast("添加失败！");
                clickLockDevice.isShowProgress.set(false);
            }
        });
    }

    /**
     * 请求添加锁
     */
    private void addLock(final LockDevice clickLockDevice, String lockInfo) {
        // The lock is added under its scanned name, with an empty string as the second argument
        // and the SDK's lock info string as the third.
        YaoGuangRemoteDataSource.getInstance().addLock(clickLockDevice.getLockName(), "", lockInfo)
                .subscribe(new NextErrorSubscriber<Abs>() {
                    @Override
                    public void onNext(Abs abs) {
                        // After the screen is removed, every device in items, not only the tapped
                        // one, is converted to LockInfo and saved locally.
                        mFragment.removeFragment();
                        List<LockInfo> infoList = new ArrayList<>();
                        for (LockDevice item : items) {
                            infoList.add(LockInfo.format2LockInfo(item.getLockBaseInfo()));
                        }
                        YaoGuangLocalDataSource.getInstance().addLockInfos(infoList);
                        ToastUtil.INSTANCE.toast("添加成功！");
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        ToastUtil.INSTANCE.toast("添加失败！");
                        clickLockDevice.isShowProgress.set(false);
                    }
                });
    }

    /**
     * onScan appends to this list and retry clears it; the bound view follows these changes.
     */
    public ObservableList<LockDevice> items = new ObservableArrayList<>();
    /**
     * BR.model is passed to ItemView as the binding variable id for each row.
     */
    public ItemView itemView = ItemView.of(BR.model, R.layout.item_lock_add);
    /**
     * The row position i is fixed when the listener is attached, and the device is looked up in
     * items only when root_form is clicked.
     */
    public final ReplyItemCommand<Integer, View> onItemChildClickCommand = new ReplyItemCommand<>((i, view) ->
            view.findViewById(R.id.root_form).setOnClickListener(view1 -> {
                final LockDevice clickLockDevice = items.get(i);
                clickLockDevice.isShowProgress.set(true);
                getServerKey(clickLockDevice);
            }));

    /**
     * Clearing items also empties the MAC check in onScan, so devices seen before appear again in
     * the new scan.
     */
    public final ReplyCommand onRetryCommand = new ReplyCommand<>(new Action0() {
        @Override
        public void call() {
            viewStyle.isShowScanProgress.set(true);
            viewStyle.isShowReTry.set(false);
            items.clear();
            bleScanner.scanLeDevice(true);
        }
    });

    /**
     * Starts with the scan progress shown and the retry view hidden, which matches a scan started
     * by the constructor.
     */
    public class ViewStyle {
        public ObservableField<Boolean> isShowScanProgress = new ObservableField<>(true);  //是否显示扫描进度
        public ObservableField<Boolean> isShowReTry = new ObservableField<>(false);  //是否显示重新扫描
    }

    public final ViewStyle viewStyle = new ViewStyle();

    private class BluetoothReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (!mFragment.isAdded()) {
                context.unregisterReceiver(this);
                return;
            }
            if (BluetoothAdapter.ACTION_STATE_CHANGED.equals(action)) {
                // ERROR is the fallback when the extra is missing, and only STATE_ON starts a
                // scan; any other state is ignored.
                int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR);
                if (state == BluetoothAdapter.STATE_ON)
                    bluetoothScan();
            }
        }
    }
}
