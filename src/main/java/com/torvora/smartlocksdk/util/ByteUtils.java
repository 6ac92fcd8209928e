package com.torvora.smartlocksdk.util;

public final class ByteUtils {

  /**
   * 将长整型转换成字节数组（低位在前）
   *
   * @param v      长整型的值
   * @param length 需要的字节长度[0，8]
   * @return 字节数组，异常时返回空
   */
  public static byte[] longToBytes(long v, int length) {
    if (length < 0) {
      return null;
    }
    if (length >= 9) { //大于8时，都按8字节处理
      length = 8;
    }
    byte[] buffer = new byte[length];
    for (int i = 0; i < length; i++) {
      buffer[i] = (byte) (v >> (8 * i));
    }
    return buffer;
  }

  /**
   * 将字节数组转换成长整型（低位在前）
   *
   * @param bytes 字节数组[0,8]
   * @return 长整型的值, 异常时返回-1
   */
  public static long bytesToLong(byte[] bytes) {
    if (bytes == null || bytes.length < 0 || bytes.length > 8) { //长度不合法，直接返回-1
      return -1;
    }
    long result = 0L;
    for (int i = bytes.length - 1; i >= 0; i--) {
      result <<= 8;
      result |= (bytes[i] & 0x00FF);
    }
    return result;
  }

}
