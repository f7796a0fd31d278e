package com.lorvofen.liaoba.view.chatRoom.games.galrivan

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView

/**
 * 网格适配器基类
 * 管理网格视图中的项目数据和视图，提供数据绑定功能
 * @param T 网格项目的数据类型，必须继承自 LuckyBaseGridView.GridItem
 */
abstract class LuckyBaseGridAdapter<T : LuckyBaseGridView.GridItem>(
    private val context: Context,
    private val layoutResId: Int
) {

    // 存储所有项目数据
    private var itemList: MutableList<T> = mutableListOf()

    // 存储对应的视图列表
    private var itemViewList: MutableList<View> = mutableListOf()

    // 头部视图
    var headerView: View? = null

    // 是否允许点击项目
    public var isClickEnabled: Boolean = false

    /**
     * 项目点击监听器
     */
    private var onItemClickListener: OnItemClickListener2<T>? = null

    /**
     * 绑定单个项目到视图（子类必须实现）
     */
    abstract fun bindItemView(itemView: View, item: T)

    /**
     * 绑定指定位置的项目到对应的视图
     */
    fun bindItem(position: Int) {
        // Binding runs only when the position is both a valid item index and a cell already made
        // (before the grid gets its adapter there are items but no cells; it binds them then).
        if (position >= 0 && position < itemList.size && position < itemViewList.size) {
            val item = itemList[position]
            val itemView = itemViewList[position]
            bindItemView(itemView, item)
            val clickView = getItemView(position)
            // The click view is the same view as the bound item view, so binding again replaces
            // its listener.
            clickView?.setOnClickListener { view ->
                if (isClickEnabled) {
                    // The item is read at click time, so a tap reports whatever item is at that
                    // position then. Taps are dropped while isClickEnabled is false, which is the
                    // default.
                    onItemClickListener?.onItemClick(view, position, itemList[position])
                }
            }
        }
    }

    /**
     * 获取当前所有项目数据
     */
    fun getItems(): List<T> = itemList

    /**
     * 获取当前所有视图
     */
    fun getItemViews(): List<View> = itemViewList

    /**
     * 获取指定索引的项目
     */
    fun getItem(index: Int): T? {
        return if (index in itemList.indices) {
            itemList[index]
        } else {
            null
        }
    }

    /**
     * 获取指定索引的视图
     */
    fun getItemView(index: Int): View? {
        return if (index in itemViewList.indices) {
            itemViewList[index]
        } else {
            null
        }
    }

    /**
     * 创建新的项目视图（供子类使用）
     */
    fun createItemView(): View? {
        // With no layout id, no view is created and null is returned.
        if (layoutResId == 0) return null
        return LayoutInflater.from(context).inflate(layoutResId, null)
    }

    /**
     * 获取 ImageView（子类必须实现）
     */
    abstract fun getIconView(): ImageView

    /**
     * 获取适配器使用的 Context
     */
    fun getContext(): Context = context

    /**
     * 设置项目点击监听器
     */
    fun setOnItemClickListener(listener: OnItemClickListener2<T>) {
        onItemClickListener = listener
    }

    /**
     * 设置数据，传入 null 时清空数据和视图
     */
    fun setItems(items: MutableList<T>?) {
        // Null clears both data and views. A non-null list replaces only the data and leaves
        // existing views in place.
        if (items == null) {
            itemList.clear()
            itemViewList.clear()
            return
        }
        // The caller's list is kept as is, so later changes to it show up here.
        itemList = items
    }

    /**
     * 项目项点击监听器接口
     */
    fun interface OnItemClickListener2<T> {
        fun onItemClick(view: View, position: Int, item: T)
    }
}
