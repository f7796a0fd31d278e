/*
 * Builds the main game screen: a two-page ViewPager2 with a TabLayout, plus a skinnable top bar
 * drawn behind the rest of the layout. onInit loads the skin, wires the pager, tabs and three
 * click listeners, and onDestroyView later detaches the tab mediator and the page callback. The
 * page callback switches which header controls are visible, and two LiveData observers refresh the
 * level badge and the option icon. The rank and option listeners reach into the second page
 * through the adapter, so their effect depends on that page already existing as a
 * FamilyDetailsFragment.
 */
package com.lorvofen.liaoba.view.main.fragment

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import app.livedata2.FamilyLiveData
import app.livedata2.UpdatedLiveData
import app.util.AppHelper
import app.util.DisplayUtils
import app.util.ResourceUtils
import app.util.RoomBadgeUtils
import cache.SkinManager
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.lorvofen.liaoba.bean.User
import com.lorvofen.liaoba.databinding.FragmentMainGameBinding
import com.lorvofen.liaoba.databinding.ItemTabLayoutMainBinding
import com.lorvofen.liaoba.view.common.adapter.MultiFragmentStateAdapter
import com.lorvofen.liaoba.view.mine.activity.GameLevelDetailActivity
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseViewModel
import com.lorvofen.starvoice.R
import core.network.utils.flowRequest
import core.network.utils.startIn
import family.details.FamilyDetailsFragment
import kotlin.coroutines.resume
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.suspendCancellableCoroutine
import click.ViewClickUtils
import svga.SvgaDrawable
import java.io.File
import java.io.FileInputStream
import ui.base.BaseBindingFragment

/**
 * 游戏主界面（首页）
 * 包含TabLayout + ViewPager分页
 */
class MainGameFragment : BaseBindingFragment<FragmentMainGameBinding, BaseViewModel>() {

    /**
     * Kept as a field so onDestroyView can detach the same mediator that onInit attached.
     */
    private var tabLayoutMediator: TabLayoutMediator? = null

