/*
 * Drives a Bluetooth LE door lock through one shared BluetoothClient held by an enum singleton.
 * Each entry method checks that BLE is supported and switched on. It then either searches for a
 * given MAC or scans for devices whose names start with filterName and picks the one with the
 * strongest signal. After a successful connect, an io worker writes a close frame, an open frame
 * and a final close frame one second apart, and the final close disconnects. init must run before
 * anything else, because every path uses mClient.
 */
package com.garnotra.ehomeharbin.ui.mbutler.entrance.bledoor;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.text.TextUtils;

import com.inuker.bluetooth.library.BluetoothClient;
import com.inuker.bluetooth.library.BluetoothContext;
import com.inuker.bluetooth.library.connect.listener.BleConnectStatusListener;
import com.inuker.bluetooth.library.connect.listener.BluetoothStateListener;
import com.inuker.bluetooth.library.connect.options.BleConnectOptions;
import com.inuker.bluetooth.library.connect.response.BleConnectResponse;
import com.inuker.bluetooth.library.connect.response.BleWriteResponse;
import com.inuker.bluetooth.library.model.BleGattProfile;
import com.inuker.bluetooth.library.search.SearchRequest;
import com.inuker.bluetooth.library.search.SearchResult;
import com.inuker.bluetooth.library.search.response.SearchResponse;
import com.orhanobut.logger.Logger;
import com.garnotra.ehomeharbin.support.util.ToastUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import rx.Scheduler;
import rx.Subscription;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

/**
 * A single-constant enum, so INSTANCE is the only instance and all fields below are shared by
 * every caller.
 */
public enum EntranceBLeUtil {
    INSTANCE;
    /**
     * Set true when a run starts and cleared by notFindDevice, a failed connect, the busy connect
     * states and disconnect; only nearButtonOpen reads it to skip overlapping requests.
     */
    private boolean isRunning = false;
    private Context context;
    private BluetoothClient mClient;
    private BleScanService mService = null;
    private Subscription subscribe;
    /**
     * Set only after a successful connect; the click and one-button entries disconnect it before
     * starting, so the first run passes the empty string.
     */
    private String currentMac = "";

    public BluetoothClient getmClient() {
        return mClient;
    }

    /**
     * Both frame writes target this service and characteristic pair.
     */
    public final UUID UUID_NOTIFY = UUID.fromString("0000ffe1-0000-1000-8000-00805f9b34fb");
    public final UUID UUID_SERVICE = UUID.fromString("0000ffe0-0000-1000-8000-00805f9b34fb");


    /**
     * Replaces mClient on every call, so listeners registered on an earlier client are not carried
     * over.
     */
    public void init(Context context) {
        this.context = context;
        BluetoothContext.set(context);
        mClient = new BluetoothClient(context);
    }

    /**
     * Reset at the start of each search, set when the target MAC is seen, and read in
     * onSearchStopped to tell a match from a miss.
     */
    private boolean isSearchDevice = false;

    /**
     * 搜索蓝牙设备的mac
     */
    public synchronized void searchDevice(final String mac) {
        isSearchDevice = false;
        SearchRequest request = new SearchRequest.Builder()
                .searchBluetoothLeDevice(2000, 2)
                .build();
        mClient.search(request, new SearchResponse() {
            @Override
            public void onSearchStarted() {
                // Clearing here keeps devices from an earlier scan out of the strongest-signal
                // pick.
                searchResults.clear();
                Logger.e("onSearchStarted");
            }

            @Override
            public void onDeviceFounded(SearchResult device) {
                Logger.e("onDeviceFounded " + device.device.getAddress());
                // With an empty mac, only devices whose names match the prefix are collected, and
                // duplicates are skipped by contains. With a target mac the first test fails, and
                // the first device whose address matches stops the search and connects at once. In
                // the empty case, unmatched devices reach the else-if, which compares "" to an
                // address and so never matches.
                if (TextUtils.isEmpty(mac)&&device.getName().startsWith(filterName)&&!searchResults.contains(device)){
                    searchResults.add(device);
                }else if (mac.equals(device.getAddress())){
                    isSearchDevice = true;
                    mClient.stopSearch();
                    Logger.e("搜索都蓝牙设备:" + device.getName() + "  " + device.getAddress());
                    connectBLE(device.getAddress());
                }
            }

            @Override
            public void onSearchStopped() {
                Logger.e("onSearchStopped");
                // A found target has already started connecting, so the targeted case only reports
                // a miss.
                if(TextUtils.isEmpty(mac)){//连接信号最好的
                    getTheMaxRssi();
                }else {//连接某个特定mac
                    if (!isSearchDevice)
                        notFindDevice();
                }

            }

            @Override
            public void onSearchCanceled() {
                Logger.e("onSearchCanceled");
            }
        });
    }

