/*
 * Wraps a shop page response: Gson fills shopDetail from key info, categoryList from category and
 * goodsList from goods, and the accessors hand back those same objects. A missing key leaves its
 * field null rather than empty, so callers should check before iterating either list.
 */
package com.garnotra.ehomeharbin.data.bean.community;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ShopInfo implements Serializable {

    //店铺详情
    @SerializedName("info")
    private ShopDetail shopDetail;
    //产品分类列表
    @SerializedName("category")
    private List<B2cShopGoodCategory> categoryList;
    //产品列表
    @SerializedName("goods")
    private List<ShopGoodsInfo> goodsList;

    public ShopDetail getShopDetail() {
        return shopDetail;
    }

    public void setShopDetail(ShopDetail shopDetail) {
        this.shopDetail = shopDetail;
    }

    public List<B2cShopGoodCategory> getCategoryList() {
        return categoryList;
    }

    public void setCategoryList(List<B2cShopGoodCategory> categoryList) {
        this.categoryList = categoryList;
    }

    public List<ShopGoodsInfo> getGoodsList() {
        return goodsList;
    }

    public void setGoodsList(List<ShopGoodsInfo> goodsList) {
        this.goodsList = goodsList;
    }
}
