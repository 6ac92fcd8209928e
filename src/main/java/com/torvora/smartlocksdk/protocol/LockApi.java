/*
 * Wraps each smart-lock command in an RxJava 1 Observable that, when subscribed, builds a request
 * frame from the LockCommander's session, sends it over the commander's link and emits the parsed
 * reply. Frames are built in one of two ways: session.dispatch with a command code and arguments,
 * or setting session.commandCode and session.command to a cipher packet and taking its
 * getResult(). Either way the frame is stored in commander.lastFrame before link.send reads it,
 * and the same session parses the reply. Bluetooth timeout, disconnect and send failures, and
 * LockException, are routed to onError. authenticate connects the link and emits the commander
 * itself, so its result can be handed to the other wrappers.
 */
package com.torvora.smartlocksdk.protocol;

import rx.Observable;
import rx.Subscriber;

import com.torvora.smartlocksdk.bluetooth.BluetoothConnectException;
import com.torvora.smartlocksdk.bluetooth.BluetoothDisconnectException;
import com.torvora.smartlocksdk.bluetooth.BluetoothSendException;
import com.torvora.smartlocksdk.bluetooth.BluetoothTimeoutException;
import com.torvora.smartlocksdk.crypto.RandomUtil;
import com.torvora.smartlocksdk.util.ByteUtils;
import com.torvora.smartlocksdk.protocol.cipher.CardPacket;
import com.torvora.smartlocksdk.protocol.cipher.ChallengePacket;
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
import com.torvora.smartlocksdk.packet.DeviceInfoPacket;
import com.torvora.smartlocksdk.packet.FlagPacket;
import com.torvora.smartlocksdk.packet.KeysPacket;
import com.torvora.smartlocksdk.packet.LockIdAesKeyPacket;
import com.torvora.smartlocksdk.packet.LockIdOnlyPacket;
import com.torvora.smartlocksdk.packet.LockIdRandomDataPacket;
import com.torvora.smartlocksdk.packet.LockIdRandomPacket;
import com.torvora.smartlocksdk.packet.LockIdStrRandomPacket;
import com.torvora.smartlocksdk.packet.PubKeyPacket;
import com.torvora.smartlocksdk.packet.RecordListPacket;
import com.torvora.smartlocksdk.packet.RegCountPacket;
import com.torvora.smartlocksdk.protocol2.LockException;
import com.torvora.smartlocksdk.protocol2.LockSession;
import com.torvora.smartlocksdk.util2.ByteWriter;
import com.torvora.smartlocksdk.util2.HexUtil;

import java.security.interfaces.RSAPublicKey;

/**
 * Every member is static, and currentSession is the only static field, so the class keeps no
 * per-instance state.
 */
@SuppressWarnings("ALL")
public final class LockApi {
  /**
   * Shared by every caller of this class, so each setCurrentSession replaces the stored commander
   * for all of them.
   */
  private static LockCommander currentSession;

  /**
   * Overwrites the stored commander, null included; the previous commander is dropped without any
   * disconnect here.
   */
  private static void setCurrentSession(LockCommander commander) {
    currentSession = commander;
  }

  /**
   * 请求身份验证。
   */
  public static Observable<LockCommander> authenticate(final LockCommander commander, final String authCode) {
    // Nothing runs until subscription, and each new subscriber repeats the connect with the same
    // authCode; the value emitted is the very commander passed in.
    return Observable.create(new Observable.OnSubscribe<LockCommander>() {
      @Override
      public final void call(Subscriber<? super LockCommander> subscriber) {
        try {
          // If connect throws BluetoothConnectException, onNext is skipped and the exception is
          // delivered to onError instead.
          commander.link.connect(authCode);
          subscriber.onNext(commander);
        } catch (BluetoothConnectException ex) {
          subscriber.onError(ex);
        }

        subscriber.onCompleted();
      }
    });
  }

