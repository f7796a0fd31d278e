/*
 * Binds chat room rows for a load-more list: avatar, title, introduction, online count, family,
 * lock, country flag, game type, badges, honour medal and a certification icon. Each row also gets
 * a long-press confirm dialog that opens the creator's profile, or an SVIP frame background when
 * svgaStyle is on. onCreateDefViewHolder sizes each row to the screen width and loops its online
 * animation once, when the holder is created. Both list setters reload roomCertOpen from MmkvStore
 * before handing data to the base class, so the rows bound after them use the current value.
 */
package com.lorvofen.liaoba.view.main.adapter

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.overlay.SvgaImageTarget
import app.util.AppHelper
import app.util.DialogUtils
import app.util.DisplayUtils
import app.util.ImageLoader3
import app.util.ImageUrls
import app.util.MmkvStore
import app.util.RoomBadgeUtils
import app.util.SpannableUtils
import click.ViewClickUtils
import com.airbnb.lottie.LottieAnimationView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.opensource.svgaplayer.SVGAImageView
import com.lorvofen.liaoba.bean.ChatRoom
import com.lorvofen.liaoba.view.common.adapter.MBaseLoadMoreQuickAdapter
import com.lorvofen.liaoba.view.mine.activity.UserDetailActivity
import com.lorvofen.starvoice.R
import glide.ext.GlideHelper
import glide.ext.GlideRequestManager

