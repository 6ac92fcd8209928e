/*
 * Converts between bytes and hex text and offers small string helpers: locale-collated sorting,
 * joining lists with a separator, and decoding a byte range into a string. Most methods catch
 * exceptions and return null instead of throwing.
 */
package com.torvora.smartlocksdk.util2;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

public final class HexUtil
{
    public static byte[] hexToBytes(final String hex)
    {
        byte[] bytes = null;
        try
        {
            final int len = hex.length();
            bytes = new byte[len / 2];
            // Each pair of characters becomes one byte; with an odd length the last character is
            // ignored, so "ABC" gives the single byte 0xAB. Null input or a non-hex pair ends in
            // the catch and yields null.
            for (int i = 0; i < len - 1; i += 2)
            {
                bytes[i / 2] = (byte) Integer.parseInt(hex.substring(i, i + 2), 16);
            }
        }
        catch (final Exception e)
        {
            bytes = null;
        }
        return bytes;
    }

    public static String bytesToHex(final byte[] bytes)
    {
        String hex = null;
        try
        {
            final StringBuilder sb = new StringBuilder(bytes.length);
            for (final byte b : bytes)
            {
                // %02X formats a negative byte as its unsigned value, so -1 becomes "FF"; null
                // input yields null through the catch.
                sb.append(String.format("%02X", b));
            }
            hex = sb.toString();
        }
        catch (final Exception e)
        {}
        return hex;
    }

    /**
     * @return 十六进制形式
     */
    public static String bytesToHexSpacedParts(final byte[] bytes)
    {
        String hex = null;
        try
        {
            final StringBuilder sb = new StringBuilder(bytes.length);
            int i = 0;
            for (final byte b : bytes)
            {
                sb.append(String.format("%02X ", b));
                ++i;
                // A newline follows every eighth byte, so 10 bytes give one line of 8 and a second
                // line of 2.
                if (i % 8 == 0)
                {
                    sb.append("\n");
                }
            }
            hex = sb.toString();
        }
        catch (final Exception e)
        {}
        return hex;
    }

    /**
     * @return 排序后的strs，失败为null
     */
    private static String[] sortStrings(final String[] strs)
    {
        try
        {
            final Collator coll = Collator.getInstance(Locale.CHINESE);
            // Sorts the caller's array in place and returns that same array; a null array ends in
            // the catch and yields null.
            Arrays.sort(strs, coll);
        }
        catch (final Exception e)
        {
            return null;
        }
        return strs;
    }

    /**
     * @return 用sep连接的字符串，失败为null
     */
    private static String joinQuoted(final String sep, final ArrayList<String> ss, final boolean quoted)
    {
        String re = null;
        if (sep != null && ss != null && ss.size() > 0)
        {
            final StringBuilder sb = new StringBuilder(10);
            for (int i = 0; i < ss.size(); i++)
            {
                if (quoted) sb.append("'");
                sb.append(ss.get(i));
                if (quoted) sb.append("'");
                // The separator goes only between items, so {"a","b"} with "," and quoted set
                // gives 'a','b'.
                if ((i + 1) < ss.size()) sb.append(sep);
            }
            re = sb.toString();
        }
        return re;
    }

    /**
     * @return 用sep连接的字符串，失败为null
     */
    private static String joinInts(final String sep, final ArrayList<Integer> ss)
    {
        String re = null;
        // A null separator or a null or empty list gives null; a null element is appended as
        // "null".
        if (sep != null && ss != null && ss.size() > 0)
        {
            final StringBuilder sb = new StringBuilder(10);
            for (int i = 0; i < ss.size(); i++)
            {
                sb.append(ss.get(i));
                if ((i + 1) < ss.size()) sb.append(sep);
            }
            re = sb.toString();
        }
        return re;
    }

    private static String decodeString(final byte[] bytes, final int begin, final int end, final String decoding, final boolean trims)
    {
        String s = null;
        try
        {
            final String enc;
            if (decoding == null)
            {
                enc = "utf-8";
            }
            else
            {
                enc = decoding;
            }
            // Decodes bytes from begin up to but not including end; a bad range or unknown charset
            // name yields null.
            final byte[] ss = new byte[end - begin];
            System.arraycopy(bytes, begin, ss, 0, ss.length);
            s = new String(ss, enc);
            if (trims)
            {
                s = s.trim();
            }
        }
        catch (final Exception e)
        {
            s = null;
        }
        return s;
    }
}
