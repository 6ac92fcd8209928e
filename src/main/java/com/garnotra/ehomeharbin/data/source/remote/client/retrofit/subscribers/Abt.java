package com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers;

/**
 * The answer of the lock server: errcode 0 for success, else the error and its description.
 */
public class Abt {

    int errcode;
    String errmsg;
    String description;

    public int getErrcode() {
        return errcode;
    }

    public String getErrmsg() {
        return errmsg;
    }

    public String getDescription() {
        return description;
    }
}
