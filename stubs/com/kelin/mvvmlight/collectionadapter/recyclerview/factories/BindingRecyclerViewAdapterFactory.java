// Stand-in for the MVVM-light library's collectionadapter.recyclerview.factories.BindingRecyclerViewAdapterFactory.
package com.kelin.mvvmlight.collectionadapter.recyclerview.factories;

import android.support.v7.widget.RecyclerView;

import com.kelin.mvvmlight.collectionadapter.ItemViewArg;
import com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapter;

/** Makes the adapter of a RecyclerView, for layouts that want their own adapter class. */
public interface BindingRecyclerViewAdapterFactory {
    <T> BindingRecyclerViewAdapter<T> create(RecyclerView recyclerView, ItemViewArg<T> arg);
}
