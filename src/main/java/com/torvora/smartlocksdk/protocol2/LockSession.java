/*
 * Builds request frames for one lock and decodes the replies that answer them, using the address
 * and key fixed at construction. A request is made either through dispatch, which hands the code
 * to a per-command class, or through one of the send methods, which also stores a freshly built
 * cipher packet in command. Both record the code in commandCode, and parseResponse branches on
 * that value. A reply must therefore be parsed right after building the request it answers, before
 * another build changes the code. Decoding failures and nonzero status codes in a decoded reply
 * both surface as LockException.
 */
package com.torvora.smartlocksdk.protocol2;

import com.torvora.smartlocksdk.frame.response.DeviceInfoReply;
import com.torvora.smartlocksdk.frame.response.KeyReply;
import com.torvora.smartlocksdk.frame.response.PairingReply;
import com.torvora.smartlocksdk.frame.response.Reply;
import com.torvora.smartlocksdk.frame.response.SessionReply;
import com.torvora.smartlocksdk.frame.response.UnlockReply;
import com.torvora.smartlocksdk.protocol.FrameDecoder;
import com.torvora.smartlocksdk.protocol.ProtocolConstants;
import com.torvora.smartlocksdk.protocol.command.AdminExitCommand;
import com.torvora.smartlocksdk.protocol.command.AesKeyCommand;
import com.torvora.smartlocksdk.protocol.command.DeviceInfoCommand;
import com.torvora.smartlocksdk.protocol.command.FirmwareUpdateCommand;
import com.torvora.smartlocksdk.protocol.command.GetInfoCommand;
import com.torvora.smartlocksdk.protocol.command.KeyExchangeCommand;
import com.torvora.smartlocksdk.protocol.command.KeyIdCommand;
import com.torvora.smartlocksdk.protocol.command.KeyInfoCommand;
import com.torvora.smartlocksdk.protocol.command.LockKeyCommand;
import com.torvora.smartlocksdk.protocol.command.PublicKeyCommand;
import com.torvora.smartlocksdk.protocol.command.ReceiveKeyCommand;
import com.torvora.smartlocksdk.protocol.command.RegisterLockCommand;
import com.torvora.smartlocksdk.protocol.command.SecureCommand;
import com.torvora.smartlocksdk.protocol.command.SetWifiCommand;
import com.torvora.smartlocksdk.protocol.command.UnlockCommand;
import com.torvora.smartlocksdk.protocol.command.UnlockLogCommand;
import com.torvora.smartlocksdk.protocol.cipher.CardPacket;
import com.torvora.smartlocksdk.protocol.cipher.ChallengePacket;
import com.torvora.smartlocksdk.protocol.cipher.KeyUpdatePacket;
import com.torvora.smartlocksdk.protocol.cipher.LockAuthPacket;
import com.torvora.smartlocksdk.protocol.cipher.ModePacket;
import com.torvora.smartlocksdk.protocol.cipher.PacketBuilder;
import com.torvora.smartlocksdk.packet.BasePacket;
import com.torvora.smartlocksdk.packet.BatteryPacket;
import com.torvora.smartlocksdk.packet.DeviceInfoPacket;
import com.torvora.smartlocksdk.packet.FlagPacket;
import com.torvora.smartlocksdk.packet.KeysPacket;
import com.torvora.smartlocksdk.packet.LockIdAesKeyPacket;
import com.torvora.smartlocksdk.packet.LockIdBytesPacket;
import com.torvora.smartlocksdk.packet.LockIdOnlyPacket;
import com.torvora.smartlocksdk.packet.LockIdRandomDataPacket;
import com.torvora.smartlocksdk.packet.LockIdRandomPacket;
import com.torvora.smartlocksdk.packet.LockIdStrRandomPacket;
import com.torvora.smartlocksdk.packet.Packet;
import com.torvora.smartlocksdk.packet.PubKeyPacket;
import com.torvora.smartlocksdk.packet.RecordListPacket;
import com.torvora.smartlocksdk.packet.RegCountPacket;
import com.torvora.smartlocksdk.crypto.RandomUtil;
import com.torvora.smartlocksdk.util.ByteUtils;
import com.torvora.smartlocksdk.util.CryptoUtils;
import com.torvora.smartlocksdk.util2.ByteWriter;
import com.torvora.smartlocksdk.util2.HexUtil;

