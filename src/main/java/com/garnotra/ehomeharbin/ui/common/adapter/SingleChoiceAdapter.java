package com.garnotra.ehomeharbin.ui.common.adapter;

import android.content.res.TypedArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.garnotra.ehomeharbin.databinding.ItemSoundTypeBinding;

/**
 * Grid of named icons (the sound effects) of which one is chosen: a tap marks it, and the adapter
 * keeps the choice while it lives.
 */
public class SingleChoiceAdapter extends BaseAdapter {
    private final String[] names;
    private final TypedArray icons;
    private int checked = -1;

    public SingleChoiceAdapter(String[] names, TypedArray icons) {
        this.names = names;
        this.icons = icons;
    }

    @Override
    public int getCount() {
        return names.length;
    }

    @Override
    public Object getItem(int position) {
        return names[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ItemSoundTypeBinding binding = convertView == null
                ? ItemSoundTypeBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false)
                : ItemSoundTypeBinding.bind(convertView);
        binding.setItem(names[position]);
        binding.executePendingBindings();
        binding.tvSoundType.setCompoundDrawablesWithIntrinsicBounds(0, icons.getResourceId(position, 0), 0, 0);
        binding.tvSoundType.setSelected(position == checked);
        View root = binding.getRoot();
        root.setOnTouchListener((v, event) -> {
            checked = position;
            return false;
        });
        return root;
    }
}
