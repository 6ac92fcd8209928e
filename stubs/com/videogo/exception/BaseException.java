/*
 * Stand-in for the camera cloud SDK's BaseException (com.videogo, not served by a registry): the
 * checked error the SDK throws, carrying the cloud's numeric error code; its message is that code
 * in decimal.
 */
package com.videogo.exception;

public class BaseException extends Exception {
    private final int errorCode;

    public BaseException(int errorCode) {
        super(String.valueOf(errorCode));
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
