/*
 * A contract of ten levelled methods, each taking a message and varargs arguments. Log forwards
 * its calls to the implementation LoggerFactory supplies, and forwards fatal and emergency only
 * when extended is set.
 */
package com.torvora.smartlocksdk.log;

public interface Logger {

    public void trace(String message, Object... objects);

    public void debug(String message, Object... objects);

    public void info(String message, Object... objects);

    public void warn(String message, Object... objects);

    public void error(String message, Object... objects);

    public void notice(String message, Object... objects);

    public void alert(String message, Object... objects);

    public void critical(String message, Object... objects);

    public void fatal(String message, Object... objects);

    public void emergency(String message, Object... objects);
}
