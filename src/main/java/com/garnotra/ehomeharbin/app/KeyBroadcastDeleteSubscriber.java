/*
 * Turns the server reply to a broadcast key deletion into a bus event. An errcode of 0 posts
 * LOCK_KEY_BROAD_DELETE_SUCCESS with true, and any other code posts that same event with false, so
 * subscribers must read the flag rather than rely on the event name.
 */
package com.garnotra.ehomeharbin.app;

import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.Abt;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.NextErrorSubscriber;
import com.garnotra.ehomeharbin.support.rxbus.RxBus;
import com.garnotra.ehomeharbin.ui.product.ttlock.support.event.RxEvent;

class KeyBroadcastDeleteSubscriber extends NextErrorSubscriber<Abt> {
    final LockInitListener listener;

    KeyBroadcastDeleteSubscriber(LockInitListener listener) {
        this.listener = listener;
    }

    @Override
    public void onNext(Abt result) {
        if (result.getErrcode() == 0) {
            RxBus.getDefault().post(new RxEvent("LOCK_KEY_BROAD_DELETE_SUCCESS", true));
        } else {
            RxBus.getDefault().post(new RxEvent("LOCK_KEY_BROAD_DELETE_SUCCESS", false));
        }
    }
}
