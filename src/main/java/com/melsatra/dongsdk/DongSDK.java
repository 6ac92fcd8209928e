/*
 * Static entry points that load the native library, start and finish the native client SDK, and
 * pick a push-notification service from manifest meta-data. initDongSDK reads DONG_APPID from
 * meta-data, then calls initSO, creates a LibUIInterface, runs mobClientSDKInitV2 and sets
 * NET_PLATFORM, in that order. The deprecated dongSdk_Init follows the same order with fixed
 * arguments. initializePush(Context,int) first tries the push type the caller asks for. When that
 * type's keys are missing, it falls back to GT push plus a service chosen by the device ROM checks
 * in AndtoidRomUtil.
 */
package com.melsatra.dongsdk;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;

import com.melsatra.jnisdk.InfoPush;
import com.melsatra.jnisdk.LibUIInterface;
import com.melsatra.jnisdk.MobClientSDK;
import com.melsatra.push.DongPushMsgManager;
import com.melsatra.push.JGPushMsgReceiver;
import com.melsatra.util.AndtoidRomUtil;
import com.gViewerX.util.LogUtils;

public class DongSDK extends MobClientSDK {
	public static final String DONG_APPID = "DONG_APPID";
	public static final int NET_PLATFORM = 1;
	public static final int NATIVE_PLATFORM = 2;
	/**
	 * Private, so the class is used only through its static methods.
	 */
	private DongSDK() {
	}
	
	@Deprecated
	public static boolean dongSdk_Init() {
		initSO();
		new LibUIInterface();
		// The fixed arguments are passed through as they stand; the platform is set afterwards
		// whatever the returned boolean says.
		boolean isSuccess = mobClientSDKInit("203.0.113.10", 0x06000001);
		mobClientSDKSetPlatform(NET_PLATFORM);
		return isSuccess;
	}
	
	public static int initDongSDK(Context context){
		// Stays empty when the manifest has no meta-data or the package lookup fails;
		// initialization continues with it either way.
		String AppId = "";
		try {
			ApplicationInfo appInfo = context.
					getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
			// Stays empty if the manifest has no meta-data block.
			if (appInfo.metaData != null) {
				AppId = appInfo.metaData.getString(DONG_APPID);
			}
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
			LogUtils.i("DongSDK.clazz--->>>initDongSDK exception appId:" + AppId);
		}
		initSO();
        new LibUIInterface();
        // The int status is logged and returned to the caller, and NET_PLATFORM is set even when
        // it reports failure.
        int isSuccess = mobClientSDKInitV2(AppId,context.getPackageName());
        LogUtils.i("DongSDK.clazz--->>>initDongSDK isSuccess:" + isSuccess);
        mobClientSDKSetPlatform(NET_PLATFORM);
        return isSuccess;
	}
	
	public static boolean reInitDongSDK(){
		return mobClientSDKReInit();
	}
	@Deprecated
	public static void dongSdk_Finish() {
		mobClientSDKFinish();
	}
	
	public static void finishDongSDK(){
		mobClientSDKFinish();
	}
	
	@Deprecated
	public static void dongSdk_SetAuxiliaryParam(String auxiliaryParam) {
		mobClientSDKSetAuxiliaryParam(auxiliaryParam);
	}
	
	public static void setDongSDKAuxiliaryParam(String auxiliaryParam) {
		mobClientSDKSetAuxiliaryParam(auxiliaryParam);
	}

	public static int getDeviceTypeBySN(String szSerialNo) {
		return mobGetDeviceTypeBySN(szSerialNo);
	}

	@Deprecated
	public static void initializePush(Context context){
		try {
			ApplicationInfo appInfo = context.getApplicationContext().getPackageManager()
					.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
			// A missing meta-data block throws here and skips only BD push, because GT push after
			// the try is initialized in every case.
			String bdApiKey = appInfo.metaData.getString("api_key");
            DongPushMsgManager.getInstance().initializeBDPush(context,bdApiKey);
		}catch (Exception e){
			e.printStackTrace();
		}
		DongPushMsgManager.getInstance().initializeGTPush(context);
	}

