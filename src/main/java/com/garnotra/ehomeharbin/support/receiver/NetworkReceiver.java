/*
 * On each network-change broadcast, reconnects the socket client and logs the doorbell client in
 * again, but only when the network is connected and a user is logged in. Nothing happens when
 * offline or logged out.
 */
package com.garnotra.ehomeharbin.support.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.orhanobut.logger.Logger;
import com.garnotra.ehomeharbin.data.Injection;
import com.garnotra.ehomeharbin.data.repo.UserRepo;
import com.garnotra.ehomeharbin.data.source.remote.client.socket.SocketClient;
import com.garnotra.ehomeharbin.support.util.NetUtil;
import com.garnotra.ehomeharbin.ui.control.doorbell.client.DoorBellClient;

/**
 * 网络变化监听广播
 */

public class NetworkReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        UserRepo userRepo = Injection.provideUserRepo();
        Logger.d("监听到网络变化：%s，%s", NetUtil.INSTANCE.isConnected(), userRepo.isLogin());
        // Both checks are made again here instead of reusing the values in the log line.
        if (NetUtil.INSTANCE.isConnected() && userRepo.isLogin()) {
            Logger.d("网络恢复，重连Scoket");
            // The socket reconnect runs before the doorbell login, and every qualifying broadcast
            // triggers both again.
            SocketClient.getInstance().reconnect();
            DoorBellClient.getInstance().equesLogin();
        }
    }
}