  /**
   * Sends CMD_GET_DEVICE_INFO with an empty argument array and casts the reply to the
   * DeviceInfoPacket from the packet package, not the cipher class of the same name that
   * sendStatusRequest builds.
   */
  public static Observable<DeviceInfoPacket> getDeviceInfo(final LockCommander commander) {
    return Observable.create(new Observable.OnSubscribe<DeviceInfoPacket>() {
      @Override
      public final void call(Subscriber<? super DeviceInfoPacket> subscriber) {
        try {
          // lastFrame is assigned first because the send on the next line reads it back; the field
          // still holds this frame after the call returns.
          commander.lastFrame = commander.session.dispatch(ProtocolConstants.CMD_GET_DEVICE_INFO, new Object[0]);
          // If the session parses the reply into some other packet type, this cast throws
          // ClassCastException, which is not among the caught exception types.
          subscriber.onNext((DeviceInfoPacket) commander.session.parseResponse(commander.link.send(commander.lastFrame)));
        } catch (BluetoothTimeoutException | BluetoothDisconnectException | BluetoothSendException | LockException ex) {
          subscriber.onError(ex);
        }

        subscriber.onCompleted();
      }
    });
  }

  /**
   * Same flow as getDeviceInfo, using CMD_GET_REG_COUNT, with the reply expected to be a
   * RegCountPacket.
   */
  public static Observable<RegCountPacket> getLockCount(final LockCommander commander) {
    return Observable.create(new Observable.OnSubscribe<RegCountPacket>() {
      @Override
      public final void call(Subscriber<? super RegCountPacket> subscriber) {
        try {
          commander.lastFrame = commander.session.dispatch(ProtocolConstants.CMD_GET_REG_COUNT, new Object[0]);
          subscriber.onNext((RegCountPacket) commander.session.parseResponse(commander.link.send(commander.lastFrame)));
        } catch (BluetoothTimeoutException | BluetoothDisconnectException | BluetoothSendException | LockException ex) {
          subscriber.onError(ex);
        }

        subscriber.onCompleted();
      }
    });
  }

  /**
   * The RSA public key object and data go to dispatch unchanged, with no text or hex conversion,
   * and the reply is cast to PubKeyPacket.
   */
  public static Observable<PubKeyPacket> getRSAPublicKey(final LockCommander commander, final RSAPublicKey publicKey, final String data) {
    return Observable.create(new Observable.OnSubscribe<PubKeyPacket>() {
      @Override
      public final void call(Subscriber<? super PubKeyPacket> subscriber) {
        try {
          commander.lastFrame = commander.session.dispatch(ProtocolConstants.CMD_256, publicKey, data);
          subscriber.onNext((PubKeyPacket) commander.session.parseResponse(commander.link.send(commander.lastFrame)));
        } catch (BluetoothTimeoutException | BluetoothDisconnectException | BluetoothSendException | LockException ex) {
          subscriber.onError(ex);
        }

        subscriber.onCompleted();
      }
    });
  }

  /**
   * Takes a PubKeyPacket, the type getRSAPublicKey emits, so that result can be passed straight
   * in; it is dispatched with data under CMD_REGISTER_LOCK and the reply is a KeysPacket.
   */
  public static Observable<KeysPacket> registerLock(final LockCommander commander, final PubKeyPacket pubKeyPacket, final String data) {
    return Observable.create(new Observable.OnSubscribe<KeysPacket>() {
      @Override
      public final void call(Subscriber<? super KeysPacket> subscriber) {
        try {
          commander.lastFrame = commander.session.dispatch(ProtocolConstants.CMD_REGISTER_LOCK, pubKeyPacket, data);
          subscriber.onNext((KeysPacket) commander.session.parseResponse(commander.link.send(commander.lastFrame)));
        } catch (BluetoothTimeoutException | BluetoothDisconnectException | BluetoothSendException | LockException ex) {
          subscriber.onError(ex);
        }

        subscriber.onCompleted();
      }
    });
  }

  /**
   * lockId reaches dispatch as decimal text and bytes as a hex string: lockId 1234 becomes "1234"
   * and two bytes become four hex digits. The trailing Boolean is always false here.
   */
  public static Observable<BatteryPacket> unlockWithAesSetSingle(final LockCommander commander, final long lockId, final String info, final byte[] bytes, final String data) {
    return Observable.create(new Observable.OnSubscribe<BatteryPacket>() {
      @Override
      public final void call(Subscriber<? super BatteryPacket> subscriber) {
        try {
          commander.lastFrame = commander.session.dispatch(ProtocolConstants.CMD_1026, Long.toString(lockId), info, HexUtil.bytesToHex(bytes), data, Boolean.valueOf(false));
          subscriber.onNext((BatteryPacket) commander.session.parseResponse(commander.link.send(commander.lastFrame)));
        } catch (BluetoothTimeoutException | BluetoothDisconnectException | BluetoothSendException | LockException ex) {
          subscriber.onError(ex);
        }

        subscriber.onCompleted();
      }
    });
  }