import java.security.interfaces.RSAPublicKey;

public final class LockSession {
    /**
     * Lock address in the padded byte form from CryptoUtils.longToPaddedBytes, passed unchanged
     * into every frame this session builds.
     */
    public byte[] address;
    /**
     * Packet built by the most recent send method. dispatch never replaces it, so after a dispatch
     * call it may still hold an older packet, or null if no send method has run, and
     * parseResponse's default branch would decode with it.
     */
    public PacketBuilder command;
    /**
     * Code of the last request built, set by dispatch and by every send method; it chooses the
     * decoder in parseResponse and stays 0 until the first build.
     */
    public int commandCode = 0;
    /**
     * Session key bytes, derived once in the constructor and handed to every command class and
     * cipher packet.
     */
    public byte[] key;

    /**
     * The int address is widened to long for the padding helper. Dashes are stripped before hex
     * decoding, so "0a-1b" and "0a1b" both decode to the bytes 0x0a 0x1b before padPacket pads
     * them. A null key throws NullPointerException from replace.
     */
    public LockSession(int address, String key) {
        this.address = CryptoUtils.longToPaddedBytes(address);
        this.key = CryptoUtils.padPacket(CryptoUtils.hexToBytes(key.replace("-", "")));
    }

    /**
     * Both values reach the command as strings, the address in decimal, so 42 becomes "42".
     */
    private byte[] buildNonceRequest(long addr, String nonce) {
        return dispatch(ProtocolConstants.CMD_1024, Long.toString(addr), nonce);
    }

    /**
     * d1, d2 and the decoded h1 and h2 are joined by ByteWriter.writeParts into one argument,
     * while the decoded h3 travels separately. The address is narrowed to int, so values above
     * Integer.MAX_VALUE wrap: 4294967297 becomes 1.
     */
    private byte[] buildEncryptedRequest(long addr, byte[] d1, byte[] d2, String h1, String h2, String h3) {
        byte[] decoded;
        byte[] combined = new ByteWriter().writeParts(d1, d2, HexUtil.hexToBytes(h1), HexUtil.hexToBytes(h2));
        decoded = HexUtil.hexToBytes(h3);
        return dispatch(ProtocolConstants.CMD_1034, Integer.valueOf((int) addr), combined, decoded);
    }

    private byte[] wrapPayload(long addr, byte[] data) {
        // The address goes in boxed as Long rather than as the decimal string most other builders
        // use; each command class reads its arguments by position and type, so the form matters.
        return dispatch(ProtocolConstants.CMD_CHANGE_ADMIN_TO_USER, Long.valueOf(addr), data);
    }

    private byte[] passThrough(byte[] data) {
        // For this code dispatch returns the given array itself rather than a new frame, and
        // parseResponse then decodes the reply with FirmwareUpdateCommand.
        return dispatch(ProtocolConstants.CMD_1792, data);
    }

    private byte[] buildTimestampRequest(long addr) {
        return dispatch(ProtocolConstants.CMD_768, Long.toString(addr));
    }

    private byte[] buildSignedRequest(long addr, byte[] b1, byte[] b2) {
        // Same int narrowing of the address as buildEncryptedRequest, so large addresses wrap the
        // same way.
        return dispatch(ProtocolConstants.CMD_KEY_EXCHANGE, Integer.valueOf((int) addr), b1, b2);
    }

    private byte[] buildVerifyRequest(long addr, String text, byte[] b1, String hex) {
        // The byte array travels as hex text, and a fixed Boolean false closes the argument list.
        return dispatch(ProtocolConstants.CMD_1026, Long.toString(addr), text, HexUtil.bytesToHex(b1), hex, Boolean.valueOf(false));
    }

