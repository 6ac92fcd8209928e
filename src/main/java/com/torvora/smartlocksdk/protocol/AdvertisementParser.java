/*
 * Splits raw advertising bytes into length-type-data units once, in the constructor, and keeps
 * them in the public sections list. Each PduPart points into the same array by a start and an
 * inclusive end index instead of copying bytes.
 */
package com.torvora.smartlocksdk.protocol;

import java.util.ArrayList;
import java.util.List;

/**
 * 蓝牙广播Pdu数据解析类
 *
 */
public final class AdvertisementParser {
    /**
     * log tag
     */
    private static final String TAG = "BleAdvertisement";
    /**
     * pdu原始数据
     */
    private byte[] data;
    /**
     * pdu分割单元
     */
    public List<PduPart> sections;

    /**
     * 构造器
     *
     * @param data {@link #data}
     */
    public AdvertisementParser(byte[] data) {
        this.data = data;
        this.sections = this.parseSections();
    }

    /**
     * 解析分割单元
     *
     * @return {@link #sections}
     */
    private List<PduPart> parseSections() {
        List<PduPart> sections = new ArrayList<>();
        int offset = 0;
        PduPart section;

        do {
            section = null;
            if (this.data.length - offset >= 2) {
                // 每个单元: 长度(1字节) + 类型(1字节) + 数据
                byte length = this.data[offset];
                // The length byte is signed, so 0 or any value from 0x80 up ends parsing here.
                if (length > 0) {
                    byte type = this.data[offset + 1];
                    int start = offset + 2;
                    // A unit that has a type byte but no data byte after it is not recorded, and
                    // parsing stops.
                    if (start < this.data.length) {
                        section = new PduPart();
                        // length covers the type byte plus the data, so the last data byte is at
                        // offset + length: for bytes 3, t, a, b at offset 0, start is 2 and end is
                        // 3, clamped to the last index when the array is cut short.
                        section.end = offset + length;
                        if (section.end >= this.data.length) {
                            section.end = this.data.length - 1;
                        }

                        section.type = type;
                        section.length = length;
                        section.start = start;
                        section.data = this.data;
                    }
                }
            }

            if (section != null) {
                // Skip the length byte too, so with offset 0 and length 3 the next unit starts at
                // 4.
                offset = offset + section.length + 1;
                sections.add(section);
            }
        }
        while (section != null && offset < this.data.length);
        return sections;
    }

    /**
     * 获取当前分割单元
     *
     * @return {@link #sections}
     */
    private List<PduPart> getSections() {
        return this.sections;
    }

}