  /**
   * Frame building, sending and parsing all happen inside commander.modifyCard; this wrapper only
   * adds the Observable and routes the four caught exception types to onError.
   */
  private static Observable<RecordListPacket> sendRecord(final LockCommander commander, final long lockId, final String cardNumber, final byte[] bytes, final int type, final long value) {
    return Observable.create(new Observable.OnSubscribe<RecordListPacket>() {
      @Override
      public final void call(Subscriber<? super RecordListPacket> subscriber) {
        try {
          subscriber.onNext(commander.modifyCard(lockId, cardNumber, bytes, type, value));
        } catch (BluetoothTimeoutException | BluetoothDisconnectException | BluetoothSendException | LockException ex) {
          subscriber.onError(ex);
        }

        subscriber.onCompleted();
      }
    });
  }

  /**
   * Dispatches CMD_514 with lockId as decimal text and emits the reply as a
   * LockIdRandomDataPacket.
   */
  public static Observable<LockIdRandomDataPacket> getRandomData(final LockCommander commander, final long lockId) {
    return Observable.create(new Observable.OnSubscribe<LockIdRandomDataPacket>() {
      @Override
      public final void call(Subscriber<? super LockIdRandomDataPacket> subscriber) {
        try {
          // Long.toString keeps the sign, so lockId -7 is sent as "-7" and 1234 as "1234".
          commander.lastFrame = commander.session.dispatch(ProtocolConstants.CMD_514, Long.toString(lockId));
          subscriber.onNext((LockIdRandomDataPacket) commander.session.parseResponse(commander.link.send(commander.lastFrame)));
        } catch (BluetoothTimeoutException | BluetoothDisconnectException | BluetoothSendException | LockException ex) {
          subscriber.onError(ex);
        }

        subscriber.onCompleted();
      }
    });
  }

  /**
   * The four byte arrays are hex-encoded before dispatch, while text and extra pass through as
   * given, so extra reaches dispatch as raw bytes in the last position.
   */
  public static Observable<LockIdAesKeyPacket> verifyAes128Key(final LockCommander commander, final long lockId, final byte[] first, final byte[] second, final byte[] third, final byte[] fourth, final String text, final byte[] extra) {
    return Observable.create(new Observable.OnSubscribe<LockIdAesKeyPacket>() {
      @Override
      public final void call(Subscriber<? super LockIdAesKeyPacket> subscriber) {
        try {
          commander.lastFrame = commander.session.dispatch(ProtocolConstants.CMD_516, Long.toString(lockId), HexUtil.bytesToHex(first),
                  HexUtil.bytesToHex(second), HexUtil.bytesToHex(third), HexUtil.bytesToHex(fourth), text, extra);
          subscriber.onNext((LockIdAesKeyPacket) commander.session.parseResponse(commander.link.send(commander.lastFrame)));
        } catch (BluetoothTimeoutException | BluetoothDisconnectException | BluetoothSendException | LockException ex) {
          subscriber.onError(ex);
        }

        subscriber.onCompleted();
      }
    });
  }

  /**
   * lockId is boxed as a Long, so dispatch receives the full 64-bit value alongside the raw data
   * bytes. Other wrappers instead pass it as text or narrow it to int.
   */
  public static Observable<FlagPacket> changeAdminToUser(final LockCommander commander, final long lockId, final byte[] data) {
    return Observable.create(new Observable.OnSubscribe<FlagPacket>() {
      @Override
      public final void call(Subscriber<? super FlagPacket> subscriber) {
        try {
          commander.lastFrame = commander.session.dispatch(ProtocolConstants.CMD_CHANGE_ADMIN_TO_USER, Long.valueOf(lockId), data);
          subscriber.onNext((FlagPacket) commander.session.parseResponse(commander.link.send(commander.lastFrame)));
        } catch (BluetoothTimeoutException | BluetoothDisconnectException | BluetoothSendException | LockException ex) {
          subscriber.onError(ex);
        }

        subscriber.onCompleted();
      }
    });
  }

