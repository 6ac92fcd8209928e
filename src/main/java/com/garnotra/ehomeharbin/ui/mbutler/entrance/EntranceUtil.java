/*
 * Static helpers wrap DongSDK and DongSDKProxy for the door intercom: SDK start-up and shutdown,
 * login, callback registration, turning SDK error codes into toast text, and posting the app's
 * system notification. The account callback factories store the calling device in the shared
 * DongConfiguration.mDeviceInfo and then open EntranceVideoActivity, which reads that field back
 * to start playback. The notification helpers post only while the app is in the background. They
 * all use one notification id, so a new message replaces the previous one and cancelNotification
 * removes it.
 */
package com.garnotra.ehomeharbin.ui.mbutler.entrance;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;
import android.view.View;

import com.melsatra.configuration.DongConfiguration;
import com.melsatra.dongsdk.AbstractDongCallbackProxy;
import com.melsatra.dongsdk.DeviceInfo;
import com.melsatra.dongsdk.DongCallback;
import com.melsatra.dongsdk.DongSDK;
import com.melsatra.dongsdk.DongSDKProxy;
import com.melsatra.dongsdk.PushMsgBean;
import com.melsatra.jnisdk.InfoUser;
import com.orhanobut.logger.Logger;
import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.support.util.AppUtil;
import com.garnotra.ehomeharbin.support.util.TimeUtil;
import com.garnotra.ehomeharbin.support.util.ToastUtil;
import com.garnotra.ehomeharbin.ui.main.MainActivity;

import java.util.ArrayList;

public class EntranceUtil {

    /**
     * Single id for every notification posted here, so only the latest message is ever visible and
     * cancelNotification clears exactly that one.
     */
    private static final int noId = 100;
    /**
     * Looked up again from the Context before each use, so no call depends on an earlier one
     * having set it.
     */
    private static NotificationManager mNotifyMgr;

    /**
     * Only result 0 goes on to initializePush, so push is set up only after a successful init.
     * Results 1 and 2 are just logged, and any other value is ignored.
     */
    public static void initDongSDK(Context context) {
        int result = DongSDK.initDongSDK(context);
        switch (result) {
            case 0:
                Logger.e("初始化SDK-成功");
                initializePush(context);
                break;
            case 1:
                Logger.e("初始化SDK-解析出错");
                break;
            case 2:
                Logger.e("初始化SDK-AppId不匹配");
                break;
            default:
                break;
        }
    }


    public static void finishDongSDK() {
        DongSDK.finishDongSDK();
    }

    public static void loginOut() {
        DongSDKProxy.loginOut();
    }

    /**
     * A result of 0 is logged as the login command being sent and anything else as a failure;
     * nothing else depends on the value.
     */
    public static void login(String name, String pwd) {
        int result = DongSDKProxy.login(name, pwd);
        Logger.e((0 == result) ? "登陆指令发送成功" : "登陆指令发送失败");
    }

    public static void initializePush(Context context) {
        DongSDK.initializePush(context, 5);
    }

    /**
     * Initialises the account with the callback only when the SDK reports it is not yet
     * initialised. If it already is, the callback is neither initialised nor registered here.
     */
    public static void initCompleteDongAccount(DongCallback.DongAccountCallback callback) {
        boolean initDongAccount = DongSDKProxy.initCompleteDongAccount();
        if (!initDongAccount) {
            DongSDKProxy.initDongAccount(callback);
        }
    }

    /**
     * Registers on the LAN account list when LAN account init is complete, otherwise on the
     * regular list. unRegisterVideoCallback checks the same flag to decide where to remove the
     * callback from.
     */
    public static void initCompleteDongAccountLan(AbstractDongCallbackProxy.DongAccountCallbackImp impl) {
        boolean initDongAccountLan = DongSDKProxy.initCompleteDongAccountLan();
        if (initDongAccountLan) {
            DongSDKProxy.registerAccountLanCallback(impl);
        } else {
            DongSDKProxy.registerAccountCallback(impl);
        }
    }

    /**
     * The first call initialises the device layer with the callback, and later calls only register
     * it. initCompleteDongDeviceSetting follows the same pattern.
     */
    public static void initCompleteDongDevice(AbstractDongCallbackProxy.DongDeviceCallbackImp callback) {
        boolean initCompleteDongDevice = DongSDKProxy.initCompleteDongDevice();
        if (!initCompleteDongDevice) {
            DongSDKProxy.initDongDevice(callback);
        } else {
            DongSDKProxy.registerDongDeviceCallback(callback);
        }
    }

