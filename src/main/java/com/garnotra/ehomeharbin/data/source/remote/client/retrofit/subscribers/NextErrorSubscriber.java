package com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers;

import com.orhanobut.logger.Logger;

import rx.Subscriber;

/**
 * A subscriber that only has to say what to do with each item; an error is logged, so a failed
 * stream never crashes the app.
 */
public abstract class NextErrorSubscriber<T> extends Subscriber<T> {

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        Logger.e(e, "onError");
    }
}
