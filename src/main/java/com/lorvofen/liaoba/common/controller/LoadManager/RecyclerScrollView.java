/*
 * NestedScrollView that takes over vertical drags its children would otherwise receive. On
 * ACTION_DOWN it records the raw screen Y. On ACTION_MOVE it intercepts once the finger has
 * travelled more than the touch slop from that point, so its own onTouchEvent scrolls; shorter
 * moves go to the default handling, so taps on children still register. Both constructors read the
 * slop and attach the scroll listener.
 */
package com.lorvofen.liaoba.common.controller.LoadManager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.core.widget.NestedScrollView;

public class RecyclerScrollView extends NestedScrollView {
    private int touchSlop = 0;
    private int lastTouchY;


    // 自定义布局的时候会用到这里
    public RecyclerScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setupScrollListener();
    }


    public RecyclerScrollView(Context context) {
        super(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setupScrollListener();
    }

    private void setupScrollListener() {
        setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // NestedScrollView allows only one direct child, so child 0 is the whole content.
                // With height 2000, viewport 800 and scrollY 400, 1200 > 1100 makes the
                // near-bottom test true.
                int contentHeight = v.getChildAt(0).getHeight();
                if (scrollY + v.getHeight() > contentHeight - 900) {
                    // 接近底部时暂不处理
                }
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_MOVE:
                int y = (int) ev.getRawY();
                // lastTouchY is set only on ACTION_DOWN, so dy is the total distance from the
                // press point; with a slop of 16 px, a finger 20 px away makes this intercept.
                int dy = y - lastTouchY;

                // 如果想在父容器滑动中可能存在的点击失效的情况，判断dy是否超过滑动的最小值
                if (Math.abs(dy) > touchSlop) {
                    return true;

                    // 反馈到onTouchEvent
                } else {
                    // 其他情况交给父类处理
                    return super.onInterceptTouchEvent(ev);
                }

            case MotionEvent.ACTION_DOWN:
                // Raw coordinates do not move with this view's own scrolling, which keeps the
                // distance stable while content scrolls.
                lastTouchY = (int) ev.getRawY();
                return super.onInterceptTouchEvent(ev);

            case MotionEvent.ACTION_UP:
                return super.onInterceptTouchEvent(ev);
            default:
                return super.onInterceptTouchEvent(ev);
        }
    }

    public void setNeedMoreRequest(RequestMoreListener needMoreCallback) {
    }

    public interface RequestMoreListener {
    }


}
