/*
 * Shows arena skill records as data-bound rows: who cast which skill at what level on whom, when,
 * and whether it hit. Skill name and icon come from ChatRoomConfig by the record type, and the
 * time is formatted from addTime. Taps on either avatar reach the adapter's child click listener.
 */
package com.lorvofen.liaoba.view.group.adapter

import android.content.Context
import androidx.core.graphics.toColorInt
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lorvofen.liaoba.bean.group.SkillRecordBean
import com.lorvofen.liaoba.databinding.ItemArenaSkillRecordListBinding
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMordDBAdapter
import com.lorvofen.starvoice.R
import glide.ext.GlideHelper
import config.ChatRoomConfig
import app.util.StringFormats
import util.formatTimestampString
import util.getDrawable
import app.util.loadDefaultImage

class ArenaSkillRecordAdapter(mContext: Context) :
    BaseLoadMordDBAdapter<SkillRecordBean, ItemArenaSkillRecordListBinding>(R.layout.item_arena_skill_record_list) {

    private val requestManager = GlideHelper.withContext(mContext)

    private val highlightColor = "#445ecc".toColorInt()

    init {
        isShowEmptyView = true
        isShowLoadingView = true
        emptyViewLayoutResId = R.layout.empty_view_dark
        addChildClickViewIds(R.id.avatar, R.id.target_avatar)
    }

    override fun convert(
        holder: BaseDataBindingHolder<ItemArenaSkillRecordListBinding>,
        item: SkillRecordBean
    ) {
        holder.dataBinding?.run {
            // The caster comes from item.opAvatar and the target from item.avatar, so the two
            // image views take the fields in that order.
            requestManager.loadDefaultImage(item.opAvatar).into(this.avatar)
            requestManager.loadDefaultImage(item.avatar).into(this.targetAvatar)
            this.tvContent.text = StringFormats.formatResourceMessage(
                R.string.arena_skill_record_content,
                ChatRoomConfig.getSkillName(item.type),
                item.level.toString()
            )

            // addTime is shown to the minute, in year-month-day hour:minute form.
            this.tvContent2.text = item.addTime.formatTimestampString("yyyy-MM-dd HH:mm")
            this.iconSkillState.setImageDrawable(if (item.isHit) getDrawable(R.drawable.icon_skill_hit) else getDrawable(R.drawable.icon_skill_miss))
            this.skillIcon.setImageDrawable(ChatRoomConfig.getSkillDrawable(item.type))
        }
    }
}
