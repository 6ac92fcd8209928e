package com.garnotra.ehomeharbin.data.exception;

/**
 * A device type this build of the app cannot handle.
 */
public class DeviceNoSupportedException extends RuntimeException {

    public DeviceNoSupportedException(String message) {
        super(message);
    }
}
