/*
 * Plays emoji SVGA animations, using the view's tag as a one-shot guard so a second play request
 * is ignored while tag is true. playSvga plays a source directly and clears the attached message.
 * playSvgaWithMessage decodes an asset through the shared parser with a dynamic entity and keeps
 * the message. The playback callback is installed only while the view is attached to a window.
 * Nothing in this class sets tag back to anything but true.
 */
package com.lorvofen.liaoba.view.chatRoom.view.seat

import android.content.Context
import android.util.AttributeSet

import com.opensource.svgaplayer.SVGAImageView
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomMessage

import chatroom.seat.EmojiSvgaCallback
import chatroom.seat.SvgaCompletionCallback

class EmojiSVGAView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : SVGAImageView(context, attrs, defStyleAttr) {

    var message: ChatRoomMessage? = null

    private fun createCallback(view: EmojiSVGAView) = EmojiSvgaCallback(view)

    private fun createEntityCallback(view: SVGAImageView, entity: com.opensource.svgaplayer.SVGADynamicEntity) =
        SvgaCompletionCallback(view, entity)

    fun playSvga(source: String) {
        // tag 为 true 时表示已开始加载，防止重复触发
        if (tag == true) return
        tag = true
        message = null
        play(source)
    }

    fun playSvgaWithMessage(assets: String, entity: com.opensource.svgaplayer.SVGADynamicEntity, message: ChatRoomMessage?) {
        if (tag == true) return
        tag = true
        this.message = message
        com.opensource.svgaplayer.SVGAParser.shareParser().decodeFromAssets(assets, createEntityCallback(this, entity))
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // A fresh callback on each attach, cleared on detach, so the view only receives animation
        // events while attached.
        this.callback = createCallback(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        this.callback = null
    }
}
