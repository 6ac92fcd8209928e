/*
 * Keeps a HopeSocket connection up while a client is bound. onBind builds the socket from the
 * intent's token, starts it, and registers screen, network and EventBus listeners, and onUnbind
 * closes it and removes them all. While bound, other components post a SocketRequestEvent to have
 * a string framed and sent, or a SocketTokenEvent to replace the token. Screen-off closes the
 * socket, and screen-on or a Wi-Fi connection calls startWork again on the same object, because
 * socketThread is set to null only on unbind.
 */
package cn.alrevan.smarthome.smartlib.service;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Binder;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.util.Log;

import cn.alrevan.smarthome.smartlib.socket.HopeSocket;
import cn.alrevan.smarthome.smartlib.socket.SocketRequestEvent;
import cn.alrevan.smarthome.smartlib.socket.SocketTokenEvent;
import cn.alrevan.smarthome.smartlib.util.SocketPacketUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SocketService extends Service {
    /**
     * 屏幕广播
     */
    private ScreenBroadcastReceiver mScreenReceiver;
    /**
     * tcp线程
     */
    private HopeSocket socketThread;
    private NetworkConnectChangedReceiver mNetWorkReceiver;

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {

        // Each bind builds a fresh socket. The token extra is set before initHeartBeat and
        // startWork, and a missing extra passes null along.
        socketThread = new HopeSocket(this);
        String token = intent.getStringExtra("token");
        socketThread.setToken(token);
        socketThread.initHeartBeat();
        socketThread.startWork();
        mScreenReceiver = new ScreenBroadcastReceiver();
        registerScreenReceiver();
        registerNetWorkReceiver();
        // EventBus is registered last, so the request handlers only start receiving once
        // socketThread exists.
        EventBus.getDefault().register(this);
        return new IBinderSocket();
    }


    @Override
    public boolean onUnbind(Intent intent) {
        if (socketThread != null) {
            socketThread.close();
            socketThread = null;
        }
        EventBus.getDefault().unregister(this);
        // Both the screen receiver and the network receiver from registerNetWorkReceiver are
        // unregistered here.
        unregisterReceiver(mScreenReceiver);
        unregisterReceiver(mNetWorkReceiver);
        return super.onUnbind(intent);
    }

    /**
     * Local binder: a client in the same process casts the returned IBinder to reach this instance
     * and call sendData directly.
     */
    public class IBinderSocket extends Binder {
        /**
         * 获取服务service
         */
        public SocketService getService() {
            return SocketService.this;
        }
    }

    /**
     * BACKGROUND mode keeps the socket write off the main thread. The null check covers an event
     * delivered while onUnbind is clearing the socket.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent(SocketRequestEvent event) {
        if (socketThread != null) {
            sendData(event.getRequest());
        }
    }

    /**
     * The new token lives only on the current socket, so a later bind starts again from its
     * intent's extra.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent(SocketTokenEvent event) {
        if (socketThread != null) {
            socketThread.setToken(event.getToken());
        }
    }


    /**
     * 发送数据
     *
     * @param sendstr
     */
    public void sendData(String sendstr) {
        // Needs socketThread to be set, which holds only between onBind and onUnbind. sendPacket
        // frames the string, and the backing array of the returned buffer goes to Send.
        socketThread.Send(SocketPacketUtil.sendPacket(sendstr).array());
        Log.d("HopeSocket", "实时发送数据" + sendstr);
    }

    /**
     * 注册接收 是否亮屏
     */
    private void registerScreenReceiver() {
        final IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_SCREEN_ON);
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        registerReceiver(mScreenReceiver, filter);
    }

    /**
     * 注册广播接收网络状态是否改变
     */
    private void registerNetWorkReceiver() {
        NetworkConnectChangedReceiver receiver = new NetworkConnectChangedReceiver();
        mNetWorkReceiver = receiver;
        final IntentFilter filter = new IntentFilter();
        filter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        filter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(receiver,filter);
    }

    /**
     * 屏幕监听类
     */
    private class ScreenBroadcastReceiver extends BroadcastReceiver {
        /**
         * Holds the last action seen and is only read within the same onReceive call.
         */
        private String action = null;

        @Override
        public void onReceive(Context context, Intent intent) {
            action = intent.getAction();
            // The filter delivers only these two actions, so no default branch is needed.
            switch (action) {
                case Intent.ACTION_SCREEN_ON:
                    if (socketThread != null) {
                        socketThread.startWork();
                    }
                    break;
                case Intent.ACTION_SCREEN_OFF:
                    if (socketThread != null) {
                        // close leaves the object in place, so the next ACTION_SCREEN_ON can call
                        // startWork on it.
                        socketThread.close();
                    }
                    break;
            }
        }
    }

    @Override
    public void onDestroy() {
        // All cleanup happens in onUnbind, and here the service only logs that it is ending.
        super.onDestroy();
        Log.v("SocketService", "服务被杀死");
    }

    private class NetworkConnectChangedReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            ConnectivityManager conMan = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);

            // The two Wi-Fi actions also arrive here but are ignored, since only
            // CONNECTIVITY_ACTION passes this check.
            if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
                // Only the Wi-Fi network is checked. A mobile-data connection leaves the socket
                // alone, and losing Wi-Fi does not close it.
                NetworkInfo networkInfo = conMan.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
                if (networkInfo != null && NetworkInfo.State.CONNECTED == networkInfo.getState()) {
                    Log.d("HopeSocket","network connect");
                    // the socket is gone once the service has been unbound
                    if (socketThread != null) {
                        socketThread.startWork();
                    }
                }
            }

        }
    }

}
