/*
 * Builds the home recommend feed, where each row's view type picks one of five layouts: a single
 * room card (0), a horizontal strip of new rooms (1), a weekly activity marquee (2), a vertical
 * list of gather rooms (3) and a block of game tags (4). onCreateDefViewHolder sets up each holder
 * once, with sizes, nested adapters and listeners, and convert fills it with the row's ChatRoom
 * data. The nested gather adapter is kept in a field when a type-3 holder is made; convert,
 * prependNextGather and removeLastGather all use that field. A cached certification flag is read
 * again on every full list replacement, and the marquee flips only while its row is attached to
 * the window.
 */
package com.lorvofen.liaoba.view.main.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.bumptech.glide.RequestManager
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.opensource.svgaplayer.SVGAImageView
import com.lorvofen.feature.live.utils.dp
import com.lorvofen.liaoba.bean.ChatRoom
import com.lorvofen.liaoba.bean.home.WeekActivityRankListBean
import com.lorvofen.liaoba.common.widget.marqueen.BaseMarqueeAdapter
import com.lorvofen.liaoba.common.widget.marqueen.MarqueeView
import com.lorvofen.liaoba.view.common.activity.WebViewActivity
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMoreMultipleItemAdapter
import com.lorvofen.liaoba.view.common.wedget.CustomHorizontalView
import com.lorvofen.liaoba.view.main.activity.ChatRoomListActivity
import com.lorvofen.starvoice.R
import glide.ext.GlideHelper
import app.util.DensityUtils
import app.util.ResourceUtils
import app.util.ImageUrls
import app.util.MmkvStore
import app.util.RoomBadgeUtils
import app.util.SpannableUtils
import app.util.loadAvatar
import app.overlay.SvgaImageTarget
import analytics.AnalyticsTracker
import ui.marquee.WeekActivityMarqueeAdapter
import svgaloader.SvgaLoader
import click.ViewClickUtils

class HomeRecommendListAdapter (context: Context) : BaseLoadMoreMultipleItemAdapter<ChatRoom, BaseViewHolder>() {

    /**
     * One Glide request manager, tied to the constructing context, loads every image in the room
     * cards.
     */
    private val glideRequests: RequestManager = GlideHelper.withContext(context)

    /**
     * Nested adapter of the most recently created type-3 holder. It stays null until such a holder
     * exists, so until then the gather updates in convert, prependNextGather and removeLastGather
     * do nothing.
     */
    private var gatherAdapter:ChatRoomListNewAdapter?=null

    /**
     * Read from MmkvStore only in setList and setNewInstance, so adding rows by other means keeps
     * the previous value.
     */
    private var roomCertOpen = false

