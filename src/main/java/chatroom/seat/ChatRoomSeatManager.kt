/*
 * Builds and swaps the seat area of a chat room. bindMembers records the member count, scene id
 * and layout variant, rebuilds a SeatAdapter style, puts its view into the root (or into the
 * separate container in live mode), then pushes members, click listeners and the background image
 * into it. Live mode is set by attach or setStyleVisible; it decides where the style's view goes
 * and blanks the background. Room info events add or remove SVGA effect views spanning two
 * adjacent seats, tracked in seatIdMap by seat index. attach must run before bindMembers, and
 * register and stopSeatAnimations add and remove this instance from the shared HandlerRegistry.
 */
package chatroom.seat

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.ArrayMap
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import chatroom2.ChatRoomManager
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.opensource.svgaplayer.SVGAImageView
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomMember
import com.lorvofen.liaoba.view.chatRoom.view.SeatView
import com.lorvofen.lib.widget.ratioview.RatioFrameLayout
import com.lorvofen.starvoice.R
import app.handler.HandlerRegistry
import com.lorvofen.liaoba.common.networks.traditional.ImageLoader
import live.listener.RoomInfoListener
import app.util.AppHelper
import app.util.DisplayUtils

class ChatRoomSeatManager(private val context: Context) : RoomInfoListener {

    companion object ThemeLookup {

        /**
         * Picks the lock icon and SVGA asset by VIP level; for example level 9 fails "> 9" and
         * matches "> 8", giving the vip9 pair, level 7 gets no icon (0) but the vip7 asset, and
         * level 6 or lower gets 0 and an empty path.
         */
        fun getLockTheme(): Pair<Int, String> {
            val vipLevel = ChatRoomManager.getInstance().getVipLevel()
            return when {
                vipLevel > 9 -> R.drawable.chat_room_seat_icon_lock_vip10 to "svga_source/seat_view_theme_vip10.svga"
                vipLevel > 8 -> R.drawable.chat_room_seat_icon_lock_vip9 to "svga_source/seat_view_theme_vip9.svga"
                vipLevel > 7 -> R.drawable.chat_room_seat_icon_lock_vip to "svga_source/seat_view_theme_vip8.svga"
                vipLevel > 6 -> 0 to "svga_source/seat_view_theme_vip7.svga"
                else -> 0 to ""
            }
        }
    }

    private var rootView: ViewGroup? = null
    private var styleContainer: ViewGroup? = null
    /**
     * The active seat layout; rebuildStyle replaces it, so views and listeners set on the old one
     * are dropped with it.
     */
    private var style: SeatAdapter? = null

    /**
     * Last URL requested by loadBackground, compared to skip reloading the same image; reset to
     * empty whenever the background is cleared.
     */
    private var backgroundUrl: String? = null
    private var seatCount = 0
    /**
     * Scene id from bindMembers; only the value 186 together with five seats changes the chosen
     * style.
     */
    private var flavor = 0
    private var layoutVariant = 0
    private var liveMode = false
    private var hidden = false
    private var clickListener: SeatAdapter.OnSeatClickListener? = null
    private var childClickListener: SeatAdapter.OnSeatItemClickListener? = null

    fun attach(rootView: ViewGroup, container: ViewGroup?) {
        this.rootView = rootView
        this.styleContainer = container
        val mgr = ChatRoomManager.getInstance()
        // Sets liveMode before any style is built, so the first rebuildStyle already takes the
        // right branch.
        setStyleVisible(mgr.isLiveMode())
    }

