/*
 * Names the key files kept through FileKeyStorage and reads or writes raw key bytes in them. Each
 * save and each load creates its own FileKeyStorage.
 */
package com.torvora.smartlocksdk.crypto;

import java.security.interfaces.RSAPrivateKey;
import java.security.interfaces.RSAPublicKey;

import com.torvora.smartlocksdk.storage.FileKeyStorage;

/**
 * 获取 密钥 相关方法 工具类
 */
public final class KeyFiles {

    private static String serverPublicFileName() {
        return "s_public.pem";
    }

    private static String userPublicFileName() {
        return "u_public.pem";
    }

    private static String userPrivateFileName() {
        return "u_private.pem";
    }

    private static String lockFileName(String lockId) {
        // A null or empty lockId gives null; otherwise "A1", for example, gives "lock_A1.pem".
        if (lockId == null || lockId.length() <= 0) {
            return null;
        }
        return String.format("lock_%s.pem", lockId);
    }

    /** 存入 用户 RSA 公钥 */
    private static boolean saveUserPublicKey(RSAPublicKey userPublickey) {
        boolean ret = false;
        if (userPublickey != null) {
            // Only the modulus bytes from RsaUtil.getModulusBytes are stored, not the full encoded
            // key. A null key stores nothing and returns false.
            ret = new FileKeyStorage().save("u_public.pem", RsaUtil.getModulusBytes(userPublickey));
        }
        return ret;
    }

    /** 存入 用户 RSA 私钥 */
    private static boolean saveUserPrivateKey(RSAPrivateKey userPrivate) {
        return new FileKeyStorage().save("u_private.pem", userPrivate.getEncoded());
    }

    public static byte[] readFile(String filePath) {
        byte[] key = new FileKeyStorage().load(filePath);
        return key;
    }
}
