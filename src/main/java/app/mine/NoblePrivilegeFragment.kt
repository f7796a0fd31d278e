/*
 * Shows one noble tier's privilege page: a looping medal animation, a two-column privilege grid
 * whose header holds Friday and Wednesday gold packs, and a background that fades in as the app
 * bar collapses. onInit reads the tier, starts the animation, builds the adapter and header, and
 * registers the offset listener. createObserver reads type and headerBinding, so its pack branches
 * only match this page when onInit has already set them. The ViewModel is scoped to the host
 * activity, so its LiveData is shared with other users of the same key there.
 */
package app.mine

import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.GridLayoutManager
import com.tencent.qgame.animplayer.inter.IFetchResource
import app.catalog.NumberFormatter
import com.tencent.qgame.animplayer.mix.Resource
import app.util.DateUtils
import app.util.RoomBadgeUtils
import app.util.formatResource
import app.util.formatString
import util.getDrawable
import app.view.setLeftDrawable
import app.viewmodel2.NobleViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.appbar.AppBarLayout
import com.lorvofen.feature.live.utils.getDp
import com.lorvofen.liaoba.bean.mine.GoldPack
import com.lorvofen.liaoba.common.widget.GridSpacingItemDecoration2
import com.lorvofen.liaoba.databinding.FragmentNobleDetailsBinding
import com.lorvofen.liaoba.databinding.HeaderNoblePrivilege8Binding
import com.lorvofen.liaoba.view.mine.activity.NoblePrivilegeDetailActivity
import com.lorvofen.liaoba.view.mine.adapter.NoblePrivilegeListAdapter
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseMvvmFragment
import com.lorvofen.starvoice.R
import noble.privilege.NoblePrivilegeHelper
import java.util.Locale

/**
 * 贵族特权页面（Noble Privilege）
 */
