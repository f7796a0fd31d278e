// Stand-in for SmartRefreshLayout 1.1's SmartRefreshLayout (library not served): a layout that holds
// one content view and delivers refresh (pull down at the top, or autoRefresh()) and load more (the
// content scrolled to its end, or autoLoadMore()) to its listeners. The header shows over the top
// of the content while refreshing, the footer over its bottom while loading; no drag animation.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * The header and footer are shown or hidden by visibility over the content instead of sliding it,
 * and onMoving never reaches them. There is no pull up to load, so load more starts only when the
 * content scrolls to its end or autoLoadMore() is called. Header and footer get 0 for height and
 * maximum drag height in onInitialized and onStartAnimator, where the library passes their
 * measured sizes.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private static DefaultRefreshHeaderCreator sHeaderCreator;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final RefreshKernel kernel = () -> this;
    private RefreshState state = RefreshState.None;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private RefreshHeader header;
    private RefreshFooter footer;
    private View content;
    private boolean enableRefresh = true;
    private boolean enableLoadMore = false;
    private boolean manualLoadMore = false;
    private boolean noMoreData = false;
    private boolean disableContentWhenRefresh = false;
    private float downY = -1;
    private boolean dragging;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Set once by the application: makes the header of layouts that declare none. */
    public static void setDefaultRefreshHeaderCreator(DefaultRefreshHeaderCreator creator) {
        sHeaderCreator = creator;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof RefreshHeader && header == null) {
                header = (RefreshHeader) child;
                placeHeader();
            } else if (child instanceof RefreshFooter && footer == null) {
                footer = (RefreshFooter) child;
                placeFooter();
            } else if (content == null) {
                setContent(child);
            }
        }
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (content == null && !(child instanceof RefreshHeader) && !(child instanceof RefreshFooter)
                && (header == null || child != header.getView()) && (footer == null || child != footer.getView())) {
            setContent(child);
        }
    }

    private void setContent(View view) {
        content = view;
        if (view instanceof RecyclerView) {
            ((RecyclerView) view).addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    if (dy > 0 || dx > 0) checkReachedEnd();
                }
            });
        } else {
            view.setOnScrollChangeListener((v, x, y, oldX, oldY) -> {
                if (y > oldY) checkReachedEnd();
            });
        }
    }

    private void checkReachedEnd() {
        if (content != null && !content.canScrollVertically(1) && !content.canScrollHorizontally(1)) {
            autoLoadMore();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        ensureHeader();
    }

    private void ensureHeader() {
        if (header == null && sHeaderCreator != null) {
            setRefreshHeader(sHeaderCreator.createRefreshHeader(getContext(), this));
        }
    }

    private void placeHeader() {
        View view = header.getView();
        LayoutParams lp = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.gravity = Gravity.TOP;
        if (view.getParent() != this) addView(view, lp);
        else view.setLayoutParams(lp);
        view.setVisibility(state == RefreshState.Refreshing ? VISIBLE : GONE);
        header.onInitialized(kernel, 0, 0);
    }

    private void placeFooter() {
        View view = footer.getView();
        LayoutParams lp = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.gravity = Gravity.BOTTOM;
        if (view.getParent() != this) addView(view, lp);
        else view.setLayoutParams(lp);
        view.setVisibility(state == RefreshState.Loading ? VISIBLE : GONE);
        footer.setNoMoreData(noMoreData);
        footer.onInitialized(kernel, 0, 0);
    }

    private void setState(RefreshState newState) {
        RefreshState old = state;
        if (old == newState) return;
        state = newState;
        if (header != null) {
            header.getView().setVisibility(newState == RefreshState.Refreshing ? VISIBLE : GONE);
            header.onStateChanged(this, old, newState);
        }
        if (footer != null) {
            footer.getView().setVisibility(newState == RefreshState.Loading ? VISIBLE : GONE);
            footer.onStateChanged(this, old, newState);
        }
        // Only setEnabled is called on the content view, which need not stop its children taking
        // touches; the library holds back touch events from the content instead.
        if (content != null && disableContentWhenRefresh) content.setEnabled(!newState.isOpening);
    }

    // ---- pull down to refresh ----

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (canPull() && ev.getY() - downY > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                    dragging = true;
                    setState(RefreshState.PullDownToRefresh);
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    private boolean canPull() {
        return enableRefresh && state == RefreshState.None && (content == null || !content.canScrollVertically(-1));
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!dragging) return super.onTouchEvent(ev);
        float distance = ev.getY() - downY;
        // A fixed 64 dp pull arms the refresh; the library derives this distance from the header's
        // height and its trigger rate.
        float trigger = 64 * getResources().getDisplayMetrics().density;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                setState(distance >= trigger ? RefreshState.ReleaseToRefresh : RefreshState.PullDownToRefresh);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                if (state == RefreshState.ReleaseToRefresh && ev.getActionMasked() == MotionEvent.ACTION_UP) {
                    startRefresh();
                } else {
                    setState(RefreshState.None);
                }
                return true;
            default:
                return true;
        }
    }

    // ---- RefreshLayout ----

    @Override
    public ViewGroup getLayout() {
        return this;
    }

    @Override
    public RefreshState getState() {
        return state;
    }

    @Override
    public boolean isRefreshing() {
        return state == RefreshState.Refreshing;
    }

    @Override
    public boolean isLoading() {
        return state == RefreshState.Loading;
    }

    @Override
    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    /** Also switches load more on, unless setEnableLoadMore was called. */
    @Override
    public SmartRefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        // Passing null switches load more off again; the library's setter only ever switches it
        // on.
        if (!manualLoadMore) enableLoadMore = listener != null;
        return this;
    }

    @Override
    public SmartRefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        setOnRefreshListener(listener);
        return setOnLoadMoreListener(listener);
    }

    @Override
    public SmartRefreshLayout setRefreshHeader(RefreshHeader newHeader) {
        if (header != null) removeView(header.getView());
        header = newHeader;
        if (header != null) placeHeader();
        return this;
    }

    @Override
    public SmartRefreshLayout setRefreshFooter(RefreshFooter newFooter) {
        if (footer != null) removeView(footer.getView());
        footer = newFooter;
        if (footer != null) placeFooter();
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableLoadMore(boolean enabled) {
        manualLoadMore = true;
        enableLoadMore = enabled;
        return this;
    }

    @Override
    public boolean isEnableLoadMore() {
        return enableLoadMore;
    }

    @Override
    public SmartRefreshLayout setDisableContentWhenRefresh(boolean disable) {
        disableContentWhenRefresh = disable;
        return this;
    }

    /** Shows the header and calls onRefresh on the next main-loop turn; false when it cannot start. */
    @Override
    public boolean autoRefresh() {
        if (!enableRefresh || state != RefreshState.None) return false;
        startRefresh();
        return true;
    }

    private void startRefresh() {
        ensureHeader();
        setState(RefreshState.Refreshing);
        if (header != null) header.onStartAnimator(this, 0, 0);
        handler.post(() -> {
            if (state == RefreshState.Refreshing && refreshListener != null) refreshListener.onRefresh(this);
        });
    }

    /** Shows the footer and calls onLoadMore on the next main-loop turn; false when it cannot start. */
    @Override
    public boolean autoLoadMore() {
        if (!enableLoadMore || noMoreData || state != RefreshState.None || loadMoreListener == null) return false;
        setState(RefreshState.Loading);
        if (footer != null) footer.onStartAnimator(this, 0, 0);
        handler.post(() -> {
            if (state == RefreshState.Loading && loadMoreListener != null) loadMoreListener.onLoadMore(this);
        });
        return true;
    }

    @Override
    public SmartRefreshLayout finishRefresh() {
        return finishRefresh(0, true, null);
    }

    @Override
    public SmartRefreshLayout finishRefresh(int delayed) {
        return finishRefresh(delayed, true, null);
    }

    @Override
    public SmartRefreshLayout finishRefresh(boolean success) {
        return finishRefresh(0, success, null);
    }

    @Override
    public SmartRefreshLayout finishRefresh(int delayed, boolean success) {
        return finishRefresh(delayed, success, null);
    }

    /** Ends the refresh running when the delay is over; noMoreData (if given) is applied too. */
    @Override
    public SmartRefreshLayout finishRefresh(int delayed, boolean success, Boolean noMoreData) {
        Runnable finish = () -> {
            if (state == RefreshState.Refreshing || state == RefreshState.PullDownToRefresh
                    || state == RefreshState.ReleaseToRefresh) {
                // The delay the header returns from onFinish is ignored and the state resets at
                // once; the library waits that long before closing the header.
                if (header != null) header.onFinish(this, success);
                setState(RefreshState.None);
            }
            if (noMoreData != null) setNoMoreData(noMoreData);
        };
        if (delayed <= 0) finish.run();
        else handler.postDelayed(finish, delayed);
        return this;
    }

    @Override
    public SmartRefreshLayout finishLoadMore() {
        return finishLoadMore(0, true, false);
    }

    @Override
    public SmartRefreshLayout finishLoadMore(int delayed) {
        return finishLoadMore(delayed, true, false);
    }

    @Override
    public SmartRefreshLayout finishLoadMore(boolean success) {
        return finishLoadMore(0, success, false);
    }

    @Override
    public SmartRefreshLayout finishLoadMore(int delayed, boolean success, boolean noMoreData) {
        Runnable finish = () -> {
            if (state == RefreshState.Loading) {
                if (footer != null) footer.onFinish(this, success);
                setState(RefreshState.None);
            }
            if (noMoreData) setNoMoreData(true);
        };
        if (delayed <= 0) finish.run();
        else handler.postDelayed(finish, delayed);
        return this;
    }

    @Override
    public SmartRefreshLayout finishLoadMoreWithNoMoreData() {
        return finishLoadMore(0, true, true);
    }

    /** With no more data, reaching the end no longer loads more. */
    @Override
    public SmartRefreshLayout setNoMoreData(boolean noMore) {
        noMoreData = noMore;
        if (footer != null) footer.setNoMoreData(noMore);
        return this;
    }

    // ---- layout params (callers cast the content's params to this type) ----

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams lp) {
        if (lp instanceof MarginLayoutParams) return new LayoutParams((MarginLayoutParams) lp);
        return new LayoutParams(lp);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    /**
     * These params extend FrameLayout's, so gravity applies, and carry no backgroundColor or
     * spinnerStyle; the library's extend MarginLayoutParams.
     */
    public static class LayoutParams extends FrameLayout.LayoutParams {
        public LayoutParams(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(MarginLayoutParams source) {
            super(source);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }
    }
}
