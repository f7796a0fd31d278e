/*
 * Shows live rooms in a two-column grid under a banner header, loads them page by page through
 * LiveRoomViewModel, and gives super-admins a dialog to manage a room. Pull-to-refresh requests
 * page 1; the list LiveData goes to setListData, which replaces or appends items and stores the
 * next page number in adapter.page for the load-more listener. The home LiveData goes to
 * bindBanners, which also closes the refresh spinner. selectedItem is set on each item click and
 * later supplies the room_id for the cover upload, so a picture result belongs to the room last
 * opened in the admin dialog.
 */
package com.lorvofen.liaoba.view.main.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import network.ApiClient
import com.chad.library.adapter.base.BaseQuickAdapter
import com.luck.picture.lib.config.SelectMimeType
import com.dorvarex.base.net.exception.ResponseThrowable
import com.lorvofen.feature.live.dialog.LiveFinishDialog
import com.lorvofen.feature.live.event.EndLiveEvent
import com.lorvofen.feature.live.utils.DialogFragmentUtil
import com.lorvofen.liaoba.bean.HomeLiveBanner
import com.lorvofen.liaoba.bean.HomeLiveItem
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.databinding.FragmentHomeLiveListBinding
import com.lorvofen.liaoba.databinding.LayoutHomeLiveHeaderBinding
import com.lorvofen.liaoba.model.RequestParamsBuilder
import com.lorvofen.liaoba.mvvm.ModelMVVMPictureSelectorFragment
import com.lorvofen.liaoba.view.common.activity.WebViewActivity
import com.lorvofen.liaoba.view.main.activity.CommonActivity
import com.lorvofen.liaoba.view.main.adapter.HomeLiveListAdapter
import com.lorvofen.liaoba.view.mine.activity.UserDetailActivity
import com.lorvofen.starvoice.R
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.welnotec.live.api.LiveApi
import com.welnotec.live.view.LiveRoomInfoAdminDialog
import com.welnotec.live.view.LiveRoomRecommendAreaDialog
import com.tencent.qcloud.tuicore.util.ToastUtil
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import glide.ext.GlideHelper
import io.reactivex.Observable
import app.catalog.LiveRoomLauncher
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONArray
import picture.PictureConfig
import core.network.utils.toFlow
import core.network.utils.flowRequest
import sb.ActivityTracker
import chat.upload.UploadManager
import app.util.AppHelper
import app.util.DialogUtils
import app.util.FileHelper
import app.util.ImageLoader2
import app.util.ImageUrls
import app.util.StringFormats
import app.viewmodel2.LiveRoomViewModel

class HomeLiveListFragment : ModelMVVMPictureSelectorFragment<FragmentHomeLiveListBinding, LiveRoomViewModel>() {

    /**
     * Nulled in onDestroyView, so every use goes through a safe call.
     */
    private var adapter: HomeLiveListAdapter? = null
    private var headerBinding: LayoutHomeLiveHeaderBinding? = null
    /**
     * Last clicked list item; onPictureSelectorImageResult reads its room_id when the picked cover
     * is saved.
     */
    private var selectedItem: HomeLiveItem? = null
    /**
     * Cleared and refilled by each bindBanners call; the banner adapter is built over this same
     * list.
     */
    private val bannerUrls = ArrayList<String>()

