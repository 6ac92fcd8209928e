/*
 * Drives a device setup flow over Wi-Fi: the phone joins the device's own access point, waits for
 * an address from it, sends the home Wi-Fi name and password plus boxsn, barcode and uid to the
 * device over HTTP on port 4477, then rejoins the home network and waits for a result event from
 * the socket service. Each step reports by posting a message to one Handler, and its switch moves
 * the flow on, so retries, failures and success all pass through handleMessage. A
 * BroadcastReceiver for Wi-Fi state, scan and network broadcasts feeds WifiConnectManager, which
 * does the joining; isAPConfiguring and isWIFIConfiguring decide whether scan results lead to a
 * connect. The flow starts at startAPConfig and ends in a call to OnApConfigListener.
 */
package com.garnotra.ehomeharbin.support.widget.ap;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.DhcpInfo;
import android.net.NetworkInfo;
import android.net.nsd.NsdServiceInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.text.format.Formatter;

import com.orhanobut.logger.Logger;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.NextErrorSubscriber;
import com.garnotra.ehomeharbin.data.source.remote.service.SocketService;
import com.garnotra.ehomeharbin.support.rxbus.RxBus;
import com.garnotra.ehomeharbin.support.rxbus.event.ApconfigEvent;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;

public class ApClientHelper {
    private final OkHttpClient client = new OkHttpClient();
    /**
     * Static, so each new ApClientHelper replaces the handler that every instance posts to. It is
     * built with the no-argument Handler constructor, so it runs on the looper of the thread that
     * calls the constructor.
     */
    private static Handler mHandler;
    private static final String TAG = "ApClientHelper";
    private final IntentFilter mFilter;
    private final BroadcastReceiver mReceiver;
    private final WifiManager mWifiManager;
    private Context mContext;
    private WifiConnectManager mWifiConnectManager;
    /**
     * Guards against registering the receiver twice and against unregistering it when it is not
     * registered, which Context.unregisterReceiver rejects with an IllegalArgumentException.
     */
    private boolean isReceiverRegistered = false;
    private Runnable mRunnable;
    /**
     * The device's address on its own access point, taken from DHCP by getValidIpStr and read
     * again on every RESEND_WIFIINFO retry.
     */
    private String mValidIp;
    /**
     * True only while joining the device access point; with isWIFIConfiguring, it is the gate that
     * lets a scan-result broadcast trigger a connect.
     */
    private boolean isAPConfiguring = false;
    private boolean isWIFIConfiguring = false;
    private OnApConfigListener mOnApConfigListener;
    private NsdServiceInfo mNsdServiceInfo;
    private CountDownTimer mCountDownTimer;
    private String boxsn;
    /**
     * Failed attempts to deliver the Wi-Fi details. It is reset at startAPConfig and at
     * START_SEND_WIFIINFO, and the fifteenth failure ends the flow with SEND_WIFI_INFO_FAILED.
     */
    private int sendWifiInfoCount = 0;
    /**
     * Failed attempts of the closing success request; the fifteenth failure ends with
     * SEND_SETTING_SUCCESS_FAILED.
     */
    private int sendSettingSuccess = 0;
    /**
     * Codes 101 to 107 are Handler message kinds, while 1001 to 1005 are error codes carried in
     * arg1 of an AP_CONFIG_FAIL message.
     */
    private static final int AP_CONNECT_SUCCESS = 101;
    private static final int START_SEND_WIFIINFO = 102;
    private static final int BOX_ALERADY_CONNECTED_WIFI = 103;
    private static final int AP_CONFIG_FAIL = 104;
    private static final int RESEND_WIFIINFO = 105;
    private static final int WIFI_CONNECT_SUCCESS = 106;
    private static final int SEND_SETTING_SUCCESS = 107;
    private static final int AP_CONNECT_FAILED = 1001;
    private static final int SEND_WIFI_INFO_FAILED = 1002;
    private static final int WIFI_CONNECT_FAILED = 1003;
    private static final int AP_NSD_TIMEOUT = 1004;
    private static final int SEND_SETTING_SUCCESS_FAILED = 1005;

