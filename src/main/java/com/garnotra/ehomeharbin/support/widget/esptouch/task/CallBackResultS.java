/*
 * Callback contract reporting a named order's progress through start, scan, config, failure, or
 * finish with IP, network type and BSSID.
 */
package com.garnotra.ehomeharbin.support.widget.esptouch.task;

public interface CallBackResultS {
    void onStart(String orderName);

    void onScan(String orderName);

    void onConfig(String orderName);

    void onFail(String orderName);

    void onFinish(String orderName, String IP, String netType, String BSSID);
}
