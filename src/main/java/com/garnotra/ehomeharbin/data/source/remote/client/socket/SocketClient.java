/*
 * Keeps one socket.io connection per app process for the logged-in user, turns each event the
 * server pushes into an event object and republishes it on RxBus, and opens warning, doorbell or
 * logout screens or notifications where an event calls for it. getInstance() builds the instance
 * lazily, and the private constructor starts an asynchronous connect whose callback stores the
 * client and registers every listener, so mSocketIOClient stays null until that callback runs.
 * sendMsg() goes through reconnect() before every emit, and destory() disconnects and drops the
 * singleton so the next getInstance() connects again. Alarm handling keeps its popup state in Hawk
 * under hawk_warn_is_exists, hawk_doorbell_is_exists, hawk_is_exist_unread_warn and
 * hawk_last_warn_window.
 */
package com.garnotra.ehomeharbin.data.source.remote.client.socket;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;
import android.widget.RemoteViews;

import com.google.gson.Gson;
import com.koushikdutta.async.http.AsyncHttpClient;
import com.koushikdutta.async.http.socketio.Acknowledge;
import com.koushikdutta.async.http.socketio.DisconnectCallback;
import com.koushikdutta.async.http.socketio.EventCallback;
import com.koushikdutta.async.http.socketio.SocketIOClient;
import com.orhanobut.hawk.Hawk;
import com.orhanobut.logger.Logger;
import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.app.MyApplicationLike;
import com.garnotra.ehomeharbin.data.Injection;
import com.garnotra.ehomeharbin.data.repo.UserRepo;
import com.garnotra.ehomeharbin.data.source.remote.CommunityRemoteDataSource;
import com.garnotra.ehomeharbin.support.rxbus.RxBus;
import com.garnotra.ehomeharbin.support.rxbus.event.AlarmEvent;
import com.garnotra.ehomeharbin.support.rxbus.event.ApconfigEvent;
import com.garnotra.ehomeharbin.support.rxbus.event.ControlEvent;
import com.garnotra.ehomeharbin.support.rxbus.event.EnvEvent;
import com.garnotra.ehomeharbin.support.rxbus.event.ErrorStateEvent;
import com.garnotra.ehomeharbin.support.rxbus.event.FirmwareEvent;
import com.garnotra.ehomeharbin.support.rxbus.event.ForceLogoutEvent;
import com.garnotra.ehomeharbin.support.rxbus.event.ModeControlEvent;
import com.garnotra.ehomeharbin.support.rxbus.event.OnlineStateEvent;
import com.garnotra.ehomeharbin.support.rxbus.event.SearchActuatorEvent;
import com.garnotra.ehomeharbin.support.rxbus.event.SecurityControlEvent;
import com.garnotra.ehomeharbin.support.rxbus.event.SettingFileEvent;
import com.garnotra.ehomeharbin.support.rxbus.event.SmartConfigEvent;
import com.garnotra.ehomeharbin.support.rxbus.event.TCEvent;
import com.garnotra.ehomeharbin.support.util.AppUtil;
import com.garnotra.ehomeharbin.support.util.NetUtil;
import com.garnotra.ehomeharbin.support.util.TimeUtil;
import com.garnotra.ehomeharbin.support.util.ToastUtil;
import com.garnotra.ehomeharbin.ui.control.camera.common.AudioPlayUtil;
import com.garnotra.ehomeharbin.ui.control.doorbell.DoorBellTriggerActivity;
import com.garnotra.ehomeharbin.ui.control.message.MessageActivity;
import com.garnotra.ehomeharbin.ui.device.warn.DeviceLockWarnActivity;
import com.garnotra.ehomeharbin.ui.device.warn.DeviceNewWarnActivity;
import com.garnotra.ehomeharbin.ui.device.warn.DeviceWarnActivity;
import com.garnotra.ehomeharbin.ui.user.LogoutActivity;

import java.util.Arrays;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Apart from the static singleton, all state lives on the instance, so destory() followed by
 * getInstance() starts from a fresh connection and reads the socket URL and uid again.
 */
public class SocketClient {


    /**
     * Assigned only inside the connect callback, and set back to null by destory() and by a forced
     * logout; while it is null, reconnect() and sendMsg() return false.
     */
    private SocketIOClient mSocketIOClient;

