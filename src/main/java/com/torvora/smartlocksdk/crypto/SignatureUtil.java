/*
 * Creates and checks SHA-1-with-RSA signatures over a byte array, using a new Signature instance
 * for each call. Both methods swallow checked exceptions: sign reports failure as null, and verify
 * reports it as false.
 */
package com.torvora.smartlocksdk.crypto;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.Signature;
import java.security.SignatureException;
import java.security.interfaces.RSAPrivateKey;
import java.security.interfaces.RSAPublicKey;

public final class SignatureUtil {

    /**
     * An RSA signature is one modulus long, so a 1024-bit key from RsaUtil gives 128 bytes,
     * matching ProtocolConstants.SIGNATURE_LENGTH.
     */
    public static byte[] sign(byte[] content, RSAPrivateKey privateKey) {
        byte[] signed = null;
        if (content != null && privateKey != null) {
            try {
                Signature sig = Signature.getInstance("SHA1WithRSA");
                sig.initSign(privateKey);
                sig.update(content);
                signed = sig.sign();
            } catch (NoSuchAlgorithmException | InvalidKeyException | SignatureException e) {
            }
        }
        return signed;
    }

    /**
     * false covers null arguments, provider errors and a real mismatch alike, so a caller cannot
     * tell these cases apart.
     */
    private static boolean verify(byte[] content, byte[] signedContent, RSAPublicKey publicKey) {
        boolean verified = false;
        if (content != null && publicKey != null && signedContent != null) {
            try {
                Signature sig = Signature.getInstance("SHA1WithRSA");
                sig.initVerify(publicKey);
                sig.update(content);
                verified = sig.verify(signedContent);
            } catch (NoSuchAlgorithmException | InvalidKeyException | SignatureException e) {
            }
        }
        return verified;
    }
}