  /**
   * The reply is emitted as a plain BasePacket, so callers must cast it themselves to reach any
   * subtype fields.
   */
  public static Observable<BasePacket> getAuthToken(final LockCommander commander, final long lockId, final String data) {
    return Observable.create(new Observable.OnSubscribe<BasePacket>() {
      @Override
      public final void call(Subscriber<? super BasePacket> subscriber) {
        try {
          commander.lastFrame = commander.session.dispatch(ProtocolConstants.CMD_1024, Long.toString(lockId), data);
          subscriber.onNext((BasePacket) commander.session.parseResponse(commander.link.send(commander.lastFrame)));
        } catch (BluetoothTimeoutException | BluetoothDisconnectException | BluetoothSendException | LockException ex) {
          subscriber.onError(ex);
        }

        subscriber.onCompleted();
      }
    });
  }

  /**
   * Builds a CardPacket directly instead of calling dispatch. The command code is set first, then
   * the packet is built from the session's address and key plus a fresh random value, and its
   * getResult() becomes the frame.
   */
  public static Observable<UnlockReply> addPassword(final LockCommander commander, final long lockId, final int type, final String cardNumber, final long startTime, final long endTime, final long periodStart, final long periodEnd, final byte mode, final String hexString) {
    return Observable.create(new Observable.OnSubscribe<UnlockReply>() {
      @Override
      public final void call(Subscriber<? super UnlockReply> subscriber) {
        try {
          LockSession session = commander.session;
          // This code and the packet below live in session fields that the next wrapper
          // overwrites, so one commander should run one command at a time.
          session.commandCode = ProtocolConstants.CMD_1037;
          byte[] idBytes = LockSession.toFourBytes(lockId);
          // A new 32-byte random array is drawn on each subscription, so resubscribing sends a
          // different frame even when the arguments are identical.
          byte[] random = RandomUtil.randomBytes(32);
          // length is the character count of cardNumber, for example 6 for "123456", and is passed
          // to CardPacket separately from the padded bytes.
          int length = cardNumber.length();
          // 字符串写入定长10字节
          byte[] numberBytes = new byte[10];
          // getBytes uses the platform default charset, so a null cardNumber would already have
          // failed on the length call above.
          byte[] bytes = cardNumber.getBytes();
          // A shorter number leaves trailing zeros: "123456" fills bytes 0 to 5 and leaves 6 to 9
          // as 0. More than 10 encoded bytes makes arraycopy throw IndexOutOfBoundsException,
          // which the catch here does not cover.
          System.arraycopy(bytes, 0, numberBytes, 0, bytes.length);
          // The second mode argument is 0 here and 1 in deletePassword. The start and end times
          // are 8-byte fields, and the period bounds go through the 4-byte conversion.
          session.command = new CardPacket(session.address, session.key, idBytes, random, type, 0, length, numberBytes,
                  LockSession.toEightBytes(startTime), LockSession.toEightBytes(endTime),
                  LockSession.toFourByteField(periodStart), LockSession.toFourByteField(periodEnd), mode,
                  HexUtil.hexToBytes(hexString));
          commander.lastFrame = session.command.getResult();
          // The same session, now holding CMD_1037 and this CardPacket, parses the reply, and the
          // result is cast to UnlockReply.
          subscriber.onNext((UnlockReply) commander.session.parseResponse(commander.link.send(commander.lastFrame)));
        } catch (BluetoothTimeoutException | BluetoothDisconnectException | BluetoothSendException | LockException ex) {
          subscriber.onError(ex);
        }

        subscriber.onCompleted();
      }
    });
  }

