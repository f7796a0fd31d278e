// Stand-in for SmartRefreshLayout 1.1's OnRefreshLoadMoreListener (library not served): both
// callbacks in one listener.
package com.scwang.smartrefresh.layout.listener;

public interface OnRefreshLoadMoreListener extends OnRefreshListener, OnLoadMoreListener {
}
