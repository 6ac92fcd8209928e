/*
 * Checks what the lock SDK keeps on the phone: the stored AES key row for each lock and user, the
 * registration hash built from that row, and the user's RSA key pair kept in app files. Each test
 * starts from SmartLock.init with user "1234". Rows saved through LocalLock are what
 * isShouldUpdateAes and getHashUl look up, by the lock id and user id of the UserLock they are
 * given.
 */
package com.torvora.smartlocksdk;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.torvora.smartlocksdk.crypto.DigestUtil;
import com.torvora.smartlocksdk.crypto.RsaKeyManager;
import com.torvora.smartlocksdk.crypto.RsaUtil;
import com.torvora.smartlocksdk.protocol2.LockSession;
import com.torvora.smartlocksdk.storage.LocalLock;
import com.torvora.smartlocksdk.storage.StorageConstants;
import com.torvora.smartlocksdk.util.CryptoUtils;
import com.torvora.smartlocksdk.util2.CryptoUtil;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class KeyStorageTest {
    /**
     * 64 hex characters, so the lock id is 32 bytes once converted.
     */
    private static final String LOCK_ID = "0A0B0C0D0E0F101112131415161718191A1B1C1D1E1F20212223242526272829";

    @Before
    public void setUp() {
        SmartLock.init(RuntimeEnvironment.getApplication());
        SmartLock.setUserInfo("1234");
    }

    /**
     * Builds the UserLock the lookups take; only the lock id, the user id and the key time are
     * set.
     */
    private static UserLock userLock(String userId, String aesLockTime) {
        UserLock userLock = new UserLock();
        userLock.setLockId(LOCK_ID);
        userLock.setUserId(userId);
        userLock.setAesLockTime(aesLockTime);
        return userLock;
    }

    @Test
    public void storedAesKeyIsUsedOnlyWhileItsTimeMatches() {
        LocalLock localLock = new LocalLock();
        localLock.setLockId(LOCK_ID);
        localLock.setUserId("1234");
        localLock.setAesKey("00112233445566778899AABBCCDDEEFF");
        localLock.setAesTime("2026-12-14 10:00:00");
        localLock.save();

        // A row with the same lock, user and key time means the stored key can be used; a
        // different time or another user means it must be renewed.
        assertFalse(SmartLock.isShouldUpdateAes(userLock("1234", "2026-12-14 10:00:00")));
        assertTrue(SmartLock.isShouldUpdateAes(userLock("1234", "2026-12-14 11:00:00")));
        assertTrue(SmartLock.isShouldUpdateAes(userLock("5678", "2026-12-14 10:00:00")));
        // There is no row for user 5678, so getHashUl returns null.
        assertNull(SmartLock.getHashUl(userLock("5678", "2026-12-14 10:00:00")));
    }

    @Test
    public void hashUlIsTheRegistrationHashOfLockUserAndSessionKey() {
        LocalLock localLock = new LocalLock();
        localLock.setLockId(LOCK_ID);
        localLock.setUserId("1234");
        // This row has no AES key set, so the session key part of the hash is left empty.
        localLock.save();

        // registration hashes lock id + the session's user address + session key
        byte[] lockId = CryptoUtils.hexToBytes(LOCK_ID);
        byte[] user = new LockSession(1234, "00").address;
        byte[] expected = DigestUtil.sha1(concat(lockId, user, "".getBytes()));
        assertEquals(CryptoUtils.bytesToHex(expected), SmartLock.getHashUl(userLock("1234", "")));
    }

    @Test
    public void userKeyPairIsMadeOnceAndItsModulusIsSentToTheLock() throws Exception {
        // The first check creates the pair if none exists; the second check and the equal modulus
        // show that the pair is kept, not made again.
        assertTrue(RsaKeyManager.hasUsableKeys());
        byte[] modulus = RsaUtil.getModulusBytes(RsaKeyManager.loadUserPublicKey());
        assertTrue(RsaKeyManager.hasUsableKeys());
        assertArrayEquals(modulus, RsaUtil.getModulusBytes(RsaKeyManager.loadUserPublicKey()));

        byte[] secret = "session".getBytes();
        // A secret encrypted with the stored public key comes back under the stored private key,
        // so the two files hold one matching pair.
        assertArrayEquals(secret, RsaUtil.decryptWithPrivateKey(RsaKeyManager.loadUserPrivateKey(),
                RsaUtil.encrypt(RsaKeyManager.loadUserPublicKey(), secret)));

        LockSession session = new LockSession(1234, "00112233445566778899AABBCCDDEEFF");
        // The frame from dispatch is XORed with the seed before it is read. It is 232 bytes long,
        // and its last 128 bytes, from offset 104 to 232, are the user's public modulus.
        byte[] frame = CryptoUtil.xorWithSeed(session.dispatch(514, "4660"));
        assertEquals(232, frame.length);
        assertArrayEquals(modulus, Arrays.copyOfRange(frame, 104, 232));
    }

    @Test
    public void anEmptyKeyFileGivesANewKeyPair() throws Exception {
        // An empty private key file is written first; hasUsableKeys must treat it as unusable and
        // still end with a private key that loads.
        RuntimeEnvironment.getApplication().openFileOutput(StorageConstants.RSA_KEY_PREFIX + "u_private.pem", Context.MODE_PRIVATE).close();
        assertTrue(RsaKeyManager.hasUsableKeys());
        assertNotNull(RsaKeyManager.loadUserPrivateKey());
    }

    private static byte[] concat(byte[]... parts) {
        // The first pass totals the lengths; the second copies each part in order behind the one
        // before.
        int length = 0;
        for (byte[] part : parts) length += part.length;
        byte[] all = new byte[length];
        int at = 0;
        for (byte[] part : parts) {
            System.arraycopy(part, 0, all, at, part.length);
            at += part.length;
        }
        return all;
    }
}
