/*
 * Turns one Bluetooth scan result into lock details. The constructor scans the parsed
 * advertisement sections for the part of type -1 and hex-encodes its bytes. It then reads a UUID
 * and a 32-bit serial from fixed character positions, splitting the serial into a 16-bit major and
 * minor. The lock name drops every '2' and gains the serial's last three digits. Any parse error
 * is swallowed, leaving the UUID, major, minor and serial unset.
 */
package com.torvora.smartlocksdk;

import com.torvora.smartlocksdk.protocol.AdvertisementParser;
import com.torvora.smartlocksdk.protocol.PduPart;
import com.torvora.smartlocksdk.util.CryptoUtils;

import java.util.Iterator;
import java.util.List;

public class LockBaseInfo {
    private String macAddress;
    private String lockName;
    private String lockSerialNumber;

    /**
     * Placeholder signal strength that the no-argument constructor keeps until setRssi is called.
     */
    private int rssi = -999;

    private String uuidStr;
    private int major;
    private int minor;

    public LockBaseInfo() {
    }

    public LockBaseInfo(String macAddress, String name, int rssi, byte[] advertisementData) {
        byte[] manufactureData = null;

        // Stays empty when no part of type -1 exists, so the length check below skips the parsing.
        String ds = "";
        if (advertisementData != null) {
            AdvertisementParser advertisementParser = new AdvertisementParser(advertisementData);
            List<PduPart> parts = advertisementParser.sections;
            if (parts != null) {
                Iterator it = parts.iterator();

                while (it.hasNext()) {
                    PduPart pduPart = (PduPart) it.next();
                    if (pduPart.type == -1) {
                        manufactureData = new byte[pduPart.getSize()];
                        // Copies only that part's bytes, starting at its offset within the full
                        // advertisement.
                        System.arraycopy(advertisementData, pduPart.start, manufactureData, 0, pduPart.getSize());
                        ds = CryptoUtils.bytesToHex(manufactureData);
                        break;
                    }
                }

            }


            // 48 hex characters are 24 bytes; shorter data leaves the fields unset.
            if (ds != null && ds.length() >= 48) {
                try {
                    // Characters 8 to 40 are 32 hex digits (16 bytes), passed to getUuidStr to add
                    // hyphens.
                    String uuidStr = this.getUuidStr(ds.substring(8, 40));
                    String majorInfo = ds.substring(40, 48);
                    // For majorInfo "0001E240", id is 123456, major is 0x0001 = 1 and minor is
                    // 0xE240 = 57920.
                    long id = Long.parseLong(majorInfo, 16);
                    int major = Integer.parseInt(majorInfo.substring(0, 4), 16);
                    int minor = Integer.parseInt(majorInfo.substring(4, 8), 16);
                    // Stored as a decimal string, "123456" in that example.
                    lockSerialNumber = String.format("%s", id);
                    this.uuidStr = uuidStr;
                    this.major = major;
                    this.minor = minor;

                } catch (Exception e) {
                }
            }
        }

        this.macAddress = macAddress;
        // name must not be null; every '2' is removed, so "Lock2" becomes "Lock".
        this.lockName = name.replaceAll("2", "");
        // Only serials longer than three digits get a suffix: "123456" gives "Lock_456".
        if (lockSerialNumber != null && lockSerialNumber.length() > 3) {
            this.lockName = String.format("%s_%s", this.lockName, lockSerialNumber.substring(lockSerialNumber.length() - 3));
        }
        this.rssi = rssi;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public long getManufactureId() {
        // Rebuilds the 32-bit serial from its halves: 1 << 16 | 57920 = 123456. minor never
        // exceeds 0xFFFF, so the OR does not disturb major.
        return (long) major << 16 | minor;
    }

    public String getLockSerialNumber() {
        return lockSerialNumber;
    }

    public int getRssi() {
        return rssi;
    }

    public int getMajor() {
        return major;
    }

    public int getMinor() {
        return minor;
    }

    public String getLockName() {
        return lockName;
    }

    public String getUuidStr() {
        return uuidStr;
    }

    /**
     * Formats 32 hex digits as 8-4-4-4-12 groups with hyphens; any other length yields null.
     */
    private String getUuidStr(String str) {
        if (str != null && 32 == str.length()) {
            String uuidStr = str.substring(0, 8) + "-" + str.substring(8, 12) + "-" + str.substring(12, 16) + "-" + str.substring(16, 20) + "-" + str.substring(20);
            return uuidStr;
        }
        return null;
    }

    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }

    public void setLockName(String lockName) {
        this.lockName = lockName;
    }

    public void setLockSerialNumber(String lockSerialNumber) {
        this.lockSerialNumber = lockSerialNumber;
    }

    public void setRssi(int rssi) {
        this.rssi = rssi;
    }

    public void setUuidStr(String uuidStr) {
        this.uuidStr = uuidStr;
    }

    public void setMajor(int major) {
        this.major = major;
    }

    public void setMinor(int minor) {
        this.minor = minor;
    }
}