    init {
        // These view type numbers are the same ones that convert, the attach and detach hooks and
        // the gather helpers compare against.
        addItemType(0, R.layout.item_home_popular_room_list)
        addItemType(1, R.layout.layout_home_new_room)
        addItemType(2, R.layout.item_home_recommend_week_activity)
        addItemType(3, R.layout.item_home_recommend_gather_room)
        addItemType(4, R.layout.layout_home_game)

        isShowLoadingView = false

        // Game tag ids inside the type-4 layout; taps on them reach listeners through the base
        // adapter's child click mechanism, not through item clicks.
        addChildClickViewIds(
            R.id.tag_ludo, R.id.tag_domino,
            R.id.tag_table,R.id.tag_drum,
            R.id.tag_okey,R.id.tag_uno,
            R.id.tag_magic_ludo
        )
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // Sizes are scaled from a 750-wide design and truncated by toInt. For a 1080 px screen the
        // width is 710*1080/750 = 1022 and the height is 184*1080/750 = 264.
        val screenWidth = DensityUtils.getScreenWidth()
        val itemWidth = (710.0 * screenWidth / 750).toInt()
        val itemHeight = (screenWidth * 184.0 / 750).toInt()

        val holder = super.onCreateDefViewHolder(parent, viewType)

        when (viewType) {
            0 -> {
                holder.getViewOrNull<TextView>(R.id.chat_room_title)?.apply {
                    ViewClickUtils.setClickDebounce(this)
                }
                // Gives every room card the scaled size, no matter what its layout declares.
                holder.getViewOrNull<ConstraintLayout>(R.id.group_item)?.apply {
                    val params = layoutParams
                    params.width = itemWidth
                    params.height = itemHeight
                    layoutParams = params
                }
                holder.getViewOrNull<LottieAnimationView>(R.id.lottie_room_online)?.apply {
                    // Each setLottieColor call tints one named layer to the theme colour, and its
                    // result is passed to the next call. The last result is set to loop forever.
                    ViewClickUtils.setLottieColor(
                        ViewClickUtils.setLottieColor(
                            ViewClickUtils.setLottieColor(this,"Rectangle 1111",R.color.theme_color),
                            "Rectangle 1113",R.color.theme_color),
                        "Rectangle 1114",R.color.theme_color)
                        .repeatCount = LottieDrawable.INFINITE
                }
            }

            2 -> {
                // The marquee is set up once per holder: 3000 ms per entry, no animation on the
                // first view, and taps go to onWeekRankClick. Its data is supplied later in
                // convert.
                holder.getViewOrNull<MarqueeView<View, WeekActivityRankListBean>>(R.id.marquee_view)?.let { marqueeView ->
                    marqueeView.visibility = View.VISIBLE
                    marqueeView.setAnimateFirstView(false)
                    marqueeView.setFlipInterval(3000)
                    marqueeView.setAnimRes(R.anim.recommend_week_activity_in, R.anim.recommend_week_activity_out)
                    marqueeView.setOnItemClickListener { view, bean, position ->
                        onWeekRankClick(view, bean, position)
                    }
                }
            }

            3 -> {
                holder.getViewOrNull<RecyclerView>(R.id.recycler_gather)?.let { recycler ->
                    recycler.itemAnimator?.apply {
                        // Slower add and remove animations make the single-row inserts and
                        // removals from prependNextGather and removeLastGather visible.
                        addDuration = 500
                        removeDuration = 500
                    }

                    recycler.layoutManager = LinearLayoutManager(context)
                    val param = recycler.layoutParams
                    // Leaves room for two room cards plus a 16 dp gap. With the 264 px row above,
                    // that is 528 px plus 16 dp.
                    param.height = itemHeight*2+16.dp
                    recycler.layoutParams = param

                    val adapter = ChatRoomListNewAdapter(
                        context,
                        R.layout.item_home_popular_room_list,
                        true
                    )
                    // Nested clicks are passed to this adapter's listeners along with the nested
                    // adapter, so a listener must read the item from the adapter argument. A long
                    // click is not consumed when no long-click listener is set.
                    adapter.setOnItemClickListener { _, view, position ->
                        onItemClickListener?.onItemClick(adapter, view, position)
                    }
                    adapter.setOnItemLongClickListener { _, view, position ->
                        onItemLongClickListener?.onItemLongClick(adapter,view,position) ?: false
                    }
                    gatherAdapter = adapter
                    recycler.adapter = adapter
                }
            }

            1 -> {

                val newRoomList = holder.getViewOrNull<RecyclerView>(R.id.new_room_list)
                newRoomList?.let {
                    // The new-rooms strip scrolls horizontally and gets its own
                    // ChatRoomNewAdapter, which is filled in convert.
                    it.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                    val adapter = ChatRoomNewAdapter(context)
                    adapter.setOnItemClickListener { _, view, position ->
                        onItemClickListener?.onItemClick(adapter, view, position)
                    }
                    it.adapter = adapter
                }

                val loadMoreView = holder.getViewOrNull<CustomHorizontalView>(R.id.load_more_view)
                loadMoreView?.apply {
                    // Triggering load-more at the end of the strip opens ChatRoomListActivity with
                    // argument 1 instead of loading more rows here.
                    setOnLoadMoreListener {
                        ChatRoomListActivity.start(this@HomeRecommendListAdapter.context, 1)
                    }
                }
            }

            4 -> {
                // Game rows wrap their content with 4 dp of vertical padding, and the quick and
                // create tags are always hidden.
                val v = DensityUtils.dpToPx(4f)
                holder.getViewOrNull<ConstraintLayout>(R.id.parent)?.let{
                    it.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    it.setPadding(0,v,0,v)
                }
                holder.setGone(R.id.tag_quick,true)
                holder.setGone(R.id.tag_create,true)
            }
        }

        return holder
    }

    override fun setList(list: Collection<ChatRoom>?) {
        // The flag is refreshed before super.setList so that rows bound during the refresh already
        // see the new value.
        roomCertOpen = MmkvStore.getInstance().getBoolean("room_cert_open", false)
        super.setList(list)
    }

