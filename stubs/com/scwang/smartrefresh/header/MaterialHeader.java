// Stand-in for SmartRefreshLayout 1.1's MaterialHeader (library not served): the refresh header the
// application installs, shown as a plain spinner while the layout refreshes.
package com.scwang.smartrefresh.header;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import androidx.core.content.ContextCompat;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

/**
 * A plain ProgressBar, 40 dp square and centred, stands in for the library's drawn Material
 * circle, and none of the drag or state callbacks below move or change it.
 */
public class MaterialHeader extends FrameLayout implements RefreshHeader {
    private final ProgressBar progress;

    public MaterialHeader(Context context) {
        this(context, null);
    }

    public MaterialHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        int size = (int) (40 * getResources().getDisplayMetrics().density);
        progress = new ProgressBar(context);
        LayoutParams lp = new LayoutParams(size, size, Gravity.CENTER);
        lp.topMargin = lp.bottomMargin = size / 4;
        addView(progress, lp);
    }

    /** Colours the spinner with the first colour resource. */
    public MaterialHeader setColorSchemeResources(int... colorIds) {
        // Only the first colour is used; the library cycles the spinner through all the given
        // colours.
        if (colorIds.length > 0) {
            progress.setIndeterminateTintList(ColorStateList.valueOf(ContextCompat.getColor(getContext(), colorIds[0])));
        }
        return this;
    }

    @Override public View getView() { return this; }
    @Override public SpinnerStyle getSpinnerStyle() { return SpinnerStyle.MatchLayout; }
    @Override public void setPrimaryColors(int... colors) { }
    @Override public void onInitialized(RefreshKernel kernel, int height, int maxDragHeight) { }
    @Override public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) { }
    @Override public void onReleased(RefreshLayout refreshLayout, int height, int maxDragHeight) { }
    @Override public void onStartAnimator(RefreshLayout refreshLayout, int height, int maxDragHeight) { }
    @Override public int onFinish(RefreshLayout refreshLayout, boolean success) { return 0; }
    @Override public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) { }
    @Override public boolean isSupportHorizontalDrag() { return false; }
    @Override public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) { }
}
