package com.garnotra.ehomeharbin.app;

import com.orhanobut.logger.Logger;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.NextErrorSubscriber;
import com.garnotra.ehomeharbin.ui.product.ttlock.m.Key;

import java.util.List;

/**
 * Reads back the stored keys after a lock initialisation; it only logs them.
 */
class LockKeyLoadSubscriber extends NextErrorSubscriber<List<Key>> {
    final LockInitSubscriber subscriber;

    LockKeyLoadSubscriber(LockInitSubscriber subscriber) {
        this.subscriber = subscriber;
    }

    @Override
    public void onNext(List<Key> keys) {
        Logger.d("stored keys: " + keys.size());
    }
}
