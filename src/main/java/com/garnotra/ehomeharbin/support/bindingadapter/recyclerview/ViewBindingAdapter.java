/*
 * Lets a layout set itemDecoration on a RecyclerView; each time the binding applies it, the
 * factory builds a decoration from that list and the decoration is added.
 */
package com.garnotra.ehomeharbin.support.bindingadapter.recyclerview;

import android.databinding.BindingAdapter;
import android.support.v7.widget.RecyclerView;

public class ViewBindingAdapter {

    /**
     * Adds the decoration the factory makes for this list.
     */
    @BindingAdapter("itemDecoration")
    public static void addItemDecoration(RecyclerView recyclerView, ItemDecorations.ItemDecorationFactory factory) {
        recyclerView.addItemDecoration(factory.create(recyclerView));
    }
}
