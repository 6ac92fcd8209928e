/*
 * Each of its ten level methods passes the message and params to AbstractLogger.format and drops
 * the result. LoggerFactory keeps one shared instance, which only its private getVerboseLogger
 * returns.
 */
package com.torvora.smartlocksdk.log;

final class VerboseLogger extends AbstractLogger {

    /**
     * The formatted string is discarded, so a call's only observable effect is an
     * IllegalFormatException from String.format when params are given and don't fit the message.
     */
    @Override
    public final void trace(String message, Object... objects) {
        format(message, objects);
    }

    @Override
    public final void debug(String message, Object... objects) {
        format(message, objects);
    }

    @Override
    public final void info(String message, Object... objects) {
        format(message, objects);
    }

    @Override
    public final void warn(String message, Object... objects) {
        format(message, objects);
    }

    @Override
    public final void error(String message, Object... objects) {
        format(message, objects);
    }

    @Override
    public final void notice(String message, Object... objects) {
        format(message, objects);
    }

    @Override
    public final void alert(String message, Object... objects) {
        format(message, objects);
    }

    @Override
    public final void critical(String message, Object... objects) {
        format(message, objects);
    }

    @Override
    public final void fatal(String message, Object... objects) {
        format(message, objects);
    }

    @Override
    public final void emergency(String message, Object... objects) {
        format(message, objects);
    }
}
