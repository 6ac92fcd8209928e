package com.garnotra.ehomeharbin.support.base;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.view.View;

import com.kelin.mvvmlight.base.ViewModel;
import com.kelin.mvvmlight.collectionadapter.ItemView;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.kelin.mvvmlight.command.ReplyItemCommand;

/**
 * A view model of a refreshable list: the rows (items) bound with one variable id into one row
 * layout, the refresh and load-more flags and page status that HttpSubscriber keeps, the retries
 * of the empty and error pages, and the subclass's loading (getData) and row clicks (onItemClick).
 */
public abstract class BaseListViewModel implements ViewModel {
    public final ObservableList<Object> items = new ObservableArrayList<>();
    public final ItemView itemView;
    /** True at first: bound to a refresh layout, it starts the first load (getData). */
    public final ObservableField<Boolean> isRefreshing = new ObservableField<>(true);
    public final ObservableField<Boolean> isLoadingMore = new ObservableField<>(false);
    public final ObservableField<Integer> pageStatus = new ObservableField<>();

    public final ReplyItemCommand<Integer, View> itemClickCommand = new ReplyItemCommand<>(this::onItemClick);

    public final ReplyCommand onRefreshCommand = new ReplyCommand<>(() -> {
        isRefreshing.set(true);
        getData();
    });

    public final ReplyCommand onLoadMoreCommand = new ReplyCommand<>(() -> {
        isLoadingMore.set(true);
        getData();
    });

    public final ReplyCommand onEmptyRetryCommand = new ReplyCommand<>(this::getData);

    public final ReplyCommand onErrorRetryCommand = new ReplyCommand<>(this::getData);

    public BaseListViewModel(int variableId, int itemLayoutId) {
        itemView = ItemView.of(variableId, itemLayoutId);
    }

    protected abstract void getData();

    protected abstract void onItemClick(int position, View itemView);
}
