package com.torvora.smartlocksdk.crypto;

/**
 * AES密钥长度
 */
public final class KeySizes {

    /** 无密钥 */
    public static final int KEY_NONE = 0;
    /** AES密钥长度 16 */
    public static final int KEY_16 = 16;
    /** AES密钥长度 32 */
    public static final int KEY_32 = 32;

}