    private fun rebuildStyle() {
        // Effect view ids belong to views of the discarded style; without clearing, showEffectOnUi
        // would treat those seats as already showing an effect and skip them.
        seatIdMap.clear()
        // Live mode empties the root, sets its ratio to 0 and places the style view in
        // styleContainer; if that container is null, the style exists but no view is attached.
        if (liveMode) {
            style = LiveSeatStyle(seatCount, context)
            rootView?.let { root ->
                root.removeAllViews()
                (root as? RatioFrameLayout)?.setRatio(0f)
            }
            styleContainer?.let { container ->
                container.removeAllViews()
                style?.createView()?.let { container.addView(it) }
            }
        } else {
            // Counts 1 to 13, 15 to 18 and 20 get the fixed layout; 0, 14, 19, 21 and above fall
            // to the grid style, as do five seats with scene 186.
            style = when {
                seatCount == 5 && flavor == 186 -> RecyclerSeatStyle(context)
                seatCount in 1..<14 -> SeatStyleLayout(context, seatCount, layoutVariant)
                seatCount in 15..<19 -> SeatStyleLayout(context, seatCount, layoutVariant)
                seatCount == 20 -> SeatStyleLayout(context, seatCount, layoutVariant)
                else -> RecyclerSeatStyle(context)
            }
            styleContainer?.removeAllViews()
            rootView?.let { root ->
                root.removeAllViews()

                // Aspect ratio of the seat area depends on the seat count
                (root as? RatioFrameLayout)?.let { ratioLayout ->
                    val ratio = when {
                        // Example: 12 seats give 0.8028 and 17 seats give 1.0306, while 14 and 19
                        // get 0 like the grid cases.
                        seatCount == 5 && flavor == 186 -> 0f
                        seatCount in 1..<11 -> 0.589f
                        seatCount in 11..13 -> 0.8028f
                        seatCount == 15 -> 0.8028f
                        seatCount in 16..<19 -> 1.0306f
                        seatCount == 20 -> 1.0306f
                        else -> 0f
                    }
                    ratioLayout.setRatio(ratio)
                }

                style?.createView()?.let { root.addView(it) }
            }

        }
    }

    fun getSeatView(index: Int): View? = style?.getView(index)
    fun getSeatCount(): Int = style?.getCount() ?: 0
    fun getMembers(): List<ChatRoomMember> = style?.members ?: arrayListOf()

    /**
     * Returns at once before attach has set rootView; a null list keeps the current style and only
     * re-pushes members, listeners and the background.
     */
    fun bindMembers(members: List<ChatRoomMember>?, sceneId: Int?, seatLayout: Int?, seatBg: String?) {
        if (rootView == null) return

        members?.let {
            seatCount = it.size
            layoutVariant = seatLayout ?: 0
            flavor = sceneId ?: 0
            // Runs for every non-null list, even when the count is unchanged, so each bind
            // recreates all seat views.
            rebuildStyle()
        }

        style?.let { adapter ->

            // 按风格执行不同的更新逻辑
            adapter.updateMembers(members)
            // Listeners are copied into each new style here; setting them later only reaches the
            // style on the next bindMembers.
            adapter.seatClickListener = clickListener
            adapter.seatItemClickListener = childClickListener
        }

        loadBackground(seatBg)
    }

    fun updateSeat(index: Int, payload: Any?) {
        style?.bind(index, payload)
    }

    fun notifyDataChanged() {
        style?.bindAll()
    }

    fun refreshSeat(seatIndex: Int) {
        style?.bind(seatIndex, null)
    }

    fun setOnSeatClickListener(listener: SeatAdapter.OnSeatClickListener?) {
        clickListener = listener
    }

    fun setOnSeatChildClickListener(listener: SeatAdapter.OnSeatItemClickListener?) {
        childClickListener = listener
    }

    fun setStyleVisible(visible: Boolean) {
        liveMode = visible
        // The container is shown only in live mode; the root's own visibility is handled by
        // setHidden.
        styleContainer?.setVisibility(if (isLiveMode()) View.VISIBLE else View.GONE)
    }

    fun isLiveMode(): Boolean = liveMode

