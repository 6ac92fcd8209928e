package com.melsatra.push;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;

import com.melsatra.configuration.DongConfiguration;
import com.melsatra.dongsdk.PushInfo;
import com.melsatra.dongsdk.PushMsgBean;
import com.melsatra.jnisdk.InfoPush;
import com.gViewerX.util.LogUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Starts the push services the app chose, collects their registrations for the platform, and turns
 * what the push receivers get into a PushMsgBean that it broadcasts to the app's own package.
 */
public class DongPushMsgManager {
	/** Broadcast to the app with the PushMsgBean in EXTRA_PUSH_MSG. */
	public static final String ACTION_PUSH_MESSAGE = "com.melsatra.push.PUSH_MESSAGE";
	public static final String EXTRA_PUSH_MSG = "push_msg";

	/** pushOS of each service, as the receivers set it in their InfoPush */
	private static final int PUSH_OS_JG = 7;
	private static final int PUSH_OS_XM = 8;
	private static final int PUSH_OS_HW = 9;
	private static final int PUSH_OS_MZ = 10;

	private static DongPushMsgManager mInstance;
	private Context mContext;
	/** The services started, in the order they were started */
	private final Set<Integer> mPushOSList = new LinkedHashSet<Integer>();

	private DongPushMsgManager() {
	}

	public static synchronized DongPushMsgManager getInstance() {
		if (mInstance == null) {
			mInstance = new DongPushMsgManager();
		}
		return mInstance;
	}

	public void init(Context context) {
		mContext = context.getApplicationContext();
	}

	/** The 个推 and 百度 push clients are not part of this app: nothing is started for them. */
	public void initializeGTPush(Context context) {
		LogUtils.i("DongPushMsgManager.clazz--->>>initializeGTPush no getui client in this app");
	}

	public void initializeBDPush(Context context, String apiKey) {
		LogUtils.i("DongPushMsgManager.clazz--->>>initializeBDPush no baidu client in this app, apiKey:" + apiKey);
	}

	/** JPush answers with its registration ID through JGPushMsgReceiver. */
	public void initializeJGPush(Context context) {
		init(context);
		JPushInterface.init(context);
		mPushOSList.add(PUSH_OS_JG);
	}

	/** The vendor services deliver their token to HWPushMsgReceiver, XMPushMsgReceiver and MZPushMsgReceiver. */
	public void initializeHWPush(Context context) {
		init(context);
		mPushOSList.add(PUSH_OS_HW);
	}

	public void initializeXMPush(Context context, String appId, String appKey) {
		init(context);
		LogUtils.i("DongPushMsgManager.clazz--->>>initializeXMPush appId:" + appId);
		mPushOSList.add(PUSH_OS_XM);
	}

	public void initializeMZPush(Context context, String appId, String appKey) {
		init(context);
		LogUtils.i("DongPushMsgManager.clazz--->>>initializeMZPush appId:" + appId);
		mPushOSList.add(PUSH_OS_MZ);
	}

	/**
	 * The registration of each started service: the receiver's InfoPush, else one made from the
	 * token it saved earlier; a service with neither is left out.
	 */
	public List<InfoPush> getPushInfoList() {
		List<InfoPush> list = new ArrayList<InfoPush>();
		for (int pushOS : mPushOSList) {
			InfoPush push = null;
			String key = null;
			switch (pushOS) {
			case PUSH_OS_JG:
				push = JGPushMsgReceiver.mJiGuangInfoPush;
				key = DongConfiguration.SP_JG_REG_ID_KEY;
				break;
			case PUSH_OS_XM:
				push = XMPushMsgReceiver.mXiaoMiInfoPush;
				key = DongConfiguration.SP_XM_REG_ID_KEY;
				break;
			case PUSH_OS_HW:
				push = HWPushMsgReceiver.mHuaWeiInfoPush;
				key = DongConfiguration.SP_HW_TOKEN_KEY;
				break;
			case PUSH_OS_MZ:
				push = MZPushMsgReceiver.mMeiZuInfoPush;
				key = DongConfiguration.SP_MZ_TOKEN_KEY;
				break;
			}
			if (push == null && mContext != null) {
				SharedPreferences share = mContext.getSharedPreferences(DongConfiguration.SP_DONG_PUSH_TOKEN_NAME, 0);
				String token = share.getString(key, "");
				if (!TextUtils.isEmpty(token)) {
					push = new InfoPush(0, pushOS, PushInfo.getLanguageType(), token);
				}
			}
			if (push != null) {
				list.add(push);
			}
		}
		return list;
	}

	/**
	 * 透传消息: the platform sends {"message":..,"pushTime":..}; any other text is the message
	 * itself, pushed now.
	 */
	public static void pushMessageChange(Context context, String message) {
		PushMsgBean pushMsgBean;
		try {
			JSONObject json = new JSONObject(message);
			pushMsgBean = new PushMsgBean(json.optString("message"),
					json.optString("pushTime", String.valueOf(System.currentTimeMillis())));
		} catch (JSONException e) {
			pushMsgBean = new PushMsgBean(message, String.valueOf(System.currentTimeMillis()));
		}
		sendPushMsg(context, pushMsgBean);
	}

	/** 通知消息: the notification's text, at the time it arrived */
	public static void pushNotifyMessage(Context context, String title, String content) {
		LogUtils.i("DongPushMsgManager.clazz--->>>pushNotifyMessage title:" + title + ",content:" + content);
		sendPushMsg(context, new PushMsgBean(content, String.valueOf(System.currentTimeMillis())));
	}

	private static void sendPushMsg(Context context, PushMsgBean pushMsgBean) {
		LogUtils.i("DongPushMsgManager.clazz--->>>sendPushMsg " + pushMsgBean);
		Intent intent = new Intent(ACTION_PUSH_MESSAGE);
		intent.setPackage(context.getPackageName());
		intent.putExtra(EXTRA_PUSH_MSG, pushMsgBean);
		context.sendBroadcast(intent);
	}
}
