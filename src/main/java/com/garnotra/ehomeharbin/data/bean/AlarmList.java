package com.garnotra.ehomeharbin.data.bean;

/**
 * One day of the message chart: its date, the day label, the number of messages, and where the chart drew its point.
 */
public class AlarmList {
    private String date;
    private String day;
    private int count;
    private float x;
    private float y;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public float getX() {
        return x;
    }

    public void setX(float x) {
        this.x = x;
    }

    public float getY() {
        return y;
    }

    public void setY(float y) {
        this.y = y;
    }

    public AlarmList(String date, String day, int count) {
        this.date = date;
        this.day = day;
        this.count = count;
    }
}
