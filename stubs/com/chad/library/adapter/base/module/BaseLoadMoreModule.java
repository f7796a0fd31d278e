// Stand-in for BaseRecyclerViewAdapterHelper's load-more module (library not served): the
// "load more" row after the data. Binding it (the list scrolled to the end) asks the
// OnLoadMoreListener for the next page; the caller reports back with loadMoreComplete / loadMoreEnd
// / loadMoreFail. The row is a plain TextView (tap it to retry after a failure).
package com.chad.library.adapter.base.module;

import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;

public class BaseLoadMoreModule {
    public enum LoadMoreStatus { Complete, Loading, Fail, End }

    private final BaseQuickAdapter<?, ?> adapter;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnLoadMoreListener listener;
    private boolean enableLoadMore = false;
    private boolean autoLoadMore = true;
    private boolean enableLoadMoreIfNotFullPage = true;
    private boolean loadEndMoreGone = false;
    private int preLoadNumber = 1;
    private LoadMoreStatus loadMoreStatus = LoadMoreStatus.Complete;

    public BaseLoadMoreModule(BaseQuickAdapter<?, ?> adapter) {
        this.adapter = adapter;
    }

    /** Setting a listener switches load more on. */
    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        this.listener = listener;
        setEnableLoadMore(true);
    }

    public boolean isEnableLoadMore() {
        return enableLoadMore;
    }

    public void setEnableLoadMore(boolean enable) {
        boolean had = hasLoadMoreView();
        enableLoadMore = enable;
        if (had != hasLoadMoreView()) {
            if (had) adapter.notifyItemRemoved(getLoadMoreViewPosition());
            else {
                loadMoreStatus = LoadMoreStatus.Complete;
                adapter.notifyItemInserted(getLoadMoreViewPosition());
            }
        }
    }

    public boolean isAutoLoadMore() {
        return autoLoadMore;
    }

    public void setAutoLoadMore(boolean auto) {
        autoLoadMore = auto;
    }

    public boolean isEnableLoadMoreIfNotFullPage() {
        return enableLoadMoreIfNotFullPage;
    }

    public void setEnableLoadMoreIfNotFullPage(boolean enable) {
        enableLoadMoreIfNotFullPage = enable;
    }

    public int getPreLoadNumber() {
        return preLoadNumber;
    }

    public void setPreLoadNumber(int number) {
        if (number > 1) preLoadNumber = number;
    }

    public LoadMoreStatus getLoadMoreStatus() {
        return loadMoreStatus;
    }

    public boolean isLoading() {
        return loadMoreStatus == LoadMoreStatus.Loading;
    }

    public boolean isLoadEndMoreGone() {
        return loadEndMoreGone;
    }

    /** The row shows while enabled with a listener and some data, unless it ended "gone". */
    public boolean hasLoadMoreView() {
        if (listener == null || !enableLoadMore) return false;
        if (loadMoreStatus == LoadMoreStatus.End && loadEndMoreGone) return false;
        return !adapter.getData().isEmpty();
    }

    public int getLoadMoreViewPosition() {
        if (adapter.hasEmptyView()) return -1;
        return adapter.getHeaderLayoutCount() + adapter.getData().size() + adapter.getFooterLayoutCount();
    }

    /** The page arrived and more may follow. */
    public void loadMoreComplete() {
        if (!hasLoadMoreView()) return;
        loadMoreStatus = LoadMoreStatus.Complete;
        adapter.notifyItemChanged(getLoadMoreViewPosition());
    }

    public void loadMoreEnd() {
        loadMoreEnd(false);
    }

    /** No more pages; gone = true removes the row instead of showing "no more". */
    public void loadMoreEnd(boolean gone) {
        if (!hasLoadMoreView()) return;
        loadEndMoreGone = gone;
        loadMoreStatus = LoadMoreStatus.End;
        if (gone) adapter.notifyItemRemoved(getLoadMoreViewPosition());
        else adapter.notifyItemChanged(getLoadMoreViewPosition());
    }

    public void loadMoreFail() {
        if (!hasLoadMoreView()) return;
        loadMoreStatus = LoadMoreStatus.Fail;
        adapter.notifyItemChanged(getLoadMoreViewPosition());
    }

    /** Starts loading now, as when the row comes into view. */
    public void loadMoreToLoading() {
        if (loadMoreStatus == LoadMoreStatus.Loading) return;
        loadMoreStatus = LoadMoreStatus.Loading;
        adapter.notifyItemChanged(getLoadMoreViewPosition());
        invokeLoadMoreListener();
    }

    /** New data set: start over from "complete". */
    public void reset() {
        if (listener != null) {
            setEnableLoadMore(true);
            loadMoreStatus = LoadMoreStatus.Complete;
        }
    }

    /** Called for every bound row: near the end of the list, ask for the next page. */
    public void autoLoadMore(int position) {
        if (!autoLoadMore || !hasLoadMoreView()) return;
        if (position < adapter.getItemCount() - preLoadNumber) return;
        if (loadMoreStatus != LoadMoreStatus.Complete) return;
        // With enableLoadMoreIfNotFullPage off, a page that does not fill the list stops here.
        if (!enableLoadMoreIfNotFullPage && !listIsScrollable()) return;
        loadMoreStatus = LoadMoreStatus.Loading;
        // Not from inside the list's layout pass: on the next main-loop turn.
        handler.post(this::invokeLoadMoreListener);
    }

    private boolean listIsScrollable() {
        RecyclerView recyclerView = adapter.getRecyclerViewOrNull();
        return recyclerView == null || recyclerView.canScrollVertically(-1) || recyclerView.canScrollVertically(1)
                || recyclerView.canScrollHorizontally(-1) || recyclerView.canScrollHorizontally(1);
    }

    private void invokeLoadMoreListener() {
        if (listener != null) listener.onLoadMore();
    }

    public View createView(ViewGroup parent) {
        TextView view = new TextView(parent.getContext());
        view.setGravity(Gravity.CENTER);
        int pad = (int) (12 * parent.getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        view.setOnClickListener(v -> {
            if (loadMoreStatus == LoadMoreStatus.Fail || (loadMoreStatus == LoadMoreStatus.Complete && !autoLoadMore)) {
                loadMoreToLoading();
            }
        });
        return view;
    }

    public void convert(RecyclerView.ViewHolder holder) {
        TextView view = (TextView) holder.itemView;
        switch (loadMoreStatus) {
            case Loading: view.setText("Loading…"); break;
            case Fail: view.setText("Load failed, tap to retry"); break;
            case End: view.setText("No more"); break;
            default: view.setText(autoLoadMore ? "" : "Tap to load more"); break;
        }
    }
}
