// Stand-in for BaseRecyclerViewAdapterHelper's LoadMoreModule (library not served): marker an
// adapter implements to say it pages through getLoadMoreModule().
package com.chad.library.adapter.base.module;

public interface LoadMoreModule {
}
