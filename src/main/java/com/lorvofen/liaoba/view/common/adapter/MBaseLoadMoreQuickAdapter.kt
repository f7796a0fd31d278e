/*
 * Shared base for paged lists built on BaseQuickAdapter's load-more module. Callers pass each
 * page's result to addDataWithPage or addPageData. That method replaces the list on page 1 and
 * appends on later pages, chooses the empty view, and decides whether more pages exist by
 * comparing the page size with limitItemCount. page then holds the next page number to request. On
 * attach with no data, a loading placeholder is shown once.
 */
package com.lorvofen.liaoba.view.common.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.lorvofen.liaoba.bean.PageData
import com.lorvofen.starvoice.R

/**
 * 加载更多
 */
abstract class MBaseLoadMoreQuickAdapter<T, VH : com.chad.library.adapter.base.viewholder.BaseViewHolder> @JvmOverloads constructor(
    private val layoutResId: Int,
    list: MutableList<T>? = null
) : BaseQuickAdapter<T, VH>(layoutResId, list), LoadMoreModule {

    /**
     * Next page to request; advanced only after a non-empty result.
     */
    var page = 1
    var defEmptyView: View? = null


    //item 数量大于此值显示加载更多
    // 每页显示的数量
    var limitItemCount: Int = 5

    //是否显示元素为空的占位view
    var isShowEmptyView: Boolean = true

    var emptyViewLayoutResId = R.layout.empty_view_new

    //是否显示加载中的占位view
    var isShowLoadingView: Boolean = true

    var defLoadingViewLayoutResId = R.layout.sc_empty_view_loading


    /**
     * @param currentPage 当前页
     * @param data        加载的数据
     */
    fun addDataWithPage(currentPage: Int, data: MutableList<T>?) {

        // A page number of -1 signals a failed request: load-more is marked failed and the data
        // and page stay unchanged.
        if (currentPage == -1) {
            loadMoreModule.loadMoreFail()
            return
        }

        if (data == null || data.isEmpty()) {
            // An empty result on a later page only ends load-more and keeps the items already
            // shown.
            if (currentPage == 1) {
                //第1页为0个数据时才显示emptyview
                setList(data)
                if (isShowEmptyView) {
                    if (defEmptyView != null) {
                        setEmptyView(defEmptyView!!)
                    } else {
                        setEmptyView(emptyViewLayoutResId)
                    }
                } else {//不显示
                    removeEmptyView()
                }
            }
            loadMoreModule.loadMoreEnd(true)
        } else {
            if (currentPage == 1) {
                setNewInstance(data)
                // With limitItemCount 5, a first page of five items enables loading more, while
                // three items ends paging.
                if (data.size >= limitItemCount) {//数量
                    loadMoreModule.setEnableLoadMore(true)
                } else {
                    loadMoreModule.loadMoreEnd(true)
                }
            } else {
                addData(data)
                if (data.size >= limitItemCount) {//数量
                    loadMoreModule.loadMoreComplete()
                } else {
                    loadMoreModule.loadMoreEnd(true)
                }
            }
            // For example, loading page 2 sets page to 3.
            page = currentPage + 1
        }
    }

    fun addPageData(data: PageData<T>) {
        this.addDataWithPage(data.page, data.data)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Only when nothing is loaded and no empty view is set; clearing the flag means the
        // placeholder appears at most once per adapter.
        if (data.size == 0 && isShowLoadingView && !hasEmptyView()) {
            setEmptyView(defLoadingViewLayoutResId)
            isShowLoadingView = false
        }
    }

    fun setEmptyView(
        recyclerView: RecyclerView?,
        imgResId: Int,
        tipText: String?
    ) {
        // A null RecyclerView leaves the current empty view unchanged.
        if (recyclerView == null) return
        var emptyView: View? = null
        emptyView = LayoutInflater.from(recyclerView.context).inflate(R.layout.empty_view,recyclerView,false)
        val textView = emptyView.findViewById<TextView>(com.taobao.accs.R.id.content)
        val imageView = emptyView.findViewById<ImageView>(com.taobao.accs.R.id.image)
        // A zero image id or empty text keeps the layout's own defaults.
        if (imgResId != 0) imageView.setImageResource(imgResId)
        if (!TextUtils.isEmpty(tipText)) textView.setText(tipText)
        super.setEmptyView(emptyView)
    }






}
