/*
 * Wraps a MobClientSDK object created under an existing IMobUser handle and uses the same handle
 * lifecycle as IMobUser. viewCamera and sendAudioData send requests through the view's own handle.
 * The on* methods receive connection, media, traffic and error events and forward them to the sink
 * given in the constructor or by setSink, returning -1 when it is null.
 */
package com.melsatra.jnisdk;

import com.gViewerX.util.LogUtils;

/**
 * android 同步 IMobView 此类
 **/
public class IMobView implements MobClientSink.IMobViewSink {
	int mHandle = 0;
	private MobClientSink.IMobViewSink mNativeSink;
	
	/**
	 * iMobUser must not be null. Its handle is read once here, so destroying the user later does
	 * not change what this view holds.
	 */
	public IMobView(IMobUser iMobUser, MobClientSink.IMobViewSink nativeSink) {
		mNativeSink = nativeSink;
		LogUtils.i("IMobView.clazz--->>>construct iMobUser.mHandle:" + iMobUser.mHandle);
		// Passes both this object and the user's handle to MobClientSDK.create; the returned int
		// becomes this view's own handle.
		mHandle = nativeCreateView(iMobUser.mHandle);
	}
	
	public void setSink(MobClientSink.IMobViewSink nativeSink) {
		mNativeSink = nativeSink;
	}
	
	@Override
	protected void finalize() {
		try {
			super.finalize();
		} catch (Throwable e) {
			e.printStackTrace();
		}
		destroy();
	}
	
	/**
	 * Releases the handle the same idempotent way as IMobUser.destroy: only a nonzero handle is
	 * destroyed, and it is then zeroed.
	 */
	public void destroy() {
		if (mHandle != 0) {
			nativeDestroyView(mHandle);
			mHandle = 0;
		}
	}
	
	// The native client is not here: each call goes to its stand-in MobClientSDK (stubs/).
	private int nativeCreateView(int handle) { return MobClientSDK.create(this, handle); }
	private int nativeDestroyView(int handle) { return MobClientSDK.destroy(handle); }
	
	public int viewCamera(int dwDeviceID, int nViewType) {
		return nativeViewCamera(mHandle, dwDeviceID, nViewType);
	}
	
	private int nativeSendAudioData(int handle, byte[] data, int nLen) { return MobClientSDK.request(handle, "sendAudioData", data, nLen); }
	/**
	 * nLen is sent alongside data without being checked against data.length.
	 */
	public int sendAudioData(byte[] data, int nLen) {
		return nativeSendAudioData(mHandle, data, nLen);
	}
	
	private int nativeViewCamera(int handle, int dwDeviceID, int nViewType) { return MobClientSDK.request(handle, "viewCamera", dwDeviceID, nViewType); }

	@Override
	public int onConnectInfo(IMobView view, InfoDeviceConnect connectCamera, InfoDeviceConnect connectRelay) {
		// Each callback returns -1 when no sink is set and otherwise the sink's result, with the
		// view argument passed through unchanged.
		return mNativeSink == null ? -1 : mNativeSink.onConnectInfo(view, connectCamera, connectRelay);
	}
	
	@Override
	public int onConnect(IMobView view, int connectType, InfoDevConnectSucc connectInfo) {
		return mNativeSink == null ? -1 : mNativeSink.onConnect(view, connectType, connectInfo);
	}
	
	@Override
	public int onAuthenticate(IMobView view, int userFlag) {
		return mNativeSink == null ? -1 : mNativeSink.onAuthenticate(view, userFlag);
	}
	
	@Override
	public int onVideoData(IMobView view, InfoMediaData videoData) {
		return mNativeSink == null ? -1 : mNativeSink.onVideoData(view, videoData);
	}
	
	@Override
	public int onAudioData(IMobView view, InfoMediaData audioData) {
		return mNativeSink == null ? -1 : mNativeSink.onAudioData(view, audioData);
	}
	
	@Override
	public int onPlaybackFinished(IMobView view) {
		return mNativeSink == null ? -1 : mNativeSink.onPlaybackFinished(view);
	}
	
	@Override
	public int onViewError(IMobView view, int nErrNo) {
		return mNativeSink == null ? -1 : mNativeSink.onViewError(view, nErrNo);
	}

	@Override
	public int onTrafficStatistics(IMobView view, float upload, float download) {
		return mNativeSink == null ? -1 : mNativeSink.onTrafficStatistics(view, upload, download);
	}



	@Override
	public int onPlayError(IMobView view, int iPlayResult,String usserDeviceID) {
		return mNativeSink == null ? -1 : mNativeSink.onPlayError(view, iPlayResult , usserDeviceID);
	}



}
