/*
 * Drives one lock over a SmartLockClient. Each command method encodes a request, stores it in
 * lastFrame, sends it with link.send and has the shared LockSession parse the reply. Some methods
 * hand a command code and arguments to session.dispatch. Others set session.commandCode themselves
 * and build a packet from session.address and session.key into session.command. Because every
 * command overwrites commandCode, command and lastFrame on this instance, calls must not overlap.
 * Where a reply is cast to an expected type, a reply of any other type throws ClassCastException.
 */
package com.torvora.smartlocksdk.protocol;

import com.torvora.smartlocksdk.bluetooth.SmartLockClient;
import com.torvora.smartlocksdk.bluetooth.BluetoothConnectException;
import com.torvora.smartlocksdk.bluetooth.BluetoothDisconnectException;
import com.torvora.smartlocksdk.bluetooth.BluetoothSendException;
import com.torvora.smartlocksdk.bluetooth.BluetoothTimeoutException;
import com.torvora.smartlocksdk.crypto.RandomUtil;
import com.torvora.smartlocksdk.protocol.cipher.CardPacket;
import com.torvora.smartlocksdk.protocol.cipher.ChallengePacket;
import com.torvora.smartlocksdk.protocol.cipher.DeviceInfoPacket;
import com.torvora.smartlocksdk.protocol.cipher.KeyUpdatePacket;
import com.torvora.smartlocksdk.protocol.cipher.LockAuthPacket;
import com.torvora.smartlocksdk.protocol.cipher.ModePacket;
import com.torvora.smartlocksdk.frame.response.DeviceInfoReply;
import com.torvora.smartlocksdk.frame.response.KeyReply;
import com.torvora.smartlocksdk.frame.response.PairingReply;
import com.torvora.smartlocksdk.frame.response.SessionReply;
import com.torvora.smartlocksdk.frame.response.UnlockReply;
import com.torvora.smartlocksdk.packet.BasePacket;
import com.torvora.smartlocksdk.packet.BatteryPacket;
import com.torvora.smartlocksdk.packet.FlagPacket;
import com.torvora.smartlocksdk.packet.KeysPacket;
import com.torvora.smartlocksdk.packet.LockIdAesKeyPacket;
import com.torvora.smartlocksdk.packet.LockIdBytesPacket;
import com.torvora.smartlocksdk.packet.LockIdOnlyPacket;
import com.torvora.smartlocksdk.packet.LockIdRandomDataPacket;
import com.torvora.smartlocksdk.packet.LockIdRandomPacket;
import com.torvora.smartlocksdk.packet.LockIdStrRandomPacket;
import com.torvora.smartlocksdk.packet.PubKeyPacket;
import com.torvora.smartlocksdk.packet.RecordListPacket;
import com.torvora.smartlocksdk.packet.RegCountPacket;
import com.torvora.smartlocksdk.protocol2.LockException;
import com.torvora.smartlocksdk.protocol2.LockSession;
import com.torvora.smartlocksdk.util.ByteUtils;
import com.torvora.smartlocksdk.util2.ByteWriter;
import com.torvora.smartlocksdk.util2.HexUtil;

import java.security.interfaces.RSAPublicKey;

/**
 * 门锁操作
 *
 */
public final class LockCommander {
    /**
     * 蓝牙包装类
     *
     * {@link SmartLockClient}
     */
    SmartLockClient link;
    /**
     * 协议二
     */
    LockSession session;
    /**
     * 最后一帧数据
     */
    byte[] lastFrame;

    /**
     * The LockSession is created here from mode and key. link is stored as given, and only
     * setTimeout and disconnect check it for null.
     */
    public LockCommander(SmartLockClient link, int mode, String key) {
        this.link = link;
        session = new LockSession(mode, key);
    }

    /**
     * 使用密码建立连接
     *
     * @param password 密码
     */
    private LockCommander connect(final String password) throws BluetoothConnectException {
        // Returns this so that connecting can be chained before a command call.
        link.connect(password);
        return this;
    }

