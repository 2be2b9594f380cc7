/*
 * Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout, not served by the
 * registries): the RefreshLayout interface that the refresh/load-more listeners receive. Only the
 * members the app calls.
 */
package com.scwang.smartrefresh.layout.api;

import android.view.ViewGroup;

public interface RefreshLayout {

    /** 开启或关闭下拉刷新 */
    RefreshLayout setEnableRefresh(boolean enabled);

    /** 开启或关闭上拉加载 */
    RefreshLayout setEnableLoadMore(boolean enabled);

    /** 结束刷新 */
    RefreshLayout finishRefresh();

    /** 结束刷新，并且不再允许加载更多 */
    RefreshLayout finishRefreshWithNoMoreData();

    /** 结束加载 */
    RefreshLayout finishLoadMore();

    /** 结束加载，并且不再允许加载更多（直到下一次刷新结束） */
    RefreshLayout finishLoadMoreWithNoMoreData();

    /** 刷新布局本身 */
    ViewGroup getLayout();
}
