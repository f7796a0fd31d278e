// Stand-in for SmartRefreshLayout 1.1's OnLoadMoreListener (library not served): called when the
// content is scrolled to its end (or autoLoadMore() runs).
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnLoadMoreListener {
    void onLoadMore(RefreshLayout refreshLayout);
}
