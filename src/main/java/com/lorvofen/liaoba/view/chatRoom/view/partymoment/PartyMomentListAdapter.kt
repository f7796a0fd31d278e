/*
 * Feeds a horizontally auto-scrolling list of party moment entries that appears to loop forever.
 * Above a size threshold the adapter reports a huge item count, and getItem/getItemOrNull wrap
 * positions modulo the data size. Scrolling starts on attach to an AutoScrollRecyclerView, on
 * lifecycle ON_START and after setMomentsWithScroll(…, true). It stops on ON_STOP, ON_DESTROY and
 * detach. Entries whose itemType is not 0 are bound as invisible placeholders and ignore clicks.
 */
package com.lorvofen.liaoba.view.chatRoom.view.partymoment

import android.content.Context
import android.text.TextUtils

import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lorvofen.liaoba.bean.chatRoom.PartyMomentBean
import com.lorvofen.liaoba.databinding.ItemChatRoomPartyMomentListBinding
import com.lorvofen.liaoba.view.common.adapter.BaseDBAdapter
import com.lorvofen.liaoba.view.common.wedget.AutoScrollRecyclerView
import com.lorvofen.liaoba.view.mine.activity.UserDetailActivity
import com.lorvofen.starvoice.R

import app.catalog.NumberFormatter
import glide.ext.GlideHelper
import app.notification.ChatRoomNavigator
import app.util.ResourceUtils
import app.util.RoomBadgeUtils
import app.util.StringFormats
import app.util.loadAvatar

import java.lang.ref.WeakReference
import java.util.Locale

