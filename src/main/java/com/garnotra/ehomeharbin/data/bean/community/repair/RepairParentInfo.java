package com.garnotra.ehomeharbin.data.bean.community.repair;

import android.databinding.ObservableBoolean;

import com.kelin.mvvmlight.collectionadapter.ItemView;
import com.kelin.mvvmlight.BR;
import com.garnotra.ehomeharbin.R;

import java.util.List;

/**
 * Group of repair rows under one data heading. itemView binds each RepairInfo to item_repair_info
 * through binding variable id BR.repairInfo.
 */
public class RepairParentInfo {

    private String data;
    private List<RepairInfo> list;
    /**
     * Starts false. Something outside this class must raise it for whichever group should be
     * marked as the first one.
     */
    public ObservableBoolean isFirst = new ObservableBoolean(false);
    public ItemView itemView = ItemView.of(BR.repairInfo, R.layout.item_repair_info);

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public List<RepairInfo> getList() {
        return list;
    }

    public void setList(List<RepairInfo> list) {
        this.list = list;
    }
}
