/*
 * Groups visitor parking records under one group name for a sectioned list. The nested
 * VisitorListInfo rows are bound through itemView, which pairs BR.visitorListInfo with the
 * authorization row layout. isFirst is an observable flag that starts false.
 */
package com.garnotra.ehomeharbin.data.bean.butler.parking;

import android.databinding.ObservableBoolean;

import com.kelin.mvvmlight.collectionadapter.ItemView;
import com.kelin.mvvmlight.BR;
import com.garnotra.ehomeharbin.R;

import io.realm.annotations.Ignore;

import java.util.List;

public class VisitorGroupInfo {

    public ObservableBoolean isFirst = new ObservableBoolean(false);
    public ItemView itemView=ItemView.of(BR.visitorListInfo, R.layout.item_authorization_info);

    private String groupname;
    @Ignore
    private List<VisitorListInfo> list;

    public String getGroupname() {
        return groupname;
    }

    public void setGroupname(String groupname) {
        this.groupname = groupname;
    }

    public List<VisitorListInfo> getList() {
        return list;
    }

    public void setList(List<VisitorListInfo> list) {
        this.list = list;
    }
}
