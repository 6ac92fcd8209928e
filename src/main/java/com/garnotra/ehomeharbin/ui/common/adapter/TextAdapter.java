/*
 * A BaseAdapter of plain text rows, one per string, each drawn in the platform's one-line list
 * item.
 */
package com.garnotra.ehomeharbin.ui.common.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

/**
 * A list of plain text rows (a menu's choices).
 */
public class TextAdapter extends BaseAdapter {
    private final String[] texts;

    public TextAdapter(String[] texts) {
        this.texts = texts;
    }

    @Override
    public int getCount() {
        return texts.length;
    }

    @Override
    public Object getItem(int position) {
        return texts[position];
    }

    @Override
    public long getItemId(int position) {
        // The row id is just its position.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // The platform's simple_list_item_1 layout has a TextView as its root, which the cast
            // below relies on.
            convertView = LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false);
        }
        ((TextView) convertView).setText(texts[position]);
        return convertView;
    }
}