class PartyMomentListAdapter(
    context: Context,
    private var momentType: Int,
    lifecycleOwner: LifecycleOwner?,
) :
    BaseDBAdapter<PartyMomentBean, ItemChatRoomPartyMomentListBinding>(R.layout.item_chat_room_party_moment_list),
    LifecycleEventObserver {

    private val requestManager = GlideHelper.with(context)

    /**
     * Set on attach and cleared on detach, so start/stop calls outside that window do nothing.
     * Being weak, it does not keep the view alive.
     */
    private var scrollViewRef: WeakReference<AutoScrollRecyclerView>? = null

    /**
     * With momentType 1 any non-empty list loops and scrolls; other types need at least 10
     * entries.
     */
    private val scrollThreshold = if (momentType == 1) 0 else 9

    init {
        lifecycleOwner?.lifecycle?.addObserver(this)
        setAnimationWithDefault(BaseQuickAdapter.AnimationType.ScaleIn)
        addChildClickViewIds(R.id.user_avatar, R.id.bg_round)
        // The position is wrapped by getItemOrNull, so clicks deep in the looped range resolve to
        // a real entry. The avatar opens the user detail page. The round background joins a room
        // only for momentType 1 with a non-empty roomId.
        setOnItemChildClickListener { _, view, position ->
            val moment = this.getItemOrNull(position)
            if (moment == null || moment.itemType != 0) {
                return@setOnItemChildClickListener
            }
            when (view.id) {
                R.id.user_avatar -> {
                    UserDetailActivity.start(context, moment.userId)
                }

                R.id.bg_round -> {
                    if (TextUtils.isEmpty(moment.roomId) || momentType != 1) return@setOnItemChildClickListener
                    ChatRoomNavigator.joinRoom(context, moment.roomId)
                    return@setOnItemChildClickListener
                }
            }
        }
    }

    // 超过阈值时返回极大数量，实现循环滚动
    override fun getDefItemCount(): Int {
        // For a non-1 type, 9 entries report 9 rows with no looping, while 10 entries report
        // Int.MAX_VALUE - 100. The 100 leaves headroom for header and footer counts added to this
        // value.
        return if (data.size <= scrollThreshold) data.size else Int.MAX_VALUE - 100
    }

    override fun getItemViewType(position: Int): Int {
        var type = super.getItemViewType(position)
        if (type == 268436002 || type == 268436275) {
            // 这两种视图类型按普通条目处理
            type = 0
        }
        return type
    }

    override fun convert(
        holder: BaseDataBindingHolder<ItemChatRoomPartyMomentListBinding>,
        item: PartyMomentBean
    ) {
        val binding = holder.dataBinding ?: return
        // The position is not wrapped, so the spacer shows only at the first and third raw
        // positions, not on each loop pass.
        val pos = holder.adapterPosition - getHeaderLayoutCount()

        // 间隔0,2显示空间分隔
        binding.viewSpace.isVisible = pos == 0 || pos == 2

        if (item.itemType != 0) {
            // Invisible rather than gone, so a placeholder still takes up its row's space.
            binding.llItem.isInvisible = true
            return
        }
        binding.llItem.isVisible = true

        // 1、2 宝箱图标，3 水晶图标，其他加载礼物图片
        when (item.type) {
            1, 2 -> {
                binding.imgReward.setImageDrawable(
                    ResourceUtils.getDrawable(R.drawable.icon_float_treasure)
                )
            }

            3 -> {
                // A param of "1" to "4" picks that crystal icon; any other value, including null,
                // falls back to icon 5.
                binding.imgReward.setImageDrawable(
                    ResourceUtils.getDrawable(
                        when (item.param) {
                            "1" -> R.drawable.crystal_icon_1
                            "2" -> R.drawable.crystal_icon_2
                            "3" -> R.drawable.crystal_icon_3
                            "4" -> R.drawable.crystal_icon_4
                            else -> R.drawable.crystal_icon_5
                        }
                    )
                )
            }

            else -> {
                // Includes type 4, whose label still comes from giftNum in formatRewardValue.
                requestManager.load(item.giftImgUrl)
                    .placeholder(R.drawable.icon_gift_placeholder)
                    .error(R.drawable.icon_gift_placeholder)
                    .into(binding.imgReward)
            }
        }
        binding.tvValue.text = formatRewardValue(item)

        if (item.acceptAvatar.isNullOrEmpty()) {
            binding.avatarAccept.isVisible = false
        } else {
            binding.avatarAccept.isVisible = true
            requestManager.loadAvatar(item.acceptAvatar)
                .into(binding.avatarAccept)
        }

        requestManager.loadAvatar(item.avatar)
            .into(binding.userAvatar)
        RoomBadgeUtils.setSvipBadgeIcon(binding.iconSvip, item.sVipLevel)
    }

    /**
     * Types 1 and 2 show "x" plus the short-formatted param, type 4 shows "x" plus giftNum, type 3
     * shows "Crystal", and any other type shows an empty label.
     */
    private fun formatRewardValue(item: PartyMomentBean): String {
        return when (item.type) {
            1, 2 -> StringFormats.formatString(
                "x%s",
                NumberFormatter.formatShort(
                    item.param, Locale.ENGLISH
                )
            )

            4 -> StringFormats.formatString("x%s", item.giftNum)
            3 -> "Crystal"
            else -> ""
        }
    }

    override fun getItem(position: Int): PartyMomentBean {
        val dataSize = data.size
        // With 10 entries, position 23 maps to entry 3. An empty list uses modulus 1 so the
        // remainder never divides by zero.
        return super.getItem(position % if (dataSize <= 0) 1 else dataSize)
    }

    override fun getItemOrNull(position: Int): PartyMomentBean? {
        val dataSize = data.size
        return super.getItemOrNull(position % if (dataSize <= 0) 1 else dataSize)
    }

    // 设置数据，需要时重新开始滚动
    fun setMomentsWithScroll(momentData: Collection<PartyMomentBean>, startScroll: Boolean) {
        // Scrolling still starts only if the new list is over the threshold and a view is
        // attached.
        super.setList(momentData)
        if (startScroll) {
            startScroll()
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Only an AutoScrollRecyclerView host gets a reference and auto-scroll; other hosts just
        // show the list.
        if (recyclerView is AutoScrollRecyclerView) {
            scrollViewRef = WeakReference(recyclerView)
            startScroll()
        }
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        stopScroll()
        scrollViewRef = null
    }


    private fun startScroll() {
        if (data.size > scrollThreshold) {
            scrollViewRef?.get()?.startAutoScroll()
        }
    }

    fun stopScroll() {
        scrollViewRef?.get()?.stopAutoScroll(false)
    }

    /**
     * Ties scrolling to visibility: it resumes when the owner starts and halts when it stops or is
     * destroyed.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_START -> startScroll()
            Lifecycle.Event.ON_STOP, Lifecycle.Event.ON_DESTROY -> stopScroll()
            else -> Unit
        }
    }
}
