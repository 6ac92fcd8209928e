package com.torvora.smartlocksdk.crypto;

import java.security.SecureRandom;
import java.util.Random;

import com.torvora.smartlocksdk.util2.HexUtil;

/**
 * 获取 随机 工具类
 */
public final class RandomUtil {

    /** 获取 随机 数组
     * @param length 随机 数组长度
     * @return */
    public static byte[] randomBytes(int length) {
        if (length < 0) {
            return null;
        }
        byte[] bytes = new byte[length];
        Random random = new SecureRandom();
        try {
            random.nextBytes(bytes);
        } catch (RuntimeException e) {
            return null;
        }
        return bytes;
    }

    /**
     * 获取 随机 字符串
     * @param length 随机 数组长度
     * @return */
    private static String randomHex(int length) {
        return HexUtil.bytesToHex(randomBytes(length));
    }

    /** 获取 0（含）到 mod（不含）之间的 随机数字 */
    private static int randomInt(int mod) {
        return new Random(mod * System.currentTimeMillis()).nextInt(mod);
    }

}
