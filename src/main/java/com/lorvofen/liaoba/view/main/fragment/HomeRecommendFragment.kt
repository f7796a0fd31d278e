/*
 * Shows the home list of recommended rooms: a RecyclerView that the presenter fills page by page,
 * with a banner carousel inflated as the adapter's header. A pull-to-refresh asks the presenter
 * for page 1 and the living-room count. The presenter then calls back into getBanners and
 * getChatRoomList, and load-more asks for the adapter's next page. When the first room of page 1
 * asks for animation, the presenter's timer starts and each tick returns through startTimer.
 * Scrolling, visibility and pausing decide whether that timer runs. Long-pressing a room opens a
 * menu whose choices go to the presenter or open other screens.
 */
package com.lorvofen.liaoba.view.main.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import androidx.collection.ArrayMap
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.lifecycle.lifecycleScope
import app.catalog.LiveRoomLauncher
import app.couple.dialog.DailyCheckInDialog
import app.dialog2.MenuPickerDialog
import app.util.AppHelper
import app.util.DialogUtils
import app.util.ImageLoader2
import app.util.ImageUrls
import app.util.MmkvStore
import analytics.AnalyticsTracker
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lorvofen.base.base.BaseView
import com.lorvofen.liaoba.api.impl.ApiHomeImpl
import com.lorvofen.liaoba.bean.ChatRoom
import com.lorvofen.liaoba.bean.MatchUserBean
import com.lorvofen.liaoba.bean.MenuItem
import com.lorvofen.liaoba.bean.OperationBean
import com.lorvofen.liaoba.bean.home.ActivityBean
import com.lorvofen.liaoba.bean.home.LivingGroupCountInfo
import com.lorvofen.liaoba.databinding.FragmentHomeNewRecommendListBinding
import com.lorvofen.liaoba.databinding.LayoutHomeHeaderBinding
import com.lorvofen.liaoba.model.home.HomeRecommendLoginc
import com.lorvofen.liaoba.model.home.bean.HomeRecommend
import com.lorvofen.liaoba.presenter.home.impl.HomeRecommendPresenterImp
import com.lorvofen.liaoba.presenter.home.interfaces.HomeRecommendContract
import com.lorvofen.liaoba.view.common.activity.WebViewActivity
import com.lorvofen.liaoba.view.main.activity.MatchActivity
import com.lorvofen.liaoba.view.main.adapter.ChatRoomListNewAdapter
import com.lorvofen.liaoba.view.main.adapter.ChatRoomNewAdapter
import com.lorvofen.liaoba.view.main.adapter.HomeRecommendListAdapter
import com.lorvofen.liaoba.view.mine.activity.FeedBackActivity
import com.lorvofen.liaoba.view.mine.activity.UserDetailActivity
import com.lorvofen.starvoice.R
import com.youth.banner.adapter.BannerImageAdapter
import core.network.utils.flowRequest
import core.network.utils.startIn
import com.youth.banner.holder.BannerImageHolder
import glide.ext.GlideHelper
import kotlinx.coroutines.flow.onEach
import toast.ToastUtils
import ui.base.BaseBindingFragment2

class HomeRecommendFragment : BaseBindingFragment2<FragmentHomeNewRecommendListBinding, HomeRecommendLoginc, HomeRecommendPresenterImp>(), HomeRecommendContract.View {

    /**
     * Set to true whenever getBanners runs and back to false in onDestroyView.
     */
    private var bannersLoaded = false
    /**
     * Binding of the banner header built in initBannerHeader. It is null before that call and
     * after onDestroyView, so every use goes through a safe call.
     */
    private var headerBinding: LayoutHomeHeaderBinding? = null

