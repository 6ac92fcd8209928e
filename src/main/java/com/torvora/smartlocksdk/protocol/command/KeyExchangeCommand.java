/*
 * Sends a 384-byte key exchange body and decodes the lock's encrypted answer. transmit builds a
 * type 2 frame with no nonce, appends the body and masks the whole 488-byte run with xorWithSeed.
 * getFrameType unmasks the first 8 bytes and reads byte 5 as a status. On zero it AES-decrypts the
 * rest with the first 16 bytes of the key saved by transmit, then splits out two fields. transmit
 * must run first so that the key is set.
 */
package com.torvora.smartlocksdk.protocol.command;

import com.torvora.smartlocksdk.crypto.AesUtil;
import com.torvora.smartlocksdk.packet.LockIdStrRandomPacket;
import com.torvora.smartlocksdk.packet.Packet;
import com.torvora.smartlocksdk.protocol.FrameBuilder;
import com.torvora.smartlocksdk.protocol.PayloadFrameDecoder;
import com.torvora.smartlocksdk.util.CmdUtil;
import com.torvora.smartlocksdk.util2.CryptoUtil;
import com.torvora.smartlocksdk.util2.HexUtil;

/**
 * 密钥交换指令类
 */
public class KeyExchangeCommand extends PayloadFrameDecoder {

    private static final String TAG = KeyExchangeCommand.class.getSimpleName();
    /**
     * Static, so the key from the latest transmit call on any instance decrypts the next reply.
     */
    private static byte[] aesKey;

    /**
     * 解码交换结果
     */
    @Override
    public final Object parseResponse(byte[] data) {
        return getFrameType(data);
    }

    /**
     * 组装交换数据帧
     */
    @Override
    public final byte[] transmit(byte[] publicKey, byte[] encryptKey, int strSequence, Object... params) {
        // Too few params returns null with errorCode untouched. The params are a boxed Integer
        // lock id, the body and the key array.
        if (params.length < 3) {
            new StringBuilder("Args lenth error:").append(params.length);
            return null;
        }

        int lockId = 0;
        byte[] sendInfo = null;
        try {
            lockId = (int) params[0];
            sendInfo = (byte[]) params[1];
            aesKey = (byte[]) params[2];
        } catch (Exception e) {
            new StringBuilder("Get args exception:").append(e.toString());
            return null;
        }
        /***************数据帧组帧***************/
        new FrameBuilder(publicKey, encryptKey);
        byte[] sendData = null;
        if(sendInfo != null && 384 == sendInfo.length){
            if(57344 == errorCode){
                // The version field carries 384 + 64 = 448. Nonce 0 and expiry 0 skip bytes 24..27
                // and 28..35, which keep what the constructor left there.
                byte[] header = FrameBuilder.buildFrame((byte) 2, lockId, strSequence, sendInfo.length + 64, 1, 0, 0);
                // 104 + 384 = 488 bytes, all masked together; the other commands here that encrypt
                // mask only the header.
                sendData = new byte[header.length + sendInfo.length];
                System.arraycopy(header, 0, sendData, 0, header.length);
                System.arraycopy(sendInfo, 0, sendData, header.length, sendInfo.length);
                sendData = CryptoUtil.xorWithSeed(sendData);
            }else{
                new StringBuilder("ErrorNumber:").append(errorCode);
            }
        } else {
            if (sendInfo != null) {
                new StringBuilder("sendInfo:").append(HexUtil.bytesToHex(sendInfo));
                new StringBuilder("sendInfo.length:").append(sendInfo.length);
            }
            errorCode = 57441;
            new StringBuilder("ErrorNumber:").append(errorCode);
        }
        return sendData;
    }

    /**
     * 指令组包
     */
    private static byte[] encodeFrame(int lockId, int strSequence, byte[] publicKey, byte[] encryptKey, byte[] sendInfo) {
        /***************数据帧组帧***************/
        new FrameBuilder(publicKey, encryptKey);
        // Same steps as transmit after unpacking; it leaves aesKey untouched.
        byte[] sendData = null;
        if (sendInfo != null && 384 == sendInfo.length) {
            if (57344 == errorCode) {
                byte[] header = FrameBuilder.buildFrame((byte) 2, lockId, strSequence, sendInfo.length + 64, 1, 0, 0);
                sendData = new byte[header.length + sendInfo.length];
                System.arraycopy(header, 0, sendData, 0, header.length);
                System.arraycopy(sendInfo, 0, sendData, header.length, sendInfo.length);
                sendData = CryptoUtil.xorWithSeed(sendData);
            } else {
                new StringBuilder("ErrorNumber:").append(errorCode);
            }
        } else {
            if (null != sendInfo) {
                new StringBuilder("sendInfo:").append(HexUtil.bytesToHex(sendInfo));
                new StringBuilder("sendInfo.length:").append(sendInfo.length);
            }
            errorCode = 57441;
            new StringBuilder("ErrorNumber:").append(errorCode);
        }
        return sendData;
    }

    /**
     * 帧解码
     */
    public final Packet getFrameType(byte[] sendInfo) {
        /***************数据帧解帧***************/
        LockIdStrRandomPacket base2 = null;
        try {
            byte[] header = new byte[8];
            System.arraycopy(sendInfo, 0, header, 0, 8);
            byte[] plain = CryptoUtil.xorWithSeed(header);
            // A non-zero status stays in errorCode as a signed byte, and null is returned without
            // decrypting.
            errorCode = plain[5];
            if (0 == errorCode) {
                byte[] encrypted = new byte[(sendInfo.length - 8)];
                System.arraycopy(sendInfo, 8, encrypted, 0, encrypted.length);
                // Everything after the 8-byte header is decrypted, so the ciphertext length
                // follows the reply's length.
                byte[] decrytedInfo = AesUtil.decrypt(encrypted, CmdUtil.copyFirst16Bytes(aesKey));
                if (decrytedInfo == null) {
                    errorCode = 54018;
                } else {
                    if (payload == null) {
                        payload = new byte[32];
                    }
                    // payload takes plaintext bytes 32..63; fewer than 64 plaintext bytes throws
                    // and becomes 57441.
                    System.arraycopy(decrytedInfo, 32, payload, 0, payload.length);
                    byte[] eKey = new byte[32];
                    // eKey is copied from offset 64 but sized by the length minus 72, capped at
                    // 32. A 96-byte plaintext copies 24 bytes and leaves the last 8 zero, 104 or
                    // more copies 32, and 64..71 gives a negative count that throws and becomes
                    // 57441.
                    System.arraycopy(decrytedInfo, 32 + payload.length, eKey, 0, Math.min(decrytedInfo.length - 40 - 32, 32));
                    base2 = new LockIdStrRandomPacket(payload, eKey);
                }
            }
        } catch (Exception e) {
            errorCode = 57441;
        }
        return base2;
    }
}
