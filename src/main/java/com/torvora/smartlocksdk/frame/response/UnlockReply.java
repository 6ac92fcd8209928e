/*
 * Response frame that keeps a public payload and a private checksum. The checksum is only
 * reachable through the private getAckSequence, and the setters store references unchanged.
 */
package com.torvora.smartlocksdk.frame.response;

/**
 * 解锁帧
 */
public final class UnlockReply extends Reply {

    public byte[] payload;
    private byte[] checksum;

    public UnlockReply(byte[] frame) {
        super(frame);
    }

    private byte[] getSequence() {
        return payload;
    }

    private byte[] getAckSequence() {
        return checksum;
    }

    private void readType(byte[] payload) {
        this.payload = payload;
    }

    private void readTypeByte(byte[] checksum) {
        this.checksum = checksum;
    }

}
