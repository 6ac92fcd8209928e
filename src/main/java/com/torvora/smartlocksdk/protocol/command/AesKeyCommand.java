/*
 * Sends a 16-byte AES key to the lock and reads the reply. transmit parses a decimal lock id and a
 * hex key string and stores the key in a static field. It builds a type 1 frame, masks the first 8
 * bytes with xorWithKey and AES-encrypts the other 96 with that key. It checks that the ciphertext
 * decrypts before returning header plus ciphertext. getFrameType unmasks the reply header, reads
 * byte 5 as a status and, on zero, decrypts the next 96 bytes with the stored key. transmit must
 * therefore run before any reply is parsed.
 */
package com.torvora.smartlocksdk.protocol.command;

import com.torvora.smartlocksdk.crypto.AesUtil;
import com.torvora.smartlocksdk.packet.BasePacket;
import com.torvora.smartlocksdk.packet.Packet;
import com.torvora.smartlocksdk.protocol.FrameBuilder;
import com.torvora.smartlocksdk.protocol.PayloadFrameDecoder;
import com.torvora.smartlocksdk.util.CryptoUtils;
import com.torvora.smartlocksdk.util2.HexUtil;

/**
 * 设备锁aes密钥
 */
public class AesKeyCommand extends PayloadFrameDecoder {

    private static final String TAG = AesKeyCommand.class.getSimpleName();
    /**
     * Set only in transmit and read when decoding, so all instances share one key and the latest
     * transmit call sets it.
     */
    private static byte[] aesKey;

    /**
     * 解码信息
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
        // Both params must be Strings: the lock id in decimal and the key in hex.
        if (null == params || params.length < 2) {
            errorCode = 57441;
            return null;
        }

        String lockIdStr = (String) params[0];
        String aesKeyStr = (String) params[1];
        try {
            aesKey = CryptoUtils.hexToBytes(aesKeyStr);
        } catch (Exception e) {
            new StringBuilder("Get aes key exception:").append(e.toString());
            errorCode = 57441;
            return null;
        }

        // get lock_id value from lockIdStr
        int lockId = 0;
        try {
            // buildFrame also requires this value to be at least 16.
            lockId = Integer.parseInt(lockIdStr);
        } catch (NumberFormatException e) {
            errorCode = 57441;
            return null;
        }

        // The decoded key must be exactly 16 bytes; any other length records 49424.
        if (aesKey == null || aesKey.length != 16) {
            errorCode = 49424;
        } else {
            /***************数据帧组帧***************/
            new FrameBuilder(publicKey, encryptKey);
            if(57344 == errorCode){
                byte[] bs = FrameBuilder.buildFrame((byte) 1, lockId, numberSequence, 64, 1, 1, 0);
                (new Object[1])[0] = HexUtil.bytesToHex(bs);
                // Splits the 104-byte frame into an 8-byte header, masked only by xorWithKey, and
                // a 96-byte body that is encrypted.
                byte[] header = new byte[8];
                System.arraycopy(bs, 0, header, 0, 8);
                byte[] payload = new byte[bs.length - 8];
                System.arraycopy(bs, 8, payload, 0, payload.length);
                byte[] postHeader = CryptoUtils.xorWithKey(header);
                AesUtil.encrypt(aesKey, aesKey);
                byte[] encrytedPayload = AesUtil.encrypt(payload, aesKey);
                if (null == encrytedPayload) {
                    errorCode = 54019;
                } else {
                    /*****************验证是否加密解密成功****************/
                    byte[] decryptedPayload = AesUtil.decrypt(encrytedPayload, aesKey);
                    // The round-trip result is only tested for null. A failed decrypt records
                    // 54018 and nothing is returned to send.
                    if (null == decryptedPayload) {
                        errorCode = 54018;
                    } else {
                        // The 8 masked header bytes followed by the ciphertext, whose length is
                        // whatever AesUtil returns for the 96-byte body.
                        byte[] sendData = new byte[postHeader.length + encrytedPayload.length];
                        System.arraycopy(postHeader, 0, sendData, 0, postHeader.length);
                        System.arraycopy(encrytedPayload, 0, sendData, postHeader.length, encrytedPayload.length);
                        return sendData;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Same framing as transmit, but with the key passed in rather than read from the static field.
     */
    private static byte[] encodeFrame(int lockId, int numberSequence, byte[] publicKey, byte[] encryptKey, byte[] aesKey) {
        if (aesKey == null || aesKey.length != 16) {
            errorCode = 49424;
        } else {
            /***************数据帧组帧***************/
            new FrameBuilder(publicKey, encryptKey);
            if(57344 == errorCode){
                byte[] bs = FrameBuilder.buildFrame((byte) 1, lockId, numberSequence, 64, 1, 1, 0);
                (new Object[1])[0] = HexUtil.bytesToHex(bs);
                byte[] header = new byte[8];
                System.arraycopy(bs, 0, header, 0, 8);
                byte[] payload = new byte[bs.length - 8];
                System.arraycopy(bs, 8, payload, 0, payload.length);
                byte[] postHeader = CryptoUtils.xorWithKey(header);
                AesUtil.encrypt(aesKey, aesKey);
                byte[] encrytedPayload = AesUtil.encrypt(payload, aesKey);
                if (null == encrytedPayload) {
                    errorCode = 54019;
                } else {
                    /*****************验证是否加密解密成功****************/
                    byte[] decryptedPayload = AesUtil.decrypt(encrytedPayload, aesKey);
                    if (null == decryptedPayload) {
                        errorCode = 54018;
                    } else {
                        byte[] sendData = new byte[postHeader.length + encrytedPayload.length];
                        System.arraycopy(postHeader, 0, sendData, 0, postHeader.length);
                        System.arraycopy(encrytedPayload, 0, sendData, postHeader.length, encrytedPayload.length);
                        return sendData;
                    }
                }
            }
        }
        return null;
    }

    /**
     * 帧解码
     */
    public final Packet getFrameType(byte[] sendInfo) {
        BasePacket base = null;
        try {
            byte[] header = new byte[8];
            System.arraycopy(sendInfo, 0, header, 0, 8);
            // Expects at least 104 input bytes: an 8-byte header and then 96 encrypted bytes.
            // Shorter input throws and becomes 57441.
            byte[] encrypted = new byte[96];
            System.arraycopy(sendInfo, 8, encrypted, 0, encrypted.length);
            byte[] plain = CryptoUtils.xorWithKey(header);// 计算xor
            // Status byte at index 5 of the unmasked header. Zero means success; any other value
            // stays in errorCode as a signed byte, so 0x81 becomes -127.
            errorCode = plain[5];
            if (0 == errorCode) {
                /******************数据帧解帧********************/
                byte[] realData = AesUtil.decrypt(encrypted, aesKey);
                if (realData != null) {
                    if (payload == null) {
                        payload = new byte[32];
                    }
                    byte[] eKey = new byte[32];
                    // Bytes 32..63 of the plaintext go into the reused payload array and bytes
                    // 64..95 into eKey, so the plaintext must be at least 96 bytes.
                    System.arraycopy(realData, 32, payload, 0, payload.length);
                    System.arraycopy(realData, 32 + payload.length, eKey, 0, 32);

                    base = new BasePacket(payload, eKey);
                } else {
                    errorCode = 54018;
                }
            } else {
                new StringBuilder("ErrorNumber: ").append(errorCode);
                errorCode = plain[5];
            }
        } catch (Exception e) {
            errorCode = 57441;
        }
        return base;
    }
}
