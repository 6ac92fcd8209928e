// Stand-in for an F300 smart lock, the device at the other end of the lock SDK's Bluetooth link
// (com.torvora.smartlocksdk), which cannot be had. It keeps what such a lock keeps: its own RSA key
// pair and lock id, the users registered on it (the first one its administrator) with each one's
// RSA key, AES key and hash, its password and fingerprint seats, its record of openings and its two
// battery levels; and it answers each request frame the SDK writes with the frame the SDK reads,
// read and built with the SDK's own protocol classes (FrameDecoder, FrameBuilder, the xor mask,
// AesUtil, RsaUtil). A new lock is in setting mode until an administrator is added; after that
// another registration needs its setting key pressed (StandInServer.raise "f300key"), else it
// answers -24. A finger is enrolled after three presses on its reader ("f300finger"). Told a Wi-Fi
// network's name and password (1287), it joins only the home's network with its password, as
// WifiDeviceStandIn's devices do. Its radio (the advertisement and the GATT service fff0) is
// F300Air, on Robolectric's Bluetooth, in stubs-test/: install() hands the lock to it.
package com.torvora.smartlocksdk.standin;

import com.garnotra.ehomeharbin.server.WifiDeviceStandIn;
import com.torvora.smartlocksdk.crypto.AesUtil;
import com.torvora.smartlocksdk.crypto.DigestUtil;
import com.torvora.smartlocksdk.crypto.RandomUtil;
import com.torvora.smartlocksdk.crypto.RsaUtil;
import com.torvora.smartlocksdk.protocol.FrameBuilder;
import com.torvora.smartlocksdk.protocol.FrameDecoder;
import com.torvora.smartlocksdk.util.ByteUtils;
import com.torvora.smartlocksdk.util.ProtocolConstants;
import com.torvora.smartlocksdk.util2.CryptoUtil;

import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.Signature;
import java.security.interfaces.RSAPrivateKey;
import java.security.interfaces.RSAPublicKey;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.Consumer;

public final class F300Lock {

    /** The air the locks are reached through: Robolectric's Bluetooth, on the tests' class path only. */
    private static final String AIR = "com.torvora.smartlocksdk.standin.F300Air";
    /** The locks put up, by Bluetooth address, the last one last. */
    private static final Map<String, F300Lock> LOCKS = new LinkedHashMap<>();

    /** The lock's own status codes (the status byte of a reply frame). */
    private static final int NO_SUCH_USER = 0x10;
    private static final int WRONG_CODE = 0x11;
    private static final int FINGER_NOT_READ = 0x12;
    private static final int SEAT_EMPTY = 0x13;
    private static final int NOT_IN_SETTING_MODE = 0xE8;
    private static final int BAD_FRAME = 0xFA;
    private static final int UNKNOWN_COMMAND = 0xFE;
    private static final int STALE_AES_KEY = 0xFB;
    /** How a record says the lock was opened. */
    private static final int OPENED_BY_APP = 1;

    /** A user registered on the lock: the phone's user id, keys and hash, as the registration gave them. */
    private static final class User {
        int logicId;
        byte[] address;
        byte[] modulus;
        byte[] aesKey;
        byte[] hash;
        byte[] token;
        byte[] challenge;
    }

    public final String mac;
    public final int serial;
    private final byte[] lockId = RandomUtil.randomBytes(32);
    private final KeyPair keys = RsaUtil.generateKeyPair();
    private final long madeTime = System.currentTimeMillis() / 1000;
    private final Map<Integer, User> users = new LinkedHashMap<>();
    private final Map<Integer, String> passwords = new TreeMap<>();
    private final List<Integer> fingerprints = new ArrayList<>();
    private final List<byte[]> records = new ArrayList<>();
    private boolean settingMode = true;
    private int registrations;
    private int battery1 = 100;
    private int battery2 = 100;
    /** The Wi-Fi network the lock joined, or null. */
    private String network;
    /** The registration under way: the user's address and RSA modulus and the random the lock gave. */
    private byte[] joiningAddress;
    private byte[] joiningModulus;
    private byte[] joiningRandom;
    /** The finger enrolment under way: its seat, the code the confirmation must bring back, presses. */
    private int enrolSeat;
    private byte[] enrolCode;
    private int fingerPresses;

    private F300Lock(String mac, int serial) {
        this.mac = mac;
        this.serial = serial;
    }

