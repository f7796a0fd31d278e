/*
 * Drives the home discovery tab, a pull-to-refresh list filled by HomeDiscoveryPresenterImp
 * through HomeDiscoveryContract.View callbacks. Of the callbacks here, only getDiscoverData,
 * deleteBanner and showErrorWithStatus act; the others are empty. onInitView shows any list cached
 * in MmkvStore at once. The first visibility then triggers autoRefresh, whose listener asks the
 * presenter for fresh data. Taps are routed by itemType and, for banners, by type, and super
 * admins can long-press a banner to have the presenter delete it.
 */
package com.lorvofen.liaoba.view.main.fragment

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorvofen.base.base.BaseView
import com.lorvofen.liaoba.bean.CountryBean
import com.lorvofen.liaoba.bean.discovery.DisTag
import com.lorvofen.liaoba.bean.home.ActivityTopicBean
import com.lorvofen.liaoba.bean.home.HomeDiscoverBean
import com.lorvofen.liaoba.bean.home.HomeDiscoverTopBean
import com.lorvofen.liaoba.bean.home.NewHomeDiscoverBean
import com.lorvofen.liaoba.databinding.EmptyViewBinding
import com.lorvofen.liaoba.databinding.LayoutBaseRefreshRecyclerBinding
import com.lorvofen.liaoba.model.home.HomeDiscoveryLogic
import com.lorvofen.liaoba.presenter.home.impl.HomeDiscoveryPresenterImp
import com.lorvofen.liaoba.presenter.home.interfaces.HomeDiscoveryContract
import com.lorvofen.liaoba.tencentIM.TencentImManager
import com.lorvofen.liaoba.view.common.activity.WebViewActivity
import com.lorvofen.liaoba.view.community.activity.PostDetailActivity
import com.lorvofen.liaoba.view.community.activity.TopicDetailActivity
import com.lorvofen.liaoba.view.group.activity.GroupInfoDetailsActivity
import com.lorvofen.liaoba.view.main.activity.ActivityTopicActivity
import com.lorvofen.liaoba.view.main.activity.ChatRoomListActivity
import com.lorvofen.liaoba.view.main.activity.CommonActivity
import com.lorvofen.liaoba.view.main.activity.CountryChatRoomListNewActivity
import com.lorvofen.liaoba.view.main.adapter.NewHomeDiscoverAdapter
import com.lorvofen.liaoba.view.mine.activity.CoupleHouseActivity
import com.lorvofen.liaoba.view.mine.activity.CoupleProposeActivity
import com.lorvofen.lib.common.uiframe.root.mvp.base.BaseVBFragment
import com.lorvofen.starvoice.R
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import app.catalog.LiveRoomLauncher
import app.util.AppHelper
import app.util.DialogUtils
import app.util.MmkvStore
import app.util.ResourceUtils
import analytics.AnalyticsTracker
import dialog.menu.UserActionMenu
import toast.ToastUtils

