package com.garnotra.ehomeharbin.ui.product.ttlock.m;

import java.util.List;

/**
 * A page of a lock's unlock records from the lock cloud.
 */
public class Record {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * One unlock: who and when.
     */
    public static class ListBean {
        private String username;
        private long unlockDate;

        public String getUsername() {
            return username;
        }

        public long getUnlockDate() {
            return unlockDate;
        }
    }
}
