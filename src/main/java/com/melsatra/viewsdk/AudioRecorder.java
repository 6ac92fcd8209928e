/*
 * Captures 8 kHz mono 16-bit microphone audio, encodes it with AudioCodec's GSM encoder and hands
 * each encoded frame to every registered GsmCoderCallback. One shared instance owns one
 * AudioRecord. Adding a callback starts recording and removing the last one stops it. A background
 * GsmThread runs the read-encode-dispatch loop while isRecording is true and callbacks remain.
 * startRecord and stopRecord are synchronized and join any earlier thread before they touch the
 * codec or recorder.
 */
package com.melsatra.viewsdk;

import android.annotation.SuppressLint;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Build;

import com.gViewerX.util.LogUtils;
import com.vigocam.lib.AudioCodec;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.CopyOnWriteArraySet;

@SuppressWarnings("unused")
@SuppressLint("NewApi")
public class AudioRecorder {
	/**
	 * 320 bytes of 16-bit PCM is 160 samples, 20 ms at 8000 Hz; each such frame is encoded into
	 * the 33-byte buffer below.
	 */
	private static int AUDIO_DATA_SIZE = 320;
	private static int ENCODE_DATA_SIZE = 33;

	private int mSessionID = 0;

	private AudioCodec mAudioCoder;
	private static AudioRecorder mInstance;
	public AudioRecord mAudioRecord;
	/**
	 * A copy-on-write set ignores duplicate callbacks and lets the loop iterate a snapshot while
	 * other threads add or remove.
	 */
	private CopyOnWriteArraySet<GsmCoderCallback> onGsmCoderCallbackList;

	private GsmThread mGsmThread;
	private volatile boolean isRecording;
	private byte[] mAudioData;
	private byte[] mEncodeData;

	private boolean mFirst = true;
	private FileOutputStream mRawFos;
	private FileOutputStream mEncodeFos;
	private int mCount = 0;

	private AudioRecorder() {
		mAudioCoder = new AudioCodec();
		onGsmCoderCallbackList = new CopyOnWriteArraySet<GsmCoderCallback>();
		mAudioData = new byte[AUDIO_DATA_SIZE];
		mEncodeData = new byte[ENCODE_DATA_SIZE];
		final int minAudioBufSize = AudioRecord.getMinBufferSize(8000,
				AudioFormat.CHANNEL_CONFIGURATION_MONO, AudioFormat.ENCODING_PCM_16BIT);
		// Above API 15, the voice-communication source is tried first, and the default source is
		// used if it fails to initialize. Only this branch records a session ID; otherwise
		// getSessionID returns 0.
		if (getAndroidSDKVersion() > 15) {
			// The record buffer is the larger of 320 bytes and the platform minimum: a minimum of
			// 640 gives 640, a minimum of 256 gives 320.
			if (AUDIO_DATA_SIZE > minAudioBufSize) {
				mAudioRecord = new AudioRecord(
						MediaRecorder.AudioSource.VOICE_COMMUNICATION, 8000,
						AudioFormat.CHANNEL_CONFIGURATION_MONO,
						AudioFormat.ENCODING_PCM_16BIT, AUDIO_DATA_SIZE);
				if (mAudioRecord.getState() != AudioRecord.STATE_INITIALIZED)
					mAudioRecord = new AudioRecord(
							MediaRecorder.AudioSource.DEFAULT, 8000,
							AudioFormat.CHANNEL_CONFIGURATION_MONO,
							AudioFormat.ENCODING_PCM_16BIT, AUDIO_DATA_SIZE);
			} else {
				mAudioRecord = new AudioRecord(
						MediaRecorder.AudioSource.VOICE_COMMUNICATION, 8000,
						AudioFormat.CHANNEL_CONFIGURATION_MONO,
						AudioFormat.ENCODING_PCM_16BIT, minAudioBufSize);
				if (mAudioRecord.getState() != AudioRecord.STATE_INITIALIZED)
					mAudioRecord = new AudioRecord(
							MediaRecorder.AudioSource.DEFAULT, 8000,
							AudioFormat.CHANNEL_CONFIGURATION_MONO,
							AudioFormat.ENCODING_PCM_16BIT, minAudioBufSize);
			}

			mSessionID = mAudioRecord.getAudioSessionId();
		} else {
			if (AUDIO_DATA_SIZE > minAudioBufSize) {
				mAudioRecord = new AudioRecord(MediaRecorder.AudioSource.DEFAULT,
						8000, AudioFormat.CHANNEL_CONFIGURATION_MONO,
						AudioFormat.ENCODING_PCM_16BIT, AUDIO_DATA_SIZE);
			} else {
				mAudioRecord = new AudioRecord(MediaRecorder.AudioSource.DEFAULT,
						8000, AudioFormat.CHANNEL_CONFIGURATION_MONO,
						AudioFormat.ENCODING_PCM_16BIT, minAudioBufSize);
			}
		}
	}

