/*
 * Builds a plain-mode pass-through packet. It wraps up to 512 bytes of caller payload with a
 * 2-byte length field, a gateway byte and a 2-byte counter, and puts the salt and a one-byte nonce
 * into the header. parse returns null, so no reply object is produced from bin.
 */
package com.torvora.smartlocksdk.protocol.cipher;

import com.torvora.smartlocksdk.frame.response.Reply;

/**
 * 透传包
 */
public final class ExtendedPacket extends PacketBuilder {

    private static final int VERSION = 0x0700;

    private static final int SALT_LENGTH = 4;
    private static final int TAG_LENGTH = 2;
    private static final int MAX_PAYLOAD = 512;
    private static final int COUNTER_LENGTH = TAG_LENGTH;

    private ExtendedPacket(byte[] userId, byte[] adminId, byte[] deviceId, byte[] dataKey, byte gatewayId,
                           byte[] payload, byte[] counter, byte nonceValue, byte[] legacySalt) {
        super(userId, adminId, deviceId);

        // dataKey must be exactly 4 bytes and counter exactly 2. dataKey's bytes go into the body,
        // not into the key field. legacySalt needs at least 4 bytes for setSalt.
        if (dataKey.length != SALT_LENGTH || payload.length > MAX_PAYLOAD
                || counter.length != COUNTER_LENGTH) {
            throw new IllegalArgumentException("");
        }

        // payload length
        byte[] len = com.torvora.smartlocksdk.util.ByteUtils.longToBytes(payload.length, TAG_LENGTH);
        // gatewayId
        byte[] gw = {gatewayId};
        byte[] nonce = {nonceValue, 0, 0, 0};

        // The body is 73 bytes plus the payload. A 10-byte payload gives 83, padded to 96; the
        // 512-byte maximum gives 587, padded to 592.
        byte[] body = concat(
                userId,
                adminId,
                dataKey,
                len,
                gw,
                payload,
                counter
        );

        setVersion(VERSION)
                .setMode(MODE_PLAIN)
                .enableFlag()
                .setPayload(body)
                .setSalt(legacySalt)
                .setNonce(nonce)
                .build();
    }

    @Override
    public final Reply parse(byte[] bin) {
        return null;
    }

}
