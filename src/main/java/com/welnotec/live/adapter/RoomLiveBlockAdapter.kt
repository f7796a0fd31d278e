/*
 * Shows room members under mute or block: each row has an avatar, nickname, user number, sex icon
 * and a line naming who added the entry plus the formatted time. A single Glide request manager
 * and one set of avatar options are created in init and reused on every bind. The empty state uses
 * the dark empty layout inflated once from the constructor context, and btn_block is registered as
 * a child click so the host can act on the row.
 */
package com.welnotec.live.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lorvofen.liaoba.bean.BlackMember
import com.lorvofen.liaoba.databinding.EmptyViewDarkBinding
import com.lorvofen.liaoba.databinding.ItemRoomLiveMemberBlockBinding
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMordDBAdapter
import com.lorvofen.starvoice.R
import glide.ext.GlideHelper
import glide.ext.GlideRequestManager
import app.util.ImageLoader2
import app.util.ImageLoader3
import app.util.ImageUrls
import app.util.DateUtils
import app.util.StringFormats
import click.ViewClickUtils

/**
 * 禁言/黑名单
 */
class RoomLiveBlockAdapter(context: Context, private val type: Int) : BaseLoadMordDBAdapter<BlackMember, ItemRoomLiveMemberBlockBinding>(R.layout.item_room_live_member_block) {

    /**
     * Created from the constructor context and reused for every row, so each bind does not need
     * its own Glide lookup.
     */
    private val requestManager: GlideRequestManager
    private val requestOptions: RequestOptions

    init {

        isShowLoadingView = false

        val emptyViewBinding = EmptyViewDarkBinding.inflate(LayoutInflater.from(context))
        defEmptyView = emptyViewBinding.root

        addChildClickViewIds(R.id.btn_block)
        requestManager = GlideHelper.withContext(context)
        // Built once with the circular default avatar drawable and applied to every avatar load.
        requestOptions = ImageLoader2.createRequestOptions(1, R.drawable.default_avatar_circle)
    }

    override fun convert(holder: BaseDataBindingHolder<ItemRoomLiveMemberBlockBinding>, item: BlackMember) {

        val binding = holder.dataBinding ?: return

        requestManager.load(ImageUrls.getAvatarUrl(item.getAvatar()))
            .apply(requestOptions)
            .into(binding.avatar)

        binding.textNick.text = item.getNickname()
        binding.textUserId.text = item.getUser_no()
        ImageLoader3.setDefaultImage(binding.imageSex, item.getSex())

        // The text is the adder and the ban-time resource string joined by a space, with opentime
        // formatted as "yyyy-MM-dd HH:mm".
        if (type == 2) {
            binding.textBlockTime.text = StringFormats.formatString("%s %s", item.getAdd_member(), StringFormats.formatResource(R.string.account_ban_time, DateUtils.formatTimestampString(item.getOpentime(), "yyyy-MM-dd HH:mm")))
        } else {
            binding.textBlockTime.text = StringFormats.formatString("%s %s", item.getAdd_member(), StringFormats.formatResource(R.string.account_ban_time, DateUtils.formatTimestampString(item.getOpentime(), "yyyy-MM-dd HH:mm")))
        }
    }

    override fun onCreateDefViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseDataBindingHolder<ItemRoomLiveMemberBlockBinding> {

        val holder = super.onCreateDefViewHolder(parent, viewType)

        val binding = holder.dataBinding ?: return holder

        // The press effect is attached once per holder, so rebinding does not add it again.
        binding.textNick?.let { ViewClickUtils.applyClickEffect(it) }

        return holder
    }
}
