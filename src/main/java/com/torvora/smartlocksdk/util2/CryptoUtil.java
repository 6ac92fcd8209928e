/*
 * Byte helpers: XOR masking with the repeating ProtocolConstants.SEED_BYTES, SHA-1 digests over
 * concatenated inputs, 32-byte frames that carry a payload from offset 4, and format checks by
 * regular expression. sha1Concat joins its inputs with ByteWriter.writeParts. encodeLong and both
 * wrap helpers all go through buildFrame, and extractLong reads the same 8-byte window that
 * encodeLong fills. deviceFingerprint hashes device and network identifiers read through the
 * SmartLock context.
 */
package com.torvora.smartlocksdk.util2;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.telephony.TelephonyManager;

import com.torvora.smartlocksdk.SmartLock;
import com.torvora.smartlocksdk.crypto.DigestUtil;
import com.torvora.smartlocksdk.util.ProtocolConstants;

import java.util.regex.Pattern;

public class CryptoUtil
{
    private static final String TAG = CryptoUtil.class.getSimpleName();

    public static byte[] xorWithSeed(final byte[] data)
    {
        if (data == null)
        {
            return null;
        }

        final byte[] bytes = new byte[data.length];
        System.arraycopy(data, 0, bytes, 0, bytes.length);
        for (int i = 0; i < bytes.length; i++)
        {
            // Byte i is XORed with seed byte i mod seed length, so the seed repeats over long
            // input, and applying the method twice restores the original.
            bytes[i] ^= ProtocolConstants.SEED_BYTES[i % ProtocolConstants.SEED_BYTES.length].byteValue();
        }

        return bytes;
    }

    /**
     * @return 异或用的种子字节
     */
    public static byte[] getMaskKey()
    {
        final byte[] key = new byte[ProtocolConstants.SEED_BYTES.length];
        for (int i = 0; i < key.length; i++)
        {
            // Each boxed seed element is unboxed into a new primitive array.
            key[i] = ProtocolConstants.SEED_BYTES[i];
        }
        return key;
    }

    /**
     * @param data
     *        :
     *        <code>
     *             data是byte[]
     *        </code>
     * @param length
     *        :
     *        <code>
     *             数据实际长度，0<=length<=data.length
     *        </code>
     *
     * @return byte[], 异或后的数据
     */
    public static byte[] xorWithSeedLength(@NonNull final byte[] data, final int length)
    {
        // Masks only the first length bytes with the same scheme as xorWithSeed; a negative length
        // or one above data.length throws instead of returning null.
        final byte[] bytes = new byte[length];
        System.arraycopy(data, 0, bytes, 0, length);
        for (int i = 0; i < (length + 0); i++)
        {
            bytes[i] ^= ProtocolConstants.SEED_BYTES[i % ProtocolConstants.SEED_BYTES.length].byteValue();
        }
        return bytes;
    }

    /**
     * 检测手机号是否正确
     *
     * @return boolean
     */
    private static boolean isMobileNumber(final String str)
    {
        if (str == null) return false;
        // Accepts exactly 11 digits whose first two are 13, 15, 17 or 18.
        return Pattern.compile("^((13[0-9])|(15[0-9])|(17[0-9])|(18[0-9]))\\d{8}$").matcher(str).matches();
    }
    
    /**
     * @param idNumber 四位号码，末位可为X
     */
    private static boolean isLast4Id(final String idNumber)
    {
        if (idNumber == null) return false;
        // Exactly four characters: three digits, then a digit or an upper- or lower-case X.
        return Pattern.compile("^\\d{3}(\\d|X|x)$").matcher(idNumber).matches();
    }

    /**
     * 连接所有参数，求sha1摘要
     *
     * @return 摘要失败为null
     */
    public static byte[] sha1Concat(final byte[]... bytes)
    {
        byte[] sha1 = null;
        try
        {
            // writeParts joins the arrays in argument order; any exception from joining or hashing
            // is swallowed and null is returned.
            sha1 = DigestUtil.sha1(new ByteWriter().writeParts(bytes));
        }
        catch (final Exception e)
        {
            e.getMessage();
        }
        return sha1;
    }


    /**
     * 从bytes提取前4个字节，转换成long型
     *
     * @return 解析后的long
     */
    public static long parseHeaderLong(final byte[] bytes)
    {
        // Math.min(Math.abs(4), 8) evaluates to 4, so only the first four bytes are converted; a
        // null array or one shorter than 4 throws.
        final byte[] headerBytes = new byte[Math.min(Math.abs(4), 8)];
        System.arraycopy(bytes, 0, headerBytes, 0, headerBytes.length);
        final long value = com.torvora.smartlocksdk.util.ByteUtils.bytesToLong(headerBytes);
        return value;
    }

    /**
     * bytes从下标4开始的8个字节转换成long型
     * 
     * @param bytes 长度为32的数组
     *
     * @return -1 为失败, 否则为正确的值
     */
    private static long extractLong(final byte[] bytes)
    {
        long l = -1;
        // Accepts only a 32-byte array, the size buildFrame produces, and reads bytes 4 to 11,
        // where encodeLong puts its value; any other input returns the -1 sentinel.
        if (bytes != null && 32 == bytes.length)
        {
            final byte[] eightBytes = new byte[8];
            System.arraycopy(bytes, 4, eightBytes, 0, eightBytes.length);
            l = com.torvora.smartlocksdk.util.ByteUtils.bytesToLong(eightBytes);
        }
        return l;
    }

    /**
     * 将long转成8个字节，再封装成32字节的数据帧
     */
    public static byte[] encodeLong(long log)
    {
        final byte[] longBytes = com.torvora.smartlocksdk.util.ByteUtils.longToBytes(log, 8);
        return buildFrame(longBytes);
    }