    /**
     * 查询锁信息 <p><b>{@link ProtocolConstants#CMD_1024}</b></p>
     */
    private BasePacket queryLockInfo(final long lockId, final String password) throws BluetoothDisconnectException, BluetoothTimeoutException, BluetoothSendException, LockException {
        // lockId is sent as its decimal string, for example 1234 as "1234"; the password string
        // goes to dispatch unchanged.
        lastFrame = session.dispatch(ProtocolConstants.CMD_1024, Long.toString(lockId), password);
        return (BasePacket) session.parseResponse(link.send(lastFrame));
    }

    /**
     * 初始化配对 <p><b>{@link ProtocolConstants#CMD_1037}</b></p>
     */
    private UnlockReply initPairing(final long lockId, final int index, final String name, final long startTime, final long endTime, final long startDate, final long endDate, final byte flag, final String password) throws BluetoothDisconnectException, BluetoothTimeoutException, BluetoothSendException, LockException {
        // commandCode is stored on the shared session before the new packet replaces
        // session.command; the frame sent is that packet's getResult.
        session.commandCode = ProtocolConstants.CMD_1037;
        final byte[] address = session.address;
        final byte[] key = session.key;
        // toFourBytes packs lockId into the four-byte field that the CardPacket, KeyUpdatePacket,
        // ModePacket, ChallengePacket and LockAuthPacket built here all carry.
        final byte[] fourBytes = LockSession.toFourBytes(lockId);
        // A fresh 32-byte random value goes into each packet, so two encodings of the same request
        // differ.
        final byte[] random = RandomUtil.randomBytes(32);
        // This counts characters, not encoded bytes, so for a name with multi-byte characters it
        // can differ from bytes.length; "Door" gives 4.
        final int length = name.length();
        // 名称固定占10字节
        final byte[] nameBytes = new byte[10];
        final byte[] bytes = name.getBytes();
        // String.getBytes uses the platform default charset; the copy is zero-padded and cut at 10
        // bytes, so "FrontDoorKey" keeps only "FrontDoorK".
        System.arraycopy(bytes, 0, nameBytes, 0, Math.min(bytes.length, nameBytes.length));
        final byte[] startTimeBytes = LockSession.toEightBytes(startTime);
        final byte[] endTimeBytes = LockSession.toEightBytes(endTime);
        // Dates go through toFourByteField and take four bytes; the times above take eight.
        final byte[] startDateBytes = LockSession.toFourByteField(startDate);
        final byte[] endDateBytes = LockSession.toFourByteField(endDate);
        // The password arrives as hex text and is converted with HexUtil.hexToBytes, as in every
        // packet-building method here that takes one.
        final byte[] passwordBytes = HexUtil.hexToBytes(password);
        // The fifth argument is 0 here and 1 in initSession, which otherwise sends the same packet
        // type with blank name and time fields.
        this.session.command = new CardPacket(address, key, fourBytes, random, index, 0, length, nameBytes, startTimeBytes, endTimeBytes, startDateBytes, endDateBytes, flag, passwordBytes);
        this.lastFrame = this.session.command.getResult();
        return (UnlockReply)this.session.parseResponse(this.link.send(this.lastFrame));
    }

    /**
     * 初始化会话 <p><b>{@link ProtocolConstants#CMD_1037}</b></p>
     */
    private UnlockReply initSession(final long lockId, final int index, final String password) throws BluetoothDisconnectException, BluetoothTimeoutException, BluetoothSendException, LockException {
        session.commandCode = ProtocolConstants.CMD_1037;
        final byte[] address = session.address;
        final byte[] key = session.key;
        final byte[] fourBytes = LockSession.toFourBytes(lockId);
        final byte[] random = RandomUtil.randomBytes(32);
        // The optional fields are zero-filled with the sizes initPairing uses (10, 8, 8, 4 and 4
        // bytes), length is fixed at 4 and flag at 0.
        session.command = new CardPacket(address, key, fourBytes, random, index, 1, 4, new byte[10], new byte[8], new byte[8], new byte[4], new byte[4], (byte)0, HexUtil.hexToBytes(password));
        lastFrame = session.command.getResult();
        return (UnlockReply)session.parseResponse(link.send(lastFrame));
    }

