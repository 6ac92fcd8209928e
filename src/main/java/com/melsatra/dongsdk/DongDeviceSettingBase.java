/*
 * Relays device-setting traffic in both directions for one device view. Request methods forward
 * their arguments to the IMobSetup created in the constructor and return its int result unchanged.
 * IMobSetup reports back through the IMobSetupSink methods, which may run on any thread. Each of
 * those methods returns -1 when no sink is set. Otherwise it packs the payload into a Message
 * tagged with a *_WHAT code and posts it to mHandler, and handleMessage unpacks it on the main
 * thread and calls the matching DongDeviceSettingCallback method. Day, hour, minute and
 * device-info callbacks post nothing, so their data never reaches the sink.
 */
package com.melsatra.dongsdk;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.melsatra.jnisdk.IMobSetup;
import com.melsatra.jnisdk.IMobView;
import com.melsatra.jnisdk.InfoDevice;
import com.melsatra.jnisdk.InfoWifi;
import com.melsatra.jnisdk.MobClientSink;

import java.util.ArrayList;

/**
 * Bridges callbacks from the native setup object to the app callback, re-posting each one onto the
 * main thread through a Handler owned by each instance.
 */
class DongDeviceSettingBase implements MobClientSink.IMobSetupSink {
	/**
	 * Tags that pair each sink callback below with its case in handleMessage; the values only need
	 * to be distinct within this class, since mHandler is per instance.
	 */
	private static final int SETUP_ERROR_WHAT = 0;
	private static final int WIFI_LIST_WHAT = 1;
	private static final int SET_PLATFORM_WIFI_WHAT = 2;
	private static final int FORGET_PLATFORM_WIFI_WHAT = 3;
	private static final int SET_AP_WHAT = 4;
	private static final int GET_BCHS_WHAT = 5;
	private static final int GET_AUDIO_QUALITY_WHAT = 6;
	private static final int GET_QUALITY_WHAT = 7;
	private static final int SET_REGISTER_INFO_WHAT = 8;
	private static final int GET_REGISTER_INFO_WHAT = 9;
    private static final int OPEN_DO_WHAT = 10;
	/**
	 * Created in the constructor with this instance as its sink and never replaced, so every
	 * request method can use it without a null check.
	 */
	private IMobSetup mSetup;
	/**
	 * Per instance, so each device's callbacks reach the sink given to that instance only.
	 */
	private DongCallback.DongDeviceSettingCallback mSink = null;
	/**
	 * Bound to the main Looper, so handleMessage runs on the main thread whatever thread the
	 * native callback came from.
	 */
	private Handler mHandler = new Handler(Looper.getMainLooper()) {
		@Override
		public void handleMessage(Message msg) {
			// mSink is read again at delivery time: a message posted before setSink(null) is
			// dropped, and one posted before setSink(other) reaches the new sink.
			if (null != mSink) {
				switch (msg.what) {
				case SETUP_ERROR_WHAT:
					int nErrNo = msg.arg1;
					mSink.onSetupError(nErrNo);
					break;
				case WIFI_LIST_WHAT:
					// The cast is unchecked because obj is an Object; it holds the same list
					// reference that onWifiList stored, passed on without copying.
					@SuppressWarnings("unchecked")
					ArrayList<InfoWifi> tWifi = (ArrayList<InfoWifi>) msg.obj;
					mSink.onWifiList(tWifi);
					break;
				case SET_PLATFORM_WIFI_WHAT:
				{
					int nReason = msg.arg1;
					mSink.onSetPlatformWifi(nReason);
					break;
				}
				case FORGET_PLATFORM_WIFI_WHAT:
				{
					int nReason = msg.arg1;
					mSink.onForgetPlatformWifi(nReason);
					break;
				}
				case SET_AP_WHAT:
				{
					int nReason = msg.arg1;
					mSink.onSetAP(nReason);
					break;
				}
				case GET_BCHS_WHAT:
				{
					// Only brightness reaches the sink; contrast, hue and saturation from
					// onGetBCHS are never packed into the message.
					int nBrightness = msg.arg1;
					mSink.onGetBCHS(nBrightness);
					break;
				} 
				case GET_AUDIO_QUALITY_WHAT:
				{
					// arg1 carries the short widened to int, so casting back restores it exactly;
					// for example -5 becomes -5 as an int and -5 again here. The mic volume is not
					// forwarded.
					short wSpkVolume = (short) msg.arg1;
					mSink.onGetAudioQuality(wSpkVolume);
					break;
				}
				case GET_QUALITY_WHAT:
				{
					int nQualityType = msg.arg1;
					mSink.onGetQuality(nQualityType);
					break;
				}
				case SET_REGISTER_INFO_WHAT:
				{
					int nReason = msg.arg1;
					mSink.onSetRegisterInfo(nReason);
					break;
				}
				case GET_REGISTER_INFO_WHAT:
				{
					// The server string travels in obj rather than arg1 because arg1 only holds an
					// int.
					String szServer = (String) msg.obj;
					mSink.onGetRegisterInfo(szServer);
					break;
				}
                case OPEN_DO_WHAT:
                {
                    int nResult = msg.arg1;
                    // OPEN_DO_WHAT comes from onOpenDo and is delivered as onOpenDoor with the
                    // native result code.
                    mSink.onOpenDoor(nResult);
                    break;
                }
				// Unknown codes are ignored, so a new *_WHAT constant needs its own case here as
				// well as a sender below.
				default:
					break;
				}
			}
		}
	};

