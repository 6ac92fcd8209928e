package com.garnotra.ehomeharbin.data.bean;

import java.io.Serializable;

/**
 * The city's weather: the picture of its state.
 */
public class CltyWD implements Serializable {
    private String pic;

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }
}
