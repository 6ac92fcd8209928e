// Stand-in for SmartRefreshLayout's com.scwang.smartrefresh.layout.api.RefreshLayout (not served by any registry).
package com.scwang.smartrefresh.layout.api;

/** A layout that refreshes on a pull down and loads more at the end of its list. */
public interface RefreshLayout {
    boolean autoRefresh();

    RefreshLayout finishRefresh();

    boolean autoLoadmore();

    RefreshLayout finishLoadmore();
}
