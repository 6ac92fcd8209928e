// Stand-in for Android-PickerView's com.bigkoo.pickerview.adapter.WheelAdapter (not served by any registry).
package com.bigkoo.pickerview.adapter;

/** The items of a WheelView. */
public interface WheelAdapter<T> {
    int getItemsCount();

    T getItem(int index);

    int indexOf(T item);
}