    /**
     * Puts up a new lock near the phone (powered, advertising) and returns the name the phone lists
     * it by; its address and serial number follow those of the locks put up before it.
     */
    @SuppressWarnings("unchecked")
    public static synchronized String install() {
        int n = LOCKS.size() + 1;
        F300Lock lock = new F300Lock(String.format("F3:00:00:00:%02X:%02X", n >> 8, n & 0xFF), 0x10000 + n);
        LOCKS.put(lock.mac, lock);
        try {
            ((Consumer<F300Lock>) Class.forName(AIR).getDeclaredConstructor().newInstance()).accept(lock);
        } catch (ReflectiveOperationException noAir) {
            throw new IllegalStateException("the F300 lock is reached through Robolectric's Bluetooth (stubs-test/)", noAir);
        }
        return lock.listedName();
    }

    /** The lock with this name (as the phone lists it), or the one put up last when name is null. */
    public static synchronized F300Lock named(String name) {
        F300Lock last = null;
        for (F300Lock lock : LOCKS.values()) {
            if (name == null || lock.listedName().equals(name)) {
                last = lock;
            }
        }
        if (last == null) {
            throw new IllegalArgumentException("no F300 lock " + (name == null ? "is put up" : name));
        }
        return last;
    }

    /** The name the lock advertises. */
    public String name() {
        return "F300";
    }

    /** The name the SDK gives the lock from its advertisement: the name and the serial's last three digits. */
    public String listedName() {
        String digits = Long.toString(serial);
        return name() + "_" + digits.substring(digits.length() - 3);
    }

    /**
     * The advertisement: flags, the 16-bit service fff0, the maker's data (company, beacon type, a
     * 16-byte id, the serial as major and minor, big-endian, and the power), the name.
     */
    public byte[] scanRecord() {
        byte[] name = name().getBytes();
        byte[] record = new byte[3 + 4 + 27 + 2 + name.length];
        System.arraycopy(new byte[]{2, 0x01, 0x06, 3, 0x03, (byte) 0xF0, (byte) 0xFF, 26, (byte) 0xFF, 0x30, 0x03, 0x02, 0x15}, 0, record, 0, 13);
        System.arraycopy(lockId, 0, record, 13, 16);
        record[29] = (byte) (serial >>> 24);
        record[30] = (byte) (serial >>> 16);
        record[31] = (byte) (serial >>> 8);
        record[32] = (byte) serial;
        record[33] = (byte) 0xC5;
        record[34] = (byte) (name.length + 1);
        record[35] = 0x09;
        System.arraycopy(name, 0, record, 36, name.length);
        return record;
    }

    /** The setting key on the lock is pressed: it takes a new registration. */
    public synchronized void pressSettingKey() {
        settingMode = true;
        System.out.println("[F300 lock " + listedName() + "] setting key pressed");
    }

    /** A finger on the lock's reader: the finger enrolment under way reads it. */
    public synchronized void pressFinger() {
        if (enrolCode == null) {
            throw new IllegalStateException(listedName() + " is not enrolling a finger");
        }
        fingerPresses++;
        System.out.println("[F300 lock " + listedName() + "] finger read " + fingerPresses + " time(s) for seat " + enrolSeat);
    }

    public synchronized boolean hasPassword(int seat) {
        return passwords.containsKey(seat);
    }

    public synchronized boolean hasFingerprint(int seat) {
        return fingerprints.contains(seat);
    }

    /** The Wi-Fi network the lock joined, or null. */
    public synchronized String network() {
        return network;
    }

    /** How many times the lock was opened. */
    public synchronized int openings() {
        return records.size();
    }

    /** The logic ids of the users registered on the lock. */
    public synchronized List<Integer> users() {
        return new ArrayList<>(users.keySet());
    }

