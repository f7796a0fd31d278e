/*
 * A single live-room seat cell. onSeatChanged picks a SeatState from the member's fields, then
 * refreshView draws the avatar, mic or lock image, the live badge, the mic-lock overlay and the
 * user-type icon. The spread effect is shown only through onSeatOpened and is hidden again by
 * every onSeatChanged. A null member leaves the last member in place and only runs
 * onSeatOpened(0).
 */
package com.lorvofen.liaoba.view.chatRoom.view.seat

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.annotation.DrawableRes
import androidx.core.view.isGone
import androidx.core.view.isVisible

import com.bumptech.glide.RequestManager
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomMember
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomSeatOperationMessage
import com.lorvofen.liaoba.databinding.ViewChatRoomSeatLiveBinding
import com.lorvofen.starvoice.R

import app.chatroom.dialog.SeatState
import chatroom.seat.ChatRoomSeatListener
import app.util.AppHelper
import app.util.ImageLoader
import app.util.ImageUrls
import utils.RequestOptionUtils
import app.util.ResourceUtils

class SeatViewLive @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) :
    LinearLayout(context, attrs, defStyleAttr), ChatRoomSeatListener {
    private val binding = ViewChatRoomSeatLiveBinding
        .inflate(LayoutInflater.from(context), this, true)

    private var seatState = SeatState.Empty

    private var member: ChatRoomMember? = null

    /**
     * May be null; every load goes through a safe call, so with no loader the avatar image is
     * simply left unchanged.
     */
    private val imageLoader: RequestManager? =
        ImageLoader.cachedInstance.loadWithPlaceholder(context, R.color.transparent)

    override fun setSeatThemeAsset(asset: String?) {

    }

    override fun setSeatLockRes(@DrawableRes lockRes: Int) {

    }

    private fun refreshView() {
        // Reset first so the ban overlay only survives the Ban branch. It also stays hidden when
        // no member has been set yet.
        binding.seatMemberBan.isGone = true
        val member = member ?: return
        when (seatState) {
            SeatState.Empty -> {
                imageLoader?.load(R.drawable.chat_room_seat_icon_mic)
                    ?.into(binding.seatMemberAvatar)
                binding.liveIcon.isVisible = member.isLive
            }
            SeatState.Fill -> {
                // 加载默认头像，再次加载现实用户头像
                imageLoader?.load(ImageUrls.appendThumbnail150Webp(member.avatar))
                    ?.apply(RequestOptionUtils.placeholderOptions(R.drawable.default_avatar))
                    ?.into(binding.seatMemberAvatar)
                binding.spreadView.isVisible = false
                onMemberLeft(member)
                binding.liveIcon.isVisible = member.isLive
            }
            SeatState.Ban -> {
                // The ban overlay is shown only on the signed-in user's own seat; others see just
                // the avatar.
                if (member.user_id == AppHelper.userId) {
                    binding.seatMemberBan.isVisible = true
                }
                imageLoader?.load(ImageUrls.appendThumbnail150Webp(member.avatar))
                    ?.apply(RequestOptionUtils.placeholderOptions(R.drawable.default_avatar))
                    ?.into(binding.seatMemberAvatar)
                onMemberLeft(member)
                binding.liveIcon.isVisible = member.isLive
            }
            SeatState.Close -> {
                imageLoader?.load(R.drawable.chat_room_seat_icon_lock)
                    ?.into(binding.seatMemberAvatar)
                binding.liveIcon.isVisible = false
            }
        }
        // The mic-lock overlay is visible only when seat_voice_status is exactly 1, in any seat
        // state.
        binding.seatLockMic.isVisible = member.seat_voice_status == 1
        // A non-zero user_type_res is used directly as a drawable resource id. The icon is hidden
        // when the seat has no user.
        if (member.user_id.isNullOrEmpty() || member.user_type_res == 0) {
            binding.memberIcon.isVisible = false
        } else {
            binding.memberIcon.isVisible = true
            binding.memberIcon.setImageDrawable(
                ResourceUtils.getDrawable(
                    member.user_type_res
                )
            )
        }
    }

    override fun onSeatChanged(member: ChatRoomMember?, position: Int) {
        if (member == null) {
            // Passing level 0 hides the spread effect if a member was bound before; otherwise
            // nothing changes.
            onSeatOpened(0)
            return
        }
        this.member = member
        // Order decides ties: a seat with status 2 is Close even with a user on it, and a user
        // with voice_status 1 becomes Ban rather than Fill.
        seatState = when {
            member.status == 2 -> SeatState.Close
            member.user_id.isNullOrEmpty() -> SeatState.Empty
            member.voice_status == 1 -> SeatState.Ban
            else -> SeatState.Fill
        }
        if (this.member?.voice_status == 1) {
            binding.spreadView.isVisible = false
        }
        // Together with the Fill branch of refreshView, every state ends with the spread effect
        // hidden until onSeatOpened shows it.
        if (seatState == SeatState.Empty || seatState == SeatState.Close || seatState == SeatState.Ban) {
            binding.spreadView.isVisible = false
        }
        refreshView()
    }

    override fun onSeatOperation(messageBase: ChatRoomSeatOperationMessage?, operation: String?) {

    }

    override fun onMemberJoined(info: ChatRoomMember?) {

    }

    override fun onMemberLeft(info: ChatRoomMember?) {
    }

    override fun onSeatOpened(level: Int) {
        if (member == null) {
            return
        }
        // Level 6 on an occupied seat shows the effect, while level 5, or any level on an empty
        // seat, hides it.
        if (level > 5 && !member?.user_id.isNullOrEmpty()) {
            binding.spreadView.isVisible = true
        } else {
            binding.spreadView.isVisible = false
        }
    }

    override fun clearSeats() {

    }
}
