/*
 * Holds one hub's environment page: readings, score and level as strings, the background as an
 * int, and a list of logged readings. Env and its nested LoglistEntity both implement
 * Serializable, which Java serialization needs for every object in the graph, so the list entries
 * can be written with their parent. All fields are reached only through plain getters and setters
 * with no checks or conversion.
 */
package com.garnotra.ehomeharbin.data.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The environment of one hub: its readings, score, level, the log of readings and the page background.
 */
public class Env implements Serializable {
    private String eqmsn;
    private String title;
    /**
     * The one int among the readings; it stays 0 when never set, so 0 cannot be told apart from a
     * missing value.
     */
    private int bg;
    /**
     * Kept as text, so callers compare it as a string rather than as a boolean.
     */
    private String is_set;
    private String score;
    private String stain;
    private String pm25;
    private String level;
    private String levelDesc;
    private String temp;
    private String humi;
    private String voc;
    /**
     * The capital letters carry into the accessors, which are getSSD and setSSD.
     */
    private String SSD;
    /**
     * Stays null until set, so a page with no log must handle null as well as an empty list.
     */
    private List<LoglistEntity> loglist;

    public String getEqmsn() {
        return eqmsn;
    }

    public void setEqmsn(String eqmsn) {
        this.eqmsn = eqmsn;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getBg() {
        return bg;
    }

    public void setBg(int bg) {
        this.bg = bg;
    }

    public String getIs_set() {
        return is_set;
    }

    public void setIs_set(String is_set) {
        this.is_set = is_set;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getStain() {
        return stain;
    }

    public void setStain(String stain) {
        this.stain = stain;
    }

    public String getPm25() {
        return pm25;
    }

    public void setPm25(String pm25) {
        this.pm25 = pm25;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getLevelDesc() {
        return levelDesc;
    }

    public void setLevelDesc(String levelDesc) {
        this.levelDesc = levelDesc;
    }

    public String getTemp() {
        return temp;
    }

    public void setTemp(String temp) {
        this.temp = temp;
    }

    public String getHumi() {
        return humi;
    }

    public void setHumi(String humi) {
        this.humi = humi;
    }

    public String getVoc() {
        return voc;
    }

    public void setVoc(String voc) {
        this.voc = voc;
    }

    public String getSSD() {
        return SSD;
    }

    public void setSSD(String SSD) {
        this.SSD = SSD;
    }

    /**
     * Returns the held list itself, not a copy, so edits by a caller change this Env.
     */
    public List<LoglistEntity> getLoglist() {
        return loglist;
    }

    public void setLoglist(List<LoglistEntity> loglist) {
        this.loglist = loglist;
    }

    /** One logged reading; year, mouth, day and hours are numeric strings. */
    public static class LoglistEntity implements Serializable {
        /**
         * Text values must be parsed before any arithmetic; Integer.parseInt("07") gives 7, while
         * parseInt(null) throws NumberFormatException.
         */
        private String year;
        /**
         * Spelled mouth in both the field and its accessors, so any key mapping must use that
         * spelling.
         */
        private String mouth;
        private String day;
        private String hours;
        private String pm25;
        /**
         * Held beside the split date parts; nothing here keeps the two in step.
         */
        private String uploadtime;
        private String score;

        public String getYear() {
            return year;
        }

        public void setYear(String year) {
            this.year = year;
        }

        public String getMouth() {
            return mouth;
        }

        public void setMouth(String mouth) {
            this.mouth = mouth;
        }

        public String getDay() {
            return day;
        }

        public void setDay(String day) {
            this.day = day;
        }

        public String getHours() {
            return hours;
        }

        public void setHours(String hours) {
            this.hours = hours;
        }

        public String getPm25() {
            return pm25;
        }

        public void setPm25(String pm25) {
            this.pm25 = pm25;
        }

        public String getUploadtime() {
            return uploadtime;
        }

        public void setUploadtime(String uploadtime) {
            this.uploadtime = uploadtime;
        }

        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }
    }
}
