/*
 * Static fields carry lock state between the TTLock callback handler, its scheduled actions and
 * the lock screens: curKey and mBleSession are read by those actions when they run, and mTTLockAPI
 * issues every lock command. onCreate must finish before any of them is used, since instance,
 * mKjxRepo and the TTLock API are assigned there; getContext dereferences instance and fails if
 * called earlier. finishAll closes the activities recorded by lifecycle callbacks, which onCreate
 * registers last.
 */
package com.garnotra.ehomeharbin.app;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import cn.alrevan.smarthome.smartlib.socket.SocketRequestEvent;
import cn.jpush.android.api.JPushInterface;

import com.orhanobut.hawk.Hawk;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tinker.entry.DefaultApplicationLike;
import com.ttlock.bl.sdk.api.TTLockAPI;
import com.torvora.smartlocksdk.SmartLock;
import com.garnotra.ehomeharbin.data.Injection;
import com.garnotra.ehomeharbin.data.repo.KjxRepo;
import com.garnotra.ehomeharbin.support.im.ImStateManager;
import com.garnotra.ehomeharbin.ui.mbutler.entrance.bledoor.EntranceBLeUtil;
import com.garnotra.ehomeharbin.ui.product.ttlock.m.BleSession;
import com.garnotra.ehomeharbin.ui.product.ttlock.m.Key;
import com.garnotra.ehomeharbin.ui.product.ttlock.support.enumtype.Operation;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.rong.imkit.RongIM;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * The application's real body, started by Tinker's application class (MyApplication in the
 * manifest): sets up storage, logging, Realm, push, IM, WeChat, Bluetooth and the TTLock SDK,
 * keeps the open activities, and holds the lock state the lock screens share.
 */
public class MyApplicationLike extends DefaultApplicationLike {
    /**
     * Set in onCreate right after super; getInstance returns null before that.
     */
    private static MyApplicationLike instance;

    public static Key curKey;
    public static BleSession mBleSession;
    public static TTLockAPI mTTLockAPI;
    public static IWXAPI wxapi;

    /**
     * Assigned before mTTLockAPI is built, so it is already set when a lock callback reads it
     * through this object.
     */
    public KjxRepo mKjxRepo;

    /**
     * Kept in creation order; the lifecycle callbacks that change it arrive on the main thread.
     */
    private static final List<Activity> activities = new LinkedList<>();

    public MyApplicationLike(Application application, int tinkerFlags, boolean tinkerLoadVerifyFlag,
                             long applicationStartElapsedTime, long applicationStartMillisTime, Intent tinkerResultIntent) {
        super(application, tinkerFlags, tinkerLoadVerifyFlag, applicationStartElapsedTime, applicationStartMillisTime, tinkerResultIntent);
    }

    public static MyApplicationLike getInstance() {
        return instance;
    }

    public static Context getContext() {
        return instance.getApplication();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        Application app = getApplication();
        // Initialised before anything else because TTLockCallbackHandler reads the access token
        // from Hawk when an administrator is added.
        Hawk.init(app).build();
        Logger.addLogAdapter(new AndroidLogAdapter());

        Realm.init(app);
        // Version and migration both come from RealmVersionUpgradeSetting, so raising its version
        // makes Realm call its migrate for default files stored at an older version.
        Realm.setDefaultConfiguration(new RealmConfiguration.Builder()
                .schemaVersion(RealmVersionUpgradeSetting.version)
                .migration(new RealmVersionUpgradeSetting())
                .build());

        JPushInterface.init(app);

        RongIM.init(app);
        ImStateManager.init(app);

        wxapi = WXAPIFactory.createWXAPI(app, "YOUR_WECHAT_APP_ID", true);
        wxapi.registerApp("YOUR_WECHAT_APP_ID");

        mKjxRepo = Injection.provideKjxRepo();
        mTTLockAPI = new TTLockAPI(app, new TTLockCallbackHandler(this));
        SmartLock.init(app);
        EntranceBLeUtil.INSTANCE.init(app);
        // The session starts as UNLOCK, so the first scan that finds curKey's lock connects to it
        // through FoundLockConnectAction.
        mBleSession = BleSession.getInstance(Operation.UNLOCK, null);

        // Application.onCreate runs before any activity is created, so registering last still
        // records every activity.
        app.registerActivityLifecycleCallbacks(new ActivityList());
    }

    /**
     * Sends one command to the home hub: the hub library's SocketService, while bound, takes it
     * off the event bus and writes it to its socket.
     */
    public void sendData(String data) {
        // Fire-and-forget: if no SocketService is bound to take the event, nothing reaches the hub
        // and the caller is not told.
        EventBus.getDefault().post(new SocketRequestEvent(data));
    }

    public static void finishAll() {
        // Loops over a copy because onActivityDestroyed removes entries from the same list.
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
        // Cleared at once, so the list is empty before the destroy callbacks arrive; their later
        // removes find nothing.
        activities.clear();
    }

    /**
     * Broadcasts a TTLock event (found, connected, disconnected) to the lock screens.
     */
    public void broadcastUpdate(String action, String key, Parcelable value) {
        // The intent carries only the action, so any receiver registered for that action gets the
        // device under the given key.
        Intent intent = new Intent(action);
        intent.putExtra(key, value);
        getApplication().sendBroadcast(intent);
    }

    /**
     * Keeps the open activities so finishAll can close them.
     */
    private static class ActivityList implements Application.ActivityLifecycleCallbacks {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            // An activity recreated after a configuration change is removed on destroy and added
            // again here, so it appears once.
            activities.add(activity);
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            activities.remove(activity);
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }
    }
}