  /**
   * Reuses CardPacket with the second mode argument 1 and length 4. The number, time and period
   * fields are zero-filled at 10, 8, 8, 4 and 4 bytes, so only lockId, type, the random value and
   * the hex string vary.
   */
  public static Observable<UnlockReply> deletePassword(final LockCommander commander, final long lockId, final int type, final String hexString) {
    return Observable.create(new Observable.OnSubscribe<UnlockReply>() {
      @Override
      public final void call(Subscriber<? super UnlockReply> subscriber) {
        try {
          LockSession session = commander.session;
          session.commandCode = ProtocolConstants.CMD_1037;
          // Each array created here is newly allocated and therefore all zeros; only the random
          // part comes from RandomUtil.
          session.command = new CardPacket(session.address, session.key, LockSession.toFourBytes(lockId), RandomUtil.randomBytes(32), type, 1, 4, new byte[10], new byte[8], new byte[8], new byte[4], new byte[4], (byte) 0, HexUtil.hexToBytes(hexString));
          commander.lastFrame = session.command.getResult();
          subscriber.onNext((UnlockReply) commander.session.parseResponse(commander.link.send(commander.lastFrame)));
        } catch (BluetoothTimeoutException | BluetoothDisconnectException | BluetoothSendException | LockException ex) {
          subscriber.onError(ex);
        }

        subscriber.onCompleted();
      }
    });
  }

  /**
   * Passes first, second and the two decoded hex strings to ByteWriter.writeParts, in that order,
   * to build one payload. It then dispatches CMD_1034 with lockId narrowed to int and the decoded
   * hexString as a separate trailing argument.
   */
  private static Observable<FlagPacket> sendEncryptedAuth(final LockCommander commander, final long lockId, final byte[] first, final byte[] second, final String firstHex, final String secondHex, final String hexString) {
    return Observable.create(new Observable.OnSubscribe<FlagPacket>() {
      @Override
      public final void call(Subscriber<? super FlagPacket> subscriber) {
        try {
          LockSession session = commander.session;
          byte[] payload = new ByteWriter()
                  .writeParts(first, second, HexUtil.hexToBytes(firstHex), HexUtil.hexToBytes(secondHex));

          // The int cast keeps only the low 32 bits: lockId 4294967301 (2^32 + 5) becomes 5, and
          // 3000000000 becomes -1294967296.
          commander.lastFrame = session.dispatch(ProtocolConstants.CMD_1034, Integer.valueOf((int) lockId), payload, HexUtil.hexToBytes(hexString));
          subscriber.onNext((FlagPacket) commander.session.parseResponse(commander.link.send(commander.lastFrame)));
        } catch (BluetoothTimeoutException | BluetoothDisconnectException | BluetoothSendException | LockException ex) {
          subscriber.onError(ex);
        }

        subscriber.onCompleted();
      }
    });
  }

  /**
   * Builds a KeyUpdatePacket under CMD_518 from the four-byte form of lockId and the two decoded
   * hex strings, and emits the reply as a PairingReply.
   */
  private static Observable<PairingReply> sendBindRequest(final LockCommander commander, final long lockId, final String firstHex, final String secondHex) {
    return Observable.create(new Observable.OnSubscribe<PairingReply>() {
      @Override
      public final void call(Subscriber<? super PairingReply> subscriber) {
        try {
          LockSession session = commander.session;
          session.commandCode = ProtocolConstants.CMD_518;
          session.command = new KeyUpdatePacket(session.address, session.key, LockSession.toFourBytes(lockId), HexUtil.hexToBytes(firstHex), HexUtil.hexToBytes(secondHex));
          commander.lastFrame = session.command.getResult();
          subscriber.onNext((PairingReply) commander.session.parseResponse(commander.link.send(commander.lastFrame)));
        } catch (BluetoothTimeoutException | BluetoothDisconnectException | BluetoothSendException | LockException ex) {
          subscriber.onError(ex);
        }

        subscriber.onCompleted();
      }
    });
  }

  /**
   * Dispatches CMD_768 with lockId as decimal text and emits the reply cast to LockIdRandomPacket.
   */
  private static Observable<LockIdRandomPacket> queryDeviceInfo(final LockCommander commander, final long lockId) {
    return Observable.create(new Observable.OnSubscribe<LockIdRandomPacket>() {
      @Override
      public final void call(Subscriber<? super LockIdRandomPacket> subscriber) {
        try {
          commander.lastFrame = commander.session.dispatch(ProtocolConstants.CMD_768, Long.toString(lockId));
          subscriber.onNext((LockIdRandomPacket) commander.session.parseResponse(commander.link.send(commander.lastFrame)));
        } catch (BluetoothTimeoutException | BluetoothDisconnectException | BluetoothSendException | LockException ex) {
          subscriber.onError(ex);
        }

        subscriber.onCompleted();
      }
    });
  }

