/*
 * A popup whose content is a vertical LinearLayout built in the constructor; setItemData inflates
 * item_list_popupwindow once per title and wires each row's tap to report its index to the
 * listener. The popup does not dismiss itself on a tap.
 */
package com.garnotra.ehomeharbin.ui.product.ttlock.support.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.garnotra.ehomeharbin.R;

/**
 * The lock screens' drop-down menu: one row a title with its icon; a tap reports the row's
 * position.
 */
public class ListPopupwindow extends PopupWindow {
    private final Context context;
    private final LinearLayout list;
    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public ListPopupwindow(Context context) {
        super(context);
        this.context = context;
        list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        setContentView(list);
        // The window sizes to its rows; the white background together with focusable and
        // outside-touchable lets a touch outside or the back key close it.
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(0xffffffff));
        setFocusable(true);
        setOutsideTouchable(true);
    }

    /** Rows are as many as titles; an icon without a title is not shown. */
    public void setItemData(int[] icons, String[] titles) {
        list.removeAllViews();
        for (int i = 0; i < titles.length; i++) {
            // Requires icons.length >= titles.length, or reading icons[i] throws an index error.
            View row = LayoutInflater.from(context).inflate(R.layout.item_list_popupwindow, list, false);
            ((ImageView) row.findViewById(R.id.icon)).setImageResource(icons[i]);
            ((TextView) row.findViewById(R.id.title)).setText(titles[i]);
            int position = i;
            row.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(v, position);
                }
            });
            list.addView(row);
        }
    }

    /**
     * Read when a row is tapped, so it can be set before or after setItemData; with null, taps do
     * nothing.
     */
    public void setOnitemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
