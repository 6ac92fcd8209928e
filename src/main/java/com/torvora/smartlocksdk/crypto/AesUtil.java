/*
 * Runs raw AES block encryption and decryption on byte arrays, by default with ECB and no padding.
 * Before the cipher sees any input, the input is zero-filled to a multiple of the 16-byte block
 * size. The public encrypt and decrypt first reject null or empty input, then pad through
 * padToBlock, then call runCipher, which maps each caught exception to an ERR_ code. A failure is
 * reported as a null return plus the shared static errorCode. Transformation and charset are
 * static too, so every call in the process uses the same settings.
 */
package com.torvora.smartlocksdk.crypto;

import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES 工具类
 */
public final class AesUtil {

    /** 空数据 异常 */
    private static final int ERR_NULL_DATA = 0x0001;
    /** 空密钥 异常 */
    private static final int ERR_NULL_KEY = 0x0010;
    /** 空字节数组 异常 */
    private static final int ERR_EMPTY_DATA = 0x0011;
    /** 字符集 异常 */
    private static final int ERR_CHARSET = 0x0100;
    /** 非法参数 异常 */
    private static final int ERR_ILLEGAL_ARG = 0x1001;
    /** 没有 该算法 的异常 */
    private static final int ERR_NO_ALGORITHM = 0x1010;
    /** 没有 该填充方式 的异常 */
    private static final int ERR_NO_PADDING = 0x1011;
    /** 无效密钥 异常 */
    private static final int ERR_INVALID_KEY = 0x1100;
    /** 重复初始化 异常 */
    private static final int ERR_ILLEGAL_STATE = 0x1101;
    /** 块大小 异常 */
    private static final int ERR_BLOCK_SIZE = 0x1110;
    /** 无效填充 异常 */
    private static final int ERR_BAD_PADDING = 0x1111;

    /** 0 空字节 ，初始化 填充用的 */
    private static final byte ZERO_BYTE = 0;

    /** 字符集 */
    private static final String DEFAULT_CHARSET = "utf-8";
    /** 算法 AES */
    private static final String ALGORITHM = "AES";
    /** AES算法 ，变换模式 */
    private static final String DEFAULT_TRANSFORMATION = "AES/ECB/NoPadding";

    /** 状态码 */
    private static int errorCode = 0;

    /** 块大小 */
    private static int blockSize = 16;

    /** 字符集 */
    private static String charset = DEFAULT_CHARSET;

    /**算法 */
    private static String transformation = DEFAULT_TRANSFORMATION;

    /**
     * 加密
     * @param data 数据明文
     * @param key AES密钥
     * @return 密文字节数组，失败为 null
     */
    public static byte[] encrypt(byte[] data, byte[] key) {
        byte[] encrypted;
        if (data == null || key == null) {
            // A null data takes precedence over a null key: when both are null the code is
            // ERR_NULL_DATA. errorCode is only written on failure, so after a success it still
            // holds the code of the last failed call.
            errorCode = data == null ? ERR_NULL_DATA : ERR_NULL_KEY;
            encrypted = null;
        } else if (data.length <= 0) {
            errorCode = ERR_EMPTY_DATA;
            encrypted =  null;
        } else {
            // NoPadding rejects input that is not a whole number of blocks, so the input is padded
            // here. For example, 20 bytes become 32, with the last 12 bytes zero. The pad is not
            // recorded anywhere, so decrypting this output returns those zeros as well.
            data = padToBlock(data);
            encrypted = runCipher(data, key, true);
        }
        return encrypted;
    }

    /**
     * 加密
     * @param data 数据明文
     * @param key 加密密钥
     * @param keyStandardLen 密钥长度，修正准备
     * @return 密文字节数组，失败为 null
     */
    private static byte[] encryptWithKeySize(byte[] data, byte[] key, int keyStandardLen) {
        if (data == null || key == null) {
            errorCode = data == null ? ERR_NULL_DATA : ERR_NULL_KEY;
            return null;
        }
        if (data.length <= 0) {
            errorCode = ERR_EMPTY_DATA;
            return null;
        }
        data = padToBlock(data);
        // The key is cut or zero-extended to keyStandardLen. With 16, a 20-byte key keeps its
        // first 16 bytes and a 10-byte key gains six zeros. A key of exactly that length is used
        // as passed.
        byte[] newKey = new byte[keyStandardLen];
        int originKeyLen = key.length;
        if (originKeyLen > keyStandardLen) {
            System.arraycopy(key, 0, newKey, 0, keyStandardLen);
            key = newKey;
        } else if (originKeyLen < keyStandardLen) {
            System.arraycopy(key, 0, newKey, 0, originKeyLen);
            for (int n = originKeyLen; n < keyStandardLen; n++) {
                newKey[n] = ZERO_BYTE;
            }
            key = newKey;
        }
        return runCipher(data, key, true);
    }

    /**
     * 解密
     * @param data 数据密文
     * @param key 加密密钥
     * @return 明文字节数组，失败为 null
     */
    public static byte[] decrypt(byte[] data, byte[] key) {
        if (data == null || key == null) {
            errorCode = data == null ? ERR_NULL_DATA : ERR_NULL_KEY;
            return null;
        }
        if (data.length <= 0) {
            errorCode = ERR_EMPTY_DATA;
            return null;
        }
        // Ciphertext from encrypt is already block-aligned, so this pad only changes input of some
        // other length. The plaintext comes back at full block length, with any trailing zero fill
        // still in it.
        data = padToBlock(data);
        return runCipher(data, key, false);
    }

