/*
 * One picture URL for the image grid, with observable flags for edit mode and delete marking that
 * bound views follow.
 */
package com.garnotra.ehomeharbin.data.bean.doorbellbean;

import android.databinding.BaseObservable;
import android.databinding.ObservableBoolean;

import com.kelin.mvvmlight.base.ViewModel;
import com.kelin.mvvmlight.command.ReplyCommand;

public class DoorBellPicListInfo extends BaseObservable implements ViewModel {
    private String url;
    public ObservableBoolean isdelete = new ObservableBoolean(false);
    public ObservableBoolean edit = new ObservableBoolean(false);
    /**
     * Each run flips isdelete, so false becomes true and a second run turns it back to false.
     */
    public ReplyCommand onDeleteImageClick = new ReplyCommand(() -> isdelete.set(!isdelete.get()));

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
