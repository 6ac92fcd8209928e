/*
 * Takes one incoming string and answers through the supplied CallBackFunction.
 */
package com.garnotra.ehomeharbin.support.widget.jsbridge;

/**
 * js通讯的处理
 *
 */
public interface BridgeHandler {

	void handler(String data, CallBackFunction function);

}
