/*
 * Serializable holder for two counts, imgcount and signcount, both kept as Strings.
 */
package com.garnotra.ehomeharbin.data.bean.community;

import java.io.Serializable;

public class PicPer implements Serializable{

    /**
     * Both fields stay null until set and must be parsed before any numeric use.
     */
    private String imgcount;
    private String signcount;

    public String getSigncount() {
        return signcount;
    }

    public void setSigncount(String signcount) {
        this.signcount = signcount;
    }

    public String getImgcount() {
        return imgcount;
    }

    public void setImgcount(String imgcount) {
        this.imgcount = imgcount;
    }

}
