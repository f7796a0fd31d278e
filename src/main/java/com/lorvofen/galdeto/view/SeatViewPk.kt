/*
 * Shows one PK-room seat: the occupant's avatar, styled name, VIP medal, headwear, score and MVP
 * badge, plus SVGA emoji, shake and MVP animations. Seat listener callbacks drive it:
 * onSeatChanged derives a SeatState from the member, stores the member and calls updateSeatView,
 * which branches per state and calls updateHeadwear when the user changes. The emojiShowing and
 * mvpShowing flags stop animations from overlapping; the SVGA finish callbacks, error paths or the
 * public setters clear them. An operation message is held while a local emoji plays and is sent
 * through ChatRoomManager only when that emoji finishes, and one reused AnimatorSet slides the
 * score text when it changes.
 */
package com.lorvofen.galdeto.view

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import svga.SvgaCallback
import chatroom2.ChatRoomManager
import com.opensource.svgaplayer.SVGAParser
import com.lorvofen.feature.live.utils.dp
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomMember
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomSeatOperationMessage
import com.lorvofen.liaoba.bean.chatRoom.DynamicEmoji
import com.lorvofen.liaoba.databinding.ViewChatRoomSeatPkBinding
import com.lorvofen.starvoice.R
import app.catalog.NumberFormatter
import glide.ext.GlideHelper
import glide.ext.GlideRequestManager
import app.chatroom.dialog.SeatState
import chatroom.seat.ChatRoomSeatListener
import svga.HeadwearSvgaCallback
import svga.MvpSvgaCallback
import svga.SvgaEmojiCallback
import app.util.AppHelper
import app.util.ImageUrls
import app.util.ResourceUtils
import app.util.RoomBadgeUtils
import app.util.SpannableUtils
import app.util.loadAvatar
import java.net.MalformedURLException
import java.net.URL

/**
 * Seat events arrive through ChatRoomSeatListener; XML attributes can replace the red PK drawables
 * used for the mic, ban, lock, close-mic and score background.
 */
