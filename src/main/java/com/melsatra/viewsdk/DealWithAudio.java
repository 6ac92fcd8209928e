/*
 * Holds at most one echo canceller per instance: start creates and enables it for a session, and
 * release disables it, frees it and clears the field.
 */
package com.melsatra.viewsdk;

import android.media.audiofx.AcousticEchoCanceler;

import com.gViewerX.util.LogUtils;

/**
 * 回声消除: runs the platform's echo canceller on the recorder's audio session.
 */
public class DealWithAudio {
	private AcousticEchoCanceler mCanceler;

	public void startTheEchoCancellation(int sessionId) {
		if (!AcousticEchoCanceler.isAvailable()) {
			LogUtils.i("DealWithAudio.clazz--->>>startTheEchoCancellation not available");
			return;
		}
		// create can return null when the effect cannot be attached to the session, so enabling is
		// guarded.
		mCanceler = AcousticEchoCanceler.create(sessionId);
		if (mCanceler != null) {
			mCanceler.setEnabled(true);
		}
	}

	public void release() {
		if (mCanceler != null) {
			mCanceler.setEnabled(false);
			mCanceler.release();
			mCanceler = null;
		}
	}
}
