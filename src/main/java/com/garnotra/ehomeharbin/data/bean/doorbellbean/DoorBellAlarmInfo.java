/*
 * Holds one alarm message plus list state. The setter for edit calls notifyChange so bindings
 * refresh, and isdelete is an observable flag that onDeleteImageClick toggles.
 */
package com.garnotra.ehomeharbin.data.bean.doorbellbean;

import android.databinding.BaseObservable;
import android.databinding.ObservableBoolean;

import com.kelin.mvvmlight.base.ViewModel;
import com.kelin.mvvmlight.command.ReplyCommand;

/**
 * One alarm message of the "almlist" reply (aid, name, time, picture URL), with the list's edit
 * and delete marks.
 */
public class DoorBellAlarmInfo extends BaseObservable implements ViewModel {
    private String aid;
    private String name;
    private long time;
    private String URL;
    private transient boolean edit;
    public transient ObservableBoolean isdelete = new ObservableBoolean(false);
    /**
     * Each run flips the flag, so the sequence is false, true, false.
     */
    public transient ReplyCommand onDeleteImageClick = new ReplyCommand(() -> isdelete.set(!isdelete.get()));

    public String getAid() {
        return aid;
    }

    public String getName() {
        return name;
    }

    public long getTime() {
        return time;
    }

    public String getURL() {
        return URL;
    }

    public boolean isEdit() {
        return edit;
    }

    public void setEdit(boolean edit) {
        this.edit = edit;
        // Refreshes every bound property of this object, not only edit. Without it, views keep
        // showing the old edit state.
        notifyChange();
    }
}
