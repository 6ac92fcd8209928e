/*
 * Builds an AES-mode card command and reads the lock's unlock reply to it. The constructor checks
 * field lengths and ranges and packs the fields into one payload. It stores the 16-byte data key,
 * then runs the inherited setVersion, setMode, enableFlag, setPayload and build chain, so
 * getResult already holds the frame when construction returns. parse later decodes the reply with
 * the same key.
 */
package com.torvora.smartlocksdk.protocol.cipher;

import com.torvora.smartlocksdk.util2.HexUtil;
import com.torvora.smartlocksdk.frame.response.Reply;
import com.torvora.smartlocksdk.frame.response.UnlockReply;

public final class CardPacket extends PacketBuilder {

    /**
     * A card type
     */
    public static final int TYPE_CARD_A = 0;

    /**
     * B card type
     */
    public static final int TYPE_CARD_B = 1;

    private static final int VERSION = 0x040D;

    private static final int KEY_LENGTH = 32;

    private static final int MIN_VALUE = 1;
    private static final int MIN_COUNT = 4;
    private static final int MAX_COUNT = 10;
    private static final int ONE_BYTE = 1;
    private static final int TOKEN_LENGTH = 8;
    private static final int SERIAL_LENGTH = 4;
    private static final int MAX_INDEX = 20;

    public CardPacket(byte[] userId, byte[] adminId, byte[] deviceId, byte[] opt1,
                      int startTime, int endTime, int option1, byte[] opt2, byte[] token,
                      byte[] nonce, byte[] salt, byte[] serial, byte type, byte[] dataKey) {
        super(userId, adminId, deviceId);

        // startTime must be 1..20 and option1 4..10. endTime and opt2 get no check, and the byte
        // casts below keep only the low 8 bits, so an endTime of 300 is sent as 44.
        if (opt1.length != KEY_LENGTH
                || startTime < MIN_VALUE || startTime > MAX_INDEX
                || option1 < MIN_COUNT || option1 > MAX_COUNT
                || token.length != TOKEN_LENGTH
                || nonce.length != TOKEN_LENGTH
                || salt.length != SERIAL_LENGTH
                || serial.length != SERIAL_LENGTH
                || dataKey.length != 16) {
            throw new IllegalArgumentException("");
        }

        // The payload is 124 bytes plus opt2, and concat skips a null opt2. With no opt2,
        // setPayload pads 124 to 128; a 4-byte opt2 gives exactly 128. The data key is stored
        // after this so that build can encrypt with it.
        byte[] payload = concat(
                userId,
                adminId,
                opt1,
                new byte[]{(byte) startTime},
                new byte[]{(byte) endTime},
                new byte[]{(byte) option1},
                opt2,
                token,
                nonce,
                salt,
                serial,
                new byte[]{type}
        );

        // 设置加密数据key
        this.key = dataKey;
        // 设置版本号
        setVersion(VERSION)
                // 设置数据采用AES加密
                .setMode(MODE_AES_KEY)
                // 设置标志位
                .enableFlag()
                // 设置载荷
                .setPayload(payload)
                // 协议包的构造
                .build();
    }

    @Override
    protected final PacketBuilder build() {
        // flagSet is not required, so build accepts a packet without enableFlag but not one
        // missing version, mode or payload.
        if (!headerSet || !modeSet || !payloadSet) {
            throw new IllegalArgumentException("参数设置不完全");
        }
        return super.build();
    }

    @Override
    public final Reply parse(byte[] bin) {
        UnlockReply reply = new UnlockReply(bin);

        if (reply.isSuccess()) {
            // 数据解密
            byte[] data = reply.decode(bin, this.key);
            HexUtil.bytesToHex(data);

            // Only a successful reply is decoded. payload takes the 32 bytes starting at 0x28
            // (40), and a failed reply is returned without payload being assigned.
            reply.payload = Reply.copyRange(data, 0x28, 32);
        }

        return reply;
    }

    // 与parse相同，返回具体的应答类型
    private UnlockReply parseUnlockReply(byte[] bin) {
        UnlockReply reply = new UnlockReply(bin);

        if (reply.isSuccess()) {
            byte[] data = reply.decode(bin, this.key);
            HexUtil.bytesToHex(data);

            reply.payload = Reply.copyRange(data, 0x28, 32);
        }

        return reply;
    }

}
