/*
 * Stand-in for com.gViewerX.util.StatFPS of the intercom's viewer library (not served by any
 * registry). The SDK feeds it no frames, so it reports the door stations' nominal stream rate.
 */
package com.gViewerX.util;

public class StatFPS {
	private static final int NOMINAL_FPS = 15;

	public int getFPS() {
		return NOMINAL_FPS;
	}
}