    fun loadBackground(url: String?) {

        // Clearing the cached URL as well as the background means a later call with a URL loads it
        // again.
        if (isLiveMode() || TextUtils.isEmpty(url)) {
            backgroundUrl = ""
            rootView?.setBackground(null)
            return
        }
        if (TextUtils.equals(backgroundUrl, url)) return
        backgroundUrl = url
        // The old image is removed before the request; the memory cache is skipped and the disk
        // cache keeps the decoded resource.
        rootView?.setBackground(null)
        ImageLoader.withContext(context)
            .load(url)
            .apply(RequestOptions()
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .placeholder(R.color.transparent)
                .error(R.color.transparent))
            .transition(DrawableTransitionOptions.withCrossFade(500))
            .into(object : CustomTarget<Drawable>() {

                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                    // Mirrors the drawable in right-to-left layouts.
                    resource.isAutoMirrored = AppHelper.isRtl
                    rootView?.let { root ->
                        if (transition == null) {
                            root.setBackground(resource)
                        } else {
                            transition.transition(resource, BackgroundTarget(root))
                        }
                    }
                }

                // Clearing the request leaves whatever background is set on the root.
                override fun onLoadCleared(placeholder: Drawable?) = Unit
            })
    }

    override fun onRoomInfoEvent(visible: Boolean, idx: Int, effectUrl: String) {
        // Only an Activity can post to its UI thread, so events with any other context are
        // dropped.
        val anchor = context as? Activity ?: return
        // Seat effects are only shown for layouts of 10, 15 or 20 seats
        if (seatCount == 10 || seatCount == 15 || seatCount == 20) {
            // The effect views must be added on the UI thread because the event may arrive on
            // another one.
            anchor.runOnUiThread { showEffectOnUi(visible, this, idx, effectUrl) }
        }
    }

    /**
     * Unregisters from the registry, then stops each SeatView: the grid style looks them up
     * through its adapter per data position, other styles walk seatViews.
     */
    fun stopSeatAnimations() {
        HandlerRegistry.getSharedInstance().unregister(this)
        style?.let {
            if (it is RecyclerSeatStyle) {
                it.getAdapter()?.let { adapter ->
                    for (i in 0..<adapter.data.size) {
                        (adapter.getViewByPosition(i, R.id.seat_view) as? SeatView)?.stopAnimations()
                    }
                }
            } else {
                for (i in 0..<it.seatViews.size) {
                    (it.seatViews[i] as? SeatView)?.stopAnimations()
                }
            }
        }
    }

    /**
     * Only seat views implementing ChatRoomSeatListener receive the theme; with no style yet
     * nothing happens, so call it after bindMembers.
     */
    fun applyLockTheme() {
        val theme = getLockTheme()
        val lockIcon = theme.first
        val lockSvga = theme.second
        style?.seatViews?.forEach { view ->
            (view as? ChatRoomSeatListener)?.let {
                it.setSeatThemeAsset(lockSvga)
                it.setSeatLockRes(lockIcon)
            }
        }
    }

    fun setHidden(isHidden: Boolean) {
        hidden = isHidden
        rootView?.visibility = if (isHidden) View.GONE else View.VISIBLE
    }

    fun register() {
        HandlerRegistry.getSharedInstance().register(this)
    }

    private fun showEffectOnUi(
        show: Boolean,
        mgr: ChatRoomSeatManager,
        idx: Int,
        url: String
    ) {
        if (show) {
            // A seat already showing an effect ignores repeated show events.
            if (mgr.seatIdMap.containsKey(idx)) return
            // Both this seat and the next must exist; for the last seat the second lookup is null
            // and nothing is shown.
            val first = mgr.getSeatView(idx)?.id ?: return
            val second = mgr.getSeatView(idx + 1)?.id ?: return
            mgr.seatIdMap[idx] = View.generateViewId()
            val v = SVGAImageView(mgr.context).apply {
                play(url)
            }
            // Width is twice the cached fifth width and height that width scaled by 142/144; for
            // example 200 gives 400 by 197 after toInt.
            val width = DisplayUtils.getCachedFifthWidth() * 2
            val height = DisplayUtils.getCachedFifthWidth() * 142f / 144f
            // The effect spans this seat and the next one
            v.layoutParams = ConstraintLayout.LayoutParams(
                width,
                height.toInt()
            ).apply {
                // Top, bottom and start follow the first seat and the end follows the second,
                // stretching the effect across both.
                topToTop = first
                bottomToBottom = first
                startToStart = first
                endToEnd = second
            }
            // The id stored in the map is the view's id, so the hide branch can find and remove
            // it.
            v.id = mgr.seatIdMap[idx]!!
            mgr.style?.addChildView(v)
            return
        }
        // Hiding an index with no stored effect returns silently.
        val viewId = mgr.seatIdMap[idx] ?: return
        mgr.seatIdMap.remove(idx)
        mgr.style?.removeChildView(viewId)
    }

    /**
     * Lets Glide's cross-fade read the root's current background and write the blended drawable
     * back to it.
     */
    private class BackgroundTarget(private val target: ViewGroup) : Transition.ViewAdapter {

        override fun getView(): View = target

        override fun getCurrentDrawable(): Drawable? = target.background

        override fun setDrawable(drawable: Drawable?) {
            target.setBackground(drawable)
        }
    }

    /**
     * Maps seat index to the generated id of its effect view; filled by showEffectOnUi and emptied
     * on each rebuild.
     */
    private val seatIdMap = ArrayMap<Int, Int>()

}
