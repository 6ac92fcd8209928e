/*
 * Wraps the JDK RSA provider for 1024-bit keys: it generates key pairs, encrypts and decrypts
 * single PKCS#1 v1.5 blocks, and converts keys to and from bytes. The public encrypt and decrypt
 * methods check their arguments for null, then delegate to encryptBlock or decryptBlock, which
 * build a new Cipher on each call. Public keys travel as a bare 128-byte modulus: getModulusBytes
 * produces it, and parsePublicKey rebuilds a key from it with exponent 65537. Checked exceptions
 * and rejected lengths are swallowed and reported as a null return.
 */
package com.torvora.smartlocksdk.crypto;

import java.math.BigInteger;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.interfaces.RSAPrivateKey;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.RSAPublicKeySpec;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public final class RsaUtil {

    private static final String ALGORITHM = "RSA";
    /**
     * ECB with PKCS#1 v1.5 padding: each doFinal handles exactly one block, and the padding costs
     * 11 bytes of each block.
     */
    private static final String TRANSFORMATION = "RSA/ECB/PKCS1Padding";
    /**
     * Gives a 128-byte modulus, the fixed size that parsePublicKey and getModulusBytes expect.
     */
    private static final int KEY_SIZE = 1024;
    /**
     * Only the modulus is transported, so parsePublicKey pairs every parsed modulus with this
     * exponent.
     */
    private static final String PUBLIC_EXPONENT = "65537";

    /**
     * Returns null when the RSA algorithm is unavailable.
     */
    public static KeyPair generateKeyPair() {
        KeyPair keyPair = null;
        try {
            KeyPairGenerator keyGen = KeyPairGenerator.getInstance(ALGORITHM);
            keyGen.initialize(KEY_SIZE);
            keyPair = keyGen.generateKeyPair();
        } catch (NoSuchAlgorithmException e) {
        }
        return keyPair;
    }

    /**
     * Returns null for a null key or content, for plaintext longer than the block limit, or for
     * any cipher failure.
     */
    public static byte[] encrypt(RSAPublicKey publicKey, byte[] content) {
        byte[] encrypted = null;
        if (content != null && publicKey != null) {
            encrypted = encryptBlock(publicKey, content, true);
        }
        return encrypted;
    }

    private static byte[] encryptWithPrivateKey(RSAPrivateKey privateKey, byte[] content) {
        byte[] encrypted = null;
        if (content != null && privateKey != null) {
            encrypted = encryptBlock(privateKey, content, false);
        }
        return encrypted;
    }

    private static byte[] decryptWithPublicKey(RSAPublicKey publicKey, byte[] cypherText) {
        byte[] decrypted = null;
        if (cypherText != null && publicKey != null) {
            decrypted = decryptBlock(publicKey, cypherText, true);
        }
        return decrypted;
    }

    public static byte[] decryptWithPrivateKey(RSAPrivateKey privateKey, byte[] cypherText) {
        byte[] decrypted = null;
        if (cypherText != null && privateKey != null) {
            decrypted = decryptBlock(privateKey, cypherText, false);
        }
        return decrypted;
    }

    /**
     * isPublicKey only chooses which interface cast reads the modulus, since both branches init
     * the cipher the same way. A key whose type doesn't match the flag throws ClassCastException,
     * which is not caught here.
     */
    private static byte[] encryptBlock(Key key, byte[] plainText, boolean isPublicKey) {
        byte[] encrypted = null;
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            int blockSize = 0;
            if (isPublicKey) {
                cipher.init(Cipher.ENCRYPT_MODE, key);
                blockSize = ((RSAPublicKey) key).getModulus().bitLength() / 8;
            } else {
                cipher.init(Cipher.ENCRYPT_MODE, key);
                blockSize = ((RSAPrivateKey) key).getModulus().bitLength() / 8;
            }

            // PKCS#1 v1.5 padding needs 11 bytes, so a 1024-bit modulus gives 1024/8 - 11 = 117
            // plaintext bytes. Input of 118 bytes or more leaves encrypted null, and no exception
            // is raised.
            blockSize -= 11;

            int inputLength = plainText.length;
            if (inputLength <= blockSize) {
                encrypted = cipher.doFinal(plainText);
            }
        } catch (NoSuchAlgorithmException | NoSuchPaddingException | InvalidKeyException
                | BadPaddingException |
                IllegalBlockSizeException e) {
        }
        return encrypted;
    }

    /**
     * Mirrors encryptBlock: the flag only selects the cast used to read the modulus length, and
     * swallowed exceptions become null.
     */
    private static byte[] decryptBlock(Key key, byte[] cypherText, boolean isPublicKey) {
        byte[] decrypted = null;
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            /**
             * 获取数据块长度
             */
            int blockSize = 0;
            if (isPublicKey) {
                cipher.init(Cipher.DECRYPT_MODE, key);
                blockSize = ((RSAPublicKey) key).getModulus().bitLength() / 8;
            } else {
                cipher.init(Cipher.DECRYPT_MODE, key);
                blockSize = ((RSAPrivateKey) key).getModulus().bitLength() / 8;
            }

            // A PKCS#1 ciphertext is exactly one modulus long, so with a 1024-bit key only
            // 128-byte input is decrypted and every other length returns null.
            if (cypherText.length == blockSize) {
                decrypted = cipher.doFinal(cypherText);
            }
        } catch (NoSuchAlgorithmException | NoSuchPaddingException | InvalidKeyException
                | IllegalBlockSizeException |
                BadPaddingException e) {
        }
        return decrypted;
    }

    /**
     * Accepts exactly 128 bytes and reads them as an unsigned big-endian modulus; signum 1 keeps a
     * leading byte of 0x80 or above positive.
     */
    public static RSAPublicKey parsePublicKey(byte[] keyBytes) {
        RSAPublicKey publicKey = null;
        if (keyBytes != null && 128 == keyBytes.length) {
            KeyFactory factory = null;
            try {
                factory = KeyFactory.getInstance(ALGORITHM);
                if (factory == null) {
                    return null;
                }
            } catch (NoSuchAlgorithmException e) {
                return publicKey;
            }

            // only modulus is needed
            RSAPublicKeySpec publicKeySpec = new RSAPublicKeySpec(
                    new BigInteger(1, keyBytes), new BigInteger(PUBLIC_EXPONENT));

            try {
                publicKey = (RSAPublicKey) factory.generatePublic(publicKeySpec);
            } catch (InvalidKeySpecException e) {
            }
        }
        return publicKey;
    }

    /**
     * Expects PKCS#8-encoded key bytes; data the factory rejects gives null.
     */
    public static RSAPrivateKey parsePrivateKey(byte[] privateKeyData) {
        RSAPrivateKey privateKey = null;
        KeyFactory factory;
        try {
            factory = KeyFactory.getInstance(ALGORITHM);
        } catch (NoSuchAlgorithmException e) {
            return privateKey;
        }

        // load private key
        PKCS8EncodedKeySpec keySpec = new PKCS8EncodedKeySpec(privateKeyData);
        try {
            privateKey = (RSAPrivateKey) factory.generatePrivate(keySpec);
        } catch (InvalidKeySpecException e) {
        }
        return privateKey;
    }

    /**
     * BigInteger.toByteArray uses two's complement, so a 1024-bit modulus, whose top bit is set,
     * comes back as 129 bytes with a leading 0x00 sign byte. Copying the last 128 bytes strips
     * that byte. An array of exactly 128 bytes is returned as is, and a shorter one gives null.
     */
    public static byte[] getModulusBytes(RSAPublicKey publicKey) {
        byte[] modulusBytes = null;
        if (publicKey != null) {
            byte[] bytes = publicKey.getModulus().toByteArray();
            if (bytes.length > 128 && bytes[0] == 0) {
                modulusBytes = new byte[128];
                System.arraycopy(bytes, bytes.length - 128, modulusBytes, 0, 128);
            } else if (bytes.length == 128) {
                modulusBytes = bytes;
            }
        }
        return modulusBytes;
    }
}
