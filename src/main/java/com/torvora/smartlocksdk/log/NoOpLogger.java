/*
 * Unlike ErrorLogger and VerboseLogger, it does not extend AbstractLogger, and none of its ten
 * methods calls format. A malformed message or a null argument is accepted at every level without
 * throwing.
 */
package com.torvora.smartlocksdk.log;

/**
 * A {@link Logger} whose methods take no action.
 */
final class NoOpLogger implements Logger {

    /**
     * Empty body: the message and params are neither formatted nor inspected.
     */
    @Override
    public final void trace(String message, Object... params) {
    }

    @Override
    public final void debug(String message, Object... params) {
    }

    @Override
    public final void info(String message, Object... params) {
    }

    @Override
    public final void warn(String message, Object... params) {
    }

    @Override
    public final void error(String message, Object... params) {
    }

    @Override
    public final void notice(String message, Object... params) {
    }

    @Override
    public final void alert(String message, Object... params) {
    }

    @Override
    public final void critical(String message, Object... params) {
    }

    @Override
    public final void fatal(String message, Object... params) {
    }

    @Override
    public final void emergency(String message, Object... params) {
    }
}
