/*
 * Binds discover-page entries into a two-column grid and picks one of two card layouts per item:
 * room cards (itemViewType 0) and activity cards (itemViewType 1). convert creates a Glide
 * RequestManager on its first call and reuses it. Each call sets the card's grid margins from its
 * column, then fills the card. Room cards choose which badge panel to show from roomType and draw
 * level, medal and rank icons through RoomBadgeUtils. When long clicks are enabled, a long press
 * opens a confirm dialog, and confirming it opens UserDetailActivity for the room's creater.
 */
package com.lorvofen.liaoba.view.main.adapter

import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.home.HomeDiscoverBean
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMoreMultipleItemQuickAdapter
import com.lorvofen.liaoba.view.mine.activity.UserDetailActivity
import com.lorvofen.starvoice.R
import app.util.AppHelper
import app.util.DialogUtils
import app.util.ImageLoader3
import app.util.RoomBadgeUtils

class HomeDiscoverAdapter : BaseLoadMoreMultipleItemQuickAdapter<HomeDiscoverBean, BaseViewHolder>() {

    /**
     * Created from context on the first convert call and then shared by every image load in this
     * adapter.
     */
    private lateinit var requestManager: RequestManager
    /**
     * The even column uses this value as its start margin and the odd column uses it as its end
     * margin; horizontalGapEnd takes the other side, so the two columns mirror each other.
     */
    private var horizontalGapStart: Int = 0
    private var itemTopMargin: Int = 0
    private var horizontalGapEnd: Int = 0
    /**
     * Read only in the room-card branch of convert; this adapter attaches a long-click listener
     * only when it is true.
     */
    private var enableLongClick: Boolean = false

