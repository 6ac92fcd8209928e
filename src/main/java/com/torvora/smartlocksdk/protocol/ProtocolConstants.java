/*
 * Holds the fixed numbers and identifiers shared with the lock: command codes handed to
 * LockSession, several result and code values, and Bluetooth UUIDs. LockCommander uses command
 * codes from here, including CMD_SET_MODE for three different settings.
 */
package com.torvora.smartlocksdk.protocol;

public final class ProtocolConstants {
    /**
     * Changing a value breaks the match with the lock.
     */
    public static final int CMD_1026 = 1026;
    /**
     * Written in hex, the command codes group by high byte: 1026, 1034, 1036 and 1037 are 0x0402,
     * 0x040A, 0x040C and 0x040D.
     */
    public static final int CMD_1034 = 1034;
    public static final int CMD_1036 = 1036;
    public static final int CMD_1037 = 1037;
    public static final int CMD_1282 = 1282;
    /**
     * 1287 is 0x0507; setUnlockMode, setMode and setAutoLock all send it and tell their settings
     * apart by a selector of 2, 1 or 3 in the packet.
     */
    public static final int CMD_SET_MODE = 1287;
    public static final int CMD_CHANGE_ADMIN_TO_USER = 1536;
    public static final int CMD_1792 = 1792;
    public static final int CMD_1312 = 1312;
    public static final int CMD_1314 = 1314;
    public static final int CMD_2304 = 2304;
    public static final int CMD_1040 = 1040;
    /**
     * These three are 0x7FFF0000, 0x7FFF0001 and 0x7FFF0002, just below Integer.MAX_VALUE.
     */
    public static final int RESULT_2147418112 = 2147418112;
    public static final int RESULT_2147418113 = 2147418113;
    public static final int RESULT_2147418114 = 2147418114;
    /**
     * The CMD_57344 to CMD_57457 values are 0xE000 to 0xE071 in hex. The CMD_6092x group is 0xEE00
     * to 0xEE04, CMD_53504 to CMD_54020 span 0xD100 to 0xD304, and the CMD_494xx values are 0xC110
     * to 0xC132.
     */
    public static final int CMD_57344 = 57344;
    public static final int CMD_57346 = 57346;
    public static final int CMD_57347 = 57347;
    public static final int CMD_57348 = 57348;
    public static final int CMD_57361 = 57361;
    public static final int CMD_57362 = 57362;
    public static final int CMD_57377 = 57377;
    public static final int CMD_57378 = 57378;
    public static final int CMD_57393 = 57393;
    public static final int CMD_57409 = 57409;
    public static final int CMD_57425 = 57425;
    public static final int CMD_NEG100 = -100;
    public static final int CMD_40961 = 40961;
    public static final int CMD_40962 = 40962;
    public static final int CMD_57441 = 57441;
    public static final int CMD_57442 = 57442;
    public static final int CMD_57456 = 57456;
    public static final int CMD_57457 = 57457;
    public static final int CMD_60928 = 60928;
    public static final int CMD_60929 = 60929;
    public static final int CMD_60930 = 60930;
    public static final int CMD_60931 = 60931;
    public static final int CMD_60932 = 60932;
    public static final int CMD_53504 = 53504;
    public static final int CMD_53505 = 53505;
    public static final int CMD_53760 = 53760;
    public static final int CMD_53761 = 53761;
    public static final int CMD_53762 = 53762;
    public static final int CMD_53776 = 53776;
    public static final int CMD_53777 = 53777;
    public static final int CMD_54018 = 54018;
    public static final int CMD_54019 = 54019;
    public static final int CMD_54020 = 54020;
    public static final int CMD_49424 = 49424;
    public static final int CMD_49440 = 49440;
    public static final int CMD_49456 = 49456;
    public static final int CMD_49457 = 49457;
    public static final int CMD_49458 = 49458;
    public static final int CMD_45056 = 45056;
    public static final int CMD_40960 = 40960;
    public static final int CODE_NEG95 = -95;
    public static final int CODE_NEG85 = -85;
    public static final int CODE_NEG75 = -75;
    public static final int CODE_NEG70 = -70;
    public static final int CODE_NEG65 = -65;
    public static final int VALUE_2 = 2;
    public static final int VALUE_10 = 10;
    public static final int VALUE_30 = 30;
    public static final int VALUE_50 = 50;
    public static final int VALUE_70 = 70;
    public static final int VALUE_90 = 90;
    /**
     * Each UUID is a 16-bit value (0xFFF0, 0xFFF4 or 0xFFF5) placed in the Bluetooth base UUID
     * 0000xxxx-0000-1000-8000-00805f9b34fb; the constant names mark them as service, notify and
     * write.
     */
    public static final String SERVICE_UUID = "0000fff0-0000-1000-8000-00805f9b34fb";
    public static final String NOTIFY_UUID = "0000fff4-0000-1000-8000-00805f9b34fb";
    public static final String WRITE_UUID = "0000fff5-0000-1000-8000-00805f9b34fb";
    /**
     * CMD_GET_DEVICE_INFO and CMD_GET_REG_COUNT are sent as command codes by ping and getVersion.
     */
    public static final int CMD_GET_DEVICE_INFO = 1;
    public static final int CMD_GET_REG_COUNT = 2;
    public static final int CMD_256 = 256;
    /**
     * verifyChallenge sends 258, taking the reply that requestChallenge got for CMD_256.
     */
    public static final int CMD_REGISTER_LOCK = 258;
    public static final int CMD_512 = 512;
    public static final int CMD_514 = 514;
    public static final int CMD_516 = 516;
    public static final int CMD_518 = 518;
    public static final int CMD_768 = 768;
    /**
     * exchangeKeys sends 770, with the lock ID narrowed to int.
     */
    public static final int CMD_KEY_EXCHANGE = 770;
    public static final int CMD_1024 = 1024;
}