    /**
     * 修改管理密码 <p><b>{@link ProtocolConstants#CMD_518}</b></p>
     */
    private PairingReply updatePassword(final long lockId, final String oldPassword, final String password) throws BluetoothDisconnectException, BluetoothTimeoutException, BluetoothSendException, LockException {
        this.session.commandCode = ProtocolConstants.CMD_518;
        final byte[] address = this.session.address;
        final byte[] key = this.session.key;
        final byte[] fourBytes = LockSession.toFourBytes(lockId);
        final byte[] oldPasswordBytes = HexUtil.hexToBytes(oldPassword);
        final byte[] passwordBytes = HexUtil.hexToBytes(password);
        // Both the old and the new password are hex strings, converted the same way before
        // packing.
        this.session.command = new KeyUpdatePacket(address, key, fourBytes, oldPasswordBytes, passwordBytes);
        this.lastFrame = this.session.command.getResult();
        return (PairingReply)this.session.parseResponse(this.link.send(this.lastFrame));
    }

    /**
     * 设置开锁模式 <p><b>{@link ProtocolConstants#CMD_SET_MODE}</b></p>
     */
    private LockIdOnlyPacket setUnlockMode(final long lockId, final boolean enable, final String password) throws BluetoothDisconnectException, BluetoothTimeoutException, BluetoothSendException, LockException {
        session.commandCode = ProtocolConstants.CMD_SET_MODE;
        final byte[] address = session.address;
        final byte[] key = session.key;
        final byte[] fourBytes = LockSession.toFourBytes(lockId);
        final byte[] modePassword = new byte[0];
        final byte[] modeOn = new byte[0];
        // Selector 2 with enable sent as 1 or 0 and empty mode fields; setMode uses selector 1 and
        // setAutoLock selector 3 under the same command code.
        session.command = new ModePacket(address, key, fourBytes, (byte)2, (byte)(enable ? 1 : 0), modePassword, modeOn, HexUtil.hexToBytes(password));
        lastFrame = session.command.getResult();
        return (LockIdOnlyPacket)session.parseResponse(link.send(lastFrame));
    }

    /**
     * 设置锁模式 <p><b>{@link ProtocolConstants#CMD_SET_MODE}</b></p>
     *
     * @param password 密码
     */
    private LockIdOnlyPacket setMode(final long lockId, final String modePassword, final String modeOn, final boolean enable, final String password) throws BluetoothDisconnectException, BluetoothTimeoutException, BluetoothSendException, LockException {
        this.session.commandCode = ProtocolConstants.CMD_SET_MODE;
        final byte[] address = this.session.address;
        final byte[] key = this.session.key;
        final byte[] fourBytes = LockSession.toFourBytes(lockId);
        byte state;
        // Unlike setUnlockMode and setAutoLock, which send 1 or 0, this method encodes disabled as
        // 2.
        if (enable) {
            state = 1;
        } else {
            state = 2;
        }
        // modePassword and modeOn are taken as text bytes in the default charset, not parsed as
        // hex like password.
        final byte[] modePasswordBytes = modePassword.getBytes();
        final byte[] modeOnBytes = modeOn.getBytes();
        final byte[] passwordBytes = HexUtil.hexToBytes(password);
        this.session.command = new ModePacket(address, key, fourBytes, (byte)1, state, modePasswordBytes, modeOnBytes, passwordBytes);
        this.lastFrame = this.session.command.getResult();
        return (LockIdOnlyPacket)this.session.parseResponse(this.link.send(this.lastFrame));
    }

    /**
     * 设置自动闭锁功能 <p><b>{@link ProtocolConstants#CMD_SET_MODE}</b></p>
     */
    private LockIdOnlyPacket setAutoLock(final long lockId, final boolean enable, final String password) throws BluetoothDisconnectException, BluetoothTimeoutException, BluetoothSendException, LockException {
        session.commandCode = ProtocolConstants.CMD_SET_MODE;
        final byte[] address = session.address;
        final byte[] key = session.key;
        final byte[] fourBytes = LockSession.toFourBytes(lockId);
        final byte[] modePassword = new byte[0];
        final byte[] modeOn = new byte[0];
        // Selector 3, otherwise built exactly like setUnlockMode.
        session.command = new ModePacket(address, key, fourBytes, (byte)3, (byte)(enable ? 1 : 0), modePassword, modeOn, HexUtil.hexToBytes(password));
        lastFrame = session.command.getResult();
        return (LockIdOnlyPacket)session.parseResponse(link.send(lastFrame));
    }

