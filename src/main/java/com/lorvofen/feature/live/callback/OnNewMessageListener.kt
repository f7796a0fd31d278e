package com.lorvofen.feature.live.callback

import com.lorvofen.feature.live.bean.IGiftAnimBean
import com.lorvofen.feature.live.message.MessageBean

/**
 * Told about each new line of a live room's chat (received or sent), to show it on screen.
 */
interface OnNewMessageListener {
    fun onNewMessage(msg: MessageBean)

    /** Told about a gift sent in the room, to play its animation. */
    fun onGiftMessage(bean: IGiftAnimBean?)
}
