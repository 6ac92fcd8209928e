/*
 * One callback, given a View, for loading a list's next page.
 */
package com.garnotra.ehomeharbin.support.widget.recycler;

import android.view.View;

public interface OnListLoadNextPageListener {
    void onLoadNextPage(View view);
}