    /**
     * 设置设备信息 <p><b>{@link ProtocolConstants#CMD_2304}</b></p>
     */
    private DeviceInfoReply setDeviceSwitch(final long lockId, final boolean enable) throws BluetoothDisconnectException, BluetoothSendException, BluetoothTimeoutException, LockException {
        session.commandCode = ProtocolConstants.CMD_2304;
        // This command carries lockId as eight bytes and sends no password, unlike the four-byte
        // lock ID in the other packets.
        session.command = new DeviceInfoPacket(session.address, session.key, LockSession.toEightBytes(lockId), enable);
        lastFrame = session.command.getResult();
        return (DeviceInfoReply)session.parseResponse(link.send(lastFrame));
    }

    /**
     * 注册卡信息 <p><b>{@link ProtocolConstants#CMD_1026}</b></p>
     *
     * @return {@link BatteryPacket}
     */
    private BatteryPacket registerCard(final long lockId, final String password, final byte[] cardData, final String cardPassword) throws BluetoothDisconnectException, BluetoothTimeoutException, BluetoothSendException, LockException {
        // cardData is turned into hex text before dispatch, and the trailing false is passed
        // through as the last argument.
        lastFrame = session.dispatch(ProtocolConstants.CMD_1026, Long.toString(lockId), password, HexUtil.bytesToHex(cardData), cardPassword, false);
        return (BatteryPacket) session.parseResponse(link.send(lastFrame));
    }

    /**
     * 修改卡信息 <p><b>{@link ProtocolConstants#CMD_1036}</b></p>
     *
     * @return {@link RecordListPacket}
     */
    public final RecordListPacket modifyCard(final long lockId, final String password, final byte[] cardData, final int index, final long time) throws BluetoothDisconnectException, BluetoothTimeoutException, BluetoothSendException, LockException {
        // This is a public entry point; index goes as a decimal string, while time stays a long.
        lastFrame = session.dispatch(ProtocolConstants.CMD_1036, Long.toString(lockId), password, HexUtil.bytesToHex(cardData), Integer.toString(index), time);
        return (RecordListPacket) session.parseResponse(link.send(lastFrame));
    }

    /**
     * Flag包 <p><b>{@link ProtocolConstants#CMD_CHANGE_ADMIN_TO_USER}</b></p>
     *
     * @return {@link FlagPacket}
     */
    private FlagPacket transferData(final long lockId, final byte[] data) throws BluetoothDisconnectException, BluetoothTimeoutException, BluetoothSendException, LockException {
        // lockId is passed here as a boxed Long, not as a string.
        lastFrame = session.dispatch(ProtocolConstants.CMD_CHANGE_ADMIN_TO_USER, lockId, data);
        return (FlagPacket) session.parseResponse(link.send(lastFrame));
    }

    /**
     * 发送数据 <p><b>{@link ProtocolConstants#CMD_1792}</b></p>
     *
     * @return {@link LockIdBytesPacket}
     */
    private LockIdBytesPacket sendBytes(final byte[] data) throws BluetoothDisconnectException, BluetoothTimeoutException, BluetoothSendException, LockException {
        // data is passed as the single dispatch argument, with no lock ID beside it.
        lastFrame = session.dispatch(ProtocolConstants.CMD_1792, new Object[]{data});
        return (LockIdBytesPacket) session.parseResponse(link.send(lastFrame));
    }

    /**
     * 交换key <p><b>{@link ProtocolConstants#CMD_KEY_EXCHANGE}</b></p>
     */
    private LockIdStrRandomPacket exchangeKeys(final long lockId, final byte[] yk, final byte[] ck) throws BluetoothDisconnectException, BluetoothTimeoutException, BluetoothSendException, LockException {
        // The cast keeps only the low 32 bits of lockId, so 4294967297 becomes 1 and values above
        // 2147483647 turn negative.
        lastFrame = session.dispatch(ProtocolConstants.CMD_KEY_EXCHANGE, (int)lockId, yk, ck);
        return (LockIdStrRandomPacket)session.parseResponse(link.send(lastFrame));
    }