    private byte[] buildUpdateRequest(long addr, String text, byte[] b1, int i1, long v1) {
        // i1 is sent as decimal text while v1 stays a boxed Long.
        return dispatch(ProtocolConstants.CMD_1036, Long.toString(addr), text, HexUtil.bytesToHex(b1), Integer.toString(i1), Long.valueOf(v1));
    }

    private byte[] buildStatusRequest(long addr) {
        return dispatch(ProtocolConstants.CMD_514, Long.toString(addr));
    }

    private byte[] buildConfigRequest(long addr, byte[] b1, byte[] b2, byte[] b3, byte[] b4, String t1, byte[] b5) {
        // The first four arrays are hex-encoded, but b5 is passed through as raw bytes.
        return dispatch(ProtocolConstants.CMD_516, Long.toString(addr), HexUtil.bytesToHex(b1), HexUtil.bytesToHex(b2), HexUtil.bytesToHex(b3), HexUtil.bytesToHex(b4), t1, b5);
    }

    private byte[] buildHandshakeRequest() {
        // No arguments are passed; the command class builds the frame from the session address and
        // key alone.
        return dispatch(ProtocolConstants.CMD_GET_DEVICE_INFO, new Object[0]);
    }

    private byte[] buildResetRequest() {
        return dispatch(ProtocolConstants.CMD_GET_REG_COUNT, new Object[0]);
    }

    private byte[] buildKeyExchangeRequest(RSAPublicKey publicKey, String s1) {
        return dispatch(ProtocolConstants.CMD_256, publicKey, s1);
    }

    private byte[] buildPairRequest(PubKeyPacket pubKeyPacket, String s1) {
        return dispatch(ProtocolConstants.CMD_REGISTER_LOCK, pubKeyPacket, s1);
    }

    /**
     * Card frame with subtype 0, the card id as text and the real character count as its length.
     * Every call draws new random bytes, so two calls with equal arguments still give different
     * frames.
     */
    private byte[] sendFullCommand(long counter, int seq, String cardId, long time1, long time2, long time3, long time4, byte status, String entryMode) {
        this.commandCode = ProtocolConstants.CMD_1037;
        byte[] addr = this.address;
        byte[] key = this.key;
        byte[] idBytes = toFourBytes(counter);
        byte[] randBytes = RandomUtil.randomBytes(32);
        int cardLen = cardId.length();
        byte[] paddedCard = new byte[10];
        byte[] rawCard = cardId.getBytes();
        // The card id must encode to at most 10 bytes in the default charset, or arraycopy throws
        // IndexOutOfBoundsException. Shorter ids are zero-padded: "1234" fills four bytes and
        // leaves six zeros.
        System.arraycopy(rawCard, 0, paddedCard, 0, rawCard.length);
        byte[] t1 = toEightBytes(time1);
        byte[] t2 = toEightBytes(time2);
        // The third and fourth times become 4-byte fields, while the first two take 8 bytes each.
        byte[] t3 = toFourByteField(time3);
        byte[] t4 = toFourByteField(time4);
        byte[] entryBytes = HexUtil.hexToBytes(entryMode);
        // The built packet is kept in command, so parseResponse's default branch can decode the
        // lock's reply with it.
        this.command = new CardPacket(addr, key, idBytes, randBytes, seq, 0, cardLen, paddedCard, t1, t2, t3, t4, status, entryBytes);
        return this.command.getResult();
    }

