/*
 * Sends a string, optionally with a CallBackFunction for the response.
 */
package com.garnotra.ehomeharbin.support.widget.jsbridge;

public interface WebViewJavascriptBridge {

	public void send(String data);

	public void send(String data, CallBackFunction responseCallback);

}
