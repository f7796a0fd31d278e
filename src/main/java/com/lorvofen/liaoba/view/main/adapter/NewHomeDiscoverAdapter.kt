/*
 * Renders the home discovery feed as one multi-type list in which each row is a section: a fixed
 * header, online countries, hot rooms, activity topics, hot games, a broadcast list and room
 * activities. Most section rows hold a nested RecyclerView. onCreateDefViewHolder builds the
 * nested adapter, layout manager, spacing and "more" click handlers once per created holder.
 * convert only pushes the bean's list for that section into the nested adapter already attached.
 * The four inner adapters share the outer glideManager, so every image load is tied to the
 * constructor context.
 */
package com.lorvofen.liaoba.view.main.adapter

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.RequestManager
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.ChatRoom
import com.lorvofen.liaoba.bean.CountryBean
import com.lorvofen.liaoba.bean.home.ActivityBean
import com.lorvofen.liaoba.bean.home.NewHomeDiscoverBean
import com.lorvofen.liaoba.common.widget.GridSpacingItemDecoration2
import com.lorvofen.liaoba.common.widget.LineItemDecoration
import com.lorvofen.liaoba.tencentIM.TencentImManager
import com.lorvofen.liaoba.view.main.activity.ActivityNearByActivity
import com.lorvofen.liaoba.view.main.activity.ActivitySquareActivity
import com.lorvofen.liaoba.view.main.activity.CountryChatRoomListNewActivity
import com.lorvofen.liaoba.view.main.activity.CountryListNewActivity
import com.lorvofen.liaoba.view.main.activity.MainActivity
import com.lorvofen.lib.widget.ratioview.RatioLinearLayout
import com.lorvofen.starvoice.R
import analytics.AnalyticsTracker
import com.bumptech.glide.load.engine.DiskCacheStrategy
import glide.ext.GlideHelper
import app.notification.ChatRoomNavigator
import com.bumptech.glide.request.RequestOptions
import app.catalog.LiveRoomLauncher
import app.util.DensityUtils
import app.util.ImageLoader
import app.util.ImageUrls
import app.util.ResourceUtils
import app.util.RoomBadgeUtils
import util.loadCountryFlag
import util.placeholderOptions
import util.roundedCornerOptions

/**
 * Starts with no data. Rows are chosen by NewHomeDiscoverBean.itemType, which must be one of the
 * types registered in addItemTypes.
 */
