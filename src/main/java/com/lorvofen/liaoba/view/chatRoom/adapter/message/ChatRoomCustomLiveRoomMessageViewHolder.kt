/*
 * Binds an incoming chat-room message that shares a live room: a sender header with avatar click,
 * rank, coloured name, family, SVIP icon, and level and medal badges, plus a share card with one
 * post image, a title and a go button. Views are looked up once in init and reused on each onBind
 * as the holder is recycled. Clicks pass through the companion helpers to listeners in a Payload
 * that the adapter supplies as the payload argument. If that argument is not a Payload, every
 * click does nothing.
 */
package com.lorvofen.liaoba.view.chatRoom.adapter.message

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView

import com.lorvofen.liaoba.bean.chatRoom.ChatRoomMessage
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomUser
import com.lorvofen.liaoba.bean.community.CommunityShareBean
import com.lorvofen.starvoice.R
import com.stfalcon.chatkit.messages.MessageHolders

import app.util.ResourceUtils
import app.util.RoomBadgeUtils
import app.util.StringFormats

class ChatRoomCustomLiveRoomMessageViewHolder(itemView: View, payload: Any): MessageHolders.IncomingTextMessageViewHolder<ChatRoomMessage>(itemView, payload) {

    /**
     * Holds the adapter's callbacks; either may be null, and a null listener turns the matching
     * click into a no-op.
     */
    class Payload {
        var userListener: UserClickListener? = null
        var shareListener: ShareClickListener? = null
    }

    private var rootView : View? = null
    private var cardImage: CardView? = null
    private var postImage: ImageView? = null
    private var postContent: TextView? = null

    private var userName : TextView? = null
    private var goText : TextView? = null

    private var userLevels : TextView? = null
    private var userMedals : TextView? = null
    private var familyText : TextView? = null
    private var userRank : TextView? = null
    private var svipIcon : ImageView? = null

    /**
     * Views are resolved once per holder; an id missing from the inflated layout leaves its field
     * null, which the safe calls in onBind tolerate.
     */
    init {
        rootView = itemView
        cardImage = itemView.findViewById(R.id.card_image)
        postImage = itemView.findViewById(R.id.post_image)
        postContent = itemView.findViewById(R.id.post_content)

        userName = itemView.findViewById(R.id.user_name)
        goText = itemView.findViewById(R.id.mTvGo)

        userLevels = itemView.findViewById(R.id.user_levels)
        userMedals = itemView.findViewById(R.id.user_medals)
        familyText = itemView.findViewById(R.id.text_family)
        userRank = itemView.findViewById(R.id.user_rank)
        svipIcon = itemView.findViewById(R.id.icon_svip)
    }

    /**
     * super.onBind runs chatkit's own text-message binding first; the custom header needs
     * message.user, and the share card also needs communityShare.
     */
    override fun onBind(message: ChatRoomMessage?) {
        super.onBind(message)

        val userBean = message?.user
        val shareBean = message?.communityShare

        if (userBean != null) {

            // A safe cast: any payload of another type yields null, and the click helpers then do
            // nothing.
            val payload = this.payload as? Payload

            // userAvatar comes from the chatkit base holder; the lambda captures this bind's
            // userBean, so a recycled row reports its current sender.
            userAvatar.setOnClickListener {
                onUserClick(payload, userBean, it)
            }

            // Only a positive rank is shown, so rank 3 displays "3", while 0 or a negative value
            // hides the view with GONE.
            if (userBean.user_rank > 0) {
                userRank?.visibility = View.VISIBLE
                userRank?.text = userBean.user_rank.toString()
            } else {
                userRank?.visibility = View.GONE
            }

            userName?.text = userBean.name
            // The colour comes from RoomBadgeUtils using vip and vip_time, with the white colour
            // resource passed as its third argument.
            userName?.setTextColor(RoomBadgeUtils.getVipColorByTime(userBean.vip, userBean.vip_time, R.color.white))

            // An empty family name hides the label with GONE, so it takes no space in the row.
            if (userBean.family_name.isNotEmpty()) {
                familyText?.visibility = View.VISIBLE
                familyText?.text = userBean.family_name
            } else {
                familyText?.visibility = View.GONE
            }

            RoomBadgeUtils.setSvipBadgeIcon(svipIcon, userBean.svip)

            // let skips the badge call when the layout has no user_levels view; the medal call
            // below is guarded the same way.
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

            if (shareBean != null) {
                if (shareBean.image.isNotEmpty()) {
                    // several images are joined with "|"; only the first one is shown
                    if (shareBean.image.contains("|")) {
                        // split always returns at least one element, so x[0] exists; for
                        // "a.jpg|b.jpg" it is "a.jpg".
                        val x = shareBean.image.split("|")
                        // imageLoader is the chatkit base holder's loader, called null-safely, so
                        // no image loads when it is null.
                        imageLoader?.loadImage(postImage, x[0], null)
                    } else {
                        imageLoader?.loadImage(postImage, shareBean.image, null)
                    }
                } else {
                    // Clearing the drawable stops a recycled holder from still showing the
                    // previous share's picture.
                    postImage?.setImageDrawable(null)
                }


                postContent?.let {
                    // The title resource is formatted with the sender's name, not with any field
                    // of the share bean.
                    val text = ResourceUtils.getString(it.context, R.string.chat_room_live_share_room_title)
                    it.text = StringFormats.formatString(text, userBean.name)
                }

                // The share listener receives the clicked go view together with the share bean.
                goText?.setOnClickListener {
                    onShareClick(payload, shareBean, it)
                }
            }
        }
    }

    companion object {
        private fun onUserClick(payload: Payload?, userBean: ChatRoomUser, view: View) {
            payload?.userListener?.onClick(userBean)
        }

        private fun onShareClick(payload: Payload?, bean: CommunityShareBean, view: View) {
            payload?.shareListener?.onClick(view, bean)
        }
    }

    interface UserClickListener {
        fun onClick(userBean: ChatRoomUser)
    }

    interface ShareClickListener {
        fun onClick(view: View, bean: CommunityShareBean)
    }

}
