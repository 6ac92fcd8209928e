/*
 * Builds byte arrays in a growable buffer where position marks how many leading bytes of buffer
 * are valid. Every write path calls ensureCapacity before copying, then returns a fresh copy
 * through toByteArray. writeParts and joinBytes restart at position 0 on each call, while write
 * and writeLength append to what is already there. The error field records -1 for empty input and
 * -2 when doubling the capacity overflows int.
 */
package com.torvora.smartlocksdk.util2;

import java.util.ArrayList;

public final class ByteWriter
{
    private static final int DEFAULT_CAPACITY = 1024;

    /**
     * Next write index and count of valid bytes; because it is public, outside changes to it alter
     * what toByteArray returns.
     */
    public int position;
    /**
     * ensureCapacity replaces this with a larger array when it grows, so a reference taken earlier
     * stops seeing new writes.
     */
    public byte[] buffer;
    private int capacity;

    /**
     * Stays 0 until a failure: -1 after empty input to writeParts or joinBytes, -2 after capacity
     * overflow; nothing sets it back to 0.
     */
    private int error = 0;

    // 如果只是用writeParts()不需要声明capacity，内部会自动进行扩容

    private ByteWriter(final int capacity)
    {
        this.capacity = capacity;
        reset();
    }

    public ByteWriter()
    {
        capacity = DEFAULT_CAPACITY;
        reset();
    }

    /**
     * 重置分配缓存空间
     */
    private void reset()
    {
        buffer = new byte[capacity];
        position = 0;
    }

    /**
     * 将多个byte[]合并为一个byte[]
     * @return a <code>byte[]</code> if success or <code>null</code> if failed
     */
    public final byte[] writeParts(final byte[]... parts)
    {
        byte[] bytes = null;
        if (parts != null && parts.length > 0)
        {
            // Resets position so the result holds only these parts, not earlier writes.
            position = 0;
            for (final byte[] p : parts)
            {
                if (ensureCapacity(p.length))
                {
                    System.arraycopy(p, 0, buffer, position, p.length);
                    position += p.length;
                }
                else
                {
                    return null;
                }
            }
            bytes = toByteArray();
        }
        else
        {
            error = -1;
        }
        return bytes;
    }

    /**
     * 用分隔符sep连接parts的前count个字符串
     * @return 连接后的<code>byte[]</code>，失败为<code>null</code>
     */
    private byte[] joinStrings(final byte sep, final int count, final String... parts)
    {
        byte[] bytes = null;
        try
        {
            if (parts != null && parts.length > 0 && count > 0 && count <= parts.length)
            {
                final byte[][] temp = new byte[count][];
                for (int i = 0; i < count; i++)
                {
                    // getBytes uses the platform default charset; a null entry throws and the
                    // catch turns it into a null result. Example: count 2 of {"ab","c","d"} with
                    // sep ',' gives "ab,c".
                    final byte[] bs = parts[i].getBytes();
                    temp[i] = new byte[bs.length];
                    System.arraycopy(bs, 0, temp[i], 0, bs.length);
                }
                bytes = joinBytes(sep, temp);
            }
        }
        catch (final Exception e)
        {}
        return bytes;
    }

    /**
     * 用分隔符sep连接List<String>中的字符串
     * @return 连接后的<code>byte[]</code>，失败为<code>null</code>
     */
    private byte[] joinList(final byte sep, final ArrayList<String> list)
    {
        byte[] bytes = null;
        try
        {
            if (list != null && list.size() > 0)
            {
                final byte[][] temp = new byte[list.size()][];
                for (int i = 0; i < list.size(); i++)
                {
                    final byte[] bs = list.get(i).getBytes();
                    temp[i] = new byte[bs.length];
                    System.arraycopy(bs, 0, temp[i], 0, bs.length);
                }
                bytes = joinBytes(sep, temp);
            }
        }
        catch (final Exception e)
        {}
        return bytes;
    }

    /**
     * 用分隔符sep连接parts
     * @return 连接后的<code>byte[]</code>，失败为<code>null</code>
     */
    private byte[] joinBytes(final byte sep, final byte[]... parts)
    {
        byte[] bytes = null;
        if (parts.length > 0)
        {
            position = 0;
            for(final byte[] p : parts)
            {
                if (ensureCapacity(p.length))
                {
                    System.arraycopy(p, 0, buffer, position, p.length);
                    position += p.length;
                    // sep needs no capacity check of its own, because ensureCapacity leaves
                    // position + p strictly below capacity and so one slot is always spare.
                    buffer[position++] = sep;
                }
                else
                {
                    return null;
                }
            }
            // Drops the separator written after the last part. Example: "ab" and "c" with ','
            // write a, b, ',', c, ',' (position 5); stepping back to 4 yields "ab,c".
            -- position;
            bytes = toByteArray();
        }
        else
        {
            error = -1;
        }
        return bytes;
    }

    /**
     * 不改变传进来的byte[]，将合并后的数据放在一个新的byte[]
     * @return a <code>byte[]</code>
     */
    public final byte[] write(final byte[] bytes)
    {
        // Null or empty input leaves the buffer untouched and returns its current contents.
        if (bytes == null || bytes.length <= 0)
        {
            return toByteArray();
        }

        // Appends after existing data; if growth fails, the bytes are dropped and the unchanged
        // contents are returned.
        if (ensureCapacity(bytes.length))
        {
            System.arraycopy(bytes, 0, buffer, position, bytes.length);
            position += bytes.length;
        }
        return toByteArray();
    }

    private byte[] writeLength(final byte[] bytes, final int length)
    {
        // Only lengths 1 to 1023 are copied; anything else returns the current contents. The first
        // length bytes of the array are taken, so a length beyond bytes.length makes arraycopy
        // throw.
        if (bytes == null || length + 0 >= DEFAULT_CAPACITY || length >= DEFAULT_CAPACITY || length <= 0)
        {
            return toByteArray();
        }

        if (ensureCapacity(length))
        {
            System.arraycopy(bytes, 0, buffer, position, length);
            position += length;
        }
        return toByteArray();
    }

    public final boolean ensureCapacity(final int p)
    {
        boolean work = false;
        // Grows only when the write would reach capacity, which keeps one byte spare. Example:
        // capacity 1024, position 1000, p 30: 1030 >= 1024, so capacity doubles to 2048, 1030 <
        // 2048 ends the loop, and the first 1000 bytes are copied over.
        if (position + p >= capacity)
        {
            // 容量一直翻倍，直到能放下p个字节
            do
            {
                capacity = capacity << 1;
                // Doubling past 2^30 wraps to a negative int, so growth stops with error -2 and
                // the old buffer is kept.
                if (capacity < 0)
                {
                    error = -2;
                    return work;
                }
            }
            while (capacity > 0 && position + p >= capacity);
            final byte[] temp = new byte[capacity];
            System.arraycopy(buffer, 0, temp, 0, position);
            buffer = temp;
        }
        return true;
    }

    public final byte[] toByteArray()
    {
        // Returns a new array of exactly position bytes, so callers cannot alter buffer through
        // it.
        final byte[] bytes = new byte[position];
        System.arraycopy(buffer, 0, bytes, 0, position);
        return bytes;
    }

    /**
     * @return a <code>byte[]</code> current
     */
    private byte[] snapshot()
    {
        return toByteArray();
    }

    /**
     * @return 错误码
     */
    private int getError()
    {
        return error;
    }
}
