package com.garnotra.ehomeharbin.data.bean;

/**
 * One notice line of the home page (air quality, comfort): its title and text.
 */
public class HomeShowMsg {
    private String title;
    private String message;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
