/*
 * Renders a gift line as spanned text: the localized send word and gift name, an inline gift
 * image, then an x-count. The secondary constructor copies the count, image URL and name from a
 * GiftGiveResult. buildMessage then joins these with an image span built for the given view, so
 * the span is made again on each call.
 */
package com.welnotec.live.message

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View

import com.lorvofen.liaoba.bean.chatRoom.GiftGiveResult
import com.lorvofen.starvoice.R
import com.welnotec.live.message.base.MessageContent
import com.welnotec.live.view.widget.GiftImageSpan

import app.util.AppHelper
import app.util.DisplayUtils
import app.util.ImageUrls
import app.util.ResourceUtils

class GiftMessage : MessageContent {
    var num = 0
    var thumb = ""
    var name = ""

    constructor() : super()

    constructor(gift: GiftGiveResult) : this() {
        this.num = gift.gift_number
        this.thumb = gift.gift_url
        this.name = gift.gift_name
    }

    /**
     * Returns a single object-replacement character covered by a GiftImageSpan. The span gets the
     * view, the thumbnail URL with width 150 appended by appendWidthWebp, a 22dp square size, and
     * the icon_gift_nor drawable bounded to that same square.
     */
    private fun getDrawableSpan(view: View): CharSequence {
        val size = DisplayUtils.dpToPx(22f)
        val holder = ResourceUtils.getDrawable(R.drawable.icon_gift_nor).apply {
            setBounds(0, 0, size, size)
        }
        val url: String = ImageUrls.appendWidthWebp(thumb, 150)
        val builder = SpannableStringBuilder("\uFFFC")
        builder.setSpan(
            GiftImageSpan(view, url, size, holder),
            0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return builder
    }

    override fun buildMessage(view: View): CharSequence {
        val send = AppHelper.getStringById(R.string.send) + " " + name
        val builder = SpannableStringBuilder(send)
        val giftNum = SpannableStringBuilder("x$num")
        val yellow = Color.parseColor("#FFE76D")
        builder.setSpan(
            ForegroundColorSpan(yellow), 0, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        giftNum.setSpan(
            ForegroundColorSpan(yellow), 0, giftNum.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // For num 3 and name Rose the result is the coloured "<send> Rose", a space, the image, a
        // space and the coloured "x3". The image character gets no colour span.
        return builder.append(" ").append(getDrawableSpan(view))
            .append(" ").append(giftNum)
    }
}
