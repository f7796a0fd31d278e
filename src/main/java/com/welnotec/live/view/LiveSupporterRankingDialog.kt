/*
 * Shows a bottom dialog that ranks the supporters of one side of a PK battle and shows the
 * viewer's own entry in a row below the list. The constructor asks the view model for that side's
 * user info and requests page 1. It also observes supporterRank, so every page result goes to
 * onSupporterListLoaded. That handler appends the rows, and only for page 1 it refreshes the
 * own-entry row. Load-more requests the adapter's current page, and tapping a listed user or the
 * own row puts a LiveUserBean into clickUser and dismisses the dialog.
 */
package com.welnotec.live.view

import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lorvofen.feature.live.bean.PkInfo
import com.lorvofen.liaoba.bean.PageData
import com.lorvofen.liaoba.databinding.FragmentDialogPkSupporterRankBinding
import com.lorvofen.liaoba.mvvm.BaseMvvmDialog
import com.lorvofen.starvoice.R
import com.welnotec.live.adapter.RoomLiveMemberAdapter
import com.welnotec.live.bean.LivePkSupporterBean
import com.welnotec.live.bean.LiveUserBean
import com.welnotec.live.viewmodel.RoomLiveMemberViewModel
import app.util.AppHelper
import app.util.DisplayUtils
import app.util.ImageLoader2
import app.util.ImageLoader3
import app.util.ImageUrls
import app.util.ResourceUtils
import app.util.RoomBadgeUtils
import app.catalog.NumberFormatter
import click.ViewClickUtils
import java.util.Locale

