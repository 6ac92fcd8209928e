/*
 * Reuses TextAdapter's text rows and adds an icon above each name, taken from the resource array
 * at the same position.
 */
package com.garnotra.ehomeharbin.ui.common.adapter;

import android.content.res.TypedArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * A grid of choices, each a name over its icon.
 */
public class SingleChoiceAdapter extends TextAdapter {
    private final TypedArray icons;

    public SingleChoiceAdapter(String[] names, TypedArray icons) {
        super(names);
        this.icons = icons;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView textView = (TextView) super.getView(position, convertView, parent);
        // The icon goes in the top slot; getResourceId returns 0 for an entry with no resource,
        // and a 0 id sets no drawable.
        textView.setCompoundDrawablesWithIntrinsicBounds(0, icons.getResourceId(position, 0), 0, 0);
        return textView;
    }
}
