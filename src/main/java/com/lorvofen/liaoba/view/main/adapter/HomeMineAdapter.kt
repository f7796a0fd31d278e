/*
 * Lists the user's own rooms with three item types. Types 0 and 2 share the room layout, with 2
 * shown as a create-room entry, and type 1 shows a horizontal strip of recommended users.
 * onCreateDefViewHolder wires the nested horizontal lists once per holder, and convert branches on
 * room.itemType and feeds those nested adapters. The visitorMode flag changes how avatar counts
 * are shown, and roomCertOpen, reread from MmkvStore whenever setList or setNewInstance replaces
 * the data, feeds the certification icon lookup. A long press opens an owner-info dialog that
 * leads to the room creator's profile.
 */
package com.lorvofen.liaoba.view.main.adapter

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.ChatRoom
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMoreMultipleItemAdapter
import com.lorvofen.liaoba.view.mine.activity.UserDetailActivity
import com.lorvofen.starvoice.R
import glide.ext.GlideHelper
import glide.ext.GlideRequestManager
import ui.setLayerColor
import ui.setupTextStyle
import app.util.DialogUtils
import app.util.MmkvStore
import app.util.RoomBadgeUtils
import app.util.SpannableUtils
import util.getDrawable
import util.getStringById
import util.loadRoomAvatar

class HomeMineAdapter(context: Context, private val visitorMode: Boolean) : BaseLoadMoreMultipleItemAdapter<ChatRoom, BaseViewHolder>() {

    /**
     * The single-argument constructor turns visitorMode off.
     */
    constructor(context: Context) : this(context, false)

    private val requestManager: GlideRequestManager = GlideHelper.withContext(context)

    /**
     * Only setList and setNewInstance refresh this flag, so rows added any other way are bound
     * with the value from the last refresh.
     */
    private var roomCertOpen: Boolean = false

    init {
        addItemType(0, R.layout.item_home_mine_room)
        addItemType(1, R.layout.item_home_mine_user)
        addItemType(2, R.layout.item_home_mine_room)
        isShowLoadingView = false
        emptyViewLayoutResId = R.layout.empty_view_new
        setLongClickEnabled(true)
        // Enables the long-press room menu and routes taps on the delete and create icons to the
        // child click listener.
        addChildClickViewIds(R.id.image_recently_delete, R.id.image_create)
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val viewHolder = super.onCreateDefViewHolder(parent, viewType)
        var recyclerView: RecyclerView? = null
        var baseQuickAdapter: BaseQuickAdapter<*, *>? = null
        // A fresh horizontal manager is made for every holder; type 2 leaves recyclerView null, so
        // its online strip never gets an adapter and convert hides it.
        val layoutManager = LinearLayoutManager(parent.context, RecyclerView.HORIZONTAL, false)
        when (viewType) {
            0 -> {
                viewHolder.getView<TextView>(R.id.text_room_name).run {
                    setupTextStyle()
                }
                viewHolder.getView<TextView>(R.id.text_room_description).run {
                    setupTextStyle()
                }
                recyclerView = viewHolder.getView<RecyclerView>(R.id.recycler_room_online)
                baseQuickAdapter = RoomOnlineAdapter(requestManager)
                val onlineIcon = viewHolder.getViewOrNull<LottieAnimationView>(R.id.lottie_room_online)
                if (onlineIcon != null) {
                    // Three named Lottie layers are tinted with the theme colour, and an infinite
                    // repeat count keeps the animation looping.
                    onlineIcon.setLayerColor("Rectangle 1111", R.color.theme_color).setLayerColor("Rectangle 1113", R.color.theme_color).setLayerColor("Rectangle 1114", R.color.theme_color).run {
                        repeatCount = LottieDrawable.INFINITE
                    }
                }
            }
            1 -> {
                recyclerView = viewHolder.getView(R.id.recommend_user)
                baseQuickAdapter = HomeMineRecommendUserAdapter(requestManager)
            }
        }
        recyclerView?.run {
            layoutManager.recycleChildrenOnDetach = true
            setLayoutManager(layoutManager)
            adapter = baseQuickAdapter
        }
        return viewHolder
    }

