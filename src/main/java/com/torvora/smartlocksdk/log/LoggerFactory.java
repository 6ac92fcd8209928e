package com.torvora.smartlocksdk.log;

public final class LoggerFactory {

    private final static Logger noOpLogger = new NoOpLogger();
    private final static Logger verboseLogger = new VerboseLogger();
    private final static Logger errorLogger = new ErrorLogger();

    /**
     * @return the shared NoOpLogger
     * @see NoOpLogger
     */
    private static Logger getNoOpLogger() {
        return noOpLogger;
    }

    /**
     * @return the shared VerboseLogger
     * @see VerboseLogger
     */
    private static Logger getVerboseLogger() {
        return verboseLogger;
    }

    /**
     * @return the shared ErrorLogger
     * @see ErrorLogger
     */
    public static Logger getDefaultLogger() {
        return errorLogger;
    }

    private LoggerFactory() {
    }
}
