package com.lorvofen.liaoba.view.chatRoom.view

import android.content.Context
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.chatRoom.SoundEffectBean
import com.lorvofen.starvoice.R

/**
 * The sound effect grid of the room's sound effect dialog; each cell shows the effect's name.
 */
class ChatRoomSoundEffectAdapter(context: Context) :
    BaseQuickAdapter<SoundEffectBean, BaseViewHolder>(R.layout.item_chat_room_sound_effect) {

    override fun convert(holder: BaseViewHolder, item: SoundEffectBean) {
        holder.setText(R.id.sound_effect_name, item.name)
        holder.setBackgroundResource(R.id.sound_effect_name, R.drawable.bg_chat_room_sound_effect_item_selector)
    }
}
