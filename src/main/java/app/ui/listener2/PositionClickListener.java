/*
 * Click listener that stores a position fixed at construction and passes each click, with that
 * position and the clicked view, to a ClickCallback. This lets one callback serve many views and
 * tell them apart by position.
 */
package app.ui.listener2;

import android.view.View;

/**
 * [单击监听器，带位置索引]
 */

public final class PositionClickListener implements View.OnClickListener {
    /**
     * 内置点击事件回调接口
     */
    public interface ClickCallback {
        void _internalCallbackOnClick(int position, View v);
    }

    public PositionClickListener(ClickCallback _callback, int _position) {
        this.callback = _callback;
        this.position = _position;
    }

    final ClickCallback callback;
    final int position;

    @Override
    public void onClick(View v) {
        callback._internalCallbackOnClick(position, v);
    }
}
