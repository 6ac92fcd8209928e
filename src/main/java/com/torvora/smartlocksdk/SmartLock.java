/*
 * Static entry point for working with a Bluetooth lock. init and initBleTransmitter set up storage
 * and one shared LockCommander. Each public operation then authenticates to the lock's MAC address
 * and chains LockApi calls as RxJava observables, delivering the outcome to a ResultCallback on
 * the Android main thread. Registration and key syncs store a LocalLock row holding the lock's AES
 * key, its timestamp and a hash. The other operations fetch that row through findLocalLock, and
 * most refuse to start when it has no AES key. Errors are reduced to one message by reportError.
 * The enrolment request and confirm pairs share the static fingerprintKey, so each request must
 * finish before its confirm.
 */
package com.torvora.smartlocksdk;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import com.garnotra.ehomeharbin.R;

import com.google.gson.Gson;
import com.google.gson.JsonNull;
import com.b.a.e;
import com.torvora.smartlocksdk.bluetooth.SmartLockClient;
import com.torvora.smartlocksdk.crypto.AesCbc;
import com.torvora.smartlocksdk.crypto.RandomUtil;
import com.torvora.smartlocksdk.crypto.RsaKeyHolder;
import com.torvora.smartlocksdk.crypto.RsaKeyManager;
import com.torvora.smartlocksdk.crypto.RsaUtil;
import com.torvora.smartlocksdk.log.Log;
import com.torvora.smartlocksdk.protocol.ErrorMessages;
import com.torvora.smartlocksdk.protocol.FrameDecoder;
import com.torvora.smartlocksdk.protocol.LockApi;
import com.torvora.smartlocksdk.protocol.LockCommander;
import com.torvora.smartlocksdk.frame.response.KeyReply;
import com.torvora.smartlocksdk.frame.response.SessionReply;
import com.torvora.smartlocksdk.frame.response.UnlockReply;
import com.torvora.smartlocksdk.packet.BasePacket;
import com.torvora.smartlocksdk.packet.DeviceInfoPacket;
import com.torvora.smartlocksdk.packet.FlagPacket;
import com.torvora.smartlocksdk.packet.KeysPacket;
import com.torvora.smartlocksdk.packet.LockIdAesKeyPacket;
import com.torvora.smartlocksdk.packet.LockIdOnlyPacket;
import com.torvora.smartlocksdk.packet.LockIdRandomDataPacket;
import com.torvora.smartlocksdk.packet.PubKeyPacket;
import com.torvora.smartlocksdk.packet.RegCountPacket;
import com.torvora.smartlocksdk.storage.FullLock;
import com.torvora.smartlocksdk.storage.LocalLock;
import com.torvora.smartlocksdk.util.GlobalConfig;
import com.torvora.smartlocksdk.util2.CryptoUtil;
import com.torvora.smartlocksdk.util2.DataUtil;
import com.torvora.smartlocksdk.util2.HexUtil;
import com.torvora.smartlocksdk.util2.SettingUtil;

import java.io.StringWriter;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.net.ssl.SSLException;

import org.litepal.LitePal;
import org.litepal.crud.DataSupport;

public class SmartLock {

    /**
     * The one command client reused by every operation; it is null until initBleTransmitter has
     * run.
     */
    private static LockCommander bleClient;
    /**
     * Bluetooth transport handed to LockCommander; initConnection throws while it is still null.
     */
    private static SmartLockClient bleHandler;
    /**
     * Replaced by a fresh LockState at the start of each unlock. BatteryLevelMapper fills in the
     * battery values, and the unlock success handler sets the AES time.
     */
    static LockState lockState;
    /**
     * Carries a value from an enrolment request to its confirm. The request first sets it to the
     * auth token's lock ID, then to the reply's checksum, and the confirm sends it back to the
     * lock.
     */
    private static byte[] fingerprintKey;

    /**
     * Must run before the other calls. It stores the app context, creates the settings singleton
     * that getCtrlId reads, and initializes the LitePal database that LocalLock rows are found in
     * and saved to.
     */
    public static void init(Context context) {
        GlobalConfig.setAppContext(context);
        SettingUtil.INSTANCE = new SettingUtil(context);
        LitePal.initialize(context);
        com.b.a.h settings = e.a();
        settings.a = 1;
        settings.d_3 = com.b.a.d.b;
        settings.b = false;
        Log.disableExtended();
    }

    /**
     * Returns a controller ID kept per install. On first use it is 16 random bytes hex-encoded to
     * 32 characters; it is saved under ctrl_id and returned unchanged afterwards.
     */
    private static String getCtrlId() {
        String ctrlIdHex = SettingUtil.getInstance().prefs.getString("ctrl_id", null);
        // A missing or empty stored value means no ID exists yet, so a new one is generated.
        if (TextUtils.isEmpty(ctrlIdHex)) {
            ctrlIdHex = HexUtil.bytesToHex(RandomUtil.randomBytes(16));
            // apply() writes in the background, but later getString calls see the value at once.
            SettingUtil.getInstance().prefs.edit().putString("ctrl_id", ctrlIdHex).apply();
        }
        return ctrlIdHex;
    }

    public static Context getContext() {
        return GlobalConfig.getAppContext();
    }

    /**
     * Stores the user ID as the device name and empties the session key. Call it before
     * initBleTransmitter, because initConnection parses this ID as an int. The empty session key
     * adds no bytes to the hash that findLocalLock computes.
     */
    public static void setUserInfo(String userId) {
        GlobalConfig.setDeviceName(userId);
        GlobalConfig.setSessionKey("");
    }

    /**
     * Builds the transport and at once the command client, so a numeric user ID must already be
     * set.
     */
    public static void initBleTransmitter(Context context, BluetoothAdapter adapter) {
        bleHandler = new SmartLockClient(context, adapter);
        initConnection();
    }

    private static void initConnection() {
        if (bleHandler == null) {
            throw new RuntimeException("please invoke initBleTransmitter() first.");
        }
        // Throws NumberFormatException unless the device name is a decimal int.
        int userId = Integer.parseInt(GlobalConfig.getDeviceName());
        String ctrlIdHex = getCtrlId();
        bleClient = new LockCommander(bleHandler, userId, ctrlIdHex);
    }

