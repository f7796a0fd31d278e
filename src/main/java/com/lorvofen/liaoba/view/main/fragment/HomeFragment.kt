/*
 * Builds the home screen: a ViewPager2 of four fixed child pages, plus an optional fifth country
 * page, with TabLayout tabs bound by a TabLayoutMediator and a skin image laid behind the top of
 * the layout. onInit creates the adapter and mediator without attaching it and picks the starting
 * tab. The visibility callbacks attach the mediator and select or refresh a page. A country update
 * from live data adds or renames the tab at index 4 by detaching, rebuilding and reattaching the
 * mediator. The page callback records the position, logs analytics and shows or hides the activity
 * tab bar.
 */
package com.lorvofen.liaoba.view.main.fragment

import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.lorvofen.liaoba.databinding.FragmentMainHomeBinding
import com.lorvofen.liaoba.databinding.ItemTabLayoutMainBinding
import com.lorvofen.liaoba.view.common.adapter.MultiFragmentStateAdapter
import com.lorvofen.liaoba.view.main.activity.MainActivity
import com.lorvofen.liaoba.view.main.activity.SearchActivity
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseViewModel
import com.lorvofen.starvoice.R
import app.util.AppHelper
import app.util.DisplayUtils
import app.util.ResourceUtils
import app.livedata2.UpdatedLiveData
import analytics.AnalyticsTracker
import cache.SkinManager
import core.network.utils.flowRequest
import core.network.utils.startIn
import ui.base.BaseBindingFragment
import svga.SvgaDrawable
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import java.io.File

class HomeFragment : BaseBindingFragment<FragmentMainHomeBinding, BaseViewModel>() {

    companion object {
        fun create2(): HomeFragment = HomeFragment()
    }

    /**
     * Index chosen in onInit from the activity's pending tab; applied by selectTab only in
     * onFirstVisible.
     */
    private var selectedTab: Int = 0

    /**
     * Null until onInit; replaced by a fresh mediator each time the tab set or a title changes.
     */
    private var tabMediator: TabLayoutMediator? = null
    private var pagerAdapter: MultiFragmentStateAdapter? = null


