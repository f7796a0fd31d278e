// Stand-in for SmartRefreshLayout 1.1's RefreshHeader (library not served): the view shown above
// the content while refreshing. The stand-in layout calls getView, onStartAnimator, onFinish and
// onStateChanged.
package com.scwang.smartrefresh.layout.api;

import android.view.View;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

public interface RefreshHeader {
    View getView();
    SpinnerStyle getSpinnerStyle();
    void setPrimaryColors(int... colors);
    void onInitialized(RefreshKernel kernel, int height, int maxDragHeight);
    void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight);
    void onReleased(RefreshLayout refreshLayout, int height, int maxDragHeight);
    void onStartAnimator(RefreshLayout refreshLayout, int height, int maxDragHeight);
    int onFinish(RefreshLayout refreshLayout, boolean success);
    void onHorizontalDrag(float percentX, int offsetX, int offsetMax);
    boolean isSupportHorizontalDrag();
    void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState);
}
