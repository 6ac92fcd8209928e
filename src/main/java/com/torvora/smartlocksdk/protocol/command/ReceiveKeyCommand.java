/*
 * Decodes a lock reply that has no AES layer. The whole input is unmasked with xorWithSeed and
 * byte 5 is read as the status. On zero, the 32-byte fields at offsets 40 and 72 become a
 * LockIdRandomPacket.
 */
package com.torvora.smartlocksdk.protocol.command;

import com.torvora.smartlocksdk.packet.LockIdRandomPacket;
import com.torvora.smartlocksdk.packet.Packet;
import com.torvora.smartlocksdk.util2.CryptoUtil;
import com.torvora.smartlocksdk.util2.HexUtil;

/**
 * 锁返回的解包类
 */
public class ReceiveKeyCommand extends UnimplementedCommand {

    private static final String TAG = ReceiveKeyCommand.class.getSimpleName();

    /**
     * 解码收到的信息
     */
    @Override
    public final Object parseResponse(byte[] data) {
        return getFrameType(data);
    }

    /**
     * 帧解码
     */
    @Override
    public final Packet getFrameType(byte[] sendInfo) {
        /***************数据帧解帧***************/
        LockIdRandomPacket base = null;
        try {
            byte[] plain = CryptoUtil.xorWithSeed(sendInfo);
            new StringBuilder("RECV:").append(HexUtil.bytesToHex(plain));
            // A non-zero status is kept in errorCode as a signed byte, and null is returned.
            if (plain[5] != 0) {
                errorCode = plain[5];
            } else {
                if (payload == null) {
                    payload = new byte[32];
                }
                // Needs at least 104 input bytes for both copies; shorter input throws and is
                // reported as 57441.
                System.arraycopy(plain, 40, payload, 0, 32);
                byte[] eKey = new byte[32];
                System.arraycopy(plain, 72, eKey, 0, 32);
                base = new LockIdRandomPacket(payload, eKey);
            }
        } catch (Exception e) {
            errorCode = 57441;
        }
        return base;
    }
}
