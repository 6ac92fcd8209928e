/*
 * Data-binding adapters that link a SmartRefreshLayout to a view model. The onRefresh and
 * onLoadMore attributes install pull listeners that run a ReplyCommand. The refreshing and
 * loadingmore attributes drive the header and footer from a boolean.
 */
package com.garnotra.ehomeharbin.support.bindingadapter.refresh;

import android.databinding.BindingAdapter;

import com.kelin.mvvmlight.command.ReplyCommand;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;

public class ViewBindingAdapter {

    @BindingAdapter("onRefresh")
    public static void onRefreshCommand(final SmartRefreshLayout layout, final ReplyCommand onRefreshCommand) {

        layout.setOnRefreshListener(refreshlayout -> {
            // A null command still replaces any earlier listener, which then does nothing on a
            // pull.
            if (onRefreshCommand != null) {
                onRefreshCommand.execute();
            }
        });
    }

    @BindingAdapter("onLoadMore")
    public static void onLoadMoreCommand(final SmartRefreshLayout layout, final ReplyCommand onLoadMoreCommand) {

        layout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                if (onLoadMoreCommand != null) {
                    onLoadMoreCommand.execute();
                }
            }
        });
    }

    @BindingAdapter("refreshing")
    public static void setRefresh(final SmartRefreshLayout layout, boolean isRefreshing) {

        // True starts a refresh from code and false ends it, so the view model must set this back
        // to false when loading completes.
        if (isRefreshing) {
            layout.autoRefresh();
        } else {
            layout.finishRefresh();
        }
    }

    @BindingAdapter("loadingmore")
    public static void setLoadMore(final SmartRefreshLayout layout, boolean isLoadingmore) {

        // Same pattern for the footer: true starts loading more, false finishes it.
        if (isLoadingmore) {
            layout.autoLoadmore();
        } else {
            layout.finishLoadmore();
        }
    }
}
