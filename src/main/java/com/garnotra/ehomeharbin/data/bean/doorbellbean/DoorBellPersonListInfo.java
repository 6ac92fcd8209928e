/*
 * Holds one ring record with the same list state as an alarm message. setEdit stores edit and
 * calls notifyChange so bindings re-read it, and onDeleteImageClick flips isdelete on each run.
 */
package com.garnotra.ehomeharbin.data.bean.doorbellbean;

import android.databinding.BaseObservable;
import android.databinding.ObservableBoolean;

import com.kelin.mvvmlight.base.ViewModel;
import com.kelin.mvvmlight.command.ReplyCommand;

/**
 * One ring record of the "ringlist" reply (fid, ring time, picture URL), with the list's edit and
 * delete marks.
 */
public class DoorBellPersonListInfo extends BaseObservable implements ViewModel {
    private String fid;
    private long ringtime;
    private String url;
    private transient boolean edit;
    public transient ObservableBoolean isdelete = new ObservableBoolean(false);
    /**
     * Starting from false, one tap marks the record for deletion and a second unmarks it. setEdit
     * does not reset isdelete.
     */
    public transient ReplyCommand onDeleteImageClick = new ReplyCommand(() -> isdelete.set(!isdelete.get()));

    public String getFid() {
        return fid;
    }

    public long getRingtime() {
        return ringtime;
    }

    public String getUrl() {
        return url;
    }

    public boolean isEdit() {
        return edit;
    }

    public void setEdit(boolean edit) {
        this.edit = edit;
        notifyChange();
    }
}
