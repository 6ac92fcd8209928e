/*
 * Reads and writes user and device settings in the SharedPreferences file named "setting" through
 * one process-wide instance. getInstance returns INSTANCE and throws a RuntimeException while it
 * is still null, so something such as createInstance must set it first. Setters return this so
 * calls can be chained, and getters supply defaults when a key is absent.
 */
package com.torvora.smartlocksdk.util2;

import android.content.Context;
import android.content.SharedPreferences;

import java.text.ParseException;
import java.util.Date;

public final class SettingUtil
{
	// ============================= 单例实现 =================================//
	public static SettingUtil INSTANCE = null;
	
	/**
	 * 创建SettingUtil实例
	 */
	private static SettingUtil createInstance(Context context)
	{
		SettingUtil instance = new SettingUtil(context);
		INSTANCE = instance;
		return instance;
	}
	
	/**
	 * 获取SettingUtil实例
	 */
	public static SettingUtil getInstance()
	{
		if (INSTANCE != null)
		{
			return INSTANCE;
		}
		else
		{
			throw new RuntimeException("SettingUtil hasn't initialization.");
		}
	}
	
	// ========================= 类属性、类方法 ===============================//
	private static final String PREFS_NAME = "setting";
	
	private static final String WIFI_NAME_KEY = "wifi_name";
	private static final String WIFI_PWD_KEY = "wifi_pwd";
	private static final String PWD_FREE_KEY = "pwd_free";
	
	private static final String LAST_REPORT_TIME_KEY = "last_report_time";
	private static final String LAST_CHECK_TIME_KEY = "last_check_time";
	
	private static final String CTRL_ID_KEY = "ctrl_id";
	
	private static final String USER_ID_KEY = "user_id";
	private static final String USER_PWD_KEY = "user_pwd";
	private static final String USER_MOBILE_KEY = "user_mobile";
	
	// ========================= 成员属性 =====================================//
	public SharedPreferences prefs = null;
	
	// ======================= 构造函数 =======================================//
	public SettingUtil(Context context)
	{
		// Every accessor uses this one prefs object; MODE_PRIVATE limits the file to this app.
		this.prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
	}
	
	// ======================= get/set ========================================//
	
	private SettingUtil setWifiName(String wifiName)
	{
		// apply updates the in-memory values at once and writes to disk in the background, so a
		// following get already sees the new value.
		prefs.edit().putString(WIFI_NAME_KEY, wifiName).apply();
		return this;
	}
	
	private SettingUtil setWifiPwd(String wifiPwd)
	{
		prefs.edit().putString(WIFI_PWD_KEY, wifiPwd).apply();
		return this;
	}
	
	private String getWifiName()
	{
		// An absent Wi-Fi name or password reads as the empty string, not null.
		return prefs.getString(WIFI_NAME_KEY, "");
	}
	
	private String getWifiPwd()
	{
		return prefs.getString(WIFI_PWD_KEY, "");
	}
	
	private SettingUtil setPwdFree(boolean pwdFree)
	{
		prefs.edit().putBoolean(PWD_FREE_KEY, pwdFree).apply();
		return this;
	}
	
	private boolean isPwdFree()
	{
		// pwd_free counts as false until it is stored.
		return prefs.getBoolean(PWD_FREE_KEY, false);
	}
	
	private Date getLastReportTime()
	{
		// A missing key and text that does not parse both give null.
		String valStr = prefs.getString(LAST_REPORT_TIME_KEY, null);
		Date val = null;
		
		if (valStr != null)
		{
			try
			{
				val = DataUtil.dateFormat().parse(valStr);
			}
			catch (ParseException e)
			{
			}
		}
		
		return val;
	}
	
	private SettingUtil setLastReportTime(Date lastReportTime)
	{
		// Only the yyyy-MM-dd part is stored, so the time of day is lost and getLastReportTime
		// returns midnight of that day in the default time zone.
		String valStr = DataUtil.dateFormat().format(lastReportTime);
		prefs.edit().putString(LAST_REPORT_TIME_KEY, valStr).apply();
		return this;
	}
	
	private Date getLastCheckTime()
	{
		String valStr = prefs.getString(LAST_CHECK_TIME_KEY, null);
		Date val = null;
		
		if (valStr != null)
		{
			try
			{
				val = DataUtil.dateFormat().parse(valStr);
			}
			catch (ParseException e)
			{
			}
		}
		
		return val;
	}
	
	private SettingUtil setLastCheckTime(Date lastCheckTime)
	{
		String valStr = DataUtil.dateTimeFormat().format(lastCheckTime);
		prefs.edit().putString(LAST_CHECK_TIME_KEY, valStr).apply();
		return this;
	}
	
	private SettingUtil setCtrlId(String ctrlId)
	{
		prefs.edit().putString(CTRL_ID_KEY, ctrlId).apply();
		return this;
	}
	
	private String getCtrlId()
	{
		// Ids, password and mobile default to null when never stored.
		return prefs.getString(CTRL_ID_KEY, null);
	}
	
	private SettingUtil setUserId(String userId)
	{
		prefs.edit().putString(USER_ID_KEY, userId).apply();
		return this;
	}
	
	private String getUserId()
	{
		return prefs.getString(USER_ID_KEY, null);
	}
	
	private SettingUtil setUserPwd(String userPwd)
	{
		prefs.edit().putString(USER_PWD_KEY, userPwd).apply();
		return this;
	}
	
	private String getUserPwd()
	{
		return prefs.getString(USER_PWD_KEY, null);
	}
	
	private SettingUtil setUserMobile(String userMobile)
	{
		prefs.edit().putString(USER_MOBILE_KEY, userMobile).apply();
		return this;
	}
	
	private String getUserMobile()
	{
		return prefs.getString(USER_MOBILE_KEY, null);
	}
	
	/**
	 * Removes every key in this preferences file, including any written through getEditor.
	 */
	private void clearAll()
	{
		prefs.edit().clear().apply();
	}
	
	/**
	 * Each call returns a new Editor, and its changes land only when the caller commits or applies
	 * it.
	 */
	public final SharedPreferences.Editor getEditor()
	{
		return prefs.edit();
	}
}
