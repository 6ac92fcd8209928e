// Stand-in for the MVVM-light library's com.kelin.mvvmlight.collectionadapter.ItemViewSelector (not served by any registry).
package com.kelin.mvvmlight.collectionadapter;

/** Chooses a row's ItemView by its position and item, for lists of more than one row layout. */
public interface ItemViewSelector<T> {
    void select(ItemView itemView, int position, T item);

    int viewTypeCount();
}
