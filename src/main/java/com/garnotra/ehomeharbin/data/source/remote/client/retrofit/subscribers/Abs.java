package com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers;

/**
 * The envelope of every answer of the home servers: status 1 for success, the server's message,
 * and the result itself.
 */
public class Abs<T> {

    private int status;
    private String message;
    private T result;
    /** -1 when the server refuses the request (as the group join reads it). */
    private int errCode;

    public boolean isSuccess() {
        return status == 1;
    }

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public T getResult() {
        return result;
    }

    public int getErrCode() {
        return errCode;
    }
}
