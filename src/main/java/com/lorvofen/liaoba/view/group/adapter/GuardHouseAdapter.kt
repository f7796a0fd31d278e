/*
 * Binds each SkillRecordBean to a data-bound row showing avatar, nickname, formatted user number,
 * the other party's nickname and an end time. One Glide request manager is created from the
 * constructor context and reused for every avatar load. The init block turns on the base class's
 * loading and dark empty views, and registers the avatar and save button so their taps reach any
 * child-click listener the owner sets.
 */
package com.lorvofen.liaoba.view.group.adapter

import android.content.Context
import app.util.DateUtils
import app.util.ImageLoader3
import app.util.StringFormats
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lorvofen.liaoba.bean.group.SkillRecordBean
import com.lorvofen.liaoba.databinding.ItemSkillGuardHouseListBinding
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMordDBAdapter
import com.lorvofen.starvoice.R
import glide.ext.GlideHelper
import glide.ext.GlideRequestManager

class GuardHouseAdapter constructor(context: Context) :
    BaseLoadMordDBAdapter<SkillRecordBean, ItemSkillGuardHouseListBinding>(R.layout.item_skill_guard_house_list) {

    private val requestManager: GlideRequestManager = GlideHelper.withContext(context)

    init {
        isShowLoadingView = true
        isShowEmptyView = true
        emptyViewLayoutResId = R.layout.empty_view_dark
        addChildClickViewIds(R.id.avatar, R.id.btn_save)
    }

    override fun convert(
        holder: BaseDataBindingHolder<ItemSkillGuardHouseListBinding>,
        item: SkillRecordBean
    ) {
        // With no binding on the holder the method returns early, so a recycled row keeps whatever
        // it showed before.
        val itemBinding = holder.dataBinding ?: return
        ImageLoader3.loadAvatar(requestManager, item.avatar)
            .into(itemBinding.avatar)
        itemBinding.tvName.text = item.nickname
        itemBinding.tvUserNo.text = StringFormats.formatResource(R.string.user_id_format, item.userNo)
        itemBinding.tvNameOther.text = item.opNickname
        // The pattern stops at minutes, so two records ending within the same minute show the same
        // text.
        itemBinding.tvTime.text = DateUtils.formatTimestampString(item.endTime, "yyyy-MM-dd HH:mm")
    }
}
