/*
 * Shows the chat room game seats as a list of ChatRoomMember rows keyed by seat position, and
 * forwards avatar taps to the room permission helper. A full bind draws the seat number, avatar,
 * mute, lock or empty-seat icon, role icon and mic state. Later list updates go through an async
 * differ whose SeatDiffCallback returns a payload code from 0 to 3. The payload bind uses that
 * code to redraw only the affected views. Each holder is sized from the screen width when it is
 * created and gets a listener that hides the seat number and role icon while the mic Lottie
 * animation runs.
 */
package com.lorvofen.liaoba.view.chatRoom.mode.together

import android.animation.Animator
import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.diff.BrvahAsyncDifferConfig
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lorvofen.feature.live.utils.dp
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomMember
import com.lorvofen.liaoba.databinding.ItemTogetherGameSeatBinding
import com.lorvofen.liaoba.view.common.adapter.BaseDBAdapter
import com.lorvofen.starvoice.R

import glide.ext.GlideHelper
import glide.ext.GlideRequestManager

import app.util.AppHelper
import app.util.DisplayUtils
import app.util.loadImage

import chatroom.seat.ChatRoomSeatManager
import chatroom.seat.SvgaCompletionCallback
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import chatroom2.ChatRoomManager

/**
 * 一起操作麦位布局适配器
 *
 * @param context The context in which the adapter is used.
 */
class TGameSeatAdapter(context: Context) : BaseDBAdapter<ChatRoomMember, ItemTogetherGameSeatBinding>(R.layout.item_together_game_seat) {

    /**
     * The Glide request manager used for loading images.
     */
    private val requestManager: GlideRequestManager = GlideHelper.with(context)

    /**
     * The user ID of the current user.
     */
    private val selfUserId = AppHelper.getUserId()

    /**
     * The local resource ID of the lock icon.
     */
    private val lockIconRes: Int

    /**
     * The URL of the empty seat icon.
     */
    private val seatIconUrl: String

    /**
     * The lock theme is read once here, so the lock icon and empty-seat asset stay fixed for the
     * adapter's lifetime.
     */
    init {
        val seatIcons = ChatRoomSeatManager.getLockTheme()
        lockIconRes = seatIcons.first
        seatIconUrl = seatIcons.second
        // Only taps on the member image reach onSeatClick. Taps elsewhere in the row are not
        // routed here.
        addChildClickViewIds(R.id.image_member)
        setOnItemChildClickListener { adapter, view, position ->
            onSeatClick(adapter, view, position)
        }
        // With this config, new lists handed to the differ are compared off the main thread with
        // SeatDiffCallback, and changed rows can arrive at the payload convert with a code.
        setDiffConfig(BrvahAsyncDifferConfig.Builder(SeatDiffCallback()).build())
    }