    /**
     * 上传key data <p><b>{@link ProtocolConstants#CMD_1034}</b></p>
     */
    private FlagPacket uploadKeyData(final long lockId, final byte[] prefix, final byte[] content, final String verifyCode, final String hash, final String password) throws BluetoothDisconnectException, BluetoothTimeoutException, BluetoothSendException, LockException {
        // Concatenates prefix, content, the verifyCode bytes and the hash bytes, in that order,
        // into one array. lockId is narrowed to int as in exchangeKeys, and password goes as
        // bytes, not text.
        lastFrame = this.session.dispatch(ProtocolConstants.CMD_1034, (int)lockId, new ByteWriter().writeParts(prefix, content, HexUtil.hexToBytes(verifyCode), HexUtil.hexToBytes(hash)), HexUtil.hexToBytes(password));
        return (FlagPacket)this.session.parseResponse(this.link.send(this.lastFrame));
    }

    /**
     * 写锁配置 <p><b>{@link ProtocolConstants#CMD_516}</b></p>
     *
     * @param lockId 锁ID
     * @param password 密码
     */
    private LockIdAesKeyPacket writeConfig(final long lockId, final byte[] firstBytes, final byte[] secondBytes, final byte[] thirdBytes, final byte[] fourthBytes, final String password, final byte[] payload) throws BluetoothDisconnectException, BluetoothTimeoutException, BluetoothSendException, LockException {
        // The four byte arrays are hex-encoded and lockId is turned into a string, while payload
        // is passed as raw bytes after the password.
        this.lastFrame = this.session.dispatch(ProtocolConstants.CMD_516, Long.toString(lockId), HexUtil.bytesToHex(firstBytes), HexUtil.bytesToHex(secondBytes), HexUtil.bytesToHex(thirdBytes), HexUtil.bytesToHex(fourthBytes), password, payload);
        return (LockIdAesKeyPacket)this.session.parseResponse(this.link.send(this.lastFrame));
    }

    /**
     * 发送开锁指令 <p><b>{@link ProtocolConstants#CMD_1314}</b></p>
     */
    private SessionReply sendOpenCommand(final long lockId, final byte[] random, final int signature, final String password) throws BluetoothDisconnectException, BluetoothTimeoutException, BluetoothSendException, LockException {
        this.session.commandCode = ProtocolConstants.CMD_1314;
        final byte[] address = this.session.address;
        final byte[] key = this.session.key;
        final byte[] fourBytes = LockSession.toFourBytes(lockId);
        final byte[] passwordBytes = HexUtil.hexToBytes(password);
        // The int signature is widened and written as four bytes by ByteUtils.longToBytes; random
        // is passed through as supplied.
        this.session.command = new ChallengePacket(address, key, fourBytes, random, ByteUtils.longToBytes(signature, 4), passwordBytes);
        this.lastFrame = this.session.command.getResult();
        // The reply is parsed with parseKeyStatus, not parseResponse, so the caller gets a
        // SessionReply.
        return this.session.parseKeyStatus(this.link.send(this.lastFrame));
    }

    /**
     * 与{@link #sendOpenCommand}相同，但签名字段末字节置为1
     */
    private SessionReply sendOpenCommandAlt(final long lockId, final byte[] random, int signature, final String password) throws BluetoothDisconnectException, BluetoothTimeoutException, BluetoothSendException, LockException {
        session.commandCode = ProtocolConstants.CMD_1314;
        final byte[] address = this.session.address;
        final byte[] key = this.session.key;
        final byte[] fourBytes = LockSession.toFourBytes(lockId);
        final byte[] signatureBytes = ByteUtils.longToBytes(signature, 4);
        // Index 3 is the last of the four signature bytes; whether that is the low or the high
        // byte depends on the order in which ByteUtils.longToBytes writes them.
        signatureBytes[3] = 1;
        final byte[] passwordBytes = HexUtil.hexToBytes(password);
        this.session.command = new ChallengePacket(address, key, fourBytes, random, signatureBytes, passwordBytes);
        this.lastFrame = this.session.command.getResult();
        return this.session.parseKeyStatus(this.link.send(this.lastFrame));
    }

