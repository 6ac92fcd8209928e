// Stand-in for the MVVM-light library's com.kelin.mvvmlight.collectionadapter.BindingCollectionAdapters (not served).
package com.kelin.mvvmlight.collectionadapter;

import android.widget.AdapterView;

import com.kelin.mvvmlight.collectionadapter.factories.BindingAdapterViewFactory;

import java.util.List;

/** The itemView/items attributes of a ListView (or other AdapterView): one bound row per item. */
public class BindingCollectionAdapters {
    @SuppressWarnings("unchecked")
    public static <T> void setAdapter(AdapterView adapterView, ItemViewArg<T> arg, List<T> items,
                                      BindingAdapterViewFactory factory, ItemView dropDownItemView,
                                      BindingListViewAdapter.ItemIds<T> itemIds,
                                      BindingListViewAdapter.ItemIsEnabled<T> itemIsEnabled) {
        if (arg == null) {
            throw new IllegalArgumentException("itemView must not be null");
        }
        BindingListViewAdapter<T> adapter = (BindingListViewAdapter<T>) adapterView.getAdapter();
        if (adapter == null) {
            adapter = factory == null ? new BindingListViewAdapter<>(arg) : factory.create(adapterView, arg);
            adapter.setDropDownItemView(dropDownItemView);
            adapter.setItemIds(itemIds);
            adapter.setItemIsEnabled(itemIsEnabled);
            adapter.setItems(items);
            adapterView.setAdapter(adapter);
        } else {
            adapter.setItems(items);
        }
    }

    public static <T> ItemViewArg<T> toItemViewArg(ItemView itemView) {
        return ItemViewArg.of(itemView);
    }

    public static <T> ItemViewArg<T> toItemViewArg(ItemViewSelector<T> selector) {
        return ItemViewArg.of(selector);
    }
}