    /**
     * Same CardPacket layout, but with subtype 1, a fixed length of 4 and all-zero card and time
     * fields. Here cardId is hex text and goes into the last field instead of the 10-byte card
     * slot.
     */
    private byte[] sendBasicCommand(long counter, int seq, String cardId) {
        this.commandCode = ProtocolConstants.CMD_1037;
        byte[] addr = this.address;
        byte[] key = this.key;
        byte[] idBytes = toFourBytes(counter);
        byte[] randBytes = RandomUtil.randomBytes(32);
        byte[] paddedCard = new byte[10];
        byte[] cardBytes = HexUtil.hexToBytes(cardId);
        this.command = new CardPacket(addr, key, idBytes, randBytes, seq, 1, 4, paddedCard, new byte[8], new byte[8], new byte[4], new byte[4], (byte) 0, cardBytes);
        return this.command.getResult();
    }

    /**
     * Both secret and payload are hex text, and the counter becomes a 4-byte id; no random bytes
     * are added here.
     */
    private byte[] sendDataCommand(long counter, String secret, String payload) {
        this.commandCode = ProtocolConstants.CMD_518;
        byte[] addr = this.address;
        byte[] key = this.key;
        byte[] idBytes = toFourBytes(counter);
        byte[] secretBytes = HexUtil.hexToBytes(secret);
        byte[] payloadBytes = HexUtil.hexToBytes(payload);
        this.command = new KeyUpdatePacket(addr, key, idBytes, secretBytes, payloadBytes);
        return this.command.getResult();
    }

    /**
     * Mode packet with selector 2 and flag 1 or 0. CMD_SET_MODE has its own case in parseResponse,
     * so the reply is decoded by SetWifiCommand, not by this stored packet; the same holds for the
     * other two mode builders.
     */
    private byte[] sendFlagCommand(long counter, boolean enabled, String cardId) {
        this.commandCode = ProtocolConstants.CMD_SET_MODE;
        byte[] addr = this.address;
        byte[] key = this.key;
        byte[] idBytes = toFourBytes(counter);
        byte flag = enabled ? (byte) 1 : (byte) 0;
        byte[] cardBytes = HexUtil.hexToBytes(cardId);
        this.command = new ModePacket(addr, key, idBytes, (byte) 2, flag, new byte[0], new byte[0], cardBytes);
        return this.command.getResult();
    }

    /**
     * Selector 1. Here false maps to flag 2, not 0, and both card ids go in as raw string bytes
     * rather than hex.
     */
    private byte[] sendPairedCommand(long counter, String cardId1, String cardId2, boolean mode, String payload) {
        this.commandCode = ProtocolConstants.CMD_SET_MODE;
        byte[] addr = this.address;
        byte[] key = this.key;
        byte[] idBytes = toFourBytes(counter);
        byte flag = mode ? (byte) 1 : (byte) 2;
        byte[] cardBytes1 = cardId1.getBytes();
        byte[] cardBytes2 = cardId2.getBytes();
        byte[] payloadBytes = HexUtil.hexToBytes(payload);
        this.command = new ModePacket(addr, key, idBytes, (byte) 1, flag, cardBytes1, cardBytes2, payloadBytes);
        return this.command.getResult();
    }

    /**
     * Selector 3; apart from that it matches sendFlagCommand, including the 1 or 0 flag and the
     * hex card id.
     */
    private byte[] sendToggleCommand(long counter, boolean enabled, String cardId) {
        this.commandCode = ProtocolConstants.CMD_SET_MODE;
        byte[] addr = this.address;
        byte[] key = this.key;
        byte[] idBytes = toFourBytes(counter);
        byte flag = enabled ? (byte) 1 : (byte) 0;
        byte[] cardBytes = HexUtil.hexToBytes(cardId);
        this.command = new ModePacket(addr, key, idBytes, (byte) 3, flag, new byte[0], new byte[0], cardBytes);
        return this.command.getResult();
    }