	public static void initializePush(Context context,int nType) {
		// Called before the try, so the manager is initialized even when meta-data cannot be read.
		DongPushMsgManager.getInstance().init(context);
		try {
			ApplicationInfo appInfo = context.getApplicationContext().getPackageManager()
					.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
			String gtAppId = appInfo.metaData.getString("PUSH_APPID");
			String gtAppSecret = appInfo.metaData.getString("PUSH_APPSECRET");
			String gtAppKey = appInfo.metaData.getString("PUSH_APPKEY");
			String bdApiKey = appInfo.metaData.getString("api_key");
			// Bundle.getInt returns 0 when the key is absent, so 0 serves as "no HW id" in the
			// checks below.
			int hwAppId = appInfo.metaData.getInt("com.huawei.hms.client.appid");
			String xmAppId = appInfo.metaData.getString("XIAOMI_APPID");
			String xmAppKey = appInfo.metaData.getString("XIAOMI_APPKEY");
			String jgAppKey = appInfo.metaData.getString("JPUSH_APPKEY");
			String mzAppId = appInfo.metaData.getString("MEIZU_APPID");
			String mzAppKey = appInfo.metaData.getString("MEIZU_APPKEY");
			LogUtils.i("DongSDK.clazz--->>>initSwitchPush (gtAppId:" + gtAppId + ",hwAppId:" + hwAppId
					+ ",xmAppId:" + xmAppId +",xmAppKey:" + xmAppKey
					+ ",mzAppId:" + mzAppId +",mzAppKey:" + mzAppKey
					+ ",jgAppKey:" + jgAppKey +")");
			LogUtils.i("DongSDK.clazz--->>>initSwitchPush (jgAppKey:" + jgAppKey);
            // An explicit branch runs only when nType matches and that service's keys are present;
            // for example, nType 4 with xmAppId and xmAppKey both set initializes XM push alone,
            // but nType 4 with xmAppKey empty drops to the fallback.
            if(!TextUtils.isEmpty(gtAppId) && !TextUtils.isEmpty(gtAppSecret)
					&& !TextUtils.isEmpty(gtAppKey) && nType == 1) {
                DongPushMsgManager.getInstance().initializeGTPush(context);
            }else if(!TextUtils.isEmpty(bdApiKey) && nType == 2){
                DongPushMsgManager.getInstance().initializeBDPush(context,bdApiKey);
			}else if(!TextUtils.isEmpty(jgAppKey) && nType == 5){
				DongPushMsgManager.getInstance().initializeJGPush(context);
            }else if(hwAppId != 0 && nType == 3){
                DongPushMsgManager.getInstance().initializeHWPush(context);
            }else if(!TextUtils.isEmpty(xmAppId) && !TextUtils.isEmpty(xmAppKey) && nType == 4){
                DongPushMsgManager.getInstance().initializeXMPush(context,xmAppId,xmAppKey);
            }else if(!TextUtils.isEmpty(mzAppId) && !TextUtils.isEmpty(mzAppKey) && nType == 6){
				DongPushMsgManager.getInstance().initializeMZPush(context,mzAppId,mzAppKey);
			}else {
                if (!TextUtils.isEmpty(gtAppId) && !TextUtils.isEmpty(gtAppSecret)
                        && !TextUtils.isEmpty(gtAppKey)) {
					LogUtils.i("DongSDK.clazz--->>>initializePush first init gt push .......");
                    DongPushMsgManager.getInstance().initializeGTPush(context);
                }
                // On a matching ROM whose own keys are absent, JG push is used instead, but only
                // if jgAppKey is set.
                if (AndtoidRomUtil.isEMUI()) {
					LogUtils.i("DongSDK.clazz--->>>initSwitchPush hwAppId:"+hwAppId);
                    if (hwAppId != 0){
                        DongPushMsgManager.getInstance().initializeHWPush(context);
                    }else if (!TextUtils.isEmpty(jgAppKey)){
						initOtherPush(context);
					}
                } else if (AndtoidRomUtil.isMIUI()) {
					LogUtils.i("DongSDK.clazz--->>>initSwitchPush " +
							"xmAppId:" + xmAppId + ",xmAppKey:" + xmAppKey);
					if (!TextUtils.isEmpty(xmAppId) && !TextUtils.isEmpty(xmAppKey)) {
						DongPushMsgManager.getInstance().initializeXMPush(context, xmAppId, xmAppKey);
					}else if (!TextUtils.isEmpty(jgAppKey)){
						initOtherPush(context);
					}
				} else if (AndtoidRomUtil.isFlyme()){
					LogUtils.i("DongSDK.clazz--->>>initSwitchPush " +
							"mzAppId:" + mzAppId +",mzAppKey:" + mzAppKey);
					if(!TextUtils.isEmpty(mzAppId) && !TextUtils.isEmpty(mzAppKey)) {
						DongPushMsgManager.getInstance().initializeMZPush(context, mzAppId, mzAppKey);
					}else if (!TextUtils.isEmpty(jgAppKey)){
						initOtherPush(context);
					}
				}else {
					if (!TextUtils.isEmpty(jgAppKey)) {
						initOtherPush(context);
					}
				}
            }
        }catch (Exception e){
            e.printStackTrace();
        }
	}
	
	private static void initOtherPush(Context context){
		// The registration ID is read before initializeJGPush runs; if it is empty,
		// mJiGuangInfoPush keeps its previous value.
		final String jPushToken = JPushInterface.getRegistrationID(context);
		DongPushMsgManager.getInstance().initializeJGPush(context);
		if (!TextUtils.isEmpty(jPushToken)){
			// Stored in a static field of JGPushMsgReceiver so it can be read outside this call;
			// the numeric arguments are passed as they stand.
			JGPushMsgReceiver.mJiGuangInfoPush =
					new InfoPush(0,7,0,jPushToken);
		}
		LogUtils.i("DongSDK.clazz--->>>initializePush init jg!!! jPushToken:"+jPushToken);
	}
}