    public static void initCompleteDongDeviceSetting(AbstractDongCallbackProxy.DongDeviceSettingCallbackImp callback) {
        boolean completeDongDeviceSetting = DongSDKProxy.initCompleteDongDeviceSetting();
        if (!completeDongDeviceSetting) {
            DongSDKProxy.initDongDeviceSetting(callback);
        } else {
            DongSDKProxy.registerDongDeviceSettingCallback(callback);
        }
    }

    public static void registerAccountCallback(AbstractDongCallbackProxy.DongAccountCallbackImp impl) {
        DongSDKProxy.registerAccountCallback(impl);
    }

    public static void unRegisterAccountCallback(AbstractDongCallbackProxy.DongAccountCallbackImp impl) {
        DongSDKProxy.unRegisterAccountCallback(impl);
    }

    /**
     * Undoes the registrations made by EntranceVideoActivity.videoPlay through the three
     * initComplete helpers. The account callback is removed from the LAN or regular list according
     * to the same flag initCompleteDongAccountLan used.
     */
    public static void unRegisterVideoCallback(AbstractDongCallbackProxy.DongAccountCallbackImp mAccountCallBackImpl, AbstractDongCallbackProxy.DongDeviceCallbackImp mDeviceCallBackImpl, AbstractDongCallbackProxy.DongDeviceSettingCallbackImp mDeviceSettingCallBackImpl) {
        boolean initDongAccountLan = DongSDKProxy.initCompleteDongAccountLan();
        if (initDongAccountLan) {
            DongSDKProxy.unRegisterAccountLanCallback(mAccountCallBackImpl);
        } else {
            DongSDKProxy.unRegisterAccountCallback(mAccountCallBackImpl);
        }
        DongSDKProxy.unRegisterDongDeviceCallback(mDeviceCallBackImpl);
        DongSDKProxy.unRegisterDongDeviceSettingCallback(mDeviceSettingCallBackImpl);
    }

    /**
     * Account callback for the login flow. onAuthenticate stores the user in the shared
     * DongConfiguration.mUserInfo before requesting push info. onUserError shows the mapped error,
     * re-initialises the SDK and calls listener.onClick with a null view, so the listener must not
     * use its argument.
     */
    public static AbstractDongCallbackProxy.DongAccountCallbackImp getLoginDongAccountProxy(Context context, View.OnClickListener listener) {
        return new AbstractDongCallbackProxy.DongAccountCallbackImp() {
            @Override
            public int onAuthenticate(InfoUser tInfo) {
                Logger.e("登陆成功");
                DongConfiguration.mUserInfo = tInfo;
                Logger.e(tInfo.toString());
                DongSDKProxy.requestSetPushInfo(1);
                return 0;
            }

            @Override
            public int onUserError(int nErrNo) {
                Logger.e("onUserError");

                EntranceUtil.toastErrorMessage(nErrNo);
                DongSDK.reInitDongSDK();
                listener.onClick(null);
                return 0;
            }

            @Override
            public int onCall(ArrayList<DeviceInfo> deviceInfoArray) {
                Logger.i("门禁个数" + deviceInfoArray.size());

                if (!deviceInfoArray.isEmpty()) {
                    //视屏聊天
                    if (!AppUtil.isApplicationBackground(context)) {
                        // Only the first calling device is used, and only while the app is in the
                        // foreground; an empty list does nothing. The device is handed to
                        // EntranceVideoActivity through DongConfiguration.mDeviceInfo.
                        DeviceInfo deviceInfo = deviceInfoArray.get(0);
                        DongConfiguration.mDeviceInfo = deviceInfo;
                        Logger.e("呼叫门禁信息：" + deviceInfo.toString());
                        context.startActivity(new Intent(context, EntranceVideoActivity.class));
                    }
                }
                return 0;
            }
        };
    }

    /**
     * Account callback for the device list screen. onNewListInfo asks the list activity to reload
     * and is skipped when that activity is null. Unlike the login proxy, onCall opens the video
     * screen without checking whether the app is in the background.
     */
    public static AbstractDongCallbackProxy.DongAccountCallbackImp getDeiveListProxy(Context context, EntranceListActivity entranceListActivity) {
        return new AbstractDongCallbackProxy.DongAccountCallbackImp() {
            @Override
            public int onAuthenticate(InfoUser tInfo) {
                return 0;
            }

            @Override
            public int onUserError(int nErrNo) {
                return 0;
            }

            @Override
            public int onNewListInfo() {
                if (entranceListActivity != null) {
                    entranceListActivity.getEntrance();
                }
                return 0;
            }

            @Override
            public int onCall(ArrayList<DeviceInfo> deviceInfoArray) {
                Logger.i("门禁个数" + deviceInfoArray.size());
                if (!deviceInfoArray.isEmpty()) {
                    //视屏聊天
                    DeviceInfo deviceInfo = deviceInfoArray.get(0);
                    DongConfiguration.mDeviceInfo = deviceInfo;
                    Logger.e("呼叫门禁信息：" + deviceInfo.toString());
                    context.startActivity(new Intent(context, EntranceVideoActivity.class));

                }
                return 0;
            }
        };
    }


