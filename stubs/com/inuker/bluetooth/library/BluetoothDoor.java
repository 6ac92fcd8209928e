// Stands in for a community's Bluetooth door controller (the "XTD" doors the app opens through
// BluetoothKit; no such device is near the JVM). Each door is kept by its address, the pass_sn the
// property lists it under, and advertises a name with the "XTD" prefix. BluetoothClient finds the
// doors in a search, connects to them and hands them what the app writes: a frame C5, command,
// eight password bytes, AA on service FFE0, characteristic FFE1. Command 04 opens the door, 06
// closes it, when the password is the door's own ("12345678", as it leaves the factory); the door
// answers 0 for a frame it took and -1 for any other.
package com.inuker.bluetooth.library;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class BluetoothDoor {
    private static final UUID SERVICE = UUID.fromString("0000ffe0-0000-1000-8000-00805f9b34fb");
    private static final UUID CHARACTERISTIC = UUID.fromString("0000ffe1-0000-1000-8000-00805f9b34fb");
    private static final byte OPEN = 0x04;
    private static final byte CLOSE = 0x06;
    private static final Map<String, BluetoothDoor> DOORS = new LinkedHashMap<>();

    final String address;
    final String name;
    /** The signal strength the phone sees, in dBm: -30 less the address's last byte modulo 64. */
    final int rssi;
    private final byte[] password = "12345678".getBytes(StandardCharsets.US_ASCII);
    private int timesOpened;

    private BluetoothDoor(String address) {
        this.address = address;
        this.name = "XTD" + address.replace(":", "").substring(8);
        this.rssi = -30 - Integer.parseInt(address.substring(address.length() - 2), 16) % 64;
    }

    /** A door installed at the address (a MAC address, e.g. "BB:A0:51:0C:11:11"), in the phone's range. */
    public static synchronized BluetoothDoor install(String address) {
        return DOORS.computeIfAbsent(address, BluetoothDoor::new);
    }

    /** The door at the address, null if none. */
    public static synchronized BluetoothDoor at(String address) {
        return DOORS.get(address);
    }

    static synchronized List<BluetoothDoor> inRange() {
        return new ArrayList<>(DOORS.values());
    }

    /** Takes a frame written to the characteristic of the service; 0 when taken, else -1. */
    synchronized int write(UUID service, UUID characteristic, byte[] frame) {
        if (!SERVICE.equals(service) || !CHARACTERISTIC.equals(characteristic) || frame.length != 11
                || frame[0] != (byte) 0xC5 || frame[10] != (byte) 0xAA
                || !Arrays.equals(password, Arrays.copyOfRange(frame, 2, 10))) {
            return -1;
        }
        if (frame[1] == OPEN) {
            timesOpened++;
        }
        return frame[1] == OPEN || frame[1] == CLOSE ? 0 : -1;
    }

    /** How often the door has opened since it was installed. */
    public synchronized int timesOpened() {
        return timesOpened;
    }
}
