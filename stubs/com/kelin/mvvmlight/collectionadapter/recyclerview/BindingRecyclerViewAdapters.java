// Stand-in for the MVVM-light library's collectionadapter.recyclerview.BindingRecyclerViewAdapters (not served).
package com.kelin.mvvmlight.collectionadapter.recyclerview;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.kelin.mvvmlight.collectionadapter.ItemViewArg;
import com.kelin.mvvmlight.collectionadapter.recyclerview.factories.BindingRecyclerViewAdapterFactory;
import com.kelin.mvvmlight.command.ReplyItemCommand;

import java.util.List;

/** The itemView/items and layoutManager attributes of a RecyclerView. */
public class BindingRecyclerViewAdapters {
    @SuppressWarnings("unchecked")
    public static <T> void setAdapter(RecyclerView recyclerView, ItemViewArg<T> arg, List<T> items,
                                      BindingRecyclerViewAdapterFactory factory,
                                      BindingRecyclerViewAdapter.ItemIds<T> itemIds,
                                      BindingRecyclerViewAdapter.ViewHolderFactory viewHolderFactory,
                                      ReplyItemCommand<Integer, View> onItemClickCommand,
                                      ReplyItemCommand<Integer, View> onItemChildClickCommand) {
        if (arg == null) {
            throw new IllegalArgumentException("itemView must not be null");
        }
        BindingRecyclerViewAdapter<T> adapter = (BindingRecyclerViewAdapter<T>) recyclerView.getAdapter();
        if (adapter == null) {
            adapter = factory == null ? new BindingRecyclerViewAdapter<>(arg) : factory.create(recyclerView, arg);
            adapter.setItemIds(itemIds);
            adapter.setViewHolderFactory(viewHolderFactory);
            adapter.setOnItemClickCommand(onItemClickCommand);
            adapter.setOnItemChildClickCommand(onItemChildClickCommand);
            adapter.setItems(items);
            recyclerView.setAdapter(adapter);
        } else {
            adapter.setOnItemClickCommand(onItemClickCommand);
            adapter.setOnItemChildClickCommand(onItemChildClickCommand);
            adapter.setItems(items);
        }
    }

    public static void setLayoutManager(RecyclerView recyclerView, LayoutManagers.LayoutManagerFactory factory) {
        recyclerView.setLayoutManager(factory.create(recyclerView));
    }
}