    private List<SearchResult> searchResults = new ArrayList<>();

    /**
     * 获取信号最好的
     */
    private void getTheMaxRssi() {
        // An empty scan ends the run through noFind instead of connecting.
        if (searchResults.isEmpty()) {
            notFindDevice();
        } else {
            // Sorts by descending rssi: for -40 and -70, o2 - o1 puts -40 first, so index 0 is the
            // strongest device.
            Collections.sort(searchResults, (o1, o2) -> o2.rssi - o1.rssi);
            Logger.e("搜素到合适的蓝牙个数：  " + searchResults.size());
            connectBLE(searchResults.get(0).getAddress());
        }
    }

    /**
     * The listener is null for nearButtonOpen runs, so those misses are only reflected in
     * isRunning.
     */
    private void notFindDevice() {
        isRunning = false;
        if (doorStatusListener != null)
            doorStatusListener.noFind();
    }

    /**
     * 连接蓝牙
     *
     * @param mac
     */
    public synchronized void connectBLE(final String mac) {
        Logger.e("开始链接蓝牙");
        // The code's own comments give 3 connect retries with a 20-second timeout; service
        // discovery also gets 3 retries with a 10000 ms timeout.
        BleConnectOptions options = new BleConnectOptions.Builder()
                .setConnectRetry(3)//最多重连3次
                .setConnectTimeout(20000)//20秒超时
                .setServiceDiscoverRetry(3)
                .setServiceDiscoverTimeout(10000)
                .build();

        mClient.connect(mac, options, new BleConnectResponse() {
            @Override
            public void onResponse(int code, BleGattProfile data) {
                // On code 0, currentMac is recorded so the next run disconnects this device, and
                // then the frame sequence starts. Any other code ends the run and reports
                // connectFail.
                if (code == 0) {
                    Logger.e("链接蓝牙成功，发送开门数据");
                    currentMac = mac;
                    openCloseBleDoor(mac);
                } else {
                    Logger.e("链接蓝牙失败");
                    isRunning = false;
                    if (doorStatusListener != null)
                        doorStatusListener.connectFail(mac);
                }
            }
        });
    }

    /**
     * An empty mac skips the status lookup and scans for the strongest device. Per the log
     * messages, status 0 (disconnected) and unknown statuses search again, status 2 (connected)
     * writes at once, and 1 or 3 (connecting or disconnecting) end the run with a toast.
     */
    private void getConnectStatus(final String mac) {

        if(TextUtils.isEmpty(mac)){
            searchDevice(mac);
        } else {
            int connectStatus = mClient.getConnectStatus(mac);
            switch (connectStatus) {
                case 0:
                    Logger.e("蓝牙已断开，连接蓝牙");
                    searchDevice(mac);
                    break;
                case 2:
                    Logger.e("蓝牙已连接，发送开门指令");
                    openCloseBleDoor(mac);
                    break;
                case 1:
                    isRunning = false;
                    ToastUtil.INSTANCE.toast("蓝牙连接中，请稍后");
                    break;
                case 3:
                    isRunning = false;
                    ToastUtil.INSTANCE.toast("蓝牙断开中，请稍后");
                    break;
                default:
                    Logger.e("蓝牙状态未获取到，连接蓝牙");
                    searchDevice(mac);
                    break;
            }

        }
    }

    /*蓝牙门禁状态监听*/
    private DoorStatusListener doorStatusListener;

    /**
     * openSuccess and openFail come from the open write, connectFail from connect and noFind from
     * search; no callback reports the close frames.
     */
    public interface DoorStatusListener {

        void openSuccess(String mac);

        void openFail(String mac);

        void connectFail(String mac);

        void noFind();
    }

    /**
     * Name prefix used only when no target MAC is given.
     */
    private final String filterName = "XTD";

