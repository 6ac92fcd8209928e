/*
 * Byte lengths and file names shared by the SDK's protocol code, with every length counted in
 * bytes. Several must agree with RsaUtil, which generates 1024-bit keys: the 128-byte RSA block,
 * signature, ciphertext and encrypted-key lengths equal 1024/8, and PKCS1_PADDING_SIZE matches the
 * 11 bytes that encryptBlock subtracts. CmdUtil uses TOKEN_SIZE both for its 16-byte cut and for
 * the 32-byte message check in parseString.
 */
package com.torvora.smartlocksdk.util;

public final class ProtocolConstants {
	public static final int FLAG_LENGTH = 2;
    
	public static final int INT_SIZE = 4;
	
	public static final int CHECKSUM_SIZE = 4;
	
	public static final int TIMESTAMP_SIZE = 8;
	
	public static final int HEADER_SIZE = 2;
	
	/**
     * Tokens are explicitly 128-bits.
     */
    public static final int TOKEN_SIZE = 16;

    public static final int SEED_SIZE = 16;
    
    public static final int DIGEST_SIZE = 32;
    
    /**
     * 128 - 11 = 117 bytes is the largest plaintext that RsaUtil.encrypt accepts for a 1024-bit
     * key.
     */
    public static final int PKCS1_PADDING_SIZE = 11;
    
    public static final int MAC_ADDRESS_LENGTH = 6;
    
    public static final int MESSAGE_HEADER_SIZE = 4;

    public static final String PRIVATE_KEY_FILE = "private.pem";

    public static final String PUBLIC_KEY_FILE = "public.pem";

    public static final String LOCK_PUBLIC_KEY_FILE = "lock_pub.pem";

    public static final String LOCK_ID_FILE = "lock_id.dat";
    
    public static final String DEFAULT_MAC_ADDRESS = "B0:B4:48:F9:FB:80";
    
    // The session token length.
    public static final int SESSION_TOKEN_LENGTH = 40;

    public static final int PASSWORD_HASH_LENGTH = 32;
    
    public static final int USER_ID_LENGTH = 32;
    
    public static final int LOCK_ID_LENGTH = 32;
    
    public static final int CHALLENGE_LENGTH = 32;
    
    public static final int SHARED_KEY_LENGTH = 32;
    
    public static final int NONCE_LENGTH = 16;
    
    public static final int RANDOM_LENGTH = 32;
    
    /**
     * Also the exact length that RsaUtil.parsePublicKey requires and getModulusBytes returns.
     */
    public static final int RSA_BLOCK_LENGTH = 128;
    
    public static final int SIGNATURE_LENGTH = 128;
    
    public static final int ENCRYPTED_KEY_LENGTH = 128;
    
    public static final int CIPHERTEXT_LENGTH = 128;
    
    public static final int AES_BLOCK_LENGTH = 16;
    
    public static final int IV_LENGTH = 16;
    
    public static final int SESSION_KEY_LENGTH = 32;
    
    /**
     * The size of a SHA-1 digest.
     */
    public static final int SHA1_DIGEST_LENGTH = 20;
    
    public static final int MAC_LENGTH = 6;
    
    public static final int COUNTER_LENGTH = 4;
    
    public static final int SHORT_LENGTH = 2;
    
    /**
     * Derived from SHORT_LENGTH, as SEQUENCE_LENGTH is from INT_SIZE, so changing a base size also
     * changes these framing fields.
     */
    public static final int COMMAND_CODE_LENGTH = SHORT_LENGTH;
    
    public static final int SEQUENCE_LENGTH = INT_SIZE;
    
    public static Byte[] SEED_BYTES = {-79, -12, -63, -96, -69, 124, -51, 117};
    
    public static final byte[] WORD_SEED_BYTES = { 0x67, 0x45, 0x23, 0x01 };
}