    /** The reply frame to a request frame (as the packets brought it, padded to whole packets). */
    public synchronized byte[] answer(byte[] request) {
        byte[] head = CryptoUtil.xorWithSeedLength(request, 8);
        int logicId = (int) ByteUtils.bytesToLong(Arrays.copyOfRange(head, 1, 5));
        User user = users.get(logicId);
        byte[] frame;
        if (head[0] == 1) {
            if (user == null) {
                return failure(NO_SUCH_USER);
            }
            frame = FrameDecoder.decodeFrame(request, user.aesKey);
            if (frame == null || !wellFormed(frame)) {
                return failure(STALE_AES_KEY);
            }
        } else {
            frame = CryptoUtil.xorWithSeed(request);
            if (!wellFormed(frame)) {
                return failure(BAD_FRAME);
            }
        }
        int code = (int) ByteUtils.bytesToLong(Arrays.copyOfRange(frame, 8, 10));
        if (code == 1) {
            return deviceInfo();
        } else if (code == 2) {
            byte[] count = Arrays.copyOf(ByteUtils.longToBytes(registrations, 4), 32);
            count[4] = (byte) (settingMode ? 1 : 0);
            return CryptoUtil.xorWithSeed(replyFrame(code, 16, 64, lockId, count, null));
        } else if (code == 256) {
            return challengeNewUser(frame);
        } else if (code == 258) {
            return register(frame);
        }
        if (user == null || !Arrays.equals(user.address, Arrays.copyOfRange(frame, 40, 72))) {
            return failure(NO_SUCH_USER);
        }
        switch (code) {
            case 1024:
                user.token = RandomUtil.randomBytes(32);
                return seal(replyFrame(code, logicId, 64, user.token, RandomUtil.randomBytes(32), null), user.aesKey);
            case 1026:
                return open(user, frame);
            case 514:
                user.challenge = RandomUtil.randomBytes(32);
                return CryptoUtil.xorWithSeed(replyFrame(code, logicId, 64, lockId, user.challenge, null));
            case 516:
                return renewAesKey(user, frame);
            case 1036:
                return records(user, frame);
            case 1536:
                return leave(user, frame);
            case 1037:
                return password(user, frame);
            case 1312:
                return enrolFinger(user, frame);
            case 1314:
                return deleteFinger(user, frame);
            case 1287:
                return setWifi(user, frame);
            default:
                return failure(UNKNOWN_COMMAND);
        }
    }

    /** A frame read right: the SDK's word seed at 12 and the mark 63 at 16. */
    private static boolean wellFormed(byte[] frame) {
        return frame.length >= 104
                && Arrays.equals(Arrays.copyOfRange(frame, 12, 16), ProtocolConstants.WORD_SEED_BYTES) && frame[16] == 63;
    }

    /** Version 1.0.3.0 (back 1.0.1.0), the day it was made, the two battery levels. */
    private byte[] deviceInfo() {
        byte[] info = replyFrame(1, 0x01000300, 64, lockId, new byte[32], null);
        System.arraycopy(ByteUtils.longToBytes(0x01000100, 4), 0, info, 24, 4);
        System.arraycopy(ByteUtils.longToBytes(madeTime, 8), 0, info, 28, 8);
        info[36] = (byte) battery1;
        info[37] = (byte) battery2;
        return CryptoUtil.xorWithSeed(info);
    }

    /** Step one of a registration: the user's RSA key is kept; the lock gives a random and its own key. */
    private byte[] challengeNewUser(byte[] frame) {
        joiningAddress = Arrays.copyOfRange(frame, 40, 72);
        joiningModulus = Arrays.copyOfRange(frame, 104, 232);
        joiningRandom = RandomUtil.randomBytes(32);
        return CryptoUtil.xorWithSeed(replyFrame(256, 16, 192, lockId, joiningRandom, RsaUtil.getModulusBytes((RSAPublicKey) keys.getPublic())));
    }

    /**
     * Step two: the block sealed with the lock's key brings the random back with the user's AES key,
     * hash and time, signed with the user's key. The user takes the next logic id (16 on).
     */
    private byte[] register(byte[] frame) {
        if (!settingMode) {
            return failure(NOT_IN_SETTING_MODE);
        }
        byte[] sealedBlock = Arrays.copyOfRange(frame, 104, 232);
        byte[] content = RsaUtil.decryptWithPrivateKey((RSAPrivateKey) keys.getPrivate(), sealedBlock);
        if (content == null || joiningRandom == null || !Arrays.equals(joiningRandom, Arrays.copyOf(content, 32))
                || !Arrays.equals(joiningAddress, Arrays.copyOfRange(frame, 40, 72))
                || !signedBy(joiningModulus, sealedBlock, Arrays.copyOfRange(frame, 232, 360))) {
            return failure(WRONG_CODE);
        }
        users.values().removeIf(other -> Arrays.equals(other.address, joiningAddress));
        User user = new User();
        user.logicId = 16 + registrations++;
        user.address = joiningAddress;
        user.modulus = joiningModulus;
        user.aesKey = Arrays.copyOfRange(content, 32, 48);
        user.hash = Arrays.copyOfRange(content, 64, 84);
        users.put(user.logicId, user);
        joiningRandom = null;
        settingMode = false;
        System.out.println("[F300 lock " + listedName() + "] user " + userId(user) + " registered (logic id " + user.logicId + ")");
        return seal(replyFrame(258, user.logicId, 64, lockId, new byte[32], null), user.aesKey);
    }