    /**
     * 一键开门的入口
     */
    public void oneButtonOpen(DoorStatusListener doorStatusListener) {
        // The listener is replaced even when Bluetooth is off. In that case only openBluetooth is
        // requested, and the run ends without any callback.
        Logger.e("一键开门====取消当前操作");
        this.doorStatusListener = doorStatusListener;
        if (!mClient.isBleSupported()||!mClient.isBluetoothOpened()){//是否支持ble或则ble未开启
            Logger.e("打开蓝牙");
            mClient.openBluetooth();
            isRunning = false;
        }else {
            mClient.stopSearch();
            disconnect(currentMac);
            // Must follow disconnect, because disconnect clears isRunning.
            isRunning = true;
            getConnectStatus("");
        }
    }

    /**
     * 点击开门
     *
     * @param doorStatusListener
     */
    public void clickButtonOpen(String mac, DoorStatusListener doorStatusListener) {
        // Same flow as oneButtonOpen, but it targets mac; an empty mac behaves exactly like
        // oneButtonOpen.
        Logger.e("点击开门====取消当前操作");
        this.doorStatusListener = doorStatusListener;
        if (!mClient.isBleSupported()||!mClient.isBluetoothOpened()){//是否支持ble或则ble未开启根据
            Logger.e("打开蓝牙");
            mClient.openBluetooth();
            isRunning = false;
        }else {
            mClient.stopSearch();
            disconnect(currentMac);
            isRunning = true;
            getConnectStatus(mac);
        }
    }
    /**
     * 摇一摇开门
     */
    public void nearButtonOpen() {
        // The only entry point that honours isRunning. It neither turns Bluetooth on, stops a
        // search nor disconnects, and it clears the listener, so results only appear in the log.
        if (isRunning) {
            Logger.e("正在执行蓝牙开门的相关操作，忽略该次请求");
            return;
        }
        this.doorStatusListener = null;
        if (!mClient.isBleSupported()||!mClient.isBluetoothOpened()){//是否支持ble或则ble未开启根据
            isRunning = false;
        }else{
            isRunning = true;
            getConnectStatus("");
        }
    }


    /**
     * 开关门
     *
     * @param mac
     */
    private void openCloseBleDoor(final String mac) {
        // Runs on an io worker because Thread.sleep would block the caller. The sleeps space the
        // close (stay connected), open and close (disconnect) writes one second apart. subscribe
        // is kept so that disconnect can cancel a pending sequence.
        final Scheduler.Worker worker = Schedulers.io().createWorker();
        subscribe = worker.schedule(new Action0() {
            @Override
            public void call() {
                try {
                    closeBleDoor(mac, false);
                    Thread.sleep(1000);
                    openBleDoor(mac);
                    Thread.sleep(1000);
                    closeBleDoor(mac,true);
                }catch (InterruptedException e){
                    e.printStackTrace();
                }
                // An interrupt skips the remaining writes but still reaches this line, so the
                // worker is always released.
                worker.unsubscribe();
            }
        });
    }

    /**
     * 打开蓝牙门
     *
     * @param mac
     */
    private void openBleDoor(final String mac) {
        // 蓝牙锁密码
        String defaultBT = "12345678";
        // An 11-byte frame: indexes 2 to 9 are overwritten with the eight characters of defaultBT
        // cast to bytes, so only bytes 0, 1 and 10 keep their literal values.
        byte[] data = {(byte) 0xC5, 0x04, (byte) 0x99, (byte) 0x99, (byte) 0x99,
                (byte) 0x99, (byte) 0x99, (byte) 0x99, (byte) 0x99, (byte) 0x99,
                (byte) 0xAA};
        data[2] = (byte) defaultBT.charAt(0);
        data[3] = (byte) defaultBT.charAt(1);
        data[4] = (byte) defaultBT.charAt(2);
        data[5] = (byte) defaultBT.charAt(3);
        data[6] = (byte) defaultBT.charAt(4);
        data[7] = (byte) defaultBT.charAt(5);
        data[8] = (byte) defaultBT.charAt(6);
        data[9] = (byte) defaultBT.charAt(7);
        mClient.write(mac, UUID_SERVICE, UUID_NOTIFY, data, new BleWriteResponse() {
            @Override
            public void onResponse(int code) {
                // isRunning is not touched here; it is cleared later by the disconnect after the
                // final close.
                if (code == 0) {
                    Logger.e("打开门成功");
                    if (doorStatusListener != null)
                        doorStatusListener.openSuccess(mac);
                } else {
                    if (doorStatusListener != null)
                        doorStatusListener.openFail(mac);
                    Logger.e("打开门失败");
                }
            }
        });
    }

