package com.garnotra.ehomeharbin.support.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;

/**
 * Connectivity broadcasts, handed to every registered netEventHandler (the wifi setup pages, which
 * read the wifi name again).
 */
public class NetBroadcastReceiver extends BroadcastReceiver {
    public static ArrayList<netEventHandler> mListeners = new ArrayList<>();

    @Override
    public void onReceive(Context context, Intent intent) {
        for (netEventHandler handler : new ArrayList<>(mListeners)) {
            handler.onNetChange();
        }
    }

    public interface netEventHandler {
        void onNetChange();
    }
}
