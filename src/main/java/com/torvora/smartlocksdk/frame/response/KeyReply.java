/*
 * Response frame that holds a payload array and a checksum array in public fields. The private
 * accessors and setters only return or store those references.
 */
package com.torvora.smartlocksdk.frame.response;

public final class KeyReply extends Reply {

    public byte[] payload;
    public byte[] checksum;

    public KeyReply(byte[] frame) {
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