    /**
     * Nothing is started here: barcode, uid, wifiname and wifipwd are only captured by the handler
     * and read when RESEND_WIFIINFO fires, and registration, connecting and polling all wait for
     * startAPConfig.
     */
    public ApClientHelper(Context context, final String barcode, final String uid,
                          String boxsn, final String wifiname, final String wifipwd, final OnApConfigListener onApConfigListener) {
        //context:app上下文
        this.mContext = context;
        //boxsn:设备唯一编号,sn
        this.boxsn = boxsn;
        //wifi和Ap接受回调
        this.mOnApConfigListener = onApConfigListener;

        //设置AP的加入广播过滤
        mFilter = new IntentFilter();
        // The receiver only acts on wifi-state, scan-result and network-state actions; the
        // supplicant and network-id actions reach handleReceiverEvent but match no case.
        mFilter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
        mFilter.addAction(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION);
        mFilter.addAction(WifiManager.NETWORK_IDS_CHANGED_ACTION);
        mFilter.addAction(WifiManager.SUPPLICANT_STATE_CHANGED_ACTION);
        mFilter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);

        mWifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);

        mHandler = new Handler() {
            @Override
            public void handleMessage(final Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case AP_CONNECT_SUCCESS:
                        // The device access point has been joined, but its DHCP lease may not
                        // exist yet, so start polling for an address.
                        getValidIpStr(mWifiManager);

                        break;

                    case START_SEND_WIFIINFO:
                        // Drops any polling run still queued so that a second address check cannot
                        // post another START_SEND_WIFIINFO.
                        mHandler.removeCallbacks(mRunnable);
                        mValidIp = (String) msg.obj;
                        // Resets the counter so this round of delivery gets its full fifteen
                        // attempts.
                        sendWifiInfoCount = 0;
                        mHandler.sendEmptyMessage(RESEND_WIFIINFO);
                        break;

                    case BOX_ALERADY_CONNECTED_WIFI:
                        // Stops the Wi-Fi listening before the success request is sent to the
                        // device.
                        unRegisterReceiver();
                        Logger.d(mNsdServiceInfo);
                        mHandler.sendEmptyMessage(SEND_SETTING_SUCCESS);

                        break;
                    case AP_CONFIG_FAIL:
                        final String failMessage = (String) msg.obj;
                        final int arg1 = msg.arg1;
                        Logger.d("配置失败：%s", failMessage);
                        // Every failure path unregisters the receiver, so no later broadcast can
                        // restart a connect after onFail.
                        unRegisterReceiver();
                        mOnApConfigListener.onFail(failMessage);

                        break;
                    case RESEND_WIFIINFO:

                        // Runs sendWifiInfo on the main thread; the HTTP call inside is enqueued
                        // by OkHttp, so this thread does not wait for the network.
                        AndroidSchedulers.mainThread().createWorker().schedule(new Action0() {
                            @Override
                            public void call() {
                                sendWifiInfo(barcode, uid, wifiname, wifipwd, mValidIp);
                            }
                        });

                        break;
                    case WIFI_CONNECT_SUCCESS:
                        Logger.d("恢复连接Wifi成功");
                        unRegisterReceiver();
                        // Back on the home network, the socket is reopened and asked for the setup
                        // result of this boxsn. take(1) lets only the first ApconfigEvent call
                        // onSuccess, after which the subscription ends.
                        SocketService.getInstance().reconnect();
                        SocketService.getInstance().queryAPResult(boxsn);
                        RxBus.getDefault()
                                .toObserverable(ApconfigEvent.class)
                                .take(1)
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new NextErrorSubscriber<ApconfigEvent>() {
                                    @Override
                                    public void onNext(ApconfigEvent apconfigEvent) {
                                        mOnApConfigListener.onSuccess();
                                    }
                                });

                        break;
                    case SEND_SETTING_SUCCESS:
                        // Uses the same port 4477 as sendWifiInfo.
                        sendSettingSuccess(String.valueOf(mNsdServiceInfo.getHost()), 4477);

                        break;
                    default:
                        break;
                }
            }
        };

        mReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                handleReceiverEvent(context, intent);
            }
        };
        mWifiConnectManager = new WifiConnectManager(mWifiManager);
    }

    /**
     * 处理接受到的wifi状态变化广播
     *
     * @param context
     * @param intent
     */
    private void handleReceiverEvent(Context context, Intent intent) {
        String action = intent.getAction();
        switch (action) {

            case WifiManager.WIFI_STATE_CHANGED_ACTION:
                // Both extras are read with 0 as the default, and only the change into
                // WIFI_STATE_ENABLED is logged.
                int currentWifiState = intent.getIntExtra(WifiManager.EXTRA_WIFI_STATE, 0);
                int previousWifiState = intent.getIntExtra(WifiManager.EXTRA_PREVIOUS_WIFI_STATE, 0);

                if (currentWifiState == WifiManager.WIFI_STATE_ENABLED) {
                    if (previousWifiState == WifiManager.WIFI_STATE_ENABLING
                            || previousWifiState == WifiManager.WIFI_STATE_DISABLED) {
                        Logger.d("打开wifi成功");
                    }
                }
                break;
            case WifiManager.SCAN_RESULTS_AVAILABLE_ACTION:
                Logger.d("收到扫描结果通知");
                // Scan results outside an active connect are ignored.
                if (isAPConfiguring || isWIFIConfiguring) {
                    List<ScanResult> wifiManagerScanResults = mWifiManager.getScanResults();
                    ScanResult desScanResult = null;
                    for (ScanResult scanResult : wifiManagerScanResults) {
                        // ScanResult.SSID carries the bare network name, so it is compared with
                        // the stored SSID as is, without the quotes that WifiInfo.getSSID adds.
                        if (TextUtils.equals(scanResult.SSID, mWifiConnectManager.getSsid())) {
                            Logger.d("找到目标scanResult");
                            desScanResult = scanResult;
                            break;
                        }
                    }
                    /**
                     * 如果周围不存在指定的wifi，则怀疑可能用户wifi名称输错了，或者用户的该wifi没开启
                     */
                    if (desScanResult == null) {

                        // The target network is missing from the scan, so the current connect
                        // attempt fails through its own listener and nothing is joined.
                        mWifiConnectManager.getWifiConnectListener().onFail("Wifi名称输入错误，或请确认该wifi已经开启");
                        return;
                    }
                    WifiConnectManager.SecurityMode mode;
                    // A security mode already held by the manager takes priority, and only when it
                    // is null is the mode inferred from the matching scan entry.
                    if (mWifiConnectManager.getSecurityMode() == null) {
                        mode = mWifiConnectManager.getSecurityMode(desScanResult);
                    } else {
                        mode = mWifiConnectManager.getSecurityMode();
                    }
                    mWifiConnectManager.connectDesWifi(mWifiConnectManager.getSsid(), mWifiConnectManager.getPwd(), mode);
                }
                break;
            case WifiManager.NETWORK_STATE_CHANGED_ACTION:
                /**
                 * 检测已经加入过的wifi是否与指定的wifi相同
                 */
                if(mWifiConnectManager.isConnectedRightWifi()){
                    Logger.d("已经成功连接到该指定wifi");
                    return;
                }
                NetworkInfo mInfo = intent
                        .getParcelableExtra(WifiManager.EXTRA_NETWORK_INFO);
                WifiInfo mWifiInfo=mWifiManager.getConnectionInfo();
                WifiInfo mIntentWifiInfo=intent.getParcelableExtra(WifiManager.EXTRA_WIFI_INFO);
                Logger.d("收到wifi变化通知，%s,%s,%s", mInfo,mWifiInfo,mIntentWifiInfo);
                // Acts only when the broadcast reports a connected network, the current connection
                // has an SSID, and a connect listener is waiting.
                if (mWifiInfo!=null&& mInfo.isConnected() && mWifiInfo.getSSID() != null&& mWifiConnectManager.getWifiConnectListener()!=null) {
                    final String connectedWifiName = mWifiInfo.getSSID();

                    Logger.d("指定wifi:%s,连接wifi:%s",mWifiConnectManager.getSsid(),connectedWifiName);

                    // WifiInfo.getSSID returns the name in double quotes, so the stored name is
                    // quoted before comparing; for example MyHome becomes "MyHome".
                    if(TextUtils.equals(mWifiConnectManager.addQuote(mWifiConnectManager.getSsid()),connectedWifiName)){
                        mWifiConnectManager.getWifiConnectListener().onSuccess("成功连接指定wifi");
                        mWifiConnectManager.connectSuccess();
                    }else {
                        Logger.d("连接到了非指定wifi");
                    }
                }

                break;

        }
    }

    public void startAPConfig() {
        sendWifiInfoCount = 0;
        // The receiver is registered before connecting so that the broadcasts caused by the
        // connect are not missed, and it stays registered through the later home-network connect.
        registerReceiver();
        isAPConfiguring = true;
        /**
         * 连接到设备的ap,等待监听连接结果
         */
        mWifiConnectManager.connect("DUDU_AP_BOX", "dudu_ap_box", WifiConnectManager.SecurityMode.WPA,
                new WifiConnectManager.WifiConnectListener() {
                    @Override
                    public void onSuccess(String message) {
                        Logger.d(message);
                        // Clearing the flag stops later scan results from reconnecting to the
                        // device access point.
                        isAPConfiguring = false;
                        mHandler.sendEmptyMessage(AP_CONNECT_SUCCESS);
                    }

                    @Override
                    public void onFail(String message) {
                        isAPConfiguring = false;
                        sendConfiFailMessage(AP_CONNECT_FAILED, message);
                    }
                });
    }

    /**
     * Polls once a second until the phone has an address on the device network, then sends the
     * DHCP server address, which is the device's own, to START_SEND_WIFIINFO. getIpCount goes 1, 2
     * and up to 15 on the checks that find address 0, and the fifteenth such check fails with
     * AP_CONNECT_FAILED, so the limit is about fourteen seconds after the first check.
     */
    private void getValidIpStr(final WifiManager wifiMgr) {
        mRunnable = new Runnable() {
            // The counter lives in each new Runnable, so every AP_CONNECT_SUCCESS starts again
            // from zero.
            private int getIpCount = 0;

            @Override
            public void run() {
                if (wifiMgr.getConnectionInfo().getIpAddress() == 0) {
                    if (++getIpCount < 15) {
                        mHandler.postDelayed(this, 1000);
                    } else {
                        sendConfiFailMessage(AP_CONNECT_FAILED, "已等待设备热点分配IP地址15次，仍然失败");
                    }
                    return;
                }
                DhcpInfo dhcpInfo = wifiMgr.getDhcpInfo();
                Logger.d("%s,%s", dhcpInfo.ipAddress == 0, dhcpInfo.ipAddress);
                Logger.d(dhcpInfo);
                int ip = dhcpInfo.serverAddress;
                // Formatter.formatIpAddress reads the int in the byte order DhcpInfo uses and
                // gives a dotted string such as 192.168.4.1.
                String ipAddress = Formatter.formatIpAddress(ip);
                Logger.d("valid ip:%s", ipAddress);
                Message message = new Message();
                message.what = ApClientHelper.START_SEND_WIFIINFO;
                message.obj = ipAddress;
                mHandler.sendMessage(message);
            }
        };

        // The first check runs at once, and only the retries are delayed.
        mHandler.post(mRunnable);
    }

    /**
     * Sends the home Wi-Fi details to the device as one GET query, with each value URL-encoded; a
     * space in a Wi-Fi name such as my home becomes my+home. Network failures retry through
     * RESEND_WIFIINFO once a second, and a successful reply moves on to rejoining the home
     * network.
     */
    public void sendWifiInfo(String barcode, String uid, String wifiname, String wifipwd, String IP) {
        Logger.d("当前线程，%s", Thread.currentThread().getId());
        int port = 4477;
        String url = "http://" + IP + ":" + port + "/wifi?wifiname=";
        String encondeUrl = null;
        try {
            String ssid = URLEncoder.encode(wifiname, "UTF-8");
            String pwd = URLEncoder.encode(wifipwd, "UTF-8");
            String eqmsn = URLEncoder.encode(boxsn, "UTF-8");
            encondeUrl = url + ssid + "&wifipwd=" + pwd + "&boxsn=" + eqmsn + "&barcode=";
            encondeUrl = encondeUrl + URLEncoder.encode(barcode, "UTF-8") + "&uid=" + URLEncoder.encode(uid, "UTF-8");
            // the Wi-Fi password is kept out of the log
            Logger.d(url + ssid + "&wifipwd=***&boxsn=" + eqmsn);
            Request request = new Request.Builder()
                    .url(encondeUrl)
                    .build();

            client.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    e.printStackTrace();
                    // Each failure adds one: the first failure makes the counter 1 and retries,
                    // and the fifteenth makes it 15 and reports SEND_WIFI_INFO_FAILED instead.
                    if (++sendWifiInfoCount < 15) {
                        mHandler.sendEmptyMessageDelayed(RESEND_WIFIINFO, 1000);
                    } else {
                        sendConfiFailMessage(SEND_WIFI_INFO_FAILED, "已尝试发送WIFI信息15次，仍然失败");
                    }
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    Logger.d("收到wifi信息发送成功消息");
                    if (!response.isSuccessful()) {
                        throw new IOException("Unexpected code " + response);
                    }

                    Headers responseHeaders = response.headers();
                    for (int i = 0, size = responseHeaders.size(); i < size; i++) {
                        System.out.println(responseHeaders.name(i) + ": " + responseHeaders.value(i));
                    }

                    // string() reads the whole body and closes it.
                    System.out.println(response.body().string());
                    // From here, scan results trigger the connect to the home network through the
                    // receiver that startAPConfig registered.
                    isWIFIConfiguring = true;
                    mWifiConnectManager.connect(wifiname, wifipwd, WifiConnectManager.SecurityMode.WPA,
                            new WifiConnectManager.WifiConnectListener() {
                                @Override
                                public void onSuccess(String message) {
                                    Logger.d(message);
                                    mHandler.sendEmptyMessage(WIFI_CONNECT_SUCCESS);
                                }

                                @Override
                                public void onFail(String message) {
                                    sendConfiFailMessage(WIFI_CONNECT_FAILED, message);
                                }
                            });
                }
            });
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

    }

    private void sendSettingSuccess(String IP, int port) {
        String url = "http:/" + IP + ":" + port + "/success?success=";
        String encondeUrl = null;
        try {
            String message = URLEncoder.encode("wifi配置结束了吗？", "UTF-8");
            encondeUrl = url + message;
            Request successRequest = new Request.Builder()
                    .url(encondeUrl)
                    .build();
            client.newCall(successRequest).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    e.printStackTrace();
                    // The one-second wait runs on OkHttp's callback thread rather than the
                    // handler's thread, and the retry is then posted back to the handler.
                    if (++sendSettingSuccess < 15) {
                        try {
                            Thread.sleep(1000);
                        } catch (InterruptedException e1) {
                            e1.printStackTrace();
                        }
                        mHandler.sendEmptyMessage(SEND_SETTING_SUCCESS);
                    } else {
                        sendConfiFailMessage(SEND_SETTING_SUCCESS_FAILED, "已尝试发送配置成功信息15次，仍然失败");
                    }
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    if (!response.isSuccessful()) {
                        throw new IOException("Unexpected code " + response);
                    }

                    Headers responseHeaders = response.headers();
                    for (int i = 0, size = responseHeaders.size(); i < size; i++) {
                        System.out.println(responseHeaders.name(i) + ": " + responseHeaders.value(i));
                    }

                    System.out.println(response.body().string());
                    // Runs on OkHttp's callback thread, not on the handler's thread.
                    mOnApConfigListener.onSuccess();
                }
            });
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            Logger.i(TAG, "onClick: url编码失败");
        }
    }

    private void registerReceiver() {
        if (!isReceiverRegistered) {
            mContext.registerReceiver(mReceiver, mFilter);
            isReceiverRegistered = true;
        }
    }

    private void unRegisterReceiver() {
        if (isReceiverRegistered) {
            mContext.unregisterReceiver(mReceiver);
            isReceiverRegistered = false;
        }
    }

    /**
     * Every failure goes through this one handler message, so the receiver is unregistered and
     * onFail is called on the handler's thread. This is true even when it is called from an OkHttp
     * or timer callback.
     */
    private void sendConfiFailMessage(int errorCode, String message) {
        Message handlerMessage = new Message();
        handlerMessage.obj = message;
        handlerMessage.arg1 = errorCode;
        handlerMessage.what = AP_CONFIG_FAIL;
        mHandler.sendMessage(handlerMessage);
    }

    private void startCountDownTime() {
        // Lasts ten seconds and logs each second; when it finishes it reports AP_NSD_TIMEOUT
        // through the usual failure path.
        mCountDownTimer = new CountDownTimer(10000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                Logger.d("倒计时：%s", millisUntilFinished);
            }

            @Override
            public void onFinish() {
                sendConfiFailMessage(AP_NSD_TIMEOUT, "配置超时");
            }
        };
        mCountDownTimer.start();
    }

    /**
     * onFail receives only the readable message; the numeric error code stays inside the handler.
     */
    public interface OnApConfigListener {
        void onSuccess();

        void onFail(String message);
    }
}
