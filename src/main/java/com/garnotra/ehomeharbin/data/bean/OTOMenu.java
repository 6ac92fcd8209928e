package com.garnotra.ehomeharbin.data.bean;

import com.kelin.mvvmlight.collectionadapter.ItemView;
import com.kelin.mvvmlight.BR;
import com.garnotra.ehomeharbin.R;

import java.util.List;

/**
 * A record of the servers' answers, as the screens that show it read it: one group of the butler
 * menu, its title over the grid of its entries.
 */
public class OTOMenu {
    private String type_title;
    private List<OTOMenuInfo> list;

    public final ItemView itemView = ItemView.of(BR.oTOMenuInfo, R.layout.item_butler_child);

    public String getType_title() {
        return type_title;
    }

    public List<OTOMenuInfo> getList() {
        return list;
    }
}
