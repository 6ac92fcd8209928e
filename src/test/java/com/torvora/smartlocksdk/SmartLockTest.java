/*
 * Runs SmartLock against an F300Lock over Robolectric's default Bluetooth adapter, with the test
 * itself in the home server's place, holding the SERVER key pair. register sends that public key
 * to the lock and opens the sealed record that comes back, as the server would. open unlocks and
 * copies the lock's current key time back into the UserLock, so repeated opens carry it forward.
 * Answer turns each callback into a value or an error the test can wait for.
 */
package com.torvora.smartlocksdk;

import android.bluetooth.BluetoothAdapter;
import android.os.Looper;
import android.util.Base64;

import com.garnotra.ehomeharbin.R;
import com.google.gson.Gson;
import com.torvora.smartlocksdk.crypto.AesCbc;
import com.torvora.smartlocksdk.crypto.RsaUtil;
import com.torvora.smartlocksdk.standin.F300Lock;
import com.torvora.smartlocksdk.util2.HexUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.security.KeyPair;
import java.security.interfaces.RSAPrivateKey;
import java.time.Duration;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The SDK with an F300 lock at the other end of its Bluetooth link: what the app's screens leave
 * unread (the battery levels an unlock reports, the records of openings, read in batches of five),
 * the key renewal an unlock with a stale key goes through, and a registration the lock refuses.
 */
@RunWith(RobolectricTestRunner.class)
public class SmartLockTest {

    /**
     * One key pair serves the whole class: its public key goes to the lock at registration, and
     * its private key opens what comes back.
     */
    private static final KeyPair SERVER = RsaUtil.generateKeyPair();

    private static final class Answer<T> implements ResultCallback<T> {
        T value;
        String error;
        /**
         * Either callback sets done, which ends await's wait.
         */
        boolean done;

        @Override
        public void onComplete(T value) {
            this.value = value;
            done = true;
        }

        @Override
        public void onError(String error) {
            this.error = error;
            done = true;
        }

        Answer<T> await() throws InterruptedException {
            // At most 400 rounds, each advancing the main looper by 50 ms and sleeping 25 ms of
            // real time: about 10 s real and 20 s of looper time. It returns even if nothing
            // arrived, leaving value and error null.
            for (int i = 0; i < 400 && !done; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                Thread.sleep(25);
            }
            return this;
        }
    }

    /** Registers the phone's user on the lock; the lock as the home server keeps it for the user. */
    private static Answer<UserLock> register(F300Lock lock, String userId) throws Exception {
        SmartLock.setUserInfo(userId);
        // The transmitter is set up again for each registration, on the default adapter.
        SmartLock.initBleTransmitter(RuntimeEnvironment.getApplication(), BluetoothAdapter.getDefaultAdapter());
        Answer<String> sealed = new Answer<>();
        SmartLock.registerLock(System.currentTimeMillis(), Base64.encodeToString(SERVER.getPublic().getEncoded(), Base64.NO_WRAP),
                new LockBaseInfo(lock.mac, lock.name(), -60, lock.scanRecord()), sealed);
        Answer<UserLock> registered = new Answer<>();
        // The error is copied over at once; the record is built only when a sealed value came
        // back.
        registered.error = sealed.await().error;
        if (sealed.value != null) {
            // The first 256 hex characters are one 128-byte RSA block holding the AES key; the
            // rest is the AES-CBC text of the record.
            byte[] key = RsaUtil.decryptWithPrivateKey((RSAPrivateKey) SERVER.getPrivate(), HexUtil.hexToBytes(sealed.value.substring(0, 256)));
            Map<?, ?> record = new Gson().fromJson(AesCbc.decryptAesCbc(sealed.value.substring(256), key), Map.class);
            registered.value = new UserLock();
            registered.value.setLockId((String) record.get("lockId"));
            registered.value.setPuL((String) record.get("puL"));
            // Gson's untyped Map gives JSON numbers as Double, hence the cast; a regCnt of 0 gives
            // logic id 16.
            registered.value.setLogicId(16 + ((Double) record.get("regCnt")).intValue());
            registered.value.setAesLockTime((String) record.get("aesLockTime"));
            registered.value.setUserId(userId);
        }
        return registered;
    }

    private static void open(F300Lock lock, UserLock user) throws InterruptedException {
        Answer<Boolean> opened = new Answer<>();
        SmartLock.unlock(user, new LockBaseInfo(lock.mac, lock.name(), -60, lock.scanRecord()), opened);
        assertNull(opened.await().error);
        // Keeping the lock's current key time means the next open is checked against the key the
        // lock now holds.
        user.setAesLockTime(SmartLock.getLockState().getAesLockTime());
        // Each open closes its connection before the next request.
        SmartLock.closeConnection();
    }

    @Test
    public void theBatteryAndTheRecordsOfOpeningsAreReadAfterTheLockOpens() throws Exception {
        F300Lock lock = F300Lock.named(F300Lock.install());
        UserLock user = register(lock, "10001").value;

        for (int i = 0; i < 6; i++) {
            open(lock, user);
        }
        assertEquals(94, SmartLock.getLockState().getLockPowerLeft1());
        assertEquals(100, SmartLock.getLockState().getLockPowerLeft2());

        Answer<List<OpenLog>> records = new Answer<>();
        SmartLock.getOpenLog(user, 0, System.currentTimeMillis(), records);
        List<OpenLog> openings = records.await().value;
        SmartLock.closeConnection();
        // Six openings span two batches of records, five and then one; the sixth entry has
        // sequence number 6, so numbering starts at 1.
        assertEquals(6, openings.size());
        assertEquals(6, openings.get(5).getLockSeqNum());
        // The record carries the registered user id as a number, and open method 1 is the one
        // these unlocks produce.
        assertEquals(10001, openings.get(5).getUserId());
        assertEquals(1, openings.get(5).getOpenMethod());
    }

    @Test
    public void anUnlockWhoseKeyTimeTheServerDoesNotMatchGetsANewKeyFromTheLockFirst() throws Exception {
        F300Lock lock = F300Lock.named(F300Lock.install());
        UserLock user = register(lock, "10001").value;

        // the phone's key is dropped, so only a key the lock hands over again opens it
        user.setAesLockTime("2000-01-01 00:00:00");
        open(lock, user);

        // The lock counts exactly one opening, even though the key had to be renewed first.
        assertEquals(1, lock.openings());
    }

    @Test
    public void aLockWithAnAdministratorTakesAnotherUserOnlyAfterItsSettingKey() throws Exception {
        F300Lock lock = F300Lock.named(F300Lock.install());
        register(lock, "10001");

        // The lock already has its first user, so a second registration without the setting key
        // fails with the no-press message.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.lock_ret_no_press_failure), register(lock, "10002").error);
        lock.pressSettingKey();
        // After pressSettingKey, the same registration has no error and the lock holds two users.
        assertNull(register(lock, "10002").error);
        assertEquals(2, lock.users().size());
    }
}