    override fun convert(helper: BaseViewHolder, item: HomeDiscoverBean?) {
        // Initialization is lazy because context is read here, inside convert, rather than at
        // construction.
        if (!::requestManager.isInitialized) {
            requestManager = Glide.with(context)
        }
        helper?.run {
            val root = getView<View>(R.id.root_view)
            // The cast assumes a GridLayoutManager; any other layout manager makes it throw
            // ClassCastException.
            val lp = root.layoutParams
            (lp as GridLayoutManager.LayoutParams).run {
                topMargin = itemTopMargin
                bottomMargin = 0

                // Two columns: left and right items swap their start/end gaps
                if ((adapterPosition - headerLayoutCount) % 2 == 0) {
                    // Headers are subtracted first, so with one header, adapterPosition 1 gives
                    // index 0 and the card gets horizontalGapStart on its start side, while
                    // adapterPosition 2 gives index 1 and the sides swap.
                    setMarginStart(horizontalGapStart)
                    marginEnd = horizontalGapEnd
                } else {
                    setMarginStart(horizontalGapEnd)
                    marginEnd = horizontalGapStart
                }
            }
            // Assigning the params back makes the view lay out again with the new margins.
            root.layoutParams = lp

            item?.run {
                // Only types 0 and 1 are filled here; any other type gets its margins and nothing
                // else.
                when (itemViewType) {
                    0 -> {
                        // The number is converted to a String, because an Int passed to setText
                        // would be read as a string resource id.
                        setText(R.id.online_num, onlineNum.toString())
                        setText(R.id.name, roomName)
                        setText(R.id.announcement, roomReport)

                        // The lock icon shows only when password is non-empty.
                        setGone(R.id.is_lock, password.isEmpty())

                        // When country is empty the view is hidden, but the image load below still
                        // runs for it.
                        setGone(R.id.country, country.isEmpty())
                        ImageLoader3.loadDefaultImage(requestManager, country)
                                .into(getView(R.id.country))
                        ImageLoader3.loadRoomAvatar(requestManager, roomAvatar)
                                .into(getView(R.id.chat_room_thumb))

                        val radius = roomType
                        // Every branch sets the visibility of room_type, cl_pk and cl_vote, so a
                        // recycled card never keeps a panel left over from the room it showed
                        // before.
                        when(radius) {
                            2 -> {
                                setGone(R.id.cl_pk, true)
                                setGone(R.id.cl_vote, true)
                                setGone(R.id.room_type, false)
                                setImageResource(R.id.room_type, R.drawable.icon_mora_room_type)
                            }
                            3 -> {
                                setGone(R.id.cl_pk, true)
                                setGone(R.id.cl_vote, true)
                                setGone(R.id.room_type, false)
                                setImageResource(R.id.room_type, R.drawable.icon_turntable_room_type)
                            }
                            4 -> {
                                setGone(R.id.room_type, true)
                                setGone(R.id.cl_vote, true)
                                // The PK panel needs pkInfo and a non-empty user_avatar;
                                // attack_avatar is loaded without any check.
                                if(pkInfo != null && !pkInfo!!.user_avatar.isNullOrEmpty()){
                                    setGone(R.id.cl_pk, false)
                                    ImageLoader3.loadUserAvatar(requestManager, pkInfo!!.user_avatar).into(getView(R.id.user_avatar1))
                                    ImageLoader3.loadUserAvatar(requestManager, pkInfo!!.attack_avatar).into(getView(R.id.user_avatar2))
                                    setText(R.id.tv_value1, ""+pkInfo!!.user_score)//分数值
                                    setText(R.id.tv_value2, ""+pkInfo!!.attack_score)//分数值
                                }else{
                                    setGone(R.id.cl_pk, true)
                                }
                            }
                            5 -> {
                                setGone(R.id.room_type, true)
                                setGone(R.id.cl_pk, true)
                                // The vote panel shows only when vote exists and has a non-empty
                                // user_avatar; otherwise it stays hidden like any other type.
                                if (vote != null && !vote!!.user_avatar.isNullOrEmpty()) {
                                    setGone(R.id.cl_vote, false)
                                    ImageLoader3.loadUserAvatar(requestManager, vote!!.user_avatar).into(getView(R.id.vote_user_avatar))
                                    setText(R.id.text_vote_number, vote!!.number.toString())
                                } else {
                                    setGone(R.id.cl_vote, true)
                                }
                            }
                            else -> {
                                setGone(R.id.room_type, true)
                                setGone(R.id.cl_pk, true)
                                setGone(R.id.cl_vote, true)
                            }
                        }
                        if (enableLongClick) {
                            // The listener captures the bean bound in this call. Returning true
                            // from onItemLongClick marks the long press as handled.
                            itemView.setOnLongClickListener {
                                onItemLongClick(this)
                            }
                        }

                        RoomBadgeUtils.setCrystalIcons(getView(R.id.crystal_level), crystalLevel)

                        // 聊天室勋章
                        val mealDrawable =
                                RoomBadgeUtils.getMealDrawable(costMoney)
                        // getMealDrawable returns null for costMoney values that have no medal,
                        // and the medal view is then hidden.
                        if (mealDrawable == null) {
                            setGone(R.id.room_medal, true)
                        } else {
                            setGone(R.id.room_medal, false)
                            setImageDrawable(R.id.room_medal, mealDrawable)
                        }

                        // 聊天室 月榜top
                        RoomBadgeUtils.setRoomRankIcon(getView(R.id.room_month_rank),roomId)


                        // 聊天室勋章
                        if (roomHonour != null && roomHonour!!.size > 0){
                            // The honour medal view shows only for a non-null, non-empty
                            // roomHonour list.
                            setGone(R.id.room_url_medal, false)
                            RoomBadgeUtils.setMedalSpans(getView(R.id.room_url_medal), roomHonour)
                        }else {
                            setGone(R.id.room_url_medal, true)
                        }
                        
                    }

                    1 -> {
                        // Activity cards fill their texts and poster and always hide the status
                        // label.
                        setText(R.id.text_activity_room, room_number)
                        setText(R.id.text_activity_title, title)
                        setText(R.id.btn_subscription, number.toString())

                        ImageLoader3.loadPosterImage(requestManager, url).into(getView(R.id.img_activity_poster))


                        //活动标签
                        setGone(R.id.text_activity_status, true)
                    }
                }
            }
        }
    }

    /**
     * The dialog message is "Owner ID: " followed by userNo when userNo is non-empty; otherwise it
     * repeats the title string.
     */
    private fun onItemLongClick(bean: HomeDiscoverBean): Boolean {
        DialogUtils.showCancelableConfirm(context,
            AppHelper.getString(R.string.chat_room_operation_member_detail),
            if (TextUtils.isEmpty(bean.userNo)) AppHelper.getString(R.string.chat_room_operation_member_detail) else "Owner ID: " + bean.userNo,
            true) { s -> openMemberDetail(s, bean) }
        return true
    }

    private fun openMemberDetail(s: String, bean: HomeDiscoverBean) {
        // Opens the profile of bean.creater, not of the userNo shown in the dialog.
        UserDetailActivity.start(context, bean.creater)
    }
}