    override fun onInit() {
        // Paired with the unregister in onDestroyView; onEndLiveEvent is the subscriber.
        EventBus.getDefault().register(this)
        adapter = HomeLiveListAdapter(requireContext()).apply {
            setAnimationWithDefault(BaseQuickAdapter.AnimationType.AlphaIn)
            isAnimationFirstOnly = true
            // page holds the last loaded page plus one, as written by setListData.
            loadMoreModule.setOnLoadMoreListener { viewModel.loadRecommendLives(page) }
            // Stays off until page 1 arrives; setListData turns it on and onRefresh turns it off
            // again.
            loadMoreModule.isEnableLoadMore = false
        }
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 2)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addOnScrollListener(scrollListener)
        // Paging runs through the adapter's load-more module, not through the refresh layout.
        binding.refreshLayout.setEnableLoadMore(false)
        binding.refreshLayout.setOnRefreshListener { refreshLayout -> onRefresh(refreshLayout) }
        // Must run after the adapter exists, since the header is added to it.
        initHeader()
    }

    /**
     * Fires the refresh listener, which loads page 1.
     */
    override fun onFirstVisible() {
        binding.refreshLayout.autoRefresh()
    }

    override fun onVisible() {
        super.onVisible()
        headerBinding?.homeRecommendBanner?.start()
    }

    override fun onInvisible() {
        super.onInvisible()
        headerBinding?.homeRecommendBanner?.stop()
    }

    override fun createObserver() {
        adapter?.setOnItemClickListener { _, view, position ->
            selectedItem = adapter?.getItem(position) as HomeLiveItem?
            val item = selectedItem
            // Status 1 opens the room, or the admin dialog for super-admins; any other status
            // opens the host's profile.
            if (item != null && item.status == 1) {
                if (AppHelper.isSuperAdmin()) {
                    showAdminDialog(selectedItem)
                } else {
                    LiveRoomLauncher.enterRoom(requireContext(), (adapter?.getItem(position) as HomeLiveItem?)?.room_id, true)
                }
            } else {
                UserDetailActivity.startFromLive(view.context, selectedItem?.user_id)
            }
        }
        adapter?.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.mIvSayHai) {
                UserDetailActivity.startFromLive(view.context, (adapter?.getItem(position) as HomeLiveItem?)?.user_id)
            }
        }
        viewModel.getLiveListData().observe(viewLifecycleOwner) {
            // Null entries are dropped before paging; a page of -1 marks a failed load in
            // setListData.
            setListData(it!!.page, it.data?.filterNotNull()?.toMutableList())
        }
        viewModel.getHomeLiveData().observe(viewLifecycleOwner) {
            // The live button is updated only when the host is a CommonActivity, and shown when
            // auth_live equals 1.
            if (activity != null && activity is CommonActivity) {
                (activity as CommonActivity).updateLiveButton(it?.auth_live == 1)
            }
            bindBanners(it?.banner_list)
        }
    }

    private fun bindBanners(list: List<HomeLiveBanner>?) {
        // The banner response ends the pull-to-refresh spinner, whatever the list page returns.
        binding.refreshLayout.finishRefresh()
        bannerUrls.clear()
        // The header banner area is hidden for a null or empty banner list.
        headerBinding?.mLlBanner?.visibility = if (list.isNullOrEmpty()) View.GONE else View.VISIBLE
        list?.forEach {
            // Each image URL is passed through appendWidthWebp with a width of 720, in list order.
            bannerUrls.add(ImageUrls.appendWidthWebp(it.image, 720))
        }
        // A fresh adapter is set on every bind, over the refilled bannerUrls.
        headerBinding?.homeRecommendBanner?.setAdapter(object : BannerImageAdapter<String>(bannerUrls) {
            override fun onBindView(holder: BannerImageHolder, data: String, position: Int, size: Int) {
                val hostActivity: Activity? = activity
                // No image load is started once the host activity is finishing or destroyed.
                if (hostActivity == null || hostActivity.isFinishing || hostActivity.isDestroyed) return
                holder.imageView.scaleType = ImageView.ScaleType.CENTER_CROP
                GlideHelper.withView(holder.itemView)
                        .load(data)
                        .apply(ImageLoader2.placeholder(R.drawable.preload_banner))
                        .into(holder.imageView)
            }
        })
        // Index i matches list because bannerUrls was built from it in order. jump_type 2 enters
        // the room named by jump_value, 1 opens jump_value as a web page, and other types do
        // nothing; any exception, such as from a null list, is swallowed.
        headerBinding?.homeRecommendBanner?.setOnBannerListener { o, i ->
            try {
                val banner = list!![i]
                when (banner.jump_type) {
                    2 -> LiveRoomLauncher.enterRoom(requireActivity(), banner.jump_value, true)
                    1 -> WebViewActivity.startWithTitle(activity, banner.jump_value, "")
                }
            } catch (ignored: Exception) {
            }
        }
        headerBinding?.homeRecommendBanner?.start()
    }

    @SuppressLint("CheckResult")
    override fun onPictureSelectorImageResult(result: List<String>) {
        super.onPictureSelectorImageResult(result)
        // Only the first picked image is used.
        if (result.isEmpty()) return
        showLoading(getString(R.string.loading))
        // Runs compress, size check, upload and liveRoomSet in sequence, each step flatMapped onto
        // the previous result.
        FileHelper.compressImage(result[0], false).flatMap { bean ->
            Observable.create<String> { emitter ->
                if (bean.isGif && bean.size >= 5 * 1024 * 1024) {
                    if (!emitter.isDisposed) {
                        emitter.onError(
                            ResponseThrowable(
                                "",
                                StringFormats.formatResource(R.string.file_size_limit, "5M")
                            )
                        )
                    }
                    return@create
                }
                // Uploads into the "liveroomavatar/" folder; the compressed file is deleted on
                // both success and failure.
                BaseApplication.getInstance().cache.uploadFileImage(
                    bean.file,
                    "liveroomavatar/",
                    bean.isGif,
                    object : UploadManager.UploadCallback {
                        override fun onProgress(i: Int) {
                            super.onProgress(i)
                        }

                        override fun onSuccess(url: String, fileName: String?) {
                            FileHelper.deleteFile(bean.file)
                            if (!emitter.isDisposed) {
                                // The single URL emitted here feeds the liveRoomSet call in the
                                // next flatMap.
                                emitter.onNext(url)
                            }
                        }

                        override fun onFailure(msg: String?) {
                            FileHelper.deleteFile(bean.file)
                            if (!emitter.isDisposed) {
                                emitter.onError(ResponseThrowable("", msg ?: ""))
                            }
                        }
                    })
            }
        }.flatMap { url ->
            ApiClient.instance().create(LiveApi::class.java)
                    .liveRoomSet(
                        RequestParamsBuilder()
                            .put("type", "6")
                            .put("room_id", selectedItem?.room_id)
                            .put("operation", url)
                            .put("op", "live_room_set")
                            .buildParam("room_live")
                    )
        }.toFlow().flowRequest(onError = {
            dismissLoading()
        }).onEach {
            // A successful save refreshes the list so the new cover appears, then hides the
            // loading view.
            binding.refreshLayout.autoRefresh()
            dismissLoading()
        }.launchIn(lifecycleScope)
    }

    /**
     * Each listener callback maps to one admin action: recommend dialog, profile page, entering
     * the room, ending the live, or picking a new cover whose result arrives in
     * onPictureSelectorImageResult.
     */
    private fun showAdminDialog(b: HomeLiveItem?) {
        LiveRoomInfoAdminDialog(
            b?.user_no ?: "",
            object : LiveRoomInfoAdminDialog.LiveRoomConfirmListener {
                override fun onConfirm() {
                    showRecommendDialog(b?.room_id)
                }

                override fun onConfirm2() {
                    UserDetailActivity.start(activity, b?.user_id)
                }

                override fun onConfirm3() {
                    LiveRoomLauncher.enterRoom(requireContext(), b?.room_id, true)
                }

                override fun onEndLive() {
                    // endLive is called only after the user confirms.
                    DialogUtils.showSimpleConfirm(requireContext(), AppHelper.getStringById(R.string.chat_room_live_close_hint)) {
                        viewModel.endLive(b?.room_id, b?.user_id)
                    }
                }

                override fun onChangeCover() {
                    // GIFs and cropping are allowed, and the picker's own compression is off
                    // because FileHelper.compressImage compresses the result.
                    getPicture(
                        PictureConfig.PictureConfigOptions.Builder()
                            .mimeType(SelectMimeType.ofImage())
                            .isGif(true)
                            .isCompress(false)
                            .isCrop(true)
                            .build()
                    )
                }
            }).show(childFragmentManager, "LiveRoomInfoAdminDialog")
    }

    private fun showRecommendDialog(roomId: String?) {
        LiveRoomRecommendAreaDialog(object : LiveRoomRecommendAreaDialog.LiveRoomConfirmListener {
            override fun onConfirm() {
                // Type 2 with a null list removes the recommendation; the list refreshes only when
                // the callback reports success.
                viewModel.recommendLiveRoom(2, roomId, null) {
                    if (it) {
                        ToastUtil.toastShortMessage(getString(R.string.chat_room_live_admin_dialog_unrecommend) + getString(R.string.chat_room_live_admin_dialog_recommend_successfully))
                        binding.refreshLayout.autoRefresh()
                    }
                }
            }

            override fun onConfirm2(selectList: JSONArray) {
                // Type 1 recommends the room in the areas chosen in selectList.
                viewModel.recommendLiveRoom(1, roomId, selectList) {
                    if (it) {
                        ToastUtil.toastShortMessage(getString(R.string.chat_room_live_admin_dialog_recommend) + getString(R.string.chat_room_live_admin_dialog_recommend_successfully))
                        binding.refreshLayout.autoRefresh()
                    }
                }
            }
        }).show(childFragmentManager, "LiveRoomRecommendAreaDialog")
    }

    /**
     * Banner autoplay pauses while the list scrolls and resumes when it comes to rest.
     */
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                headerBinding?.homeRecommendBanner?.start()
            } else {
                headerBinding?.homeRecommendBanner?.stop()
            }
        }
    }

    override fun onDestroyView() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        // Removed before super so the listener is not left on the RecyclerView.
        binding.recyclerView.removeOnScrollListener(scrollListener)
        super.onDestroyView()
        // The banner is destroyed and the header and adapter are dropped so they are not held past
        // the view's life.
        headerBinding?.homeRecommendBanner?.destroy()
        headerBinding = null
        adapter = null
    }

    /**
     * 结束直播
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEndLiveEvent(event: EndLiveEvent) {
        // The dialog goes to whatever activity ActivityTracker reports as current, not necessarily
        // this fragment's host, and is shown allowing state loss.
        val dialog = LiveFinishDialog(event.mLiveRoomCountInfo)
        val activity = ActivityTracker.get().currentActivity()
        if (AppHelper.isActivityAlive(activity)) {
            DialogFragmentUtil.showAllowingStateLoss(dialog, (activity as FragmentActivity).supportFragmentManager, "LiveFinishDialog")
        }
    }

    /**
     * Page -1 only ends the load-more spinner. Page 1 with items replaces the data and enables
     * load more; later pages append. For example, page 1 leaves adapter.page at 2, and page 2
     * leaves it at 3. An empty or null list ends load more with the end footer hidden.
     */
    private fun setListData(page: Int, list: MutableList<HomeLiveItem>?) {
        if (page == -1) {
            adapter?.loadMoreModule?.loadMoreComplete()
        } else if (!list.isNullOrEmpty()) {
            if (page == 1) {
                binding.refreshLayout.finishRefresh()
                adapter?.setNewInstance(list)
                adapter?.loadMoreModule?.setEnableLoadMore(true)
            } else {
                adapter?.addData(list)
                adapter?.loadMoreModule?.loadMoreComplete()
            }
            adapter?.page = page + 1
        } else {
            adapter?.loadMoreModule?.loadMoreEnd(true)
        }
    }

    private fun initHeader() {
        // Inflated against the RecyclerView for layout params but not attached; addHeaderView
        // attaches it.
        val header = LayoutHomeLiveHeaderBinding.inflate(LayoutInflater.from(requireContext()), binding.recyclerView, false)
        adapter?.addHeaderView(header.root)
        header.homeRecommendBanner.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Removed on the first layout pass so the height is set only once.
                header.homeRecommendBanner.viewTreeObserver.removeOnGlobalLayoutListener(this)
                // Banner height follows its width at a fixed ratio
                val params = header.homeRecommendBanner.layoutParams
                // Rounds width times 0.334; a width of 1080 gives 360.72 + 0.5 = 361.22, so the
                // height is 361.
                params.height = (header.homeRecommendBanner.width * 0.334 + 0.5).toInt()
                header.homeRecommendBanner.layoutParams = params
            }
        })
        // The banner advances every 5000 ms.
        header.homeRecommendBanner.setLoopTime(5000L)
        header.homeRecommendBanner.stopNestedScroll()
        headerBinding = header
    }

    private fun onRefresh(refreshLayout: RefreshLayout) {
        // Closes the spinner as unsuccessful after 10,000 ms unless bindBanners finishes it
        // earlier.
        refreshLayout.finishRefresh(10000, false, false)
        viewModel.loadRecommendLives(1)
        // Kept off until page 1 arrives, so load more cannot request a stale page during the
        // refresh.
        adapter?.loadMoreModule?.setEnableLoadMore(false)
    }
}