class LiveSupporterRankingDialog(
    activity: FragmentActivity,
    isPkHost: Boolean,
    info: PkInfo
) : BaseMvvmDialog<FragmentDialogPkSupporterRankBinding, RoomLiveMemberViewModel>(activity) {
    companion object {
        const val TAG = "LiveSupporterRankingDialog"
        /**
         * Sends a bean that holds only the current user's id, so clickUser observers get no other
         * profile fields for this tap. The view argument is not used.
         */
        private fun selectSelfAsSupporter(dialog: LiveSupporterRankingDialog, v: View) {
            dialog.viewModel.clickUser.value =
                LiveUserBean(userId = AppHelper.getUserId())
            dialog.dismiss()
        }

        /**
         * The user is looked up in memberAdapter by position. The adapter and view arguments are
         * not used.
         */
        private fun selectRankingUser(
            memberAdapter: RoomLiveMemberAdapter,
            dialog: LiveSupporterRankingDialog,
            adapter: BaseQuickAdapter<*, *>,
            view: View,
            position: Int
        ) {
            val user = memberAdapter.getItem(position)
            dialog.viewModel.clickUser.value = user
            dialog.dismiss()
        }

        /**
         * Requests whatever page the adapter tracks at that moment. The result comes back through
         * the supporterRank observer, not through a return value.
         */
        private fun loadMoreSupporters(
            dialog: LiveSupporterRankingDialog,
            roomId: String,
            pkId: String,
            memberAdapter: RoomLiveMemberAdapter
        ) {
            dialog.viewModel.getPKSupporterList(roomId, pkId, memberAdapter.page)
        }

        /**
         * result.first is the page number and result.second is that page's payload. A null list
         * becomes an empty one, so addPageData always receives a list.
         */
        private fun onSupporterListLoaded(
            memberAdapter: RoomLiveMemberAdapter,
            dialog: LiveSupporterRankingDialog,
            avatarOptions: RequestOptions,
            result: Pair<Int, LivePkSupporterBean>
        ) {
            val list = result.second.list ?: ArrayList()
            memberAdapter.addPageData(PageData(result.first, list))
            // 只有第一页更新
            if (result.first != 1) {
                return
            }
            val include = dialog.binding.include
            val myInfo = result.second.myInfo
            // 更新下方用户信息
            if (myInfo != null) {
                Glide.with(include.viewUserInfo.avatar)
                    .load(ImageUrls.appendThumbnail150Webp(myInfo.avatar))
                    .apply(avatarOptions)
                    .into(include.viewUserInfo.avatar)
                // Ranks 1 to 3 show a medal drawable and clear the text. Any other value, for
                // example 7 (or 0), shows as the number "7" (or "0") with no background.
                when (myInfo.rank) {
                    1 -> {
                        include.textIndex.text = ""
                        include.textIndex.background = ResourceUtils.getDrawable(R.drawable.icon_room_live_member_rank_1)
                    }

                    2 -> {
                        include.textIndex.text = ""
                        include.textIndex.background = ResourceUtils.getDrawable(R.drawable.icon_room_live_member_rank_2)
                    }

                    3 -> {
                        include.textIndex.text = ""
                        include.textIndex.background = ResourceUtils.getDrawable(R.drawable.icon_room_live_member_rank_3)
                    }

                    else -> {
                        include.textIndex.text = myInfo.rank.toString()
                        include.textIndex.background = null
                    }
                }

                include.viewUserInfo.nickname.text = myInfo.nicknameOrRemark
                ImageLoader3.setDefaultImage(include.viewUserInfo.imageSex, myInfo.sex)
                ImageLoader3.setCachedImageWithTime(
                    include.viewUserInfo.imageVip,
                    myInfo.vip,
                    myInfo.vipTime
                )
                RoomBadgeUtils.setSvipBadgeIcon(include.viewUserInfo.imageSvip, myInfo.sVip)
                ImageLoader3.setCachedRoomImageByDouble(include.viewUserInfo.imageWealth, myInfo.contributionValue)
                ImageLoader3.setCachedAvatarByDouble(include.viewUserInfo.imageCharm, myInfo.charmValue)
                ImageLoader3.setCachedImageByDouble(include.viewUserInfo.imageActive, myInfo.activeValue)
                // Locale.ENGLISH is fixed, so the short score text comes out the same whatever the
                // device locale.
                include.textGold.text = NumberFormatter.formatShort(myInfo.supportScore, Locale.ENGLISH)
            }
        }
    }

    /**
     * The own row is always styled. The list, avatar and data requests are set up only when pk_id,
     * the resolved side info and its roomId are all non-null; otherwise the dialog opens with no
     * data loaded.
     */
    init {
        val include = binding.include
        // -0x1 is 0xFFFFFFFF, which is opaque white.
        include.viewUserInfo.nickname.setTextColor(-0x1)
        ViewClickUtils.applyTextStyle(include.viewUserInfo.nickname)
        include.root.setBackgroundColor(Color.parseColor("#2D2A47"))
        include.textGold.visibility = View.VISIBLE
        include.frameIndex.visibility = View.VISIBLE
        val layoutParams = include.viewUserInfo.root.layoutParams
        // The start margin is changed only when the row's params support margins; otherwise the
        // layout's own spacing stays.
        if (layoutParams is ViewGroup.MarginLayoutParams) {
            layoutParams.marginStart = DisplayUtils.dpToPx(29.5f)
        }
        include.root.setOnClickListener { v -> selectSelfAsSupporter(this@LiveSupporterRankingDialog, v) }
        binding.imageTitle.setImageDrawable(ResourceUtils.getDrawable(if (isPkHost) R.drawable.bg_pk_supporter_rank_title else R.drawable.bg_pk_supporter_rank_title_other))
        val recycler = binding.recycler
        val pkId = info.pk_id
        if (pkId != null) {
            // Which side's user info is used depends on isPkHost, through the view model. A null
            // result here stops all list setup.
            val pkUserInfo = viewModel.getPkUserInfo(isPkHost, info)
            val roomId = pkUserInfo?.roomId
            if (pkUserInfo != null && roomId != null) {
                val avatarOptions: RequestOptions = ImageLoader2
                    .createRequestOptions(1, R.drawable.default_avatar_circle)
                Glide.with(binding.imageAvatar).load(
                    pkUserInfo.avatar
                ).apply(avatarOptions).into(binding.imageAvatar)
                binding.textNick.text = pkUserInfo.nickname
                recycler.layoutManager = LinearLayoutManager(recycler.context)
                val memberAdapter = RoomLiveMemberAdapter(recycler.context, 4)
                memberAdapter.loadMoreModule.setOnLoadMoreListener {
                    loadMoreSupporters(this@LiveSupporterRankingDialog, roomId, pkId, memberAdapter)
                }

                memberAdapter.setOnItemClickListener { adapter, view, position ->
                    selectRankingUser(memberAdapter, this@LiveSupporterRankingDialog, adapter, view, position)
                }
                recycler.adapter = memberAdapter
                // The observer is registered before the first request at the end of this block, so
                // the page-1 result is handled. It is tied to the dialog's lifecycle.
                viewModel.supporterRank.observe(this) { result ->
                    onSupporterListLoaded(
                        memberAdapter,
                        this@LiveSupporterRankingDialog,
                        avatarOptions,
                        result
                    )
                }
                // The first load names page 1 directly. Later pages come from the adapter's page
                // counter through load-more.
                viewModel.getPKSupporterList(roomId, pkId, 1)
            }
        }
    }

    /**
     * RoomLiveApplyListDialog returns this same key.
     */
    override fun getViewModelKey(): String {
        return "RoomLiveMemberViewModel"
    }

    /**
     * Anchors the dialog to the bottom edge, animates it from the bottom and sets the options'
     * text colour to transparent.
     */
    override fun initOptions() {
        mPickerOptions.textColor = Color.TRANSPARENT
        mPickerOptions.gravity = Gravity.BOTTOM
        animGravity = Gravity.BOTTOM
    }

    override fun getLayout(): Int {
        return R.layout.fragment_dialog_pk_supporter_rank
    }

    override fun initView() {
    }
}
