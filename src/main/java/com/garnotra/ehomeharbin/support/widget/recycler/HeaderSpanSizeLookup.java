/*
 * Tells a GridLayoutManager how many columns each adapter position takes: header and footer rows
 * get the configured span, every other row gets one column.
 */
package com.garnotra.ehomeharbin.support.widget.recycler;

import android.support.v7.widget.GridLayoutManager;

public class HeaderSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    private int mSpanSize = 1;

    private HeaderAndFooterRecyclerViewAdapter adapter;

    public HeaderSpanSizeLookup(HeaderAndFooterRecyclerViewAdapter adapter, int mSpanSize) {
        this.adapter = adapter;
        this.mSpanSize = mSpanSize;
    }


    @Override
    public int getSpanSize(int position) {
        boolean isHeaderOrFooter = adapter.isHeader(position) || adapter.isFooter(position);
        // Example: with mSpanSize 3, a header at position 0 fills the whole row while items sit
        // one per cell.
        return isHeaderOrFooter ? mSpanSize : 1;
    }
}
