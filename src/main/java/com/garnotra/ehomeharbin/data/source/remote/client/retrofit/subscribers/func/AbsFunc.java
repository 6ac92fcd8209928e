package com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.func;

import com.garnotra.ehomeharbin.data.exception.ApiException;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.Abs;

import rx.functions.Func1;

/**
 * Unwraps an answer: its result on success, else an ApiException with the server's message,
 * which reaches the subscriber's onError.
 */
public class AbsFunc<T> implements Func1<Abs<T>, T> {

    @Override
    public T call(Abs<T> abs) {
        if (!abs.isSuccess()) {
            throw new ApiException(abs.getMessage());
        }
        return abs.getResult();
    }
}
