/*
 * Computes SHA-1 with the JDK MessageDigest. sha1Hex hashes a string's bytes in the platform
 * default charset and hex-encodes them through CryptoUtils.bytesToHex; sha1 hashes raw bytes. If
 * SHA-1 is unavailable, the catch leaves the starting value, so sha1Hex returns an empty string
 * and sha1 returns null.
 */
package com.torvora.smartlocksdk.crypto;

import com.torvora.smartlocksdk.util.CryptoUtils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class DigestUtil {

    private static String sha1Hex(String input) {
        String digest = "";
        MessageDigest digester = null;
        try {
            digester = MessageDigest.getInstance("SHA-1");
            digester.update(input.getBytes());
            byte[] bytes = digester.digest();
            digest = CryptoUtils.bytesToHex(bytes);
        } catch (NoSuchAlgorithmException e) {
        }
        return digest;
    }

    public static byte[] sha1(byte[] input) {
        byte[] digest = null;
        MessageDigest digester = null;
        try {
            digester = MessageDigest.getInstance("SHA-1");
            digester.update(input);
            digest = digester.digest();
        } catch (NoSuchAlgorithmException e) {
        }
        return digest;
    }
}
