package com.garnotra.ehomeharbin.data.bean;

import java.io.Serializable;

/**
 * The city's weather advice (dress, comfort), as the environment page shows it.
 */
public class CityZS implements Serializable {
    private String des;

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }
}
