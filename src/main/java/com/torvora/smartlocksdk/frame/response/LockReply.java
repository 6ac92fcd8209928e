/*
 * Response frame that holds one public payload array beside what Reply parses from the frame.
 */
package com.torvora.smartlocksdk.frame.response;

/**
 * 上锁帧
 */
public final class LockReply extends Reply {

    public byte[] payload;

    public LockReply(byte[] frame) {
        super(frame);
    }

    private byte[] getSequence() {
        return payload;
    }

    private void readType(byte[] payload) {
        this.payload = payload;
    }

}
