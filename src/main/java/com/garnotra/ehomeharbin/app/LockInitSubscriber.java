/*
 * Handles the server reply to a lock initialisation by showing a toast and posting a LOCKINIT
 * event carrying 0 when errcode is 0, or 1 otherwise. Then, whatever the code, it stores the key
 * locally, makes it the application's current key, stops the Bluetooth scan, disconnects and
 * reloads the stored key. Errors skip all key steps and only report 1.
 */
package com.garnotra.ehomeharbin.app;

import com.orhanobut.logger.Logger;
import com.garnotra.ehomeharbin.data.source.local.KjxLocalDataSource;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.Abt;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.NextErrorSubscriber;
import com.garnotra.ehomeharbin.support.rxbus.RxBus;
import com.garnotra.ehomeharbin.support.util.ToastUtil;
import com.garnotra.ehomeharbin.ui.product.ttlock.m.Key;
import com.garnotra.ehomeharbin.ui.product.ttlock.support.event.RxEvent;

class LockInitSubscriber extends NextErrorSubscriber<Abt> {
    final LockInitListener listener;
    final Key key;

    LockInitSubscriber(LockInitListener listener, Key key) {
        this.listener = listener;
        this.key = key;
    }

    @Override
    public void onNext(Abt result) {
        if (result.getErrcode() == 0) {
            ToastUtil.INSTANCE.toast("初始化成功");
            RxBus.getDefault().post(new RxEvent("LOCKINIT", 0));
        } else {
            ToastUtil.INSTANCE.toast("初始化失败");
            RxBus.getDefault().post(new RxEvent("LOCKINIT", 1));
        }
        // This runs after either branch, so a rejected initialisation still saves and selects the
        // key.
        KjxLocalDataSource.getInstance().updateKey(key);
        MyApplicationLike.curKey = key;
        MyApplicationLike.mTTLockAPI.stopBTDeviceScan();
        MyApplicationLike.mTTLockAPI.disconnect();

        KjxLocalDataSource.getInstance().getKey()
                .subscribe(new LockKeyLoadSubscriber(this));
        Logger.d(key);
    }

    @Override
    public void onError(Throwable e) {
        // Errors post the same LOCKINIT value 1 as a non-zero errcode, so listeners cannot tell
        // the two apart.
        super.onError(e);
        ToastUtil.INSTANCE.toast("初始化失败");
        RxBus.getDefault().post(new RxEvent("LOCKINIT", 1));
    }
}
