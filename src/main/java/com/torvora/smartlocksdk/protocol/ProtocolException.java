/*
 * A checked exception that carries only a message, so callers must catch it or declare it.
 */
package com.torvora.smartlocksdk.protocol;

/**
 * 协议异常
 *
 */
public final class ProtocolException extends Exception {

    /**
     * 序列化号
     */
    private static final long VERSION_ID = 533854566637735838L;

    public ProtocolException(String message) {
        super(message);
    }
}
