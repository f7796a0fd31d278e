package com.lorvofen.liaoba.view.common.adapter;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvofen.liaoba.bean.PageData;
import com.lorvofen.starvoice.R;

import java.util.List;

/**
 * Paged multi-type list adapter (item types registered with addItemType; pages added with
 * addDataWithPage): the current name of {@link BaseLoadMoreMultipleItemQuickAdapter}.
 */
@SuppressWarnings("deprecation")
public class BaseLoadMoreMultipleItemAdapter<T extends MultiItemEntity, K extends BaseViewHolder>
        extends BaseLoadMoreMultipleItemQuickAdapter<T, K> {

    public BaseLoadMoreMultipleItemAdapter() {
        super();
    }

    public BaseLoadMoreMultipleItemAdapter(List<T> data) {
        super(data);
    }

    /**
     * Whether a loading placeholder is wanted while the first page loads. This base shows none
     * itself; the flag is kept for the screens that read it.
     */
    private boolean showLoadingView = true;

    /** A first page with at least this many items keeps load-more enabled (see addDataWithPage). */
    public int getLimitItemCount() {
        return pageSize;
    }

    public void setLimitItemCount(int limitItemCount) {
        this.pageSize = limitItemCount;
    }

    /** Same flag as emptyViewEnabled: an empty first page shows the empty view. */
    public boolean isShowEmptyView() {
        return emptyViewEnabled;
    }

    public void setShowEmptyView(boolean showEmptyView) {
        this.emptyViewEnabled = showEmptyView;
    }

    public boolean isShowLoadingView() {
        return showLoadingView;
    }

    public void setShowLoadingView(boolean showLoadingView) {
        this.showLoadingView = showLoadingView;
    }

    /** Layout a screen picks for its empty view; kept for the screens that set it, this base does not read it. */
    private int emptyViewLayoutResId = R.layout.sc_view_empty;

    public int getEmptyViewLayoutResId() {
        return emptyViewLayoutResId;
    }

    public void setEmptyViewLayoutResId(int emptyViewLayoutResId) {
        this.emptyViewLayoutResId = emptyViewLayoutResId;
    }

    /** Shown when the first page comes back empty (see addPageData); null shows nothing. */
    private View defEmptyView;

    public View getDefEmptyView() {
        return defEmptyView;
    }

    public void setDefEmptyView(View defEmptyView) {
        this.defEmptyView = defEmptyView;
    }

    /**
     * Adds one loaded page (see addDataWithPage). An empty first page clears the list and shows
     * defEmptyView when one is set.
     */
    public void addPageData(PageData<T> data) {
        if (data.getPage() == 1 && data.getData().isEmpty() && defEmptyView != null) {
            setList(null);
            setEmptyView(defEmptyView);
        }
        addDataWithPage(data.getPage(), data.getData());
    }
}
