/*
 * Holds one page of messages as two separate lists, the message rows and the per-day chart totals,
 * each with a plain getter and setter that store and return the same list reference without
 * copying. The nested ListBean and TotalBean are plain holders with no logic of their own. Nothing
 * links a row to a day's total, so any matching by date is left to the code that reads them.
 */
package com.garnotra.ehomeharbin.data.bean;

import java.util.List;

/**
 * A page of alarm or record messages and the per-day totals of the chart.
 */
public class MessageNewCount {
    /**
     * Null until setList is called or the field is otherwise filled, so readers must handle null
     * as well as an empty list.
     */
    private List<ListBean> list;
    private List<TotalBean> total;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public List<TotalBean> getTotal() {
        return total;
    }

    public void setTotal(List<TotalBean> total) {
        this.total = total;
    }

    /** One message row. isVisible marks the first (1) and last (2) row of the list. */
    public static class ListBean {
        private String alarmid;
        private String times;
        private String housename;
        private String content;
        private int icon;
        /**
         * An int field, so a row never marked reads 0, which under the rule above means neither
         * first nor last.
         */
        private int isVisible;

        public String getAlarmid() {
            return alarmid;
        }

        public void setAlarmid(String alarmid) {
            this.alarmid = alarmid;
        }

        public String getTimes() {
            return times;
        }

        public void setTimes(String times) {
            this.times = times;
        }

        public String getHousename() {
            return housename;
        }

        public void setHousename(String housename) {
            this.housename = housename;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public int getIcon() {
            return icon;
        }

        public void setIcon(int icon) {
            this.icon = icon;
        }

        public int getIsVisible() {
            return isVisible;
        }

        public void setIsVisible(int isVisible) {
            this.isVisible = isVisible;
        }
    }

    /** One day of the chart: its date, day label and number of messages. */
    public static class TotalBean {
        private String times;
        private String days;
        /**
         * An int field, so a day whose count was never set reads 0 rather than null.
         */
        private int counts;

        public String getTimes() {
            return times;
        }

        public void setTimes(String times) {
            this.times = times;
        }

        public String getDays() {
            return days;
        }

        public void setDays(String days) {
            this.days = days;
        }

        public int getCounts() {
            return counts;
        }

        public void setCounts(int counts) {
            this.counts = counts;
        }
    }
}
