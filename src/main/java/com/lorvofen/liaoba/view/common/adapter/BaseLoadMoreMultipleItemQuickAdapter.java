/*
 * Deprecated paged adapter for multi-type rows that receives results one page at a time. The
 * caller loads a page and passes it to addDataWithPage together with its number. That method
 * replaces the list on page 1, appends on later pages, tells the load-more module whether more may
 * follow, and stores page + 1 for the next request. A page shorter than pageSize counts as the
 * last one, and a page number of -1 signals a failed load.
 */
package com.lorvofen.liaoba.view.common.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvofen.starvoice.R;

import org.jetbrains.annotations.NotNull;

import java.util.List;

/**
 * @deprecated 分页的多类型绑定
 */
@Deprecated
public class BaseLoadMoreMultipleItemQuickAdapter<T extends MultiItemEntity, K extends BaseViewHolder> extends
    BaseMultiItemQuickAdapter<T, K> implements LoadMoreModule {
    /**
     * Next page to request; it starts at 1 and is advanced only by addDataWithPage after a
     * non-empty page.
     */
    protected int page = 1;
    protected PageLoadListener pageListener;
    protected int pageSize = 5;
    public boolean emptyViewEnabled = false;


    public BaseLoadMoreMultipleItemQuickAdapter() {
        super(null);
    }

    public BaseLoadMoreMultipleItemQuickAdapter(List<T> data) {
        super(data);
    }

    public void addDataWithPage(int page, List<T> list) {
        // A failure leaves both the items and page untouched, so a retry asks for the same page
        // again.
        if (page == -1) {
            getLoadMoreModule().loadMoreFail();
            return;
        }
        // An empty or null list, even on page 1, keeps the current items and ends paging; on page 1
        // the empty layout is also set when enabled. The page number does not advance.
        if (list == null || list.size() == 0) {
            getLoadMoreModule().loadMoreEnd(true);
            if (page == 1 && emptyViewEnabled) {
                setEmptyView(R.layout.sc_view_empty);
            }
            return;
        } else {
            if (page == 1) {
                setNewInstance(list);
                // For example, with pageSize 5 a first page of 5 items enables load-more and a
                // first page of 3 ends it; either way page becomes 2.
                if (list.size() >= pageSize) {
                    getLoadMoreModule().setEnableLoadMore(true);
                } else {
                    getLoadMoreModule().loadMoreEnd(true);
                    if (emptyViewEnabled) {
                        if (list.size() == 0) {
                            setEmptyView(R.layout.sc_view_empty);
                        }
                    }
                }
            } else {
                addData(list);
                // A full later page lets the next load start, while a shorter one marks the end of
                // the data.
                if (list.size() >= pageSize) {
                    getLoadMoreModule().loadMoreComplete();
                } else {
                    getLoadMoreModule().loadMoreEnd(true);
                }
            }
        }
        setPage(page+1);
    }

    public void setPageListener(PageLoadListener pageListener) {
        this.pageListener = pageListener;
    }

    public int getPage() {
        return page;
    }

    /**
     * @param helper A fully initialized helper instance.
     * @param item The item that needs to be displayed.
     */
    @Override
    protected void convert(@NotNull K helper, T item) {

    }

    public void clearPageListener() {
        this.pageListener = null;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public interface PageLoadListener {
        void onPageLoad(int page);
    }
}
