package com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers;

import com.garnotra.ehomeharbin.support.widget.loading.LoadingProgressDialog;

/**
 * A listener that handles the error itself instead of the default toast.
 */
public interface SubscriberOnNextErrorListener<T> extends SubscriberOnNextListener<T> {
    void onError(Throwable e, LoadingProgressDialog pd);
}
