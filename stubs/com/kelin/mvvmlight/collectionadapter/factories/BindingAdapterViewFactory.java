// Stand-in for the MVVM-light library's collectionadapter.factories.BindingAdapterViewFactory (not served).
package com.kelin.mvvmlight.collectionadapter.factories;

import android.widget.AdapterView;

import com.kelin.mvvmlight.collectionadapter.BindingListViewAdapter;
import com.kelin.mvvmlight.collectionadapter.ItemViewArg;

/** Makes the list adapter of an AdapterView, for layouts that want their own adapter class. */
public interface BindingAdapterViewFactory {
    <T> BindingListViewAdapter<T> create(AdapterView adapterView, ItemViewArg<T> arg);
}
