package com.garnotra.ehomeharbin.support.view.refresh.bindingadapter;

import android.databinding.BindingAdapter;

import com.garnotra.ehomeharbin.support.view.refresh.SwipeRefreshLayout;
import com.kelin.mvvmlight.command.ReplyCommand;

public class ViewBindingAdapter {

    /**
     * Binds the pull-to-refresh gesture to a command; a null command makes the pull do nothing.
     */
    @BindingAdapter("onRefresh")
    public static void onRefreshCommand(final SwipeRefreshLayout layout, final ReplyCommand onRefreshCommand) {
        layout.setOnRefreshListener(() -> {
            if (onRefreshCommand != null) {
                onRefreshCommand.execute();
            }
        });
    }

    /** Shows or ends the refresh spinner as the bound flag says. */
    @BindingAdapter("refreshing")
    public static void setRefresh(final SwipeRefreshLayout layout, boolean isRefreshing) {
        layout.setRefreshing(isRefreshing);
    }
}
