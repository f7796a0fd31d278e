// Stand-in for BaseRecyclerViewAdapterHelper's OnLoadMoreListener (library not served): asked for
// the next page when the load-more row comes into view.
package com.chad.library.adapter.base.listener;

public interface OnLoadMoreListener {
    void onLoadMore();
}
