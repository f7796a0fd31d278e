/*
 * Draws a game-invite chat message as either a banner image or a single line of text, depending on
 * the message's gameType. The chat list inflates the layout returned by getVariableLayout into the
 * message frame, then calls layoutVariableViews each time a message is bound to this holder. For
 * type 0, a remote banner is loaded and a tap opens gameUrl in a web view. For types 1 and 2, a
 * bundled banner is shown and a tap starts the match screen with the whole message. Any other type
 * hides the image and shows a fixed string resource instead.
 */
package com.lorvofen.liaoba.tencentIM.custom.holder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.lorvofen.liaoba.tencentIM.custom.message.GameInviteMessage
import com.lorvofen.liaoba.view.common.activity.WebViewActivity
import com.lorvofen.liaoba.view.games.sheep.GameSheepMatchActivity
import com.taobao.accs.R
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.MessageContentHolder
import com.lorvofen.liaoba.common.networks.traditional.ImageLoader
import app.util.ResourceUtils

class GameInviteMessageHolder(item: View) : MessageContentHolder(item) {
    private val imageView: ImageView = item.findViewById(R.id.image)
    private val content: TextView = item.findViewById(R.id.content)

    override fun getVariableLayout(): Int {
        return com.lorvofen.starvoice.R.layout.item_rong_cloud_game_invite_message
    }

    override fun layoutVariableViews(message: TUIMessageBean, position: Int) {
        // Any message that is not a GameInviteMessage is skipped, and the views keep whatever the
        // last bind put in them.
        if (message !is GameInviteMessage) {
            return
        }
        val gameInviteMessage = message
        // Every branch sets both visibilities because holders are reused between rows. For
        // example, a type 3 message bound after a type 0 one must hide the image and show the text
        // again.
        if (gameInviteMessage.gameType == 0) {
            imageView.visibility = View.VISIBLE
            content.visibility = View.GONE
            val rm = ImageLoader.with(imageView.context).load(gameInviteMessage.gameImageUrl)
            rm.into(imageView)
            // The click listener is replaced on each bind, so it captures the message now shown. A
            // null or empty gameUrl makes the tap do nothing.
            imageView.setOnClickListener { v ->
                if (!gameInviteMessage.gameUrl.isNullOrEmpty()) {
                    WebViewActivity.start(
                        imageView.context,
                        gameInviteMessage.gameUrl
                    )
                }
            }
        } else if (gameInviteMessage.gameType == 1) {
            imageView.visibility = View.VISIBLE
            content.visibility = View.GONE
            // Types 1 and 2 differ only in the drawable. Both guard on gameId and open the same
            // match screen.
            imageView.setImageDrawable(ResourceUtils.getDrawable(com.lorvofen.starvoice.R.drawable.game_sheep_invite_banner))
            imageView.setOnClickListener { v ->
                if (!gameInviteMessage.gameId.isNullOrEmpty()) {
                    // The check is only on gameId, but the full message is passed, so the match
                    // screen reads the rest of its data from it.
                    GameSheepMatchActivity.launcher.start(
                        v.context,
                        gameInviteMessage
                    )
                }
            }
        } else if (gameInviteMessage.gameType == 2) {
            imageView.visibility = View.VISIBLE
            content.visibility = View.GONE
            imageView.setImageDrawable(ResourceUtils.getDrawable(com.lorvofen.starvoice.R.drawable.game_invite_banner_snake))
            imageView.setOnClickListener { v ->
                if (!gameInviteMessage.gameId.isNullOrEmpty()) {
                    GameSheepMatchActivity.launcher.start(
                        v.context,
                        gameInviteMessage
                    )
                }
            }
        } else {
            // This is the fallback for any gameType other than 0, 1 or 2. The image is hidden, so
            // the listener left on it from an earlier bind receives no taps.
            imageView.visibility = View.GONE
            content.visibility = View.VISIBLE
            content.setText(com.lorvofen.starvoice.R.string.update_version)
        }
    }
}
