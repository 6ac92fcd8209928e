/*
 * Builds BLE advertisement bytes and checks what LockBaseInfo reads from them. With the full
 * manufacturer section it derives the serial, major, minor, UUID and a suffixed name; with the
 * section cut short, the id fields stay null and the name is the one passed in.
 */
package com.torvora.smartlocksdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class LockBaseInfoTest {

    /** Flags section, then a manufacturer section (type 0xFF) of 4 header bytes, UUID, major, minor, tx power. */
    private static byte[] advertisement(int manufacturerLength) {
        // Three flag bytes, the section's length and type bytes, the manufacturer data, and four
        // trailing zero bytes.
        byte[] data = new byte[3 + 2 + manufacturerLength + 4];
        data[0] = 2; data[1] = 0x01; data[2] = 0x06;
        // The section length byte also counts the type byte, so it is one more than the data
        // length.
        data[3] = (byte) (manufacturerLength + 1);
        data[4] = (byte) 0xFF;
        byte[] manufacturer = {0x4C, 0x00, 0x02, 0x15,
                (byte) 0xFD, (byte) 0xA5, 0x06, (byte) 0x93, (byte) 0xA4, (byte) 0xE2, 0x4F, (byte) 0xB1,
                (byte) 0xAF, (byte) 0xCF, (byte) 0xC6, (byte) 0xEB, 0x07, 0x64, 0x78, 0x25,
                0x00, 0x01, 0x00, 0x0A, (byte) 0xC5};
        // Only the first manufacturerLength bytes are copied, so advertisement(22) drops the last
        // three of the 25.
        System.arraycopy(manufacturer, 0, data, 5, manufacturerLength);
        return data;
    }

    @Test
    public void advertisementGivesTheLockId() {
        LockBaseInfo info = new LockBaseInfo("B0:B4:48:F9:FB:80", "Lock", -60, advertisement(25));

        assertEquals("65546", info.getLockSerialNumber());
        assertEquals(1, info.getMajor());
        assertEquals(10, info.getMinor());
        // The id joins major and minor as major * 65536 + minor: 1 * 65536 + 10 = 65546, which is
        // also the serial.
        assertEquals(65546L, info.getManufactureId());
        assertEquals("FDA50693-A4E2-4FB1-AFCF-C6EB07647825", info.getUuidStr());
        assertEquals("Lock_546", info.getLockName());
    }

    @Test
    public void shortManufacturerDataGivesNoLockId() {
        LockBaseInfo info = new LockBaseInfo("B0:B4:48:F9:FB:80", "Lock", -60, advertisement(22));

        assertNull(info.getLockSerialNumber());
        assertNull(info.getUuidStr());
        // With no serial, the passed name is kept unchanged.
        assertEquals("Lock", info.getLockName());
    }
}
