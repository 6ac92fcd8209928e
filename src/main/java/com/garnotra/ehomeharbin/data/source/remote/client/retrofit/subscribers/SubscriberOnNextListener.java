package com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers;

import com.garnotra.ehomeharbin.support.widget.loading.LoadingProgressDialog;

/**
 * What a ProgressSubscriber does with the result, with its progress dialog at hand.
 */
public interface SubscriberOnNextListener<T> {
    void onNext(T t, LoadingProgressDialog pd);
}