  /**
   * Dispatches CMD_KEY_EXCHANGE with lockId narrowed to int, as in sendEncryptedAuth, followed by
   * the two byte arrays unchanged. The reply is cast to LockIdStrRandomPacket.
   */
  private static Observable<LockIdStrRandomPacket> sendAuthData(final LockCommander commander, final long lockId, final byte[] first, final byte[] second) {
    return Observable.create(new Observable.OnSubscribe<LockIdStrRandomPacket>() {
      @Override
      public final void call(Subscriber<? super LockIdStrRandomPacket> subscriber) {
        try {
          commander.lastFrame = commander.session.dispatch(ProtocolConstants.CMD_KEY_EXCHANGE, Integer.valueOf((int) lockId), first, second);
          subscriber.onNext((LockIdStrRandomPacket) commander.session.parseResponse(commander.link.send(commander.lastFrame)));
        } catch (BluetoothTimeoutException | BluetoothDisconnectException | BluetoothSendException | LockException ex) {
          subscriber.onError(ex);
        }

        subscriber.onCompleted();
      }
    });
  }

  /**
   * Sends a ModePacket with sub-command byte 1, where the state byte is 1 when enabled and 2 when
   * disabled. setDoorbell and setKeyToneMute use 0 for the off state instead.
   */
  public static Observable<LockIdOnlyPacket> setWifi(final LockCommander commander, final long lockId, final String first, final String second, final boolean enabled, final String hexString) {
    return Observable.create(new Observable.OnSubscribe<LockIdOnlyPacket>() {
      @Override
      public final void call(Subscriber<? super LockIdOnlyPacket> subscriber) {
        try {
          LockSession session = commander.session;
          // CMD_SET_MODE is shared by setWifi, setDoorbell and setKeyToneMute; only the
          // sub-command byte and the field contents tell them apart.
          session.commandCode = ProtocolConstants.CMD_SET_MODE;
          session.command = new ModePacket(session.address, session.key, LockSession.toFourBytes(lockId), (byte) 1, !enabled ? (byte) 2 : (byte) 1,
                  first.getBytes(), second.getBytes(), HexUtil.hexToBytes(hexString));
          commander.lastFrame = session.command.getResult();
          subscriber.onNext((LockIdOnlyPacket) commander.session.parseResponse(commander.link.send(commander.lastFrame)));
        } catch (BluetoothTimeoutException | BluetoothDisconnectException | BluetoothSendException | LockException ex) {
          subscriber.onError(ex);
        }

        subscriber.onCompleted();
      }
    });
  }

  /**
   * Sends sub-command 3, with empty byte arrays in place of the two string fields; enabled maps to
   * state byte 1 and disabled to 0.
   */
  public static Observable<LockIdOnlyPacket> setDoorbell(final LockCommander commander, final long lockId, final boolean enabled, final String hexString) {
    return Observable.create(new Observable.OnSubscribe<LockIdOnlyPacket>() {
      @Override
      public final void call(Subscriber<? super LockIdOnlyPacket> subscriber) {
        try {
          LockSession session = commander.session;
          session.commandCode = ProtocolConstants.CMD_SET_MODE;
          session.command = new ModePacket(session.address, session.key, LockSession.toFourBytes(lockId), (byte) 3, enabled ? (byte) 1 : (byte) 0,
                  new byte[0], new byte[0], HexUtil.hexToBytes(hexString));
          commander.lastFrame = session.command.getResult();
          subscriber.onNext((LockIdOnlyPacket) commander.session.parseResponse(commander.link.send(commander.lastFrame)));
        } catch (BluetoothTimeoutException | BluetoothDisconnectException | BluetoothSendException | LockException ex) {
          subscriber.onError(ex);
        }

        subscriber.onCompleted();
      }
    });
  }

