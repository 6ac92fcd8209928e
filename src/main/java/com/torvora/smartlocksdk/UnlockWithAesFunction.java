/*
 * Lets the unlock chain continue with an AES unlock once the key sync emits. It ignores the sync's
 * result and reuses the session and user lock given at construction.
 */
package com.torvora.smartlocksdk;

import rx.functions.Func1;

import com.torvora.smartlocksdk.protocol.LockCommander;

final class UnlockWithAesFunction implements Func1 {
    final LockCommander session;
    final UserLock userLock;

    UnlockWithAesFunction(LockCommander lockCommander, UserLock lock) {
        session = lockCommander;
        userLock = lock;
    }

    @Override
    public Object call(Object o) {
        return SmartLock.unlockWithAes(session, userLock);
    }
}
