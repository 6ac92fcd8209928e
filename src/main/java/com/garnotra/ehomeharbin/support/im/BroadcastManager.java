/*
 * Keeps one LocalBroadcastManager for the process, made on the first getInstance call. addAction
 * registers the receiver for intents whose action equals the given name.
 */
package com.garnotra.ehomeharbin.support.im;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.support.v4.content.LocalBroadcastManager;

/**
 * Registers the chat layer's receivers for in-app broadcasts by action name.
 */
public class BroadcastManager {
    private static BroadcastManager instance;
    private final LocalBroadcastManager localBroadcastManager;

    private BroadcastManager(Context context) {
        // The application context is taken so that the shared instance does not keep the first
        // caller's activity.
        localBroadcastManager = LocalBroadcastManager.getInstance(context.getApplicationContext());
    }

    public static synchronized BroadcastManager getInstance(Context context) {
        if (instance == null) {
            instance = new BroadcastManager(context);
        }
        return instance;
    }

    public void addAction(String action, BroadcastReceiver receiver) {
        localBroadcastManager.registerReceiver(receiver, new IntentFilter(action));
    }
}
