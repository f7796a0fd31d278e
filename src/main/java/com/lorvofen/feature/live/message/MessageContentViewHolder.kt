package com.lorvofen.feature.live.message

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * Row holder of the screen message list; keeps the row's [binding] so the adapter can fill its
 * views.
 */
class MessageContentViewHolder<T : ViewBinding>(val binding: T) : RecyclerView.ViewHolder(binding.root)
