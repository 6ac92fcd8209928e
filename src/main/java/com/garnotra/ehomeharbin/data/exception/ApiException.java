package com.garnotra.ehomeharbin.data.exception;

/**
 * An error reported by the server in its answer (a failed status), with the server's message.
 */
public class ApiException extends RuntimeException {

    public ApiException(String message) {
        super(message);
    }
}
