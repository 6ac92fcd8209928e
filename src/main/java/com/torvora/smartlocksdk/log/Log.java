package com.torvora.smartlocksdk.log;

/**
 * Static entry point that forwards log calls to the configured
 * {@link Logger}.
 *
 * @see Logger
 * @see LoggerFactory
 */
public final class Log {

    /**
     * The underlying logger all calls are forwarded to.
     */
    private static Logger logger;
    
    static {
        logger = LoggerFactory.getDefaultLogger();
    }

    /**
     * Enabled flag, only read and written through its accessors.
     */
    private static boolean enabled;
    
    static {
        enabled = false;
    }

    /**
     * Whether <code>fatal()</code> and <code>emergency()</code> calls are
     * forwarded to the underlying logger.
     */
    private static boolean extended;
    
    static {
        extended = false;
    }

    /**
     * Sets the underlying logger.
     * 
     * @param logger the logger to which log calls should route
     * @throws NullPointerException if the given logger is <code>null</code>
     */
    private static void setLogger(Logger logger) {
        if (logger == null) {
            throw new NullPointerException("Logger may not be null.");
        }
        Log.logger = logger;
    }

    /**
     * @return the currently configured logger
     */
    private static Logger getLogger() {
        return Log.logger;
    }

    /**
     * @return the enabled flag
     */
    private static boolean isEnabled() {
        return Log.enabled;
    }

    /**
     * @param enabled the new value of the enabled flag
     */
    private static void setEnabled(boolean enabled) {
        Log.enabled = enabled;
    }

    /**
     * Forwards the message and optional format arguments to the logger.
     */
    private static void trace(String message, Object... objects) {
        logger.trace(message, objects);
    }

    /**
     * Forwards the message and optional format arguments to the logger.
     */
    private static void debug(String message, Object... objects) {
        logger.debug(message, objects);
    }

    /**
     * Forwards the message and optional format arguments to the logger.
     */
    private static void info(String message, Object... objects) {
        logger.info(message, objects);
    }

    /**
     * Forwards the message and optional format arguments to the logger.
     */
    private static void warn(String message, Object... objects) {
        logger.warn(message, objects);
    }

    /**
     * Forwards the message and optional format arguments to the logger.
     */
    private static void error(String message, Object... objects) {
        logger.error(message, objects);
    }

    /**
     * Forwards the message and optional format arguments to the logger.
     */
    private static void notice(String message, Object... objects) {
        logger.notice(message, objects);
    }

    /**
     * Forwards the message and optional format arguments to the logger.
     */
    private static void alert(String message, Object... objects) {
        logger.alert(message, objects);
    }

    /**
     * Forwards the message and optional format arguments to the logger.
     */
    private static void critical(String message, Object... objects) {
        logger.critical(message, objects);
    }

    /**
     * Forwards the message to the logger if extended logging is on;
     * exceptions are swallowed.
     */
    private static void fatal(String message, Object... objects) {
        try {
            if (extended) {
                logger.fatal(message, objects);
            }
        } catch (Exception e) {
            // do nothing
        }
    }

    /**
     * Forwards the message to the logger if extended logging is on;
     * exceptions are swallowed.
     */
    private static void emergency(String message, Object... objects) {
        try {
            if (extended) {
                logger.emergency(message, objects);
            }
        } catch (Exception e) {
            // do nothing
        }
    }

    private Log() {
    }

    /**
     * Disables forwarding of <code>fatal()</code> and <code>emergency()</code>
     * calls.
     */
    public static void disableExtended() {
        extended = false;
    }
}
