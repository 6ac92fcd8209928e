package com.garnotra.ehomeharbin.data.bean;

import java.io.Serializable;

/**
 * The head of a scene mode: title, picture, whether it runs on the environment, its repeat days.
 */
public class InfoMode implements Serializable {
    private String title;
    private String imageid;
    private int isevn;
    private String works;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImageid() {
        return imageid;
    }

    public void setImageid(String imageid) {
        this.imageid = imageid;
    }

    public int getIsevn() {
        return isevn;
    }

    public void setIsevn(int isevn) {
        this.isevn = isevn;
    }

    public String getWorks() {
        return works;
    }

    public void setWorks(String works) {
        this.works = works;
    }
}