    /**
     * extra becomes a 4-byte field. time1, time2 and time5 become 8-byte fields and time3 and
     * time4 4-byte ones. parseResponse has no case named for this code, so its reply goes through
     * the default branch and this stored packet.
     */
    private byte[] sendExtendedCommand(long counter, byte code, byte[] data, int extra, long time1, long time2, long time3, long time4, byte flag, long time5, boolean mode, String payload) {
        this.commandCode = ProtocolConstants.CMD_1312;
        byte[] addr = this.address;
        byte[] key = this.key;
        byte[] idBytes = toFourBytes(counter);
        byte[] extraBytes = ByteUtils.longToBytes(extra, 4);
        byte[] t1 = toEightBytes(time1);
        byte[] t2 = toEightBytes(time2);
        byte[] t3 = toFourByteField(time3);
        byte[] t4 = toFourByteField(time4);
        byte[] t5 = toEightBytes(time5);
        byte[] payloadBytes = HexUtil.hexToBytes(payload);
        this.command = new LockAuthPacket(addr, key, idBytes, code, data, extraBytes, t1, t2, t3, t4, flag, t5, mode, payloadBytes);
        return this.command.getResult();
    }

    /**
     * Challenge packet: data is passed raw, extra as a 4-byte field and payload decoded from hex.
     */
    private byte[] sendKeyedCommand(long counter, byte[] data, int extra, String payload) {
        this.commandCode = ProtocolConstants.CMD_1314;
        byte[] addr = this.address;
        byte[] key = this.key;
        byte[] idBytes = toFourBytes(counter);
        byte[] extraBytes = ByteUtils.longToBytes(extra, 4);
        byte[] payloadBytes = HexUtil.hexToBytes(payload);
        this.command = new ChallengePacket(addr, key, idBytes, data, extraBytes, payloadBytes);
        return this.command.getResult();
    }

    /**
     * Builds the same LockAuthPacket as sendExtendedCommand except for the final byte of the extra
     * field.
     */
    private byte[] sendExtendedCommandWithFlag(long counter, byte code, byte[] data, int extra, long time1, long time2, long time3, long time4, byte flag, long time5, boolean mode, String payload) {
        this.commandCode = ProtocolConstants.CMD_1312;
        byte[] addr = this.address;
        byte[] key = this.key;
        byte[] idBytes = toFourBytes(counter);
        byte[] extraBytes = ByteUtils.longToBytes(extra, 4);
        // The last of the four bytes is set to 1 whatever extra held, so two extra values that
        // differ only in that byte encode the same.
        extraBytes[3] = (byte) 1;
        byte[] t1 = toEightBytes(time1);
        byte[] t2 = toEightBytes(time2);
        byte[] t3 = toFourByteField(time3);
        byte[] t4 = toFourByteField(time4);
        byte[] t5 = toEightBytes(time5);
        byte[] payloadBytes = HexUtil.hexToBytes(payload);
        this.command = new LockAuthPacket(addr, key, idBytes, code, data, extraBytes, t1, t2, t3, t4, flag, t5, mode, payloadBytes);
        return this.command.getResult();
    }

    /**
     * Same override of the final extra byte as sendExtendedCommandWithFlag, applied to a challenge
     * packet.
     */
    private byte[] sendKeyedCommandWithFlag(long counter, byte[] data, int extra, String payload) {
        this.commandCode = ProtocolConstants.CMD_1314;
        byte[] addr = this.address;
        byte[] key = this.key;
        byte[] idBytes = toFourBytes(counter);
        byte[] extraBytes = ByteUtils.longToBytes(extra, 4);
        extraBytes[3] = (byte) 1;
        byte[] payloadBytes = HexUtil.hexToBytes(payload);
        this.command = new ChallengePacket(addr, key, idBytes, data, extraBytes, payloadBytes);
        return this.command.getResult();
    }

    private byte[] sendPowerCommand(long counter, boolean enabled) {
        this.commandCode = ProtocolConstants.CMD_2304;
        byte[] addr = this.address;
        byte[] key = this.key;
        // The counter is widened to eight bytes here instead of the four used by the other send
        // methods.
        byte[] idBytes = toEightBytes(counter);
        // Fully qualified because the imported packet.DeviceInfoPacket shares the simple name.
        this.command = new com.torvora.smartlocksdk.protocol.cipher.DeviceInfoPacket(addr, key, idBytes, enabled);
        return this.command.getResult();
    }

