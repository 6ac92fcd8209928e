package com.garnotra.ehomeharbin.support.widget.esptouch;

import java.net.InetAddress;

/**
 * One answer of an Esptouch task: a device that joined the network (its BSSID and address), or,
 * when none did, a failure that tells whether the task was cancelled.
 */
public class EsptouchResult implements IEsptouchResult {
    private final boolean isSuc;
    private final String bssid;
    private final InetAddress inetAddress;
    private final boolean isCancelled;

    public EsptouchResult(boolean isSuc, String bssid, InetAddress inetAddress, boolean isCancelled) {
        this.isSuc = isSuc;
        this.bssid = bssid;
        this.inetAddress = inetAddress;
        this.isCancelled = isCancelled;
    }

    @Override
    public boolean isCancelled() {
        return isCancelled;
    }

    @Override
    public boolean isSuc() {
        return isSuc;
    }

    @Override
    public String getBssid() {
        return bssid;
    }

    @Override
    public InetAddress getInetAddress() {
        return inetAddress;
    }
}