    private static boolean signedBy(byte[] modulus, byte[] content, byte[] signature) {
        try {
            Signature check = Signature.getInstance("SHA1WithRSA");
            check.initVerify(RsaUtil.parsePublicKey(modulus));
            check.update(content);
            return check.verify(signature);
        } catch (GeneralSecurityException | RuntimeException e) {
            return false;
        }
    }

    /** Opens for the user's hash; the motor draws on the first battery; the opening is recorded. */
    private byte[] open(User user, byte[] frame) {
        if (!Arrays.equals(user.hash, Arrays.copyOfRange(frame, 168, 188))) {
            return failure(WRONG_CODE);
        }
        battery1 = Math.max(0, battery1 - 1);
        byte[] record = new byte[32];
        System.arraycopy(ByteUtils.longToBytes(records.size() + 1, 4), 0, record, 0, 4);
        System.arraycopy(ByteUtils.longToBytes(System.currentTimeMillis() / 1000, 8), 0, record, 4, 8);
        System.arraycopy(user.address, 4, record, 12, 8);
        record[28] = OPENED_BY_APP;
        records.add(record);
        System.out.println("[F300 lock " + listedName() + "] opened by user " + userId(user));
        byte[] opened = replyFrame(1026, user.logicId, 64, lockId, new byte[32], null);
        opened[36] = (byte) battery1;
        opened[37] = (byte) battery2;
        return seal(opened, user.aesKey);
    }

    /** The random the lock gave and the user's hash come back sealed with the lock's key: a new AES key, sealed with the user's. */
    private byte[] renewAesKey(User user, byte[] frame) {
        byte[] content = RsaUtil.decryptWithPrivateKey((RSAPrivateKey) keys.getPrivate(), Arrays.copyOfRange(frame, 104, 232));
        if (content == null || user.challenge == null || !Arrays.equals(user.challenge, Arrays.copyOf(content, 32))
                || !Arrays.equals(user.hash, Arrays.copyOfRange(content, 64, 84))) {
            return failure(WRONG_CODE);
        }
        user.challenge = null;
        user.aesKey = RandomUtil.randomBytes(16);
        byte[] sealedKey = RsaUtil.encrypt(RsaUtil.parsePublicKey(user.modulus), user.aesKey);
        return CryptoUtil.xorWithSeed(replyFrame(516, user.logicId, 192, lockId, Arrays.copyOf(sealedKey, 32), Arrays.copyOfRange(sealedKey, 32, 128)));
    }

    /** Up to five records after the last one the phone has read. */
    private byte[] records(User user, byte[] frame) {
        long lastRead = ByteUtils.bytesToLong(Arrays.copyOfRange(frame, 136, 140));
        List<byte[]> batch = new ArrayList<>();
        for (int i = (int) Math.max(0, lastRead); i < records.size() && batch.size() < 5; i++) {
            batch.add(records.get(i));
        }
        byte[] tail = new byte[32 * batch.size()];
        for (int i = 0; i < batch.size(); i++) {
            System.arraycopy(batch.get(i), 0, tail, 32 * i, 32);
        }
        return seal(replyFrame(1036, user.logicId, 64 + tail.length, lockId, Arrays.copyOfRange(frame, 104, 136), tail), user.aesKey);
    }

    /**
     * The user leaves the lock with the token the home server gave for it: the SHA-1 of the lock id
     * and the user's hash (F300Endpoints' get.cancel.token). A lock with no user is in setting mode.
     */
    private byte[] leave(User user, byte[] frame) {
        byte[] token = DigestUtil.sha1(concat(lockId, user.hash));
        if (!Arrays.equals(token, Arrays.copyOfRange(frame, 104, 124))) {
            return failure(WRONG_CODE);
        }
        users.remove(user.logicId);
        settingMode = users.isEmpty();
        System.out.println("[F300 lock " + listedName() + "] user " + userId(user) + " left the lock");
        return CryptoUtil.xorWithSeed(replyFrame(1536, user.logicId, 64, lockId, new byte[32], null));
    }

    private static byte[] concat(byte[] first, byte[] second) {
        byte[] both = Arrays.copyOf(first, first.length + second.length);
        System.arraycopy(second, 0, both, first.length, second.length);
        return both;
    }

    /** A password seat (1 to 20): added with its digits, or emptied. */
    private byte[] password(User user, byte[] frame) {
        int seat = frame[136] & 0xFF;
        if (frame[137] == 1) {
            if (passwords.remove(seat) == null) {
                return failure(SEAT_EMPTY);
            }
            System.out.println("[F300 lock " + listedName() + "] password seat " + seat + " emptied");
        } else {
            passwords.put(seat, new String(frame, 139, frame[138]));
            System.out.println("[F300 lock " + listedName() + "] password set at seat " + seat);
        }
        return seal(replyFrame(1037, user.logicId, 64, lockId, new byte[32], null), user.aesKey);
    }