    /**
     * Registers a new lock in this order: authenticate, read hardware info and registration count,
     * exchange RSA public keys, register, then save the returned AES key locally. The collected
     * FullLock is serialized to JSON and encrypted with a fresh AES key, which is in turn
     * encrypted with the server's RSA key. callback.onComplete receives the hex RSA ciphertext
     * followed directly by the AES ciphertext. Each step turns a null packet into an error with
     * its own message.
     */
    public static void registerLock(final long serverTime, final String serverPublicKey,
                                    LockBaseInfo baseInfo, final ResultCallback<String> callback) {

        // Captured by the steps below and filled as replies arrive, so the final JSON carries
        // hardware info, registration count, lock public key and lock ID.
        final FullLock fullLock = new FullLock();
        fullLock.setBaseInfo(baseInfo);

        // Server time is formatted once and sent with both the key exchange and the register
        // command.
        final String timeText = DataUtil.dateTimeFormat().format(new Date(serverTime));

        LockApi.authenticate(bleClient, baseInfo.getMacAddress())
                .subscribeOn(Schedulers.io())
                .flatMap(new Func1() {
                    public Object call(Object o) {
                        // Authentication emits the session LockCommander that this step uses to
                        // read device info.
                        return LockApi.getDeviceInfo((LockCommander) o);
                    }
                })
                .flatMap(new Func1() {
                    public Object call(Object o) {
                        DeviceInfoPacket packet = (DeviceInfoPacket) o;
                        if (packet != null) {
                            fullLock.setHWInfo(packet);
                            return LockApi.getLockCount(bleClient);
                        } else {
                            return Observable.error(new Throwable("获取锁信息失败"));
                        }
                    }
                })
                .flatMap(new Func1() {
                    public Object call(Object o) {
                        RegCountPacket packet = (RegCountPacket) o;
                        if (packet != null) {
                            fullLock.setRegCount(packet.lockRegCntInt);
                        } else {
                            return Observable.error(new Throwable("获取锁状态失败"));
                        }

                        // If no user public key loads, a second load is tried only when
                        // hasUsableKeys reports true. If it is still null, registration stops
                        // before any RSA exchange.
                        RSAPublicKey publicKey = RsaKeyManager.loadUserPublicKey();
                        if (publicKey == null && RsaKeyManager.hasUsableKeys()) {
                            publicKey = RsaKeyManager.loadUserPublicKey();
                        }
                        if (publicKey == null) {
                            return Observable.error(new Throwable("生成注册信息失败"));
                        } else {
                            new StringBuilder("rsaUserPublicKey: ").append(publicKey);
                            return LockApi.getRSAPublicKey(bleClient, publicKey, timeText);
                        }
                    }
                })
                .flatMap(new Func1() {
                    public Object call(Object o) {
                        PubKeyPacket packet = (PubKeyPacket) o;
                        return packet != null ? LockApi.registerLock(bleClient, packet, timeText)
                                : Observable.error(new Throwable("注册锁失败"));
                    }
                })
                .flatMap(new Func1() {
                    public Object call(Object o) {
                        KeysPacket packet = (KeysPacket) o;
                        // A null reply or a nonzero sequence counts as failure. Error code -24
                        // selects the lock_ret_no_press_failure string resource; any other code
                        // gives the generic registration error.
                        if (packet == null || packet.getSeq() != 0) {
                            if (FrameDecoder.errorCode == -24) {
                                return Observable.error(new Throwable(
                                        getContext().getString(R.string.lock_ret_no_press_failure)));
                            } else {
                                return Observable.error(new Throwable("注册锁失败"));
                            }
                        }
                        new StringBuilder("getLockRsaPubKey: ").append(packet.lockRsaPubKey);
                        // The lock's RSA key and ID are stored hex-encoded on fullLock, so they
                        // appear as strings in the JSON.
                        fullLock.setPublicKey(HexUtil.bytesToHex(packet.lockRsaPubKey));
                        fullLock.setLockId(HexUtil.bytesToHex(packet.getLockId()));
                        // Runs after setLockId, because saveRegisteredLock looks up the existing
                        // row by fullLock's lock ID.
                        saveRegisteredLock(packet, fullLock); // 保存注册结果
                        return Observable.just(Boolean.valueOf(true));
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(new Action0() {
                    public void call() {
                        bleClient.disconnect();
                    }
                })
                .subscribe(new Action1() {
                    public void call(Object o) {
                        Gson gson = new Gson();
                        String plainRegisterInfo;
                        if (fullLock == null) {
                            StringWriter writer = new StringWriter();
                            gson.toJson(JsonNull.INSTANCE, writer);
                            plainRegisterInfo = writer.toString();
                        } else {
                            StringWriter writer = new StringWriter();
                            // Serializing with fullLock's runtime class includes all of that
                            // class's fields in the JSON.
                            gson.toJson(fullLock, fullLock.getClass(), writer);
                            plainRegisterInfo = writer.toString();
                        }
                        e.a(plainRegisterInfo);
                        // 对注册信息使用AES加密
                        byte[] aesKey = RandomUtil.randomBytes(16);
                        new StringBuilder("aesKey: ").append(HexUtil.bytesToHex(aesKey));
                        // A fresh 16-byte key is drawn for each registration and used only for
                        // this JSON.
                        String registerInfo = AesCbc.encryptAesCbc(plainRegisterInfo, aesKey);
                        new StringBuilder("registerInfo: ").append(registerInfo).append(" length: ")
                                .append(registerInfo.length());
                        // 用服务器提供的公钥对AES-128秘钥加密
                        RsaKeyHolder rsaKeyHolder = new RsaKeyHolder();
                        try {
                            try {
                                // The server key is Base64 X.509 SubjectPublicKeyInfo. Algorithm
                                // and key-spec failures are rethrown as plain Exceptions, and the
                                // outer catch passes their messages to callback.onError.
                                byte[] keyBytes = Base64.decode(serverPublicKey, Base64.NO_PADDING);
                                rsaKeyHolder.publicKey = (RSAPublicKey) KeyFactory.getInstance("RSA")
                                        .generatePublic(new X509EncodedKeySpec(keyBytes));
                                System.out.println(rsaKeyHolder.publicKey);
                            } catch (NoSuchAlgorithmException ex) {
                                throw new Exception("无此算法");
                            } catch (InvalidKeySpecException ex) {
                                throw new Exception("公钥非法");
                            } catch (NullPointerException ex) {
                                throw new Exception("公钥数据为空");
                            }
                            byte[] encryptedEight = RsaUtil.encrypt(rsaKeyHolder.publicKey, aesKey);
                            // No separator is used; the split depends on the RSA block length.
                            // With a 1024-bit server key, the ciphertext is 128 bytes, which is
                            // 256 hex characters. decryptResponse skips exactly that many
                            // characters.
                            String registerParams = HexUtil.bytesToHex(encryptedEight) + registerInfo;
                            new StringBuilder("result: ").append(registerParams).append(" length: ")
                                    .append(registerParams.length());
                            callback.onComplete(registerParams);
                        } catch (Exception e) {
                            callback.onError(e.getMessage());
                        }
                    }
                }, new Action1() {
                    public void call(Object o) {
                        // Errors from every step, including the null-packet errors above, end here
                        // as one message.
                        reportError((Throwable) o, callback);
                    }
                });
    }

    /**
     * Creates or updates the LocalLock row for this lock and the current user. It takes the first
     * row matching lock ID and user ID, or a new one, and stores the lock's AES key, hash, MAC and
     * a new timestamp. The same timestamp becomes fullLock's AES lock time. findLocalLock and
     * unlock later compare a user lock's AES lock time with the row's AES time to decide whether
     * the stored key is current.
     */
    private static void saveRegisteredLock(KeysPacket packet, FullLock fullLock) {
        byte[] hash = packet.hashUL;
        List<LocalLock> localLocks =
                DataSupport.where("lockId = ? and userId = ?",
                        fullLock.getLockId(), GlobalConfig.getDeviceName())
                        .find(LocalLock.class);
        final LocalLock localLock;
        // Duplicate rows are left as they are; only the first match is updated.
        if (localLocks.size() > 0) {
            localLock = localLocks.get(0);
        } else {
            localLock = new LocalLock();
        }
        String aesTime = DataUtil.currentDateTime();
        fullLock.setAesLockTime(aesTime);
        localLock.setAesKey(HexUtil.bytesToHex(packet.lockAesKey));
        localLock.setAesTime(aesTime);
        localLock.setMacAddress(fullLock.getMacAddress());
        localLock.setHashUl(HexUtil.bytesToHex(hash));
        localLock.setLockId(fullLock.getLockId());
        localLock.setUserId(GlobalConfig.getDeviceName());
        localLock.save();
    }

    /**
     * Returns the stored row for the user lock's lock ID and user ID, or null if there is none. On
     * a hit, it recomputes hashUl in memory; nothing is saved here. It also clears the AES key
     * when the user lock's AES time differs from the row's, so callers checking getAesKey treat
     * the key as missing.
     */
    private static LocalLock findLocalLock(UserLock userLock) {
        String lockId = userLock.getLockId();
        String userId = userLock.getUserId();
        String aesTime = userLock.getAesLockTime();
        List<LocalLock> localLocks =
                DataSupport.where("lockId = ? and userId = ?", lockId, userId)
                        .find(LocalLock.class);
        LocalLock localLock;
        if (localLocks.size() > 0) {
            localLock = localLocks.get(0);
        } else {
            return null;
        }
        // 由锁ID、用户ID和会话密钥计算hashUl
        byte[] hash = CryptoUtil.sha1Concat(HexUtil.hexToBytes(lockId),
                CryptoUtil.encodeLong(Long.parseLong(userId)),
                GlobalConfig.getSessionKey().getBytes());
        localLock.setHashUl(HexUtil.bytesToHex(hash));
        if (localLock.getAesKey() != null) {
            // The user lock's AES time is the receiver of equals here, so it must be non-null
            // whenever the row holds a key.
            if (!aesTime.equals(localLock.getAesTime())) {
                localLock.setAesKey(null);
            }
        }
        return localLock;
    }

    /**
     * Opens the lock. The local row is found or created, given the current MAC, saved, and
     * attached to the user lock. After authentication, it unlocks directly with the stored AES key
     * if that key exists and its time matches the user lock's. Otherwise it first re-syncs the key
     * through unlockAndCheck and then unlocks. This chain does not disconnect the client when it
     * ends.
     */
    public static void unlock(final UserLock userLock, final LockBaseInfo lockBaseInfo,
                              final ResultCallback<Boolean> callback) {
        // A fresh state for each call, so battery values from an earlier unlock are not reported
        // for this one.
        lockState = new LockState();
        LocalLock found = findLocalLock(userLock);
        final LocalLock localLock;
        if (found != null) {
            localLock = found;
        } else {
            localLock = new LocalLock();
            localLock.setLockId(userLock.getLockId());
            localLock.setUserId(userLock.getUserId());
        }
        localLock.setMacAddress(lockBaseInfo.getMacAddress());
        // Saved before connecting, so the MAC is stored even if the unlock fails.
        localLock.save();
        userLock.setLocalLock(localLock);
        // authenticate connects to the saved MAC and emits the session used by the next step.
        LockApi.authenticate(bleClient, localLock.getMacAddress())
                .flatMap(new Func1() {
                    public Object call(Object o) {
                        LockCommander session = (LockCommander) o;
                        // Fast path only when a key is stored and was issued at the user lock's
                        // AES time; otherwise the key is renegotiated before unlocking.
                        if (localLock.getAesKey() != null &&
                                userLock.getAesLockTime().equals(localLock.getAesTime())) {
                            return unlockWithAes(session, userLock);
                        } else {
                            return unlockAndCheck(session, userLock);
                        }
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1() {
                    public void call(Object o) {
                        // Records the AES time of the key actually used, which is the new one
                        // after a re-sync.
                        lockState.setAesLockTime(userLock.getLocalLock().getAesTime());
                        callback.onComplete(true);
                    }
                }, new Action1() {
                    public void call(Object o) {
                        Throwable t = (Throwable) o;
                        // Unwraps one RuntimeException layer so that the lock's own message is
                        // compared.
                        if (t instanceof RuntimeException && t.getCause() != null) {
                            t = t.getCause();
                        }
                        String message = t.getMessage();
                        // When the message equals the lock_ret_invalidate_aes string, the key is
                        // cleared on the user lock and the whole unlock starts again from the top.
                        if (message != null && message.equals(
                                getContext().getString(R.string.lock_ret_invalidate_aes))) {
                            userLock.setAesKey(null);
                            unlock(userLock, lockBaseInfo, callback); // 重新开锁
                        } else {
                            reportError(t, callback);
                        }
                    }
                });
    }

    /**
     * Returns null before the first unlock. The battery values are set only when an AES unlock
     * returns a packet.
     */
    public static LockState getLockState() {
        return lockState;
    }

    /**
     * Adds a password user. It rejects passwords under 4 characters and locks without a stored AES
     * key. It then authenticates, gets an auth token and sends the password with its validity
     * window. It emits true only if the lock's reply reports success.
     */
    public static void addPassword(final UserLock userLock, final int seqNum, final String password,
                                   final Calendar fromDay, final Calendar toDay,
                                   final Calendar fromTime, final Calendar toTime,
                                   final int repeat, final ResultCallback<Boolean> callback) {
        if (password.length() < 4) {
            callback.onError("密码长度不够");
            return;
        }
        LocalLock lock = findLocalLock(userLock);
        if (lock == null || TextUtils.isEmpty(lock.getAesKey())) {
            callback.onError("需要开锁一次");
        } else {
            userLock.setLocalLock(lock);
            byte[] pwBytes = new byte[10];
            byte[] temp = password.getBytes();
            // The password's bytes in the default charset must fit in 10, or arraycopy throws
            // before any Bluetooth call. For example, 8 ASCII digits fit but 11 do not.
            System.arraycopy(temp, 0, pwBytes, 0, temp.length);
            LockApi.authenticate(bleClient, userLock.getMacAddress()).flatMap(new Func1() {
                public Object call(Object o) {
                    // The token reply is only checked for null; the following command uses the
                    // stored AES key.
                    return LockApi.getAuthToken(bleClient, userLock.getLogicId(), userLock.getAesKey());
                }
            }).flatMap(new Func1() {
                public Object call(Object o) {
                    BasePacket authUser = (BasePacket) o;
                    new StringBuilder("auUser: ").append(authUser);
                    if (authUser != null) {
                        // Dates become epoch seconds at local midnight, and times become seconds
                        // since midnight; for example, 08:30:00 becomes 30600.
                        return LockApi.addPassword(bleClient,
                                userLock.getLogicId(), seqNum, password,
                                dayStartEpoch(fromDay), dayStartEpoch(toDay),
                                secondsOfDay(fromTime), secondsOfDay(toTime), (byte) repeat,
                                userLock.getAesKey());
                    } else {
                        return Observable.error(new Throwable("添加密码用户失败"));
                    }
                }
            }).flatMap(new Func1() {
                public Object call(Object o) {
                    UnlockReply setPWResult = (UnlockReply) o;
                    new StringBuilder("setPWResult: ").append(setPWResult);
                    // A reply that is not a success becomes a stream error rather than
                    // onComplete(false).
                    if (setPWResult.isSuccess()) {
                        return Observable.just(Boolean.valueOf(true));
                    } else {
                        return Observable.error(new Throwable("添加密码用户失败"));
                    }
                }
            }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doAfterTerminate(new Action0() {
                        public void call() {
                            bleClient.disconnect();
                        }
                    })
                    .subscribe(new Action1() {
                        public void call(Object o) {
                            callback.onComplete((Boolean) o);
                        }
                    }, new Action1() {
                        public void call(Object o) {
                            reportError((Throwable) o, callback);
                        }
                    });
        }
    }

    /**
     * 设置WIFI
     */
    public static void setWifi(final UserLock userLock, final String wifiName, final String wifiPw, final boolean isEnable, final ResultCallback<Boolean> callback) {
        // Like the other settings calls, this needs an AES key from an earlier unlock or key sync
        // and fails at once without one.
        LocalLock localLock = findLocalLock(userLock);
        if (localLock == null || TextUtils.isEmpty(localLock.getAesKey())) {
            callback.onError("需要开锁一次");
            return;
        }
        userLock.setLocalLock(localLock);
        LockApi.authenticate(bleClient, userLock.getMacAddress())
                .flatMap(new Func1() {
                    @Override
                    public Object call(Object o) {
                        // Sends the network name, password and enable flag in one command, with no
                        // auth-token step.
                        return LockApi.setWifi((LockCommander) o, userLock.getLogicId(), wifiName, wifiPw, isEnable, userLock.getAesKey());
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(new Action0() {
                    @Override
                    public void call() {
                        bleClient.disconnect();
                    }
                })
                .subscribe(new Action1() {
                    @Override
                    public void call(Object o) {
                        LockIdOnlyPacket lockIdOnlyPacket = (LockIdOnlyPacket) o;
                        // A null reply is reported through onError in the success handler, not as
                        // a stream error; the disconnect runs either way.
                        if (lockIdOnlyPacket != null) {
                            callback.onComplete(true);
                        } else {
                            callback.onError("WIFI设置失败");
                        }
                    }
                }, new Action1() {
                    @Override
                    public void call(Object o) {
                        reportError((Throwable) o, callback);
                    }
                });
    }

    /**
     * 设置门铃
     */
    public static void setDoorbell(final UserLock userLock, final boolean isEnable, final ResultCallback<Boolean> callback) {
        // Needs a stored AES key, like setWifi; otherwise it fails before connecting.
        LocalLock localLock = findLocalLock(userLock);
        if (localLock == null || TextUtils.isEmpty(localLock.getAesKey())) {
            callback.onError("需要开锁一次");
            return;
        }
        userLock.setLocalLock(localLock);

        LockApi.authenticate(bleClient, userLock.getMacAddress())
                .flatMap(new Func1() {
                    @Override
                    public Object call(Object o) {
                        // Sends the doorbell flag straight after authentication, without an
                        // auth-token step.
                        return LockApi.setDoorbell((LockCommander) o, userLock.getLogicId(), isEnable, userLock.getAesKey());
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(new Action0() {
                    @Override
                    public void call() {
                        bleClient.disconnect();
                    }
                })
                .subscribe(new Action1() {
                    @Override
                    public void call(Object o) {
                        // The reply is not inspected, so only a stream error reaches onError.
                        callback.onComplete(true);
                    }
                }, new Action1() {
                    @Override
                    public void call(Object o) {
                        reportError((Throwable) o, callback);
                    }
                });
    }

    /**
     * 设置按键音静音
     */
    public static void setKeyToneMute(final UserLock userLock, final boolean isClose, final ResultCallback<Boolean> callback) {
        // Needs a stored AES key; otherwise it fails before connecting.
        LocalLock localLock = findLocalLock(userLock);
        if (localLock == null || TextUtils.isEmpty(localLock.getAesKey())) {
            callback.onError("需要开锁一次");
            return;
        }
        userLock.setLocalLock(localLock);

        LockApi.authenticate(bleClient, userLock.getMacAddress())
                .flatMap(new Func1() {
                    @Override
                    public Object call(Object o) {
                        // isClose is passed to the lock command unchanged.
                        return LockApi.setKeyToneMute((LockCommander) o, userLock.getLogicId(), isClose, userLock.getAesKey());
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(new Action0() {
                    @Override
                    public void call() {
                        bleClient.disconnect();
                    }
                })
                .subscribe(new Action1() {
                    @Override
                    public void call(Object o) {
                        // As with the doorbell, any emitted reply counts as success.
                        callback.onComplete(true);
                    }
                }, new Action1() {
                    @Override
                    public void call(Object o) {
                        reportError((Throwable) o, callback);
                    }
                });
    }


    /**
     * Skips a 256-character hex prefix, matching the RSA part of the registerLock result with a
     * 1024-bit key. It then AES-decrypts the rest with the given key. Input shorter than 256
     * characters makes substring throw.
     */
    private static void decryptResponse(String plainText, byte[] key) {
        String encryptedBase64 = plainText.substring(128 * 2);
        String decryptedPlainText = AesCbc.decryptAesCbc(encryptedBase64, key);
        e.a(decryptedPlainText);
    }

    /**
     * Demotes the admin on the lock using a hex token. It needs only a stored row, not an AES key,
     * and succeeds only when the reply's flag is true.
     */
    public static void unregisterLock(final UserLock userLock, final String token, final ResultCallback<Boolean> callback) {
        LocalLock localLock = findLocalLock(userLock);
        if (localLock == null) {
            callback.onError("需要开锁一次");
        } else {
            userLock.setLocalLock(localLock);
            LockApi.authenticate(bleClient, userLock.getMacAddress())
                    .flatMap(new Func1() {
                        public Object call(Object o) {
                            return LockApi.changeAdminToUser((LockCommander) o, userLock.getLogicId(),
                                    HexUtil.hexToBytes(token));
                        }
                    })
                    .flatMap(new Func1() {
                        public Object call(Object obj) {
                            FlagPacket packet = (FlagPacket) obj;
                            // A null packet and a false flag both become the same error.
                            if (packet != null && packet.flag) {
                                return Observable.just(Boolean.valueOf(true));
                            } else {
                                return Observable.error(new Throwable("管理员退出失败"));
                            }
                        }
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doAfterTerminate(new Action0() {
                        public void call() {
                            bleClient.disconnect();
                        }
                    })
                    .subscribe(new Action1() {
                        public void call(Object o) {
                            callback.onComplete((Boolean) o);
                        }
                    }, new Action1() {
                        public void call(Object o) {
                            reportError((Throwable) o, callback);
                        }
                    });
        }
    }

    /**
     * First half of fingerprint enrolment. It gets an auth token, stores the token's lock ID in
     * fingerprintKey, and sends a config record with 0x00 and the validity window. It then
     * replaces fingerprintKey with the reply's checksum for addFingerprintConfirm. The connection
     * is left open, unlike in the confirm step.
     */
    public static void addFingerprintRequest(final UserLock userLock, final int seqNum, final long serverTime,
                                             final Calendar fromDay, final Calendar toDay,
                                             final Calendar fromTime, final Calendar toTime,
                                             final int repeat, final ResultCallback<Boolean> callback) {

        LocalLock localLock = findLocalLock(userLock);
        if (localLock == null || TextUtils.isEmpty(localLock.getAesKey())) {
            callback.onError("需要开锁一次");
        } else {
            userLock.setLocalLock(localLock);
            LockApi.authenticate(bleClient, userLock.getMacAddress())
                    .flatMap(new Func1() {
                        public Object call(Object o) {
                            return LockApi.getAuthToken((LockCommander) o, userLock.getLogicId(), userLock.getAesKey());
                        }
                    })
                    .flatMap(new Func1() {
                        public Object call(Object o) {
                            BasePacket authUser = (BasePacket) o;
                            fingerprintKey = authUser.getLockId();
                            // Server time is sent as seconds, e.g. 5000 ms becomes 5. A server
                            // time of 0 also sends false as the following flag.
                            return LockApi.sendConfigRecord(bleClient,
                                    userLock.getLogicId(), (byte) 0x00, fingerprintKey,
                                    seqNum, dayStartEpoch(fromDay), dayStartEpoch(toDay),
                                    secondsOfDay(fromTime), secondsOfDay(toTime), (byte) repeat,
                                    serverTime / 1000, serverTime != 0, userLock.getAesKey());
                        }
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1() {
                        public void call(Object o) {
                            KeyReply keyReply = (KeyReply) o;
                            // This checksum is the value addFingerprintConfirm will send.
                            fingerprintKey = keyReply.checksum;
                            callback.onComplete(true);
                        }
                    }, new Action1() {
                        public void call(Object o) {
                            reportError((Throwable) o, callback);
                        }
                    });
        }
    }

    /**
     * Second half of fingerprint enrolment. It sends a config record with 0x01 and the
     * fingerprintKey left by addFingerprintRequest, without a new auth token. fingerprintKey is a
     * static field, not persisted, so the request must have run first in this process.
     */
    public static void addFingerprintConfirm(final UserLock userLock, final int seqNum, final long serverTime,
                                             final Calendar fromDay, final Calendar toDay,
                                             final Calendar fromTime, final Calendar toTime,
                                             final int repeat, final ResultCallback<Boolean> callback) {
        LocalLock localLock = findLocalLock(userLock);
        if (localLock == null || TextUtils.isEmpty(localLock.getAesKey())) {
            callback.onError("需要开锁一次");
        } else {
            userLock.setLocalLock(localLock);
            LockApi.authenticate(bleClient, userLock.getMacAddress())
                    .flatMap(new Func1() {
                        public Object call(Object o) {
                            // Must carry the same seqNum, window and repeat as the request.
                            return LockApi.sendConfigRecord((LockCommander) o,
                                    userLock.getLogicId(), (byte) 0x01, fingerprintKey,
                                    seqNum, dayStartEpoch(fromDay), dayStartEpoch(toDay),
                                    secondsOfDay(fromTime), secondsOfDay(toTime), (byte) repeat,
                                    serverTime / 1000, serverTime != 0, userLock.getAesKey());
                        }
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doAfterTerminate(new Action0() {
                        public void call() {
                            bleClient.disconnect();
                        }
                    })
                    .subscribe(new Action1() {
                        public void call(Object o) {
                            callback.onComplete(true);
                        }
                    }, new Action1() {
                        public void call(Object o) {
                            reportError((Throwable) o, callback);
                        }
                    });
        }
    }

    /**
     * Same flow as addFingerprintRequest but through sendConfigRecordWithFlag. It uses the same
     * static fingerprintKey, so interleaving a card request with a fingerprint request overwrites
     * the other's value.
     */
    public static void addIcCardRequest(final UserLock userLock, final int seqNum, final long serverTime,
                                        final Calendar fromDay, final Calendar toDay,
                                        final Calendar fromTime, final Calendar toTime,
                                        final int repeat, final ResultCallback<Boolean> callback) {

        LocalLock localLock = findLocalLock(userLock);
        if (localLock == null || TextUtils.isEmpty(localLock.getAesKey())) {
            callback.onError("需要开锁一次");
        } else {
            userLock.setLocalLock(localLock);
            LockApi.authenticate(bleClient, userLock.getMacAddress())
                    .flatMap(new Func1() {
                        public Object call(Object o) {
                            return LockApi.getAuthToken((LockCommander) o, userLock.getLogicId(), userLock.getAesKey());
                        }
                    })
                    .flatMap(new Func1() {
                        public Object call(Object o) {
                            BasePacket authUser = (BasePacket) o;
                            fingerprintKey = authUser.getLockId();
                            return LockApi.sendConfigRecordWithFlag(bleClient,
                                    userLock.getLogicId(), (byte) 0x00, fingerprintKey,
                                    seqNum, dayStartEpoch(fromDay), dayStartEpoch(toDay),
                                    secondsOfDay(fromTime), secondsOfDay(toTime), (byte) repeat,
                                    serverTime / 1000, serverTime != 0, userLock.getAesKey());
                        }
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1() {
                        public void call(Object o) {
                            KeyReply keyReply = (KeyReply) o;
                            // Stored for addIcCardConfirm to send.
                            fingerprintKey = keyReply.checksum;
                            callback.onComplete(true);
                        }
                    }, new Action1() {
                        public void call(Object o) {
                            reportError((Throwable) o, callback);
                        }
                    });
        }
    }

    /**
     * Confirms IC card enrolment with 0x01 and the checksum stored by addIcCardRequest, then
     * disconnects.
     */
    public static void addIcCardConfirm(final UserLock userLock, final int seqNum, final long serverTime,
                                        final Calendar fromDay, final Calendar toDay,
                                        final Calendar fromTime, final Calendar toTime,
                                        final int repeat, final ResultCallback<Boolean> callback) {
        LocalLock localLock = findLocalLock(userLock);
        if (localLock == null || TextUtils.isEmpty(localLock.getAesKey())) {
            callback.onError("需要开锁一次");
        } else {
            userLock.setLocalLock(localLock);
            LockApi.authenticate(bleClient, userLock.getMacAddress())
                    .flatMap(new Func1() {
                        public Object call(Object o) {
                            return LockApi.sendConfigRecordWithFlag((LockCommander) o,
                                    userLock.getLogicId(), (byte) 0x01, fingerprintKey,
                                    seqNum, dayStartEpoch(fromDay), dayStartEpoch(toDay),
                                    secondsOfDay(fromTime), secondsOfDay(toTime), (byte) repeat,
                                    serverTime / 1000, serverTime != 0, userLock.getAesKey());
                        }
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doAfterTerminate(new Action0() {
                        public void call() {
                            bleClient.disconnect();
                        }
                    })
                    .subscribe(new Action1() {
                        public void call(Object o) {
                            callback.onComplete(true);
                        }
                    }, new Action1() {
                        public void call(Object o) {
                            reportError((Throwable) o, callback);
                        }
                    });
        }
    }

    /**
     * Removes an IC card user. The auth token's lock ID is sent with the user ID. The lock's
     * success flag becomes the emitted Boolean, so a rejection arrives as onComplete(false), not
     * onError.
     */
    public static void deleteIcCardUser(final UserLock userLock, final int userId, final ResultCallback<Boolean> callback) {
        LocalLock localLock = findLocalLock(userLock);
        if (localLock == null || TextUtils.isEmpty(localLock.getAesKey())) {
            callback.onError("需要开锁一次");
        } else {
            userLock.setLocalLock(localLock);
            LockApi.authenticate(bleClient, userLock.getMacAddress())
                    .flatMap(new Func1() {
                        public Object call(Object o) {
                            return LockApi.getAuthToken((LockCommander) o, userLock.getLogicId(), userLock.getAesKey());
                        }
                    })
                    .flatMap(new Func1() {
                        public Object call(Object o) {
                            BasePacket authUser = (BasePacket) o;
                            return LockApi.deleteICCardUser(bleClient,
                                    userLock.getLogicId(), authUser.getLockId(),
                                    userId, userLock.getAesKey());
                        }
                    })
                    .flatMap(new Func1() {
                        public Object call(Object o) {
                            SessionReply reply = (SessionReply) o;
                            // The result from the lock is passed on to the callback.
                            return Observable.just(Boolean.valueOf(reply.isSuccess()));
                        }
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doAfterTerminate(new Action0() {
                        public void call() {
                            bleClient.disconnect();
                        }
                    })
                    .subscribe(new Action1() {
                        public void call(Object o) {
                            callback.onComplete((Boolean) o);
                        }
                    }, new Action1() {
                        public void call(Object o) {
                            reportError((Throwable) o, callback);
                        }
                    });
        }
    }

    /**
     * Deletes a password user. The token reply only has to arrive; the command itself carries the
     * logic ID, user ID and AES key. A rejection by the lock arrives as onComplete(false).
     */
    public static void deletePassword(final UserLock userLock, final int userId, final ResultCallback<Boolean> callback) {
        LocalLock localLock = findLocalLock(userLock);
        if (localLock == null || TextUtils.isEmpty(localLock.getAesKey())) {
            callback.onError("需要开锁一次");
        } else {
            userLock.setLocalLock(localLock);
            LockApi.authenticate(bleClient, userLock.getMacAddress())
                    .flatMap(new Func1() {
                        public Object call(Object o) {
                            return LockApi.getAuthToken((LockCommander) o, userLock.getLogicId(), userLock.getAesKey());
                        }
                    })
                    .flatMap(new Func1() {
                        public Object call(Object o) {
                            return LockApi.deletePassword(bleClient,
                                    userLock.getLogicId(), userId, userLock.getAesKey());
                        }
                    })
                    .flatMap(new Func1() {
                        public Object call(Object o) {
                            UnlockReply reply = (UnlockReply) o;
                            return Observable.just(Boolean.valueOf(reply.isSuccess()));
                        }
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doAfterTerminate(new Action0() {
                        public void call() {
                            bleClient.disconnect();
                        }
                    })
                    .subscribe(new Action1() {
                        public void call(Object o) {
                            callback.onComplete((Boolean) o);
                        }
                    }, new Action1() {
                        public void call(Object o) {
                            reportError((Throwable) o, callback);
                        }
                    });
        }
    }

    /**
     * Same shape as deleteIcCardUser, but with a fingerprint ID; the reply's success flag becomes
     * the Boolean passed to onComplete.
     */
    public static void deleteFingerprint(final UserLock userLock, final int fingerId, final ResultCallback<Boolean> callback) {
        LocalLock localLock = findLocalLock(userLock);
        if (localLock == null || TextUtils.isEmpty(localLock.getAesKey())) {
            callback.onError("需要开锁一次");
        } else {
            userLock.setLocalLock(localLock);
            LockApi.authenticate(bleClient, userLock.getMacAddress())
                    .flatMap(new Func1() {
                        public Object call(Object o) {
                            return LockApi.getAuthToken((LockCommander) o, userLock.getLogicId(), userLock.getAesKey());
                        }
                    })
                    .flatMap(new Func1() {
                        public Object call(Object o) {
                            BasePacket authUser = (BasePacket) o;
                            return LockApi.deleteFingerprint(bleClient,
                                    userLock.getLogicId(), authUser.getLockId(),
                                    fingerId, userLock.getAesKey());
                        }
                    })
                    .flatMap(new Func1() {
                        public Object call(Object o) {
                            SessionReply reply = (SessionReply) o;
                            return Observable.just(Boolean.valueOf(reply.isSuccess()));
                        }
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doAfterTerminate(new Action0() {
                        public void call() {
                            bleClient.disconnect();
                        }
                    })
                    .subscribe(new Action1() {
                        public void call(Object o) {
                            callback.onComplete((Boolean) o);
                        }
                    }, new Action1() {
                        public void call(Object o) {
                            reportError((Throwable) o, callback);
                        }
                    });
        }
    }

    /**
     * Reads open records starting at startSeqNum. OpenLogFetcher may send several batch requests
     * in one session, and the collected list goes to the callback. This chain does not disconnect
     * the client.
     */
    public static void getOpenLog(final UserLock userLock, final int startSeqNum, final long serverTime,
                                  final ResultCallback<List<OpenLog>> callback) {
        LocalLock localLock = findLocalLock(userLock);
        if (localLock == null || TextUtils.isEmpty(localLock.getAesKey())) {
            callback.onError("需要开锁一次");
        } else {
            userLock.setLocalLock(localLock);
            LockApi.authenticate(bleClient, userLock.getMacAddress())
                    .flatMap(new Func1() {
                        public Object call(Object o) {
                            return fetchOpenLogs((LockCommander) o, userLock, startSeqNum, serverTime);
                        }
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1() {
                        @Override
                        public void call(Object o) {
                            callback.onComplete((List<OpenLog>) o);
                        }
                    }, new Action1() {
                        public void call(Object o) {
                            reportError((Throwable) o, callback);
                        }
                    });
        }
    }

    /**
     * Releases the link for chains that do not disconnect themselves, such as unlock, getOpenLog,
     * updateAes and the enrolment requests; bleClient must already exist.
     */
    public static void closeConnection() {
        bleClient.disconnect();
    }

    /**
     * Returns the hash that findLocalLock has just recomputed from lock ID, user ID and session
     * key, or null when no row exists; the new value is not saved.
     */
    public static String getHashUl(UserLock userLock) {
        LocalLock localLock = findLocalLock(userLock);
        return localLock == null ? null : localLock.getHashUl();
    }

    /**
     * True when a key sync is needed: no row, an empty key, or a key cleared by findLocalLock
     * because its AES time no longer matches the user lock's.
     */
    public static boolean isShouldUpdateAes(UserLock userLock) {
        LocalLock localLock = findLocalLock(userLock);
        return localLock == null || TextUtils.isEmpty(localLock.getAesKey());
    }

    /**
     * Renews the AES key without unlocking. It prepares and saves the row the same way unlock
     * does, runs verifyAndSyncAes, and passes the new key's timestamp string to onComplete.
     */
    public static void updateAes(final UserLock userLock, LockBaseInfo baseInfo, final ResultCallback<String> callback) {
        LocalLock found = findLocalLock(userLock);
        final LocalLock localLock;
        if (found != null) {
            localLock = found;
        } else {
            localLock = new LocalLock();
            localLock.setLockId(userLock.getLockId());
            localLock.setUserId(userLock.getUserId());
        }
        localLock.setMacAddress(baseInfo.getMacAddress());
        localLock.save();
        userLock.setLocalLock(localLock);
        LockApi.authenticate(bleClient, localLock.getMacAddress())
                .flatMap(new Func1() {
                    public Object call(Object o) {
                        return verifyAndSyncAes((LockCommander) o, userLock);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1() {
                    @Override
                    public void call(Object o) {
                        callback.onComplete(userLock.getLocalLock().getAesTime());
                    }
                }, new Action1() {
                    public void call(Object o) {
                        reportError((Throwable) o, callback);
                    }
                });
    }

    /**
     * Observable.create defers the Bluetooth reads until getOpenLog's chain subscribes to this
     * inner observable.
     */
    private static Observable<List<OpenLog>> fetchOpenLogs(LockCommander session,
                                                         UserLock userLock,
                                                         int startSeqNum,
                                                         long serverTime) {
        // A one-element array, so OpenLogFetcher can write each batch size back through it.
        int[] count = {0};
        return Observable.create(new OpenLogFetcher(startSeqNum, session, userLock, serverTime, count));
    }

    /**
     * Renews the AES key in two steps. First it asks the lock for random data. It then sends that
     * random value twice, with the old hash from the user lock, the new hash from the local row,
     * the lock ID and the user's decoded public key. If the lock returns a key packet, the key is
     * hex-encoded and saved with a new timestamp. A null packet at either step becomes an error
     * whose message comes from FrameDecoder's last error code.
     */
    private static Observable<Boolean> verifyAndSyncAes(final LockCommander session,
                                                        final UserLock userLock) {

        final LocalLock localLock = userLock.getLocalLock();
        long logicId = userLock.getLogicId();
        return LockApi.getRandomData(session, logicId)
                .flatMap(new Func1() {
                    public Object call(Object o) {
                        LockIdRandomDataPacket packet = (LockIdRandomDataPacket) o;
                        if (packet != null) {
                            // hashNew is the row's hashUl as recomputed by findLocalLock; hashOld
                            // is the value held on the user lock.
                            byte[] hashNew = HexUtil.hexToBytes(localLock.getHashUl());
                            byte[] hashOld = getHashBytes(userLock);
                            new StringBuilder("hashNew: ").append(HexUtil.bytesToHex(hashNew));
                            new StringBuilder("hashOld: ").append(HexUtil.bytesToHex(hashOld));
                            return LockApi.verifyAes128Key(session, userLock.getLogicId(), packet.random,
                                    packet.random, hashOld,
                                    hashNew, userLock.getLockId(), HexUtil.hexToBytes(userLock.getPuL()));
                        } else {
                            new StringBuilder("error number: ").append(FrameDecoder.errorCode);
                            return Observable.error(new Throwable(ErrorMessages.toMessage(FrameDecoder.errorCode)));
                        }
                    }
                })
                .flatMap(new Func1() {
                    public Object call(Object o) {
                        LockIdAesKeyPacket keyPacket = (LockIdAesKeyPacket) o;
                        if (keyPacket != null) {
                            // 保存AES秘钥
                            String aesHex = HexUtil.bytesToHex(keyPacket.lockAesKey);
                            // Writing to the row shared through userLock lets the unlock that
                            // follows read the new key.
                            saveAesKey(aesHex, userLock);
                            return Observable.just(Boolean.valueOf(true));
                        } else {
                            new StringBuilder("error number: ").append((byte) (FrameDecoder.errorCode & 0xFF));
                            return Observable.error(new Throwable(ErrorMessages.toMessage(FrameDecoder.errorCode)));
                        }
                    }
                });
    }

    /**
     * Sends one unlock with the stored AES key, 32 fresh random bytes and the row's hash, then
     * maps the reply through BatteryLevelMapper. It is package-private so that
     * UnlockWithAesFunction can call it after a key sync.
     */
    static Observable<Boolean> unlockWithAes(final LockCommander session,
                                             final UserLock userLock) {
        final LocalLock localLock = userLock.getLocalLock();
        return LockApi.unlockWithAesSetSingle(session, userLock.getLogicId(),
                localLock.getAesKey(), RandomUtil.randomBytes(32),
                localLock.getHashUl())
                .flatMap(new BatteryLevelMapper());
    }

    /**
     * The unlock is subscribed only when the sync emits, so a sync error skips the unlock and
     * reaches the caller's error handler.
     */
    private static Observable<Boolean> unlockAndCheck(final LockCommander session, final UserLock userLock) {
        return verifyAndSyncAes(session, userLock)
                .flatMap(new UnlockWithAesFunction(session, userLock));
    }

    /**
     * Hex-decodes the hash held on the user lock; used as the old hash in verifyAndSyncAes.
     */
    private static byte[] getHashBytes(UserLock userLock) {
        String hashHex = userLock.getHashUl();
        return HexUtil.hexToBytes(hashHex);
    }

    /**
     * Stores the new key and its timestamp and saves the row. unlock later reports this timestamp
     * as the AES time, and findLocalLock compares it with the user lock's.
     */
    private static void saveAesKey(String aesHex, UserLock userLock) {
        String aesTime = DataUtil.currentDateTime();
        LocalLock localLock = userLock.getLocalLock();
        localLock.setAesKey(aesHex);
        localLock.setAesTime(aesTime);
        localLock.save();
    }

    /**
     * Takes a raw ResultCallback so one helper serves every result type; only onError is called.
     */
    private static void reportError(Throwable t, ResultCallback callback) {
        callback.onError(toErrorMessage(t));
    }

    /**
     * Unwraps RuntimeExceptions until it reaches a cause that is not a RuntimeException or one
     * with no cause. Socket and SSL failures map to a single network message; any other error
     * passes its own message, which may be null. For example, a RuntimeException wrapping a
     * SocketTimeoutException yields the network message.
     */
    private static String toErrorMessage(Throwable t) {
        while (t instanceof RuntimeException && t.getCause() != null) {
            t = t.getCause();
        }
        if (isNetworkError(t)) {
            return "网络错误";
        } else {
            return t.getMessage();
        }
    }

    private static boolean isNetworkError(Throwable t) {
        // SocketTimeoutException extends InterruptedIOException, not SocketException, so it needs
        // its own check.
        return t instanceof SocketTimeoutException || t instanceof SocketException ||
                t instanceof SSLException;
    }

    /**
     * 24-hour time in the default locale, e.g. 14:05.
     */
    private static String formatTime(Date time) {
        SimpleDateFormat format = new SimpleDateFormat("HH:mm", Locale.getDefault());
        return format.format(time);
    }

    /**
     * Formatting as yyyyMMdd and parsing back drops the time of day, giving local midnight in the
     * default time zone, which is then turned into seconds. A parse failure returns 0.
     */
    private static long dayStartEpoch(Calendar day) {
        long seconds = 0;
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
        try {
            seconds = format.parse(format.format(day.getTime())).getTime() / 1000;
        } catch (ParseException e) {
            // ignore
        }
        return seconds;
    }

    private static long secondsOfDay(Calendar time) {
        int hour = time.get(Calendar.HOUR_OF_DAY);
        int minute = time.get(Calendar.MINUTE);
        int second = time.get(Calendar.SECOND);
        // The date part is ignored. The largest result is 86399, for 23:59:59.
        return hour * 60 * 60 + minute * 60 + second;
    }

    /**
     * The pattern letters cover only the date; the digits and colons after it are written
     * literally, so every result ends in 00:00:00.
     */
    private static String formatDayStart(Calendar day) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd 00:00:00", Locale.getDefault());
        return format.format(day.getTime());
    }

    /**
     * Parses with DataUtil's date-time format and returns epoch seconds, or 0 when parsing fails.
     */
    private static long parseTimestamp(String str) {
        long utcTime = 0;
        SimpleDateFormat format = DataUtil.dateTimeFormat();
        try {
            utcTime = format.parse(str).getTime() / 1000;
        } catch (ParseException e) {
            // ignore
        }
        new StringBuilder("now: ").append(Calendar.getInstance().getTime().getTime() / 1000);
        return utcTime;
    }

    /**
     * Parses HH:mm and returns seconds since midnight, e.g. 07:15 gives 26100. Seconds are always
     * 0 because the pattern has none, and unparsable input gives 0.
     */
    private static long parseTimeOfDay(String str) {
        long timestamp = 0;
        SimpleDateFormat format = new SimpleDateFormat("HH:mm", Locale.getDefault());
        try {
            Date time = format.parse(str);
            new StringBuilder("fixData: ").append(time);
            Calendar fixTime = Calendar.getInstance();
            fixTime.setTime(time);
            timestamp = fixTime.get(Calendar.HOUR_OF_DAY) * 60 * 60 +
                    fixTime.get(Calendar.MINUTE) * 60 + fixTime.get(Calendar.SECOND);
        } catch (ParseException e) {
            // ignore
        }
        return timestamp;
    }

}
