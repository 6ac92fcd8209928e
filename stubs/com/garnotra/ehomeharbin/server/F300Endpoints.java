// Stand-in for the F300 lock service of the home server (home/yguang, backed by the lock maker's
// cloud) and the maker's key server (App/iyaoguang/getServerKey), which cannot be had. The key
// server gives the public half of the service's own RSA key pair; a lock the app registers comes
// sealed with it (the SDK's registerLock: an AES key sealed with RSA, then the lock's record sealed
// with that key), is opened with the private half and kept per lock: the lock's id, the user's logic
// id on it (16 on, in the order the lock registered them), its public key, AES time, serial number,
// battery levels and settings; the lock is put on the user's device and control lists with port
// type YG. The cancel token that lets a user leave a lock is the SHA-1 of the lock's id and the
// user's hash, which the lock computes too (F300Lock). StandInServer hands every request to route().
package com.garnotra.ehomeharbin.server;

import static com.garnotra.ehomeharbin.server.StandInServer.fail;
import static com.garnotra.ehomeharbin.server.StandInServer.ok;
import static com.garnotra.ehomeharbin.server.StandInServer.text;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.torvora.smartlocksdk.crypto.AesCbc;
import com.torvora.smartlocksdk.crypto.DigestUtil;
import com.torvora.smartlocksdk.crypto.RsaUtil;
import com.torvora.smartlocksdk.util2.HexUtil;

import java.security.KeyPair;
import java.security.SecureRandom;
import java.security.interfaces.RSAPrivateKey;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class F300Endpoints {

    private static final Gson GSON = new Gson();
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final KeyPair KEYS = RsaUtil.generateKeyPair();
    /** The registered locks by eqmid, in the fields of LockDetail.YguangBean.UserLockLocal. */
    private static final Map<String, Map<String, Object>> LOCKS = new LinkedHashMap<>();
    /** Each lock's settings and battery levels by eqmid, in the fields of LockDetail.ProfileBean. */
    private static final Map<String, Map<String, Object>> PROFILES = new LinkedHashMap<>();

    private F300Endpoints() {
    }

    static Map<String, Object> route(String path, Map<String, Object> params) {
        if (path.endsWith("app/iyaoguang/getserverkey")) {
            Map<String, Object> key = new LinkedHashMap<>();
            key.put("serverKey", Base64.getEncoder().encodeToString(KEYS.getPublic().getEncoded()));
            key.put("back", 1);
            return key;
        }
        if (!path.endsWith("home/yguang/index.html")) {
            return null;
        }
        String eqmid = text(params.get("eqmid"));
        switch (String.valueOf(params.get("method"))) {
            case "register.yg.lock":
                return register(params);
            case "get.yg.lockinfo":
                return LOCKS.containsKey(eqmid) ? ok(detail(eqmid)) : fail("门锁不存在");
            case "set.yg.lockinfo":
                if (!PROFILES.containsKey(eqmid)) {
                    return fail("门锁不存在");
                }
                PROFILES.get(eqmid).put(text(params.get("key")), Integer.valueOf(text(params.get("val"))));
                return ok(null);
            case "del.yg.lock":
                if (LOCKS.remove(eqmid) == null) {
                    return fail("门锁不存在");
                }
                PROFILES.remove(eqmid);
                DeviceEndpoints.removeDevice(eqmid);
                return ok(null);
            case "set.once.pwd": {
                // a one-time password the lock's owner hands on; kept with the lock
                if (!LOCKS.containsKey(eqmid)) {
                    return fail("门锁不存在");
                }
                String password = String.format(Locale.ROOT, "%06d", RANDOM.nextInt(1000000));
                LOCKS.get(eqmid).put("oncePassword", password);
                return ok(password);
            }
            case "get.cancel.token": {
                Map<String, Object> lock = LOCKS.get(eqmid);
                if (lock == null) {
                    return fail("门锁不存在");
                }
                byte[] lockId = HexUtil.hexToBytes(text(lock.get("lockId")));
                byte[] hash = HexUtil.hexToBytes(text(params.get("hashui")));
                byte[] both = new byte[lockId.length + hash.length];
                System.arraycopy(lockId, 0, both, 0, lockId.length);
                System.arraycopy(hash, 0, both, lockId.length, hash.length);
                return ok(HexUtil.bytesToHex(DigestUtil.sha1(both)));
            }
            default:
                return null;
        }
    }

    /** The lock record the SDK sealed: 128 bytes of RSA (its AES key), then the record under AES-CBC, in hex. */
    private static Map<String, Object> register(Map<String, Object> params) {
        String sealed = text(params.get("lock"));
        byte[] aesKey = sealed == null || sealed.length() <= 256 ? null
                : RsaUtil.decryptWithPrivateKey((RSAPrivateKey) KEYS.getPrivate(), HexUtil.hexToBytes(sealed.substring(0, 256)));
        String plain = aesKey == null ? null : AesCbc.decryptAesCbc(sealed.substring(256), aesKey);
        if (plain == null) {
            return fail("门锁信息无效");
        }
        Map<String, Object> record = GSON.fromJson(plain, new TypeToken<Map<String, Object>>() {
        }.getType());
        String userid = text(params.get("userid"));
        for (Map<String, Object> lock : new ArrayList<>(LOCKS.values())) {
            if (lock.get("lockId").equals(record.get("lockId")) && lock.get("userId").equals(Integer.valueOf(userid))) {
                LOCKS.remove(text(lock.get("eqmid")));
                DeviceEndpoints.removeDevice(text(lock.get("eqmid")));
            }
        }
        String eqmid = DeviceEndpoints.putDevice(userid, text(params.get("title")), "19", "YG", text(record.get("manufacturerId")));
        Map<String, Object> lock = new LinkedHashMap<>();
        lock.put("eqmid", eqmid);
        lock.put("id", Integer.valueOf(eqmid));
        lock.put("level", 1);
        lock.put("lockId", record.get("lockId"));
        lock.put("logicId", 16 + Integer.parseInt(text(record.get("regCnt"))));
        lock.put("manufacturerId", record.get("manufacturerId"));
        lock.put("puL", record.get("puL"));
        lock.put("aesLockTime", record.get("aesLockTime"));
        lock.put("userId", Integer.valueOf(userid));
        LOCKS.put(eqmid, lock);
        Map<String, Object> profile = new LinkedHashMap<>();
        for (String setting : new String[]{"jxopen", "alongt", "pwdopen"}) {
            profile.put(setting, 1);
        }
        profile.put("allopen", 0);
        profile.put("power1", Math.round(Double.parseDouble(text(record.get("lockPowerLeft1")))));
        profile.put("power2", Math.round(Double.parseDouble(text(record.get("lockPowerLeft2")))));
        PROFILES.put(eqmid, profile);
        return ok(eqmid);
    }

    /** A lock's page, as LockDetail reads it: its device entry, settings, the user's registration on it. */
    private static Map<String, Object> detail(String eqmid) {
        Map<String, Object> detail = new LinkedHashMap<>();
        detail.put("info", DeviceEndpoints.device(eqmid));
        detail.put("profile", PROFILES.get(eqmid));
        List<Map<String, Object>> lockList = new ArrayList<>();
        lockList.add(LOCKS.get(eqmid));
        Map<String, Object> yguang = new LinkedHashMap<>();
        yguang.put("lockList", lockList);
        detail.put("yguang", yguang);
        detail.put("share", new ArrayList<>());
        return detail;
    }
}
