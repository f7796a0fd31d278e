// Stand-in for BaseRecyclerViewAdapterHelper's BaseQuickAdapter (library not served): a
// RecyclerView adapter over a data list with one row layout, convert(holder, item) binding, item and
// child (long) clicks, header / footer / empty views and a load-more row.
// Row order: [header] [data rows, or the empty view when data is empty] [footer] [load more].
package com.chad.library.adapter.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ListUpdateCallback;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import com.chad.library.adapter.base.diff.BrvahAsyncDifferConfig;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemChildLongClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import java.lang.ref.WeakReference;
import java.lang.reflect.Constructor;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;

public abstract class BaseQuickAdapter<T, VH extends com.chad.library.adapter.base.viewholder.BaseViewHolder>
        extends RecyclerView.Adapter<VH> {

    public static final int HEADER_VIEW = 0x10000111;
    public static final int LOAD_MORE_VIEW = 0x10000222;
    public static final int FOOTER_VIEW = 0x10000333;
    public static final int EMPTY_VIEW = 0x10000555;

    /** Load animations are accepted and remembered; rows are not animated. */
    public enum AnimationType { AlphaIn, ScaleIn, SlideInBottom, SlideInLeft, SlideInRight }

    private final int layoutResId;
    private List<T> data;

    // Read and written by the *Reference property references in this package.
    LinearLayout mHeaderLayout;
    LinearLayout mFooterLayout;
    FrameLayout mEmptyLayout;

    private boolean headerWithEmptyEnable;
    private boolean footerWithEmptyEnable;
    private boolean isUseEmpty = true;
    private boolean animationEnable;
    private boolean mAnimationFirstOnly = true;
    private int notDoAnimationCount = -1;
    private AnimationType animationType;
    private int pendingEmptyLayoutRes;

    private OnItemClickListener mOnItemClickListener;
    private OnItemLongClickListener mOnItemLongClickListener;
    private OnItemChildClickListener mOnItemChildClickListener;
    private OnItemChildLongClickListener mOnItemChildLongClickListener;
    private final LinkedHashSet<Integer> childClickViewIds = new LinkedHashSet<>();
    private final LinkedHashSet<Integer> childLongClickViewIds = new LinkedHashSet<>();

    private BrvahAsyncDifferConfig<T> diffConfig;
    private BaseLoadMoreModule mLoadMoreModule;
    private WeakReference<RecyclerView> weakRecyclerView;
    private RecyclerView mRecyclerView;

    public BaseQuickAdapter(int layoutResId, List<T> data) {
        this.layoutResId = layoutResId;
        this.data = data != null ? data : new ArrayList<>();
    }

    public BaseQuickAdapter(int layoutResId) {
        this(layoutResId, null);
    }

    public BaseQuickAdapter() {
        this(0, null);
    }

    // ---- binding hooks ----

    /** Binds one data row. Subclasses override this one; the default serves the old holder type. */
    protected void convert(VH holder, T item) {
        if (holder instanceof BaseViewHolder) {
            convert((BaseViewHolder) holder, (Object) item);
        }
    }

    /** Old-style binding for raw subclasses that bind with com.chad.library.adapter.base.BaseViewHolder. */
    protected void convert(BaseViewHolder holder, Object item) {
    }

    /**
     * Partial rebind for notifyItemChanged(position, payload); the default does nothing.
     * List<? extends Object> lets Java subclasses override with List<?> and Kotlin ones with List<Any>.
     */
    protected void convert(VH holder, T item, List<? extends Object> payloads) {
    }

    protected int getDefItemViewType(int position) {
        return super.getItemViewType(position);
    }

    protected VH onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return createBaseViewHolder(parent, layoutResId);
    }

    protected void onItemViewHolderCreated(VH viewHolder, int viewType) {
    }

    protected VH createBaseViewHolder(ViewGroup parent, int layoutResId) {
        return createBaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false));
    }

    /** Makes the holder type the subclass names (e.g. BaseDataBindingHolder<X>), else a plain holder. */
    @SuppressWarnings("unchecked")
    protected VH createBaseViewHolder(View view) {
        Class<?> holderClass = null;
        for (Class<?> c = getClass(); holderClass == null && c != null && c != BaseQuickAdapter.class; c = c.getSuperclass()) {
            holderClass = holderClassOf(c.getGenericSuperclass());
        }
        if (holderClass != null && holderClass != BaseViewHolder.class) {
            VH holder = (VH) newHolder(holderClass, view);
            if (holder != null) return holder;
        }
        BaseViewHolder holder = new BaseViewHolder(view);
        holder.adapter = this;
        return (VH) holder;
    }

    private static Class<?> holderClassOf(Type superType) {
        if (!(superType instanceof ParameterizedType)) return null;
        for (Type arg : ((ParameterizedType) superType).getActualTypeArguments()) {
            Type raw = arg instanceof ParameterizedType ? ((ParameterizedType) arg).getRawType() : arg;
            if (raw instanceof Class && com.chad.library.adapter.base.viewholder.BaseViewHolder.class.isAssignableFrom((Class<?>) raw)) {
                return (Class<?>) raw;
            }
        }
        return null;
    }

    private Object newHolder(Class<?> holderClass, View view) {
        try {
            if (holderClass.isMemberClass() && !Modifier.isStatic(holderClass.getModifiers())) {
                Constructor<?> ctor = holderClass.getDeclaredConstructor(holderClass.getEnclosingClass(), View.class);
                ctor.setAccessible(true);
                return ctor.newInstance(this, view);
            }
            Constructor<?> ctor = holderClass.getDeclaredConstructor(View.class);
            ctor.setAccessible(true);
            return ctor.newInstance(view);
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
    }

    // ---- RecyclerView.Adapter ----

    @Override
    public int getItemCount() {
        if (hasEmptyView()) {
            int count = 1;
            if (headerWithEmptyEnable && hasHeaderLayout()) count++;
            if (footerWithEmptyEnable && hasFooterLayout()) count++;
            return count;
        }
        int count = getHeaderLayoutCount() + getDefItemCount() + getFooterLayoutCount();
        if (mLoadMoreModule != null && mLoadMoreModule.hasLoadMoreView()) count++;
        return count;
    }

    protected int getDefItemCount() {
        return data.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (hasEmptyView()) {
            boolean header = headerWithEmptyEnable && hasHeaderLayout();
            if (position == 0) return header ? HEADER_VIEW : EMPTY_VIEW;
            if (position == 1) return header ? EMPTY_VIEW : FOOTER_VIEW;
            return FOOTER_VIEW;
        }
        int headers = getHeaderLayoutCount();
        if (position < headers) return HEADER_VIEW;
        int adjusted = position - headers;
        int size = data.size();
        if (adjusted < size) return getDefItemViewType(adjusted);
        return adjusted - size < getFooterLayoutCount() ? FOOTER_VIEW : LOAD_MORE_VIEW;
    }

    protected boolean isFixedViewType(int type) {
        return type == EMPTY_VIEW || type == HEADER_VIEW || type == FOOTER_VIEW || type == LOAD_MORE_VIEW;
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case LOAD_MORE_VIEW:
                return createBaseViewHolder(getLoadMoreModule().createView(parent));
            case HEADER_VIEW:
                return createBaseViewHolder(detach(mHeaderLayout));
            case FOOTER_VIEW:
                return createBaseViewHolder(detach(mFooterLayout));
            case EMPTY_VIEW:
                return createBaseViewHolder(detach(mEmptyLayout));
            default:
                VH holder = onCreateDefViewHolder(parent, viewType);
                bindViewClickListener(holder);
                onItemViewHolderCreated(holder, viewType);
                return holder;
        }
    }

    private static View detach(View view) {
        ViewParent parent = view.getParent();
        if (parent instanceof ViewGroup) ((ViewGroup) parent).removeView(view);
        return view;
    }

    private void bindViewClickListener(VH holder) {
        if (holder instanceof BaseViewHolder) ((BaseViewHolder) holder).adapter = this;
        // Click and long-click listeners go on every row and read the listener field at click
        // time, so a listener set after rows exist still fires; the library attaches them only if
        // a listener is already set when the holder is created.
        holder.itemView.setOnClickListener(v -> {
            int position = dataPosition(holder);
            if (position >= 0 && mOnItemClickListener != null) setOnItemClick(v, position);
        });
        holder.itemView.setOnLongClickListener(v -> {
            int position = dataPosition(holder);
            return position >= 0 && mOnItemLongClickListener != null && setOnItemLongClick(v, position);
        });
    }

    /** Wires the registered child ids; runs before convert so a caller's own listener wins. */
    private void bindChildClickListeners(VH holder) {
        for (int id : childClickViewIds) {
            View child = holder.getViewOrNull(id);
            if (child == null) continue;
            if (!child.isClickable()) child.setClickable(true);
            child.setOnClickListener(v -> dispatchChildClick(holder, v));
        }
        for (int id : childLongClickViewIds) {
            View child = holder.getViewOrNull(id);
            if (child == null) continue;
            if (!child.isLongClickable()) child.setLongClickable(true);
            child.setOnLongClickListener(v -> {
                int position = dataPosition(holder);
                return position >= 0 && mOnItemChildLongClickListener != null
                        && mOnItemChildLongClickListener.onItemChildLongClick(this, v, position);
            });
        }
    }

    void dispatchChildClick(RecyclerView.ViewHolder holder, View v) {
        int position = dataPosition(holder);
        if (position >= 0 && mOnItemChildClickListener != null) setOnItemChildClick(v, position);
    }

    private int dataPosition(RecyclerView.ViewHolder holder) {
        int position = holder.getBindingAdapterPosition();
        if (position == RecyclerView.NO_POSITION) return -1;
        position -= getHeaderLayoutCount();
        return position < data.size() ? position : -1;
    }

    protected void setOnItemClick(View v, int position) {
        mOnItemClickListener.onItemClick(this, v, position);
    }

    protected boolean setOnItemLongClick(View v, int position) {
        return mOnItemLongClickListener.onItemLongClick(this, v, position);
    }

    protected void setOnItemChildClick(View v, int position) {
        mOnItemChildClickListener.onItemChildClick(this, v, position);
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        if (mLoadMoreModule != null) mLoadMoreModule.autoLoadMore(position);
        int type = holder.getItemViewType();
        if (type == LOAD_MORE_VIEW) {
            getLoadMoreModule().convert(holder);
        } else if (!isFixedViewType(type)) {
            // Child ids are wired again on every bind, so ids added after a holder was made still
            // take effect; the library wires them once, when the holder is created, and only if a
            // child listener is set at that time.
            bindChildClickListeners(holder);
            convert(holder, getItem(position - getHeaderLayoutCount()));
        }
    }

    @Override
    public void onBindViewHolder(VH holder, int position, List<Object> payloads) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
            return;
        }
        if (mLoadMoreModule != null) mLoadMoreModule.autoLoadMore(position);
        int type = holder.getItemViewType();
        if (type == LOAD_MORE_VIEW) {
            getLoadMoreModule().convert(holder);
        } else if (!isFixedViewType(type)) {
            convert(holder, getItem(position - getHeaderLayoutCount()), payloads);
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        mRecyclerView = recyclerView;
        weakRecyclerView = new WeakReference<>(recyclerView);
        if (pendingEmptyLayoutRes != 0) {
            int res = pendingEmptyLayoutRes;
            pendingEmptyLayoutRes = 0;
            setEmptyView(res);
        }
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            GridLayoutManager grid = (GridLayoutManager) manager;
            GridLayoutManager.SpanSizeLookup defLookup = grid.getSpanSizeLookup();
            grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    int type = getItemViewType(position);
                    // Every fixed row, the footer included, spans the full width here, because
                    // footerViewAsFlow is stored but never read; in the library a flowing footer
                    // takes one span.
                    if (isFixedViewType(type)) return grid.getSpanCount();
                    return defLookup.getSpanSize(position);
                }
            });
        }
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        mRecyclerView = null;
    }

    @Override
    public void onViewAttachedToWindow(@Nullable VH holder) {
        super.onViewAttachedToWindow(holder);
        if (holder != null && isFixedViewType(holder.getItemViewType())) {
            ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
            if (lp instanceof StaggeredGridLayoutManager.LayoutParams) {
                ((StaggeredGridLayoutManager.LayoutParams) lp).setFullSpan(true);
            }
        }
    }

    // ---- data ----

    public List<T> getData() {
        return data;
    }

    public T getItem(int position) {
        return data.get(position);
    }

    public T getItemOrNull(int position) {
        return position >= 0 && position < data.size() ? data.get(position) : null;
    }

    public int getItemPosition(T item) {
        return item != null && !data.isEmpty() ? data.indexOf(item) : -1;
    }

    /** Shows this very list (no copy). */
    public void setNewInstance(List<T> list) {
        if (list == data) return;
        data = list != null ? list : new ArrayList<>();
        if (mLoadMoreModule != null) mLoadMoreModule.reset();
        notifyDataSetChanged();
    }

    /** Copies the items into the adapter's own list. */
    public void setList(Collection<? extends T> list) {
        if (list != data) {
            data.clear();
            if (list != null) data.addAll(list);
        } else if (list != null && !list.isEmpty()) {
            List<T> copy = new ArrayList<>(list);
            data.clear();
            data.addAll(copy);
        } else {
            data.clear();
        }
        if (mLoadMoreModule != null) mLoadMoreModule.reset();
        notifyDataSetChanged();
    }

    /** Replaces the item at index and rebinds that row. */
    public void setData(int index, T item) {
        if (index >= data.size()) return;
        data.set(index, item);
        notifyItemChanged(index + getHeaderLayoutCount());
    }

    public void addData(T item) {
        data.add(item);
        notifyItemInserted(data.size() - 1 + getHeaderLayoutCount());
        compatibilityDataSizeChanged(1);
    }

    public void addData(int position, T item) {
        data.add(position, item);
        notifyItemInserted(position + getHeaderLayoutCount());
        compatibilityDataSizeChanged(1);
    }

    public void addData(Collection<? extends T> items) {
        if (items == null) return;
        data.addAll(items);
        notifyItemRangeInserted(data.size() - items.size() + getHeaderLayoutCount(), items.size());
        compatibilityDataSizeChanged(items.size());
    }

    public void addData(int position, Collection<? extends T> items) {
        if (items == null) return;
        data.addAll(position, items);
        notifyItemRangeInserted(position + getHeaderLayoutCount(), items.size());
        compatibilityDataSizeChanged(items.size());
    }

    public void remove(T item) {
        int index = data.indexOf(item);
        if (index != -1) removeAt(index);
    }

    /** Same as {@link #removeAt(int)} (the library's older, deprecated name). */
    @Deprecated
    public void remove(int position) {
        removeAt(position);
    }

    public void removeAt(int position) {
        if (position >= data.size()) return;
        data.remove(position);
        int internal = position + getHeaderLayoutCount();
        notifyItemRemoved(internal);
        compatibilityDataSizeChanged(0);
        notifyItemRangeChanged(internal, data.size() - internal);
    }

    /** When the list went from or to empty the empty view swaps with the rows: redraw all. */
    protected void compatibilityDataSizeChanged(int size) {
        if (data.size() == size) notifyDataSetChanged();
    }

    public void setDiffConfig(BrvahAsyncDifferConfig<T> config) {
        diffConfig = config;
    }

    public void setDiffCallback(DiffUtil.ItemCallback<T> callback) {
        diffConfig = new BrvahAsyncDifferConfig.Builder<>(callback).build();
    }

    /** Shows the new list, notifying only the rows the diff callback finds changed. */
    public void setDiffNewData(List<T> list) {
        if (diffConfig == null || hasEmptyView() || list == null) {
            setNewInstance(list);
            return;
        }
        List<T> oldList = data;
        List<T> newList = list;
        DiffUtil.ItemCallback<T> cb = diffConfig.getDiffCallback();
        // The diff runs on the calling thread and the new list is shown at once, while the
        // library's async differ computes it on a background executor and applies it later.
        DiffUtil.DiffResult result = DiffUtil.calculateDiff(new DiffUtil.Callback() {
            @Override public int getOldListSize() { return oldList.size(); }
            @Override public int getNewListSize() { return newList.size(); }
            @Override public boolean areItemsTheSame(int o, int n) {
                T a = oldList.get(o), b = newList.get(n);
                return a != null && b != null ? cb.areItemsTheSame(a, b) : a == null && b == null;
            }
            @Override public boolean areContentsTheSame(int o, int n) {
                T a = oldList.get(o), b = newList.get(n);
                return a != null && b != null ? cb.areContentsTheSame(a, b) : a == null && b == null;
            }
            @Override public Object getChangePayload(int o, int n) {
                T a = oldList.get(o), b = newList.get(n);
                return a != null && b != null ? cb.getChangePayload(a, b) : null;
            }
        });
        data = newList;
        int offset = getHeaderLayoutCount();
        result.dispatchUpdatesTo(new ListUpdateCallback() {
            @Override public void onInserted(int position, int count) { notifyItemRangeInserted(position + offset, count); }
            @Override public void onRemoved(int position, int count) { notifyItemRangeRemoved(position + offset, count); }
            @Override public void onMoved(int from, int to) { notifyItemMoved(from + offset, to + offset); }
            @Override public void onChanged(int position, int count, Object payload) { notifyItemRangeChanged(position + offset, count, payload); }
        });
    }

    // ---- header / footer / empty ----

    public int addHeaderView(View view) {
        return addHeaderView(view, -1, LinearLayout.VERTICAL);
    }

    public int addHeaderView(View view, int index) {
        return addHeaderView(view, index, LinearLayout.VERTICAL);
    }

    public int addHeaderView(View view, int index, int orientation) {
        if (mHeaderLayout == null) {
            mHeaderLayout = newFixedLayout(view.getContext(), orientation);
        }
        int childCount = mHeaderLayout.getChildCount();
        int at = index < 0 || index > childCount ? childCount : index;
        // detach first takes the view out of any earlier parent; the library adds it as given, so
        // there ViewGroup.addView throws for a view that still has a parent.
        mHeaderLayout.addView(detach(view), at);
        if (mHeaderLayout.getChildCount() == 1) {
            int position = getHeaderViewPosition();
            if (position != -1) notifyItemInserted(position);
        }
        return at;
    }

    public int setHeaderView(View view) {
        return setHeaderView(view, 0, LinearLayout.VERTICAL);
    }

    public int setHeaderView(View view, int index) {
        return setHeaderView(view, index, LinearLayout.VERTICAL);
    }

    /** Puts view in place of the header child at index (adds it when there is none). */
    public int setHeaderView(View view, int index, int orientation) {
        if (mHeaderLayout == null || mHeaderLayout.getChildCount() <= index) {
            return addHeaderView(view, index, orientation);
        }
        mHeaderLayout.removeViewAt(index);
        mHeaderLayout.addView(detach(view), index);
        return index;
    }

    public void removeHeaderView(View header) {
        if (!hasHeaderLayout()) return;
        mHeaderLayout.removeView(header);
        if (mHeaderLayout.getChildCount() == 0) {
            int position = getHeaderViewPosition();
            if (position != -1) notifyItemRemoved(position);
        }
    }

    public void removeAllHeaderView() {
        if (!hasHeaderLayout()) return;
        mHeaderLayout.removeAllViews();
        int position = getHeaderViewPosition();
        if (position != -1) notifyItemRemoved(position);
    }

    public int addFooterView(View view) {
        return addFooterView(view, -1, LinearLayout.VERTICAL);
    }

    public int addFooterView(View view, int index) {
        return addFooterView(view, index, LinearLayout.VERTICAL);
    }

    public int addFooterView(View view, int index, int orientation) {
        if (mFooterLayout == null) {
            mFooterLayout = newFixedLayout(view.getContext(), orientation);
        }
        int childCount = mFooterLayout.getChildCount();
        int at = index < 0 || index > childCount ? childCount : index;
        mFooterLayout.addView(detach(view), at);
        if (mFooterLayout.getChildCount() == 1) {
            int position = getFooterViewPosition();
            if (position != -1) notifyItemInserted(position);
        }
        return at;
    }

    public int setFooterView(View view) {
        return setFooterView(view, 0, LinearLayout.VERTICAL);
    }

    public int setFooterView(View view, int index) {
        return setFooterView(view, index, LinearLayout.VERTICAL);
    }

    public int setFooterView(View view, int index, int orientation) {
        if (mFooterLayout == null || mFooterLayout.getChildCount() <= index) {
            return addFooterView(view, index, orientation);
        }
        mFooterLayout.removeViewAt(index);
        mFooterLayout.addView(detach(view), index);
        return index;
    }

    public void removeFooterView(View footer) {
        if (!hasFooterLayout()) return;
        mFooterLayout.removeView(footer);
        if (mFooterLayout.getChildCount() == 0) {
            int position = getFooterViewPosition();
            if (position != -1) notifyItemRemoved(position);
        }
    }

    public void removeAllFooterView() {
        if (!hasFooterLayout()) return;
        mFooterLayout.removeAllViews();
        int position = getFooterViewPosition();
        if (position != -1) notifyItemRemoved(position);
    }

    private static LinearLayout newFixedLayout(Context context, int orientation) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(orientation);
        layout.setLayoutParams(orientation == LinearLayout.VERTICAL
                ? new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                : new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return layout;
    }

    public boolean hasHeaderLayout() {
        return mHeaderLayout != null && mHeaderLayout.getChildCount() > 0;
    }

    public boolean hasFooterLayout() {
        return mFooterLayout != null && mFooterLayout.getChildCount() > 0;
    }

    public LinearLayout getMHeaderLayout() {
        return mHeaderLayout;
    }

    public LinearLayout getMFooterLayout() {
        return mFooterLayout;
    }

    public FrameLayout getMEmptyLayout() {
        return mEmptyLayout;
    }

    public LinearLayout getHeaderLayout() {
        return mHeaderLayout;
    }

    public LinearLayout getFooterLayout() {
        return mFooterLayout;
    }

    public FrameLayout getEmptyLayout() {
        return mEmptyLayout;
    }

    public int getHeaderLayoutCount() {
        return hasHeaderLayout() ? 1 : 0;
    }

    public int getFooterLayoutCount() {
        return hasFooterLayout() ? 1 : 0;
    }

    public int getHeaderViewPosition() {
        if (hasEmptyView() && !headerWithEmptyEnable) return -1;
        return 0;
    }

    public int getFooterViewPosition() {
        if (hasEmptyView()) {
            if (!footerWithEmptyEnable) return -1;
            return headerWithEmptyEnable && hasHeaderLayout() ? 2 : 1;
        }
        return getHeaderLayoutCount() + data.size();
    }

    /** Shown in place of the rows while the data list is empty. */
    public void setEmptyView(View emptyView) {
        int oldCount = getItemCount();
        boolean insert = false;
        if (mEmptyLayout == null) {
            mEmptyLayout = new FrameLayout(emptyView.getContext());
            ViewGroup.LayoutParams lp = emptyView.getLayoutParams();
            mEmptyLayout.setLayoutParams(new RecyclerView.LayoutParams(
                    lp != null ? lp.width : ViewGroup.LayoutParams.MATCH_PARENT,
                    lp != null ? lp.height : ViewGroup.LayoutParams.MATCH_PARENT));
            insert = true;
        } else {
            ViewGroup.LayoutParams lp = emptyView.getLayoutParams();
            if (lp != null) {
                ViewGroup.LayoutParams own = mEmptyLayout.getLayoutParams();
                own.width = lp.width;
                own.height = lp.height;
                mEmptyLayout.setLayoutParams(own);
            }
        }
        mEmptyLayout.removeAllViews();
        mEmptyLayout.addView(detach(emptyView));
        isUseEmpty = true;
        if (insert && hasEmptyView()) {
            if (getItemCount() > oldCount) {
                notifyItemInserted(headerWithEmptyEnable && hasHeaderLayout() ? 1 : 0);
            } else {
                notifyDataSetChanged();
            }
        }
    }

    /** Inflates the layout against the list; before the adapter is attached it waits for the list. */
    public void setEmptyView(int layoutResId) {
        RecyclerView recyclerView = mRecyclerView;
        if (recyclerView == null) {
            pendingEmptyLayoutRes = layoutResId;
            return;
        }
        setEmptyView(LayoutInflater.from(recyclerView.getContext()).inflate(layoutResId, recyclerView, false));
    }

    public void removeEmptyView() {
        if (mEmptyLayout != null) {
            mEmptyLayout.removeAllViews();
            notifyDataSetChanged();
        }
    }

    public boolean hasEmptyView() {
        return mEmptyLayout != null && mEmptyLayout.getChildCount() > 0 && isUseEmpty && data.isEmpty();
    }

    public boolean isUseEmpty() {
        return isUseEmpty;
    }

    public void setUseEmpty(boolean useEmpty) {
        int oldCount = getItemCount();
        boolean had = hasEmptyView();
        isUseEmpty = useEmpty;
        if (had != hasEmptyView() || oldCount != getItemCount()) notifyDataSetChanged();
    }

    public boolean getHeaderWithEmptyEnable() {
        return headerWithEmptyEnable;
    }

    public void setHeaderWithEmptyEnable(boolean enable) {
        headerWithEmptyEnable = enable;
    }

    public boolean getFooterWithEmptyEnable() {
        return footerWithEmptyEnable;
    }

    public void setFooterWithEmptyEnable(boolean enable) {
        footerWithEmptyEnable = enable;
    }

    private boolean footerViewAsFlow;

    /** Whether the footer flows like an item in a grid (one span) instead of taking a full row. */
    public boolean getFooterViewAsFlow() {
        return footerViewAsFlow;
    }

    public void setFooterViewAsFlow(boolean flow) {
        footerViewAsFlow = flow;
    }

    // ---- clicks ----

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public OnItemClickListener getOnItemClickListener() {
        return mOnItemClickListener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        mOnItemLongClickListener = listener;
    }

    public OnItemLongClickListener getOnItemLongClickListener() {
        return mOnItemLongClickListener;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        mOnItemChildClickListener = listener;
    }

    public OnItemChildClickListener getOnItemChildClickListener() {
        return mOnItemChildClickListener;
    }

    public void setOnItemChildLongClickListener(OnItemChildLongClickListener listener) {
        mOnItemChildLongClickListener = listener;
    }

    public OnItemChildLongClickListener getOnItemChildLongClickListener() {
        return mOnItemChildLongClickListener;
    }

    /** Child views whose taps go to the OnItemChildClickListener. */
    public void addChildClickViewIds(int... viewIds) {
        for (int id : viewIds) childClickViewIds.add(id);
    }

    public LinkedHashSet<Integer> getChildClickViewIds() {
        return childClickViewIds;
    }

    public void addChildLongClickViewIds(int... viewIds) {
        for (int id : viewIds) childLongClickViewIds.add(id);
    }

    public LinkedHashSet<Integer> getChildLongClickViewIds() {
        return childLongClickViewIds;
    }

    // ---- list, context, load more, animation ----

    public RecyclerView getRecyclerView() {
        if (mRecyclerView == null) {
            throw new IllegalStateException("Please get it after onAttachedToRecyclerView()");
        }
        return mRecyclerView;
    }

    public RecyclerView getRecyclerViewOrNull() {
        return mRecyclerView;
    }

    /** Null until the adapter is first attached to a list. */
    public WeakReference<RecyclerView> getWeakRecyclerView() {
        return weakRecyclerView;
    }

    public Context getContext() {
        return getRecyclerView().getContext();
    }

    /** Finds a child of the row shown at this adapter position; null when it is not laid out. */
    public View getViewByPosition(int position, int viewId) {
        RecyclerView recyclerView = mRecyclerView;
        if (recyclerView == null) return null;
        RecyclerView.ViewHolder holder = recyclerView.findViewHolderForLayoutPosition(position);
        if (!(holder instanceof com.chad.library.adapter.base.viewholder.BaseViewHolder)) return null;
        return ((com.chad.library.adapter.base.viewholder.BaseViewHolder) holder).getViewOrNull(viewId);
    }

    public BaseLoadMoreModule getLoadMoreModule() {
        // Here the module is created on first use for any adapter, while the library throws unless
        // the adapter implements its LoadMoreModule interface.
        if (mLoadMoreModule == null) mLoadMoreModule = new BaseLoadMoreModule(this);
        return mLoadMoreModule;
    }

    // ---- older (2.x) names some callers still use ----

    /** 2.x openLoadAnimation constants. */
    public static final int ALPHAIN = 0x00000001;
    public static final int SCALEIN = 0x00000002;

    public void setNewData(List<T> list) {
        setNewInstance(list);
    }

    public void openLoadAnimation(int animationType) {
        // Every value other than SCALEIN becomes AlphaIn, including the 2.x slide-in constants,
        // which in 2.x picked their own animations.
        setAnimationWithDefault(animationType == SCALEIN ? AnimationType.ScaleIn : AnimationType.AlphaIn);
    }

    /** 2.x load-more callback: asked for the next page when the load-more row comes into view. */
    public interface RequestLoadMoreListener {
        void onLoadMoreRequested();
    }

    /**
     * 2.x form: load-more asks listener for the next page. The adapter should be (or is here) the
     * adapter of recyclerView.
     */
    public void setOnLoadMoreListener(RequestLoadMoreListener listener, RecyclerView recyclerView) {
        if (recyclerView != null && recyclerView.getAdapter() == null) {
            recyclerView.setAdapter(this);
        }
        getLoadMoreModule().setOnLoadMoreListener(listener == null ? null : listener::onLoadMoreRequested);
    }

    public void setEnableLoadMore(boolean enable) {
        getLoadMoreModule().setEnableLoadMore(enable);
    }

    public void loadMoreComplete() {
        getLoadMoreModule().loadMoreComplete();
    }

    public void loadMoreEnd() {
        getLoadMoreModule().loadMoreEnd(false);
    }

    public void loadMoreEnd(boolean gone) {
        getLoadMoreModule().loadMoreEnd(gone);
    }

    public void setAnimationWithDefault(AnimationType type) {
        animationType = type;
        animationEnable = true;
    }

    public AnimationType getAnimationType() {
        return animationType;
    }

    public boolean getAnimationEnable() {
        return animationEnable;
    }

    public void setAnimationEnable(boolean enable) {
        animationEnable = enable;
    }

    // Callers spell the property both isAnimationFirstOnly and animationFirstOnly.
    public boolean isAnimationFirstOnly() {
        return mAnimationFirstOnly;
    }

    public boolean getAnimationFirstOnly() {
        return mAnimationFirstOnly;
    }

    public void setAnimationFirstOnly(boolean firstOnly) {
        mAnimationFirstOnly = firstOnly;
    }

    /** 2.x: the first {@code count} rows are shown without the load animation. */
    public void setNotDoAnimationCount(int count) {
        notDoAnimationCount = count;
    }

    public int getNotDoAnimationCount() {
        return notDoAnimationCount;
    }
}