class NoblePrivilegeFragment :
    BaseMvvmFragment<FragmentNobleDetailsBinding, NobleViewModel>(),
    IFetchResource {

    /**
     * Tier shown by this page. It picks the medal video, the pack visibility thresholds and the
     * index into each pack's golds list.
     */
    private var type = 0

    // 不提供动态图片资源
    override fun fetchImage(
        resource: Resource,
        result: (Bitmap) -> Unit
    ) {
    }

    // 不提供动态文字资源
    override fun fetchText(
        resource: Resource,
        result: (String) -> Unit
    ) {
    }

    // 回收资源中持有的 Bitmap
    override fun releaseResource(resources: List<Resource>) {
        // Only non-null bitmaps are recycled; resources without one are skipped.
        resources.forEach {
            it.bitmap?.recycle()
        }
    }

    override fun onDestroyView() {
        // Detaches the listener added in onInit before the view goes away, so scrolling can no
        // longer write through the binding.
        binding.appBar.removeOnOffsetChangedListener(offsetListener)
        super.onDestroyView()
    }

    // ViewModel 作用域Key与Owner声明
    override fun getViewModelKey(): String = NoblePrivilegeFragment::class.java.simpleName
    /**
     * Scoping to the activity means every fragment in it that uses this key gets the same
     * ViewModel instance.
     */
    override fun getViewModelOwner(): ViewModelStoreOwner = requireActivity()

    /**
     * Null until onInit inflates the header; safe calls elsewhere turn header updates into no-ops
     * before then.
     */
    private var headerBinding: HeaderNoblePrivilege8Binding? = null

    override fun createObserver() {
        super.createObserver()
        // This is the user's own effective tier, separate from type, and it gates whether a pack
        // can be claimed.
        val level = RoomBadgeUtils.getNobleLevelEffective()
        // The Friday pack appears on pages of tier 8 and up; a type-7 page hides its group.
        if (type >= 8) {
            viewModel.getFridayPack().observe(viewLifecycleOwner) {
                updateFridayPack(level, it)
            }
        } else {
            headerBinding?.groupFri?.isVisible = false
        }
        // The Wednesday pack needs page tier 9 or higher.
        if (type >= 9) {
            viewModel.getWednesdayPack().observe(viewLifecycleOwner) {
                updateWednesdayPack(level, it)
            }
        } else {
            headerBinding?.groupWed?.isVisible = false
        }

        viewModel.getRemainingTime2().observe(viewLifecycleOwner) {
            updateVipInfo(it)
        }
    }

    private fun updateVipInfo(it: Pair<Int, Long>) {
        // Remaining time shows only when the pair's tier matches this page; e.g. pair (9, t) on a
        // type-8 page falls back to the tier name with no icon.
        if (type == it.first) {
            binding.textVipInfo.text = viewModel.formatRemainingTime(it.second)
            binding.textVipInfo.setLeftDrawable(R.drawable.icon_vip_time.getDrawable())
        } else {
            binding.textVipInfo.text = RoomBadgeUtils.getNobleName(type)
            binding.textVipInfo.setLeftDrawable(null)
        }
    }

    private fun updateWednesdayPack(level: Int, it: GoldPack) {
        headerBinding?.groupWed?.isVisible = true
        val start = it.startTime
        val end = it.endTime
        // Start and end are rendered as HH:mm in fixed GMT+3, whatever the device zone.
        val startStr =
            DateUtils.formatTimestampInZone(start, "HH:mm", Locale.ENGLISH, "GMT+3")
        val endStr =
            DateUtils.formatTimestampInZone(end, "HH:mm", Locale.ENGLISH, "GMT+3")
        headerBinding?.textWed3?.text = formatResource(
            R.string.noble_privilege_gift_pack_wed_1,
            "$startStr-$endStr"
        )
        val serverTime = RoomBadgeUtils.getServerTime()
        // Both ends of the window are inclusive.
        val isRang = serverTime in start..end
        // Claiming requires user level 9+, server time inside the window and isGet == 0; any
        // failing condition disables the button.
        headerBinding?.textWedReceive?.isEnabled = level >= 9 && isRang && it.isGet == 0
        // Wednesday amounts start at tier 9: type 9 reads index 0, type 10 reads index 1.
        headerBinding?.textWed4?.text = NumberFormatter.formatShort(it.golds.getOrNull(type - 9).toString())
    }

    /**
     * 周五礼包状态渲染
     */
    private fun updateFridayPack(level: Int, it: GoldPack) {
        headerBinding?.groupFri?.isVisible = true
        val start = it.startTime
        val end = it.endTime
        val startStr =
            DateUtils.formatTimestampInZone(start, "HH:mm", Locale.ENGLISH, "GMT+3")
        val endStr =
            DateUtils.formatTimestampInZone(end, "HH:mm", Locale.ENGLISH, "GMT+3")
        headerBinding?.textFri3?.text = formatResource(
            R.string.noble_privilege_gift_pack_3,
            "$startStr-$endStr"
        )
        val serverTime = RoomBadgeUtils.getServerTime()
        val isRang = serverTime in start..end
        // Friday threshold is level 8, otherwise the same three conditions as Wednesday.
        headerBinding?.textFriReceive?.isEnabled = level >= 8 && isRang && it.isGet == 0
        // Friday amounts start at tier 8: type 8 reads index 0, type 9 reads index 1.
        headerBinding?.textFri4?.text = NumberFormatter.formatShort(it.golds.getOrNull(type - 8).toString())
    }

    override fun onInit() {
        // Falls back to tier 1 when arguments or the key are missing.
        type = arguments?.getInt("type", 1) ?: 1

        // 动画资源准备
        binding.viewVipMedal.setFetchResource(this)
        // A loop count of Int.MAX_VALUE keeps the medal replaying for the page's lifetime.
        binding.viewVipMedal.setLoop(Int.MAX_VALUE)
        // The asset path is built from the tier, e.g. type 8 plays
        // vap_source/noble_medal_vip8.mp4.
        binding.viewVipMedal.startPlay(requireContext().assets, "vap_source/noble_medal_vip${type}.mp4")

        binding.textVipInfo.text = RoomBadgeUtils.getNobleName(type)
        // Shows the ViewModel's count for this tier over the total number of privileges, as
        // "(x/y)".
        binding.textVipDetailCount.text = formatString(
            "(%s/%s)",
            viewModel.mapVipLevelToDays(type).toString(),
            NoblePrivilegeHelper.instance.getPrivilegeList().size.toString()
        )
        // One-shot listener. Until the first layout pass, appBarHeight stays 0 and the offset
        // listener cannot produce a usable progress.
        binding.groupBg.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // 获取 AppBarLayout 的准确高度
                appBarHeight = binding.appBar.height

                // 【重要】移除监听器，避免重复执行
                binding.groupBg.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
        // 设置列表偏移监听
        binding.appBar.addOnOffsetChangedListener(offsetListener)

        binding.recycler.layoutManager = GridLayoutManager(context, 2)
        // Spacing of 12dp horizontally and vertically between the two grid columns.
        binding.recycler.addItemDecoration(GridSpacingItemDecoration2(12.getDp(), 12.getDp(), 1))

        val recycle = NoblePrivilegeListAdapter(requireContext(), type).apply {
            setOnItemClickListener { adapter, view, position ->
                onPrivilegeItemClick(this, adapter, view, position)
            }
            setList(NoblePrivilegeHelper.instance.getPrivilegeList())
        }

        binding.recycler.adapter = recycle

        // Inflated with the recycler as parent only for layout params; the adapter attaches it as
        // its header.
        headerBinding = HeaderNoblePrivilege8Binding.inflate(
            LayoutInflater.from(requireContext()),
            binding.recycler,
            false
        ).apply {
            textFriReceive.setOnClickListener { onFriReceiveClick(it) }
            // Both claim buttons stay disabled until pack data arrives and the update methods
            // decide.
            textFriReceive.isEnabled = false
            textWedReceive.setOnClickListener { onWedReceiveClick(it) }
            textWedReceive.isEnabled = false
        }
        recycle.setHeaderView(headerBinding!!.getRoot())
    }

    /**
     * 星期三礼包领取按钮点击
     */
    private fun onWedReceiveClick(it: View) {
        // Pack id 2 is Wednesday's; Friday uses 1.
        viewModel.receiveGiftPack(2)
    }

    /**
     * 星期五礼包领取按钮点击
     */
    private fun onFriReceiveClick(it: View) {
        viewModel.receiveGiftPack(1)
    }

    /**
     * 列表项点击处理，根据特权类型跳转详情页
     */
    private fun onPrivilegeItemClick(
        recycle: NoblePrivilegeListAdapter,
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // This local type shadows the tier field. Item type 1 opens detail page 0, type 2 opens
        // page 1, and any other type does nothing.
        val type = recycle.getItem(position).type
        when (type) {
            1 -> NoblePrivilegeDetailActivity.start(view.context, 0)
            2 -> NoblePrivilegeDetailActivity.start(view.context, 1)
        }
    }

    /**
     * AppBarLayout滚动偏移监听器，更新顶部背景透明度
     */
    private val offsetListener =
        AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->

            // 【实时计算：与滚动进度同步】
            // 注意：获取 onGlobalLayout 中记录的高度
            val scrollRange = appBarHeight

            // 计算滚动进度 (0.0 到 1.0)
            // 滚动进度 = 当前偏移量的绝对值 / 总滚动范围
            // (verticalOffset + scrollRange) 会从 scrollRange 滚动到 0
            val scrollProgress = 1f - (verticalOffset + scrollRange).toFloat() / scrollRange

            // 确保进度在 0.0 到 1.0 之间
            if (scrollProgress in 0f..1f) {
                // 调用委托方法更新背景透明度
                setBackgroundAlpha(scrollProgress)
            }
        }

    // 记录 AppBarLayout 的固定高度
    private var appBarHeight: Int = 0

    // 委托更新背景透明度
    private var presenter: Float by BackgroundAlphaDelegate(
        initialValue = 0f,
        fragment = this@NoblePrivilegeFragment
    )

    /**
     * Progress comes from the offset listener. With appBarHeight 600 and offset -150, progress = 1
     * - 450/600 = 0.25. While the height is still 0, the float division gives NaN or infinity,
     * which fails the 0..1 check, so this is not called.
     */
    private fun setBackgroundAlpha(alpha: Float) {
        // The assignment goes through the delegate, whose afterChange applies the value to the
        // view.
        presenter = alpha
    }

    /**
     * 委托类，用于监听并更新背景透明度
     */
    private class BackgroundAlphaDelegate(
        private val fragment: NoblePrivilegeFragment,
        initialValue: Float
    ) : kotlin.properties.ObservableProperty<Float>(initialValue) {
        /**
         * ObservableProperty calls this after every assignment, even when the value is unchanged.
         * The initial 0 is never applied, so the view keeps its layout alpha until the first
         * scroll.
         */
        override fun afterChange(property: kotlin.reflect.KProperty<*>, oldValue: Float, newValue: Float) {
            // Progress maps directly to alpha: 0 is transparent when expanded, 1 is opaque when
            // fully collapsed.
            fragment.binding.viewBackground.alpha = newValue
        }
    }
}
