/*
 * Binds users into a shared online-list row and adjusts it by a list type fixed at construction: 0
 * is the plain list, 1 the visitor list whose flagged entries are masked, and 2 a list whose
 * nickname is wrapped in a format string chosen by the user's type. Avatar taps open the user's
 * detail page. Room-state taps show loading on a LoadingDelegate host, hand off to
 * ChatRoomNavigator and dismiss the loading in the callback. The constructor wires these clicks,
 * onCreateDefViewHolder tunes the nickname view once per holder, and convert restyles the row on
 * each bind.
 */
package com.lorvofen.liaoba.view.mine.adapter

import android.content.Context
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.StringRes
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.User
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMoreQuickAdapter
import com.lorvofen.liaoba.view.common.wedget.TextViewUserName
import com.lorvofen.liaoba.view.mine.activity.UserDetailActivity
import com.lorvofen.starvoice.R
import io.reactivex.disposables.CompositeDisposable
import app.notification.ChatRoomNavigator
import noble.privilege.SvipPrivileges
import app.base.LoadingDelegate
import app.util.DateUtils
import app.util.ImageLoader3
import app.util.ResourceUtils
import app.util.RoomBadgeUtils
import app.util.StringFormats
import util.StringResUtils

/**
 * 用户列表（根据不同子类型）
 */
class UserListAdapter : BaseLoadMoreQuickAdapter<User, BaseViewHolder> {

    /**
     * Glide request manager tied to the construction context. Every avatar load goes through it.
     */
    private val requestManager: RequestManager
    /**
     * The theme's main item title color, used for the nickname unless the user has an effective
     * svip level.
     */
    private val titleColor: Int
    private val listType: Byte

    constructor(context: Context, itemType: Byte, disposable: CompositeDisposable?) :
            super(R.layout.item_chat_room_online_list_new) {
        requestManager = Glide.with(context)
        titleColor = ResourceUtils.resolveThemeColor(context, R.attr.main_item_title_color)
        listType = itemType

        // Only these two child views report clicks to the listener below.
        addChildClickViewIds(R.id.avatar, R.id.image_room_state)
        setOnItemChildClickListener { _, view, position ->
            val bean = getItem(position) as User? ?: return@setOnItemChildClickListener

            if (view.id == R.id.avatar) {
                // In the visitor list, an avatar tap first goes to SvipPrivileges.tryUsePrivilege
                // with the user's sVip and visitorHint. When that returns true, the detail page is
                // not opened.
                if (listType.toInt() == 1 && SvipPrivileges.tryUsePrivilege(
                        view.context,
                        15,
                        bean.sVip,
                        bean.visitorHint
                    )
                ) {
                    // 访客
                    return@setOnItemChildClickListener
                }
                UserDetailActivity.start(context, bean.id)
            } else if (view.id == R.id.image_room_state && context is LoadingDelegate) {
                // Room-state taps only act when the context is a LoadingDelegate, because the
                // loading indicator is shown and later dismissed through it.
                val loading: LoadingDelegate = context
                loading.onLoading(StringResUtils.getStringById(R.string.loading))
                // The callback dismisses the loading whatever the result, including null, once
                // handleUserStatus calls it back.
                ChatRoomNavigator.handleUserStatus(
                    context,
                    bean.id,
                    bean.getRoomId(),
                    disposable
                ) { result: Boolean? ->
                    dismissLoading(
                        loading,
                        result
                    )
                }
            }
        }
    }

    /**
     * A plain list (type 0) that passes the given disposable on to room-state taps.
     */
    constructor(context: Context, disposable: CompositeDisposable?) : this(context, 0.toByte(), disposable)

    /** A plain list (type 0) whose room-state taps run without a disposable to cancel them. */
    constructor(context: Context) : this(context, 0.toByte(), null)

    override fun onCreateDefViewHolder(parent: ViewGroup, i: Int): BaseViewHolder {
        val holder = super.onCreateDefViewHolder(parent, i)

        // Runs once per created holder rather than per bind. Type 2 lifts the nickname's width
        // cap, and on API 28+ fallback line spacing is turned off so fallback fonts do not enlarge
        // the nickname's line height.
        holder.getViewOrNull<TextView>(R.id.nickname)?.run {
            if (listType.toInt() == 2) {
                maxWidth = Int.MAX_VALUE
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                setFallbackLineSpacing(false)
            }
        }
        return holder
    }