class SeatViewPk @JvmOverloads public constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(
    context, attrs, defStyleAttr
), ChatRoomSeatListener {

    /**
     * Inflated and attached to this layout in init; the viewBinding setter swaps the reference
     * without re-inflating or re-wiring callbacks.
     */
    private var binding: ViewChatRoomSeatPkBinding
    /**
     * Last index from onSeatChanged, shown as the name text while the seat is Empty or Close.
     */
    private var seatIndex = 0
    /**
     * Last non-null member from onSeatChanged; a null seat update leaves it unchanged, so
     * onSeatOpened still checks the previous occupant.
     */
    private var member: ChatRoomMember? = null
    /**
     * True while an emoji or shake SVGA is expected to play; onSeatOperation returns early while
     * it is set.
     */
    private var emojiShowing = false
    /**
     * Set by playMvpSvga and cleared when the MVP SVGA finishes or through setMVPShowing; while
     * set, setPkMvpSvga does nothing.
     */
    private var mvpShowing = false
    /**
     * Kept only when a local emoji asset is decoded, so its chat message can be sent after the
     * animation ends.
     */
    private var operationMessage: ChatRoomSeatOperationMessage? = null
    /**
     * Recomputed on every non-null onSeatChanged; starts as Empty.
     */
    private var seatState: SeatState
    private val imageLoader: GlideRequestManager
    private var svgaParser: SVGAParser
    private var micNormalRes: Int
    private var micBanRes: Int
    private var micLockRes: Int
    private var valueBgRes: Int
    private var closeMicRes: Int
    /**
     * One set reused for every animated score change; its listener resets both text views on end
     * and on cancel.
     */
    private val valueAnimator: AnimatorSet

    public var viewBinding: ViewChatRoomSeatPkBinding
        get() = binding
        set(value) {
            binding = value
        }

    /**
     * Returns a new two-element array that getLocationOnScreen fills with the screen x and y of
     * the score container.
     */
    val crownLocation: IntArray
        get() {
            val ret = intArrayOf(0, 0)
            binding.layoutGaldeToValue.getLocationOnScreen(ret)
            return ret
        }

    init {
        // Attaching to this makes the inflated layout the only child of this LinearLayout.
        binding = ViewChatRoomSeatPkBinding.inflate(LayoutInflater.from(context), this, true)
        seatState = SeatState.Empty
        imageLoader = GlideHelper.withContext(context)
        svgaParser = SVGAParser.shareParser()
        micNormalRes = R.drawable.ic_room_pk_mic_nor_red
        micBanRes = R.drawable.ic_room_pk_mic_ban_red
        micLockRes = R.drawable.ic_room_pk_mic_lock_red
        valueBgRes = R.drawable.ic_room_pk_mic_value_bg_red
        closeMicRes = R.drawable.ic_room_pk_close_mic_red
        valueAnimator = AnimatorSet()

        // Views built in code pass no attrs, so the red defaults above stay.
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, com.lorvofen.liaoba.R.styleable.SeatViewPk)
            typedArray.getDrawable(2)
            // Each getResourceId falls back to the matching red drawable when the attribute is not
            // set in XML.
            micNormalRes = typedArray.getResourceId(
                2,
                R.drawable.ic_room_pk_mic_nor_red
            )
            micBanRes = typedArray.getResourceId(
                0,
                R.drawable.ic_room_pk_mic_ban_red
            )
            micLockRes = typedArray.getResourceId(
                1,
                R.drawable.ic_room_pk_mic_lock_red
            )
            valueBgRes = typedArray.getResourceId(
                5,
                R.drawable.ic_room_pk_mic_value_bg_red
            )
            closeMicRes = typedArray.getResourceId(
                3,
                R.drawable.ic_room_pk_close_mic_red
            )
            typedArray.recycle()
        }
        // Close-mic, ban and score background are applied once here; the normal and lock mic
        // drawables are loaded later in updateSeatView.
        binding.seatLockMic.setImageDrawable(ResourceUtils.getDrawable(closeMicRes))
        binding.seatMemberBan.setImageDrawable(ResourceUtils.getDrawable(micBanRes))
        binding.layoutGaldeToValue.setBackground(ResourceUtils.getDrawable(valueBgRes))
        // The emoji finish callback is the only place a pending operation message gets sent.
        binding.emojiSvga.setCallback(object : SvgaCallback {
            override fun onFinished() {
                emojiShowing = false
                if (operationMessage != null &&
                    operationMessage!!.chatRoomMessage != null
                ) {
                    // Sending after playback means the result message appears only once the emoji
                    // has finished on this seat.
                    ChatRoomManager.getInstance()
                        .sendMessage(operationMessage!!.chatRoomMessage)
                }
                // Cleared even when nothing was sent, so a stale message is never sent by a later
                // emoji.
                operationMessage = null
            }

            override fun onRepeat() {
            }

            override fun onStep(frame: Int, percentage: Double) {
                // Ignore SVGA step callbacks for this emoji view.
            }
        })
        // Posted so the avatar has been laid out; before layout its width is 0 and the ripple
        // radius would be 0.
        binding.seatMemberAvatar.post(this::updateSpreadRadius)
        binding.pkMvp.callback = object : SvgaCallback {
            override fun onFinished() {
                mvpShowing = false
                // When the MVP animation ends, the static badge comes back only if the current
                // member is MVP.
                binding.imageMvp.visibility = if (member != null && member!!.isMvp) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }

            override fun onRepeat() {
                // Ignore repeated MVP playback callbacks.
            }

            override fun onStep(frame: Int, percentage: Double) {
                // Ignore SVGA step callbacks for the MVP animation.
            }
        }
        // The duration is also set again before each animated score change.
        valueAnimator.setDuration(300L)
        valueAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}

            // The old text returns to rest and takes the new score, and the new text moves back
            // 12dp above, ready for the next change.
            override fun onAnimationEnd(animation: Animator) {
                binding.textPkValue.translationY = 0f
                binding.textPkValueNew.translationY = -12f.dp
                binding.textPkValue.text = binding.textPkValueNew.text
            }

            // Same reset as on end, so cancelling in onDetachedFromWindow still leaves the final
            // score shown.
            override fun onAnimationCancel(animation: Animator) {
                binding.textPkValue.translationY = 0f
                binding.textPkValueNew.translationY = -12f.dp
                binding.textPkValue.text = binding.textPkValueNew.text
            }

            override fun onAnimationRepeat(animation: Animator) {}
        })
    }

    private fun updateSpreadRadius() {
        // The ripple starts at the avatar's edge, e.g. a 120px-wide avatar gives radius 60, and
        // grows to at most 26dp.
        binding.spreadView.setRadius(binding.seatMemberAvatar.width / 2)
        binding.spreadView.setMaxRadius(26.dp)
    }

    /**
     * isSameUser skips reloading the headwear when the user_id has not changed, so a running
     * headwear SVGA is not restarted; the ban icon is hidden first and shown again only in the Ban
     * branch.
     */
    private fun updateSeatView(isSameUser: Boolean) {
        binding.seatMemberBan.setVisibility(View.GONE)
        when (seatState) {
            SeatState.Empty -> {
                // Empty shows the normal mic drawable, clears medal and headwear, dims the seat
                // number and hides the score and MVP views.
                imageLoader.load(micNormalRes).into(
                    binding.seatMemberAvatar
                )
                binding.vipMedal.setImageDrawable(null)
                binding.headwearSvga.stopAnimation(true)
                binding.headwearSvga.setImageDrawable(null)
                binding.seatMemberName.setTextColor(
                    ResourceUtils.getColor(
                        R.color.white_alpha_50
                    )
                )
                binding.seatMemberName.setNameStyle(0)
                binding.seatMemberName.setText(seatIndex.toString())
                binding.layoutGaldeToValue.setVisibility(View.GONE)
                binding.imagePkMvpTag.setVisibility(View.GONE)
                binding.imageMvp.setVisibility(View.GONE)
            }

            SeatState.Fill -> {
                // onSeatChanged stores the member before calling, so these branches always have
                // one when reached from there.
                member?.let { member ->
                    imageLoader.loadAvatar(
                        member.avatar
                    ).into(
                        binding.seatMemberAvatar
                    )
                    if (!isSameUser) {
                        updateHeadwear()
                    }
                    // A rank-hint member is styled as level 0, so name colour, name style and
                    // medal look plain.
                    val vipLevel = if (member.isRankHint) {
                        0
                    } else {
                        RoomBadgeUtils.getSvipLevelEffective(member.vipLevel, member.vipTime)
                    }
                    binding.seatMemberName.setTextColor(
                        RoomBadgeUtils.getVipColor(vipLevel, R.color.white)
                    )
                    binding.seatMemberName.setVipNameStyle(vipLevel, member.isRankHint)
                    binding.seatMemberName.setText(member.name)
                    // Only the Fill branch recolours and resets the speaking ripple; the Ban
                    // branch leaves it as onSeatChanged reset it.
                    binding.spreadView.setColor(
                        RoomBadgeUtils.getVipNameColor(vipLevel, R.color.white)
                    )
                    binding.spreadView.resetSpread()
                    binding.vipMedal.setImageDrawable(
                        RoomBadgeUtils.getTimedMedalDrawable(vipLevel, member.vipTime)
                    )
                    binding.layoutGaldeToValue.setVisibility(View.VISIBLE)
                    binding.imageMvp.setVisibility(
                        if (member.isMvp) {
                            View.VISIBLE
                        } else {
                            View.GONE
                        }
                    )
                }
            }

            SeatState.Ban -> {
                member?.let { member ->
                    if (member.user_id == AppHelper.getUserId()) {
                        binding.seatMemberBan.setVisibility(View.VISIBLE)
                    }
                    imageLoader.loadAvatar(
                        member.avatar
                    ).into(
                        binding.seatMemberAvatar
                    )
                    if (!isSameUser) {
                        updateHeadwear()
                    }
                    val vipLevel = if (member.isRankHint) {
                        0
                    } else {
                        RoomBadgeUtils.getSvipLevelEffective(member.vipLevel, member.vipTime)
                    }
                    binding.seatMemberName.setTextColor(
                        RoomBadgeUtils.getVipColor(vipLevel, R.color.white)
                    )
                    binding.seatMemberName.setVipNameStyle(vipLevel, member.isRankHint)
                    binding.seatMemberName.setText(member.name)
                    binding.vipMedal.setImageDrawable(
                        RoomBadgeUtils.getTimedMedalDrawable(vipLevel, member.vipTime)
                    )
                    binding.layoutGaldeToValue.setVisibility(View.VISIBLE)
                    binding.imageMvp.setVisibility(
                        if (member.isMvp) {
                            View.VISIBLE
                        } else {
                            View.GONE
                        }
                    )
                }
            }

            // Close mirrors Empty but loads the lock drawable instead of the normal mic.
            SeatState.Close -> {
                imageLoader.load(micLockRes).into(
                    binding.seatMemberAvatar
                )
                binding.seatMemberName.setTextColor(
                    ResourceUtils.getColor(
                        R.color.white_alpha_50
                    )
                )
                binding.seatMemberName.setNameStyle(0)
                binding.seatMemberName.setText(seatIndex.toString())
                binding.vipMedal.setImageDrawable(null)
                binding.headwearSvga.stopAnimation(true)
                binding.headwearSvga.setImageDrawable(null)
                binding.layoutGaldeToValue.setVisibility(View.GONE)
                binding.imagePkMvpTag.setVisibility(View.GONE)
                binding.imageMvp.setVisibility(View.GONE)
            }
        }
        // Runs after every state: the mic-lock icon shows when seat_voice_status is 1, and the
        // user-type drawable is set on the name.
        member?.let { member ->
            binding.seatLockMic.setVisibility(
                if (member.seat_voice_status == 1) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            )
            SpannableUtils.setCompoundDrawable(
                binding.seatMemberName,
                member.user_type_res, 0
            )
        }
    }

    /**
     * Headwear order: rank-hint members get a fixed frame; with no SVGA URL the static headwear
     * image is loaded or the view cleared; otherwise the SVGA is decoded from its URL.
     */
    private fun updateHeadwear() {
        if (member == null) return

        // SVIP 神秘人：显示统一头像框
        if (member!!.isRankHint) {
            binding.headwearSvga.setImageDrawable(
                ResourceUtils.getDrawable(R.drawable
                    .icon_svip_mystery_chat_room_user_headwear)
            )
            return
        }

        if (member!!.getHearwearSvga() == null
            || member!!.getHearwearSvga().isEmpty()
        ) {
            if (!TextUtils.isEmpty(member!!.headwear)) {
                imageLoader
                    .load(member!!.headwear)
                    .placeholder(R.color.transparent)
                    .error(R.color.transparent)
                    .into(binding.headwearSvga)
            } else {
                binding.headwearSvga.stopAnimation(true)
                binding.headwearSvga.setImageDrawable(null)
            }
        } else {
            // Loop count 0 keeps the headwear SVGA repeating, and clearsAfterStop blanks the view
            // when it stops.
            binding.headwearSvga.setLoops(0)
            binding.headwearSvga.setClearsAfterStop(true)
            try {
                // The partner avatar is passed only when cpLevel is at least 3 and both cpId and
                // cpAvatar are non-empty; otherwise an empty string is passed to
                // HeadwearSvgaCallback.
                val circleAvatar = if (member!!.cpLevel >= 3
                    && !member!!.cpId.isNullOrEmpty()
                    && !member!!.cpAvatar.isNullOrEmpty()
                ) ImageUrls.appendCircleAvatarWebp(
                    member!!.cpAvatar
                ) else ""
                svgaParser.decodeFromURL(
                    URL(member!!.getHearwearSvga()),
                    HeadwearSvgaCallback(binding.headwearSvga, circleAvatar)
                )
            } catch (e: MalformedURLException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * The mvp flag chooses both the badge's selected state and which asset plays; mvpShowing stays
     * true until the pkMvp finish callback.
     */
    private fun playMvpSvga(mvp: Boolean) {
        mvpShowing = true
        binding.imageMvp.setSelected(mvp)
        svgaParser.decodeFromAssets(
            if (mvp) "svga_source/room_pk_mvp.svga" else "svga_source/room_pk_smvp.svga",
            MvpSvgaCallback(binding.pkMvp)
        )
    }

    /**
     * A null member only stops the ripple through onSeatOpened(0) and leaves the view as it was.
     * State order: status 2 wins, then an empty user_id, then voice_status 1. For example, status
     * 2 with a user and voice_status 1 gives Close.
     */
    override fun onSeatChanged(chatRoomMember: ChatRoomMember?, index: Int) {
        seatIndex = index
        if (chatRoomMember == null) {
            onSeatOpened(0)
        } else {
            // Compared before member is replaced; on the first bind member is null, so this is
            // false and the headwear loads.
            val isSameUser =
                member?.user_id == chatRoomMember.user_id
            seatState = if (chatRoomMember.status == 2) {
                SeatState.Close
            } else if (chatRoomMember.user_id
                    .isEmpty()
            ) {
                SeatState.Empty
            } else if (chatRoomMember.voice_status == 1) {
                SeatState.Ban
            } else {
                SeatState.Fill
            }
            if (chatRoomMember.voice_status == 1) { //禁言
                binding.spreadView.resetSpread()
            }
            // Any state other than Fill resets the ripple so an empty, closed or muted seat does
            // not keep it.
            if (seatState == SeatState.Empty
                || seatState == SeatState.Close
                || seatState == SeatState.Ban
            ) {
                binding.spreadView.resetSpread()
            }
            // Stored before updateSeatView because every branch reads member.
            member = chatRoomMember
            updateSeatView(isSameUser)
        }
    }

    override fun onMemberJoined(chatRoomMember: ChatRoomMember?) {
    }

    /**
     * For Fill or Ban seats, stops any running emoji and plays the shake asset four times; empty
     * and closed seats are skipped.
     */
    override fun clearSeats() {
        if (seatState == SeatState.Fill ||
            seatState == SeatState.Ban
        ) {
            if (emojiShowing) {
                binding.emojiSvga.stopAnimation(true)
            }
            try { //执行抖一抖
                binding.emojiSvga.setLoops(4)
                svgaParser.decodeFromAssets(
                    "svga_source/chat_room_shake_together.svga",
                    SvgaEmojiCallback(this)
                )
                emojiShowing = true
            } catch (e: Exception) {
                // Clearing the flag on failure keeps later emojis from being blocked.
                emojiShowing = false
            }
        }
    }

    /**
     * The ripple runs only when mic is above 5 and the seat has a non-empty user_id. For example,
     * mic 6 with a seated user starts it; mic 5 stops it.
     */
    override fun onSeatOpened(mic: Int) {
        if (mic > 5 && member != null && member!!.user_id != null && !member!!.user_id
                .isEmpty()
        ) {
            binding.spreadView.startSpread()
        } else {
            binding.spreadView.stopSpread()
        }
    }

    override fun onSeatOperation(operationMessage: ChatRoomSeatOperationMessage?, userId: String?) {
        // Nothing plays while another emoji is showing or when there is no message.
        if (emojiShowing || operationMessage == null) return
        // The showing flag is raised here only when userId matches this seat's member.
        if (member != null && member!!.user_id != null && !member!!.user_id.isEmpty()
            && userId != null && !userId.isEmpty() &&
            userId == member!!.user_id
        ) {
            emojiShowing = true
            this.operationMessage = null
        }
        try {
            binding.emojiSvga.setLoops(1)
            // A remote emoji_svga URL takes precedence; without one the local asset for emoji_type
            // is used, with num_result passed for the dynamic part.
            if (operationMessage.emoji_svga == null || operationMessage.emoji_svga.isEmpty()) {
                // A type of 0 or less has no animation, so the flag is cleared right away.
                if (operationMessage.emoji_type <= 0) {
                    emojiShowing = false
                } else {
                    val localSvga = DynamicEmoji.getLocalSvga(
                        operationMessage.emoji_type
                    )
                    if (!TextUtils.isEmpty(localSvga)) {
                        svgaParser.decodeFromAssets(
                            localSvga,
                            SvgaEmojiCallback(
                                this,
                                DynamicEmoji
                                    .getLocalEmojiSvgaDynamic(operationMessage.emoji_type,
                                        operationMessage.num_result)
                            )
                        )
                        // Stored after decoding starts, so the emoji finish callback sends its
                        // chatRoomMessage.
                        this.operationMessage = operationMessage
                    } else {
                        emojiShowing = false
                    }
                }
            } else {
                // On the URL path the message is not stored, so nothing is sent when this emoji
                // finishes.
                svgaParser.decodeFromURL(
                    URL(operationMessage.emoji_svga),
                    SvgaEmojiCallback(this)
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
            emojiShowing = false
        }
    }

    override fun onMemberLeft(member: ChatRoomMember?) {
    }

    /**
     * 设置pk的分数
     *
     * @param value      分数
     * @param withAnimal 是否动画
     */
    fun showPkValue(value: Long, withAnimal: Boolean = false) {
        // The compact formatter's text is what both the plain and the animated paths show.
        val score = NumberFormatter.formatCompact(value)
        if (withAnimal) {
            // The old score slides down 12dp while the new one slides from 12dp above to 0, both
            // over 300ms; the listener then swaps the text back into textPkValue.
            val runValue = 12f
            val valueDp = runValue.dp
            binding.textPkValueNew.text = score
            val animatorOld =
                ObjectAnimator.ofFloat(binding.textPkValue, "translationY", 0f, valueDp)
            val animatorNew =
                ObjectAnimator.ofFloat(binding.textPkValueNew, "translationY", -valueDp, 0f)
            valueAnimator.setDuration(300L)
            // playTogether replaces the set's child animators on every call, so earlier score
            // animations are not kept.
            valueAnimator.playTogether(animatorOld, animatorNew)
            valueAnimator.start()
        } else {
            binding.textPkValue.text = score
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cancelling fires onAnimationCancel, which moves the pending score into the resting text
        // view.
        valueAnimator.cancel()
    }

    /**
     * Lets outside code set or clear the flag that gates onSeatOperation and clearSeats.
     */
    fun setEmojiShowing(emojiShowing: Boolean) {
        this.emojiShowing = emojiShowing
    }

    /**
     * Lets outside code set or clear the flag that stops setPkMvpSvga from playing.
     */
    fun setMVPShowing(mvpShowing: Boolean) {
        this.mvpShowing = mvpShowing
    }

    /**
     * 设置Svag的MVP
     */
    fun setPkMvpSvga(mvp: Boolean) {
        // Ignored while an MVP animation plays; the static badge stays hidden until the finish
        // callback restores it.
        if (mvpShowing) {
            return
        }
        binding.imageMvp.setVisibility(View.GONE)
        playMvpSvga(mvp)
    }

    /**
     * 设置MVP
     */
    fun setPkMvpTag(mvp: Boolean) {
        // Changes only the badge's selected state; its visibility is left as it is.
        binding.imageMvp.setSelected(mvp)
    }

    /**
     * 设置积分显示UI的隐藏
     */
    fun setPkMvpValueTag(mvp: Boolean) {
        // The tag shows when mvp is true; when false the MVP badge is hidden as well.
        binding.imagePkMvpTag.setVisibility(
            if (mvp) View.VISIBLE else View.GONE
        )
        if (mvp) {
            return
        }
        binding.imageMvp.setVisibility(View.GONE)
    }

    /**
     * Intentionally empty; theme assets do not change PK seats.
     */
    override fun setSeatThemeAsset(roomTheme: String?) {
        // PK seats keep their fixed frame for room themes.
    }

    /**
     * Intentionally empty; the lock drawable comes only from the view's own attributes.
     */
    override fun setSeatLockRes(roomTheme: Int) {
        // PK seats keep their fixed lock frame for room themes.
    }
}
