/*
 * Shows a family gather message as an avatar and the text from getContent. A tap on the bubble
 * opens family details for type 1 and otherwise shows a default toast. The avatar and text are set
 * for every type; only the tap behaviour depends on the type.
 */
package com.lorvofen.liaoba.tencentIM.custom.holder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.lorvofen.liaoba.tencentIM.custom.message.GuildGatherMessage
import com.lorvofen.liaoba.view.main.activity.FamilyDetailsActivity
import com.taobao.accs.R
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.MessageContentHolder
import com.lorvofen.liaoba.common.networks.traditional.ImageLoader
import app.util.ImageUrls
import toast.ToastUtils

/**
 * 家族集结消息
 */
class GuildGatherMessageHolder(item: View) : MessageContentHolder(item) {
    private val imageView: ImageView = item.findViewById(R.id.image)
    private val textView: TextView = item.findViewById(R.id.text)

    override fun getVariableLayout(): Int {
        return com.lorvofen.starvoice.R.layout.item_rong_cloud_custom_message
    }

    override fun layoutVariableViews(message: TUIMessageBean, position: Int) {
        if (message !is GuildGatherMessage) {
            return
        }
        val guildGatherMessage = message
        // guildAvatar is requested as a square-fill webp at size 150. default_other covers both
        // the loading state and a failed or missing URL.
        val rm = ImageLoader.with(imageView.context)
            .load(
                ImageUrls.appendFillSquareWebp(guildGatherMessage.guildAvatar, 150)
            )
            .placeholder(com.lorvofen.starvoice.R.drawable.default_other)
            .error(com.lorvofen.starvoice.R.drawable.default_other)
        rm.into(imageView)
        textView.text = guildGatherMessage.getContent()
        // The type is checked when the tap happens, on the message captured at bind.
        msgContentFrame.setOnClickListener { v ->
            if (guildGatherMessage.type == 1) {
                FamilyDetailsActivity.start(v.context, guildGatherMessage.guildId)
            } else {
                // Every type other than 1, including 0, only shows the default tip and navigates
                // nowhere.
                ToastUtils.show(
                    v.context,
                    com.lorvofen.starvoice.R.string.gift_send_message_tips_default
                )
            }
        }
    }
}
