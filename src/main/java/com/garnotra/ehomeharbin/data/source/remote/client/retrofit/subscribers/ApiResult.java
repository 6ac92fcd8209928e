package com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers;

/**
 * The lock server's answer as the lock repo hands it on.
 */
public class ApiResult extends Abt {

    public ApiResult(Abt answer) {
        errcode = answer.getErrcode();
        errmsg = answer.getErrmsg();
        description = answer.getDescription();
    }
}