	public int getSessionID() {
		return mSessionID;
	}

	public int getAndroidSDKVersion() {
		int version = 0;
		try {
			version = Integer.valueOf(Build.VERSION.SDK_INT);
		} catch (NumberFormatException e) {
		}
		return version;
	}

	public static AudioRecorder getInstance() {
		if (null == mInstance) {
			synchronized (AudioRecorder.class) {
				if (null == mInstance)
					mInstance = new AudioRecorder();
			}
		}
		return mInstance;
	}

	public boolean audioState() {
		if (mAudioRecord.getState() == AudioRecord.STATE_INITIALIZED) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Starting only logs when already recording or when the recorder failed to initialize.
	 */
	public void addCallback(GsmCoderCallback cb) {
		onGsmCoderCallbackList.add(cb);
		startRecord();
	}

	/**
	 * Recording stops only once this removal leaves no callbacks.
	 */
	public void deleteCallback(GsmCoderCallback cb) {
		onGsmCoderCallbackList.remove(cb);
		stopRecord();
	}

	private synchronized void startRecord() {
		if (!isRecording
				&& mAudioRecord.getState() == AudioRecord.STATE_INITIALIZED) {
			// Waits for a previous loop to end before reopening the codec, so two threads never
			// read and encode at once.
			joinGsmThread();
			isRecording = true;
			mAudioCoder.open();
			mAudioRecord.startRecording();
			mGsmThread = new GsmThread();
			mGsmThread.start();
		} else {
			LogUtils.e("AudioRecorder.clazz--->>>startRecord AudioRecord.STATE_INITIALIZED we can not startRecording!!!!!!!!!!!");
		}
	}

	private synchronized void stopRecord() {
		if (onGsmCoderCallbackList.isEmpty() && isRecording
				&& mAudioRecord.getState() == AudioRecord.STATE_INITIALIZED) {
			// Clearing the flag first lets the loop exit. Joining before closing the codec and
			// stopping the recorder keeps gsmEncode from running on a closed codec.
			isRecording = false;
			joinGsmThread();
			mAudioCoder.close();
			mAudioRecord.stop();
			mGsmThread.interrupt();
			mGsmThread = null;
		}
	}

	private void joinGsmThread() {
		// A join is skipped when called from the loop thread itself, since a thread cannot wait
		// for its own end.
		if (mGsmThread != null && mGsmThread != Thread.currentThread()) {
			try {
				mGsmThread.join();
			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
			}
		}
	}

	private class GsmThread extends Thread {
		@Override
		public void run() {
			try {
				while (isRecording && !onGsmCoderCallbackList.isEmpty()) {
					mAudioRecord.read(mAudioData, 0, AUDIO_DATA_SIZE);
					mAudioCoder.gsmEncode(mAudioData, mEncodeData, 1);
					// Logs once every 50 frames, about once a second at 20 ms per frame.
					if (mCount == 50) {
						mCount = 0;
						LogUtils.e("AudioRecorder.clazz--->>>startRecord raw audio data length is " + mAudioData.length + ""
								+ ", encode audio data length is " + mEncodeData.length);
					}
					mCount++;
					// Every callback gets the same mEncodeData array, which the next frame
					// overwrites, so a callback that keeps the bytes must copy them.
					for (GsmCoderCallback gsmCallback : onGsmCoderCallbackList) {
						gsmCallback.audioRecord(mEncodeData);
					}
				}
			} catch (Throwable e) {
				isRecording = false;
				e.printStackTrace();
				try {
					mFirst = true;
					if (mRawFos != null)
						mRawFos.close();
					if (mEncodeFos != null)
						mEncodeFos.close();
				} catch (IOException e1) {
					e1.printStackTrace();
				}
			} finally {
				isRecording = false;
				try {
					mFirst = true;
					// the streams stay null when the debug files could not be opened
					if (mRawFos != null)
						mRawFos.flush();
					if (mEncodeFos != null)
						mEncodeFos.flush();
					if (mRawFos != null)
						mRawFos.close();
					if (mEncodeFos != null)
						mEncodeFos.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	}

	public interface GsmCoderCallback {
		void audioRecord(byte[] buffer);
	}
}
