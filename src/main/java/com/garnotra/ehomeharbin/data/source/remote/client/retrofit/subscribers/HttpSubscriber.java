package com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers;

import android.databinding.ObservableField;

import com.orhanobut.logger.Logger;

import java.util.Collection;

import rx.Subscriber;

/**
 * Drives a list page's state: 2 shows the content, 3 the empty page, 4 the error page; the
 * refresh and load-more indicators stop when the request ends.
 */
public class HttpSubscriber<T> extends Subscriber<T> {

    private final ObservableField<Boolean> mIsRefreshing;
    private final ObservableField<Boolean> mIsLoadingMore;
    private final ObservableField<Integer> mPageStatus;

    public HttpSubscriber(ObservableField<Boolean> isRefreshing, ObservableField<Boolean> isLoadingMore,
                          ObservableField<Integer> pageStatus) {
        mIsRefreshing = isRefreshing;
        mIsLoadingMore = isLoadingMore;
        mPageStatus = pageStatus;
    }

    @Override
    public void onNext(T t) {
        boolean empty = t instanceof Collection && ((Collection<?>) t).isEmpty();
        // An empty further page keeps the items already shown.
        if (!empty || !Boolean.TRUE.equals(mIsLoadingMore.get())) {
            mPageStatus.set(empty ? 3 : 2);
        }
    }

    @Override
    public void onError(Throwable e) {
        Logger.e(e, "onError");
        mPageStatus.set(4);
        stopIndicators();
    }

    @Override
    public void onCompleted() {
        stopIndicators();
    }

    private void stopIndicators() {
        mIsRefreshing.set(false);
        mIsLoadingMore.set(false);
    }
}
