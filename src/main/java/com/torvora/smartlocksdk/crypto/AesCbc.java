/*
 * Encrypts and decrypts strings with AES in CBC mode with PKCS5 padding, and carries the
 * ciphertext as hex text through HexUtil. Both public methods build a new Cipher through
 * createCipher. That method uses the same 16-byte IV on every call, so a given key and plaintext
 * always give the same hex output. Any checked crypto failure becomes a null return.
 */
package com.torvora.smartlocksdk.crypto;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import com.torvora.smartlocksdk.util2.HexUtil;

/**
 * AES/CBC 加解密
 */
public final class AesCbc {

    /**
     * 加密
     * @param data 数据明文
     * @param key AES密钥
     * @return 加密结果
     */
    public static String encryptAesCbc(String data, byte[] key) {
        String encrypted = null;
        try {
            Cipher cipher = createCipher(key, Cipher.ENCRYPT_MODE);
            // getBytes() uses the platform default charset, and decryptAesCbc rebuilds the String
            // with that same default, so both sides must run with matching defaults. A null data
            // throws NullPointerException, which the catch clause does not cover.
            byte[] dataEnc = cipher.doFinal(data.getBytes());
            encrypted = HexUtil.bytesToHex(dataEnc);
        } catch (NoSuchAlgorithmException | NoSuchPaddingException | InvalidKeyException | BadPaddingException
                | IllegalBlockSizeException | InvalidAlgorithmParameterException e) {
            return null;
        }
        return encrypted;
    }

    /**
     * 解密
     * @param data 数据密文
     * @param key AES密钥
     * @return 解密结果
     */
    public static String decryptAesCbc(String data, byte[] key) {
        String decrypted = null;
        try {
            Cipher cipher = createCipher(key, Cipher.DECRYPT_MODE);
            byte[] dataDec = cipher.doFinal(HexUtil.hexToBytes(data));// 注意此处长度必须为 32 倍数 (而不是16倍数)
            decrypted = new String(dataDec);
        } catch (NoSuchAlgorithmException | NoSuchPaddingException | InvalidKeyException | BadPaddingException
                | IllegalBlockSizeException | InvalidAlgorithmParameterException e) {
            return null;
        }
        return decrypted;
    }

    /**
     * AES 加解密算法
     * @param key AES密钥
     * @param mode 模式（加密、解密）
     * @return AES 加解密
     * @throws NoSuchAlgorithmException
     * @throws NoSuchPaddingException
     * @throws InvalidKeyException
     * @throws InvalidAlgorithmParameterException
     */
    private static Cipher createCipher(byte[] key, int mode) throws NoSuchAlgorithmException, NoSuchPaddingException, InvalidKeyException, InvalidAlgorithmParameterException {
        // The key length picks the AES variant. A length other than 16, 24 or 32 bytes fails in
        // init with InvalidKeyException, which callers see as a null result.
        SecretKeySpec secretKey = new SecretKeySpec(key, "AES");
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        byte[] tempIvArray = new byte[16];
        IvParameterSpec iv = new IvParameterSpec(tempIvArray);
        cipher.init(mode, secretKey, iv);
        return cipher;
    }
}
