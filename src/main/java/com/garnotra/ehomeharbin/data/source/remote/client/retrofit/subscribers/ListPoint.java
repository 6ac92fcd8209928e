package com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers;

/**
 * A paged result: the list of the page asked for.
 */
public class ListPoint<T> {

    private T list;

    public T getList() {
        return list;
    }
}
