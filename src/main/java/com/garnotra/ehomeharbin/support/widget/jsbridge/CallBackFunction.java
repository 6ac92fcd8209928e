/*
 * Receives the string reply handed to a BridgeHandler or a send call.
 */
package com.garnotra.ehomeharbin.support.widget.jsbridge;

/**
 * js回调的处理
 *
 */
public interface CallBackFunction {
	void onCallBack(String data);
}
