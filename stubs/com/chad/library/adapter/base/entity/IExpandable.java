/*
 * Stand-in for BaseRecyclerViewAdapterHelper's IExpandable (com.chad.library): an item whose
 * sub items BaseQuickAdapter.expand and collapse insert and remove below it.
 */
package com.chad.library.adapter.base.entity;

import java.util.List;

public interface IExpandable<T> {
    boolean isExpanded();

    void setExpanded(boolean expanded);

    List<T> getSubItems();

    int getLevel();
}
