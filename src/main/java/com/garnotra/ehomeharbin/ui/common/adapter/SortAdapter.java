/*
 * A ListView adapter over letter-sorted SortModel rows. getView shows a row's letter header only
 * when the row is the first of its letter. getPositionForSection finds that first row, which a
 * caller can also use to scroll the list to a letter.
 */
package com.garnotra.ehomeharbin.ui.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.bean.SortModel;

import java.util.List;

/**
 * The letter-sorted list of cities or villages; the first row of each letter shows the letter.
 */
public class SortAdapter extends BaseAdapter {
    private final Context mContext;
    private List<SortModel> list;

    public SortAdapter(Context context, List<SortModel> list) {
        this.mContext = context;
        this.list = list;
    }

    /**
     * Swaps in a new list, such as a filtered one, and redraws the rows.
     */
    public void updateListView(List<SortModel> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // A recycled row view is reused; only a new one is inflated.
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_sort_city, parent, false);
        }
        SortModel model = list.get(position);
        TextView tvLetter = (TextView) view.findViewById(R.id.catalog);
        // With rows sorted A, A, B, rows 0 and 2 are their letter's first row and show the header;
        // row 1 hides it.
        if (position == getPositionForSection(model.getSortLetters().charAt(0))) {
            tvLetter.setVisibility(View.VISIBLE);
            tvLetter.setText(model.getSortLetters());
        } else {
            // The header must be hidden explicitly, because a recycled view may still show one.
            tvLetter.setVisibility(View.GONE);
        }
        ((TextView) view.findViewById(R.id.title)).setText(model.getName());
        return view;
    }

    /** The first row whose letter is the given one, or -1. */
    public int getPositionForSection(int section) {
        // A linear scan from the top, so each getView call costs time in proportion to the list
        // length.
        for (int i = 0; i < getCount(); i++) {
            // section is compared as a character code: 'B' is 66, so passing 'B' finds the first
            // row whose letter starts with B.
            if (list.get(i).getSortLetters().toUpperCase().charAt(0) == section) {
                return i;
            }
        }
        return -1;
    }
}
