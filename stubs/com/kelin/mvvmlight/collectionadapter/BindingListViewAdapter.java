// Stand-in for the MVVM-light library's com.kelin.mvvmlight.collectionadapter.BindingListViewAdapter (not served).
package com.kelin.mvvmlight.collectionadapter;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/** A ListView adapter whose rows are data-binding layouts, each bound to its item; follows an ObservableList. */
public class BindingListViewAdapter<T> extends BaseAdapter {
    private final ItemViewArg<T> itemViewArg;
    private final List<Integer> layouts = new ArrayList<>();
    private final ObservableList.OnListChangedCallback<ObservableList<T>> callback =
            new ObservableList.OnListChangedCallback<ObservableList<T>>() {
                @Override
                public void onChanged(ObservableList<T> sender) {
                    notifyDataSetChanged();
                }

                @Override
                public void onItemRangeChanged(ObservableList<T> sender, int positionStart, int itemCount) {
                    notifyDataSetChanged();
                }

                @Override
                public void onItemRangeInserted(ObservableList<T> sender, int positionStart, int itemCount) {
                    notifyDataSetChanged();
                }

                @Override
                public void onItemRangeMoved(ObservableList<T> sender, int fromPosition, int toPosition, int itemCount) {
                    notifyDataSetChanged();
                }

                @Override
                public void onItemRangeRemoved(ObservableList<T> sender, int positionStart, int itemCount) {
                    notifyDataSetChanged();
                }
            };
    private ItemView dropDownItemView;
    private List<T> items;
    private ItemIds<? super T> itemIds;
    private ItemIsEnabled<? super T> itemIsEnabled;
    private LayoutInflater inflater;

    public BindingListViewAdapter(ItemViewArg<T> arg) {
        this.itemViewArg = arg;
    }

    public void setDropDownItemView(ItemView dropDownItemView) {
        this.dropDownItemView = dropDownItemView;
    }

    public void setItemIds(ItemIds<? super T> itemIds) {
        this.itemIds = itemIds;
    }

    public void setItemIsEnabled(ItemIsEnabled<? super T> itemIsEnabled) {
        this.itemIsEnabled = itemIsEnabled;
    }

    public void setItems(List<T> items) {
        if (this.items == items) {
            return;
        }
        if (this.items instanceof ObservableList) {
            ((ObservableList<T>) this.items).removeOnListChangedCallback(callback);
        }
        if (items instanceof ObservableList) {
            ((ObservableList<T>) items).addOnListChangedCallback(callback);
        }
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public T getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return itemIds == null ? position : itemIds.getItemId(position, items.get(position));
    }

    @Override
    public boolean hasStableIds() {
        return itemIds != null;
    }

    @Override
    public boolean isEnabled(int position) {
        return itemIsEnabled == null || itemIsEnabled.isEnabled(position, items.get(position));
    }

    @Override
    public int getViewTypeCount() {
        return itemViewArg.viewTypeCount();
    }

    @Override
    public int getItemViewType(int position) {
        int layoutRes = itemViewArg.select(position, items.get(position)).layoutRes();
        int type = layouts.indexOf(layoutRes);
        if (type < 0) {
            layouts.add(layoutRes);
            type = layouts.size() - 1;
        }
        return type;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return bindRow(itemViewArg.select(position, items.get(position)), position, convertView, parent);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        if (dropDownItemView == null) {
            return super.getDropDownView(position, convertView, parent);
        }
        return bindRow(dropDownItemView, position, convertView, parent);
    }

    private View bindRow(ItemView itemView, int position, View convertView, ViewGroup parent) {
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.getContext());
        }
        ViewDataBinding binding = convertView == null
                ? DataBindingUtil.inflate(inflater, itemView.layoutRes(), parent, false)
                : DataBindingUtil.getBinding(convertView);
        if (itemView.bindingVariable() != ItemView.BINDING_VARIABLE_NONE) {
            binding.setVariable(itemView.bindingVariable(), items.get(position));
        }
        binding.executePendingBindings();
        return binding.getRoot();
    }

    public interface ItemIds<T> {
        long getItemId(int position, T item);
    }

    public interface ItemIsEnabled<T> {
        boolean isEnabled(int position, T item);
    }
}
