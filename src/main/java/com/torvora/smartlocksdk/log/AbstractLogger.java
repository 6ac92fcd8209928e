/*
 * Base class that gives loggers a shared message formatter.
 */
package com.torvora.smartlocksdk.log;

abstract class AbstractLogger implements Logger {

    AbstractLogger() {
    }

    /**
     * With no params the message is returned unchanged, so a lone % passes through without
     * String.format throwing.
     */
    protected static String format(String message, Object... params) {
        String result;
        if (params.length == 0) {
            result = message;
        } else {
            result = String.format(message, params);
        }
        return result;
    }
}
