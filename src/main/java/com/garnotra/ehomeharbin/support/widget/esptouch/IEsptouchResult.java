package com.garnotra.ehomeharbin.support.widget.esptouch;

import java.net.InetAddress;

public interface IEsptouchResult {
    /**
     * Get the flag whether the task is cancelled
     *
     * @return the flag whether the task is cancelled
     */
    public boolean isCancelled();

    /**
     * Get the state whether the task is suc
     *
     * @return the state whether the task is suc
     */
    public boolean isSuc();

    /**
     * Get the bssid result
     *
     * @return the bssid result
     */
    public String getBssid();

    /**
     * Get the InetAddress result
     *
     * @return the InetAddress result
     */
    public InetAddress getInetAddress();
}
