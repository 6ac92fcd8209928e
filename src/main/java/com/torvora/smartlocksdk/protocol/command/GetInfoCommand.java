/*
 * Builds the get-info request and wraps replies. transmit takes a lock id, a 212-byte body and an
 * AES key, which it keeps in a static field. It builds a type 1 frame and masks its first 8 bytes
 * with xorWithSeed. It then appends the body to the other 96 frame bytes and encrypts that run
 * into the message after the header. Replies go straight to checkHeader and are wrapped in a
 * FlagPacket.
 */
package com.torvora.smartlocksdk.protocol.command;

import com.torvora.smartlocksdk.crypto.AesUtil;
import com.torvora.smartlocksdk.packet.FlagPacket;
import com.torvora.smartlocksdk.packet.Packet;
import com.torvora.smartlocksdk.protocol.FrameBuilder;
import com.torvora.smartlocksdk.protocol.PayloadFrameDecoder;
import com.torvora.smartlocksdk.util2.CryptoUtil;
import com.torvora.smartlocksdk.util2.HexUtil;

/**
 * 获取锁信息
 */
public class GetInfoCommand extends PayloadFrameDecoder {

    private static final String TAG = GetInfoCommand.class.getSimpleName();
    private static byte[] aesKey;

    /**
     * 获取信息, 返回后解码
     */
    @Override
    public final Object parseResponse(byte[] data) {
        return getFrameType(data);
    }

    /**
     * 发送信息
     */
    @Override
    public final byte[] transmit(byte[] publicKey, byte[] encryptKey, int numberSequence, Object... params) {
        // Fewer than three params returns null without touching errorCode. params[0] must be a
        // boxed Integer, and params[1] and params[2] byte arrays. A cast failure also returns null
        // with errorCode unchanged.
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
            new StringBuilder("/////////////aesKey:").append(HexUtil.bytesToHex(aesKey));
        } catch (Exception e) {
            new StringBuilder("Get args exception:").append(e.toString());
            return null;
        }

        /**组帧*/
        new FrameBuilder(publicKey, encryptKey);
        // The constructor runs before the length check, so a body that is not 212 bytes replaces
        // the constructor's code with 57441.
        byte[] sendData = null;
        if (sendInfo != null && 212 == sendInfo.length) {
            if (57344 == errorCode) {
                /**组帧编码*/
                int payloadLength = sendInfo.length + 64 + 12;
                byte[] bizPacket = FrameBuilder.buildFrame((byte) 1, lockId, numberSequence, payloadLength, 1, 1, 0);
                // 104 + 288 - 64 = 328 bytes: 8 for the masked header and 320 for the encrypted
                // part.
                sendData = new byte[bizPacket.length + payloadLength - 64];
                /**对报文中的header部分进行变换*/
                byte[] header = new byte[8];
                System.arraycopy(bizPacket, 0, header, 0, 8);
                byte[] postHeader = CryptoUtil.xorWithSeed(header);
                System.arraycopy(postHeader, 0, sendData, 0, 8);
                // 288 + 32 - 12 = 308 bytes, exactly the 96 frame bytes after the header plus the
                // 212-byte body.
                byte[] postPayload = new byte[payloadLength + 32 - 12];
                System.arraycopy(bizPacket, 8, postPayload, 0, bizPacket.length - 8);
                System.arraycopy(sendInfo, 0, postPayload, bizPacket.length - 8, sendInfo.length);
                /**对报文中的payload部分需进行aes 进行加密*/
                byte[] encryptedPayload = AesUtil.encrypt(postPayload, aesKey);
                System.arraycopy(sendInfo, 0, sendData, 8, sendInfo.length);
                // The ciphertext starts at the same offset 8 and overwrites the body copied just
                // before. It must fit in the 320 bytes after the header.
                System.arraycopy(encryptedPayload, 0, sendData, 8, encryptedPayload.length);
            }
        } else {
            errorCode = 57441;
        }
        return sendData;
    }

    /**
     * 发送给锁组帧信息编码
     */
    private static byte[] encodeFrame(int lockId, int numberSequence, byte[] publicKey, byte[] encryptKey, byte[] sendInfo) {
        /**组帧*/
        new FrameBuilder(publicKey, encryptKey);
        // Same steps as transmit, but it encrypts with the static aesKey, so transmit must have
        // set it first.
        byte[] sendData = null;
        if (sendInfo != null && 212 == sendInfo.length) {
            if (57344 == errorCode) {
                /**组帧编码*/
                int payloadLength = sendInfo.length + 64 + 12;
                byte[] bizPacket = FrameBuilder.buildFrame((byte) 1, lockId, numberSequence, payloadLength, 1, 1, 0);
                sendData = new byte[bizPacket.length + payloadLength - 64];
                /**对报文中的header部分进行变换*/
                byte[] header = new byte[8];
                System.arraycopy(bizPacket, 0, header, 0, 8);
                byte[] postHeader = CryptoUtil.xorWithSeed(header);
                System.arraycopy(postHeader, 0, sendData, 0, 8);
                byte[] postPayload = new byte[payloadLength + 32 - 12];
                System.arraycopy(bizPacket, 8, postPayload, 0, bizPacket.length - 8);
                System.arraycopy(sendInfo, 0, postPayload, bizPacket.length - 8, sendInfo.length);
                /**对报文中的payload部分需进行aes 进行加密*/
                byte[] encryptedPayload = AesUtil.encrypt(postPayload, aesKey);
                System.arraycopy(sendInfo, 0, sendData, 8, sendInfo.length);
                System.arraycopy(encryptedPayload, 0, sendData, 8, encryptedPayload.length);
            }
        } else {
            errorCode = 57441;
        }
        return sendData;
    }

    /**
     * 帧解码
     */
    public static Packet getFrameType(byte[] sendInfo) {
        // No unmasking or decryption happens in this class; the packet depends only on
        // checkHeader.
        return new FlagPacket(checkHeader(sendInfo));
    }
}
