package com.garnotra.ehomeharbin.support.view.refresh.bindingadapter;

import android.databinding.BindingAdapter;

import com.garnotra.ehomeharbin.support.view.refresh.SwipeRefreshLayout;
import com.kelin.mvvmlight.command.ReplyCommand;

public class ViewBindingAdapter {

    /**
     * A pull down runs the command; a null command makes the gesture do nothing.
     */
    @BindingAdapter("onRefresh")
    public static void onRefreshCommand(final SwipeRefreshLayout layout, final ReplyCommand onRefreshCommand) {
        layout.setOnRefreshListener(() -> {
            if (onRefreshCommand != null) {
                onRefreshCommand.execute();
            }
        });
    }

    /**
     * Shows or hides the refreshing spinner; the view model sets the flag back to false once data arrives.
     */
    @BindingAdapter("refreshing")
    public static void setRefresh(final SwipeRefreshLayout layout, boolean isRefreshing) {
        layout.setRefreshing(isRefreshing);
    }
}