    //存单例模式的实例
    private static SocketClient INSTANCE = null;

    private String boxsn;
    /**
     * Field initializers run before the constructor body, so userRepo is ready when the
     * constructor reads the socket URL and uid from it.
     */
    UserRepo userRepo = Injection.provideUserRepo();


    /**
     * The first call, or the first after destory(), runs the constructor and so starts a new
     * connection attempt; later calls return the same object without touching the network.
     */
    public static SocketClient getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new SocketClient();
        }
        return INSTANCE;
    }

    /**
     * Disconnects only if a client was stored, then clears both the client and the singleton
     * reference.
     */
    public void destory() {
        if (mSocketIOClient != null) {
            mSocketIOClient.disconnect();
        }
        mSocketIOClient = null;
        INSTANCE = null;
    }


    /**
     * An empty socket URL leaves this instance with no client and no audio player, yet
     * getInstance() still stores it as the singleton, so nothing connects until destory() clears
     * it.
     */
    private SocketClient() {
        if (TextUtils.isEmpty(userRepo.getUserInfo().getSocketurl()))
            return;

        mAudioPlayUtil = AudioPlayUtil.getInstance(MyApplicationLike.getContext());
        // The query carries client type MB, the user id and this device's IMEI as token; for uid
        // 42 it reads <socketurl>?type=MB&uid=42&token=<IMEI>. The pubDisconnect handler compares
        // against this same IMEI, and the log line below omits the token part.
        String url = userRepo.getUserInfo().getSocketurl() + "?type=MB&uid=" + userRepo.getUid() + "&token=" + AppUtil.getIMEI();
        Logger.e("连接地址：" + userRepo.getUserInfo().getSocketurl() + "?type=MB&uid=" + userRepo.getUid());

        // connect() returns at once and runs this lambda later, so the constructor finishes with
        // mSocketIOClient still null. The client is stored even when ex is set, but listeners are
        // registered only on a connection without an error.
        SocketIOClient.connect(AsyncHttpClient.getDefaultInstance(), url, (ex, socketIOClient) -> {
            if (socketIOClient != null) {
                mSocketIOClient = socketIOClient;
                if (ex != null) {
                    Logger.d("Socket连接失败");
                    ex.printStackTrace();
                } else {
                    Logger.d("Socket连接成功");
                    if (mSocketIOClient != null) {
                        //断开回调
                        mSocketIOClient.setDisconnectCallback(new DisconnectCallback() {
                            @Override
                            public void onDisconnect(Exception e) {
                                if (e != null) {
                                    Logger.d("连接中断:%s", Arrays.toString(e.getStackTrace()));
                                    // The client reconnects by itself with its listeners, and
                                    // SocketService keeps sending through this instance, so the
                                    // singleton stays and the next getInstance() opens no
                                    // second connection.
                                }
                            }
                        });
                        // The error, reconnect and exception callbacks only log; they change no
                        // state in this class.
                        mSocketIOClient.setErrorCallback(error -> Logger.d("连接错误：%s", error));
                        mSocketIOClient.setReconnectCallback(() -> Logger.d("重新连接"));
                        mSocketIOClient.setExceptionCallback(e -> Logger.d("连接异常:%s", e.toString()));
                        // Forced logout pushed by the server; the first element of the payload
                        // array is parsed into ForceLogoutEvent.
                        mSocketIOClient.addListener("pubDisconnect", new EventCallback() {
                            @Override
                            public void onEvent(JSONArray argument, Acknowledge acknowledge) {
                                Logger.e("被迫下线，%s,本机IMEI:%s", argument, AppUtil.getIMEI());
                                try {
                                    String resultstr = argument.get(0).toString();
                                    Gson gson = new Gson();
                                    ForceLogoutEvent forceLogoutEvent = gson.fromJson(resultstr, ForceLogoutEvent.class);

                                    // Logout happens only when the event names a token and it
                                    // differs from the IMEI this device sent in the URL; an empty
                                    // token, or one equal to AppUtil.getIMEI(), leaves the session
                                    // alone.
                                    if (!TextUtils.isEmpty(forceLogoutEvent.getToken()) &&
                                            !TextUtils.equals(AppUtil.getIMEI(), forceLogoutEvent.getToken())) {
                                        Intent intent = new Intent(MyApplicationLike.getContext(), LogoutActivity.class);
                                        // The application context has no task of its own, so
                                        // starting an activity from it needs
                                        // FLAG_ACTIVITY_NEW_TASK; the same holds for every
                                        // startActivity call in this class.
                                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        MyApplicationLike.getContext().startActivity(intent);
                                        CommunityRemoteDataSource.getInstance().close();
                                        // Clearing the field makes reconnect() and sendMsg()
                                        // return false from now on, while INSTANCE still points at
                                        // this object, so getInstance() keeps returning it.
                                        mSocketIOClient = null;
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                        //alarm触发事件
                        mSocketIOClient.addListener("pubAlarmChange", new EventCallback() {
                            @Override
                            public void onEvent(JSONArray argument, Acknowledge acknowledge) {
                                Logger.d("报警消息，%s", argument);
                                try {
                                    if (Injection.provideUserRepo().isLogin()) {
                                        String resultstr = argument.get(0).toString();
                                        Gson gson = new Gson();
                                        AlarmEvent alarmEvent = gson.fromJson(resultstr, AlarmEvent.class);
                                        userRepo.getHouseCreateUserid();

                                        // Events of type 15 with state "2" take the doorbell path
                                        // and return before the RxBus post, so subscribers never
                                        // receive them. startDoorActivity() handles the locked and
                                        // background cases; only in the foreground does the code
                                        // below open the doorbell screen itself.
                                        if (alarmEvent.getType() == 15 && "2".equals(alarmEvent.getState())) {
                                            // 锁屏时直接弹出门铃界面，后台时推送通知；前台时才在这里弹窗
                                            if (!startDoorActivity(alarmEvent)) {
                                                // hawk_doorbell_is_exists prevents stacking a second
                                                // doorbell screen; it is raised just below before
                                                // one opens, and this class never lowers it.
                                                if (Hawk.get("hawk_doorbell_is_exists", false)) {
                                                    Logger.d("门铃弹窗存在，刷新,%s", alarmEvent.getText());
                                                    return;
                                                }
                                                // Without a dbcode the doorbell screen would get no
                                                // user id extra, so such an event is dropped.
                                                if (TextUtils.isEmpty(alarmEvent.getDbcode())) {
                                                    return;
                                                }
                                                Hawk.put("hawk_doorbell_is_exists", true);
                                                jumpDoorBellTriggerActivity(alarmEvent);
                                            }
                                            return;
                                        } else if (Hawk.get("hawk_doorbell_is_exists", false)) {
                                            Logger.d("门铃弹窗存在，刷新,%s", alarmEvent.getText());
                                            return;
                                        }

                                        /**
                                         * 上次弹出报警的窗口时间
                                         */
                                        long lastWarnWindow = Hawk.get("hawk_last_warn_window", -1L);
                                        long currentTime = System.currentTimeMillis();
                                        // With a warning screen already shown, the new alarm goes
                                        // straight to startAlarmActivity() and is also marked
                                        // unread, so the time throttle does not apply.
                                        if (Hawk.get("hawk_warn_is_exists", false)) {
                                            //如果当前有弹出窗口
                                            Logger.d("弹窗存在，刷新,%s", alarmEvent.getText());
                                            Hawk.put("hawk_is_exist_unread_warn", true);
                                            startAlarmActivity(alarmEvent);
                                        } else {
                                            //如果15s内没有弹出过窗口
                                            if (((currentTime - lastWarnWindow) > 15000L)) {
                                                Logger.d("弹窗不存在，弹出窗体,%s", alarmEvent.getText());
                                                startAlarmActivity(alarmEvent);
                                            } else {
                                                Logger.d("弹窗不存在，30s内被过滤");
                                                Hawk.put("hawk_is_exist_unread_warn", true);
                                            }
                                        }

                                        // Reached by every non-doorbell alarm that got past the
                                        // doorbell-flag check, whether a popup opened or was
                                        // filtered.
                                        RxBus.getDefault().post(alarmEvent);
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                        //环境事件
                        mSocketIOClient.addListener("pubEvnChange", new EventCallback() {
                            @Override
                            public void onEvent(JSONArray argument, Acknowledge acknowledge) {
                                Logger.d("环境上报消息，%s", argument);
                                try {
                                    String resultstr = argument.get(0).toString();
                                    Gson gson = new Gson();
                                    EnvEvent envEvent = gson.fromJson(resultstr, EnvEvent.class);
                                    // The latest environment reading is cached in Hawk as well as
                                    // posted, so it can still be read after the event has passed.
                                    Hawk.put("hawk_home_env", envEvent);
                                    RxBus.getDefault().post(envEvent);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                        //情景模式控制
                        mSocketIOClient.addListener("pubModeChange", new EventCallback() {
                            @Override
                            public void onEvent(JSONArray argument, Acknowledge acknowledge) {
                                Logger.d("情景模式控制消息，%s", argument);
                                try {
                                    String resultstr = argument.get(0).toString();
                                    Gson gson = new Gson();
                                    ModeControlEvent modeControlEvent = gson.fromJson(resultstr, ModeControlEvent.class);
                                    RxBus.getDefault().post(modeControlEvent);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                        //中控设备异常状态变化消息
                        mSocketIOClient.addListener("pubErrorChange", new EventCallback() {
                            @Override
                            public void onEvent(JSONArray argument, Acknowledge acknowledge) {
                                Logger.d("设备异常提醒，%s", argument);
                                try {
                                    String resultstr = argument.get(0).toString();
                                    Gson gson = new Gson();
                                    ErrorStateEvent errorStateEvent = gson.fromJson(resultstr, ErrorStateEvent.class);
                                    // State 0 also shows a toast that the central controller is
                                    // offline; events of every state are posted.
                                    if (errorStateEvent.getState() == 0) {
                                        ToastUtil.INSTANCE.toast("中控设备已离线");
                                    }
                                    RxBus.getDefault().post(errorStateEvent);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                        //设备状态改变提醒（用于监测设备在线状态）
                        mSocketIOClient.addListener("pubOnlineChange", new EventCallback() {
                            @Override
                            public void onEvent(JSONArray argument, Acknowledge acknowledge) {
                                Logger.d("设备状态变化提醒，%s", argument);
                                try {
                                    String resultstr = argument.get(0).toString();
                                    Gson gson = new Gson();
                                    OnlineStateEvent onlineStateEvent = gson.fromJson(resultstr, OnlineStateEvent.class);
                                    //检查上次推送信息記錄，已决定是否推送
                                    if (Hawk.get(
                                            onlineStateEvent.getEqmnumber() + Injection.provideUserRepo().getUid(), 0L)
                                            < onlineStateEvent.getMsgid()) {
                                        Logger.e("~~~~~~~~" + onlineStateEvent.getMsgid());
                                        Hawk.put(onlineStateEvent.getEqmnumber() + Injection.provideUserRepo().getUid(), onlineStateEvent.getMsgid());
                                        RxBus.getDefault().post(onlineStateEvent);
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                        //更新配置文件消息
                        mSocketIOClient.addListener("pubInitChange", new EventCallback() {
                            @Override
                            public void onEvent(JSONArray argument, Acknowledge acknowledge) {
                                Logger.d("更新配置文件消息，%s", argument);
                                try {
                                    String resultstr = argument.get(0).toString();
                                    Gson gson = new Gson();
                                    SettingFileEvent settingFileEvent = gson.fromJson(resultstr, SettingFileEvent.class);
                                    // A state of 0 is swallowed; only non-zero states reach
                                    // subscribers.
                                    if (settingFileEvent.getState() != 0) {
                                        RxBus.getDefault().post(settingFileEvent);
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                        //安保模式
                        mSocketIOClient.addListener("pubSafeChange", new EventCallback() {
                            @Override
                            public void onEvent(JSONArray argument, Acknowledge acknowledge) {
                                Logger.d("安保模式消息，%s", argument);
                                try {
                                    String resultstr = argument.get(0).toString();
                                    Gson gson = new Gson();
                                    SecurityControlEvent securityControlEvent = gson.fromJson(resultstr, SecurityControlEvent.class);
                                    RxBus.getDefault().post(securityControlEvent);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                        //中控设备设置更新
                        mSocketIOClient.addListener("pubSettingChange", new EventCallback() {
                            @Override
                            public void onEvent(JSONArray argument, Acknowledge acknowledge) {
                                // Only logged; no event object is built or posted.
                                Logger.d("中控设备设置更新，%s", argument);

                            }
                        });
                        //插座监听
                        mSocketIOClient.addListener("pubRemregChange", new EventCallback() {
                            @Override
                            public void onEvent(JSONArray argument, Acknowledge acknowledge) {
                                Logger.d("收到插座监听消息，%s", argument);
                                try {
                                    String resultstr = argument.get(0).toString();
                                    Gson gson = new Gson();
                                    TCEvent tcEvent = gson.fromJson(resultstr, TCEvent.class);
                                    RxBus.getDefault().post(tcEvent);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                        //非wifi设备监听
                        mSocketIOClient.addListener("pubStateChange", new EventCallback() {
                            @Override
                            public void onEvent(JSONArray argument, Acknowledge acknowledge) {
                                Logger.d("非WIFI设备消息监听，%s", argument);
                                try {
                                    String resultstr = argument.get(0).toString();
                                    Gson gson = new Gson();
                                    ControlEvent controlEvent = gson.fromJson(resultstr, ControlEvent.class);
                                    RxBus.getDefault().post(controlEvent);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                        //固件升级
                        mSocketIOClient.addListener("pubFirmwareChange", new EventCallback() {
                            @Override
                            public void onEvent(JSONArray argument, Acknowledge acknowledge) {
                                Logger.d("固件升级，%s", argument);
                                try {
                                    String resultstr = argument.get(0).toString();
                                    Gson gson = new Gson();
                                    FirmwareEvent firmwareEvent = gson.fromJson(resultstr, FirmwareEvent.class);
                                    RxBus.getDefault().post(firmwareEvent);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                        //AP配置成功消息
                        Logger.d("监听apConfigResult");
                        mSocketIOClient.addListener("apConfigResult", new EventCallback() {
                            @Override
                            public void onEvent(JSONArray argument, Acknowledge acknowledge) {
                                Logger.d("AP配置成功消息，%s", argument);
                                try {
                                    String resultstr = argument.get(0).toString();
                                    Gson gson = new Gson();
                                    ApconfigEvent apconfigEvent = gson.fromJson(resultstr, ApconfigEvent.class);
                                    RxBus.getDefault().post(apconfigEvent);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                        //wifi配置
                        mSocketIOClient.addListener("pubSmartConfigChange", new EventCallback() {
                            @Override
                            public void onEvent(JSONArray argument, Acknowledge acknowledge) {
                                Logger.d("wifi配置预告指令，%s", argument);
                                try {
                                    String resultstr = argument.get(0).toString();
                                    Gson gson = new Gson();
                                    SmartConfigEvent smartConfigEvent = gson.fromJson(resultstr, SmartConfigEvent.class);
                                    RxBus.getDefault().post(smartConfigEvent);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                        //执行器搜索
                        mSocketIOClient.addListener("pubSearchConChange", (argument, acknowledge) -> {
                            try {
                                RxBus.getDefault().post(new Gson().fromJson(argument.get(0).toString(), SearchActuatorEvent.class));
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        });


                    }
                }
            }
        });
    }

    /**
     * Returns true when a client exists and the network is up, after asking the client to
     * reconnect; true means the request was issued, not that the link is already back. With no
     * network it shows a toast and returns false; with no client it only logs.
     */
    public boolean reconnect() {
        boolean tag = false;
        if (mSocketIOClient != null) {
            if (NetUtil.INSTANCE.isConnected()) {
                mSocketIOClient.reconnect();
                tag = true;
            } else {
                ToastUtil.INSTANCE.toast("请检查网络连接");
            }
        } else {
            Logger.d("重连中，但mSocketIOClient==null");
        }
        return tag;
    }

    /**
     * Every send first calls reconnect(), so each message also issues a reconnect request and is
     * emitted only when that returned true. Returns true once emit() has been called, and false
     * for no client, no network or a JSON error.
     */
    public boolean sendMsg(String eventType, HashMap<String, Object> eventData) {
        boolean tag = false;
        if (reconnect()) {
            try {
                // The "boxsn" entry must be a String or absent; its value is kept in the boxsn
                // field.
                boxsn = (String) eventData.get("boxsn");
                // Wraps the map in a one-element array, the same shape the listeners above read
                // with get(0): {boxsn=X1, cmd=1} becomes [{"boxsn":"X1","cmd":1}], with key order
                // following the HashMap.
                JSONArray jsonArray = new JSONArray("[" + new JSONObject(eventData).toString() + "]");
                Logger.d("jsonArray" + jsonArray);
                mSocketIOClient.emit(eventType, jsonArray);
                tag = true;
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return tag;
    }

    /**
     * Registers an extra listener on the live client; mSocketIOClient is used without a null
     * check, so this needs the connect callback to have stored it first.
     */
    public void addListener(String eventType, EventCallback eventCallback) {
        mSocketIOClient.addListener(eventType, eventCallback);
    }

    /**
     * Set in the constructor only when a socket URL exists; it loops the call sound for the
     * doorbell screen.
     */
    AudioPlayUtil mAudioPlayUtil;

    /**
     * Picks one of three outcomes by device state: locked opens DeviceLockWarnActivity, background
     * posts notification 2561 whose tap opens MessageActivity, and foreground opens
     * DeviceWarnActivity and raises hawk_warn_is_exists. It matches startAlarmActivity() except
     * for the foreground screen.
     */
    public void startWarnActivity(AlarmEvent alarmEvent) {
        Context context = MyApplicationLike.getContext();
        AppUtil.getCurrentActivity(context);
        if (AppUtil.isLocked(context)) {
            Intent intent = new Intent(context, DeviceLockWarnActivity.class);
            intent.putExtra("AlarmEvent", alarmEvent);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } else { // 如果程序没有锁屏, 则会有弹窗显示
            if (AppUtil.isBackground(context)) {   // 如果在后台，则显示通知
                NotificationManager notifyManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                // DEFAULT_ALL requests the default sound, vibration and lights for this
                // notification.
                NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context).setDefaults(Notification.DEFAULT_ALL);
                mBuilder.setSmallIcon(R.mipmap.login_logo);
                Notification notify1 = mBuilder.build();
                // 定义一个RemoteViews对象
                RemoteViews contentView = new RemoteViews(context.getPackageName(), R.layout.notification_alarminfo);
                contentView.setTextViewText(R.id.tv_message, alarmEvent.getText());
                contentView.setTextViewText(R.id.tv_time, TimeUtil.parseDate(System.currentTimeMillis(), "HH:mm"));
                // Setting contentView shows the custom layout with the alarm text and an HH:mm
                // time of arrival.
                notify1.contentView = contentView;
                // 点击后自动清除通知
                notify1.flags = Notification.FLAG_AUTO_CANCEL;

                Intent notificationIntent = new Intent(MyApplicationLike.getContext(), MessageActivity.class);
                notificationIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                PendingIntent contentPendingIntent = PendingIntent.getActivity(context,
                        2000, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
                notify1.contentIntent = contentPendingIntent;
                notifyManager.notify(2561, notify1);
            } else {
                Intent intent = new Intent(MyApplicationLike.getContext(), DeviceWarnActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("AlarmEvent", alarmEvent);
                // Only the foreground branch raises hawk_warn_is_exists; the locked screen and the
                // notification leave it unchanged, so later alarms still pass through the 15 s
                // throttle.
                Hawk.put("hawk_warn_is_exists", true);
                MyApplicationLike.getContext().startActivity(intent);
            }
        }
    }

    /**
     * Used by the pubAlarmChange listener, with the same three branches as startWarnActivity() but
     * DeviceNewWarnActivity in the foreground. While the warning flag is up the listener calls it
     * again, which starts that screen with the newer alarm.
     */
    public void startAlarmActivity(AlarmEvent alarmEvent) {
        Context context = MyApplicationLike.getContext();
        AppUtil.getCurrentActivity(context);
        if (AppUtil.isLocked(context)) {
            Intent intent = new Intent(context, DeviceLockWarnActivity.class);
            intent.putExtra("AlarmEvent", alarmEvent);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } else { // 如果程序没有锁屏, 则会有弹窗显示
            if (AppUtil.isBackground(context)) {   // 如果在后台，则显示通知
                NotificationManager notifyManager = (NotificationManager) context
                        .getSystemService(Context.NOTIFICATION_SERVICE);
                NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(
                        context).setDefaults(Notification.DEFAULT_ALL);
                mBuilder.setSmallIcon(R.mipmap.login_logo);
                Notification notify1 = mBuilder.build();
                // 定义一个RemoteViews对象
                RemoteViews contentView = new RemoteViews(
                        context.getPackageName(),
                        R.layout.notification_alarminfo);
                contentView.setTextViewText(R.id.tv_message, alarmEvent.getText());
                contentView.setTextViewText(R.id.tv_time, TimeUtil.parseDate(System.currentTimeMillis(), "HH:mm"));
                notify1.contentView = contentView;
                // 点击后自动清除通知
                notify1.flags = Notification.FLAG_AUTO_CANCEL;

                Intent notificationIntent = new Intent(MyApplicationLike.getContext(), MessageActivity.class);
                notificationIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                PendingIntent contentPendingIntent = PendingIntent.getActivity(context,
                        2000, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
                notify1.contentIntent = contentPendingIntent;
                notifyManager.notify(2561, notify1);
            } else {
                Intent intent = new Intent(MyApplicationLike.getContext(), DeviceNewWarnActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("AlarmEvent", alarmEvent);
                // Raising the flag here makes the listener route later alarms straight back into
                // this method without throttling.
                Hawk.put("hawk_warn_is_exists", true);
                MyApplicationLike.getContext().startActivity(intent);
            }
        }
    }

    /**
     * 锁屏时直接弹出门铃界面，后台时推送通知
     *
     * @return 已在锁屏或后台状态下处理时返回 true，前台时返回 false
     */
    public boolean startDoorActivity(AlarmEvent alarmEvent) {
        // Locked: plays the looping call sound and opens the doorbell screen directly. Background:
        // posts notification 2562 whose tap opens DoorBellTriggerActivity with the same extras,
        // with no sound loop and no doorbell flag. Foreground: does nothing and returns false,
        // leaving the choice to the caller.
        Context context = MyApplicationLike.getContext();
        AppUtil.getCurrentActivity(context);
        if (AppUtil.isLocked(context)) {
            jumpDoorBellTriggerActivity(alarmEvent);
            return true;
        } else {
            //如果是在后台
            if (AppUtil.isBackground(context)) {
                NotificationManager notifyManager = (NotificationManager) context
                        .getSystemService(Context.NOTIFICATION_SERVICE);
                NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(
                        context).setDefaults(Notification.DEFAULT_ALL);

                mBuilder.setSmallIcon(R.mipmap.login_logo);
                Notification notify1 = mBuilder.build();

                RemoteViews contentView = new RemoteViews(
                        context.getPackageName(),
                        R.layout.notification_alarminfo);

                contentView.setTextViewText(R.id.tv_message, alarmEvent.getText());
                contentView.setTextViewText(R.id.tv_time, TimeUtil.parseDate(System.currentTimeMillis(), "HH:mm"));
                notify1.contentView = contentView;
                // 点击后自动清除通知
                notify1.flags = Notification.FLAG_AUTO_CANCEL;

                Intent intent = new Intent(MyApplicationLike.getContext(), DoorBellTriggerActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("extra_doorbell_userid", alarmEvent.getDbcode());
                intent.putExtra("extra_doorbell_bid", alarmEvent.getBid());

                PendingIntent contentPendingIntent = PendingIntent.getActivity(context,
                        2000, intent, PendingIntent.FLAG_UPDATE_CURRENT);
                notify1.contentIntent = contentPendingIntent;
                // Id 2562 keeps doorbell notifications apart from alarm ones on 2561. The request
                // code equals the alarm one, but PendingIntents for different target activities
                // are distinct, so neither overwrites the other's extras, while a second doorbell
                // notification updates these extras through FLAG_UPDATE_CURRENT.
                notifyManager.notify(2562, notify1);
                return true;
            } else {
                return false;
            }
        }
    }


    /**
     * 跳转到门铃弹窗
     */
    private void jumpDoorBellTriggerActivity(AlarmEvent alarmEvent) {
        //启动来电提示音
        mAudioPlayUtil.playAudioFileWithLoop(AudioPlayUtil.CALL_SOUND);
        // The call sound starts looping before the screen opens and is not stopped anywhere in
        // this class; dbcode and bid travel as the two doorbell extras.
        Intent intent = new Intent(MyApplicationLike.getContext(), DoorBellTriggerActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("extra_doorbell_userid", alarmEvent.getDbcode());
        intent.putExtra("extra_doorbell_bid", alarmEvent.getBid());
        MyApplicationLike.getContext().startActivity(intent);
    }
}
