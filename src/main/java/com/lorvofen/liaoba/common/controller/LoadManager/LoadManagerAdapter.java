/*
 * Keeps a paged list in one shared data list and shows it through an inner RecyclerView adapter
 * that forwards row creation and binding to subclass hooks. Binding the last row triggers
 * requestMore, which asks the LoadListener for the next page unless a load is running or the end
 * was reached. The caller answers with setPageData or setNoMoreData, which clear the loading flag;
 * loadFirstPage starts over through onRefresh.
 */
package com.lorvofen.liaoba.common.controller.LoadManager;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A paged list behind a RecyclerView. Subclasses create and bind rows through the protected hooks;
 * the list itself is shown by {@link #getAdapter()} (set on the RecyclerView given to the constructor).
 * When the user scrolls to the end, the {@link LoadListener} is asked for the next page; pages are
 * counted from {@link #getFirstPage()}.
 */
public abstract class LoadManagerAdapter {
    protected final Context context;
    protected final RecyclerView recyclerView;
    protected final List<Object> data = new ArrayList<>();
    private LoadListener loadListener;
    /**
     * Last page delivered through setPageData; getNextPage adds one, so after page 3 it returns 4.
     */
    private int page = 1;
    private boolean noMoreData;
    /**
     * Set while a request is out; blocks repeat onLoadMore calls as the last row is rebound, until
     * setPageData or setNoMoreData clears it.
     */
    private boolean loading;

    private final RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return LoadManagerAdapter.this.onCreateViewHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            LoadManagerAdapter.this.onBindViewHolder(holder, position, data.get(position));
            // With 20 items, binding position 19 asks for more.
            if (position == data.size() - 1) requestMore();
        }

        @Override
        public int getItemCount() {
            return data.size();
        }
    };

    public LoadManagerAdapter(Context context, RecyclerView recyclerView) {
        this.context = context;
        this.recyclerView = recyclerView;
        // A null RecyclerView leaves the adapter unattached; callers can still attach getAdapter()
        // themselves.
        if (recyclerView != null) {
            // Keeps a layout manager already set, adding a vertical LinearLayoutManager only when
            // none exists.
            if (recyclerView.getLayoutManager() == null) {
                recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
            }
            recyclerView.setAdapter(adapter);
        }
    }

    protected abstract RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType);

    protected abstract void onBindViewHolder(RecyclerView.ViewHolder holder, int position, Object bean);

    public Context getContext() {
        // Falls back to the RecyclerView's context, then null.
        return context != null ? context : recyclerView != null ? recyclerView.getContext() : null;
    }

    public RecyclerView.Adapter<RecyclerView.ViewHolder> getAdapter() {
        return adapter;
    }

    public void setLoadListener(LoadListener listener) {
        this.loadListener = listener;
    }

    public int getFirstPage() {
        return 1;
    }

    public int getNextPage() {
        return page + 1;
    }

    /** Asks for the first page again. */
    public void loadFirstPage() {
        noMoreData = false;
        // Marks loading even with no listener, so requestMore stays blocked until data arrives.
        loading = true;
        if (loadListener != null) loadListener.onRefresh();
    }

    private void requestMore() {
        if (loading || noMoreData || loadListener == null) return;
        loading = true;
        loadListener.onLoadMore();
    }

    /** Items of {@code pageNo}: the first page replaces the list, later pages are appended. */
    public void setPageData(int pageNo, List<?> items) {
        loading = false;
        // Any page number at or below 1 counts as a refresh and clears old items.
        if (pageNo <= getFirstPage()) data.clear();
        if (items != null) data.addAll(items);
        page = pageNo;
        // An empty or null page ends paging; noMoreData is reset only by loadFirstPage.
        if (items == null || items.isEmpty()) noMoreData = true;
        adapter.notifyDataSetChanged();
    }

    public void setNoMoreData() {
        loading = false;
        noMoreData = true;
    }

    public List<Object> getData() {
        return data;
    }

    public Object getItem(int position) {
        return position >= 0 && position < data.size() ? data.get(position) : null;
    }

    public void remove(int position) {
        // Out-of-range positions are ignored.
        if (position < 0 || position >= data.size()) return;
        data.remove(position);
        adapter.notifyItemRemoved(position);
    }

    public void notifyDataSetChanged() {
        adapter.notifyDataSetChanged();
    }
}
