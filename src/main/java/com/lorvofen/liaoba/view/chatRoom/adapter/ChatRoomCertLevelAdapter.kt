package com.lorvofen.liaoba.view.chatRoom.adapter

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.util.ResourceUtils
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.chatRoom.RoomCertInfo
import com.lorvofen.liaoba.view.common.adapter.BaseAdapter
import com.lorvofen.starvoice.R

/**
 * 认证房 - 幸运星等级条件列表
 */
class ChatRoomCertLevelAdapter(mContext: Context) :
    BaseMultiItemQuickAdapter<RoomCertInfo.LevelInfo, BaseViewHolder>() {
    /**
     * Kept for building the nested layout manager during binding.
     */
    private var context: Context = mContext

    init {
        addItemType(0, R.layout.item_chat_room_cert_support)
        addItemType(1, R.layout.item_chat_room_cert_support1)
    }

    override fun convert(holder: BaseViewHolder, item: RoomCertInfo.LevelInfo) {
        // Decides by the holder's view type, not by the item's type field.
        if (holder.itemViewType != 1) {
            // Example: adminNum 3 with adminSupport "50" shows "3*50", and needSVIPLevel 2 shows
            // "SVIP2".
            holder.setText(R.id.tv_support_creator, item.creatorSupport).setText(
                R.id.tv_support_admin,
                item.adminNum.toString() + "*" + item.adminSupport
            ).setText(R.id.tv_support_svip, "SVIP" + item.needSVIPLevel)

            //幸运星数量
            holder.getViewOrNull<RecyclerView>(R.id.recycler_level)?.let { recyclerView ->
                recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                val adapter = StarAdapter()
                val levelList = ArrayList<Any>()
                // Example: level 3 builds [1, 2, 3], which draws three stars; a level of 0 or
                // below gives an empty list.
                for (i in 0 until item.level) {
                    levelList.add(i + 1)
                }
                adapter.setList(levelList)
                recyclerView.adapter = adapter
            }
        }
    }


    /**
     * Draws the same star drawable for every entry, so only the entry count matters.
     */
    inner class StarAdapter : BaseAdapter<Any, BaseViewHolder>(R.layout.item_chat_room_cert_support_start) {
        override fun convert(holder: BaseViewHolder, item: Any) {
            // Entries are boxed Ints stored as Any, so they are cast through Number.
            bindStar(holder, (item as Number).toInt())
        }

        protected fun bindStar(holder: BaseViewHolder, level: Int) {
            holder.setImageDrawable(
                com.taobao.accs.R.id.image,
                ResourceUtils.getDrawable(R.drawable.chat_room_cert_star)
            )
        }
    }
}