    private var adapter: HomeRecommendListAdapter? = null
    /**
     * Holds the banner image URLs, each passed through ImageUrls.appendWidthWebp with width 720.
     * The banner adapter is built over this same list, so a refresh clears it and fills it again
     * in newList order.
     */
    private val bannerImages: ArrayList<String> = ArrayList()
    /**
     * Set to true when page 1 reports an animated first room, and back to false on each
     * pull-to-refresh. Every startTimer and cancelTimer call made on scroll, visibility or pause
     * is gated on it.
     */
    private var animating = false
    /**
     * Running sum of vertical scroll deltas; nothing in this class resets it. Below 50 the list
     * counts as near its top and the timer may run. For example, scrolling down 120 and then up
     * 100 leaves 20, which still allows the timer.
     */
    private var scrollOffset = 0
    /**
     * Passed with the picked image as the second argument of the presenter's changeLiveCover.
     */
    private var liveCoverUrl: String = ""

    /**
     * Stops the banner carousel while the list moves. When the list settles, it resumes the
     * carousel and, if animating, starts or cancels the timer depending on how far the list has
     * scrolled.
     */
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                if (animating) {
                    // For example, an offset of 30 restarts the timer and 200 cancels it, so
                    // rotation runs only near the top of the list.
                    if (scrollOffset < 50) {
                        mPresenter?.startTimer()
                    } else {
                        mPresenter?.cancelTimer()
                    }
                }
                // Auto-play resumes only in the idle state; dragging or settling stops it in the
                // else branch.
                headerBinding?.homeRecommendBanner?.let {
                    it.start()
                }
            } else {
                headerBinding?.homeRecommendBanner?.let {
                    it.stop()
                }
            }
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // dy is positive when scrolling down and negative when scrolling up, so the sum tracks
            // the net distance scrolled.
            scrollOffset += dy
        }
    }

    /**
     * One-shot layout listener that sets the banner's height from its measured width after the
     * first layout pass.
     */
    private class BannerHeightListener(private val header: LayoutHomeHeaderBinding) :
        ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            // Removed before layoutParams is changed, because that change causes another layout
            // pass that would otherwise call this listener again.
            header.homeRecommendBanner.viewTreeObserver.removeOnGlobalLayoutListener(this)
            header.homeRecommendBanner.let {
                val params = it.layoutParams
                // The height is 0.334 of the width, rounded to the nearest pixel. For example,
                // width 1080 gives 360.72, plus 0.5 is 361.22, which truncates to 361.
                params.height = (0.334.times(it.width) + 0.5).toInt()
                it.layoutParams = params
            }
        }
    }

    /**
     * Instead of updating the cover in place, starts a full pull-to-refresh, which reloads the
     * banners and the list.
     */
    override fun changeLiveCover() {
        viewBinding?.refreshLayout?.autoRefresh()
    }

    /**
     * Ends the refresh spinner and treats a null list as empty. Only a refresh call rebuilds the
     * banner; other calls change nothing else.
     */
    override fun getBanners(list: MutableList<com.lorvofen.liaoba.bean.Banner>?, isRefresh: Boolean) {
        viewBinding?.refreshLayout?.finishRefresh()
        bannersLoaded = true
        val newList = list ?: ArrayList()
        if (isRefresh) {
            bannerImages.clear()
            newList.forEach { bannerImages.add(ImageUrls.appendWidthWebp(it.image, 720)) }
            // A new adapter is set on each refresh. Positions in bannerImages match newList, so
            // the click listener below finds the same banner at the same position.
            headerBinding?.homeRecommendBanner?.setAdapter(object : BannerImageAdapter<String>(bannerImages) {
                override fun onBindView(holder: BannerImageHolder, data: String, position: Int, size: Int) {
                    val currentActivity = activity
                    if (currentActivity != null) {
                        // When the host activity is gone or finishing, the image load is skipped
                        // and the holder is left unbound.
                        if (!currentActivity.isFinishing && !currentActivity.isDestroyed) {
                            holder.imageView.scaleType = ImageView.ScaleType.CENTER_CROP
                            GlideHelper.withView(holder.itemView)
                                .load(data)
                                .apply(ImageLoader2.placeholder(R.drawable.preload_banner))
                                .into(holder.imageView)
                            return
                        }
                    }
                }
            })
            headerBinding?.homeRecommendBanner?.setOnBannerListener { data, position ->
                try {
                    // The listener captures newList, so clicks use the list from the latest
                    // refresh. An out-of-range position throws and is caught below.
                    val banner = newList[position]
                    // Order of choice: a live_room_id opens the live room. Otherwise a room_id
                    // together with text_room opens the voice room. Otherwise a url opens the web
                    // view, with share info when present. A banner with none of these opens
                    // nothing, but the click is still logged.
                    if (!TextUtils.isEmpty(banner.live_room_id)) {
                        LiveRoomLauncher.enterRoom(requireActivity(), banner.live_room_id, true)
                    } else {
                        if (banner.room_id.isNotEmpty() && banner.text_room.isNotEmpty()) {
                            LiveRoomLauncher.startVoiceRoom(requireActivity(), banner.room_id)
                        } else if (banner.url.isNotEmpty()) {
                            if (banner.shareInfo != null) {
                                WebViewActivity.startWithShareInfo(activity, banner.url, "", banner.shareInfo)
                            } else {
                                WebViewActivity.startWithTitle(activity, banner.url, banner.title)
                            }
                        }
                    }
                    AnalyticsTracker.getInstance().getFirebaseAnalytics().logEvent("SC_Home_Banner_Click", AnalyticsTracker.getInstance().createParams().putString("banner_id", banner.id).build())
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            headerBinding?.homeRecommendBanner?.start()
        }
    }

    /**
     * Page -1 only completes the current load-more. A null or empty list ends load-more as having
     * no more data. Page 1 replaces the data and ends the spinner; later pages drop rooms already
     * shown and then append.
     */
    override fun getChatRoomList(page: Int, list: MutableList<ChatRoom>?) {
        if (page == -1) {
            adapter?.loadMoreModule?.loadMoreComplete()
            return
        }

        if (list == null || list.isEmpty()) {
            adapter?.loadMoreModule?.loadMoreEnd(true)
            return
        }

        if (page == 1) {
            viewBinding?.refreshLayout?.finishRefresh()
            adapter?.setNewInstance(list)
            adapter?.loadMoreModule?.setEnableLoadMore(true)
        } else {
            // Filters list in place before addData, so a room that appears again on a later page
            // is not shown twice.
            removeDuplicateRooms(adapter?.data, list)
            adapter?.addData(list)
            adapter?.loadMoreModule?.loadMoreComplete()
        }
        // The next load-more requests the following page; for example, after page 2 the adapter
        // asks for page 3.
        adapter?.page = page + 1
        // Indexing list[0] cannot fail here, because null and empty lists returned earlier.
        if (page == 1 && list[0].isStartAnimator) {
            animating = true
            mPresenter?.startTimer()
        }
    }

    override fun compareData(bean: OperationBean?) {}

    override fun getOperationInfo(list: MutableList<OperationBean>?) {}

    override fun getRoomActivity(list: MutableList<ActivityBean>?) {}

    override fun getLivingGroupCountInfo(bean: LivingGroupCountInfo?) {}

    override fun getMatchUserList(list: MutableList<MatchUserBean>?) {}

    override fun getGreetCount(count: Int) {}

    override fun loadingError(code: Int, message: String?) {}

    override fun getSignInfo(isSign: Boolean, noSignDay: Int, isLastDaySign: Boolean) {}

    /**
     * Stores the sign time in milliseconds under the "last_sign_dialog_show_time" key.
     */
    override fun signSuccess(message: String?) {
        AppHelper.putLong("last_sign_dialog_show_time", System.currentTimeMillis())
    }

    override fun getViewImp(): BaseView<*> {
        return this
    }

    /**
     * The first time the fragment becomes visible, starts a refresh, which runs the refresh
     * listener set in onInitView.
     */
    override fun onFirstVisible() {
        viewBinding?.refreshLayout?.autoRefresh()
    }

    override fun onVisible() {
        super.onVisible()
        headerBinding?.homeRecommendBanner?.start()
        updateTimerState(true)
    }

    override fun onInvisible() {
        super.onInvisible()
        updateTimerState(false)
    }

    /**
     * The adapter must exist before initBannerHeader, which returns early when adapter is null.
     * The cache is read after the header exists, so getBanners has a banner to fill.
     */
    override fun onInitView(savedInstanceState: Bundle?) {
        if (viewBinding == null) {
            return
        }
        adapter = HomeRecommendListAdapter(requireContext()).apply {
            setAnimationWithDefault(BaseQuickAdapter.AnimationType.AlphaIn)
            isAnimationFirstOnly = true
            // Inside apply, page is the adapter's page, which getChatRoomList sets to the last
            // loaded page plus one.
            loadMoreModule.setOnLoadMoreListener {
                mPresenter?.getHomeRecommend(page)
            }
            // Load-more stays off until page 1 arrives; getChatRoomList turns it on then.
            loadMoreModule.isEnableLoadMore = false
        }
        viewBinding.recyclerView.setHasFixedSize(true)
        viewBinding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        viewBinding.recyclerView.adapter = adapter
        viewBinding.recyclerView.addOnScrollListener(scrollListener)
        viewBinding.refreshLayout.setEnableLoadMore(false)
        viewBinding.refreshLayout.setOnRefreshListener {
            // Schedules the spinner to finish after 10000 ms as unsuccessful, so it cannot hang
            // without a response. getBanners, page 1 of getChatRoomList or showErrorWithStatus end
            // it sooner.
            it.finishRefresh(10000, false, false)
            // Cleared here; page 1 sets it again if its first room asks for animation.
            animating = false
            mPresenter?.getHomeRecommend(1)
            mPresenter?.getLivingRoomCountInfo()
            // Load-more is turned off during the refresh, so a later-page request cannot
            // interleave with page 1.
            adapter?.loadMoreModule?.setEnableLoadMore(false)
        }
        initBannerHeader()
        //有缓存数据则加载缓存数据
        MmkvStore.getInstance().getObject("home_recommend_cache", HomeRecommend::class.java)?.let {
            getBanners(it.ad_list, true)
            adapter?.addDataWithPage(1, it.room_list)
        }
        AnalyticsTracker.getInstance().getFirebaseAnalytics().logEvent("SC_Home_Recommend_List_Show", null)
        AnalyticsTracker.getInstance().logSdkEvent("Recommend_List", null)
    }

    override fun onPause() {
        super.onPause()
        // The timer is only ever started while animating, so it is only cancelled then; the banner
        // is stopped in every case.
        if (animating) {
            mPresenter?.cancelTimer()
        }
        headerBinding?.homeRecommendBanner?.stop()
    }

    /**
     * Uses only the first picked image. The loading HUD shown here is dismissed by toast().
     */
    override fun onPictureSelectorImageResult(images: List<String>) {
        super.onPictureSelectorImageResult(images)
        if (images.isNotEmpty()) {
            showHUD(getString(R.string.loading))
            mPresenter?.changeLiveCover(images[0], liveCoverUrl)
        }
    }

    /**
     * Releases the header binding and adapter together with the view. It also clears the
     * presenter's banner list and resets bannersLoaded, so a recreated view starts empty.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        headerBinding?.homeRecommendBanner?.destroy()
        headerBinding = null
        adapter = null
        bannersLoaded = false
        mPresenter?.bannerList?.clear()
        headerBinding?.homeRecommendBanner?.destroy()
        // The scroll listener is a field that outlives the view, so it is detached here from the
        // old RecyclerView.
        viewBinding?.recyclerView?.removeOnScrollListener(scrollListener)
    }

    override fun toast(resId: Int) {
        dismiss()
        ToastUtils.showToast(context, resId)
    }

    /**
     * Ends the refresh as failed and marks load-more as finished, so no more pages are requested
     * until a refresh turns it back on.
     */
    override fun showErrorWithStatus(message: String?) {
        viewBinding?.refreshLayout?.finishRefresh(false)
        adapter?.loadMoreModule?.loadMoreEnd(true)
    }

    /**
     * Runs on each presenter timer tick. Nothing happens while the fragment is paused; otherwise
     * it calls removeLastGather and then prependNextGather on the adapter, in that order.
     */
    override fun startTimer() {
        if (isPaused) return
        adapter?.removeLastGather()
        adapter?.prependNextGather()
    }

    override fun onEvent() {
        viewBinding?.checkIn?.setOnClickListener { v: View ->
            onCheckInClick(v)
        }
        // In HomeRecommendListAdapter only items with itemType 0 are treated as rooms, so taps on
        // other item types do nothing.
        adapter?.setOnItemClickListener { adapter, view, position ->
            var room: ChatRoom? = null
            if (adapter is HomeRecommendListAdapter) {
                adapter.getItem(position).let {
                    if (it.itemType == 0) {
                        room = it
                    }
                }
            } else if (adapter is ChatRoomListNewAdapter) {
                room = adapter.getItem(position)
            } else if (adapter is ChatRoomNewAdapter) {
                room = adapter.getItem(position)
            }

            room?.let {
                LiveRoomLauncher.startVoiceRoom(requireContext(), it.room_id)
                AnalyticsTracker.getInstance().logRoomEvent("SC_Home_Recommend_List_Enter_Room", it, position)
                AnalyticsTracker.getInstance().logSdkEvent("Enter_Room", null)
            }
        }
        // Returns true only when a room was found and its menu shown; otherwise returns false so
        // the long press is not consumed.
        adapter?.setOnItemLongClickListener { adapter, view, position ->
            var room: ChatRoom? = null
            if (adapter is HomeRecommendListAdapter) {
                adapter.getItem(position).let {
                    if (it.itemType == 0) {
                        room = it
                    }
                }
            } else if (adapter is ChatRoomListNewAdapter) {
                room = adapter.getItem(position)
            } else if (adapter is ChatRoomNewAdapter) {
                room = adapter.getItem(position)
            }
            room?.let {
                showRoomMenu(it)
                return@setOnItemLongClickListener true
            }
            false
        }
        // Each game tag opens MatchActivity with its own fixed id; taps on other child views do
        // nothing.
        adapter?.setOnItemChildClickListener { baseQuickAdapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            when (view.id) {
                R.id.tag_ludo -> {
                    MatchActivity.start(view.context, 1)
                }
                R.id.tag_domino -> {
                    MatchActivity.start(view.context, 2)
                }
                R.id.tag_okey -> {
                    MatchActivity.start(view.context, 3)
                }
                R.id.tag_drum -> {
                    MatchActivity.start(view.context, 4)
                }
                R.id.tag_table -> {
                    MatchActivity.start(view.context, 5)
                }
                R.id.tag_uno -> {
                    MatchActivity.start(view.context, 7)
                }
                R.id.tag_magic_ludo -> {
                    MatchActivity.start(view.context, 9)
                }
            }

        }
    }

    /**
     * Each click starts a new request scoped to the view's lifecycle scope. A null signed or
     * premium value counts as false, and a null day count as 0.
     */
    private fun onCheckInClick(view: View) {
        // The daily check-in, with the sign-in state as the main screen's start shows it.
        ApiHomeImpl.getSignInfo().flowRequest().onEach { (signed, days, premium) ->
            DailyCheckInDialog(view.context).showCheckInState(signed == true, days ?: 0, premium == true)
        }.startIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * Called with true from onVisible and false from onInvisible, and does nothing unless
     * animating. Becoming visible restarts the timer only when scrollOffset is below 50.
     */
    fun updateTimerState(isVisible: Boolean) {
        if (animating) {
            if (!isVisible) {
                mPresenter.cancelTimer()
            } else {
                if (scrollOffset < 50) {
                    mPresenter.startTimer()
                }
            }
        }
    }


    /**
     * Inflates the header with the RecyclerView as parent for layout params but without attaching
     * it, then adds it to the adapter. The listener sizes the banner after its first layout, and
     * the carousel loops every 5000 ms.
     */
    private fun initBannerHeader() {
        if (viewBinding == null || adapter == null) {
            return
        }
        val headerBinding1 =
            LayoutHomeHeaderBinding.inflate(LayoutInflater.from(requireContext()), viewBinding.recyclerView, false)
        adapter?.addHeaderView(headerBinding1.root)
        headerBinding1.homeRecommendBanner.viewTreeObserver
            .addOnGlobalLayoutListener(BannerHeightListener(headerBinding1))
        headerBinding1.homeRecommendBanner.setLoopTime(5000)
        headerBinding1.homeRecommendBanner.stopNestedScroll()
        headerBinding = headerBinding1
    }

    /**
     * Removes from pagedData every room whose room_id already appears among the itemType 0 entries
     * of currentData. For example, current rooms A and B with a page of B and C leaves only C.
     * Nothing is removed if either list is null or empty.
     */
    private fun removeDuplicateRooms(currentData: List<ChatRoom>?, pagedData: MutableList<ChatRoom>?) {
        if (currentData.isNullOrEmpty() || pagedData.isNullOrEmpty()) {
            return
        }

        val seen = ArrayMap<String, String>()
        currentData
            .filter { it.itemType == 0 }
            .forEach { seen.put(it.room_id, it.room_name) }

        pagedData.removeAll { seen.containsKey(it.room_id) }
        seen.clear()
    }

    /**
     * Rooms created by someone else get block and report items. Super admins also get "not
     * recommended", plus "cancel top" when the room is pinned. Every room gets the owner entry,
     * labelled with user_no. The item ids route the choice in onRoomMenuItemSelected.
     */
    private fun showRoomMenu(room: ChatRoom) {
        val displayItems = ArrayList<MenuItem>()

        if (room.creater != AppHelper.getUserId()) {
            if (AppHelper.isSuperAdmin()) {
                if (room.isPinned == 1) {
                    displayItems.add(MenuItem(5, R.string.cancel_top))
                }
                displayItems.add(MenuItem(4, R.string.no_recommended))
            }
            displayItems.add(MenuItem(2, R.string.block_room))
            displayItems.add(MenuItem(3, R.string.report))
        }

        displayItems.add(MenuItem(1, getString(R.string.room_owner) + ": " + room.user_no))

        val menuPicker = MenuPickerDialog.create(displayItems)
        menuPicker.itemListener = { item -> onRoomMenuItemSelected(room, menuPicker, this, item) }
        menuPicker.show(childFragmentManager, "menu")
    }

    companion object {
        /**
         * Routes by item id: 1 opens the owner's profile, 2 asks to confirm blocking, 3 opens the
         * report screen, 4 removes the recommendation and 5 cancels pinning. It lives in the
         * companion, so the fragment is passed in explicitly.
         */
        private fun onRoomMenuItemSelected(
            room: ChatRoom,
            menuPicker: MenuPickerDialog,
            fragment: HomeRecommendFragment,
            menuItem: MenuItem
        ) {
            when (menuItem.id) {
                1 -> {
                    if (!room.creater.isNullOrEmpty()) {
                        // Opens nothing when the dialog has no context.
                        UserDetailActivity.start(menuPicker.context ?: return, room.creater)
                    }
                }

                2 -> {
                    DialogUtils.showConfirmFragment(
                        false,
                        true,
                        menuPicker.getString(R.string.block_room_hint1)
                            + "\n\n" + menuPicker.getString(R.string.block_room_hint2)
                            + "\n\n" + menuPicker.getString(R.string.block_room_hint3)
                            + "\n\n" + menuPicker.getString(R.string.block_room_hint4)
                            + "\n\n" + menuPicker.getString(R.string.block_room_hint5) + "\n\n",
                        fragment.childFragmentManager
                    ) { confirmed -> onBlockConfirmed(fragment, room, confirmed) }
                }

                3 -> FeedBackActivity.startFromRoom(menuPicker.context, "2", room)
                4 -> fragment.mPresenter?.recommendRoom(room.room_id, false)
                5 -> fragment.mPresenter?.cancelTopRoom(room.room_id)
            }
        }

        /**
         * Run by the block confirmation's callback; asks the presenter to block the room.
         */
        private fun onBlockConfirmed(
            fragment: HomeRecommendFragment,
            room: ChatRoom,
            confirmed: Boolean?
        ) {
            fragment.mPresenter?.blockRoom(room)
        }
    }
}
