/*
 * A mutable holder whose public field carries one RSA public key.
 */
package com.torvora.smartlocksdk.crypto;

import java.security.interfaces.RSAPublicKey;

/**
 * 持有服务器 RSA 公钥
 */
public final class RsaKeyHolder {

    public RSAPublicKey publicKey;
}
