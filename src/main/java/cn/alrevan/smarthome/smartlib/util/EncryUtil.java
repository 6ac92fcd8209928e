package cn.alrevan.smarthome.smartlib.util;

import java.security.MessageDigest;

/**
 * Digests for passwords and request signatures.
 */
public class EncryUtil {

    /**
     * MD5 of the string's bytes in the given charset, as 32 lower-case hex digits.
     */
    public static String MD5(String text, String charset) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(charset));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b & 0xFF));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
