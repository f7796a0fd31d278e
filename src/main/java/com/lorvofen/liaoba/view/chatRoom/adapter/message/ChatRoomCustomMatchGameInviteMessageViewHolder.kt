/*
 * Binds an incoming chat-room message that invites others to a match game. It shows the same
 * sender header as the live-room holder and, when the message carries a matchBean, a game icon, an
 * invite line and a go button. Game types 1 and 2 map to the sheep and snake-and-ladder icon and
 * name; any other type gets no icon and an empty invite line. Clicks go through companion helpers
 * to listeners in a Payload supplied as the holder's payload, and the invite listener receives the
 * sender and the match bean together.
 */
package com.lorvofen.liaoba.view.chatRoom.adapter.message

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.lorvofen.liaoba.bean.chatRoom.ChatRoomMessage
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomUser
import com.lorvofen.liaoba.bean.chatRoom.games.MatchPKBean
import com.lorvofen.starvoice.R
import com.stfalcon.chatkit.messages.MessageHolders

import app.util.ResourceUtils
import app.util.RoomBadgeUtils
import app.util.StringFormats

class ChatRoomCustomMatchGameInviteMessageViewHolder(itemView: View, payload: Any): MessageHolders.IncomingTextMessageViewHolder<ChatRoomMessage>(itemView, payload) {

    /**
     * Callbacks supplied by the adapter; a null listener makes its click a no-op.
     */
    class Payload {
        var userListener: MatchUserClickListener? = null
        var inviteListener: InviteClickListener? = null
    }

    private var rootView : View? = null

    private var gameImage: ImageView? = null
    private var inviteContent : TextView? = null
    private var goText : TextView? = null

    private var userName : TextView? = null

    private var userLevels : TextView? = null
    private var familyText : TextView? = null
    private var userMedals : TextView? = null
    private var userRank : TextView? = null
    private var svipIcon : ImageView? = null

    /**
     * Each lookup runs once per holder, and the results are reused on every rebind.
     */
    init {
        rootView = itemView

        gameImage = itemView.findViewById(R.id.game_image)
        inviteContent = itemView.findViewById(R.id.invite_content)
        goText = itemView.findViewById(R.id.mTvGo)

        userName = itemView.findViewById(R.id.user_name)

        userLevels = itemView.findViewById(R.id.user_levels)
        userMedals = itemView.findViewById(R.id.user_medals)
        familyText = itemView.findViewById(R.id.text_family)
        userRank = itemView.findViewById(R.id.user_rank)
        svipIcon = itemView.findViewById(R.id.icon_svip)
    }

    override fun onBind(message: ChatRoomMessage?) {
        super.onBind(message)

        val userBean = message?.user

        if (userBean != null) {

            // A safe cast: a payload of any other type yields null, so neither listener fires.
            val payload = this.payload as? Payload

            userAvatar.setOnClickListener {
                onUserClick(payload, userBean, it)
            }

            // A positive rank is shown as its number; 0 or less hides the view.
            if (userBean.user_rank > 0) {
                userRank?.visibility = View.VISIBLE
                userRank?.text = userBean.user_rank.toString()
            } else {
                userRank?.visibility = View.GONE
            }

            userName?.text = userBean.name
            userName?.setTextColor(RoomBadgeUtils.getVipColorByTime(userBean.vip, userBean.vip_time, R.color.white))

            // An empty family name collapses the label with GONE.
            if (userBean.family_name.isNotEmpty()) {
                familyText?.visibility = View.VISIBLE
                familyText?.text = userBean.family_name
            } else {
                familyText?.visibility = View.GONE
            }

            RoomBadgeUtils.setSvipBadgeIcon(svipIcon, userBean.svip)

            // let skips the badge call when the layout lacks user_levels.
            userLevels?.let {
                RoomBadgeUtils.setBadgeTextWithNice(
                    it,
                    userBean.wealth_level,
                    userBean.charm_level,
                    userBean.is_nice_number,
                    userBean.vip,
                    userBean.vip_time
                )
            }

            userMedals?.let {
                RoomBadgeUtils.setMedalTextList(it, userBean.medals, userBean.vip, userBean.vip_time)
            }

            // The go listener is cleared before the matchBean check, so a recycled row whose new
            // message has no match cannot fire the previous message's invite.
            goText?.setOnClickListener(null)
            message?.matchBean?.let { matchBean ->

                gameImage?.let {
                    // Type 1 picks the sheep icon and type 2 the snake icon; any other type gives
                    // null, which clears the ImageView.
                    val gameIcon = when(matchBean.type) {
                        1 -> ResourceUtils.getDrawable(R.drawable.game_im_tools_icon_sheep)
                        2 -> ResourceUtils.getDrawable(R.drawable.game_im_tools_icon_snake)
                        else -> null
                    }
                    it.setImageDrawable(gameIcon)
                }

                // 游戏
                val gameStringRes = getGameNameRes(matchBean.type)
                // -1 marks a type with no game name, and in that case the invite text is cleared.
                if (gameStringRes != -1) {
                    inviteContent?.let {
                        // For example, type 2 resolves R.string.game_snake_ladder to its text and
                        // inserts it into the invite format string.
                        val text = StringFormats.formatResource(R.string.chat_room_game_invite_format, it.context.getString(gameStringRes))
                        it.text = text
                    }
                } else {
                    inviteContent?.text = null
                }

                // The lambda captures this bind's user and match bean, so a recycled row reports
                // its current invite.
                goText?.setOnClickListener { view ->
                    onInviteClick(payload, userBean, matchBean, view)
                }
            }
        }
    }

    companion object {

        @JvmStatic
        fun getGameNameRes(type: Int): Int {
            return when(type) {
                1 -> R.string.game_sheep
                2 -> R.string.game_snake_ladder
                else -> -1
            }
        }

        private fun onUserClick(payload: Payload?, user: ChatRoomUser, view: View) {
            payload?.userListener?.onClick(user)
        }

        /**
         * Forwards the clicked view, the inviting user and the match bean to the invite listener,
         * if one is set.
         */
        private fun onInviteClick(payload: Payload?, user: ChatRoomUser, pkBean: MatchPKBean, view: View) {
            payload?.inviteListener?.onClick(view, user, pkBean)
        }
    }

    interface MatchUserClickListener {
        fun onClick(user: ChatRoomUser)
    }

    interface InviteClickListener {
        fun onClick(view: View, user: ChatRoomUser, pkBean: MatchPKBean)
    }
}
