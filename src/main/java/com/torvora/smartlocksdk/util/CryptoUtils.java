/*
 * Helpers for the lock protocol's byte handling: a repeating-key XOR over
 * ProtocolConstants.SEED_BYTES, conversions between bytes and hex or char strings, a fixed 32-byte
 * packet layout built by buildPacket, and SHA-1 digests through DigestUtil. deviceFingerprint
 * joins device identifiers read through the Context held by GlobalConfig, so
 * GlobalConfig.setAppContext must have run before it is called. The digest helpers return null
 * when any input is null or, for the int variant, negative.
 */
package com.torvora.smartlocksdk.util;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.torvora.smartlocksdk.crypto.DigestUtil;

import java.text.Collator;
import java.util.Arrays;
import java.util.Locale;

public class CryptoUtils {
  public static final String TAG = CryptoUtils.class.getSimpleName();

  /**
   * Works in place: the caller's array is changed and the same reference is returned. Byte i is
   * XORed with SEED_BYTES[i % seed length], so the key repeats, and running the method twice on
   * the same buffer restores the input.
   */
  public static byte[] xorWithKey(byte[] buffer) {
    if (buffer == null) {
      return null;
    }
    for (int index = 0; index < buffer.length; index++) {
      byte key = ProtocolConstants.SEED_BYTES[index % ProtocolConstants.SEED_BYTES.length];
      buffer[index] ^= key;
    }
    return buffer;
  }

  public static String bytesToString(byte[] buffer) {
    if (buffer.length <= 0) {
      return null;
    }
    StringBuilder builder = new StringBuilder(buffer.length);
    for (byte single : buffer) {
      builder.append((char) single);
    }
    return builder.toString();
  }

  /**
   * Each byte becomes two uppercase hex digits, so 0x0A gives "0A" and a three-byte array gives
   * six characters; empty or null input gives null.
   */
  public static String bytesToHex(byte[] buffer) {
    if (buffer == null || buffer.length <= 0) {
      return null;
    }
    StringBuilder builder = new StringBuilder(buffer.length);
    for (byte single : buffer) {
      builder.append(String.format("%02X", single));
    }
    return builder.toString();
  }

  /**
   * Reads two characters per byte, high nibble first, so "A5" gives 0xA5; with an odd length the
   * last character is dropped, because the length is halved by integer division.
   */
  public static byte[] hexToBytes(String text) {
    if (text == null || text.length() <= 0) {
      return null;
    }
    byte[] buffer = new byte[text.length() / 2];
    char[] data = text.toCharArray();
    for (int index = 0; index < buffer.length; index++) {
      byte high = hexCharToNibble(data[index * 2]);
      byte low = hexCharToNibble(data[index * 2 + 1]);
      buffer[index] = (byte) (((high & 0x0F) << 4 & 0xF0) | (low & 0x0F & 0x0F));
    }
    return buffer;
  }

  /**
   * Looks the character up in a table of uppercase hex digits only; the mask keeps the result
   * within 0..15.
   */
  private static byte hexCharToNibble(char c) {
    String chars = "0123456789ABCDEF";
    int nibble = chars.indexOf(c) & 0x0F;
    return (byte) nibble;
  }

  /**
   * 添加前导字节
   *
   * @param longValue long数据
   * @return 前导字节
   */
  public static byte[] longToPaddedBytes(long longValue) {
    // The long is laid out as 8 bytes, lowest first, and lands in packet bytes 4 to 11.
    return buildPacket(ByteUtils.longToBytes(longValue, 8));
  }

  /**
   * 添加前导字节
   *
   * @param data 初始数据
   * @return 前导字节
   */
  public static byte[] padPacket(byte[] data) {
    return buildPacket(data);
  }

  private static byte[] buildPacket(byte[] data) {
    if (data == null) {
      return null;
    }
    // Fixed layout: byte 0 is 0x10, byte 1 is 7, byte 2 stays 0, byte 3 is 0x3F, bytes 4 to 19
    // take up to 16 data bytes, and every remaining byte stays zero; longer data is cut at 16
    // bytes.
    byte[] buffer = new byte[32];
    buffer[0] = (byte) 0x10;
    buffer[1] = 7;
    buffer[3] = (byte) (0x3F >> 0);
    System.arraycopy(data, 0, buffer, 4, Math.min(data.length, 16));
    return buffer;
  }

  private static byte[] deviceFingerprint() {
    TelephonyManager tm = (TelephonyManager) GlobalConfig.getAppContext().getSystemService(Context.TELEPHONY_SERVICE);
    String imei = tm.getDeviceId();
    // Thirteen digits follow the prefix "35", each one the length of a Build field modulo 10.
    String arch = "35" + Build.BOARD.length() % 10 + Build.BRAND.length() % 10 + Build.CPU_ABI.length() % 10 + Build.DEVICE.length() % 10 + Build.DISPLAY.length() % 10 + Build.HOST.length() % 10 + Build.ID.length() % 10 + Build.MANUFACTURER.length() % 10 + Build.MODEL.length() % 10 + Build.PRODUCT.length() % 10 + Build.TAGS.length() % 10 + Build.TYPE.length() % 10 + Build.USER.length() % 10;
    String acid = Settings.Secure.getString(GlobalConfig.getAppContext().getContentResolver(), Settings.Secure.ANDROID_ID);
    WifiInfo wi = ((WifiManager) GlobalConfig.getAppContext().getSystemService(Context.WIFI_SERVICE)).getConnectionInfo();
    String wifi = wi.getMacAddress();
    String ble = BluetoothAdapter.getDefaultAdapter().getAddress();
    // The five parts are joined in this order with no separator, then hashed with SHA-1 over the
    // platform default charset.
    String fingerprint = imei + arch + acid + wifi + ble;
    return DigestUtil.sha1(fingerprint.getBytes());
  }

  private static byte[] digestConcatenation(byte[] key1, byte[] key2, byte[] key3) {
    return digestConcatenationImpl(key1, key2, key3);
  }

  @SuppressWarnings("unused")
  private static byte[] digestConcatenationAlias(byte[] key1, byte[] key2, byte[] key3) {
    return digestConcatenationImpl(key1, key2, key3);
  }

  private static byte[] digestConcatenationImpl(byte[] key1, byte[] key2, byte[] key3) {
    if (key1 == null || key2 == null || key3 == null) {
      return null;
    }
    // Concatenates key1, key2 and key3 in that order before hashing, so swapping the arguments
    // changes the digest.
    byte[] data = new byte[key1.length + key2.length + key3.length];
    System.arraycopy(key1, 0, data, 0, key1.length);
    System.arraycopy(key2, 0, data, key1.length, key2.length);
    System.arraycopy(key3, 0, data, key1.length + key2.length, key3.length);
    return DigestUtil.sha1(data);
  }

  private static byte[] digestStringPair(String key1, String key2) {
    return digestStringConcat(key1, key2);
  }

  @SuppressWarnings("unused")
  private static byte[] digestIntWithString(int key1, String key2) {
    if (key1 < 0) {
      return null;
    }
    // The int is written in decimal, so 12 and "ab" hash the string "12ab".
    return digestStringConcat(Integer.toString(key1), key2);
  }

  @SuppressWarnings("unused")
  private static String[] sortChinese(String[] input) {
    // Sorts the given array in place with a Chinese-locale collator and returns that same array.
    Arrays.sort(input, Collator.getInstance(Locale.CHINESE));
    return input;
  }

  private static byte[] digestStringConcat(String key1, String key2) {
    if (key1 != null && key2 != null) {
      String data = key1 + key2;
      return DigestUtil.sha1(data.getBytes());
    }
    return null;
  }
}
