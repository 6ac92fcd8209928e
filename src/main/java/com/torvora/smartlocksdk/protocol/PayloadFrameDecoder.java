/*
 * Adds a payload byte array to FrameDecoder; it is null until a subclass or another class in the
 * package sets it.
 */
package com.torvora.smartlocksdk.protocol;

/**
 * 具有Payload元素的帧解码
 *
 */
public class PayloadFrameDecoder extends FrameDecoder {
    /**
     * payload
     */
    protected byte[] payload = null;

    /**
     * 获取payload
     */
    private byte[] getPayload() {
        return payload;
    }
}
