// Stand-in for SmartRefreshLayout 1.1's RefreshState (library not served): the layout's state;
// isOpening is true while a refresh or load is running.
package com.scwang.smartrefresh.layout.constant;

public enum RefreshState {
    None(false),
    PullDownToRefresh(false),
    ReleaseToRefresh(false),
    Refreshing(true),
    RefreshFinish(false),
    Loading(true),
    LoadFinish(false);

    public final boolean isOpening;

    RefreshState(boolean isOpening) {
        this.isOpening = isOpening;
    }
}
