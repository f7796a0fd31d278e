// Stand-in for SmartRefreshLayout 1.1's OnRefreshListener (library not served): called when the
// list is pulled down or autoRefresh() runs.
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnRefreshListener {
    void onRefresh(RefreshLayout refreshLayout);
}