    /**
     * A finger enrolment: asked for with the token of the user's last sign-in (1024), it gives a
     * code; confirmed with that code once the reader has read the finger three times.
     */
    private byte[] enrolFinger(User user, byte[] frame) {
        byte[] code = Arrays.copyOfRange(frame, 104, 136);
        int seat = frame[136] & 0xFF;
        if (frame[140] == 0) {
            if (user.token == null || !Arrays.equals(user.token, code)) {
                return failure(WRONG_CODE);
            }
            enrolSeat = seat;
            enrolCode = RandomUtil.randomBytes(32);
            fingerPresses = 0;
            System.out.println("[F300 lock " + listedName() + "] enrolling a finger at seat " + seat + ": put it on the reader three times");
            return seal(replyFrame(1312, user.logicId, 64, lockId, enrolCode, null), user.aesKey);
        }
        if (enrolCode == null || seat != enrolSeat || !Arrays.equals(enrolCode, code)) {
            return failure(WRONG_CODE);
        }
        if (fingerPresses < 3) {
            return failure(FINGER_NOT_READ);
        }
        enrolCode = null;
        fingerprints.add(seat);
        System.out.println("[F300 lock " + listedName() + "] finger enrolled at seat " + seat);
        return seal(replyFrame(1312, user.logicId, 64, lockId, new byte[32], null), user.aesKey);
    }

    /** A fingerprint seat emptied, with the token of the user's last sign-in. */
    private byte[] deleteFinger(User user, byte[] frame) {
        if (user.token == null || !Arrays.equals(user.token, Arrays.copyOfRange(frame, 104, 136))) {
            return failure(WRONG_CODE);
        }
        if (!fingerprints.remove(Integer.valueOf(frame[136] & 0xFF))) {
            return failure(SEAT_EMPTY);
        }
        System.out.println("[F300 lock " + listedName() + "] fingerprint seat " + (frame[136] & 0xFF) + " emptied");
        return seal(replyFrame(1314, user.logicId, 64, lockId, new byte[32], null), user.aesKey);
    }

    /**
     * Wi-Fi (sub-command 1): the network's name and password (their lengths at 106 and 107, the
     * bytes from 108); the lock joins only the home's network with its password. The SDK reads the
     * answer plain.
     */
    private byte[] setWifi(User user, byte[] frame) {
        if (frame[104] != 1) {
            return failure(UNKNOWN_COMMAND);
        }
        String name = new String(frame, 108, frame[106] & 0xFF);
        String password = new String(frame, 108 + (frame[106] & 0xFF), frame[107] & 0xFF);
        if (!WifiDeviceStandIn.joinsHome(name, password)) {
            System.out.println("[F300 lock " + listedName() + "] cannot join Wi-Fi " + name + " with that password");
            return failure(WRONG_CODE);
        }
        network = name;
        System.out.println("[F300 lock " + listedName() + "] joined Wi-Fi " + network);
        return CryptoUtil.xorWithSeed(replyFrame(1287, user.logicId, 64, lockId, new byte[32], null));
    }

    private static long userId(User user) {
        return ByteUtils.bytesToLong(Arrays.copyOfRange(user.address, 4, 12));
    }

    /**
     * A reply frame, plain: FrameBuilder's header for the code (reason, length; type 1, AES, is set
     * by seal), first at 40 and second at 72, then tail. The caller masks it or seals it.
     */
    private static byte[] replyFrame(int code, long reason, int length, byte[] first, byte[] second, byte[] tail) {
        new FrameBuilder(first, second);
        byte[] header = FrameBuilder.buildFrame((byte) 0, reason, code, length, 0, 0, 0);
        return concat(Arrays.copyOf(header, header.length), tail == null ? new byte[0] : tail);
    }

    /** The xor mask on the first 8 bytes (type 1: AES), the AES key on the rest. */
    private static byte[] seal(byte[] frame, byte[] key) {
        frame[0] = 1;
        return concat(CryptoUtil.xorWithSeedLength(frame, 8), AesUtil.encrypt(Arrays.copyOfRange(frame, 8, frame.length), key));
    }

    /** A plain reply with the lock's status in byte 5. */
    private static byte[] failure(int status) {
        byte[] frame = replyFrame(1, 16, 64, new byte[32], new byte[32], null);
        frame[5] = (byte) status;
        return CryptoUtil.xorWithSeed(frame);
    }
}
