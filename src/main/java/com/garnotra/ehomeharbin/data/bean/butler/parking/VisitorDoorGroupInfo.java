/*
 * Groups visitor door entries under one group name for a sectioned list. The nested
 * VisitorDoorInfo rows are bound through itemView, which pairs BR.visitorDoorInfo with the door
 * info row layout. isFirst starts false and, being observable, lets a bound layout react when it
 * is flipped.
 */
package com.garnotra.ehomeharbin.data.bean.butler.parking;

import android.databinding.ObservableBoolean;

import com.kelin.mvvmlight.collectionadapter.ItemView;
import com.kelin.mvvmlight.BR;
import com.garnotra.ehomeharbin.R;

import io.realm.annotations.Ignore;

import java.util.List;

public class VisitorDoorGroupInfo {

    public ObservableBoolean isFirst = new ObservableBoolean(false);
    public ItemView itemView=ItemView.of(BR.visitorDoorInfo, R.layout.item_authorization_doorinfo);

    private String groupname;
    @Ignore
    private List<VisitorDoorInfo> list;

    public String getGroupname() {
        return groupname;
    }

    public void setGroupname(String groupname) {
        this.groupname = groupname;
    }

    public List<VisitorDoorInfo> getList() {
        return list;
    }

    public void setList(List<VisitorDoorInfo> list) {
        this.list = list;
    }
}
