package com.torvora.smartlocksdk;

import android.bluetooth.BluetoothAdapter;
import android.os.Looper;
import android.util.Base64;

import com.torvora.smartlocksdk.crypto.RsaUtil;
import com.torvora.smartlocksdk.standin.F300Lock;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SmartLockTest {

    static final class Result<T> implements ResultCallback<T> {
        T value;
        String error;
        boolean done;
        public void onComplete(T t) { value = t; done = true; }
        public void onError(String s) { error = s; done = true; }
    }

    static <T> Result<T> await(Result<T> r) throws Exception {
        for (int i = 0; i < 400 && !r.done; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(25);
        }
        return r;
    }

    @Test
    public void registers() throws Exception {
        F300Lock lock = F300Lock.named(F300Lock.install());
        SmartLock.setUserInfo("10001");
        SmartLock.initBleTransmitter(RuntimeEnvironment.getApplication(), BluetoothAdapter.getDefaultAdapter());
        LockBaseInfo info = new LockBaseInfo(lock.mac, lock.name(), -60, lock.scanRecord());
        java.security.KeyPair server = RsaUtil.generateKeyPair();
        String serverKey = Base64.encodeToString(server.getPublic().getEncoded(), Base64.NO_WRAP);
        Result<String> registered = await(registerLock(info, serverKey));
        System.out.println("error " + registered.error);
        assertEquals(1, lock.users().size());
        byte[] key = RsaUtil.decryptWithPrivateKey((java.security.interfaces.RSAPrivateKey) server.getPrivate(), com.torvora.smartlocksdk.util2.HexUtil.hexToBytes(registered.value.substring(0, 256)));
        String json = com.torvora.smartlocksdk.crypto.AesCbc.decryptAesCbc(registered.value.substring(256), key);
        System.out.println(json);
        java.util.Map<String, Object> full = new com.google.gson.Gson().fromJson(json, java.util.Map.class);
        UserLock user = new UserLock();
        user.setLockId((String) full.get("lockId"));
        user.setPuL((String) full.get("puL"));
        user.setLogicId(16 + ((Double) full.get("regCnt")).intValue());
        user.setAesLockTime((String) full.get("aesLockTime"));
        user.setUserId("10001");
        Result<Boolean> opened = await(unlock(user, info));
        System.out.println("unlock error " + opened.error + " battery " + SmartLock.getLockState().getLockPowerLeft1());
        SmartLock.closeConnection();
        user.setAesLockTime("2000-01-01 00:00:00");
        opened = await(unlock(user, info));
        System.out.println("unlock2 error " + opened.error + " battery " + SmartLock.getLockState().getLockPowerLeft1());
        user.setAesLockTime(SmartLock.getLockState().getAesLockTime());
        SmartLock.closeConnection();
        Result<List<OpenLog>> logs = new Result<>();
        SmartLock.getOpenLog(user, 0, System.currentTimeMillis(), logs);
        await(logs);
        System.out.println("logs error " + logs.error + " " + (logs.value == null ? null : logs.value.size()));
        for (OpenLog l : logs.value) System.out.println(l.getLockSeqNum() + " " + l.getOpenTime() + " " + l.getUserId() + " " + l.getOpenMethod());
        assertEquals(2, lock.openings());
    }

    private Result<Boolean> unlock(UserLock user, LockBaseInfo info) {
        Result<Boolean> r = new Result<>();
        SmartLock.unlock(user, info, r);
        return r;
    }

    private Result<String> registerLock(LockBaseInfo info, String serverKey) {
        Result<String> r = new Result<>();
        SmartLock.registerLock(System.currentTimeMillis(), serverKey, info, r);
        return r;
    }
}
