/*
 * Keeps the user's RSA key pair in u_public.pem and u_private.pem and decides when to replace it.
 * hasUsableKeys first checks that both files exist and that the public file holds at least 128
 * bytes. It then loads both keys and runs an encrypt-then-decrypt probe. If either step fails, it
 * generates a new pair with RsaUtil and saves it through FileKeyStorage. The public file holds
 * only modulus bytes, while the private file holds the encoded private key.
 */
package com.torvora.smartlocksdk.crypto;

import java.security.KeyPair;
import java.security.interfaces.RSAPrivateKey;
import java.security.interfaces.RSAPublicKey;

import com.torvora.smartlocksdk.storage.FileKeyStorage;
import com.torvora.smartlocksdk.util2.CryptoUtil;

/**
 * RSA密钥管理
 */
public class RsaKeyManager {
    private static final String TAG = RsaKeyManager.class.getSimpleName();

    private static boolean saveKeyPair() {
        boolean ret = false;
        KeyPair kp = null;
        kp = RsaUtil.generateKeyPair();
        if (kp != null) {
            RSAPublicKey publicKey = (RSAPublicKey) kp.getPublic();
            if (publicKey != null) {
                // The public half is written first, and its result gates the private save below. A
                // failed public write therefore leaves the private file untouched and returns
                // false.
                ret = new FileKeyStorage().save("u_public.pem", RsaUtil.getModulusBytes(publicKey));
            }else {
                ret = false;
            }
            RSAPrivateKey privateKey = (RSAPrivateKey) kp.getPrivate();
            if(ret && new FileKeyStorage().save("u_private.pem", privateKey.getEncoded()))
            {
                ret = true;
            }else {
                ret = false;
            }
        }else {
            ret=false;
        }
        return ret;
    }

    /**
     * 解析RSA公钥
     *
     * @param  publicKey RSA公钥
     * @return 公钥
     */
    private static RSAPublicKey parsePublicKey(byte[] publicKey) {
        // Only an input of exactly 128 bytes is passed on to RsaUtil. Null or any other length
        // returns null.
        if (publicKey == null || publicKey.length != 128) {
            return null;
        }
        return RsaUtil.parsePublicKey(publicKey);
    }

    /**
     * 本地用户 RSA 密钥可用，或重新生成并保存成功
     * @return T表示 密钥可用
     */
    public static boolean hasUsableKeys() {
        boolean ret = false;
        // 本地 RSA 公钥、私钥 都存在，是否可用
        if (hasPrivateKeyFile() && hasValidPublicKeyFile()) {
            ret = true;
        }
        // 本地 RSA 公钥 私钥存在，且可用 or 获取 最新的 RSA 公钥、私钥
        if (!ret || !checkRsaRoundTrip()) {
            ret = saveKeyPair();
        }
        return ret;
    }

    /**
     * 判断 公钥、私钥 是否都存在
     * 存在，true；
     * 不存在，false；
     * @return
     */
    private static boolean hasStoredKeyFiles() {
        boolean ret = false;
        if (hasPrivateKeyFile()) {
            if (hasValidPublicKeyFile()) {
                ret = true;
            }
        }
        return ret;
    }

    /**
     * 判断 公钥、私钥 加解密 是否一致
     * 不一致，false；其余情况（含异常），true；
     * @return
     */
    private static boolean checkRsaRoundTrip() {
        boolean ret = true;
        RSAPublicKey publicKey = loadUserPublicKey();
        RSAPrivateKey privateKey = loadUserPrivateKey();
        try {
            // The probe text is encoded and decoded with the platform default charset on both
            // sides, so the comparison does not depend on which charset that is.
            byte[] s = "test-0123456789-String".getBytes();
            byte[] enc = RsaUtil.encrypt(publicKey, s);
            byte[] dec = RsaUtil.decryptWithPrivateKey(privateKey, enc);
            if (dec == null || !"test-0123456789-String".equals(new String(dec))) {
                ret = false;
            }
        } catch (Exception e) {
            new StringBuilder("[checkUserRsaEnable] e:").append(e.getMessage());
        }
        return ret;
    }

    /** 公钥有效 */
    private static boolean hasValidPublicKeyFile() {
        byte[] key = KeyFiles.readFile("u_public.pem");
        // Only the length is checked here, so a file of 128 bytes or more passes even if it would
        // not parse.
        return (key != null && key.length >= 128);
    }

    /** 私钥存在 */
    private static boolean hasPrivateKeyFile() {
        return KeyFiles.readFile("u_private.pem") != null;
    }

    /** 服务器 公钥 存在 */
    private static boolean hasServerPublicKeyFile() {
        return KeyFiles.readFile("s_public.pem") != null;
    }

    /** 获取用户 私钥 */
    public static RSAPrivateKey loadUserPrivateKey() {
        RSAPrivateKey ret = null;
        byte[] key = KeyFiles.readFile("u_private.pem");
        ret = (key == null ? null : RsaUtil.parsePrivateKey(key));
        return ret;
    }

    /** 从文件 载入 公钥 */
    private static RSAPublicKey loadPublicKeyFile(String filePath) {
        RSAPublicKey ret = null;
        if (filePath != null) {
            byte[] bytes = KeyFiles.readFile(filePath);
            if (bytes != null) {
                ret = RsaUtil.parsePublicKey(bytes);
            }
        }
        return ret;
    }

    /** 生成 随机字节，并用密钥 混淆 */
    private static byte[] generateMaskedBytes(int length) {
        byte[] masked = null;
        // A length outside 0 to 1024 gives null, and so does a random buffer that comes back with
        // the wrong length.
        if (length < 0 || length > 1024) {
            masked = null;
        } else {
            byte[] bytes = RandomUtil.randomBytes(length);
            if (bytes != null && bytes.length == length) {
                byte[] key = CryptoUtil.getMaskKey();
                if (key != null) {
                    // There is one XOR per key byte. At step n the target index is |bytes[n] %
                    // length| and the key index is |bytes[n]² % key.length|. Example: with length
                    // 16, key length 8 and bytes[0] = -5, index is 5 and keyIndex is 25 % 8 = 1,
                    // so bytes[5] ^= key[1]. An earlier XOR can change bytes[n] before it is read.
                    for (int n = 0; n < key.length; n++) {
                        int index = Math.abs(bytes[n] % bytes.length);
                        int num1 = bytes[n];
                        int num2 = bytes[n];
                        int keyIndex = Math.abs(num1 * num2 % key.length);
                        bytes[index] ^= key[keyIndex];
                    }
                }
                masked = bytes;
            }
        }
        return masked;
    }

    /**
     * 载入 用户 公钥
     * @return 用户 RSA 公钥
     */
    public static RSAPublicKey loadUserPublicKey() {
        RSAPublicKey ret = null;
        byte[] key = KeyFiles.readFile("u_public.pem");
        ret = (key == null ? null : RsaUtil.parsePublicKey(key));
        return ret;
    }
}