    // ViewPager 页面切换时控制组件显隐
    // 第0页: 显示等级徽章
    // 第1页: 显示选项按钮和排行榜按钮
    private val pageChangeListener = object : ViewPager2.OnPageChangeCallback() {
        // Each header control follows one page index: the level badge shows only on page 0, and
        // both family buttons show only on page 1. Any other index hides all three.
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            // 第0页: 显示游戏等级徽章
            binding.groupGameLevel.visibility = if (position == 0) View.VISIBLE else View.GONE
            // 第1页: 显示选项按钮和排行榜按钮
            binding.btnOption.visibility = if (position == 1) View.VISIBLE else View.GONE
            binding.btnRank.visibility = if (position == 1) View.VISIBLE else View.GONE
        }
    }

    /**
     * Both observers are bound to viewLifecycleOwner, so they stop with the view. The update
     * event's value is ignored, and each event simply re-reads the cached user.
     */
    override fun createObserver() {
        super.createObserver()
        // 收到更新通知时刷新游戏等级徽章
        UpdatedLiveData.getOrCreate().observe(viewLifecycleOwner) {
            updateGameLevel()
        }
        // 根据家族ID更新选项按钮图标
        FamilyLiveData.get().observe(viewLifecycleOwner) { familyId: String? ->
            updateOptionIcon(familyId)
        }
    }

    // 加载游戏皮肤
    // 顶部导航栏背景支持皮肤包自定义SVGA或图片
    private fun addSkin() {
        // 基于 viewLifecycleOwner.lifecycleScope 启动协程
        startIn(
            flowRequest(
                flow<Pair<Boolean, Drawable?>> {
                    // Runs inside the flow, so the skin lookup happens when startIn collects it,
                    // not when addSkin is called.
                    val resourcePath = SkinManager.instance2.getResourcePath("ic_skin_top_bar")
                    val hostContext = requireContext()
                    val defaultDrawable = ResourceUtils.resolveThemeDrawable(hostContext, R.attr.main_top_bar_background)
                    // With no skin resource, the themed top bar background is emitted with status
                    // false, so it is shown in a plain ImageView.
                    if (resourcePath == null) {
                        emit(false to defaultDrawable)
                    } else {
                        // Only a lowercase-insensitive ".svga" suffix takes the animated path. For
                        // example, "bar.SVGA" matches, while "bar.png" goes to
                        // Drawable.createFromPath.
                        val flag = resourcePath.lowercase().endsWith(".svga")
                        if (!flag) {
                            emit(false to Drawable.createFromPath(resourcePath))
                        } else {
                            // 将 SVGA 解析回调桥接为挂起调用
                            val svgaDrawable = suspendCancellableCoroutine<Pair<Boolean, Drawable?>> { continuation ->
                                val file = File(resourcePath)
                                // The stream and file name are handed to the shared SVGA parser,
                                // which reports the result through the callback below.
                                val stream = FileInputStream(file)
                                SVGAParser.shareParser().decodeFromInputStream(
                                    stream,
                                    file.absolutePath,
                                    object : SVGAParser.ParseCompletion {
                                        // A successful parse resumes with status true, which later
                                        // selects an SVGAImageView.
                                        override fun onComplete(videoItem: SVGAVideoEntity) {
                                            continuation.resume(true to SvgaDrawable(videoItem))
                                        }

                                        // A parse error resumes with the theme default and status
                                        // false, so the screen still shows a static top bar.
                                        override fun onError() {
                                            continuation.resume(false to defaultDrawable)
                                        }
                                    },
                                    true,
                                    null,
                                    file.name
                                )
                            }
                            // The flow suspends until one of the two callbacks resumes the
                            // continuation, and then it emits the resulting pair.
                            emit(svgaDrawable)
                        }
                    }
                }
            )
                .onEach { (status, drawable) ->
                    val skinView = if (status) {
                        // The status flag, not the drawable's type, decides which view hosts the
                        // drawable.
                        SVGAImageView(requireContext()).also {
                            it.setImageDrawable(drawable)
                            it.clearsAfterDetached = false
                        }
                    } else {
                        ImageView(requireContext()).also {
                            it.scaleType = ImageView.ScaleType.CENTER_CROP
                            it.setImageDrawable(drawable)
                        }
                    }
                    // The height keeps a fixed ratio to the screen width. For example, a width of
                    // 1080 gives 1080 × 170 / 375 = 489.6, which truncates to 489 px.
                    val skinHeight = (DisplayUtils.getScreenWidth() * 170.0f / 375).toInt()
                    // Inserting at index 0 makes the skin the first child of the layout, so it is
                    // drawn beneath the other children.
                    binding.layout.addView(
                        skinView,
                        0,
                        ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, skinHeight)
                    )
                    // Only the SVGA view is animated, and it is started after being attached to
                    // the layout.
                    if (skinView is SVGAImageView) {
                        skinView.startAnimation()
                    }
                },
            viewLifecycleOwner.lifecycleScope
        )
    }

    /**
     * The fragment classes, argument bundles and titles are parallel lists, so index n in each
     * must describe the same page.
     */
    override fun onInit() {
        // 加载游戏皮肤
        addSkin()

        // 初始化ViewPager2的页面列表
        val fragments = ArrayList<Class<out Fragment>>()
        fragments.add(HomeGamesFragment::class.java)       // 第0页
        fragments.add(FamilyDetailsFragment::class.java)   // 第1页

        // 创建fragment参数列表
        val arguments: ArrayList<Bundle> = ArrayList()
        // 第0页参数
        arguments.add(Bundle())
        // 第1页参数 - 标记为主界面调用
        val familyBundle = Bundle()
        // Only the second page's arguments carry this flag, and page 0 gets an empty Bundle.
        familyBundle.putBoolean("is_main", true)
        arguments.add(familyBundle)

        // 创建标签列表
        val titles = ArrayList<String>()
        titles.add(getString(R.string.chat_room_gaming))
        titles.add(getString(R.string.mine_family))

        // The adapter builds child fragments through childFragmentManager and this fragment's
        // lifecycle, so the pages are owned by this fragment.
        val pagerAdapter = MultiFragmentStateAdapter(
            fragments,
            childFragmentManager,
            lifecycle,
            arguments,
            titles
        )
        binding.fragmentMainPager.adapter = pagerAdapter

        // 初始化TabLayout和TabLayoutMediator
        tabLayoutMediator = TabLayoutMediator(
            binding.fragmentMainTab,
            binding.fragmentMainPager
        ) { tab, position ->
            configureTab(pagerAdapter, tab, position)
        }
        // attach() needs the pager to already have its adapter, which is why it comes after the
        // adapter is set. It then builds one tab per page through configureTab.
        tabLayoutMediator?.attach()

        // 设置页面切换监听器
        binding.fragmentMainPager.registerOnPageChangeCallback(pageChangeListener)

        // 设置游戏等级按钮点击事件 (800毫秒防抖)
        binding.groupGameLevel.setOnClickListener(GameLevelClickListener(binding.groupGameLevel, 800))

        // 设置排行榜按钮点击事件 (800毫秒防抖)
        binding.btnRank.setOnClickListener(RankClickListener(binding.btnRank, 800, pagerAdapter))

        // 设置选项按钮点击事件 (800毫秒防抖)
        binding.btnOption.setOnClickListener(OptionClickListener(binding.btnOption, 800, pagerAdapter))
    }

    // 设置自定义标签视图
    private fun configureTab(
        pagerAdapter: MultiFragmentStateAdapter,
        tab: TabLayout.Tab,
        position: Int
    ) {
        // A fresh custom view is inflated for every tab, and its text is the adapter title at the
        // same position.
        val tabBinding = ItemTabLayoutMainBinding.inflate(layoutInflater)
        tabBinding.homeCustomTabText.text = pagerAdapter.getTitle(position)
        tab.setCustomView(tabBinding.root)
    }

    /**
     * The mediator is detached and the page callback removed before super.onDestroyView(), so the
     * pager stops calling into these objects once the view is torn down.
     */
    override fun onDestroyView() {
        // 清理TabLayoutMediator资源
        tabLayoutMediator?.detach()
        // 移除页面切换监听器
        binding.fragmentMainPager.unregisterOnPageChangeCallback(pageChangeListener)
        super.onDestroyView()
    }

    // 更新游戏等级显示
    // 游戏等级徽章图标和名称
    private fun updateGameLevel() {
        // When no user is cached, a default User is used, so the badge and name are still set
        // instead of being skipped.
        val user = AppHelper.getCachedUser() ?: User()
        // Levels above 0 get their own icon, while 0 or below shows the locked level-1 icon. In
        // both cases the name comes from the same level value.
        if (user.gameLevel > 0) {
            // 显示游戏等级图标
            RoomBadgeUtils.setGameLevelIcon(binding.mIvGameLevelIcon, user.gameLevel)
        } else {
            // 未达到1级时显示锁定图标
            binding.mIvGameLevelIcon.setImageDrawable(
                ResourceUtils.getDrawable(R.drawable.ic_game_level_1_locked)
            )
        }
        // 设置游戏等级名称
        binding.mTvGameLevel.setText(RoomBadgeUtils.getGameLevelName(user.gameLevel))
    }

    // 更新选项按钮图标
    // ID为空显示添加图标，否则显示更多图标
    private fun updateOptionIcon(chatId: String?) {
        // The argument is the family ID from FamilyLiveData. Null or "" shows the add icon, and
        // any other value shows the more icon.
        binding.btnOption.setImageDrawable(
            ResourceUtils.getDrawable(
                if (chatId.isNullOrEmpty()) R.drawable.icon_main_add_white else R.drawable.icon_more_h
            )
        )
    }

    /**
     * 游戏等级按钮点击监听器
     * 按给定间隔防抖处理，使用ViewClickUtils
     */
    private class GameLevelClickListener(
        private val targetView: View,
        private val intervalMillis: Long
    ) : View.OnClickListener {
        /**
         * Clicks are debounced per view through a stored timestamp. With an interval of 800 and a
         * last click at 1000, a click at 1700 (gap 700) is dropped, but one at 1900 (gap 900)
         * opens the activity.
         */
        override fun onClick(v: View) {
            val now = System.currentTimeMillis()
            val lastClick = ViewClickUtils.getLastClickTime(targetView)
            if (now - lastClick <= intervalMillis) {
                return
            }
            GameLevelDetailActivity.start(targetView.context)
            // The timestamp is stored only after a click passes, so dropped clicks do not extend
            // the wait.
            ViewClickUtils.setLastClickTime(targetView, now)
        }
    }

    /**
     * 排行榜按钮点击监听器
     * 按给定间隔防抖处理，使用ViewClickUtils
     */
    private class RankClickListener(
        private val targetView: View,
        private val intervalMillis: Long,
        private val pagerAdapter: MultiFragmentStateAdapter
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            val now = System.currentTimeMillis()
            val lastClick = ViewClickUtils.getLastClickTime(targetView)
            if (now - lastClick <= intervalMillis) {
                return
            }
            // Page 1 is the FamilyDetailsFragment registered in onInit. If the adapter has not yet
            // created it, nothing opens, but the timestamp below is still updated.
            val fragment = pagerAdapter.getFragment(1)
            if (fragment is FamilyDetailsFragment) {
                fragment.openRanking(targetView)
            }
            ViewClickUtils.setLastClickTime(targetView, now)
        }
    }

    /**
     * 选项按钮点击监听器
     * 按给定间隔防抖处理，使用ViewClickUtils
     */
    private class OptionClickListener(
        private val targetView: View,
        private val intervalMillis: Long,
        private val pagerAdapter: MultiFragmentStateAdapter
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            val now = System.currentTimeMillis()
            val lastClick = ViewClickUtils.getLastClickTime(targetView)
            if (now - lastClick <= intervalMillis) {
                return
            }
            // This mirrors the rank listener: the options open only when page 1 is a
            // FamilyDetailsFragment, and the debounce time is recorded either way.
            val fragment = pagerAdapter.getFragment(1)
            if (fragment is FamilyDetailsFragment) {
                fragment.openOptions(targetView.context)
            }
            ViewClickUtils.setLastClickTime(targetView, now)
        }
    }

    // 入口
    companion object {
        /**
         * The factory takes no arguments and returns a new instance each time, so every call
         * creates a separate fragment.
         */
        fun newInstance() = MainGameFragment()
    }
}
