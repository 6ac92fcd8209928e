package com.garnotra.ehomeharbin.support.bindingadapter.recyclerview;

import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.RecyclerView;

/**
 * Item decorations for the itemDecoration attribute of a RecyclerView; each is made for the list it
 * goes on, since a divider needs the list's context.
 */
public class ItemDecorations {

    /** Divider lines between rows; orientation 1 is vertical (LinearLayoutManager.VERTICAL), 0 horizontal. */
    public static ItemDecorationFactory linearDecoration(final int orientation) {
        return recyclerView -> new DividerItemDecoration(recyclerView.getContext(), orientation);
    }

    public interface ItemDecorationFactory {
        RecyclerView.ItemDecoration create(RecyclerView recyclerView);
    }
}
