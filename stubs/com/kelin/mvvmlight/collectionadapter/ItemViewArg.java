// Stand-in for the MVVM-light library's com.kelin.mvvmlight.collectionadapter.ItemViewArg (not served by any registry).
package com.kelin.mvvmlight.collectionadapter;

/** A fixed ItemView or an ItemViewSelector, as a list adapter takes it. */
public class ItemViewArg<T> {
    private final ItemView itemView;
    private final ItemViewSelector<T> selector;

    public static <T> ItemViewArg<T> of(ItemView itemView) {
        return new ItemViewArg<>(itemView, null);
    }

    public static <T> ItemViewArg<T> of(ItemViewSelector<T> selector) {
        return new ItemViewArg<>(new ItemView(), selector);
    }

    private ItemViewArg(ItemView itemView, ItemViewSelector<T> selector) {
        this.itemView = itemView;
        this.selector = selector;
    }

    /** Fills in and returns the ItemView of the row at position. */
    public ItemView select(int position, T item) {
        if (selector != null) {
            selector.select(itemView, position, item);
        }
        return itemView;
    }

    public int viewTypeCount() {
        return selector == null ? 1 : selector.viewTypeCount();
    }
}