    /**
     * 设置锁配置 <p><b>{@link ProtocolConstants#CMD_1312}</b></p>
     */
    private KeyReply setLockConfig(final long lockId, final byte code, final byte[] random, int signature, final long startTime, final long endTime, final long startDate, final long endDate, final byte flag, final long timestamp, final boolean agreementAdminKey, final String adminKey) throws BluetoothDisconnectException, BluetoothTimeoutException, BluetoothSendException, LockException {
        this.session.commandCode = ProtocolConstants.CMD_1312;
        final byte[] address = this.session.address;
        final byte[] key = this.session.key;
        final byte[] fourBytes = LockSession.toFourBytes(lockId);
        final byte[] signatureBytes = ByteUtils.longToBytes(signature, 4);
        final byte[] startTimeBytes = LockSession.toEightBytes(startTime);
        final byte[] endTimeBytes = LockSession.toEightBytes(endTime);
        final byte[] startDateBytes = LockSession.toFourByteField(startDate);
        final byte[] endDateBytes = LockSession.toFourByteField(endDate);
        // The start and end times and the timestamp take eight bytes each, and the dates four
        // bytes each through toFourByteField.
        final byte[] timestampBytes = LockSession.toEightBytes(timestamp);
        final byte[] adminKeyBytes = HexUtil.hexToBytes(adminKey);
        this.session.command = new LockAuthPacket(address, key, fourBytes, code, random, signatureBytes, startTimeBytes, endTimeBytes, startDateBytes, endDateBytes, flag, timestampBytes, agreementAdminKey, adminKeyBytes);
        this.lastFrame = this.session.command.getResult();
        // parseHandshakeResponse already yields a KeyReply, so no cast is needed here.
        return this.session.parseHandshakeResponse(this.link.send(this.lastFrame));
    }

    /**
     * 设置锁配置 <p><b>{@link ProtocolConstants#CMD_1312}</b></p>
     * <p>签名字段末字节置为1</p>
     */
    private KeyReply setLockConfigWithBit(final long lockId, final byte code, final byte[] random, final int signature, final long startTime, final long endTime, final long startDate, final long endDate, final byte flag, final long timestamp, final boolean agreementAdminKey, final String adminKey) throws BluetoothDisconnectException, BluetoothTimeoutException, BluetoothSendException, LockException {
        this.session.commandCode = ProtocolConstants.CMD_1312;
        final byte[] address = this.session.address;
        final byte[] key = this.session.key;
        final byte[] fourBytes = LockSession.toFourBytes(lockId);
        final byte[] signatureBytes = ByteUtils.longToBytes(signature, 4);
        // Same overwrite as in sendOpenCommandAlt; every other field is built as in setLockConfig.
        signatureBytes[3] = 1;
        final byte[] startTimeBytes = LockSession.toEightBytes(startTime);
        final byte[] endTimeBytes = LockSession.toEightBytes(endTime);
        final byte[] startDateBytes = LockSession.toFourByteField(startDate);
        final byte[] endDateBytes = LockSession.toFourByteField(endDate);
        final byte[] timestampBytes = LockSession.toEightBytes(timestamp);
        final byte[] adminKeyBytes = HexUtil.hexToBytes(adminKey);
        this.session.command = new LockAuthPacket(address, key, fourBytes, code, random, signatureBytes, startTimeBytes, endTimeBytes, startDateBytes, endDateBytes, flag, timestampBytes, agreementAdminKey, adminKeyBytes);
        this.lastFrame = this.session.command.getResult();
        return this.session.parseHandshakeResponse(this.link.send(this.lastFrame));
    }

    /**
     * 请求质询 <p><b>{@link ProtocolConstants#CMD_256}</b></p>
     *
     * @param rsaPublicKey RSA公钥
     * @param password     密码
     * @return {@link PubKeyPacket}
     */
    private PubKeyPacket requestChallenge(RSAPublicKey rsaPublicKey, final String password) throws BluetoothDisconnectException, BluetoothTimeoutException, BluetoothSendException, LockException {
        // The RSA public key object is handed to dispatch as is; the PubKeyPacket returned here is
        // the type verifyChallenge takes.
        lastFrame = this.session.dispatch(ProtocolConstants.CMD_256, rsaPublicKey, password);
        return (PubKeyPacket)this.session.parseResponse(this.link.send(this.lastFrame));
    }

