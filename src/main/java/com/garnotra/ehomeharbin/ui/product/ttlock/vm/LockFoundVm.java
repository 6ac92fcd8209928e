/*
 * Collects TTLock Bluetooth devices reported by broadcasts into a bindable list for the add-lock
 * screen. The constructor marks the shared BLE session as adding an admin. It then listens on the
 * RxBus for a LOCKINIT event that closes the fragment, and registers mReceiver on the hosting
 * activity for the device and disconnect actions. Each device broadcast becomes a fresh
 * BlueToothDevice, which either refreshes the setting mode of matching list entries or is
 * appended. Either kind of broadcast hides the radar.
 */
package com.garnotra.ehomeharbin.ui.product.ttlock.vm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;

import com.kelin.mvvmlight.base.ViewModel;
import com.kelin.mvvmlight.collectionadapter.ItemView;
import com.kelin.mvvmlight.BR;
import com.ttlock.bl.sdk.scanner.ExtendedBluetoothDevice;
import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.app.MyApplicationLike;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.NextErrorSubscriber;
import com.garnotra.ehomeharbin.support.base.BaseFragment;
import com.garnotra.ehomeharbin.support.rxbus.RxBus;
import com.garnotra.ehomeharbin.support.util.ToastUtil;
import com.garnotra.ehomeharbin.ui.product.ttlock.m.BlueToothDevice;
import com.garnotra.ehomeharbin.ui.product.ttlock.support.enumtype.Operation;
import com.garnotra.ehomeharbin.ui.product.ttlock.support.event.RxEvent;

/**
 * 描述：智能家居-加锁页面的viewmodel
 */
public class LockFoundVm implements ViewModel {
    private static final String TAG = "LockFoundVm";
    /**
     * Holds the device from the latest report; a new instance is created for every broadcast, so
     * each found device gets its own list entry.
     */
    private BlueToothDevice blueToothDevice = new BlueToothDevice();
    private BaseFragment mContext;
    /**
     * Binds each list row's lock variable to a BlueToothDevice from itemModels, using the
     * item_found_lock_device layout.
     */
    public final ItemView itemView = ItemView.of(BR.lock, R.layout.item_found_lock_device);
    public final ObservableArrayList<BlueToothDevice> itemModels = new ObservableArrayList<>();
    public final ViewStyle viewStyle = new ViewStyle();

    public class ViewStyle {
        public final ObservableBoolean isRefreshing = new ObservableBoolean(false);
        public final ObservableBoolean isShowRadar = new ObservableBoolean(true);
    }

    /**
     * Registered on the activity in the constructor; every broadcast it receives is handed to
     * updateLockDevice, which checks the action itself.
     */
    public final BroadcastReceiver mReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            updateLockDevice(intent);
        }
    };
    /**
     * 方法：更新设备信息
     *
     * @param intent intent
     */
    private void updateLockDevice(Intent intent) {
        String action = intent.getAction();
        // The receiver's filter admits only this action and the disconnect one, so any other
        // action would fall through both branches.
        if (action.equals("com.example.ttlock.ACTION_BLE_DEVICE")) {
            blueToothDevice = new BlueToothDevice();
            // The scanned device arrives as a Parcelable under the "DEVICE" extra.
            ExtendedBluetoothDevice extendedBluetoothDevice = intent.getExtras().getParcelable("DEVICE");
            assert extendedBluetoothDevice != null;
            blueToothDevice.setExtendedBluetoothDevice(extendedBluetoothDevice);
            //设置锁的初始状态
            blueToothDevice.setSettingMode(extendedBluetoothDevice.isSettingMode());
            blueToothDevice.setShowProgress(false);
            // Matching relies on BlueToothDevice.equals. An already listed device whose setting
            // mode differs from the new report has both its own flag and its wrapped SDK device
            // updated in place, so the row changes without a second entry being added.
            for (int i = 0; i < itemModels.size(); i++) {
                BlueToothDevice listedDevice = itemModels.get(i);
                if (listedDevice.equals(blueToothDevice) && listedDevice.getSettingMode() != blueToothDevice.getExtendedBluetoothDevice().isSettingMode()) {
                    itemModels.get(i).setSettingMode(blueToothDevice.getExtendedBluetoothDevice().isSettingMode());
                    itemModels.get(i).getExtendedBluetoothDevice().setSettingMode(blueToothDevice.getExtendedBluetoothDevice().isSettingMode());
                }
            }
            // Only a device not yet in the list is appended; a repeat broadcast for the same
            // device leaves the list length unchanged.
            if (!itemModels.contains(blueToothDevice))
                itemModels.add(blueToothDevice);
            // The radar is hidden once a device report has been handled, whether or not it added a
            // new row.
            viewStyle.isShowRadar.set(false);
        } else if (action.equals("com.example.ttlock.ACTION_BLE_DISCONNECTED")) {//蓝牙断开
            ToastUtil.INSTANCE.toast("蓝牙已断开,请重新添加.");
            viewStyle.isShowRadar.set(false);
        }
    }


    public LockFoundVm(BaseFragment mContext) {
        this.mContext = mContext;
        //用于判断初始化操作类型，保存锁信息
        MyApplicationLike.mBleSession.setOperation(Operation.ADD_ADMIN);
        // Bound to the fragment lifecycle so the subscription ends with the fragment. A LOCKINIT
        // event with message 0 removes this fragment; any other tag or message is ignored.
        RxBus.getDefault().toObserverable(RxEvent.class)
                .compose(mContext.bindToLifecycle())
                .subscribe(new NextErrorSubscriber<RxEvent>() {
                    @Override
                    public void onNext(RxEvent rxEvent) {
                    if (rxEvent.getTag().equals("LOCKINIT")) {
                        switch ((int) rxEvent.getMessage()) {
                                case 0:// lockFragment移除
                                    mContext.removeFragment();
                                    break;
                        }
                    }
                    }
                });

        // Registration uses the activity rather than the fragment, so device broadcasts can arrive
        // as soon as the view model is built.
        mContext.getActivity().registerReceiver(mReceiver, getIntentFilter());
    }

    /**
     * Lists exactly the two actions that updateLockDevice handles.
     */
    private IntentFilter getIntentFilter() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.example.ttlock.ACTION_BLE_DEVICE");
        intentFilter.addAction("com.example.ttlock.ACTION_BLE_DISCONNECTED");
        return intentFilter;
    }

}
