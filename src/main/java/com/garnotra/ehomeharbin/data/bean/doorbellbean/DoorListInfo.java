package com.garnotra.ehomeharbin.data.bean.doorbellbean;

import java.util.List;

/**
 * The doorbell cloud's "bdylist" reply: the doorbells bound to the user and, of those, the ones
 * online with their uid.
 */
public class DoorListInfo {
    private String method;
    private List<DoorBellDeviceInfo> bdylist;
    private List<OnlinesEntity> onlines;

    public List<DoorBellDeviceInfo> getBdylist() {
        return bdylist;
    }

    public List<OnlinesEntity> getOnlines() {
        return onlines;
    }

    public static class OnlinesEntity {
        private String bid;
        private String uid;
        private String nick;
        private int remoteupg;

        public String getBid() {
            return bid;
        }

        public String getUid() {
            return uid;
        }

        public String getNick() {
            return nick;
        }

        public int getRemoteupg() {
            return remoteupg;
        }
    }
}
