/*
 * Collects environment samples as three parallel lists, one entry per sample in each, so they can
 * be read out as separate series.
 */
package com.garnotra.ehomeharbin.data.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 环境日志列表
 */
public class EnvLogList {

    private List<Double> pm25List = new ArrayList<>();
    private List<String> uploadtimeList = new ArrayList<>();
    private List<String> scoreList = new ArrayList<>();

    /**
     * Appends to all three lists at once, so index i refers to the same sample in each; for
     * example, after two calls every list has size 2.
     */
    public void addData(double pm25, String uploadtime, String score) {

        pm25List.add(pm25);
        uploadtimeList.add(uploadtime);
        scoreList.add(score);
    }

    public List<Double> getPm25List() {
        return pm25List;
    }

    /**
     * Each setter replaces one list on its own, so afterwards the lists may differ in length and
     * stop lining up by index.
     */
    public void setPm25List(List<Double> pm25List) {
        this.pm25List = pm25List;
    }

    public List<String> getUploadtimeList() {
        return uploadtimeList;
    }

    public void setUploadtimeList(List<String> uploadtimeList) {
        this.uploadtimeList = uploadtimeList;
    }

    public List<String> getScoreList() {
        return scoreList;
    }

    public void setScoreList(List<String> scoreList) {
        this.scoreList = scoreList;
    }

    @Override
    public String toString() {
        return "EnvLogList{" +
                "pm25List=" + pm25List +
                ", uploadtimeList=" + uploadtimeList +
                ", scoreList=" + scoreList +
                '}';
    }
}
