/*
 * Holds a payload array and a checksum array for a session response frame, alongside the type that
 * Reply reads in its constructor.
 */
package com.torvora.smartlocksdk.frame.response;

/**
 * 响应帧通信
 */
public final class SessionReply extends Reply {

    /** 载荷 */
    public byte[] payload;
    /** 校验 */
    public byte[] checksum;

    public SessionReply(byte[] frame) {
        super(frame);
    }

    private byte[] getSequence() {
        return payload;
    }

    private byte[] getAckSequence() {
        return checksum;
    }

    /** 解析数据域 （载荷）*/
    private void readType(byte[] payload) {
        // Stores the reference as passed; no copy or parsing happens here.
        this.payload = payload;
    }

    /** 校验、加密 */
    private void readTypeByte(byte[] checksum) {

        this.checksum = checksum;
    }

}
