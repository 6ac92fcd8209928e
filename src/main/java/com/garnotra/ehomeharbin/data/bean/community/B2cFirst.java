/*
 * Maps a JSON object with banner and list arrays onto bannerList and firstList through Gson's
 * @SerializedName; a key absent from the JSON leaves its field null.
 */
package com.garnotra.ehomeharbin.data.bean.community;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class B2cFirst {

    @SerializedName("banner")
    private List<B2cShopAD> bannerList;
    @SerializedName("list")
    private List<B2cFirstList> firstList;

    public List<B2cShopAD> getBannerList() {
        return bannerList;
    }

    public void setBannerList(List<B2cShopAD> bannerList) {
        this.bannerList = bannerList;
    }

    public List<B2cFirstList> getFirstList() {
        return firstList;
    }

    public void setFirstList(List<B2cFirstList> firstList) {
        this.firstList = firstList;
    }
}
