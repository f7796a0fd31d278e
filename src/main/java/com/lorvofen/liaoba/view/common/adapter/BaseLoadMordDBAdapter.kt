/*
 * Inflates every row of the load-more adapter through DataBinding from the layout id passed to the
 * constructor, and wraps the binding's root view in the holder.
 */
package com.lorvofen.liaoba.view.common.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

/**
 * 带DataBinding的 BaseQuickAdapter
 */
abstract class BaseLoadMordDBAdapter<T, BD : ViewDataBinding>( private val layoutResId: Int) :
    MBaseLoadMoreQuickAdapter<T, BaseDataBindingHolder<BD>>(layoutResId) {

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseDataBindingHolder<BD> {
        // Passing the parent with attachToRoot false sizes the row against the RecyclerView while
        // leaving the RecyclerView to attach it.
        val binding = DataBindingUtil.inflate<BD>(LayoutInflater.from(parent.context), layoutResId, parent, false)
        return BaseDataBindingHolder(binding.root)
    }


}