	DongDeviceSettingBase(IMobView cView, DongCallback.DongDeviceSettingCallback sink) {
		// The sink is stored before IMobSetup is built with this as its sink, so any callback it
		// delivers already finds mSink set.
		mSink = sink;
		mSetup = new IMobSetup(cView, this);
	}

	/**
	 * Replaces this instance's sink, then re-registers this instance with the native object.
	 */
	void setSink(DongCallback.DongDeviceSettingCallback sink) {
		mSink = sink;
		mSetup.setSink(this);
	}

	public void destroy() {
		// Releases only the native object; messages already queued on mHandler are not removed and
		// can still reach mSink afterwards.
		mSetup.destroy();
	}

	/**
	 * This and every request method below forward to mSetup and return its int unchanged; none of
	 * them touch mSink or mHandler.
	 */
	int realtimePlayWithChannelId(int type, int channelId) {
		return mSetup.realtimePlayWithChannelId(type, channelId);
	}

	int getQuality(int nChannel) {
		return mSetup.getQuality(nChannel);
	}

	int setQuality(int nChannel, int nQualityType) {
		return mSetup.setQuality(nChannel, nQualityType);		
	}

	int getBCHS() {
		return mSetup.getBCHS();
	}

	int setBCHS(int nBrightness, int nContrast, int nHue, int nSaturation) {
		return mSetup.setBCHS(nBrightness, nContrast, nHue, nSaturation);		
	}

	int getAudioQuality() {
		return mSetup.getAudioQuality();
	}

	int setAudioQuality(short wMicVolume, short wSpkVolume) {
		return mSetup.setAudioQuality(wMicVolume, wSpkVolume);
	}

	int systemCommand(short cCommand, int dwOptValue) {
		return mSetup.systemCommand(cCommand, dwOptValue);
	}

	int setPassword(String cOldPassword, String cNewPassword) {
		return mSetup.setPassword(cOldPassword, cNewPassword);
	}

	int setDeviceName(String szDevName) {
		return mSetup.setDeviceName(szDevName);
	}

	int doControl() {
		return mSetup.doControl();
	}

	int getDayInfo() {
		return mSetup.getDayInfo();
	}

	int getHourInfo(int dwDay) {
		return mSetup.getHourInfo(dwDay);
	}

	int getMinuteInfo(int dwDay, int nHour) {
		return mSetup.getMinuteInfo(dwDay, nHour);
	}

	int playbackPlay(int dwPlaySec) {
		return mSetup.playbackPlay(dwPlaySec);
	}

	int getRegisterInfo() {
		return mSetup.getRegisterInfo();			
	}

	int setRegisterInfo(String szServer) {
		return mSetup.setRegisterInfo(szServer);
	}

	int pause() {
		return mSetup.pause();
	}

	int seek(int dwPlaySec) {
		return mSetup.seek(dwPlaySec);
	}

	int resume() {
		return mSetup.resume();
	}

	int playMotion(int nOn) {
		return mSetup.playMotion(nOn);
	}

	int playSpeed(byte cPlaySpeed) {
		return mSetup.playSpeed(cPlaySpeed);
	}

	int stop(int nKind) {
		return mSetup.stop(nKind);
	}

    /**
     * These upper-case entry points forward to the lower-case IMobSetup methods of the same
     * meaning, so callers in this package use these names.
     */
    int GetWifiList() {
        return mSetup.getWifiList();
    }

    int SetPlatformWifi(String flags, String ssId, String mac, String pwd) {
        return mSetup.setPlatformWifi(flags, ssId, mac, pwd);
    }

    int ForgetPlatformWifi(String flags, String ssId, String mac) {
        return mSetup.forgetPlatformWifi(flags, ssId, mac);
    }

    int SetDeviceAP(String ssId, String apPwd) {
        return mSetup.setDeviceAP(ssId, apPwd);
    }

    int getDeviceInfo() {
        return mSetup.getDeviceInfo();
    }

    // IMobSetupSink implementation
	@Override
	public int onGetQuality(IMobSetup mobSetup, int nChannel, int nQualityType) {
		// Every sink method that posts follows the same contract: with no sink it returns -1 to
		// the native caller and posts nothing; otherwise it returns 0 once the message is queued,
		// before the app callback has run.
		int nRet = 0;

		if (null == mSink) {
			nRet = -1;
		} else {
	    	// Message.obtain takes a pooled message already targeted at mHandler; nChannel is not
	    	// stored, so the sink learns only the quality type.
	    	Message msg = Message.obtain(mHandler, GET_QUALITY_WHAT);
	    	msg.arg1 = nQualityType;
			mHandler.sendMessage(msg);		
		}

		return nRet;
	}

