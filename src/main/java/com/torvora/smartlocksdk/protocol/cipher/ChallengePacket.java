/*
 * Builds an AES-mode challenge response that carries a 32-byte next lock code and a 4-byte serial,
 * and parses the session reply with the same 16-byte data key. enableFlag is never called, so
 * header byte 9 stays 0.
 */
package com.torvora.smartlocksdk.protocol.cipher;

import com.torvora.smartlocksdk.util2.HexUtil;
import com.torvora.smartlocksdk.frame.response.Reply;
import com.torvora.smartlocksdk.frame.response.SessionReply;

/**
 * 挑战应答
 */
public final class ChallengePacket extends PacketBuilder {

    private static final int KEY_LENGTH = 32;
    private static final int SERIAL_LENGTH = 4;

    private static final int VERSION = 0x0522;

    public ChallengePacket(byte[] userId, byte[] adminId, byte[] deviceId, byte[] nextLockCode,
                           byte[] serial, byte[] dataKey) {
        super(userId, adminId, deviceId);

        if (nextLockCode.length != KEY_LENGTH
                || serial.length != SERIAL_LENGTH
                || dataKey.length != 16) {
            throw new IllegalArgumentException("");
        }

        // The payload is 32+32+32+4 = 100 bytes, which setPayload zero-pads to 112 to fill whole
        // AES blocks.
        byte[] payload = concat(
                userId,
                adminId,
                nextLockCode,
                serial
        );

        // 设置加密数据key
        this.key = dataKey;
        // 设置版本号
        setVersion(VERSION)
                // 设置数据采用AES加密
                .setMode(MODE_AES_KEY)
                // 设置载荷
                .setPayload(payload)
                // 协议包的构造
                .build();
    }

    /**
     * 解析响应数据包
     *
     * @param bin 响应原始数据
     * @return SessionReply
     */
    @Override
    public final Reply parse(byte[] bin) {
        SessionReply reply = new SessionReply(bin);

        // Decoding runs before the success check, so data is produced even for a failed reply.
        byte[] data = reply.decode(bin, key);
        HexUtil.bytesToHex(data);

        if (reply.isSuccess()) {
            reply.payload = Reply.copyRange(data, 0x28, 32);

            // checksum is the 32 bytes at 0x48 (72), directly after the 32-byte payload at 0x28.
            reply.checksum = Reply.copyRange(data, 0x48, 32);
        }

        return reply;
    }

    // 与parse相同，返回具体的应答类型
    private SessionReply parseSessionReply(byte[] bin) {
        SessionReply reply = new SessionReply(bin);

        byte[] data = reply.decode(bin, key);
        HexUtil.bytesToHex(data);

        if (reply.isSuccess()) {
            reply.payload = Reply.copyRange(data, 0x28, 32);

            reply.checksum = Reply.copyRange(data, 0x48, 32);
        }

        return reply;
    }

}
