// Stand-in for SmartRefreshLayout's com.scwang.smartrefresh.layout.SmartRefreshLayout (not served by any registry):
// the support library's SwipeRefreshLayout does the pull-to-refresh; loading more starts when the list
// inside is scrolled to its end.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;

public class SmartRefreshLayout extends SwipeRefreshLayout implements RefreshLayout {
    private com.scwang.smartrefresh.layout.listener.OnRefreshListener refreshListener;
    private OnLoadmoreListener loadmoreListener;
    private boolean loadingMore;
    private boolean refreshedOnce;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setOnRefreshListener(() -> {
            if (refreshListener != null) {
                refreshListener.onRefresh(this);
            }
        });
    }

    public SmartRefreshLayout setOnRefreshListener(com.scwang.smartrefresh.layout.listener.OnRefreshListener listener) {
        this.refreshListener = listener;
        return this;
    }

    public SmartRefreshLayout setOnLoadmoreListener(OnLoadmoreListener listener) {
        this.loadmoreListener = listener;
        return this;
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (child instanceof RecyclerView) {
            ((RecyclerView) child).addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    if (dy > 0 && !recyclerView.canScrollVertically(1)) {
                        autoLoadmore();
                    }
                }
            });
        }
    }

    /**
     * Shows the refreshing state, unless a refresh is already running. The layout's first refresh
     * (its starting state) runs later, as an animation would, and tells the listener once, unless
     * it is finished before; the app sets it refreshing afterwards only alongside its own load,
     * which the listener would load a second time.
     */
    @Override
    public boolean autoRefresh() {
        if (isRefreshing()) {
            return false;
        }
        setRefreshing(true);
        if (!refreshedOnce) {
            refreshedOnce = true;
            post(() -> {
                if (isRefreshing() && refreshListener != null) {
                    refreshListener.onRefresh(this);
                }
            });
        }
        return true;
    }

    @Override
    public SmartRefreshLayout finishRefresh() {
        refreshedOnce = true;
        setRefreshing(false);
        return this;
    }

    /** Tells the load-more listener, unless loading is already running. */
    @Override
    public boolean autoLoadmore() {
        if (loadingMore) {
            return false;
        }
        loadingMore = true;
        if (loadmoreListener != null) {
            loadmoreListener.onLoadmore(this);
        }
        return true;
    }

    @Override
    public SmartRefreshLayout finishLoadmore() {
        loadingMore = false;
        return this;
    }
}
