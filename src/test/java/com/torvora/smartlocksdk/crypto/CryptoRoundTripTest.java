/*
 * Round-trips the SDK's ciphers: AES-CBC on text at both SDK key sizes, the zero-padded block
 * cipher used for frames, and 1024-bit RSA through the 128-byte modulus form the lock exchanges.
 * It also covers the inputs each cipher refuses with null.
 */
package com.torvora.smartlocksdk.crypto;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import java.security.KeyPair;
import java.security.interfaces.RSAPrivateKey;
import java.security.interfaces.RSAPublicKey;
import java.util.Arrays;

import org.junit.Test;

public class CryptoRoundTripTest {

    /**
     * Key bytes count up from first and wrap past 255 through the byte cast, so keys built from
     * different first values differ in every byte.
     */
    private static byte[] key(int length, int first) {
        byte[] key = new byte[length];
        for (int i = 0; i < length; i++) {
            key[i] = (byte) (first + i);
        }
        return key;
    }

    @Test
    public void aesCbcRoundTripsWithTheSdkKeySizes() {
        String text = "{\"lockId\":\"0A0B\",\"lockName\":\"Lock_546\"}";
        for (int size : new int[]{KeySizes.KEY_16, KeySizes.KEY_32}) {
            String encrypted = AesCbc.encryptAesCbc(text, key(size, 1));
            assertNotEquals(text, encrypted);
            // Decryption with the same size and key must give back the exact text, while the
            // encrypted form must differ from it.
            assertEquals(text, AesCbc.decryptAesCbc(encrypted, key(size, 1)));
        }
        // a wrong key breaks the padding and gives no text
        assertNull(AesCbc.decryptAesCbc(AesCbc.encryptAesCbc(text, key(16, 1)), key(16, 2)));
    }

    @Test
    public void aesFrameCipherRoundTripsZeroPaddedBlocks() {
        byte[] data = key(40, 7);
        // 40 bytes are padded with zeros up to the next 16-byte block, giving 48.
        byte[] encrypted = AesUtil.encrypt(data, key(16, 1));
        assertEquals(48, encrypted.length);
        byte[] decrypted = AesUtil.decrypt(encrypted, key(16, 1));
        assertArrayEquals(data, Arrays.copyOf(decrypted, 40));
        // Decryption keeps the padding: bytes 40 to 47 come back as zeros, so callers must cut the
        // result to the known length.
        assertArrayEquals(new byte[8], Arrays.copyOfRange(decrypted, 40, 48));
        // Empty input gives null, not an empty block.
        assertNull(AesUtil.encrypt(new byte[0], key(16, 1)));
    }

    @Test
    public void rsaRoundTripsThroughTheLockModulusForm() {
        KeyPair pair = RsaUtil.generateKeyPair();
        byte[] modulus = RsaUtil.getModulusBytes((RSAPublicKey) pair.getPublic());
        assertEquals(128, modulus.length);

        // parsePublicKey rebuilds a usable key from the bare modulus alone, in the form the lock
        // sends it.
        RSAPublicKey lockForm = RsaUtil.parsePublicKey(modulus);
        byte[] secret = key(72, 3);
        // 72 bytes fit in one block, and the result is a single 128-byte block.
        byte[] encrypted = RsaUtil.encrypt(lockForm, secret);
        assertEquals(128, encrypted.length);
        assertArrayEquals(secret, RsaUtil.decryptWithPrivateKey((RSAPrivateKey) pair.getPrivate(), encrypted));
    }

    @Test
    public void rsaRefusesWhatDoesNotFitOneBlock() {
        KeyPair pair = RsaUtil.generateKeyPair();
        RSAPublicKey publicKey = (RSAPublicKey) pair.getPublic();
        // 1024-bit key with PKCS#1 padding: at most 117 bytes in, exactly 128 bytes back
        assertEquals(128, RsaUtil.encrypt(publicKey, new byte[117]).length);
        assertNull(RsaUtil.encrypt(publicKey, new byte[118]));
        // A 127-byte ciphertext is not a full block and decrypts to null; a 129-byte modulus is
        // refused as well.
        assertNull(RsaUtil.decryptWithPrivateKey((RSAPrivateKey) pair.getPrivate(), new byte[127]));
        assertNull(RsaUtil.parsePublicKey(new byte[129]));
    }
}
