/*
 * Byte-level helpers for lock protocol values: they extract a NUL-terminated string from a 32-byte
 * message, cut a 16-byte token, SHA-1-hash a lock ID, user ID and password, reverse byte order,
 * and load RSA keys from files. The hash helpers differ in input layout: hashParts and hashAll
 * hash whatever ByteWriter.writeParts emits and return null when it yields null, while hashConcat
 * hashes the plain concatenation. Key loading goes through FileUtils and then RsaUtil, and yields
 * null if either step fails.
 */
package com.torvora.smartlocksdk.util;

import com.torvora.smartlocksdk.util2.ByteWriter;
import com.torvora.smartlocksdk.crypto.DigestUtil;
import com.torvora.smartlocksdk.crypto.RsaUtil;

import java.security.interfaces.RSAPrivateKey;
import java.security.interfaces.RSAPublicKey;

public final class CmdUtil {

    private static final String TAG = "CMDUtil";

    /**
     * Only a message of exactly TOKEN_SIZE*2 = 32 bytes is parsed; any other size gives null. The
     * scan stops at the first NUL, at the array end, or after limit bytes: with start 4, limit 10
     * and a NUL at index 8, len is 4.
     */
    private static String parseString(byte[] message, int start, int limit) {
        String val = null;
        if(message!=null){
        	if(message.length==ProtocolConstants.TOKEN_SIZE*2){
	            int pos = start;
	            while (pos < message.length && pos - start < limit) {
	                if (message[pos] != '\0') {
	                    pos++;
	                } else {
	                    break;
	                }
	            }
	            int len = pos - start;
	            byte[] b = new byte[len];
	            System.arraycopy(message, 4, b, 0, len);
	            val = CryptoUtils.bytesToString(b);
        	}
        }
        return val;
    }

    /**
     * A null array or one shorter than 16 bytes gives null; a longer one is cut to its first 16
     * bytes in a new array.
     */
    public static byte[] copyFirst16Bytes(byte[] src) {
        byte[] firstBytes = null;
        if(src!=null){
        	if(src.length>=ProtocolConstants.TOKEN_SIZE){
	            firstBytes = new byte[ProtocolConstants.TOKEN_SIZE];
	            System.arraycopy(src, 0, firstBytes, 0, ProtocolConstants.TOKEN_SIZE);
        	}
        }

        return firstBytes;
    }

    private static byte[] hashParts(byte[] lockId, byte[] userId, byte[] password) {
        byte[][] bytes = {lockId, userId, password};
        ByteWriter writer = new ByteWriter();
        byte[] data = writer.writeParts(bytes);
        if (data != null) {
            data = DigestUtil.sha1(data);
        }
        return data;
    }

    /**
     * The arguments aren't null-checked, so a null throws NullPointerException at the length sum.
     * The order lockId, userId, password fixes the digest.
     */
    private static byte[] hashConcat(byte[] lockId, byte[] userId, byte[] password) {

        byte[] tmp = new byte[lockId.length + userId.length + password.length];

        System.arraycopy(lockId, 0, tmp, 0, lockId.length);
        System.arraycopy(userId, 0, tmp, lockId.length, userId.length);
        System.arraycopy(password, 0, tmp, lockId.length + userId.length, password.length);

        // log messages are built but not output
        new StringBuilder("lockId:").append(CryptoUtils.bytesToHex(lockId));
        new StringBuilder("userId:").append(CryptoUtils.bytesToHex(userId));
        new StringBuilder("password:").append(CryptoUtils.bytesToHex(password));

        byte[] retBs = DigestUtil.sha1(tmp);
        new StringBuilder("hash user lock retBs:").append(CryptoUtils.bytesToHex(retBs));

        return retBs;
    }

    private static byte[] hashAll(byte[]... params) {
        byte[] hash = null;
        ByteWriter writer = new ByteWriter();
        byte[] data = writer.writeParts(params);
        if (data != null) {
            hash = DigestUtil.sha1(data);
        }
        return hash;
    }

    /**
     * Null and arrays shorter than two bytes come back as the same reference. Others get a new
     * reversed copy, for example {1,2,3} becomes {3,2,1}, and the input is left as it was.
     */
    private static byte[] reverseBytes(byte[] b) {
        if (b != null) {
            if (b.length >= 2) {
                byte[] tb = new byte[b.length];
                for (int i = 0; i < tb.length; i++) {
                    tb[i] = b[b.length - i - 1];
                }
                b = tb;
            }
        }
        return b;
    }

    private static RSAPrivateKey loadPrivateKey() {
        RSAPrivateKey key = null;
        // load and initialize private key
        byte[] keyData = FileUtils.readExternalFile(ProtocolConstants.PRIVATE_KEY_FILE);
        if (keyData != null) {
            RSAPrivateKey pk = RsaUtil.parsePrivateKey(keyData);
            if (pk != null) {
                key = pk;
            }
        }
        return key;
    }

    /**
     * parsePublicKey accepts only a bare 128-byte modulus, so the file must hold exactly those
     * bytes; any other size gives null.
     */
    private static RSAPublicKey loadPublicKey() {
        RSAPublicKey key = null;
        // load and initialize public key
        byte[] keyData = FileUtils.readExternalFile(ProtocolConstants.PUBLIC_KEY_FILE);
        if (keyData != null) {
            RSAPublicKey pubk = RsaUtil.parsePublicKey(keyData);
            if (pubk != null) {
                key = pubk;
            }
        }
        return key;
    }
}
