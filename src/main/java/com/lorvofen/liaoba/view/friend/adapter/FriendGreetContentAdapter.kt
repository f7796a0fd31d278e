/*
 * Shows each greeting message string as one item_friend_content row; FriendGreetAdapter fills it
 * with an entry's messageList on a payload bind.
 */
package com.lorvofen.liaoba.view.friend.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.starvoice.R

//item_friend_content
class FriendGreetContentAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_friend_content) {

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.text_greet, item)
    }
}
