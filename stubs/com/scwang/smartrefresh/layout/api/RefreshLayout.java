// Replacement for SmartRefreshLayout's RefreshLayout interface: what refresh listeners are handed.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
    void autoRefresh();

    void finishRefresh();

    void finishLoadMore();

    void setEnableLoadMore(boolean enabled);
}
