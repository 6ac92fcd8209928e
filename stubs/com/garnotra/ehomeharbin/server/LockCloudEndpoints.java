// Stand-in for the lock cloud's lock, key, keyboard-password and record endpoints (TtApi; the lock
// maker's cloud, which cannot be had): keeps the locks the app initialises (each also on its owner's
// home device lists, port type KJX, as the home server shares the lock cloud's locks), the keys it
// sends, the keyboard passwords it asks for and the unlocks it uploads, and answers from that store
// in the cloud's {"errcode":0,...} form; and the password and fingerprint users of the home server's F300
// locks (home/yguang), in the home servers' envelope. StandInServer hands every request to route()
// first.
package com.garnotra.ehomeharbin.server;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

final class LockCloudEndpoints {

    private static final Gson GSON = new Gson();
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final AtomicInteger NEXT_ID = new AtomicInteger(1001);

    /** A home account's lock-cloud user is named with the app's prefix (StandInServer.lockCloudRegister). */
    private static final String USER_PREFIX = "dudu_";
    /** The lock-cloud user each access token was given to. */
    private static final Map<String, String> TOKENS = new HashMap<>();
    /** Locks by lock id, in the fields of the app's Key. */
    static final Map<Integer, Map<String, Object>> LOCKS = new LinkedHashMap<>();
    /** Sent keys by key id, in the fields of UserKey.ListBean (plus lockId and keyStatus). */
    static final Map<Integer, Map<String, Object>> KEYS = new LinkedHashMap<>();
    /** Keyboard passwords by id, in the fields of Pwd.ListBean. */
    static final Map<Integer, Map<String, Object>> PASSWORDS = new LinkedHashMap<>();
    /** Unlocks, in the fields of Record.ListBean plus lockId. */
    static final List<Map<String, Object>> RECORDS = new ArrayList<>();
    /** F300 lock users by "eqmid#level" (1 password, 2 fingerprint), in the fields of PwdUser.ListBean. */
    static final Map<String, List<Map<String, Object>>> LOCK_USERS = new LinkedHashMap<>();

    private LockCloudEndpoints() {
    }

    /** A lock-cloud sign-in gave the user this access token. */
    static void signIn(String token, String username) {
        TOKENS.put(token, username);
    }

    static Map<String, Object> route(String path, Map<String, Object> params) {
        if (path.endsWith("home/yguang/index.html")) {
            return lockUsers(params);
        }
        String user = TOKENS.get(text(params.get("accessToken")));
        if (path.endsWith("v3/lock/init")) {
            if (user == null) {
                // a lock is registered to a signed-in lock-cloud user only
                return result(10003, "invalid token");
            }
            Map<String, Object> lock = GSON.fromJson(text(params.get("lockData")), new TypeToken<Map<String, Object>>() {
            }.getType());
            int lockId = NEXT_ID.getAndIncrement();
            lock.put("lockid", lockId);
            lock.put("keyId", NEXT_ID.getAndIncrement());
            // the one who initialises a lock holds its administrator key (user type 110301)
            lock.put("userType", "110301");
            lock.put("owner", user);
            LOCKS.put(lockId, lock);
            String alias = text(lock.get("lockAlias"));
            String eqmid = DeviceEndpoints.putDevice(StandInServer.uidOf(user.substring(USER_PREFIX.length())),
                    alias.isEmpty() ? text(lock.get("lockName")) : alias, "19", "KJX", text(lock.get("lockMac")));
            // the home server keeps the lock's key with it (the app's Key, read as remark1)
            DeviceEndpoints.device(eqmid).put("remark1", lock);
            Map<String, Object> answer = result(0, null);
            answer.put("lockId", lockId);
            return answer;
        }
        if (path.endsWith("v3/key/syncdata")) {
            Map<String, Object> answer = new LinkedHashMap<>();
            List<Map<String, Object>> keyList = new ArrayList<>();
            for (Map<String, Object> lock : LOCKS.values()) {
                if (lock.get("owner").equals(user)) {
                    keyList.add(lock);
                }
            }
            answer.put("keyList", keyList);
            answer.put("lastUpdateDate", System.currentTimeMillis());
            return answer;
        }
        if (path.endsWith("v3/lock/rename")) {
            Map<String, Object> lock = LOCKS.get(number(params.get("lockId")));
            if (lock == null) {
                return result(-1, "锁不存在");
            }
            lock.put("lockAlias", text(params.get("newLockName")));
            return result(0, null);
        }
        if (path.endsWith("v3/key/send")) {
            if (!LOCKS.containsKey(number(params.get("lockId")))) {
                return result(-1, "锁不存在");
            }
            Map<String, Object> key = new LinkedHashMap<>();
            int keyId = NEXT_ID.getAndIncrement();
            key.put("keyId", keyId);
            key.put("lockId", number(params.get("lockId")));
            key.put("username", text(params.get("receiverUsername")));
            key.put("date", System.currentTimeMillis());
            key.put("startDate", date(params.get("startDate")));
            key.put("endDate", date(params.get("endDate")));
            key.put("keyStatus", "110401");
            KEYS.put(keyId, key);
            return result(0, null);
        }
        if (path.endsWith("v3/lock/listkey")) {
            return page(KEYS.values(), number(params.get("lockId")));
        }
        if (path.endsWith("v3/key/delete")) {
            // a sent key, or the administrator's own key (the lock leaves the owner's list with it)
            int keyId = number(params.get("keyId"));
            boolean deleted = KEYS.remove(keyId) != null
                    || LOCKS.values().removeIf(lock -> number(lock.get("keyId")) == keyId);
            return deleted ? result(0, null) : result(-1, "钥匙不存在");
        }
        if (path.endsWith("v3/key/freeze") || path.endsWith("v3/key/unfreeze")) {
            Map<String, Object> key = KEYS.get(number(params.get("keyId")));
            if (key == null) {
                return result(-1, "钥匙不存在");
            }
            key.put("keyStatus", path.endsWith("unfreeze") ? "110401" : "110405");
            return result(0, null);
        }
        if (path.endsWith("v3/key/changeperiod")) {
            Map<String, Object> key = KEYS.get(number(params.get("keyId")));
            if (key == null) {
                return result(-1, "钥匙不存在");
            }
            if (date(params.get("startDate")) >= date(params.get("endDate"))) {
                return result(-3, "开始时间必须小于结束时间");
            }
            key.put("startDate", date(params.get("startDate")));
            key.put("endDate", date(params.get("endDate")));
            return result(0, null);
        }
        if (path.endsWith("v3/lock/deleteallkey")) {
            int lockId = number(params.get("lockId"));
            KEYS.values().removeIf(key -> number(key.get("lockId")) == lockId);
            return result(0, null);
        }
        if (path.endsWith("v3/keyboardpwd/get")) {
            int lockId = number(params.get("lockId"));
            if (!LOCKS.containsKey(lockId)) {
                return result(-1, "锁不存在");
            }
            Map<String, Object> pwd = new LinkedHashMap<>();
            int id = NEXT_ID.getAndIncrement();
            String digits = String.format(Locale.ROOT, "%07d", RANDOM.nextInt(10000000));
            pwd.put("keyboardPwdId", id);
            pwd.put("lockId", lockId);
            pwd.put("keyboardPwd", digits);
            pwd.put("keyboardPwdType", number(params.get("keyboardPwdType")));
            pwd.put("sendDate", System.currentTimeMillis());
            pwd.put("startDate", date(params.get("startDate")));
            pwd.put("endDate", date(params.get("endDate")));
            PASSWORDS.put(id, pwd);
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("keyboardPwd", digits);
            answer.put("keyboardPwdId", id);
            return answer;
        }
        if (path.endsWith("v3/lock/listkeyboardpwd")) {
            return page(PASSWORDS.values(), number(params.get("lockId")));
        }
        if (path.endsWith("v3/keyboardpwd/delete")) {
            return PASSWORDS.remove(number(params.get("keyboardPwdId"))) == null ? result(-1, "密码不存在") : result(0, null);
        }
        if (path.endsWith("v2/lock/uploadrecord")) {
            Map<String, Object> record = new LinkedHashMap<>();
            record.put("lockId", number(params.get("lockId")));
            // the unlock is the signed-in user's
            record.put("username", user == null ? "APP" : user);
            record.put("unlockDate", System.currentTimeMillis());
            RECORDS.add(0, record);
            return result(0, null);
        }
        if (path.endsWith("v2/lock/listrecords")) {
            return page(RECORDS, number(params.get("lockId")));
        }
        return null;
    }

