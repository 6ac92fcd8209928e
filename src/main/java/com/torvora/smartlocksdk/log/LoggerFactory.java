package com.torvora.smartlocksdk.log;

public final class LoggerFactory {

    private final static Logger2 noOpLogger = new NoOpLogger();
    private final static Logger2 verboseLogger = new VerboseLogger();
    private final static Logger2 errorLogger = new ErrorLogger();

    /**
     * @return the shared NoOpLogger
     * @see NoOpLogger
     */
    private static Logger2 getNoOpLogger() {
        return noOpLogger;
    }

    /**
     * @return the shared VerboseLogger
     * @see VerboseLogger
     */
    private static Logger2 getVerboseLogger() {
        return verboseLogger;
    }

    /**
     * @return the shared ErrorLogger
     * @see ErrorLogger
     */
    public static Logger2 getDefaultLogger() {
        return errorLogger;
    }

    private LoggerFactory() {
    }
}
