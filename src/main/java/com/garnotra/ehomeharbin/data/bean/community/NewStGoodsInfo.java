/*
 * Serializable wrapper around a list of NewStoreGoodsInfo entries.
 */
package com.garnotra.ehomeharbin.data.bean.community;

import java.io.Serializable;
import java.util.List;

public class NewStGoodsInfo implements Serializable {
    private List<NewStoreGoodsInfo> list;

    /**
     * Stores the given list by reference, so later changes to that list show through getList.
     */
    public NewStGoodsInfo(List<NewStoreGoodsInfo> parcelList) {
        list = parcelList;
    }

    public List<NewStoreGoodsInfo> getList() {
        return list;
    }

    public void setList(List<NewStoreGoodsInfo> list) {
        this.list = list;
    }
}