    /**
     * 关闭门
     * @param mac
     * @param closedBLe
     */
    private void closeBleDoor(final String mac, boolean closedBLe) {
        // 蓝牙锁密码
        String defaultBT = "12345678";
        // Same layout as the open frame; the two frames differ only at index 1.
        byte[] data = {(byte) 0xC5, 0x06, (byte) 0x99, (byte) 0x99, (byte) 0x99,
                (byte) 0x99, (byte) 0x99, (byte) 0x99, (byte) 0x99, (byte) 0x99,
                (byte) 0xAA};
        data[2] = (byte) defaultBT.charAt(0);
        data[3] = (byte) defaultBT.charAt(1);
        data[4] = (byte) defaultBT.charAt(2);
        data[5] = (byte) defaultBT.charAt(3);
        data[6] = (byte) defaultBT.charAt(4);
        data[7] = (byte) defaultBT.charAt(5);
        data[8] = (byte) defaultBT.charAt(6);
        data[9] = (byte) defaultBT.charAt(7);
        mClient.write(mac, UUID_SERVICE, UUID_NOTIFY, data, new BleWriteResponse() {
            @Override
            public void onResponse(int code) {
                if (code == 0) {
                    Logger.e("关闭门成功");
                    // Only the final close disconnects, which also clears isRunning. If the final
                    // close write fails, isRunning stays true until a later disconnect call.
                    if (closedBLe){
                        disconnect(mac);
                    }
                } else {
                    Logger.e("关闭门失败");

                }
            }
        });
    }

    /**
     * 断开连接
     *
     * @param mac
     */
    public void disconnect(String mac) {
        // Clears isRunning and cancels any frame sequence still pending, whether the run ended
        // normally or was pre-empted by a new entry.
        Logger.e("断开蓝牙");
        mClient.disconnect(mac);
        isRunning = false;
        if (subscribe!=null)
            subscribe.unsubscribe();
    }

    /**
     * On bind, stores the service and starts its timer; mService doubles as the guard in
     * stopBleScanService.
     */
    private ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceDisconnected(ComponentName name) {
         mService = null;
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            mService = ((BleScanService.LocalBinder) service).getService();
            mService.timer();
        }
    };

    /**
     * 开启后台扫描
     *
     * @param activity
     */
    public void startBleScanService(Activity activity) {
        // Binds only when BLE is supported and switched on; otherwise the request is only logged.
        if (mClient.isBleSupported()&&mClient.isBluetoothOpened()){
            Intent gattServiceIntent = new Intent(activity, BleScanService.class);
            activity.bindService(gattServiceIntent, connection, Context.BIND_AUTO_CREATE);
        }else {
            Logger.e("蓝牙未开启");
        }
    }

    /**
     * 取消后台扫描
     *
     * @param activity
     */
    public void stopBleScanService(Activity activity) {

        // Unbinds only after onServiceConnected has set mService.
        if (mService != null)
            activity.unbindService(connection);
        else
            Logger.e("未执行取消绑定操作，bleScanService=null");
    }

    /**
     * Forwards to mClient, so it needs init to have run first.
     */
    public void registerConnectStatusListener(String mac, BleConnectStatusListener mConnectStatusListener) {
        mClient.registerConnectStatusListener(mac, mConnectStatusListener);
    }

    public void unregisterConnectStatusListener(String currentMac, BleConnectStatusListener mConnectStatusListener) {
        mClient.unregisterConnectStatusListener(currentMac, mConnectStatusListener);
    }

    /**
     * Only logs each status change and the thread it arrived on.
     */
    private final BleConnectStatusListener mConnectStatusListener = new BleConnectStatusListener() {

        @Override
        public void onConnectStatusChanged(String mac, int status) {
            Logger.e(String.format("onConnectStatusChanged %d in %s",
                    status, Thread.currentThread().getName()));
        }
    };

    /**
     * Forwards to mClient; it must be paired with unregisterBluetoothStateListener on the same
     * client instance.
     */
    public void registerBluetoothStateListener(BluetoothStateListener mBluetoothStateListener) {
        mClient.registerBluetoothStateListener(mBluetoothStateListener);
    }

    public void unregisterBluetoothStateListener(BluetoothStateListener mBluetoothStateListener) {
        mClient.unregisterBluetoothStateListener(mBluetoothStateListener);
    }
}