class HomeDiscoveryFragment :
    BaseVBFragment<LayoutBaseRefreshRecyclerBinding, HomeDiscoveryLogic, HomeDiscoveryPresenterImp>(),
    HomeDiscoveryContract.View {

    /**
     * Created in onInitView and set to null in onDestroyView. Presenter callbacks that arrive
     * after that hit the null and do nothing because every use goes through ?.
     */
    private var discoverAdapter: NewHomeDiscoverAdapter? = null

    override fun getViewImp(): BaseView<*> {
        return this
    }

    override fun getDiscoveryRoom(position: Int, list: List<HomeDiscoverBean>) {
    }

    override fun loadingError(position: Int, error: String) {
    }

    override fun getCountryList(countryBeanList: List<CountryBean>) {
    }

    override fun getMyCountry(myCountry: CountryBean) {
    }

    override fun getTagList(disTagList: List<DisTag>) {
    }

    override fun getActivityTopic(list: List<ActivityTopicBean>) {
    }

    override fun onEvent() {
    }

    override fun onInitView(bundle: Bundle?) {
        // The background comes from the theme attribute main_background_white, so it follows the
        // current theme rather than a fixed color.
        viewBinding?.refresh?.setBackground(
            ColorDrawable(
                ResourceUtils.resolveThemeColor(
                    requireContext(),
                    R.attr.main_background_white
                )
            )
        )

        viewBinding?.recycler?.apply {
            layoutManager = LinearLayoutManager(requireContext())
        }
        discoverAdapter = NewHomeDiscoverAdapter(requireContext()).apply {
            setOnItemClickListener { adapter, view, position ->
                val item = getItem(position)
                // The same event is logged for every tap, whatever kind of item was hit and even
                // when no screen opens.
                AnalyticsTracker.getInstance()
                    .logEventBundle("SC_Discover_Discover_Banner_Click", null)
                // itemType 1 opens the chat room list, 2 is a banner dispatched on its own type,
                // and 4 opens CommonActivity with 3. Any other itemType only logs the event.
                when (item.itemType) {
                    1 -> {
                        ChatRoomListActivity.start(view.context, 2)
                    }
                    2 -> {
                        // Banner types 2 and 7 both enter a live room, but 2 uses roomId with
                        // false while 7 uses bindId with true. An unknown type does nothing.
                        when (item.type) {
                            1 -> {
                                WebViewActivity.startWithShare(view.context, item.url, true)
                            }
                            2 -> {
                                LiveRoomLauncher.enterRoom(view.context, item.roomId, false)
                            }
                            3 -> {
                                ActivityTopicActivity.launch(view.context, item.id, item.title)
                            }
                            4 -> {
                                PostDetailActivity.start(view.context, item.bindId, true)
                            }
                            5 -> {
                                TopicDetailActivity.startById(view.context, item.bindId)
                            }
                            6 -> {
                                GroupInfoDetailsActivity.start(view.context, item.bindId)
                            }
                            7 -> {
                                LiveRoomLauncher.enterRoom(view.context, item.bindId, true)
                            }
                            8 -> {
                                TencentImManager.getInstance()
                                    .startGroupChat(view.context, item.bindId,"")
                            }
                            9 -> {
                                TencentImManager.getInstance()
                                    .startC2CChat(view.context, item.bindId,"")
                            }
                        }
                    }
                    4 -> {
                        CommonActivity.start(view.context, 3)
                    }
                }
            }
            setOnItemChildClickListener { adapter, view, position ->
                when (view.id) {
                    // Each child click acts only when the item carries the matching section data;
                    // a null section makes the tap a no-op.
                    R.id.layout_couple_banner -> {
                        getItem(position).topCpInfo?.let {
                            WebViewActivity.startWithTitle(mContext, it.jumpUrl, "")
                        }
                    }
                    R.id.country_view -> {
                        getItem(position).roomRankInfo?.let {
                            CountryChatRoomListNewActivity.launch(mContext, it, true)
                        }
                    }
                    R.id.couple_view -> {
                        if (getItem(position).giftWallInfo != null) {
                            CommonActivity.start(view.context, 1)
                        }
                    }
                    R.id.layout_couple_mine -> {
                        // A null or empty leftAvatar is taken to mean the user has no partner yet,
                        // so it opens the propose screen. Otherwise it opens the couple house for
                        // the current user.
                        val leftAvatar = getItem(position).coupleInfo?.leftAvatar
                        if (leftAvatar.isNullOrEmpty()) {
                            ContextCompat.startActivity(
                                requireContext(),
                                Intent(
                                    requireContext(), CoupleProposeActivity::class.java
                                ),
                                null
                            )
                        } else {
                            CoupleHouseActivity.start(mContext, AppHelper.getUserId())
                        }
                    }
                }
            }
            // The admin check runs once, when the view is built. A change in admin status later
            // has no effect until onInitView runs again.
            if (AppHelper.isSuperAdmin()) {
                setOnItemLongClickListener { _, v, p ->
                    val item = getItem(p)
                    // Returning true consumes the long press for banners (itemType 2); other items
                    // return false and leave the press unhandled.
                    if (item.itemType == 2) {
                        UserActionMenu(v.context).showMultiChoice({ _, _ ->
                            DialogUtils.showCancelableConfirm(
                                v.context, getString(R.string.sure),
                                getString(R.string.confirm_to_remove), true
                            ) {
                                // The presenter receives both position and id. The row is removed
                                // later, in deleteBanner, once the presenter reports back.
                                mPresenter?.deleteBanner(p, item.id)
                            }
                        }, R.string.remove)
                        true
                    } else {
                        false
                    }
                }
            }
        }
        viewBinding?.recycler?.adapter = discoverAdapter
        viewBinding?.refresh?.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Schedules the refresh to end as failed after 10000 ms, in case no reply ever
                // arrives. getDiscoverData and showErrorWithStatus end it earlier with the real
                // result.
                refreshLayout.finishRefresh(10000, false, false)
                mPresenter?.getDiscoverData()
            }
        })
        // Cached content under this key is shown before any network reply. If nothing is stored,
        // the list stays empty until getDiscoverData runs.
        MmkvStore.getInstance()
            .getList("NEW_DISCOVER_COUNTRY_LIVE_ACTIVITY", NewHomeDiscoverBean::class.java)?.let {
                discoverAdapter?.setList(it)
            }
    }

    override fun getRecommendInfo(topBean: HomeDiscoverTopBean) {
    }

    override fun deleteBanner(position: Int, id: String) {
        // The id check covers a list that changed between the long press and the reply. For
        // example, if position 3 now holds a banner with another id, nothing is removed.
        if (TextUtils.equals(id, discoverAdapter?.getItem(position)?.id)) {
            discoverAdapter?.remove(position)
        }
    }

    override fun getDiscoveryActivity(page: Int, list: List<HomeDiscoverBean>) {
    }

    override fun getDiscoverData(data: List<NewHomeDiscoverBean>) {
        viewBinding?.refresh?.finishRefresh(true)
        // setList replaces the whole content, including anything shown from the cache.
        discoverAdapter?.setList(data)
        if (data.isEmpty()) {
            // The empty view is set only for an empty result; a non-empty result simply fills the
            // list.
            discoverAdapter?.setEmptyView(EmptyViewBinding.inflate(LayoutInflater.from(context)).root)
        }
    }

    override fun showErrorWithStatus(msg: String) {
        // On failure the spinner stops as unsuccessful and a toast shows the message, while the
        // rows already on screen stay.
        viewBinding?.refresh?.finishRefresh(false)
        ToastUtils.show(context, msg)
    }

    override fun onWithoutFirstVisible() {
        super.onWithoutFirstVisible()
        // Resumes the broadcast strip's auto-scroll each time the fragment becomes visible again.
        // The first showing goes through onFirstVisible, which does not call super and only starts
        // the refresh.
        discoverAdapter?.broadcastAdapter?.setAutoScrolling(true)
    }

    override fun onFirstVisible() {
        viewBinding?.refresh?.autoRefresh()
    }

    override fun onInvisible() {
        super.onInvisible()
        // Stops the broadcast strip's auto-scroll while the fragment is hidden; it restarts in
        // onWithoutFirstVisible.
        discoverAdapter?.broadcastAdapter?.setAutoScrolling(false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        discoverAdapter = null
    }
}
