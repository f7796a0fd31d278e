/*
 * Binds User visitor records to item_visitors_list rows and handles taps on a row's avatar and
 * room-state icon. The constructor flag unlocked controls both parts. When it is false, taps do
 * nothing, the avatar is loaded through a transformed circle image, a nickname mask is shown and
 * the room icon stays hidden. Users whose visitorHint is 1 get a hidden nickname, a fixed avatar
 * and no level badges. One Glide request manager, created from the constructor context, serves
 * every row.
 */
package com.lorvofen.liaoba.view.mine.adapter

import android.content.Context
import android.text.TextUtils
import android.view.View
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lorvofen.liaoba.bean.User
import com.lorvofen.liaoba.databinding.ItemVisitorsListBinding
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMordDBAdapter
import com.lorvofen.liaoba.view.mine.activity.UserDetailActivity
import com.lorvofen.starvoice.R
import app.base.LoadingDelegate
import io.reactivex.disposables.CompositeDisposable
import com.bumptech.glide.Glide
import app.notification.ChatRoomNavigator
import noble.privilege.SvipPrivileges
import app.util.AppHelper
import app.util.DateUtils
import app.util.ImageLoader3
import app.util.ImageUrls
import app.util.RoomBadgeUtils

/**
 * The disposable is handed only to ChatRoomNavigator for room-status handling and may be null.
 */
class VisitorsListAdapter(mContext: Context, private val unlocked: Boolean, disposable: CompositeDisposable?) :
    BaseLoadMordDBAdapter<User,ItemVisitorsListBinding>(R.layout.item_visitors_list) {
    private val requestManager = Glide.with(mContext)

    init {
        // Only these two child ids are registered, so the listener below runs only for taps on the
        // avatar or the room-state icon.
        addChildClickViewIds(R.id.avatar, R.id.image_room_state)
        setOnItemChildClickListener { adapter, view, position ->
            if (unlocked) {
                val user = getItem(position)
                when (view.id) {
                    R.id.avatar -> {
                        // The detail screen opens only when tryUsePrivilege returns false; a true
                        // result skips navigation.
                        if (!SvipPrivileges.tryUsePrivilege(
                                context,
                                15,
                                user.sVip,
                                user.visitorHint
                            )
                        ) {
                            UserDetailActivity.start(context, user.id)
                        }
                    }
                    R.id.image_room_state -> {
                        // The host context must implement LoadingDelegate; otherwise a tap on the
                        // room icon does nothing.
                        if (context is LoadingDelegate) {
                            val loadingImpl = context as LoadingDelegate
                            loadingImpl.onLoading(AppHelper.getStringById(R.string.loading))
                            // The callback closes the loading indicator that was opened just
                            // above.
                            ChatRoomNavigator.handleUserStatus(context, user.id, user.getRoomId(), disposable
                            ) { loading -> dismissLoading(loadingImpl, loading) }
                        }
                    }
                }
            }
        }
    }

    /**
     * Receives the navigator's result and always calls onLoadingDismiss on the delegate that
     * showed the indicator.
     */
    private fun dismissLoading(loadingImpl: LoadingDelegate, loading: Boolean?) {
        loadingImpl.onLoadingDismiss()
    }

    override fun convert(holder: BaseDataBindingHolder<ItemVisitorsListBinding>, item: User) {
        // Without a data binding the row is left unchanged. Rows are recycled, so both branches
        // below set every visibility they touch.
        val binding = holder.dataBinding ?: return
        var avatarPath = item.avatar
        var name = item.getNicknameOrRemark()
        // A visitorHint of 1 hides the visitor's identity: it replaces the nickname, clears and
        // hides the sex icon, and hides the level block.
        if (item.visitorHint == 1) {
            name = SvipPrivileges.getHiddenNickname()
            binding.imageSex.setImageDrawable(null)
            binding.llLevelInfo.visibility = View.GONE
            binding.imageSex.visibility = View.GONE
            // A fixed placeholder avatar replaces the user's own avatar path.
            avatarPath = "https://image.example/user/default_picture/svip_avatar_hide_def.png"
        } else {
            binding.llLevelInfo.visibility = View.VISIBLE
            binding.imageSex.visibility = View.VISIBLE
            ImageLoader3.setDefaultImage(binding.imageSex, item.sex)
            ImageLoader3.setCachedRoomImageById(binding.chatRoomWealth, item.wealthLevel)
            // When isCharmHint is true, level 0 is passed instead of the real charm level.
            ImageLoader3.setCachedAvatarById(
                binding.chatRoomCharm,
                if (item.isCharmHint()) 0 else item.charmLevel
            )
            ImageLoader3.setCachedImageById(binding.chatRoomActive, item.activeLevel)
            binding.chatRoomNiceNum.visibility =
                if (item.isNiceNumber()) View.VISIBLE else View.GONE
            ImageLoader3.setCachedImageWithTime(binding.vipMedal, item.vip, item.vipTime)
        }
        // Unlocked rows load the avatar path as is. Locked rows append the circle-avatar webp
        // suffix and load a transformed image with a circular default placeholder.
        if (unlocked) {
            val loadAvatar =
                ImageLoader3.loadAvatar(requestManager, avatarPath)
            loadAvatar.into(binding.avatar)

            binding.nicknameMask.visibility = View.GONE
        } else {
            val mAvatarPath = ImageUrls.appendCircleAvatarWebp(avatarPath)
            val loadAvatar =
                ImageLoader3.loadTransformedImage(
                    requestManager,
                    mAvatarPath,
                    50,
                    R.drawable.default_avatar_circle
                )
            loadAvatar.into(binding.avatar)
            binding.nicknameMask.visibility = View.VISIBLE
        }

        // 根据svip等级显示对应的svip徽章
        RoomBadgeUtils.setSvipBadgeIcon(binding.iconSvip, item.sVip)
        // The seat indicator is always hidden in this list.
        binding.chatRoomIsSeat.setVisibility(View.GONE)
        binding.nickname.setTextColor(
            RoomBadgeUtils.getVipColorByTime(
                item.vip,
                item.vipTime,
                R.color.text_normal
            )
        )
        // The room icon needs unlocked plus a roomId that is neither empty nor "0". For example,
        // roomId "0" gives GONE and "123" gives VISIBLE.
        binding.imageRoomState.visibility =
            if (unlocked && !TextUtils.isEmpty(item.getRoomId()) && "0" != item.getRoomId()) View.VISIBLE else View.GONE
        binding.textVisitor.visibility = View.VISIBLE
        binding.textTime.visibility = View.VISIBLE
        // The elapsed time is server time minus seeTime, cast to Int before formatting. For
        // example, 1000 minus 400 is formatted from 600.
        var visitor =
            DateUtils.formatCappedDuration((RoomBadgeUtils.getServerTime() - item.seeTime).toInt())
        // For example, visitorNumber 3 gives "<duration> | 3 Times". Zero or a negative count
        // leaves only the duration.
        if (item.visitorNumber > 0) {
            visitor = "$visitor | ${item.visitorNumber} Times"
        }
        binding.textVisitor.text = visitor
        // The second argument is true only for hidden visitors, the same condition that replaced
        // the name above.
        binding.nickname.setRealVipStyle(item.getRealVip(), item.visitorHint == 1)
        binding.nickname.text = name
    }
}
