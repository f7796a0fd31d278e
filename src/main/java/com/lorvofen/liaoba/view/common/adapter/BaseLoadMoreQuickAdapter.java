/*
 * Deprecated paged adapter for single-type rows, built on BaseAdapter so it also has the custom
 * empty-view setters. Results arrive through addDataWithPage, or through addPageData, which
 * unpacks a PageData. Page 1 replaces the list, later pages append to it, and a page shorter than
 * limitItemCount ends loading. Afterwards page holds the number to request next, and a page number
 * of -1 marks a failed load.
 */
package com.lorvofen.liaoba.view.common.adapter;

import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvofen.liaoba.bean.PageData;
import com.lorvofen.starvoice.R;

import java.util.List;

@Deprecated
public abstract class BaseLoadMoreQuickAdapter<T, K extends BaseViewHolder> extends BaseAdapter<T, K> implements LoadMoreModule {
    public boolean emptyViewEnabled = false;
    protected int page = 1;
    protected MultiItemPageLoadListener pageListener;
    protected boolean loadMoreEnabled = true;
    /**
     * Page-size threshold: a page with at least this many items is not treated as the last one.
     */
    private int limitItemCount = 5;


    public BaseLoadMoreQuickAdapter(int layoutResId) {
        super(layoutResId);
    }

    public void addDataWithPage(int page, List<T> list) {
        if (page == -1) {
            getLoadMoreModule().loadMoreFail();
            return;
        }
        // An empty result on page 1 clears the existing rows, unlike the multi-type adapter, which
        // keeps them; an empty later page only ends loading and leaves page unchanged.
        if (list == null || list.size() == 0) {
            if (page == 1) {
                setList(list);
                if (emptyViewEnabled)
                    setEmptyView(R.layout.empty_view);
            }
            getLoadMoreModule().loadMoreEnd(true);
            return;
        } else {
            if (page == 1) {
                setNewInstance(list);
                // For example, with a limit of 5 a first page of 7 items enables load-more and
                // page becomes 2, while a first page of 4 items ends loading.
                if (list.size() >= limitItemCount) {
                    getLoadMoreModule().setEnableLoadMore(true);
                } else {
                    getLoadMoreModule().loadMoreEnd(true);
                }
            } else {
                addData(list);
                if (list.size() >= limitItemCount) {
                    getLoadMoreModule().loadMoreComplete();
                } else {
                    getLoadMoreModule().loadMoreEnd(true);
                }
            }
            setPage(page + 1);
        }
    }

    public void addPageData(PageData<T> pageData) {
        addDataWithPage(pageData.getPage(), pageData.getData());
    }

    public int getLimitItemCount() {
        return limitItemCount;
    }

    public int getPage() {
        return page;
    }

    /**
     * The page to ask for next: page already holds it, since each loaded page sets it to its own
     * number + 1 (1 before anything arrived).
     */
    public int getNextPage() {
        return page;
    }

    public void setPageListener(MultiItemPageLoadListener pageListener) {
        this.pageListener = pageListener;
    }

    public void setLimitItemCount(int limitItemCount) {
        this.limitItemCount = limitItemCount;
    }

    public void setPage(int page) {
        this.page = page;
    }

    /**
     * Page numbering starts at 1, matching the initial page value and the page == 1 checks in
     * addDataWithPage.
     */
    public int getFirstPageIndex() {
        return 1;
    }

    public interface MultiItemPageLoadListener {
        void onPageLoad(int page);
    }

    public void clearPageListener() {
        this.pageListener = null;
    }
}
