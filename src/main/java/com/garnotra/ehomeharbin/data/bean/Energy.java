package com.garnotra.ehomeharbin.data.bean;

/**
 * One point of a socket's energy chart: the electricity used on a day or in a month.
 */
public class Energy {
    private String electricity;
    private String day;
    private String month;

    public String getElectricity() {
        return electricity;
    }

    public void setElectricity(String electricity) {
        this.electricity = electricity;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }
}