  /**
   * Maps enabled to state byte 1 and false to 0, the same mapping setDoorbell uses, and emits a
   * LockIdOnlyPacket.
   */
  public static Observable<LockIdOnlyPacket> setKeyToneMute(final LockCommander commander, final long lockId, final boolean enabled, final String hexString) {
    return Observable.create(new Observable.OnSubscribe<LockIdOnlyPacket>() {
      @Override
      public final void call(Subscriber<? super LockIdOnlyPacket> subscriber) {
        try {
          LockSession session = commander.session;
          session.commandCode = ProtocolConstants.CMD_SET_MODE;
          // Sub-command 2 with empty string fields. Only the sub-command byte distinguishes it
          // from setDoorbell.
          session.command = new ModePacket(session.address, session.key, LockSession.toFourBytes(lockId), (byte) 2, enabled ? (byte) 1 : (byte) 0,
                  new byte[0], new byte[0], HexUtil.hexToBytes(hexString));
          commander.lastFrame = session.command.getResult();
          subscriber.onNext((LockIdOnlyPacket) commander.session.parseResponse(commander.link.send(commander.lastFrame)));
        } catch (BluetoothTimeoutException | BluetoothDisconnectException | BluetoothSendException | LockException ex) {
          subscriber.onError(ex);
        }

        subscriber.onCompleted();
      }
    });
  }

  /**
   * Builds a LockAuthPacket under CMD_1312 from lockId, type, data, a four-byte index, two
   * eight-byte times, two four-byte period bounds, mode, an eight-byte expiry and the enabled
   * flag. The reply goes through parseHandshakeResponse, which yields a KeyReply without a cast.
   */
  public static Observable<KeyReply> sendConfigRecord(final LockCommander commander, final long lockId, final byte type, final byte[] data, final int index, final long startTime, final long endTime, final long periodStart, final long periodEnd, final byte mode, final long expireTime, final boolean enabled, final String hexString) {
    return Observable.create(new Observable.OnSubscribe<KeyReply>() {
      @Override
      public final void call(Subscriber<? super KeyReply> subscriber) {
        try {
          LockSession session = commander.session;
          // This is the same command code that sendConfigRecordWithFlag uses; the two differ only
          // in the last index byte.
          session.commandCode = ProtocolConstants.CMD_1312;
          session.command = new LockAuthPacket(session.address, session.key, LockSession.toFourBytes(lockId), type, data,
                  ByteUtils.longToBytes(index, 4),
                  LockSession.toEightBytes(startTime), LockSession.toEightBytes(endTime), LockSession.toFourByteField(periodStart), LockSession.toFourByteField(periodEnd),
                  mode, LockSession.toEightBytes(expireTime), enabled, HexUtil.hexToBytes(hexString));
          commander.lastFrame = session.command.getResult();
          subscriber.onNext(commander.session.parseHandshakeResponse(commander.link.send(commander.lastFrame)));
        } catch (BluetoothTimeoutException | BluetoothDisconnectException | BluetoothSendException | LockException ex) {
          subscriber.onError(ex);
        }

        subscriber.onCompleted();
      }
    });
  }

  /**
   * Builds a ChallengePacket under CMD_1314 carrying the four-byte lockId, the raw data bytes, the
   * index as 4 bytes and the decoded hex string.
   */
  public static Observable<SessionReply> deleteFingerprint(final LockCommander commander, final long lockId, final byte[] data, final int index, final String hexString) {
    return Observable.create(new Observable.OnSubscribe<SessionReply>() {
      @Override
      public final void call(Subscriber<? super SessionReply> subscriber) {
        try {
          LockSession session = commander.session;
          session.commandCode = ProtocolConstants.CMD_1314;
          session.command = new ChallengePacket(session.address, session.key, LockSession.toFourBytes(lockId), data, ByteUtils.longToBytes(index, 4), HexUtil.hexToBytes(hexString));
          commander.lastFrame = session.command.getResult();
          // Command 1314 replies go through parseKeyStatus, which yields a SessionReply.
          subscriber.onNext(commander.session.parseKeyStatus(commander.link.send(commander.lastFrame)));
        } catch (BluetoothTimeoutException | BluetoothDisconnectException | BluetoothSendException | LockException ex) {
          subscriber.onError(ex);
        }

        subscriber.onCompleted();
      }
    });
  }

