/*
 * Groups doorbell pictures under one date string for data binding, and supplies the ItemView that
 * renders each DoorBellPicListInfo with the item_image layout.
 */
package com.garnotra.ehomeharbin.data.bean.doorbellbean;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.kelin.mvvmlight.base.ViewModel;
import com.kelin.mvvmlight.collectionadapter.ItemView;
import com.kelin.mvvmlight.BR;
import com.garnotra.ehomeharbin.R;

import java.util.List;

public class DoorBellPicInfo extends BaseObservable implements ViewModel {
    @Bindable
    private String date;
    @Bindable
    private List<DoorBellPicListInfo> urls;

    // BR.doorBellPicListInfo is the generated binding variable id used by item_image
    public final ItemView itemView = ItemView.of(BR.doorBellPicListInfo, R.layout.item_image);

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    /**
     * The accessors for urls are named getUrl and setUrl, so binding expressions refer to this
     * list as url.
     */
    public List<DoorBellPicListInfo> getUrl() {
        return urls;
    }

    public void setUrl(List<DoorBellPicListInfo> urls) {
        this.urls = urls;
    }
}