    /** Adds, deletes or lists the users of one F300 lock; null for the other lock methods. */
    private static Map<String, Object> lockUsers(Map<String, Object> params) {
        String method = text(params.get("method"));
        List<Map<String, Object>> users = LOCK_USERS.computeIfAbsent(
                text(params.get("eqmid")) + "#" + number(params.get("level")), k -> new ArrayList<>());
        switch (method) {
            case "add.user.info": {
                Map<String, Object> user = new LinkedHashMap<>();
                user.put("nickname", text(params.get("nickname")));
                user.put("phone", text(params.get("phone")));
                user.put("passwordseq", text(params.get("passwordseq")));
                user.put("btime", String.valueOf(date(params.get("btime"))));
                user.put("etime", String.valueOf(date(params.get("etime"))));
                users.add(user);
                return envelope(1, "操作成功", null);
            }
            case "del.user.info":
                return users.removeIf(user -> user.get("passwordseq").equals(text(number(params.get("seq")))))
                        ? envelope(1, "操作成功", null) : envelope(0, "用户不存在", null);
            case "get.user.list": {
                // The next free seat on the lock: one past the highest taken.
                int seq = 1;
                for (Map<String, Object> user : users) {
                    seq = Math.max(seq, number(user.get("passwordseq")) + 1);
                }
                Map<String, Object> result = new LinkedHashMap<>();
                result.put("seq", seq);
                result.put("list", users);
                return envelope(1, "操作成功", result);
            }
            default:
                return null;
        }
    }

    private static Map<String, Object> envelope(int status, String message, Object result) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("status", status);
        answer.put("message", message);
        answer.put("result", result);
        return answer;
    }

    private static Map<String, Object> page(Iterable<Map<String, Object>> rows, int lockId) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> row : rows) {
            if (number(row.get("lockId")) == lockId) {
                list.add(row);
            }
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("list", list);
        return answer;
    }

    private static Map<String, Object> result(int errcode, String description) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("errcode", errcode);
        answer.put("errmsg", description == null ? "none error message" : description);
        answer.put("description", description == null ? "成功" : description);
        return answer;
    }

    private static String text(Object value) {
        return value == null ? "" : String.valueOf(value);
    }

    private static int number(Object value) {
        if (value instanceof Number) {
            return ((Number) value).intValue();
        }
        try {
            return (int) Double.parseDouble(text(value));
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private static long date(Object value) {
        try {
            return (long) Double.parseDouble(text(value));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