    // Builds the request frame for the given command code; any failure yields null.
    public final byte[] dispatch(int code, Object... args) {
        // Recorded before building, so even a failed build or a code with no case changes which
        // decoder parseResponse will use next.
        this.commandCode = code;
        // Each case catches its own exception and breaks to the final return null, so callers get
        // null rather than an exception. The stored command packet is never touched here.
        switch (code) {
            case ProtocolConstants.CMD_GET_DEVICE_INFO:
                try {
                    return new DeviceInfoCommand().transmit(this.address, this.key, code);
                } catch (Exception e) {
                    break;
                }
            case ProtocolConstants.CMD_1026:
                try {
                    return new UnlockCommand().transmit(this.address, this.key, code, args);
                } catch (Exception e) {
                    break;
                }
            case ProtocolConstants.CMD_1792:
                try {
                    // Returns the caller's array itself. A missing first argument or one that is
                    // not a byte[] is caught and gives null.
                    return (byte[]) args[0];
                } catch (Exception e) {
                    break;
                }
            case ProtocolConstants.CMD_1034:
                try {
                    return new GetInfoCommand().transmit(this.address, this.key, code, args);
                } catch (Exception e) {
                    break;
                }
            case ProtocolConstants.CMD_REGISTER_LOCK:
                try {
                    return new RegisterLockCommand().transmit(this.address, this.key, code, args);
                } catch (Exception e) {
                    break;
                }
            case ProtocolConstants.CMD_256:
                try {
                    return new LockKeyCommand().transmit(this.address, this.key, code, args);
                } catch (Exception e) {
                    break;
                }
            case ProtocolConstants.CMD_516:
                try {
                    return new SecureCommand().transmit(this.address, this.key, code, args);
                } catch (Exception e) {
                    break;
                }
            case ProtocolConstants.CMD_GET_REG_COUNT:
                try {
                    // The cases that call transmit without args ignore whatever arguments the
                    // caller passed.
                    return new KeyIdCommand().transmit(this.address, this.key, code);
                } catch (Exception e) {
                    break;
                }
            case ProtocolConstants.CMD_1282:
                try {
                    return new KeyInfoCommand().transmit(this.address, this.key, code);
                } catch (Exception e) {
                    break;
                }
            case ProtocolConstants.CMD_768:
                try {
                    return new ReceiveKeyCommand().transmit(this.address, this.key, code, args);
                } catch (Exception e) {
                    break;
                }
            case ProtocolConstants.CMD_514:
                try {
                    return new PublicKeyCommand().transmit(this.address, this.key, code, args);
                } catch (Exception e) {
                    break;
                }
            case ProtocolConstants.CMD_CHANGE_ADMIN_TO_USER:
                try {
                    return new AdminExitCommand().transmit(this.address, this.key, code, args);
                } catch (Exception e) {
                    break;
                }
            case ProtocolConstants.CMD_KEY_EXCHANGE:
                try {
                    return new KeyExchangeCommand().transmit(this.address, this.key, code, args);
                } catch (Exception e) {
                    break;
                }
            case ProtocolConstants.CMD_1024:
                try {
                    return new AesKeyCommand().transmit(this.address, this.key, code, args);
                } catch (Exception e) {
                    break;
                }
            case ProtocolConstants.CMD_SET_MODE:
                try {
                    return new SetWifiCommand().transmit(this.address, this.key, code, args);
                } catch (Exception e) {
                    break;
                }
            case ProtocolConstants.CMD_1036:
                try {
                    return new UnlockLogCommand().transmit(this.address, this.key, code, args);
                } catch (Exception e) {
                    break;
                }
            default:
                // Any code without a case gives null here, although commandCode has already been
                // overwritten.
                break;
        }
        return null;
    }

    private BasePacket parseSessionInfo(byte[] buffer) throws LockException {
        // Each typed helper casts the result of parseResponse. A reply of another type throws
        // ClassCastException, not LockException.
        return (BasePacket) parseResponse(buffer);
    }

