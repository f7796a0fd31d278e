/*
 * Binds lottery gift rows and tracks one selected row by its index. convert draws each row from
 * the gift's isSelected flag. selectGift moves that flag from the old index to the new one and
 * redraws only those two rows. getSelectedGift reads the tracked index back.
 */
package com.lorvofen.liaoba.view.chatRoom.view.lottery

import android.content.Context
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.Gift
import com.lorvofen.starvoice.R
import glide.ext.GlideHelper
import app.util.ImageUrls
import app.util.ResourceUtils
import app.util.SpannableUtils

class LotteryGiftListAdapter(context:Context) :
    BaseQuickAdapter<Gift, BaseViewHolder>(R.layout.item_chatroom_lottery_gift_list) {

    /**
     * Starts at 0, so before any selectGift call getSelectedGift returns the first gift of a
     * non-empty list.
     */
    private var selectedIndex = 0;
    private val requestManager = GlideHelper.withContext(context)

    override fun convert(holder: BaseViewHolder, item: Gift) {
        if (item.isSelected){
            holder.setVisible(R.id.icon_select,true)
            holder.setBackgroundResource(R.id.view_bg,R.drawable.bg_chat_room_lottery_item_gift)
        }else{
            holder.setVisible(R.id.icon_select,false)
            holder.setBackgroundResource(R.id.view_bg,R.drawable.bg_chat_room_lottery_item_gift_normal)
        }
        // The total is unit gold times count, e.g. giftGold 10 with num 5 shows 50.
        holder.setText(R.id.tv_total_price,"${item.giftGold * item.num}")
        requestManager.load(ImageUrls.appendWidthWebp(item.thumb,200))
            .placeholder(R.drawable.icon_gift_placeholder)
            .error(R.drawable.icon_gift_placeholder)
            .into(holder.getView<ImageView>(R.id.gift_img))

        // A resource id of 0 means there is no quantity badge, so the image is cleared instead of
        // keeping a recycled row's badge.
        val ico = SpannableUtils.getGiftResource(item!!.num)
        holder.setImageDrawable(R.id.num_img,if (ico == 0) null else ResourceUtils.getDrawable(ico))

    }

    fun getSelectedGift():Gift?{
        // Covers an empty or shrunk list, where the stored index would be out of range.
        if (selectedIndex >= data.size){
            return null
        }
        return data[selectedIndex]
    }

    fun selectGift(index:Int){
        // Ignores indices past the end and rows already flagged, so tapping the selected gift
        // again changes nothing.
        if (index < data.size && data[index].isSelected != true){

            // The old row is unflagged only if its index still points into the list.
            if (selectedIndex < data.size){
                data[selectedIndex].setIs_selected(false)
                notifyItemChanged(selectedIndex)
            }
            selectedIndex = index
            data[selectedIndex].setIs_selected(true)
            notifyItemChanged(selectedIndex)
        }
    }


}
