package com.garnotra.ehomeharbin.support.widget.esptouch.task;

import java.nio.charset.StandardCharsets;

/**
 * Turns the Wi-Fi settings into smart-config packets. A device that is not yet on a network cannot
 * read the packets, only see their lengths, so every value is carried in the length of a UDP
 * packet (a block of that many bytes):
 * <ul>
 * <li>guide code: lengths 1000, 999, 998, 997, again and again, so the device can lock on;</li>
 * <li>datum code: the data bytes, each as three lengths, 40 plus: 0x100 | its index; crc's high
 * nibble and the byte's high nibble; crc's low nibble and the byte's low nibble, where crc is the
 * CRC-8 of the byte and its index.</li>
 * </ul>
 * The data: total length, password length, CRC-8 of the SSID, CRC-8 of the BSSID, the phone's IPv4
 * address (4 bytes, for the device's answer), the password, then the SSID when it is hidden.
 */
public class EsptouchGenerator implements IEsptouchGenerator {
    public static final int[] GUIDE_LENGTHS = {1000, 999, 998, 997};
    public static final int EXTRA_LENGTH = 40;

    private final byte[] data;

    public EsptouchGenerator(String apSsid, byte[] apBssid, String apPassword, byte[] ipAddress, boolean isSsidHidden) {
        byte[] ssid = apSsid.getBytes(StandardCharsets.UTF_8);
        byte[] password = apPassword.getBytes(StandardCharsets.UTF_8);
        int length = 8 + password.length + (isSsidHidden ? ssid.length : 0);
        data = new byte[length];
        data[0] = (byte) length;
        data[1] = (byte) password.length;
        data[2] = crc8(ssid);
        data[3] = crc8(apBssid);
        System.arraycopy(ipAddress, 0, data, 4, 4);
        System.arraycopy(password, 0, data, 8, password.length);
        if (isSsidHidden) {
            System.arraycopy(ssid, 0, data, 8 + password.length, ssid.length);
        }
    }

    public byte[] getData() {
        return data;
    }

    @Override
    public byte[][] getGCBytes2() {
        byte[][] blocks = new byte[GUIDE_LENGTHS.length][];
        for (int i = 0; i < GUIDE_LENGTHS.length; i++) {
            blocks[i] = new byte[GUIDE_LENGTHS[i]];
        }
        return blocks;
    }

    @Override
    public byte[][] getDCBytes2() {
        byte[][] blocks = new byte[data.length * 3][];
        for (int i = 0; i < data.length; i++) {
            int b = data[i] & 0xff;
            int crc = crc8(new byte[]{data[i], (byte) i}) & 0xff;
            blocks[3 * i] = new byte[EXTRA_LENGTH + (0x100 | i)];
            blocks[3 * i + 1] = new byte[EXTRA_LENGTH + ((crc & 0xf0) | (b >> 4))];
            blocks[3 * i + 2] = new byte[EXTRA_LENGTH + (((crc & 0x0f) << 4) | (b & 0x0f))];
        }
        return blocks;
    }

    /** CRC-8, polynomial x^8 + x^5 + x^4 + 1 (0x31), initial value 0. */
    public static byte crc8(byte[] bytes) {
        int crc = 0;
        for (byte value : bytes) {
            crc ^= value & 0xff;
            for (int bit = 0; bit < 8; bit++) {
                crc = (crc & 0x80) != 0 ? ((crc << 1) ^ 0x31) & 0xff : (crc << 1) & 0xff;
            }
        }
        return (byte) crc;
    }
}
