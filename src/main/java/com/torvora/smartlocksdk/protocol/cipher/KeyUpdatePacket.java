/*
 * Builds a plain-mode key update that carries a 32-byte lock code and a 128-byte block after the
 * user and admin IDs, and parses the pairing reply. This class assigns no key: build takes the
 * xorWithSeed path, and parse hands the inherited key field to decode.
 */
package com.torvora.smartlocksdk.protocol.cipher;

import com.torvora.smartlocksdk.util2.HexUtil;
import com.torvora.smartlocksdk.frame.response.PairingReply;
import com.torvora.smartlocksdk.frame.response.Reply;

/**
 * 密钥更新
 */
public final class KeyUpdatePacket extends PacketBuilder {

    private static final int VERSION = 0x0206;

    private static final int KEY_LENGTH = 32;
    private static final int PAYLOAD_LENGTH = 128;

    public KeyUpdatePacket(byte[] userId, byte[] adminId, byte[] deviceId, byte[] lockCode,
                           byte[] payload) {
        super(userId, adminId, deviceId);

        if (lockCode.length != KEY_LENGTH || payload.length != PAYLOAD_LENGTH) {
            throw new IllegalArgumentException("");
        }

        // The body is 32+32+32+128 = 224 bytes, exactly 14 AES blocks, so setPayload adds no
        // padding.
        byte[] body = concat(
                userId,
                adminId,
                lockCode,
                payload
        );

        setVersion(VERSION)
                .setMode(MODE_PLAIN)
                .setPayload(body)
                .build();
    }

    /**
     * 解析响应数据包
     *
     * @param bin 响应原始数据
     * @return PairingReply
     */
    @Override
    public final Reply parse(byte[] bin) {
        PairingReply reply = new PairingReply(bin);

        if (reply.isSuccess()) {
            // 数据解密
            byte[] data = reply.decode(bin, this.key);
            HexUtil.bytesToHex(data);

            reply.payload = Reply.copyRange(data, 0x28, 32);

            // checksum here is 128 bytes starting at 0x48 (72), four times the 32 bytes the other
            // reply parsers read.
            reply.checksum = Reply.copyRange(data, 0x48, 128);
        }

        return reply;
    }

    // 与parse相同，返回具体的应答类型
    private PairingReply parsePairingReply(byte[] bin) {
        PairingReply reply = new PairingReply(bin);

        if (reply.isSuccess()) {
            byte[] data = reply.decode(bin, this.key);
            HexUtil.bytesToHex(data);

            reply.payload = Reply.copyRange(data, 0x28, 32);

            reply.checksum = Reply.copyRange(data, 0x48, 128);
        }

        return reply;
    }

}