    public override fun setNewInstance(list: MutableList<ChatRoom>?) {
        roomCertOpen = MmkvStore.getInstance().getBoolean("room_cert_open", false)
        super.setNewInstance(list)
    }

    override fun convert(holder: BaseViewHolder, item: ChatRoom) {
        when (holder.itemViewType) {
            2 -> {
                // A new marquee adapter is built on every bind, given this row's weekly rank list,
                // and flipping starts right away.
                holder.getViewOrNull<MarqueeView<View, WeekActivityRankListBean>>(R.id.marquee_view)?.run {
                    val adapter: BaseMarqueeAdapter<View, WeekActivityRankListBean> =
                        WeekActivityMarqueeAdapter(this@HomeRecommendListAdapter.context)
                    adapter.setData(item.homeWeekActivityRankList)
                    setMarqueeFactory(adapter)
                    startFlipping()
                }
            }

            3 -> {
                // Fills the stored nested adapter rather than one found in this holder.
                gatherAdapter?.setNewInstance(item.homePopularGather)
            }

            1 -> {
                holder.getViewOrNull<RecyclerView>(R.id.new_room_list)?.run {
                    val itemAdapter = this.adapter
                    // The type check skips holders whose strip lacks a ChatRoomNewAdapter.
                    // Load-more turns on only above four rooms, so five enables it and four does
                    // not.
                    if (itemAdapter != null && itemAdapter is ChatRoomNewAdapter) {
                        holder.getViewOrNull<CustomHorizontalView>(R.id.load_more_view)?.isLoadMoreEnable =
                            item.homePopularLastHourHot.size > 4
                        itemAdapter.setList(item.homePopularLastHourHot)
                    }
                }
            }

            else -> {
                // This branch gets types 0 and 4, but bindRoomItem only acts on type 0, so game
                // rows get no per-item binding.
                bindRoomItem(holder, item)
            }
        }
    }

    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        super.onViewAttachedToWindow(holder)
        // Flipping follows window attachment, so a marquee scrolled off screen stops and starts
        // again when it returns.
        if (holder.itemViewType == 2) {
            holder.getViewOrNull<MarqueeView<*, *>>(R.id.marquee_view)?.startFlipping()
        }
    }

    override fun onViewDetachedFromWindow(holder: BaseViewHolder) {
        super.onViewDetachedFromWindow(holder)
        if (holder.itemViewType == 2) {
            holder.getViewOrNull<MarqueeView<*, *>>(R.id.marquee_view)?.stopFlipping()
        }
    }

    /**
     * Inserts the first row's nextGather at the top of the nested gather list. It acts only when
     * the first outer row is type 3 and a nested adapter exists. Calling it together with
     * removeLastGather keeps the nested row count unchanged.
     */
    fun prependNextGather() {
        if (data.isNotEmpty()) {
            val item = data[0]
            if (item.itemType == 3) {
                val oldAdapter = gatherAdapter
                if (oldAdapter != null) {
                    oldAdapter.addData(0,item.nextGather)
                }
            }
        }
    }

    fun removeLastGather() {
        if (data.isNotEmpty()) {
            val item = data[0]
            if (item.itemType == 3) {
                val oldAdapter = gatherAdapter
                if (oldAdapter != null) {
                    // Drops the bottom row of the nested gather list, under the same first-row and
                    // adapter conditions as prependNextGather.
                    oldAdapter.removeAt(oldAdapter.data.size-1)
                }
            }
        }
    }

    private fun onWeekRankClick(view: View?, bean: WeekActivityRankListBean?, position: Int) {
        // The event is logged on every tap, but a page opens, with an empty title, only when the
        // entry has a jumpUrl.
        AnalyticsTracker.getInstance().logEvent2("SC_Home_Recommend_Week_Rank_click")
        if (!TextUtils.isEmpty(bean?.jumpUrl)) {
            WebViewActivity.startWithTitle(context, bean?.jumpUrl, "")
        }
    }

    private fun bindRoomItem(holder: BaseViewHolder, item: ChatRoom) {

        if (holder.itemViewType == 0) {

            glideRequests.loadAvatar(item.room_avatar).into(
                holder.getView<ImageView>(R.id.chat_room_avatar))

            holder.setText(R.id.chat_room_title, item.room_name)
                .setText(R.id.chat_room_introduction, item.room_report)

            // The recommend tag shows the drawable from getTypeIcon and is hidden when that
            // returns null.
            getTypeIcon(item.homeRecommendType)?.apply {
                holder.setGone(R.id.chat_room_tag, false)
                holder.setImageDrawable(R.id.chat_room_tag, this)
            } ?: let {
                holder.setGone(R.id.chat_room_tag, true)
            }

            // Both the online count and its animation are hidden when online_num is 0.
            holder.setGone(R.id.chat_room_online, item.online_num == 0)
                .setGone(R.id.lottie_room_online, item.online_num == 0)
                .setText(R.id.chat_room_online, item.online_num.toString())
                .setText(R.id.chat_room_family, item.family_name)
            val familyName = item.family_name
            holder.setGone(R.id.chat_room_family, familyName.isNullOrEmpty())
            val pwd = item.password
            holder.setGone(R.id.is_lock, pwd.isNullOrEmpty())

            // country holds an image source for the flag view, which is hidden when the value is
            // empty.
            holder.setGone(R.id.country, TextUtils.isEmpty(item.country))
            glideRequests.load(item.country).into(holder.getView<ImageView>(R.id.country))

            holder.getView<ImageView>(R.id.chat_room_type).apply {
                SpannableUtils.setGameIcon(this, item.room_type)
            }
            holder.getView<TextView>(R.id.crystal_level).apply {
                RoomBadgeUtils.setCrystalIcons(this, item.crystalLevel)
            }

            // The medal drawable comes from costMoney, and the view is hidden when none matches.
            RoomBadgeUtils.getMealDrawable(item.costMoney)?.let {
                holder.setGone(R.id.room_medal, false).setImageDrawable(R.id.room_medal, it)
            } ?: let {
                holder.setGone(R.id.room_medal, true)
            }

            // Only the last entry of room_honour picks the medal image, requested at width 150.
            // For [3, 7] the image for 7 is loaded, and a null or empty list hides the view.
            item.room_honour?.let {
                if (it.isNotEmpty()) {
                    holder.setGone(R.id.room_url_medal, false)
                    val index = it.size - 1
                    val url = "https://media.example/room_medal/room_${it[index]}.png"
                    glideRequests.load(ImageUrls.appendWidthWebp(url, 150)).into(holder.getView<ImageView>(R.id.room_url_medal))
                } else {
                    holder.setGone(R.id.room_url_medal, true)
                }
            } ?: let {
                holder.setGone(R.id.room_url_medal, true)
            }

            // Locked rooms and levels of 0 or less show no certification icon; otherwise the icon
            // depends on the level and the cached roomCertOpen.
            if (item.certLevel <= 0 || !TextUtils.isEmpty(item.password)) {
                holder.setGone(R.id.icon_room_cert, true)
            } else {
                holder.setGone(R.id.icon_room_cert, false)
                    .setImageDrawable(R.id.icon_room_cert, RoomBadgeUtils.getCertIcon(item.certLevel, roomCertOpen))
            }

            // The avatar frame is a static image built from svipLevel and frameUrl when there is
            // no SVGA URL; otherwise the SVGA animation is loaded.
            holder.getViewOrNull<SVGAImageView>(R.id.bg_view_svip)?.let {
                if (item.frameUrlSvga.isNullOrEmpty()) {
                    glideRequests.load(RoomBadgeUtils.getRoomAvatarBorderUrl(item.svipLevel, item.frameUrl)).into(it)
                } else {
                    SvgaLoader.svgaWith(glideRequests)
                        .load(item.frameUrlSvga)
                        .into(SvgaImageTarget(it))
                }
            }

        }
    }

    companion object {
        /**
         * Maps recommend types 1 to 4 to their tag drawables; any other value gives null, which
         * hides the tag.
         */
        fun getTypeIcon(type: Int): Drawable? {
            return when(type) {
                1 -> ResourceUtils.getDrawable(R.drawable.icon_home_recommend_gather)
                2 -> ResourceUtils.getDrawable(R.drawable.icon_home_recommend_top)
                3 -> ResourceUtils.getDrawable(R.drawable.icon_home_recommend_hot)
                4 -> ResourceUtils.getDrawable(R.drawable.icon_home_recommend_new)
                else -> {
                    null
                }
            }
        }
    }
}