    private fun addSkin() {
        // Emits one pair of (isSvga, drawable): the themed fallback when no skin path exists, a
        // plain decoded image for non-SVGA files, or an SvgaDrawable when parsing succeeds.
        val skinFlow = flow<Pair<Boolean, Drawable?>> {
            val filePath = SkinManager.instance2.getResourcePath("ic_skin_top_bar")
            val errorDrawable =
                ResourceUtils.resolveThemeDrawable(requireContext(), R.attr.main_top_bar_background)

            if (filePath == null) {
                return@flow emit(Pair(false, errorDrawable))
            }

            // The extension check ignores case, so a file ending in ".SVGA" still goes to the
            // parser. Drawable.createFromPath returns null when the file cannot be decoded.
            if (!filePath.lowercase().endsWith(".svga")) {
                return@flow emit(Pair(false, Drawable.createFromPath(filePath)))
            }

            val file = File(filePath)
            val fileIn = file.inputStream()
            // Bridges the parser's callbacks into the flow; onError resumes with the themed
            // fallback, so a failed parse still yields a plain, non-animated background.
            val result = suspendCancellableCoroutine<Pair<Boolean, Drawable?>> { continuation ->
                SVGAParser.shareParser().decodeFromInputStream(
                    fileIn,
                    file.absolutePath,
                    object : SVGAParser.ParseCompletion {
                        override fun onComplete(videoItem: SVGAVideoEntity) {
                            continuation.resume(Pair(true, SvgaDrawable(videoItem)))
                        }

                        override fun onError() {
                            continuation.resume(Pair(false, errorDrawable))
                        }
                    },
                    true,
                    null,
                    file.name
                )
            }
            emit(result)
        }.flowRequest()
        // Collected in the view model's scope; SVGA results need SVGAImageView to animate, while
        // other results use a center-cropped ImageView.
        skinFlow.onEach { (isSvga, drawable) ->
            //因为背景有动效，这里需要使用SVGAImageView
            val view: ImageView = if (isSvga) {
                SVGAImageView(requireContext()).apply {
                    setImageDrawable(drawable)
                    clearsAfterDetached = false
                }
            } else {
                ImageView(requireContext()).apply {
                    scaleType = ImageView.ScaleType.CENTER_CROP
                    setImageDrawable(drawable)
                }
            }
            // Inserted at index 0 so the skin is drawn behind every other child of the layout.
            // Height keeps a 170:375 ratio to screen width, e.g. 1080 px wide gives 1080 × 170 /
            // 375 = 489.6, truncated to 489 px.
            binding.layout.addView(
                view,
                0,
                ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.MATCH_PARENT,
                    (DisplayUtils.getScreenWidth().toFloat() * 170f / 375).toInt()
                )
            )
            // The animation starts only after the view has been added to the layout.
            if (view is SVGAImageView) {
                view.startAnimation()
            }
        }.startIn(viewModel.viewModelScope, false)
    }

    private fun onSearchClick(view: View) {
        startActivity(Intent(view.context, SearchActivity::class.java))
        AnalyticsTracker.getInstance().getFirebaseAnalytics().logEvent("SC_Home_Room_Search_Click", null)
    }

    /**
     * The event value is ignored; the method returns early if the adapter, the cached user or the
     * user's country is missing.
     */
    private fun onCountryChanged(event: Boolean) {
        val adapter = pagerAdapter ?: return
        val user = AppHelper.getCachedUser() ?: return
        val currentCountry = user.getCountry() ?: return

        // 检查是否已存在国家tab（索引4）
        val hasCountryTab = adapter.getItemCount() >= 5

        // Assumes the four fixed pages fill indices 0–3, so a count of five or more means a
        // country tab already sits at index 4.
        if (hasCountryTab) {
            // 如果已存在且国家不同，则替换
            if (adapter.getTitle(4) != currentCountry) {
                // Only the title at index 4 changes; the existing country fragment and its
                // arguments are kept.
                insertTab(4, currentCountry)
            }
        } else {
            // 如果不存在，则添加新tab
            val bundle = Bundle()
            // Arguments are nested under the "bundle" key: type 1, the user's country id and
            // can_refresh true.
            val newBundle = Bundle()
            newBundle.putInt("type", 1)
            newBundle.putString("country_id", user.countryId)
            newBundle.putBoolean("can_refresh", true)
            bundle.putBundle("bundle", newBundle)

            addTab(currentCountry, CountryChatRoomListNewFragment::class.java, bundle)
        }
    }

    /**
     * 初始设置 TabLayout 时绑定文字
     */
    private fun bindTabTextOnInit(tab: TabLayout.Tab, position: Int) {
        // A new custom tab view is inflated per tab; the text is empty if the adapter is not yet
        // set.
        val tabBinding = ItemTabLayoutMainBinding.inflate(layoutInflater)
        tabBinding.homeCustomTabText.text = pagerAdapter?.getTitle(position) ?: ""
        tab.customView = tabBinding.root
    }

    /**
     * 添加 tab
     */
    private fun addTab(title: String, fragmentClass: Class<out Fragment>, bundle: Bundle) {
        // 先detach TabLayoutMediator
        tabMediator?.detach()

        // 在Adapter中添加fragment
        pagerAdapter?.addFragment(title, fragmentClass, bundle)

        // 重新绑定TabLayout自定义View
        tabMediator = TabLayoutMediator(
            binding.fragmentMainTab, binding.fragmentMainPager
        ) { tab, position ->
            bindTabTextOnAdd(tab, position)
        }

        // 重新attach TabLayoutMediator
        if (isVisible) {
            // When the fragment is not visible, attaching is deferred to onFirstVisible or
            // onWithoutFirstVisible, which attach any mediator that is still detached.
            tabMediator?.attach()
        }
    }

    /**
     * 添加 tab 时绑定文字
     */
    private fun bindTabTextOnAdd(tab: TabLayout.Tab, position: Int) {
        // Same binding as bindTabTextOnInit, used by the mediator rebuilt in addTab.
        val tabBinding = ItemTabLayoutMainBinding.inflate(layoutInflater)
        tabBinding.homeCustomTabText.text = pagerAdapter?.getTitle(position) ?: ""
        tab.customView = tabBinding.root
    }

    /**
     * 替换指定位置 tab 的标题
     * @param index 要替换的位置索引
     * @param title tab的标题
     */
    private fun insertTab(index: Int, title: String) {
        // 先detach TabLayoutMediator
        tabMediator?.detach()

        // 更新Adapter中的数据
        pagerAdapter?.updateTitle(index, title)

        // 重新绑定TabLayout自定义View
        tabMediator = TabLayoutMediator(
            binding.fragmentMainTab, binding.fragmentMainPager
        ) { tab, position ->
            bindTabTextOnInsert(tab, position)
        }

        // 重新attach TabLayoutMediator
        if (isVisible) {
            // Same deferral rule as addTab: attach now only if visible.
            tabMediator?.attach()
        }
    }

    /**
     * 替换 tab 时绑定文字
     */
    private fun bindTabTextOnInsert(tab: TabLayout.Tab, position: Int) {
        // Same binding as bindTabTextOnInit, used by the mediator rebuilt in insertTab.
        val tabBinding = ItemTabLayoutMainBinding.inflate(layoutInflater)
        tabBinding.homeCustomTabText.text = pagerAdapter?.getTitle(position) ?: ""
        tab.customView = tabBinding.root
    }


    override fun createObserver() {
        super.createObserver()
        binding.fragmentMainImg.setOnClickListener { onSearchClick(it) }
        // Observing with viewLifecycleOwner stops country updates once the view is destroyed.
        UpdatedLiveData.getOrCreate().observe(viewLifecycleOwner) {
            onCountryChanged(it)
        }
    }

    /**
     * Detaches the mediator and removes the page callback before the view and its binding are torn
     * down.
     */
    override fun onDestroyView() {
        // 清理资源
        tabMediator?.detach()
        // 移除页面变化监听
        binding.fragmentMainPager.unregisterOnPageChangeCallback(pageChangeListener)
        super.onDestroyView()
    }

    override fun onFirstVisible() {
        super.onFirstVisible()
        // Fragment 可见时 attach TabLayoutMediator
        if (tabMediator?.isAttached == false) {
            tabMediator?.attach()
        }
        // Applies the starting index from onInit; selectTab ignores values outside 0–3.
        selectTab(selectedTab)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Only when the recommend page at index 1 is current does the first HomeRecommendFragment
        // found get its timer switched to match visibility; return stops after that match.
        if (binding.fragmentMainPager.currentItem == 1) {
            childFragmentManager.fragments.forEach {
                if (it is HomeRecommendFragment) {
                    it.updateTimerState(!hidden)
                    return
                }
            }
        }
    }

    override fun onInit() {
        addSkin()
        binding.fragmentMainImg.visibility = View.VISIBLE
        binding.fragmentMainImg.setImageResource(R.drawable.icon_main_search_white)

        val fragments = arrayListOf<Class<out Fragment>>(
            HomeAttentionFragment::class.java,
            HomeRecommendFragment::class.java,
            HomeDiscoveryFragment::class.java,
            HomeNewFragment::class.java,
        )
        val titles = arrayListOf(
            getString(R.string.mine),
            getString(R.string.fragment_home_tab_recommend),
            getString(R.string.fragment_home_tab_discovery),
            getString(R.string.fragment_home_tab_discovery_chat_room_new),
        )
        val bundles = arrayListOf(
            Bundle(),
            Bundle(),
            Bundle(),
            Bundle(),
        )
        pagerAdapter = MultiFragmentStateAdapter(
            fragments, childFragmentManager, lifecycle, bundles, titles
        )
        binding.fragmentMainPager.adapter = pagerAdapter

        // 初始化 TabLayoutMediator
        tabMediator = TabLayoutMediator(
            binding.fragmentMainTab, binding.fragmentMainPager
        ) { tab, position ->
            bindTabTextOnInit(tab, position)
        }

        // Set once from the four fixed pages to a limit of 3, so from page 0 every fixed page
        // stays created. A country page added later is not counted.
        binding.fragmentMainPager.offscreenPageLimit = fragments.size - 1

        // 添加页面变化监听
        binding.fragmentMainPager.registerOnPageChangeCallback(pageChangeListener)

        // Falls back to the recommend page at index 1 when the host is not MainActivity.
        val tabIndex = if (this.activity is MainActivity) {
            (this.activity as MainActivity).getPendingTab()
        } else {
            1
        }

        // Pending indices above 2 fall back to 1, e.g. 3 → 1; negative values pass through and are
        // then ignored by selectTab.
        selectedTab = if (tabIndex < 3) {
            tabIndex
        } else {
            1
        }
    }

    private val pageChangeListener = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            // Stores the last selected page index under "home_preview".
            AppHelper.putInt("home_preview", position)
            val mainActivity = activity as? MainActivity
            // The tab bar is shown on every page change, then hidden again only for page 2.
            mainActivity?.setTabBarVisible(true)
            when (position) {
                0 -> {
                    // 通知第一个 tab 的子 Fragment 刷新
                    refreshFirstTab()
                    AnalyticsTracker.getInstance().getFirebaseAnalytics()
                        .logEvent("SC_Home_Room_My_Page_Enter", null)
                }

                1 -> {
                    AnalyticsTracker.getInstance().getFirebaseAnalytics()
                        .logEvent("SC_Home_Recommend_List_Show", null)
                }

                2 -> {
                    mainActivity?.setTabBarVisible(false)
                    AnalyticsTracker.getInstance().getFirebaseAnalytics()
                        .logEvent("SC_Home_Room_More_Page_Enter", null)
                }

                3 -> {
                    AnalyticsTracker.getInstance().getFirebaseAnalytics()
                        .logEvent("SC_Home_Room_New_Page_Enter", null)
                }
            }
        }
    }

    override fun onWithoutFirstVisible() {
        super.onWithoutFirstVisible()
        // Fragment 可见时 attach TabLayoutMediator
        if (tabMediator?.isAttached == false) {
            tabMediator?.attach()
        }

        // Returning to the fragment while page 0 is current gives the attention page a chance to
        // refresh.
        if (binding.fragmentMainPager.currentItem == 0) {
            refreshFirstTab()
        }
    }

    /**
     * Asks the first HomeAttentionFragment among the child fragments to refresh if stale; any
     * exception is printed and swallowed.
     */
    fun refreshFirstTab() {
        try {
            childFragmentManager.fragments.find { it is HomeAttentionFragment }
                ?.let { attentionFragment ->
                    (attentionFragment as HomeAttentionFragment).refreshIfStale()
                }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun selectTab(index: Int) {
        // Only indices 0–3 are accepted, so the country tab at index 4 cannot be selected here.
        if (index > 3 || index < 0) {
            return
        }

        binding.fragmentMainPager.setCurrentItem(index, false)
    }
}