    /**
     * 解密
     * @param data 数据密文
     * @param key 加密密钥
     * @return 明文字节数组，失败为 null
     */
    private static byte[] decryptWithStringKey(byte[] data, String key) {
        if (data == null || key == null) {
            errorCode = data == null ? ERR_NULL_DATA : ERR_NULL_KEY;
            return null;
        }
        if (data.length <= 0) {
            errorCode = ERR_EMPTY_DATA;
            return null;
        }
        data = padToBlock(data);
        // The String key is turned into bytes in the current charset. That byte length must still
        // be a valid AES key size, or runCipher records ERR_INVALID_KEY.
        return runCipher(data, keyBytes(key), false);
    }

    /**
     * 执行 加密、解密
     * @param raw 消息数组（明文、密文）
     * @param keyBytes 密钥数字数组
     * @param encrypted 加密 或 解密（true表加密、false表解密）
     * @return 结果字节数组，失败为 null
     */
    private static byte[] runCipher(byte[] raw, byte[] keyBytes, boolean encrypted) {
        byte[] result = null;
        try {
            // SecretKeySpec throws IllegalArgumentException for an empty key, which is recorded as
            // ERR_ILLEGAL_ARG. A non-empty key whose length AES does not accept fails later in
            // init, as ERR_INVALID_KEY.
            SecretKeySpec secretKey = new SecretKeySpec(keyBytes, 0, keyBytes.length, ALGORITHM);
            Cipher cipher = Cipher.getInstance(transformation);
            if (encrypted) {
                cipher.init(Cipher.ENCRYPT_MODE, secretKey);
            } else {
                cipher.init(Cipher.DECRYPT_MODE, secretKey);
            }
            // With the default NoPadding transformation, doFinal returns exactly as many bytes as
            // it receives. raw must therefore already be block-aligned, or ERR_BLOCK_SIZE is
            // recorded.
            result = cipher.doFinal(raw);
        } catch (IllegalArgumentException e) {
            errorCode = ERR_ILLEGAL_ARG;
        } catch (NoSuchAlgorithmException e) {
            errorCode = ERR_NO_ALGORITHM;
        } catch (NoSuchPaddingException e) {
            errorCode = ERR_NO_PADDING;
        } catch (InvalidKeyException e) {
            errorCode = ERR_INVALID_KEY;
        } catch (IllegalStateException e) {
            errorCode = ERR_ILLEGAL_STATE;
        } catch (IllegalBlockSizeException e) {
            errorCode = ERR_BLOCK_SIZE;
        } catch (BadPaddingException e) {
            errorCode = ERR_BAD_PADDING;
        }
        return result;
    }

    /**
     * 获取 密码 字节数组
     * @param password 密码
     * @return 密码字节数组，失败为 null
     */
    private static byte[] keyBytes(String password) {
        byte[] keyBytes = null;
        try {
            // An unknown charset name leaves the result null and sets ERR_CHARSET.
            keyBytes = password.getBytes(charset);
        } catch (UnsupportedEncodingException e) {
            errorCode = ERR_CHARSET;
        }
        return keyBytes;
    }

    private static byte[] identityBytes(byte[] key) {
        // Returns the same array reference, not a copy.
        return key;
    }

    private static byte[] fixKeyLength(byte[] oldKey, int newLength) {
        byte[] newKey = new byte[newLength];
        byte[] bytes = oldKey;
        int oldLen = bytes.length;
        // Uses the same cut-or-extend rule as encryptWithKeySize. When oldKey already has
        // newLength bytes, the original array is returned rather than a new one.
        if (oldLen > newLength) {
            System.arraycopy(bytes, 0, newKey, 0, newLength);
            bytes = newKey;
        } else if (oldLen < newLength) {
            System.arraycopy(bytes, 0, newKey, 0, oldLen);
            for (int n = oldLen; n < newLength; n++) {
                newKey[n] = ZERO_BYTE;
            }
            bytes = newKey;
        }
        return bytes;
    }

    private static byte[] keyBytesPadded(String password) {
        byte[] keyBytes = null;
        try {
            keyBytes = password.getBytes(charset);
            // Zero-extends the key bytes to the next block multiple, so 20 bytes become 32. A
            // length of 16 or 32 bytes is left as it is.
            if (keyBytes.length % blockSize > 0) {
                byte[] paddedKeyBytes = new byte[keyBytes.length + (blockSize - keyBytes.length % blockSize)];
                System.arraycopy(keyBytes, 0, paddedKeyBytes, 0, keyBytes.length);
                keyBytes = paddedKeyBytes;
            }
        } catch (UnsupportedEncodingException e) {
            errorCode = ERR_CHARSET;
        }
        return keyBytes;
    }

    /**
     * 填补 字节 数据（明文、密文）
     * @param raw 消息数组（明文、密文）
     * @return 补零到块大小整数倍的数组
     */
    private static byte[] padToBlock(byte[] raw) {
        int dataLen = raw.length;
        byte[] data = raw;
        // Example: 33 bytes gives 33 % 16 = 1, so a new 48-byte array is made. When the length is
        // already a multiple, the input array itself is returned.
        if (dataLen % blockSize > 0) {
            byte[] paddedData = new byte[dataLen + (blockSize - dataLen % blockSize)];
            System.arraycopy(raw, 0, paddedData, 0, raw.length);
            data = paddedData;
        }
        return data;
    }

    private static void setTransformation(String transformation) {
        // Changes the transformation for every later runCipher call in the process.
        AesUtil.transformation = transformation;
    }

    private static void setCharset(String charset) {
        AesUtil.charset = charset;
    }

    private static int getErrorCode() {
        return errorCode;
    }

}
