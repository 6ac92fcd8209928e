/*
 * Response frame with public payload and checksum arrays. getSequence and getAckSequence return
 * those arrays, not the int sequence numbers kept in Reply.
 */
package com.torvora.smartlocksdk.frame.response;

public final class PairingReply extends Reply {

    public byte[] payload;
    public byte[] checksum;

    public PairingReply(byte[] frame) {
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
