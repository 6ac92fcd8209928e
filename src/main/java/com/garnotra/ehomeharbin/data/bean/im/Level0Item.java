package com.garnotra.ehomeharbin.data.bean.im;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * Header row of the contacts list: the initial letter, with the Level1Item rows of the friends
 * under it.
 */
public class Level0Item extends AbstractExpandableItem<Level1Item> implements MultiItemEntity {

    public String lable;

    public Level0Item(String lable) {
        this.lable = lable;
    }

    public String getLable() {
        return lable;
    }

    @Override
    public int getLevel() {
        return 0;
    }

    @Override
    public int getItemType() {
        return 0;
    }
}