    /**
     * Codes with no entry in getErrorMessage give an empty message, which is logged but not
     * toasted. For example, 10002 shows the platform-connection text while 9999 shows nothing.
     */
    public static void toastErrorMessage(int nErrNo) {
        String message = getErrorMessage(nErrNo);
        Logger.e(message);
        if (!TextUtils.isEmpty(message)) {
            ToastUtil.INSTANCE.toast(message);
        }
    }

    /**
     * 根据错误码，获取错误信息
     */
    private static String getErrorMessage(int nErrNo) {
        String message = "";
        switch (nErrNo) {
            case 1:
                message = "没有播放权限";
                break;
            case 2:
                message = "对方已挂断";
                break;
            case 3:
                message = "设备占线，无法播放";
                break;
            case 4:
                message = "音频播放已被其他用户占用";
                break;
            case 5:
                message = "音频当前正常播放";
                break;
            case 10002:
                message = "平台连接失败";
                break;
            case 10003:
                message = "设备连接失败";
                break;
            // Username and password errors each have two codes that share one message; for
            // example, 20003 and 40003 both give the invalid-password text.
            case 20002:
            case 40002:
                message = "无效的用户名";
                break;
            case 20003:
            case 40003:
                message = "无效的密码";
                break;
            case 20005:
                message = "服务器忙";
                break;
            case 20006:
                message = "数据库服务器出错";
                break;
            case 20007:
                message = "平台登录失败";
                break;
            case 21001:
                message = "平台连接断开";
                break;
            case 30002:
                message = "设备连接断开";
                break;
            default:
                break;
        }
        return message;
    }

    /**
     * 取消通知
     */
    public static void cancelNotification(Context context) {
        mNotifyMgr = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        mNotifyMgr.cancel(noId);
    }

    /**
     * A null bean or a foreground app posts nothing. Otherwise the bean's push time string is
     * converted with TimeUtil.timeStrToSecond and used as the notification timestamp.
     */
    public static void showNotification(Context mContext, PushMsgBean pushMsgBean) {
        if (pushMsgBean != null) {
            if (AppUtil.isApplicationBackground(mContext)) {
                showNotificationMsg(mContext, mContext.getResources().getString(R.string.app_name), pushMsgBean.getMessage(), TimeUtil.timeStrToSecond(pushMsgBean.getPushTime()));
            }
        }
    }

    /**
     * 显示推送消息
     */
    public static void ryShowNotification(Context mContext, String title, String message, String time) {
        // Uses the same background gating as the PushMsgBean overload but takes a caller-supplied
        // title. A null message posts nothing, while an empty one is still posted.
        if (message != null) {
            if (AppUtil.isApplicationBackground(mContext)) {
                showNotificationMsg(mContext, title, message, TimeUtil.timeStrToSecond(time));
            }
        }
    }

    public static void showNotification(Context mContext, String msg) {
        if (AppUtil.isApplicationBackground(mContext)) {
            long timeInMillis = System.currentTimeMillis();
            showNotificationMsg(mContext, mContext.getResources().getString(R.string.app_name), msg, timeInMillis);
        }
    }

    /**
     * 显示系统通知栏
     */
    private static void showNotificationMsg(Context mContext, String title, String msg, long time) {
        mNotifyMgr = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);

        //点击通知后，主要是打开app动作是什么
        Intent i = new Intent(mContext, MainActivity.class);
        // If MainActivity is already on the back stack, CLEAR_TOP drops the activities above it
        // and SINGLE_TOP delivers the intent to that instance instead of creating another.
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        i.addCategory(Intent.CATEGORY_LAUNCHER);
        // Request code 0 with FLAG_UPDATE_CURRENT makes every notification share one PendingIntent
        // whose contents are replaced, matching the single notification id.
        PendingIntent contentIntent = PendingIntent.getActivity(mContext, 0, i, PendingIntent.FLAG_UPDATE_CURRENT);

        // With setOnlyAlertOnce(false), each repost under the same id plays sound and vibrates
        // again. Auto-cancel removes the notification when it is tapped.
        Notification notification = new NotificationCompat.Builder(mContext)
                .setSmallIcon(R.drawable.logo_notification)
                .setContentTitle(title)
                .setContentText(msg)
                .setWhen(time)
                .setDefaults(Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE)
                .setOnlyAlertOnce(false)
                .setAutoCancel(true)
                .setContentIntent(contentIntent)
                .build();
        mNotifyMgr.notify(noId, notification);
    }
}
