package com.garnotra.ehomeharbin.data.bean;

/**
 * A row of a letter-sorted list (cities, villages): its name, its id and its letter.
 */
public class SortModel {
    private String name;
    private int brandid;
    private String sortLetters;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getBrandid() {
        return brandid;
    }

    public void setBrandid(int brandid) {
        this.brandid = brandid;
    }

    public String getSortLetters() {
        return sortLetters;
    }

    public void setSortLetters(String sortLetters) {
        this.sortLetters = sortLetters;
    }
}