  /**
   * Identical to sendConfigRecord except that the last of the four index bytes is forced to 1
   * before the packet is built, so whatever the index put in that byte is lost.
   */
  public static Observable<KeyReply> sendConfigRecordWithFlag(final LockCommander commander, final long lockId, final byte type, final byte[] data, final int index, final long startTime, final long endTime, final long periodStart, final long periodEnd, final byte mode, final long expireTime, final boolean enabled, final String hexString) {
    return Observable.create(new Observable.OnSubscribe<KeyReply>() {
      @Override
      public final void call(Subscriber<? super KeyReply> subscriber) {
        try {
          LockSession session = commander.session;
          session.commandCode = ProtocolConstants.CMD_1312;
          byte[] indexBytes = ByteUtils.longToBytes(index, 4);
          // 最后一个字节置为1
          indexBytes[3] = 1;
          session.command = new LockAuthPacket(session.address, session.key, LockSession.toFourBytes(lockId), type, data,
                  indexBytes,
                  LockSession.toEightBytes(startTime), LockSession.toEightBytes(endTime), LockSession.toFourByteField(periodStart), LockSession.toFourByteField(periodEnd),
                  mode, LockSession.toEightBytes(expireTime), enabled, HexUtil.hexToBytes(hexString));
          commander.lastFrame = session.command.getResult();
          subscriber.onNext(commander.session.parseHandshakeResponse(commander.link.send(commander.lastFrame)));
        } catch (BluetoothTimeoutException | BluetoothDisconnectException | BluetoothSendException | LockException ex) {
          subscriber.onError(ex);
        }

        subscriber.onCompleted();
      }
    });
  }

  /**
   * Same as deleteFingerprint except that the last index byte is forced to 1, just as
   * sendConfigRecordWithFlag differs from sendConfigRecord.
   */
  public static Observable<SessionReply> deleteICCardUser(final LockCommander commander, final long lockId, final byte[] data, final int index, final String hexString) {
    return Observable.create(new Observable.OnSubscribe<SessionReply>() {
      @Override
      public final void call(Subscriber<? super SessionReply> subscriber) {
        try {
          LockSession session = commander.session;
          session.commandCode = ProtocolConstants.CMD_1314;
          byte[] indexBytes = ByteUtils.longToBytes(index, 4);
          // 最后一个字节置为1
          indexBytes[3] = 1;
          session.command = new ChallengePacket(session.address, session.key, LockSession.toFourBytes(lockId), data, indexBytes, HexUtil.hexToBytes(hexString));
          commander.lastFrame = session.command.getResult();
          subscriber.onNext(commander.session.parseKeyStatus(commander.link.send(commander.lastFrame)));
        } catch (BluetoothTimeoutException | BluetoothDisconnectException | BluetoothSendException | LockException ex) {
          subscriber.onError(ex);
        }

        subscriber.onCompleted();
      }
    });
  }

  /**
   * Sends time as eight bytes, together with the enabled flag, in a cipher DeviceInfoPacket under
   * CMD_2304, and emits the reply cast to DeviceInfoReply.
   */
  private static Observable<DeviceInfoReply> sendStatusRequest(final LockCommander commander, final long time, final boolean enabled) {
    return Observable.create(new Observable.OnSubscribe<DeviceInfoReply>() {
      @Override
      public final void call(Subscriber<? super DeviceInfoReply> subscriber) {
        try {
          LockSession session = commander.session;
          session.commandCode = ProtocolConstants.CMD_2304;
          // The class name is written in full because DeviceInfoPacket from the packet package is
          // already imported, and Java cannot import two types with the same simple name.
          session.command = new com.torvora.smartlocksdk.protocol.cipher.DeviceInfoPacket(session.address, session.key, LockSession.toEightBytes(time), enabled);
          commander.lastFrame = session.command.getResult();
          subscriber.onNext((DeviceInfoReply) commander.session.parseResponse(commander.link.send(commander.lastFrame)));
        } catch (BluetoothTimeoutException | BluetoothDisconnectException | BluetoothSendException | LockException ex) {
          subscriber.onError(ex);
        }

        subscriber.onCompleted();
      }
    });
  }
}