class ChatRoomListNewAdapter :
    MBaseLoadMoreQuickAdapter<ChatRoom, BaseViewHolder> {

    /**
     * One Glide manager per adapter, tied to the constructor context, reused for every image in
     * every row.
     */
    private val requestManager: GlideRequestManager

    /**
     * Read from MmkvStore in setList and setNewInstance. It is passed to
     * RoomBadgeUtils.getCertIcon, so it selects the certification icon variant.
     */
    private var roomCertOpen = false

    /**
     * When true, rows get no long-press menu and convert tries to load a frame into bg_view_svip.
     */
    private val svgaStyle: Boolean

    constructor(context: Context) : this(context, R.layout.item_chat_room,false)

    /**
     * Defaults give the plain item_chat_room layout without SVGA frames, matching the one-argument
     * constructor.
     */
    constructor(
        context: Context,
        layoutId: Int = R.layout.item_chat_room,
        svgaStyle: Boolean = false
    ) : super(layoutId) {
        this.svgaStyle = svgaStyle
        requestManager = GlideHelper.with(context)

        // The base class shows no loading view, and an empty list shows empty_view_new.
        isShowLoadingView = false
        emptyViewLayoutResId = R.layout.empty_view_new

    }

    override fun convert(holder: BaseViewHolder, item: ChatRoom) {
        ImageLoader3.loadThumbnail(requestManager, item.room_avatar)
            .into(holder.getView<ImageView>(R.id.chat_room_avatar))

        holder.setText(R.id.chat_room_title, item.room_name)
            .setText(R.id.chat_room_introduction, item.room_report)

        // 推荐标签
        val tagIconDrawable = HomeRecommendListAdapter.getTypeIcon(item.homeRecommendType)
        // A tag drawable is shown only for recommend types that getTypeIcon maps to an icon.
        // Otherwise the slot is hidden.
        if (tagIconDrawable == null)
            holder.setGone(R.id.chat_room_tag, true)
        else {
            holder.setGone(R.id.chat_room_tag, false)
                .setImageDrawable(R.id.chat_room_tag, tagIconDrawable)
        }

        // A count of zero hides both the number and its Lottie animation. Any other count shows
        // both.
        holder.setGone(R.id.chat_room_online, item.online_num == 0)
        holder.setGone(R.id.lottie_room_online, item.online_num == 0)
        holder.setText(R.id.chat_room_online, item.online_num.toString())
        holder.setText(R.id.chat_room_family, item.family_name)
        holder.setGone(R.id.chat_room_family, item.family_name.isNullOrEmpty())
        // The lock shows whenever the room has a non-empty password.
        holder.setGone(R.id.is_lock, item.password.isNullOrEmpty())
        holder.setGone(R.id.country, TextUtils.isEmpty(item.country))
        // The flag is loaded even when country is empty and the view is hidden.
        requestManager.load(item.country)
            .into(holder.getView<ImageView>(R.id.country))
        SpannableUtils.setGameIcon(holder.getView(R.id.chat_room_type), item.room_type)

        // A fresh listener is set on every bind, so a recycled view always opens the dialog for
        // its current item.
        if (!svgaStyle)
            holder.itemView.setOnLongClickListener {
                showMemberMenu(item, it)
            }

        //水晶等级
        val crystalView = holder.getView<TextView>(R.id.crystal_level)
        RoomBadgeUtils.setCrystalIcons(crystalView, item.crystalLevel)
        //消费勋章
        val recommendDrawable = RoomBadgeUtils.getMealDrawable(item.costMoney)
        if (recommendDrawable == null)
            holder.setGone(R.id.room_medal, true)
        else {
            holder.setGone(R.id.room_medal, false)
                .setImageDrawable(R.id.room_medal, recommendDrawable)
        }

        //荣誉勋章，取最后一个
        val honour = item.room_honour
        // Only the last entry of room_honour is used. For [3, 7] the medal image is room_7. An
        // empty or null list hides the medal.
        if (!honour.isNullOrEmpty()) {
            holder.setGone(R.id.room_url_medal, false)

            val honourLevel = honour.size
            val url = "https://images.example/room_medal/room_${honour[honourLevel - 1]}.png"
            requestManager.load(ImageUrls.appendWidthWebp(url, 150))
                .into(holder.getView<ImageView>(R.id.room_url_medal))
        } else {
            holder.setGone(R.id.room_url_medal, true)
        }

        // 认证房标志
        if (item.certLevel > 0 && TextUtils.isEmpty(item.password)) {
            // A certified room (certLevel > 0) shows its icon only when it has no password, so
            // locked rooms never show it.
            holder.setGone(R.id.icon_room_cert, false)
                .setImageDrawable(
                    R.id.icon_room_cert,
                    RoomBadgeUtils.getCertIcon(item.certLevel, roomCertOpen)
                )
        } else {
            holder.setGone(R.id.icon_room_cert, true)
        }


        // The early return is safe because this block is the last step of convert. A layout
        // without bg_view_svip just skips the frame.
        if (svgaStyle) {
            //svip 背景
            val svipBgSvga = holder.getViewOrNull<SVGAImageView>(R.id.bg_view_svip) ?: return
            // With no SVGA URL, a static frame URL is built from svipLevel and frameUrl. Otherwise
            // the animated SVGA is loaded.
            if (item.frameUrlSvga.isNullOrEmpty()) {
                requestManager.load(
                    RoomBadgeUtils.getRoomAvatarBorderUrl(
                        item.svipLevel,
                        item.frameUrl
                    )
                )
                    .into(svipBgSvga)
            } else {
                requestManager.asSvga()
                    .load(item.frameUrlSvga)
                    .into(SvgaImageTarget(svipBgSvga))
            }
        }
    }

    /**
     * Returning true consumes the long press. The message shows the owner ID when user_no is set,
     * and confirming opens the creator's profile.
     */
    private fun showMemberMenu(item: ChatRoom, v: View): Boolean {
        DialogUtils.showCancelableConfirm(
            context,
            AppHelper.getStringById(R.string.chat_room_operation_member_detail),
            if (TextUtils.isEmpty(item.user_no))
                AppHelper.getStringById(R.string.chat_room_operation_member_detail)
            else
                "Owner ID: " + item.user_no,
            true
        ) {
            it.openCreatorDetail(item, it)
        }
        return true
    }

    private fun String.openCreatorDetail(
        item: ChatRoom,
        it: String
    ) {
        UserDetailActivity.start(context, item.creater)
    }

    /**
     * This runs once per created holder, not per bind, so the work here is shared by every item
     * that holder later shows.
     */
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val holder = super.onCreateDefViewHolder(parent, viewType)

        val wdith = DisplayUtils.getScreenWidth()
        val title = holder.getViewOrNull<TextView>(R.id.chat_room_title)
        if (title != null) {
            ViewClickUtils.setClickEffect(title)
        }
        val item = holder.getViewOrNull<ConstraintLayout>(R.id.group_item)
        if (item != null) {
            val params = (item.layoutParams as ViewGroup.LayoutParams)
            // On a 1080 px wide screen the row becomes 1080 × 710 / 750 = 1022 px wide and 1080 ×
            // 184 / 750 = 264 px tall after truncation.
            params.width = (wdith * (750 - 40.0) / 750).toInt()
            params.height = (wdith * 184.0 / 750).toInt()
            item.layoutParams = params
        }

        val onlineView = holder.getViewOrNull<LottieAnimationView>(R.id.lottie_room_online)
        if (onlineView != null) {
            // The three named layers are recoloured to theme_color in turn, and repeatCount -1
            // makes the animation loop forever.
            ViewClickUtils.setLayerColor(onlineView, "Rectangle 1111", R.color.theme_color)
                .let {
                    ViewClickUtils.setLayerColor(it, "Rectangle 1113", R.color.theme_color)
                }.let {
                    ViewClickUtils.setLayerColor(it, "Rectangle 1114", R.color.theme_color)
                }.repeatCount = -1
        }
        return holder
    }

    /**
     * The flag is read before super.setList because that call rebinds rows, and convert must see
     * the new value.
     */
    override fun setList(list: Collection<ChatRoom>?) {
        roomCertOpen = MmkvStore.getInstance()
            .getBoolean("room_cert_open", false)
        super.setList(list)
    }

    /**
     * Same refresh as setList, for the path that replaces the backing list.
     */
    override fun setNewInstance(list: MutableList<ChatRoom>?) {
        roomCertOpen = MmkvStore.getInstance()
            .getBoolean("room_cert_open", false)
        super.setNewInstance(list)
    }
}
