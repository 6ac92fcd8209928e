/*
 * Logs each server reply at debug level under the MyApplicationLike tag and leaves error handling
 * to the base subscriber.
 */
package com.garnotra.ehomeharbin.app;

import android.util.Log;

import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.Abt;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.NextErrorSubscriber;

class LogSubscriber extends NextErrorSubscriber<Abt> {
    final LockInitListener listener;

    LogSubscriber(LockInitListener listener) {
        this.listener = listener;
    }

    @Override
    public void onNext(Abt abt) {
        // The reply is printed through its toString, so the log shows whatever that type's
        // toString returns.
        Log.d("MyApplicationLike", "onNext() called with: abt = [" + abt + "]");
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
    }
}
