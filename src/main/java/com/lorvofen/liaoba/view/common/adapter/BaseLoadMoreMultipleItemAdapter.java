package com.lorvofen.liaoba.view.common.adapter;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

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

    public boolean isShowLoadingView() {
        return showLoadingView;
    }

    public void setShowLoadingView(boolean showLoadingView) {
        this.showLoadingView = showLoadingView;
    }
}
