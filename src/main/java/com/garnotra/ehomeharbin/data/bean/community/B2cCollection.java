/*
 * Groups four lists of B2cCollectionList items that Gson fills from the JSON keys serviceuser,
 * supplier, goods and service. Two keys land in fields with other names, supplier in shopList and
 * goods in goodsList, so the accessors follow the field names, not the keys.
 */
package com.garnotra.ehomeharbin.data.bean.community;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class B2cCollection {

    @SerializedName("serviceuser")
    private List<B2cCollectionList> serviceuser;
    /**
     * JSON key supplier is read into shopList, reached through getShopList and setShopList.
     */
    @SerializedName("supplier")
    private List<B2cCollectionList> shopList;
    @SerializedName("goods")
    private List<B2cCollectionList> goodsList;
    @SerializedName("service")
    private List<B2cCollectionList> service;

    public List<B2cCollectionList> getServiceuser() {
        return serviceuser;
    }

    public List<B2cCollectionList> getService() {
        return service;
    }

    public void setService(List<B2cCollectionList> service) {
        this.service = service;
    }

    public void setServiceuser(List<B2cCollectionList> serviceuser) {
        this.serviceuser = serviceuser;
    }

    public List<B2cCollectionList> getShopList() {
        return shopList;
    }

    public void setShopList(List<B2cCollectionList> shopList) {
        this.shopList = shopList;
    }

    public List<B2cCollectionList> getGoodsList() {
        return goodsList;
    }

    public void setGoodsList(List<B2cCollectionList> goodsList) {
        this.goodsList = goodsList;
    }

    @Override
    public String toString() {
        // Summarises only shopList and goodsList, skips null lists and puts no separator between
        // parts: 3 shops and 2 goods give shopList:3goodsList:2, and two null lists give an empty
        // string.
        String name = "";
        if (shopList != null) {
            name += "shopList:" + shopList.size();
        }
        if (goodsList != null) {
            name += "goodsList:" + goodsList.size();
        }
        return name;
    }
}
