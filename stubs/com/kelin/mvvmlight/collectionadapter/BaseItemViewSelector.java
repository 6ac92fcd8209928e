// Stand-in for the MVVM-light library's com.kelin.mvvmlight.collectionadapter.BaseItemViewSelector (not served).
package com.kelin.mvvmlight.collectionadapter;

/** An ItemViewSelector of one row layout unless viewTypeCount is overridden. */
public abstract class BaseItemViewSelector<T> implements ItemViewSelector<T> {
    @Override
    public int viewTypeCount() {
        return 1;
    }
}
