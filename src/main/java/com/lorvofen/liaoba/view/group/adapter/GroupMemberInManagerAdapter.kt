/*
 * Binds group members into the shared chat-room online-list row for a manager screen, adapting
 * that layout once per holder and then filling it per item. onCreateDefViewHolder fixes the row
 * height at 62 dp, recolours the nickname, hides the nice-number view, and shows and resizes
 * chatRoomIsSeat. convert then fills that view with the member's country flag. Every image goes
 * through one Glide RequestManager made from the constructor's Context.
 */
package com.lorvofen.liaoba.view.group.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import app.util.ImageLoader2
import app.util.ImageLoader3
import app.util.ImageUrls
import app.util.ResourceUtils
import app.util.RoomBadgeUtils
import app.util.dpToPx
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lorvofen.liaoba.bean.group.GroupMemberBean
import com.lorvofen.liaoba.databinding.ItemChatRoomOnlineListNewBinding
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMordDBAdapter
import com.lorvofen.starvoice.R
import com.bumptech.glide.request.RequestOptions

class GroupMemberInManagerAdapter(context: Context) :
    BaseLoadMordDBAdapter<GroupMemberBean, ItemChatRoomOnlineListNewBinding>(R.layout.item_chat_room_online_list_new) {

    private val requestManager: RequestManager = Glide.with(context)
    /**
     * Built once from a 42 dp size and the circular default avatar drawable, then applied to every
     * avatar load in convert.
     */
    private val requestOptions: RequestOptions =
        ImageLoader2.buildCircleOptions(42f.dpToPx(), R.drawable.default_avatar_circle)

    init {
        limitItemCount = 10
        isShowLoadingView = false
    }

    override fun convert(holder: BaseDataBindingHolder<ItemChatRoomOnlineListNewBinding>, item: GroupMemberBean) {
        // A row whose view carries no data binding is left unbound.
        val binding = holder.dataBinding ?: return
        requestManager.load(ImageUrls.appendThumbnail150Webp(item.avatar))
            .apply(requestOptions)
            .into(binding.avatar)
        binding.nickname.text = item.nickname
        // Sex code 1 picks the boy icon and 2 the girl icon; anything else, such as 0, gets the
        // unknown icon.
        binding.imageSex.setImageDrawable(
            when (item.sex) {
                1 -> ResourceUtils.getDrawable(R.drawable.icon_boy)
                2 -> ResourceUtils.getDrawable(R.drawable.icon_girl)
                else -> ResourceUtils.getDrawable(R.drawable.icon_sex_unknow)
            }
        )
        RoomBadgeUtils.setSvipBadgeIcon(binding.iconSvip, item.sVip)

        // The country flag goes into chatRoomIsSeat, which onCreateDefViewHolder made visible at
        // 20 by 13 dp.
        ImageLoader3.loadDefaultImage(requestManager, item.countryFlag).into(binding.chatRoomIsSeat)
        ImageLoader3.setCachedImageWithTime(binding.vipMedal, item.vip, item.vipTime)
        ImageLoader3.setCachedRoomImageById(binding.chatRoomWealth, item.wealthLevel)
        ImageLoader3.setCachedAvatarById(binding.chatRoomCharm, item.charmLevel)
        ImageLoader3.setCachedImageById(binding.chatRoomActive, item.activeLevel)
    }

    override fun onCreateDefViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseDataBindingHolder<ItemChatRoomOnlineListNewBinding> {
        val holder = super.onCreateDefViewHolder(parent, viewType)
        val binding = holder.dataBinding

        // These tweaks run once per created holder rather than in convert, because they do not
        // depend on the item.
        binding?.let { b ->
            var params = b.root.layoutParams
            // The existing LayoutParams object is edited and then reassigned, so the root picks up
            // the 62 dp height.
            params.height = 62f.dpToPx()
            b.root.layoutParams = params

            b.nickname.setTextColor(ResourceUtils.getColor2(R.color.text_normal))
            b.chatRoomNiceNum.visibility = View.GONE
            b.chatRoomIsSeat.visibility = View.VISIBLE

            params = b.chatRoomIsSeat.layoutParams
            params.width = 20f.dpToPx()
            params.height = 13f.dpToPx()
            b.chatRoomIsSeat.layoutParams = params

        }

        return holder
    }

}
