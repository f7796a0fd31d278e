// Stand-in for SmartRefreshLayout 1.1's DefaultRefreshHeaderCreator (library not served): makes the
// header of every layout that declares none (set once by the Application).
package com.scwang.smartrefresh.layout.api;

import android.content.Context;

public interface DefaultRefreshHeaderCreator {
    RefreshHeader createRefreshHeader(Context context, RefreshLayout layout);
}
