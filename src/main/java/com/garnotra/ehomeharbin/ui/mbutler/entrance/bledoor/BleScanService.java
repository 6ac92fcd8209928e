/*
 * Runs as a bound service that, once timer() is called while Bluetooth is on, asks EntranceBLeUtil
 * every ten seconds to open a nearby door. Clients reach it through LocalBinder; the polling stops
 * in onDestroy.
 */
package com.garnotra.ehomeharbin.ui.mbutler.entrance.bledoor;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import com.orhanobut.logger.Logger;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;

public class BleScanService extends Service {
    String mac = "BB:A0:51:0C:11:11";

    public BleScanService() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return new LocalBinder();
    }

    public class LocalBinder extends Binder {
        public BleScanService getService() {
            return BleScanService.this;
        }
    }

    private Subscription subscribe;

    public void timer() {
        // If Bluetooth is off at this call nothing is scheduled and no retry follows.
        if (isBluetoothOpened()) {
            // interval emits immediately and then every ten seconds on RxJava's computation
            // scheduler, so nearButtonOpen runs off the main thread.
            subscribe = Observable.interval(0, 10, TimeUnit.SECONDS)
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {
                        Logger.e("靠近开门");
                        getConnectStatus();
                    }
                });
        }
    }

    private void getConnectStatus() {
        EntranceBLeUtil.INSTANCE.nearButtonOpen();
    }

    private boolean isBluetoothOpened() {
        return EntranceBLeUtil.INSTANCE.getmClient().isBluetoothOpened();
    }

    @Override
    public void onDestroy() {
        if (subscribe != null) {
            subscribe.unsubscribe();
        }
        super.onDestroy();
    }
}