    /**
     * 点击麦位回调
     *
     * @param adapter The BaseQuickAdapter instance.
     * @param view The clicked view.
     * @param position The position of the clicked item.
     */
    private fun onSeatClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // The item at the tapped position and that same position are both handed to the permission
        // helper, which decides what the tap does.
        val chatRoomMember = getItem(position)
        ChatRoomManager.getInstance().permissionHelper.onMicClick(chatRoomMember, position)
    }

    /** Plays the seat theme animation stored in the app assets at [path]. */
    private fun SVGAImageView.loadUrl(path: String) {
        // The path is decoded as an app asset, not fetched over the network, and the callback gets
        // this view so it can play the result.
        SVGAParser.shareParser().decodeFromAssets(path, SvgaCompletionCallback(this, null))
    }

    /**
     * The seat number is the adapter position plus one, so the first row shows "1". The Lottie mic
     * view is hidden on every full bind so a recycled holder starts without a running animation.
     */
    override fun convert(
        holder: BaseDataBindingHolder<ItemTogetherGameSeatBinding>,
        item: ChatRoomMember
    ) {
        val binding = holder.dataBinding ?: return
        binding.textSeatIndex.text = (holder.bindingAdapterPosition + 1).toString()
        binding.lottieMic.visibility = View.GONE
        val userID = item.user_id
        // A null or empty user_id marks an empty seat, and the else branch draws the lock or
        // empty-seat icon instead of an avatar.
        if (!userID.isNullOrEmpty()) {
            requestManager.loadImage(item.avatar).into(binding.imageMember)
            // In the full bind, the close-mic icon shows for any occupant with voice_status 1,
            // whether or not it is the current user.
            if (item.voice_status == 1) { // 禁麦或闭麦
                binding.imageSeat.setImageResource(R.drawable.chat_room_seat_icon_closemic)
                binding.imageSeat.visibility = View.VISIBLE
            } else {
                binding.imageSeat.setImageDrawable(null)
                binding.imageSeat.visibility = View.GONE
            }
            val iconRes = item.user_type_res
            // A user_type_res of 0 means no role icon. It is cleared so a recycled row does not
            // keep an earlier user's icon.
            if (iconRes == 0) {
                binding.imageMemberRole.setImageDrawable(null)
            } else {
                binding.imageMemberRole.setImageResource(iconRes)
            }
        } else {
            binding.imageMember.setImageDrawable(null)
            if (item.status == 2) {
                // A status of 2 draws the themed lock resource when the theme gave a positive ID,
                // and the built-in lock icon otherwise.
                binding.imageSeat.setImageResource(if (lockIconRes > 0) lockIconRes else R.drawable.chat_room_seat_icon_lock)
            } else {
                // An empty theme value falls back to the built-in mic drawable. Any other value is
                // played as an SVGA asset.
                if (seatIconUrl.isEmpty()) {
                    binding.imageSeat.setImageResource(R.drawable.chat_room_seat_icon_mic)
                } else {
                    binding.imageSeat.loadUrl(seatIconUrl)
                }
            }
            binding.imageMemberRole.setImageDrawable(null)
            binding.imageSeat.visibility = View.VISIBLE
        }
        // The mic status view is enabled only while seat_voice_status is 0. Any other value
        // disables it.
        binding.imageMicStatus.isEnabled = item.seat_voice_status == 0
    }

    override fun convert(
        holder: BaseDataBindingHolder<ItemTogetherGameSeatBinding>,
        item: ChatRoomMember,
        payloads: List<Any>
    ) {
        val binding = holder.dataBinding ?: return
        // Only the first payload is read, and it is expected to be one of the codes 0 to 3 from
        // SeatDiffCallback. Other values change nothing.
        when (payloads[0]) {
            // This branch matches the full bind except that it leaves the seat number and Lottie
            // view alone and shows close-mic only for the current user.
            0 -> { // 用户变化，全量绑定
                val userID = item.user_id
                if (!userID.isNullOrEmpty()) {
                    requestManager.loadImage(item.avatar).into(binding.imageMember)
                    if (item.voice_status == 1 && selfUserId == item.user_id) { // 禁麦或闭麦
                        binding.imageSeat.setImageResource(R.drawable.chat_room_seat_icon_closemic)
                        binding.imageSeat.visibility = View.VISIBLE
                    } else {
                        binding.imageSeat.setImageDrawable(null)
                        binding.imageSeat.visibility = View.GONE
                    }
                    val iconRes = item.user_type_res
                    if (iconRes == 0) {
                        binding.imageMemberRole.setImageDrawable(null)
                    } else {
                        binding.imageMemberRole.setImageResource(iconRes)
                    }
                } else {
                    binding.imageMember.setImageDrawable(null)
                    if (item.status == 2) {
                        binding.imageSeat.setImageResource(if (lockIconRes > 0) lockIconRes else R.drawable.chat_room_seat_icon_lock)
                    } else {
                        if (seatIconUrl.isEmpty()) {
                            binding.imageSeat.setImageResource(R.drawable.chat_room_seat_icon_mic)
                        } else {
                            binding.imageSeat.loadUrl(seatIconUrl)
                        }
                    }
                    binding.imageMemberRole.setImageDrawable(null)
                    binding.imageSeat.visibility = View.VISIBLE
                }
                binding.imageMicStatus.isEnabled = item.seat_voice_status == 0
            }
            // Only the enabled state of the mic status view is refreshed, since only
            // seat_voice_status differed.
            1 -> { // 更新麦克风禁用
                binding.imageMicStatus.isEnabled = item.seat_voice_status == 0
            }
            // Code 2 means the lock status changed. It redraws the seat icon and clears the role
            // icon.
            2 -> {
                if (item.status == 2) {
                    binding.imageSeat.setImageResource(if (lockIconRes > 0) lockIconRes else R.drawable.chat_room_seat_icon_lock)
                } else {
                    if (seatIconUrl.isEmpty()) {
                        binding.imageSeat.setImageResource(R.drawable.chat_room_seat_icon_mic)
                    } else {
                        binding.imageSeat.loadUrl(seatIconUrl)
                    }
                }
                binding.imageSeat.visibility = View.VISIBLE
                binding.imageMemberRole.setImageDrawable(null)
            }
            3 -> { // 更新用户禁麦状态
                // Close-mic needs both voice_status 1 and the seat holding the current user. In
                // every other case the seat icon is cleared and hidden.
                if (item.voice_status == 1 && selfUserId == item.user_id) { // 禁麦或闭麦
                    binding.imageSeat.setImageResource(R.drawable.chat_room_seat_icon_closemic)
                    binding.imageSeat.visibility = View.VISIBLE
                } else {
                    binding.imageSeat.setImageDrawable(null)
                    binding.imageSeat.visibility = View.GONE
                }
            }
        }
    }

    /**
     * The row height grows linearly with screen width: width times 2829, minus a dp-converted
     * offset, divided by 23383, minus another 0.8 dp. The result is truncated to whole pixels.
     */
    override fun onCreateDefViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseDataBindingHolder<ItemTogetherGameSeatBinding> {
        val itemHeight = (DisplayUtils.getScreenWidth(parent.context) * 2829 - 113488.dp) / 23383.0f - 0.8f.dp
        val holder = super.onCreateDefViewHolder(parent, viewType)
        holder.dataBinding?.root?.apply {
            // This assumes inflation gave the root layout params. The height is written back
            // through the setter so the new value takes effect.
            val params = this.layoutParams as ViewGroup.LayoutParams
            params.height = itemHeight.toInt()
            this.layoutParams = params
        }
        // One listener is attached per holder when it is created. It stays across rebinds and
        // always works on that holder's own binding.
        holder.dataBinding?.lottieMic?.addAnimatorListener(SeatAnimatorListener(holder.dataBinding!!))
        return holder
    }

    /**
     * Sets the animator listener for a seat.
     *
     * @property binding The binding for the ItemTogetherGameSeatBinding.
     */
    class SeatAnimatorListener(private val binding: ItemTogetherGameSeatBinding) :
        Animator.AnimatorListener {

        override fun onAnimationStart(animation: Animator) {
            binding.imageMemberRole.visibility = View.GONE
            binding.textSeatIndex.visibility = View.GONE
        }

        override fun onAnimationEnd(animation: Animator) {
            binding.lottieMic.visibility = View.GONE
            binding.imageMemberRole.visibility = View.VISIBLE
            binding.textSeatIndex.visibility = View.VISIBLE
        }

        override fun onAnimationCancel(animation: Animator) {
            binding.lottieMic.visibility = View.GONE
            binding.imageMemberRole.visibility = View.VISIBLE
            binding.textSeatIndex.visibility = View.VISIBLE
        }

        override fun onAnimationRepeat(animation: Animator) {

        }
    }

    /**
     * Rows are matched by seat position, so a seat that changes occupant updates in place instead
     * of being removed and reinserted.
     */
    class SeatDiffCallback : DiffUtil.ItemCallback<ChatRoomMember>() {

        override fun areItemsTheSame(oldItem: ChatRoomMember, newItem: ChatRoomMember): Boolean {
            return oldItem.position == newItem.position
        }

        override fun areContentsTheSame(oldItem: ChatRoomMember, newItem: ChatRoomMember): Boolean {
            // Only these four fields are compared, so a change to avatar or user_type_res alone,
            // for the same seat, produces no rebind.
            return oldItem.voice_status == newItem.voice_status
                    && oldItem.seat_voice_status == newItem.seat_voice_status
                    && oldItem.status == newItem.status
                    && oldItem.user_id == newItem.user_id
        }

        override fun getChangePayload(
            oldItem: ChatRoomMember,
            newItem: ChatRoomMember
        ): Any? {
            // A different user_id always yields 0, a full rebind. For the same user a single code
            // is returned, checked in this order: mic disabled (1), lock (2), voice status (3). If
            // several fields change together, 0 is returned for a full rebind.
            return if (oldItem.user_id == newItem.user_id) { // 同一用户，局部刷新
                when {
                    // For example, when seat_voice_status and status both change, the count is 2,
                    // so the result is 0. When only status changes, the count is 1 and the result
                    // falls through to 2.
                    listOf(
                        oldItem.seat_voice_status != newItem.seat_voice_status,
                        oldItem.status != newItem.status,
                        oldItem.voice_status != newItem.voice_status
                    ).count { it } > 1 -> 0
                    oldItem.seat_voice_status != newItem.seat_voice_status -> 1 // 更新麦克风禁用
                    oldItem.status != newItem.status -> 2       // 更新锁定麦位锁定图标
                    oldItem.voice_status != newItem.voice_status -> 3   // 更新用户禁麦状态
                    else -> 0
                }
            } else {
                0
            }
        }
    }

}
