package com.garnotra.ehomeharbin.data.exception;

/**
 * Thrown to signal success through onError, so a progress dialog can show the result there.
 */
public class SuccessException extends RuntimeException {

    public SuccessException(String message) {
        super(message);
    }
}