    /**
     * 验证质询 <p><b>{@link ProtocolConstants#CMD_REGISTER_LOCK}</b></p>
     */
    private KeysPacket verifyChallenge(final PubKeyPacket pubKeyPacket, final String password) throws BluetoothDisconnectException, BluetoothTimeoutException, BluetoothSendException, LockException {
        // Takes a PubKeyPacket, such as the one requestChallenge returns.
        lastFrame = session.dispatch(ProtocolConstants.CMD_REGISTER_LOCK, pubKeyPacket, password);
        return (KeysPacket)session.parseResponse(link.send(lastFrame));
    }

    /**
     * 获取设备信息 <p><b>{@link ProtocolConstants#CMD_768}</b></p>
     *
     * @param lockId 锁ID
     * @return {@link LockIdRandomPacket}
     */
    private LockIdRandomPacket getDeviceInfo(final long lockId) throws BluetoothDisconnectException, BluetoothTimeoutException, BluetoothSendException, LockException {
        // Only the lock ID is sent, as a decimal string.
        lastFrame = session.dispatch(ProtocolConstants.CMD_768, Long.toString(lockId));
        return (LockIdRandomPacket)session.parseResponse(link.send(lastFrame));
    }

    /**
     * 获取设备状态 <p><b>{@link ProtocolConstants#CMD_514}</b></p>
     *
     * @param lockId 锁ID
     * @return {@link LockIdRandomDataPacket}
     */
    private LockIdRandomDataPacket getStatus(final long lockId) throws BluetoothDisconnectException, BluetoothTimeoutException, BluetoothSendException, LockException {
        // Same request shape as getDeviceInfo, but with CMD_514 and a LockIdRandomDataPacket
        // reply.
        this.lastFrame = this.session.dispatch(ProtocolConstants.CMD_514, Long.toString(lockId));
        return (LockIdRandomDataPacket)this.session.parseResponse(this.link.send(this.lastFrame));
    }

    /**
     * Ping <p><b>{@link ProtocolConstants#CMD_GET_DEVICE_INFO}</b></p>
     * @return {@link com.torvora.smartlocksdk.packet.DeviceInfoPacket}
     */
    private com.torvora.smartlocksdk.packet.DeviceInfoPacket ping() throws BluetoothDisconnectException, BluetoothTimeoutException, BluetoothSendException, LockException {
        // An empty argument array sends the bare command code. The reply type is written fully
        // qualified because the imported cipher DeviceInfoPacket has the same simple name.
        lastFrame = session.dispatch(ProtocolConstants.CMD_GET_DEVICE_INFO, new Object[0]);
        return (com.torvora.smartlocksdk.packet.DeviceInfoPacket)session.parseResponse(link.send(lastFrame));
    }

    /**
     * 获取锁版本信息 <p><b>{@link ProtocolConstants#CMD_GET_REG_COUNT}</b></p>
     */
    private RegCountPacket getVersion() throws BluetoothDisconnectException, BluetoothTimeoutException, BluetoothSendException, LockException {
        // Sends only the command code, like ping.
        this.lastFrame = this.session.dispatch(ProtocolConstants.CMD_GET_REG_COUNT, new Object[0]);
        return (RegCountPacket)this.session.parseResponse(this.link.send(this.lastFrame));
    }

    /**
     * 设置超时时间
     *
     * @param timeout 超时时间
     */
    private LockCommander setTimeout(final int timeout) {
        if (this.link != null) {
            // Writes straight into the client's timeout field, where the value stays until it is
            // changed again or reset by disconnect.
            this.link.timeout = timeout;
        }
        return this;
    }

    /**
     * 释放连接
     */
    public final void disconnect() {
        if (this.link != null) {
            // Puts the timeout back to 30000 before closing, dropping any value set through
            // setTimeout.
            this.link.timeout = 30000;
            this.link.disconnect();
        }
    }
}
