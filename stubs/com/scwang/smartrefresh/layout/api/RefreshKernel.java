// Stand-in for SmartRefreshLayout 1.1's RefreshKernel (library not served): what a header or
// footer is handed to talk back to its layout.
package com.scwang.smartrefresh.layout.api;

public interface RefreshKernel {
    RefreshLayout getRefreshLayout();
}
