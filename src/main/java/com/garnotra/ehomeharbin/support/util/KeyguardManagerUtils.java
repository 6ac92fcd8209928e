/*
 * A lazily created singleton holding one KeyguardLock, so a later reenableKeyguard acts on the
 * same lock that disableKeyguard took; reenabling before any disable does nothing.
 */
package com.garnotra.ehomeharbin.support.util;

import android.app.KeyguardManager;
import android.content.Context;

/**
 * Lifts the lock screen while an incoming call or alarm is shown, and puts it back after.
 */
public class KeyguardManagerUtils {

    private static KeyguardManagerUtils instance;

    private KeyguardManager.KeyguardLock keyguardLock;

    public static synchronized KeyguardManagerUtils getInstance() {
        if (instance == null) {
            instance = new KeyguardManagerUtils();
        }
        return instance;
    }

    @SuppressWarnings("deprecation")
    public void disableKeyguard() {
        // The lock is made once from the application context and reused on every later call,
        // tagged with this class's name.
        if (keyguardLock == null) {
            KeyguardManager manager = (KeyguardManager) AppUtil.applicationContext().getSystemService(Context.KEYGUARD_SERVICE);
            keyguardLock = manager.newKeyguardLock(KeyguardManagerUtils.class.getName());
        }
        keyguardLock.disableKeyguard();
    }

    @SuppressWarnings("deprecation")
    public void reenableKeyguard() {
        if (keyguardLock != null) {
            keyguardLock.reenableKeyguard();
        }
    }
}