	@Override
	public int onGetBCHS(IMobSetup mobSetup, int nBrightness, int nContrast, int nHue, int nSaturation) {
		int nRet = 0;

		if (null == mSink) {
			nRet = -1;
		} else {
	    	Message msg = Message.obtain(mHandler, GET_BCHS_WHAT);
	    	// Contrast, hue and saturation are discarded here; only arg1 is used.
	    	msg.arg1 = nBrightness;
			mHandler.sendMessage(msg);		
		}

		return nRet;
	}

	@Override
	public int onGetAudioQuality(IMobSetup mobSetup, short wMicVolume, short wSpkVolume) {
		int nRet = 0;

		if (null == mSink) {
			nRet = -1;
		} else {
	    	Message msg = Message.obtain(mHandler, GET_AUDIO_QUALITY_WHAT);
	    	// The short widens to int in arg1 and is narrowed back in handleMessage.
	    	msg.arg1 = wSpkVolume;
			mHandler.sendMessage(msg);		
		}

		return nRet;
	}

	@Override
	public int onGetDayInfo(IMobSetup mobSetup, ArrayList<Integer> tDays) {
		// These three callbacks only report whether a sink exists; their lists are neither posted
		// nor stored, so the sink receives no day, hour or minute data.
		return (null == mSink) ? -1 : 0;
	}

	@Override
	public int onGetHourInfo(IMobSetup mobSetup, int dwDay, ArrayList<Byte> tHours) {
		return (null == mSink) ? -1 : 0;
	}

	@Override
	public int onGetMinuteInfo(IMobSetup mobSetup, int dwDay, int nHour, ArrayList<Byte> tMinutes) {
        return (null == mSink) ? -1 : 0;
	}

    @Override
    public int onSetupError(IMobSetup mobSetup, int errNo) {
        int nRet = 0;
        if (null == mSink){
            nRet = -1;
        } else {
            Message msg = Message.obtain(mHandler, SETUP_ERROR_WHAT);
            msg.arg1 = errNo;
            mHandler.sendMessage(msg);
        }
        return nRet;
    }

    @Override
    public int onWifiList(IMobSetup mobSetup, ArrayList<InfoWifi> tWifi) {
        int  nRet = 0;

        if (null == mSink){
            nRet = -1;
        } else {
            Message msg = Message.obtain(mHandler, WIFI_LIST_WHAT);
            // The native list is handed over by reference; it must stay unchanged until the main
            // thread delivers it.
            msg.obj = tWifi;
            mHandler.sendMessage(msg);
        }

        return nRet;
    }

    @Override
    public int onSetPlatformWifi(IMobSetup mobSetup, int nReason) {
        int  nRet = 0;
        
        if (null == mSink){
            nRet = -1;
        } else {
            Message msg = Message.obtain(mHandler,SET_PLATFORM_WIFI_WHAT);
            msg.arg1 = nReason;
            mHandler.sendMessage(msg);
        }
        return nRet;
    }

    @Override
    public int onForgetPlatformWifi(IMobSetup mobSetup, int nReason) {
        int  nRet = 0;
        if (null == mSink){
            nRet = -1;
        } else {
            Message msg = Message.obtain(mHandler, FORGET_PLATFORM_WIFI_WHAT);
            msg.arg1 = nReason;
            mHandler.sendMessage(msg);
        }

        return nRet;
    }

    @Override
    public int onSetAP(IMobSetup mobSetup, int nReason) {
        int  nRet = 0;

        if (null == mSink){
            nRet = -1;
        } else {
            Message msg = Message.obtain(mHandler, SET_AP_WHAT);
            msg.arg1 = nReason;
            mHandler.sendMessage(msg);
        }

        return nRet;
    }

    @Override
    public int onDeviceInfo(IMobSetup mobSetup, InfoDevice tInfo) {
        // Device info is not forwarded; only the presence of a sink is reported.
        return (null == mSink) ? -1 : 0;
    }

    @Override
    public int onSetRegisterInfo(IMobSetup mobSetup, int nReason) {
        int nRet = 0;

        if (null == mSink) {
            nRet = -1;
        } else {
            Message msg = Message.obtain(mHandler, SET_REGISTER_INFO_WHAT);
            msg.arg1 = nReason;
            mHandler.sendMessage(msg);
        }

        return nRet;
    }

    @Override
    public int onGetRegisterInfo(IMobSetup mobSetup, String szServer) {
        int nRet = 0;

        if (null == mSink) {
            nRet = -1;
        } else {
            Message msg = Message.obtain(mHandler, GET_REGISTER_INFO_WHAT);
            // An int slot cannot carry a String, so it goes in obj.
            msg.obj = szServer;
            mHandler.sendMessage(msg);
        }

        return nRet;
    }

    @Override
    public int onOpenDo(IMobSetup mobSetup, int nResult) {
        int nRet = 0;

        if (null == mSink) {
            nRet = -1;
        } else {
            Message msg = Message.obtain(mHandler, OPEN_DO_WHAT);
            msg.arg1 = nResult;
            mHandler.sendMessage(msg);
        }

        return nRet;
    }
}