    override fun convert(holder: BaseViewHolder, room: ChatRoom) {
        // Branches on the bean's itemType rather than the holder's view type; any value other than
        // 1 and 2 is bound as a room.
        when(room.itemType) {
            1 -> {
                val recyclerView = holder.getView<RecyclerView>(R.id.recommend_user).adapter
                if (recyclerView is HomeMineRecommendUserAdapter) {
                    recyclerView.setNewInstance(room.recommendUsers)
                }
            }
            2 -> {
                // 创建空间item
                holder.setGone(R.id.chat_room_online, true)
                holder.setGone(R.id.lottie_room_online, true)
                holder.setGone(R.id.recycler_room_online, true)
                holder.setGone(R.id.text_online_num, true)
                holder.setGone(R.id.image_create, false)
                // 创建空间
                holder.setImageResource(R.id.chat_room_avatar, R.drawable.icon_my_room)
                holder.setText(R.id.text_room_name, R.string.create_my_room)
                holder.setText(R.id.text_room_description, R.string.start_app_journey)
            }
            else -> {
                // 房间item
                requestManager.loadRoomAvatar(room.room_avatar).into(holder.getView<ImageView>(R.id.chat_room_avatar))
                holder.setText(R.id.text_room_name, room.room_name)
                holder.setText(R.id.text_room_description, room.room_report)
                // 处理房间标签
                if (TextUtils.isEmpty(room.password)) {
                    // Without a password, the tag is hidden for certLevel below 1 and its icon
                    // comes from certLevel and roomCertOpen; with a password, the lock icon is
                    // always shown.
                    holder.setGone(R.id.icon_room_tag, room.certLevel < 1)
                    holder.setImageDrawable(R.id.icon_room_tag, RoomBadgeUtils.getCertIcon(room.certLevel, roomCertOpen))
                } else {
                    holder.setGone(R.id.icon_room_tag, false)
                    holder.setImageDrawable(R.id.icon_room_tag, getDrawable(R.drawable.drawable_room_lock))
                }
                // fill avatar
                holder.setVisible(R.id.recycler_room_online, true)
                if (room.user_avatar != null) {
                    val recyclerView = holder.getView<RecyclerView>(R.id.recycler_room_online).adapter
                    if (recyclerView is RoomOnlineAdapter) {
                        recyclerView.setNewInstance(room.user_avatar.avatar)
                    }

                    // In visitor mode, an empty or null avatar list hides the label; a count of 0
                    // shows the looked-at-me text on the visitor background, and any other count
                    // shows the online string, a space and the count, so a count of 3 ends in "3".
                    if (visitorMode) {
                        if (room.user_avatar.avatar == null || room.user_avatar.avatar.isEmpty()) {
                            holder.setGone(R.id.text_mine_online, true)
                        } else {
                            holder.setGone(R.id.text_mine_online, false)
                            if (room.user_avatar.count == 0) {
                                holder.setText(R.id.text_mine_online, R.string.user_had_look_me)
                                holder.setBackgroundResource(R.id.text_mine_online, R.drawable.bg_home_mine_room_visitor)
                            } else {
                                holder.setText(R.id.text_mine_online, String.format("%s %s", getStringById(R.string.online), room.user_avatar.count))
                                holder.setBackgroundResource(R.id.text_mine_online, R.drawable.bg_home_mine_room_online)
                            }
                        }
                    } else {
                        // 房间在线人数
                        holder.setGone(R.id.text_mine_online, true)
                        // Outside visitor mode, the count goes to text_online_num, which becomes
                        // invisible rather than gone when the count is 0, so it keeps its space.
                        holder.setText(R.id.text_online_num, room.user_avatar.count.toString())
                        holder.setVisible(R.id.text_online_num, room.user_avatar.count > 0)
                    }
                } else {
                    holder.setGone(R.id.text_mine_online, true)
                    holder.setGone(R.id.text_online_num, true)
                }
                // The online number and its animation are shown only when online_num is positive.
                holder.setText(R.id.chat_room_online, room.online_num.toString())
                holder.setVisible(R.id.chat_room_online, room.online_num > 0)
                holder.setVisible(R.id.lottie_room_online, room.online_num > 0)
                // 游戏标签
                SpannableUtils.setGameIcon(holder.getView<ImageView>(R.id.image_room_type), room.room_type)

                // The delete icon appears only for rooms in category 3.
                holder.setGone(R.id.image_recently_delete, room.category != 3)
            }
        }
    }

    private fun showRoomMenu(adapter: BaseQuickAdapter<*, *>, view: View, position: Int): Boolean {
        val chatRoom = getItem(position)
        // The dialog message falls back to the title string when user_no is empty, and otherwise
        // reads "Owner ID: " followed by user_no; confirming calls openUserDetail.
        DialogUtils.showStyledTitledTips(view.context, getStringById(R.string.chat_room_operation_member_detail), if (TextUtils.isEmpty(chatRoom.user_no)) getStringById(R.string.chat_room_operation_member_detail) else "Owner ID: " + chatRoom.user_no, R.string.sure, true) {
            openUserDetail(chatRoom, it)
        }
        // Returning true consumes the long press so it does not also count as a normal click.
        return true
    }

    private fun openUserDetail(item: ChatRoom, s: String) {
        // The string passed back from the dialog is ignored; the profile opened is that of the
        // room's creater.
        UserDetailActivity.start(context, item.creater)
    }

    fun setLongClickEnabled(enable: Boolean) {
        if (enable) {
            // Passing false clears the listener, so long presses then do nothing.
            setOnItemLongClickListener { adapter, view, position -> showRoomMenu(adapter, view, position) }
        } else {
            setOnItemLongClickListener(null)
        }
    }

    override fun setList(list: Collection<ChatRoom>?) {
        // The flag is read before calling super, so rows bound during this replacement already see
        // the new value.
        roomCertOpen = MmkvStore.getInstance().getBoolean("room_cert_open", false)
        super.setList(list)
    }

    override fun setNewInstance(list: MutableList<ChatRoom>?) {
        roomCertOpen = MmkvStore.getInstance().getBoolean("room_cert_open", false)
        super.setNewInstance(list)
    }

}
