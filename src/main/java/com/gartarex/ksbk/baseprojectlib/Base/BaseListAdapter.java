package com.gartarex.ksbk.baseprojectlib.Base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import paging.PageRequestListener;

/**
 * A list adapter holding its items: subclasses create their holder (onCreateViewHolder, or
 * {@link #onCreateItemViewHolder}) and bind one item in whichever hook they override —
 * {@link #bindItem}, {@link #convert} or the three-argument {@link #onBindViewHolder(RecyclerView.ViewHolder, int, Object)}.
 * A tap on a row goes to the item click listener with the row's item.
 *
 * @param <T>  item type
 * @param <VH> holder type
 */
public abstract class BaseListAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /** Tap on the row at {@code position}. */
    public interface OnItemClickListener<T> {
        void onItemClick(RecyclerView.Adapter adapter, View view, int position, T item);
    }

    protected final Context context;
    protected final LayoutInflater inflater;
    protected RecyclerView recyclerView;
    protected List<T> data = new ArrayList<>();
    protected OnItemClickListener<T> onItemClickListener;

    public BaseListAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    public BaseListAdapter(Context context, RecyclerView recyclerView) {
        this(context);
        this.recyclerView = recyclerView;
    }

    public Context getContext() {
        return context;
    }

    public List<T> getData() {
        return data;
    }

    /** Replaces the items (null: none) and redraws the list. */
    public void setData(List<T> items) {
        data = items != null ? new ArrayList<>(items) : new ArrayList<>();
        notifyDataSetChanged();
    }

    public void setItems(List<T> items) {
        setData(items);
    }

    public void addData(List<T> items) {
        if (items == null || items.isEmpty()) return;
        int start = data.size();
        data.addAll(items);
        notifyItemRangeInserted(start, items.size());
    }

    public void clear() {
        data.clear();
        notifyDataSetChanged();
    }

    public T getItem(int position) {
        return position >= 0 && position < data.size() ? data.get(position) : null;
    }

    public void setOnItemClickListener(OnItemClickListener<T> listener) {
        this.onItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    /** Holder for a row; called when the subclass does not override onCreateViewHolder. */
    protected VH onCreateItemViewHolder(ViewGroup parent, int viewType) {
        throw new IllegalStateException(getClass().getName() + " creates no view holders");
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return onCreateItemViewHolder(parent, viewType);
    }

    /** Binding hooks: override the one that fits. */
    protected void bindItem(VH holder, int position, T item) {
    }

    protected void convert(VH holder, int position, T item) {
    }

    protected void onBindViewHolder(VH holder, int position, T item) {
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        T item = getItem(position);
        VH vh = (VH) holder;
        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener(v -> {
                int p = holder.getBindingAdapterPosition();
                if (p != RecyclerView.NO_POSITION && onItemClickListener != null) onItemClickListener.onItemClick(this, v, p, getItem(p));
            });
        }
        bindItem(vh, position, item);
        convert(vh, position, item);
        onBindViewHolder(vh, position, item);
    }

    // ---- paging: lists fed page by page through a PageRequestListener ----

    private PageRequestListener pageRequestListener;
    private int nextPage = 1;
    private boolean pageLoading;
    private boolean noMorePages;
    private boolean pagingScrollHooked;

    /**
     * {@code listener} is asked for pages: onRefresh by {@link #refresh()}, onLoadMore when the list
     * given to the constructor is scrolled to its end and more pages may follow.
     */
    public void setPageRequestListener(PageRequestListener listener) {
        pageRequestListener = listener;
        if (recyclerView != null && !pagingScrollHooked) {
            pagingScrollHooked = true;
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                    if (dy > 0 && !rv.canScrollVertically(1)) requestNextPage();
                }
            });
        }
    }

    private void requestNextPage() {
        if (pageLoading || noMorePages || pageRequestListener == null || getItemCount() == 0) return;
        pageLoading = true;
        pageRequestListener.onLoadMore();
    }

    /** The page a refresh asks for, and whose reply replaces the rows (page 1). */
    public int getTotalPages() {
        return 1;
    }

    /** The page load-more asks for next (1 before anything arrived). */
    public int getPage() {
        return nextPage;
    }

    /** Asks the listener for the first page again. */
    public void refresh() {
        noMorePages = false;
        pageLoading = true;
        if (pageRequestListener != null) pageRequestListener.onRefresh();
    }

    /** Rows of the first page replace the list; {@code next} is the page load-more asks for next. */
    public void addLastPage(int next, List<T> items) {
        pageLoading = false;
        noMorePages = false;
        nextPage = next;
        setData(items != null ? new ArrayList<>(items) : null);
    }

    /** Rows of a later page are appended; {@code next} is the page load-more asks for next. */
    public void addPage(int next, List<T> items) {
        pageLoading = false;
        nextPage = next;
        addData(items);
    }

    /** An empty reply: no further pages are asked for until the next refresh. */
    public void loadEmpty() {
        pageLoading = false;
        noMorePages = true;
    }
}