    private UnlockReply parseAckResponse(byte[] buffer) throws LockException {
        return (UnlockReply) parseResponse(buffer);
    }

    private UnlockReply parseCheckResponse(byte[] buffer) throws LockException {
        return (UnlockReply) parseResponse(buffer);
    }

    private PairingReply parseStatusResponse(byte[] buffer) throws LockException {
        return (PairingReply) parseResponse(buffer);
    }

    private LockIdOnlyPacket parseReadResponse(byte[] buffer) throws LockException {
        return (LockIdOnlyPacket) parseResponse(buffer);
    }

    private LockIdOnlyPacket parseWriteResponse(byte[] buffer) throws LockException {
        return (LockIdOnlyPacket) parseResponse(buffer);
    }

    private LockIdOnlyPacket parseConfigResponse(byte[] buffer) throws LockException {
        return (LockIdOnlyPacket) parseResponse(buffer);
    }

    private FlagPacket parseKeyResponse(byte[] buffer) throws LockException {
        return (FlagPacket) parseResponse(buffer);
    }

    private FlagPacket parseRecordResponse(byte[] buffer) throws LockException {
        return (FlagPacket) parseResponse(buffer);
    }

    private LockIdBytesPacket parseTimeResponse(byte[] buffer) throws LockException {
        return (LockIdBytesPacket) parseResponse(buffer);
    }

    private LockIdRandomPacket parseInfoResponse(byte[] buffer) throws LockException {
        return (LockIdRandomPacket) parseResponse(buffer);
    }

    private LockIdStrRandomPacket parseUnlockResponse(byte[] buffer) throws LockException {
        return (LockIdStrRandomPacket) parseResponse(buffer);
    }

    private BatteryPacket parseLogResponse(byte[] buffer) throws LockException {
        return (BatteryPacket) parseResponse(buffer);
    }

    private RecordListPacket parseStateResponse(byte[] buffer) throws LockException {
        return (RecordListPacket) parseResponse(buffer);
    }

    private LockIdRandomDataPacket parseAlarmResponse(byte[] buffer) throws LockException {
        return (LockIdRandomDataPacket) parseResponse(buffer);
    }

    private LockIdAesKeyPacket parseBatteryResponse(byte[] buffer) throws LockException {
        return (LockIdAesKeyPacket) parseResponse(buffer);
    }

    private DeviceInfoPacket parseLinkResponse(byte[] buffer) throws LockException {
        return (DeviceInfoPacket) parseResponse(buffer);
    }

    private RegCountPacket parseFeatureResponse(byte[] buffer) throws LockException {
        return (RegCountPacket) parseResponse(buffer);
    }

    private PubKeyPacket parseAuthResponse(byte[] buffer) throws LockException {
        return (PubKeyPacket) parseResponse(buffer);
    }

    private KeysPacket parseDataResponse(byte[] buffer) throws LockException {
        return (KeysPacket) parseResponse(buffer);
    }

    private DeviceInfoReply parseSettingResponse(byte[] buffer) throws LockException {
        return (DeviceInfoReply) parseResponse(buffer);
    }

    public final KeyReply parseHandshakeResponse(byte[] data) throws LockException {
        // Public counterpart of the typed helpers, with the same cast rule.
        return (KeyReply) parseResponse(data);
    }

    public final SessionReply parseKeyStatus(byte[] data) throws LockException {
        return (SessionReply) parseResponse(data);
    }