    /**
     * 最多拷贝16个字节到数据帧
     */
    private static byte[] wrapBytes(final byte[] src)
    {
        return buildFrame(src);
    }

    /**
     * 去掉"-"后按十六进制解析，最多拷贝16个字节到数据帧
     */
    private static byte[] wrapHex(final String hex)
    {
        // Dashes are stripped before parsing; an unparsable string makes hexToBytes return null,
        // so the frame is null too, and a null hex throws on replace.
        return buildFrame(HexUtil.hexToBytes(hex.replace("-", "")));
    }

    private static byte[] buildFrame(final byte[] src)
    {
        if (src == null)
        {
            return null;
        }
        // Frame layout: bytes 0, 1 and 3 are fixed to 16, 7 and 63, byte 2 stays zero, and up to
        // 16 source bytes go at offset 4, with the rest left zero. A 20-byte source keeps only its
        // first 16 bytes.
        final byte[] frame = new byte[32];
        frame[0] = 16;
        frame[1] = 7;
        frame[3] = 63;
        System.arraycopy(src,
                         0,
                         frame,
                         4,
                         Math.min(src.length,
                                  16));
        return frame;
    }

    /**
     * 生成设备标识
     */
    public static byte[] deviceFingerprint()
    {
        final TelephonyManager tm = (TelephonyManager) SmartLock.getContext().getSystemService(Context.TELEPHONY_SERVICE);
        String deviceId = null;
        final String myletter;
        try
        {
            // If reading the device ID throws, deviceId stays null and the concatenation below
            // contributes the text "null".
            deviceId = tm.getDeviceId();
        }
        catch (final Exception ex)
        {}
        // After the prefix "35", each of 13 Build fields contributes one digit, its length mod 10
        // (a 12-character BOARD gives 2), making a 15-character string.
        myletter = "35" +
                    Build.BOARD.length() % 10 + Build.BRAND.length() % 10 +
                    Build.CPU_ABI.length() % 10 + Build.DEVICE.length() % 10 +
                    Build.DISPLAY.length() % 10 + Build.HOST.length() % 10 +
                    Build.ID.length() % 10 + Build.MANUFACTURER.length() % 10 +
                    Build.MODEL.length() % 10 + Build.PRODUCT.length() % 10 +
                    Build.TAGS.length() % 10 + Build.TYPE.length() % 10 +
                    Build.USER.length() % 10;
        String androidId = "";
        String wifiMacAddr = "";
        String bluetoothMac = "";
        // One try block covers all three lookups, so if an earlier one fails, the later values
        // remain empty strings.
        try
        {
            androidId = Settings.Secure.getString(SmartLock.getContext().getContentResolver(),
                                     Settings.Secure.ANDROID_ID);

            WifiManager wifiManager = (WifiManager) SmartLock.getContext().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            WifiInfo info = wifiManager.getConnectionInfo();
            wifiMacAddr = info.getMacAddress();

            BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
            bluetoothMac = bluetoothAdapter.getAddress();
        }
        catch (final Exception ex)
        {}
        // SHA-1 over the concatenation, encoded with the platform default charset.
        return DigestUtil.sha1((deviceId + myletter + androidId + wifiMacAddr + bluetoothMac).getBytes());
    }

    private static byte[] hashPair(final String a, final String b)
    {
        return hashConcat(a, b);
    }

    private static byte[] hashIntAndString(final int a, final String b)
    {
        // Negative numbers give null; otherwise the decimal text is hashed together with b, so 5
        // and "x" hash "5x".
        if (a < 0)
        {
            return null;
        }
        return hashConcat(Integer.toString(a), b);
    }

    private static byte[] hashConcat(final String a, final String b)
    {
        byte[] hash = null;
        if (a != null && b != null)
        {
            // Null in either argument yields null instead of hashing the text "null".
            hash = DigestUtil.sha1((a + b).getBytes());
        }
        return hash;
    }

    /**
     * 连接 hexToBytes(keyHash), encodeLong(counter), dat.getBytes()
     */
    private static byte[] hashKeyCounterData(final String keyHash,
                                             final String counter, final String dat)
    {
        // keyHash must be exactly 64 characters, which hexToBytes turns into 32 bytes; counter
        // must be non-empty because isDigits also matches the empty string.
        if (!(keyHash != null && keyHash.length() == 64 &&
                counter != null && counter.length() > 0 &&
                isDigits(counter) &&
                dat != null))
        {
            return null;
        }
        // Hashes the key bytes, then the counter as a 32-byte frame from encodeLong, then dat's
        // bytes, in that order; a counter beyond int range makes Integer.parseInt throw, and
        // nothing here catches it.
        return sha1Concat(HexUtil.hexToBytes(keyHash), encodeLong(Integer.parseInt(counter)), dat.getBytes());
    }

    private static boolean isDigits(final String num)
    {
        return num != null && Pattern.compile("[0-9]*").matcher(num).matches();
    }

    public static boolean isMacAddress(final String mac)
    {
        // Requires six colon-separated pairs of hex digits in either case, such as
        // 0A:1b:2C:3d:4E:5f; dash separators or single-digit groups are rejected.
        if (mac != null && Pattern.compile("^[a-fA-F0-9]{2}+:[a-fA-F0-9]{2}+:[a-fA-F0-9]{2}+:[a-fA-F0-9]{2}+:[a-fA-F0-9]{2}+:[a-fA-F0-9]{2}$").matcher(mac).matches())
        {
            return true;
        }
        else
        {
            return false;
        }
    }
}
