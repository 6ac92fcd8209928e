/*
 * A dialog whose content is a vertical LinearLayout made in the constructor; setItemData rebuilds
 * its rows, and each row's tap reports its index to the listener.
 */
package com.garnotra.ehomeharbin.ui.product.ttlock.support.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A small pop-up list: one row per item, its icon beside its text; a tap tells the listener the row.
 */
public class ListDialog extends Dialog {
    private final LinearLayout list;
    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public ListDialog(Context context, int themeResId) {
        super(context, themeResId);
        list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        setContentView(list);
    }

    /**
     * Clears old rows, then adds one per text; imageRes must have at least texts.length entries.
     * With texts Share and Delete, a tap on the second row reports position 1.
     */
    public void setItemData(int[] imageRes, String[] texts) {
        list.removeAllViews();
        for (int i = 0; i < texts.length; i++) {
            TextView row = (TextView) LayoutInflater.from(getContext()).inflate(android.R.layout.simple_list_item_1, list, false);
            row.setText(texts[i]);
            // A resource id of 0 leaves the row without an icon.
            row.setCompoundDrawablesWithIntrinsicBounds(imageRes[i], 0, 0, 0);
            final int position = i;
            row.setOnClickListener(view -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(view, position);
                }
            });
            list.addView(row);
        }
    }

    /**
     * The row lambdas read this field at tap time, so the listener may be set before or after
     * setItemData.
     */
    public void setOnitemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }
}