    public final Object parseResponse(byte[] data) throws LockException {
        // The decoder code is static and shared, so it is reset before each parse. A null result
        // then reports only a code set during this decode, or 0 if the decoder set none.
        FrameDecoder.errorCode = 0;
        Object result = null;
        switch (this.commandCode) {
            default:
                // Codes without a command class are decoded by the last built packet.
                try {
                    // If no send method has run, command is null and this throws
                    // NullPointerException. The catch turns that into a null result, which becomes
                    // LockException(0).
                    result = this.command.parse(data);
                } catch (Exception e) {
                    // left null, reported below with the decoder's error code
                }
                break;
            case ProtocolConstants.CMD_1282:
                result = new KeyInfoCommand().getFrameType(data);
                break;
            case ProtocolConstants.CMD_1026:
                result = new UnlockCommand().getFrameType(data);
                break;
            case ProtocolConstants.CMD_1792:
                result = new FirmwareUpdateCommand().getFrameType(data);
                break;
            case ProtocolConstants.CMD_1034:
                result = new GetInfoCommand().getFrameType(data);
                break;
            case ProtocolConstants.CMD_REGISTER_LOCK:
                result = new RegisterLockCommand().getFrameType(data);
                break;
            case ProtocolConstants.CMD_256:
                result = new LockKeyCommand().getFrameType(data);
                break;
            case ProtocolConstants.CMD_516:
                result = new SecureCommand().getFrameType(data);
                break;
            case ProtocolConstants.CMD_GET_REG_COUNT:
                result = new KeyIdCommand().getFrameType(data);
                break;
            case ProtocolConstants.CMD_514:
                result = new PublicKeyCommand().getFrameType(data);
                break;
            case ProtocolConstants.CMD_768:
                result = new ReceiveKeyCommand().getFrameType(data);
                break;
            case ProtocolConstants.CMD_KEY_EXCHANGE:
                result = new KeyExchangeCommand().getFrameType(data);
                break;
            case ProtocolConstants.CMD_1024:
                result = new AesKeyCommand().getFrameType(data);
                break;
            case ProtocolConstants.CMD_1036:
                result = new UnlockLogCommand().getFrameType(data);
                break;
            case ProtocolConstants.CMD_SET_MODE:
                result = new SetWifiCommand().getFrameType(data);
                break;
            case ProtocolConstants.CMD_GET_DEVICE_INFO:
                result = new DeviceInfoCommand().getFrameType(data);
                break;
            case ProtocolConstants.CMD_CHANGE_ADMIN_TO_USER:
                result = new AdminExitCommand().getFrameType(data);
                break;
        }
        // A null result from any branch ends here, so a caller always gets either a decoded object
        // or a LockException.
        if (result == null) {
            throw new LockException(FrameDecoder.errorCode);
        }
        // Packet results keep their status in getSeq; all other results must be Reply and keep it
        // in type, else the cast throws ClassCastException.
        if (result instanceof Packet) {
            int errorCode = ((Packet) result).getSeq();
            if (errorCode != 0) {
                throw new LockException(errorCode);
            }
        } else {
            int errorCode = ((Reply) result).type;
            if (errorCode != 0) {
                throw new LockException(errorCode);
            }
        }
        return result;
    }

    /**
     * Same encoding as toFourByteField; both call ByteUtils.longToBytes with length 4 and are used
     * for 4-byte counters and time fields.
     */
    public static byte[] toFourBytes(long value) {
        return ByteUtils.longToBytes(value, 4);
    }

    /**
     * Same zero-padding as the card buffer in sendFullCommand: "AB" becomes 'A', 'B' and eight
     * zero bytes. Text over 10 bytes makes arraycopy throw.
     */
    private static byte[] padToTenBytes(String text) {
        byte[] buf = new byte[10];
        byte[] raw = text.getBytes();
        System.arraycopy(raw, 0, buf, 0, raw.length);
        return buf;
    }

    /**
     * Gives the 8-byte time fields and the power command's 8-byte counter.
     */
    public static byte[] toEightBytes(long value) {
        return ByteUtils.longToBytes(value, 8);
    }

    public static byte[] toFourByteField(long value) {
        return ByteUtils.longToBytes(value, 4);
    }

    /**
     * Reads the text as hex digits, not as characters, so "41" yields the single byte 0x41.
     */
    private static byte[] encodeString(String text) {
        return HexUtil.hexToBytes(text);
    }
}
