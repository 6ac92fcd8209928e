/*
 * Stand-in for com.vigocam.lib.AudioCodec, the intercom's native GSM codec (not served by any
 * registry): hands on to the GSM 06.10 coder of tritonus. One frame is 160 16-bit little-endian
 * samples (320 bytes) against 33 coded bytes.
 */
package com.vigocam.lib;

import org.tritonus.lowlevel.gsm.Encoder;
import org.tritonus.lowlevel.gsm.GSMDecoder;
import org.tritonus.lowlevel.gsm.InvalidGSMFrameException;

public class AudioCodec {
	private static final int PCM_FRAME = 320;
	private static final int GSM_FRAME = 33;

	private Encoder mEncoder = new Encoder();
	private GSMDecoder mDecoder = new GSMDecoder();

	/** Starts from a fresh coder state. */
	public void open() {
		mEncoder = new Encoder();
		mDecoder = new GSMDecoder();
	}

	public void close() {
	}

	/** Encodes nFrames frames; returns the coded byte count. */
	public int gsmEncode(byte[] pcm, byte[] gsm, int nFrames) {
		short[] samples = new short[PCM_FRAME / 2];
		byte[] frame = new byte[GSM_FRAME];
		for (int f = 0; f < nFrames; f++) {
			for (int i = 0; i < samples.length; i++) {
				int at = f * PCM_FRAME + i * 2;
				samples[i] = (short) ((pcm[at] & 0xff) | (pcm[at + 1] << 8));
			}
			mEncoder.encode(samples, frame);
			System.arraycopy(frame, 0, gsm, f * GSM_FRAME, GSM_FRAME);
		}
		return nFrames * GSM_FRAME;
	}

	/** Decodes nFrames frames; returns the PCM byte count, or -1 for a frame that is not GSM. */
	public int gsmDecode(byte[] gsm, byte[] pcm, int nFrames) {
		try {
			for (int f = 0; f < nFrames; f++) {
				mDecoder.decode(gsm, f * GSM_FRAME, pcm, f * PCM_FRAME, false);
			}
		} catch (InvalidGSMFrameException e) {
			return -1;
		}
		return nFrames * PCM_FRAME;
	}
}