class NewHomeDiscoverAdapter(mContext:Context) :
    BaseMultiItemQuickAdapter<NewHomeDiscoverBean, BaseViewHolder>(null) {

    /**
     * Created once from the constructor context. It is reused by convert and by all inner
     * adapters, so their Glide requests follow that context's lifecycle.
     */
    private val glideManager: RequestManager = GlideHelper.withContext(mContext)
    private val appContext = mContext

    /**
     * Exposes the same context the adapter was built with, for code outside the adapter.
     */
    val hostContext: Context
        get() = appContext

    /**
     * Used only for topic posters in type-2 rows.
     */
    private val topicOptions = placeholderOptions(R.drawable.default_topic)
    /**
     * Activity posters use Glide's automatic disk caching and keep the memory cache on. The same
     * poster drawable appears while loading and on failure.
     */
    private val activityOptions: RequestOptions = RequestOptions()
        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
        .skipMemoryCache(false)
        .placeholder(R.drawable.default_activity_poster)
        .error(R.drawable.default_activity_poster)

    /**
     * Holds the adapter of the most recently created type-4 holder. Creating a second type-4
     * holder replaces the earlier reference.
     */
    var broadcastAdapter: CountryBroadcastCarouselAdapter? = null

    /**
     * Types and child click ids must be registered before the first holder is created, or the base
     * adapter cannot map item types to layouts.
     */
    init {
        addItemTypes()
        addChildClickViewIds()
    }

    /**
     * 广播列表 Adapter
     */
    val carouselAdapter: CountryBroadcastCarouselAdapter? get() = broadcastAdapter

    /**
     * Type 5 reuses the country section layout. onCreateDefViewHolder then gives it a different
     * nested adapter and retitles it.
     */
    private fun addItemTypes(){
        //最顶部固定样式
        addItemType(-1,R.layout.item_view_head_discover)

        //在线国家
        addItemType(0,R.layout.item_discover_country)

        //热门语聊
        addItemType(1,R.layout.item_discover_room)

        //热门活动
        addItemType(2,R.layout.item_discover_activity_topic)

        //热门游戏
        addItemType(3,R.layout.item_discover_hot_game)

        // 直播间广播列表（跑马灯）
        addItemType(4,R.layout.item_discover_broadcast)

        //房间活动
        addItemType(5,R.layout.item_discover_country)
    }

    /**
     * Clicks on these ids reach whatever child click listener is set on this adapter. They are not
     * handled inside this class.
     */
    private fun addChildClickViewIds(){
        addChildClickViewIds(
            R.id.country_view,
            R.id.couple_view,
            R.id.layout_couple_banner,
            R.id.layout_couple_mine
        )
    }

    /**
     * Runs once per created holder, not per bind, so listeners and nested adapters set here stay
     * with the holder while it is recycled. getViewOrNull lets a missing view skip that setup step
     * instead of throwing.
     */
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val holder = super.onCreateDefViewHolder(parent, viewType)
        when(viewType){
            -1->{
                // The nearby card opens its activity directly, unlike the country and couple
                // cards, which go through the registered child click ids.
                holder.getViewOrNull<RatioLinearLayout>(R.id.nearby_view)?.setOnClickListener {
                    val intent = Intent(appContext, ActivityNearByActivity::class.java)
                    appContext.startActivity(intent)
                }

                //头部固定 view
                var drawable = ResourceUtils.getDrawable(R.drawable.home_online_rank_bg2)
                // Auto-mirroring flips these backgrounds in right-to-left layouts.
                drawable.isAutoMirrored = true
                holder.getViewOrNull<RatioLinearLayout>(R.id.nearby_view)?.background = drawable

                drawable = ResourceUtils.getDrawable(R.drawable.home_online_rank_bg1)
                drawable.isAutoMirrored = true
                holder.getViewOrNull<RatioLinearLayout>(R.id.country_view)?.background = drawable

                drawable = ResourceUtils.getDrawable(R.drawable.home_online_rank_bg3)
                drawable.isAutoMirrored = true
                holder.getViewOrNull<RatioLinearLayout>(R.id.couple_view)?.background = drawable
            }

            0->{
                // Three-column country grid. The items come later from convert through
                // setList(item.countrys).
                holder.getViewOrNull<RecyclerView>(R.id.item_recycler)?.apply {
                    adapter = HomeDiscoveryCountryAdapter()
                    layoutManager = GridLayoutManager(context,3)
                    addItemDecoration(LineItemDecoration(context, R.color.transparent,
                        DensityUtils.dpToPx(8f), DensityUtils.dpToPx(8f)))
                }
                // Opens the full country list from the "more" label of this section.
                holder.getViewOrNull<TextView>(R.id.item_more)?.setOnClickListener {
                    ContextCompat.startActivity(
                        it.context,
                        Intent(it.context, CountryListNewActivity::class.java),
                        null
                    )
                }
            }

            1->{
                // Hot rooms sit in a three-column grid with 10dp horizontal and vertical spacing.
                holder.getViewOrNull<RecyclerView>(R.id.item_recycler)?.apply {
                    adapter = HomeDiscoveryLiveRoomAdapter()
                    layoutManager = GridLayoutManager(context,3)

                    val gridSpacing = DensityUtils.dpToPx(10f)
                    addItemDecoration(GridSpacingItemDecoration2(gridSpacing, gridSpacing))
                }
            }

            2->{
                // Room avatars for a topic scroll horizontally. ActivityTopicRoomAvatarAdapter
                // caps them at four.
                holder.getViewOrNull<RecyclerView>(R.id.room_recycler)?.apply {
                    adapter = ActivityTopicRoomAvatarAdapter()
                    layoutManager = LinearLayoutManager(parent.context, LinearLayoutManager.HORIZONTAL,false)
                }
            }

            3->{
                holder.getViewOrNull<RecyclerView>(R.id.item_recycler)?.apply {
                    adapter = HomeDiscoveryHotGameAdapter(appContext)
                    layoutManager = GridLayoutManager(parent.context,2)
                }

                // This tab switch only works when the adapter was built with a MainActivity. With
                // any other context the click does nothing.
                holder.getViewOrNull<View>(R.id.item_more)?.setOnClickListener{
                    if (appContext is MainActivity) {
                        (appContext as MainActivity).selectHomeTab()
                    }
                }
            }

            //直播间活动
            5->{
                // The room activity grid uses two columns with 10dp spacing.
                holder.getViewOrNull<RecyclerView>(R.id.item_recycler)?.apply {
                    adapter = HomeDiscoveryRoomActivityAdapter()
                    layoutManager = GridLayoutManager(context,2)
                    val gridSpacing = DensityUtils.dpToPx(10f)
                    addItemDecoration(GridSpacingItemDecoration2(gridSpacing, gridSpacing))
                    // -2 is ViewGroup.LayoutParams.WRAP_CONTENT. It lets the grid take its content
                    // height while sharing the country layout.
                    layoutParams = layoutParams.apply {
                        height = -2
                    }
                }
                // The title is set here, once per holder, because the layout is shared with the
                // country section.
                holder.getViewOrNull<TextView>(R.id.item_title)?.setText(R.string.activity_chat_room)
                holder.getViewOrNull<View>(R.id.item_more)?.setOnClickListener{
                    val intent = Intent(it.context, ActivitySquareActivity::class.java)
                    ContextCompat.startActivity(it.context, intent, null)
                }
            }

            // 直播间广播列表
            4 -> {
                // The broadcast list is vertical with 5dp spacing passed to LineItemDecoration.
                holder.getViewOrNull<RecyclerView>(R.id.broadcast_recycler)?.let { rv ->
                    rv.layoutManager = LinearLayoutManager(appContext)
                    rv.addItemDecoration(LineItemDecoration(rv.context, R.color.transparent,
                        DensityUtils.dpToPx(5f), 0))
                    val adapter = CountryBroadcastCarouselAdapter(appContext)
                    // Keeps the reference that carouselAdapter returns.
                    broadcastAdapter = adapter  // 保存引用
                    // The item is fetched by position at click time, so it matches whatever list
                    // convert last set.
                    adapter.setOnItemClickListener { _, _, pos ->
                        val data = adapter.getItem(pos)
                        // A non-empty room_id wins and enters the live room. Otherwise a non-empty
                        // group_id opens the group chat. If both are empty, nothing happens.
                        if (!TextUtils.isEmpty(data.room_id)) {
                            LiveRoomLauncher.enterRoom(appContext, data.room_id)
                        } else if (!TextUtils.isEmpty(data.group_id)) {
                            TencentImManager.getInstance().openGroupChat(rv.context, data.group_id, "")
                        }
                    }
                    rv.adapter = adapter
                }
            }
        }

        return holder
    }

    /**
     * Binds data only. Nested adapters are found by safe cast, so a holder whose RecyclerView
     * lacks the expected adapter is skipped silently.
     */
    override fun convert(holder: BaseViewHolder, item: NewHomeDiscoverBean) {
        when(item.itemType){
            -1->{
                holder.getViewOrNull<TextView>(R.id.country_rank)?.text = item.roomRankInfo?.name

                // Fills up to two rank avatars. A list with one entry leaves rank_avatar2 as it
                // was before this bind.
                item.roomRankInfo?.roomAvatarList?.let { list ->
                    if (list.size>0) {
                        loadAvatar(holder.getViewOrNull<ImageView>(R.id.rank_avatar1), list[0])
                    }
                    if (list.size > 1) {
                        loadAvatar(holder.getViewOrNull<ImageView>(R.id.rank_avatar2), list[1])
                    }
                }
                // Mutates the bean: when id is null or empty, country_id is copied into it. Code
                // reading roomRankInfo.id later, such as a click on country_view, then gets a
                // usable value.
                if (item.roomRankInfo?.id.isNullOrEmpty()) {
                    item.roomRankInfo?.apply {
                        this.id = item.roomRankInfo?.country_id
                    }
                }
                //送礼物列表
                loadAvatar(holder.getViewOrNull<ImageView>(R.id.user_avatar1),item.giftWallInfo?.leftAvatar)
                // loadAvatar ignores a null URL holder view, and a null URL falls back to the
                // default avatar drawable via its error image.
                loadAvatar(holder.getViewOrNull<ImageView>(R.id.user_avatar2),item.giftWallInfo?.rightAvatar)

                //top cp信息
                loadAvatar(holder.getViewOrNull<ImageView>(R.id.image_user_1),item.topCpInfo?.leftAvatar)
                loadAvatar(holder.getViewOrNull<ImageView>(R.id.image_user_2),item.topCpInfo?.rightAvatar)
                loadAvatar(holder.getViewOrNull<ImageView>(R.id.image_couple_ring),item.topCpInfo?.rightAvatar)

                //情侣戒指
                holder.getViewOrNull<ImageView>(R.id.image_couple_ring)?.let {
                    // Loads the ring image from propShow into the same view loadAvatar just
                    // targeted, without placeholder or error drawables.
                    GlideHelper.withContext(appContext).load(item.topCpInfo?.propShow).into(it)
                }

                val drawable = ResourceUtils.getDrawable(R.drawable.bg_discover_couple_mine)
                drawable.isAutoMirrored = true
                holder.getViewOrNull<ConstraintLayout>(R.id.layout_couple_mine)?.background = drawable

                //cp 信息
                item.coupleInfo?.apply {

                    // With no left avatar, the couple group is hidden and the proposal prompt is
                    // shown instead. If coupleInfo itself is null, this block is skipped and both
                    // views keep the visibility from the layout or an earlier bind.
                    if(this?.leftAvatar.isNullOrEmpty()){
                        holder.getViewOrNull<Group>(R.id.group_my_couple)?.visibility = View.GONE
                        holder.getViewOrNull<TextView>(R.id.text_proposal)?.visibility = View.VISIBLE
                    }else{
                        loadAvatar(holder.getViewOrNull<ImageView>(R.id.image_cp_avatar_1),this?.leftAvatar)
                        loadAvatar(holder.getViewOrNull<ImageView>(R.id.image_cp_avatar_2),this?.rightAvatar)

                        holder.getViewOrNull<ImageView>(R.id.image_cp_medal)?.setImageDrawable(RoomBadgeUtils.getCoupleMedalIcon(cpLevel))

                        holder.getViewOrNull<Group>(R.id.group_my_couple)?.visibility = View.VISIBLE
                        holder.getViewOrNull<TextView>(R.id.text_proposal)?.visibility = View.GONE
                    }
                }
            }

            0->{
                holder.getViewOrNull<RecyclerView>(R.id.item_recycler)?.let {
                    (it.adapter as? HomeDiscoveryCountryAdapter)?.setList(item.countrys)
                }
            }

            1->{
                holder.getViewOrNull<RecyclerView>(R.id.item_recycler)?.let {
                    (it.adapter as? HomeDiscoveryLiveRoomAdapter)?.setList(item.liveRooms)
                }
            }

            2->{
                // The section title shows only on the first of consecutive topic rows. For item
                // types [0, 2, 2], position 1 shows it and position 2 hides it because position 1
                // is also type 2. The position check keeps getItem from being called with -1.
                holder.setGone(R.id.item_title,holder.layoutPosition !=0  && getItem(holder.layoutPosition -1).itemType == 2)
                // Requests a 720-wide WebP variant of the poster URL, with the default topic image
                // as placeholder.
                glideManager.load(ImageUrls.appendWidthWebp(item.avatar,720))
                    .apply(topicOptions).into(holder.getView<ImageView>(R.id.topic_img))
                holder.getViewOrNull<RecyclerView>(R.id.room_recycler)?.apply {
                    (adapter as? ActivityTopicRoomAvatarAdapter)?.setList(item.roomAvatar)
                }
            }

            3->{
                holder.getViewOrNull<RecyclerView>(R.id.item_recycler)?.let {
                    (it.adapter as? HomeDiscoveryHotGameAdapter)?.setList(item.hotGames)
                }
            }

            // 直播间广播列表
            4 -> {
                // Replaces the whole broadcast list on each bind of this row.
                holder.getViewOrNull<RecyclerView>(R.id.broadcast_recycler)?.let {
                    (it.adapter as? CountryBroadcastCarouselAdapter)?.setList(item.broadcastList)
                }
            }

            5->{
                holder.getViewOrNull<RecyclerView>(R.id.item_recycler)?.let {
                    (it.adapter as? HomeDiscoveryRoomActivityAdapter)?.setList(item.roomActivityList)
                }
            }
        }

    }


    /**
     * Does nothing when the view is absent. It uses the base adapter's context for the request
     * manager and a 150px WebP thumbnail URL, with the default avatar for both placeholder and
     * error.
     */
    private fun loadAvatar(view: ImageView?, url:String?){
        view?.let {
            ImageLoader.getCachedInstance().getRequestManager(context)?.load(ImageUrls.appendThumbnail150Webp(url))?.placeholder(R.drawable.default_avatar)?.error(R.drawable.default_avatar)?.into(it)
        }
    }


    /**
     * Country grid cells. A bean flagged isMore becomes a "more" cell instead of a country.
     */
    inner class HomeDiscoveryCountryAdapter : BaseQuickAdapter<CountryBean, BaseViewHolder>(R.layout.item_home_discovery_country, null) {
        init {
            // view is assumed non-null on click, so the !! would throw if the library ever passed
            // null.
            setOnItemClickListener { adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int ->
                val item = getItem(position)
                // The "more" cell leads to the same full list as the section's "more" label.
                if (item.isMore) {
                    ContextCompat.startActivity(view!!.context,
                        Intent(view.context, CountryListNewActivity::class.java),
                        null
                    )
                } else {
                    // Opens the chat room list for the tapped country. It then logs an analytics
                    // event that carries the country name.
                    CountryChatRoomListNewActivity.launch(view!!.context,
                        item,
                        true
                    )
                    AnalyticsTracker.getInstance().firebaseAnalytics.logEvent("SC_Home_Discovery_Country_Click",
                        AnalyticsTracker.getInstance().createParams()
                            .putString("country", item.name).build()
                    )
                }
            }
        }

        /**
         * Country cells show the name and a flag loaded through loadCountryFlag. The "more" cell
         * shows a fixed label and icon.
         */
        override fun convert(holder: BaseViewHolder, item: CountryBean) {
            if (item.isMore) {
                holder.setText(R.id.country_name, R.string.chat_room_more)
                glideManager
                    .load(R.drawable.country_icon_more)
                    .into(holder.getView<ImageView>(R.id.country_img))
            } else {
                holder.setText(R.id.country_name, item.name)
                loadCountryFlag(glideManager, item.countryFlag).into(holder.getView<ImageView>(R.id.country_img))
            }
        }
    }

    //热门语聊
    inner class HomeDiscoveryLiveRoomAdapter : BaseQuickAdapter<ChatRoom, BaseViewHolder>(R.layout.item_discover_item_room, null) {
        init {
            // Joins the tapped room by its room_id.
            setOnItemClickListener { adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int ->
                ChatRoomNavigator.joinRoom(
                    view!!.context,
                    getItem(position).room_id
                )
            }
        }


        /**
         * The gradient is built once per holder and is not rebuilt on bind.
         */
        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
            val viewHolder = super.onCreateDefViewHolder(parent, viewType)
            // Nine evenly spaced stops: the first seven are transparent, so the shading starts at
            // 75% of the name's height. It darkens to black at alpha 0x4d at 87.5% and 0x80 at the
            // bottom edge.
            val drawable = GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM,
                intArrayOf(
                    Color.TRANSPARENT,
                    Color.TRANSPARENT,
                    Color.TRANSPARENT,
                    Color.TRANSPARENT,
                    Color.TRANSPARENT,
                    Color.TRANSPARENT,
                    Color.TRANSPARENT,
                    Color.parseColor("#4d000000"),
                    Color.parseColor("#80000000")
                )
            )
            val radii = DensityUtils.dpToPx(5f).toFloat()
            // Corner radii go in the order top-left, top-right, bottom-right, bottom-left, as x/y
            // pairs. Only the bottom corners get the 5dp radius.
            drawable.cornerRadii = floatArrayOf(0f, 0f, 0f, 0f, radii, radii, radii, radii)
            val nameTag = viewHolder.getViewOrNull<TextView>(R.id.room_name)
            nameTag?.background = drawable

            return viewHolder
        }

        /**
         * Room avatars are requested as a 200px filled square WebP.
         */
        override fun convert(holder: BaseViewHolder, item: ChatRoom) {
            holder.setText(R.id.room_name,item.room_name)
            glideManager
                .load(ImageUrls.appendFillSquareWebp(item.room_avatar, 200))
                .into(holder.getView<ImageView>(R.id.room_avatar))
        }
    }


    //房间活动
    inner class HomeDiscoveryRoomActivityAdapter : BaseQuickAdapter<ActivityBean, BaseViewHolder>(R.layout.item_home_discovery_room_activity, null) {
        /**
         * Enters the live room of the tapped activity by its room_id.
         */
        init {
            setOnItemClickListener { adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int ->
                val item = getItem(position)
                LiveRoomLauncher.enterRoom(view!!.context, item.room_id)
            }
        }

        override fun convert(holder: BaseViewHolder, item: ActivityBean) {
            // number is converted to text so that setText(Int, CharSequence) is used. An Int would
            // be read as a string resource id.
            holder.setText(R.id.activity_subscribe_num,item.number.toString())
            holder.setText(R.id.activity_title,item.title)
            holder.setText(R.id.hot_num, item.online_number)
            glideManager
                .load(item.url)
                .apply(activityOptions)
                .into(holder.getView<ImageView>(R.id.activity_image))
        }
    }


    /**
     * Shows topic room avatars as 100px square WebP images with 5dp rounded corners.
     */
    inner class ActivityTopicRoomAvatarAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_activity_topic_room_avatar, null) {
        /**
         * Built once per inner adapter instance and shared by all its cells.
         */
        private val roundedOptions = roundedCornerOptions(DensityUtils.dpToPx(5f))

        override fun convert(holder: BaseViewHolder, item: String) {
            glideManager
                .load(ImageUrls.appendFillSquareWebp(
                    item,
                    100
                ))
                .apply(roundedOptions)
                .into(holder.getView<ImageView>(com.taobao.accs.R.id.image))
        }

        /**
         * Caps the visible avatars at four. For example, six URLs show the first four, while three
         * URLs fall through to the normal count.
         */
        override fun getItemCount(): Int {
            if(data.size > 4){
                return  4
            }
            return super.getItemCount()
        }
    }
}
