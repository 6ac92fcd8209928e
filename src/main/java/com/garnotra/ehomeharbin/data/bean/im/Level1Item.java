/*
 * Wraps a User as a row of an expandable list that reports level 1 and item type 1, while the
 * adapter library's AbstractExpandableItem keeps the child User entries.
 */
package com.garnotra.ehomeharbin.data.bean.im;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class Level1Item extends AbstractExpandableItem<User> implements MultiItemEntity {

    public User user;

    public Level1Item(User user) {
        this.user = user;
    }

    @Override
    public int getLevel() {
        return 1;
    }

    @Override
    public int getItemType() {
        return 1;
    }
}
