/*
 * Data-binding holder for message counts: a list of MessageCountDetails under total and an untyped
 * alarmlist. Its setters replace the lists without calling notifyPropertyChanged, so bound views
 * are not updated through them.
 */
package com.garnotra.ehomeharbin.data.bean;

import android.databinding.BaseObservable;

import com.kelin.mvvmlight.base.ViewModel;

import java.util.List;

public class MessageCount extends BaseObservable implements ViewModel {

    private List<MessageCountDetails> total;
    private List<Object> alarmlist;

    public List<Object> getAlarmlist() {
        return alarmlist;
    }

    public void setAlarmlist(List<Object> alarmlist) {
        this.alarmlist = alarmlist;
    }

    public List<MessageCountDetails> getTotal() {
        return total;
    }

    public void setTotal(List<MessageCountDetails> total) {
        this.total = total;
    }
}