    override fun convert(holder: BaseViewHolder, bean: User?) {
        // A null item leaves the row untouched.
        if (bean == null) return

        var avatar = bean.avatar
        var nickname = bean.getNicknameOrRemark()

        // Only visitor-list rows with visitorHint 1 are masked. The nickname becomes
        // SvipPrivileges' hidden name, the sex and level views are hidden, and the avatar becomes
        // a fixed default image.
        if (listType.toInt() == 1 && bean.visitorHint == 1) {
            // 隐藏昵称和头像
            nickname = SvipPrivileges.getHiddenNickname()
            holder.setImageDrawable(R.id.image_sex, null)
            holder.setGone(R.id.ll_level_info, true)
            holder.setGone(R.id.image_sex, true)
            avatar = "https://image.cdn.example/user/default_picture/svip_avatar_hide_def.png"
        } else {
            // This branch sets the level block and sex icon back to visible, so a recycled row
            // that was masked shows them again.
            holder.setGone(R.id.ll_level_info, false)
            holder.setGone(R.id.image_sex, false)
            holder.getViewOrNull<ImageView>(R.id.image_sex)?.let {
                ImageLoader3.setDefaultImage(it, bean.sex)
            }
            holder.getViewOrNull<ImageView>(R.id.chat_room_wealth)?.let {
                ImageLoader3.setCachedRoomImageById(it, bean.wealthLevel)
            }
            holder.getViewOrNull<ImageView>(R.id.chat_room_charm)?.let {
                // The charm icon gets level 0 when isCharmHint is true, and otherwise the real
                // charm level.
                ImageLoader3.setCachedAvatarById(
                    it, if (bean.isCharmHint()) {
                        0
                    } else {
                        bean.charmLevel
                    }
                )
            }
            holder.getViewOrNull<ImageView>(R.id.chat_room_active)?.let {
                ImageLoader3.setCachedImageById(it, bean.activeLevel)
            }
            holder.getViewOrNull<ImageView>(R.id.vip_medal)?.let {
                ImageLoader3.setCachedImageWithTime(it, bean.vip, bean.vipTime)
            }
            holder.setGone(R.id.chat_room_nice_num, !bean.isNiceNumber())
        }

        ImageLoader3.loadImage(requestManager, avatar).into(
            holder.getView<View>(R.id.avatar) as ImageView
        )
        RoomBadgeUtils.setSvipBadgeIcon(holder.getView<ImageView>(R.id.icon_svip), bean.sVip)
        // The seat marker is hidden in every list type.
        holder.setGone(R.id.chat_room_is_seat, true)

        var color = titleColor
        // An effective svip level of 0 keeps titleColor. Any positive level switches to
        // getVipColor's result, which receives titleColor as its second argument.
        val svipLevel = RoomBadgeUtils.getSvipLevelEffective(bean.vip, bean.vipTime)
        if (svipLevel > 0) {
            color = RoomBadgeUtils.getVipColor(svipLevel, titleColor)
        }
        holder.setTextColor(R.id.nickname, color)
        // The room-state icon shows only when the user has a non-empty room id.
        holder.setGone(R.id.image_room_state, bean.getRoomId().isEmpty())
        // The visitor time shows only in type 1, and the add time only in type 2.
        holder.setGone(R.id.text_visitor, listType.toInt() != 1)
        holder.setGone(R.id.text_time, listType.toInt() != 2)

        when (listType.toInt()) {
            1 -> {
                // Elapsed time is server time minus seeTime, narrowed to Int before formatting.
                // For example, a server time 90 above seeTime passes 90.
                val timeDiff = RoomBadgeUtils.getServerTime() - bean.seeTime
                val visitorTime = DateUtils.formatCappedDuration(timeDiff.toInt())
                holder.setText(R.id.text_visitor, visitorTime)
                // applyVipLevel gets the real vip and whether the row is masked. The nickname set
                // below is the hidden one when visitorHint is 1.
                holder.getView<TextViewUserName>(R.id.nickname).run {
                    applyVipLevel(bean.getRealVip(), bean.visitorHint == 1)
                }
                holder.setText(R.id.nickname, nickname)
            }

            2 -> {
                holder.setText(R.id.text_time, DateUtils.formatTimeAgo(bean.addTime))
                // User type 0 picks created_user_nick, 1 picks subscribed_user_nick and any other
                // value picks share_user_nick. The chosen format is then filled with the nickname
                // or remark.
                @StringRes val stringId = when (bean.type.toInt()) {
                    0 -> {
                        R.string.created_user_nick
                    }

                    1 -> {
                        R.string.subscribed_user_nick
                    }

                    else -> R.string.share_user_nick
                }
                holder.setText(
                    R.id.nickname,
                    StringFormats.formatResource(stringId, bean.getNicknameOrRemark())
                )
            }

            else -> {
                // The plain list styles the name from the real vip level alone.
                holder.getView<TextViewUserName>(R.id.nickname).run {
                    setNameStyle(bean.getRealVip())
                }
                holder.setText(R.id.nickname, bean.getNicknameOrRemark())
            }
        }
    }

    companion object {
        /**
         * Dismisses the loading in every case without consulting result.
         */
        private fun dismissLoading(delegate: LoadingDelegate, result: Boolean?) {
            delegate.onLoadingDismiss()
        }
    }
}
