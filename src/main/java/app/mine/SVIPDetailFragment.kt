/*
 * Shows the detail page for one SVIP level, taken from the "svip_level" argument. It plays a medal
 * animation and a looping background video, fills a three-column privilege grid and a horizontal
 * extra-privilege list, and shows the user's standing against that level. Data comes from the
 * activity-scoped SVipViewModel: detail drives onSvipDetailChanged, countData redraws the grid,
 * and switchEvents can hide the receive button. Collapsing the app bar fades a background view
 * through bgAlpha, which depends on bgHeight being measured after the first layout. Tapping a
 * privilege opens its detail screen through the launcher registered in onAttach, and an OK result
 * posts to countData.
 */
package app.mine

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.text.Html
import android.view.View
import android.view.ViewTreeObserver
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.couple.SVipViewModel
import app.catalog.NumberFormatter
import app.util.DateUtils
import app.util.ResourceUtils
import app.util.RoomBadgeUtils
import app.util.StringFormats
import com.tencent.qgame.animplayer.inter.IFetchResource
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.appbar.AppBarLayout
import com.lorvofen.feature.live.utils.getDp
import com.lorvofen.liaoba.bean.mine.SVipDetailBean
import com.lorvofen.liaoba.common.widget.GridSpacingItemDecoration2
import com.lorvofen.liaoba.common.widget.LineItemDecoration
import com.lorvofen.liaoba.databinding.FragmentSvipDetailBinding
import com.lorvofen.liaoba.view.mine.activity.SVIPDetailActivity
import com.lorvofen.liaoba.view.mine.activity.SVIPPrivilegeDetailActivity
import com.lorvofen.liaoba.view.mine.adapter.SVIPDetailPrivilegeAdapter
import com.lorvofen.liaoba.view.mine.adapter.SVIPPrivilegeExAdapter
import com.lorvofen.starvoice.R
import com.tencent.qgame.animplayer.mix.Resource
import kotlin.Pair
import noble.privilege.SvipPrivileges
import click.ViewClickUtils
import java.util.Locale
import kotlin.properties.Delegates
import ui.base.BaseBindingFragment

/**
 * Implements IFetchResource so the background video player can call back here for dynamic text,
 * images and resource release.
 */
class SVIPDetailFragment : BaseBindingFragment<FragmentSvipDetailBinding, SVipViewModel>(), IFetchResource {
    /**
     * Height of groupBg, captured after its first layout. Until then it is 0, and onOffsetChanged
     * divides by zero to get NaN or infinity, which its range check rejects.
     */
    private var bgHeight = 0
    /**
     * Each write goes straight to viewBackground's alpha. The initial 0f is never applied, because
     * the delegate only reacts to assignments.
     */
    private var bgAlpha by Delegates.observable(0f) { _, _, newValue ->
        this.binding.viewBackground.alpha = newValue
    }
    /**
     * Kept in a field so onDestroyView can remove the same instance that onInit added.
     */
    private val offsetListener = AppBarLayout.OnOffsetChangedListener { appBarLayout: AppBarLayout, verticalOffset: Int ->
        this.onOffsetChanged(appBarLayout, verticalOffset)
    }
    /**
     * Level shown by this page. It picks the medal, icon, privilege lists and the levelInfo
     * entries used in comparisons.
     */
    private var svipLevel = 1
    private var adapter: SVIPDetailPrivilegeAdapter? = null
    /**
     * Stays null until onAttach runs.
     */
    private var resultLauncher: ActivityResultLauncher<Intent>? = null

    /**
     * Hands the host activity to the base class as view-model owner, so the view model outlives
     * this fragment's view.
     */
    override fun getViewModelOwner(): FragmentActivity {
        return requireActivity()
    }

    override fun getViewModelKey(): String {
        return SVIPDetailActivity::class.java.simpleName
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registered here because activity-result launchers must be registered before the fragment
        // is started.
        this.resultLauncher =
            this.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
                this.onActivityResult(
                    result
                )
            }
    }

    override fun onDestroyView() {
        // Removes the listener added in onInit so the app bar stops calling into a destroyed
        // binding.
        this.binding.appBar.removeOnOffsetChangedListener(this.offsetListener)
        super.onDestroyView()
    }

    override fun onInit() {
        // groupBg has no height until it is laid out. Its height is read on the first global
        // layout, and the listener then removes itself so it does not run on every later pass.
        this.binding.groupBg.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                this@SVIPDetailFragment.bgHeight = this@SVIPDetailFragment.binding.groupBg.height
                this@SVIPDetailFragment.binding.groupBg.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
        this.binding.appBar.addOnOffsetChangedListener(this.offsetListener)
        // Falls back to 1 when there are no arguments or the key is absent.
        this.svipLevel = arguments?.getInt("svip_level", 1) ?: 1
        // Asset path is built from the level, e.g. level 3 plays
        // svga_source/svga_svip_detail_medal_3.svga.
        this.binding.svgaSvipMedal.play("svga_source/svga_svip_detail_medal_" + this.svipLevel + ".svga")
        this.binding.viewSvipBg.setFetchResource(this)
        // An Int.MAX_VALUE loop count keeps the background video repeating for the life of the
        // page.
        this.binding.viewSvipBg.setLoop(Int.MAX_VALUE)
        this.binding.viewSvipBg.startPlay(requireContext().assets, "vap_source/svip_detail_bg.mp4")
        // Levels 2 to 12 have their own icon. Level 1 and any other value, such as 0 or 13, fall
        // back to the level 1 icon.
        this.binding.imageSvip.setImageDrawable(
            ResourceUtils.getDrawable(
                when (this.svipLevel) {
                    2 -> R.drawable.icon_svip_detail_level_2
                    3 -> R.drawable.icon_svip_detail_level_3
                    4 -> R.drawable.icon_svip_detail_level_4
                    5 -> R.drawable.icon_svip_detail_level_5
                    6 -> R.drawable.icon_svip_detail_level_6
                    7 -> R.drawable.icon_svip_detail_level_7
                    8 -> R.drawable.icon_svip_detail_level_8
                    9 -> R.drawable.icon_svip_detail_level_9
                    10 -> R.drawable.icon_svip_detail_level_10
                    11 -> R.drawable.icon_svip_detail_level_11
                    12 -> R.drawable.icon_svip_detail_level_12
                    else -> R.drawable.icon_svip_detail_level_1
                }
            )
        )
        this.binding.recycler.setLayoutManager(GridLayoutManager(this.requireContext(), 3))
        val privilegeAdapter = SVIPDetailPrivilegeAdapter(this.svipLevel)
        privilegeAdapter.setOnItemClickListener { baseAdapter, view, i ->
            this.onPrivilegeClicked(
                privilegeAdapter,
                baseAdapter,
                view,
                i
            )
        }
        this.adapter = privilegeAdapter
        this.binding.recycler.setAdapter(this.adapter)
        this.binding.recycler.addItemDecoration(GridSpacingItemDecoration2(getDp(9), getDp(9)))
        // Orientation 0 is horizontal.
        this.binding.groupEx.recyclerEx.setLayoutManager(LinearLayoutManager(context, 0, false))
        val exAdapter = SVIPPrivilegeExAdapter(this.requireContext())
        // Extra properties are built for this page's level, not for the user's current level.
        exAdapter.setList(SvipPrivileges.buildExProps(this.svipLevel))
        this.binding.groupEx.recyclerEx.setAdapter(exAdapter)
        this.binding.groupEx.recyclerEx
            .addItemDecoration(LineItemDecoration(context, R.color.transparent, 0, getDp(14)))
        // Shows "(x/y)": x is privilegeIdOf for this page's level, and y is the size of the full
        // privilege list.
        this.binding.groupTitle.textPrivilegeCount.setText(
            StringFormats.formatString(
                "(%s/%s)",
                this.viewModel.privilegeIdOf(this.svipLevel).toString(),
                SvipPrivileges.getPrivileges().size.toString()
            )
        )
    }

    /**
     * The detail screen takes an index into the full SvipPrivileges list, not an adapter position.
     * So the tapped item is matched to that list by type, and the first match wins. If nothing
     * matches, or the launcher is not yet registered, nothing opens.
     */
    private fun onPrivilegeClicked(
        baseQuickAdapter: SVIPDetailPrivilegeAdapter,
        baseQuickAdapter2: BaseQuickAdapter<*, *>,
        view: View,
        i: Int
    ) {
        var index = -1
        val item = baseQuickAdapter.getItem(i)

        var tempIndex = 0
        for (value in SvipPrivileges.getPrivileges()) {
            if (value.type == item.type) {
                index = tempIndex
                break
            }
            tempIndex++
        }
        if (index >= 0 && this.resultLauncher != null) {
            val intent = Intent(view.context, SVIPPrivilegeDetailActivity::class.java)
            intent.putExtra("current_index", index)
            this.resultLauncher!!.launch(intent)
        }
    }

    override fun createObserver() {
        // Observers are bound to the view lifecycle, so they stop when the view is destroyed and
        // re-register with a new view.
        this.viewModel.detail.observe(this.viewLifecycleOwner) { bean: SVipDetailBean ->
            this.onSvipDetailChanged(
                bean
            )
        }
        this.viewModel.countData.observe(
            this.viewLifecycleOwner
        ) { integer: Int? ->
            this.notifyAdapterChanged(
                integer
            )
        }
        this.viewModel.switchEvents.observe(this.viewLifecycleOwner) { p: Pair<*, *> ->
            this.hideReceiveButton(
                p
            )
        }
    }


    /**
     * Text and image requests from the background video are ignored, and their result callbacks
     * are never called.
     */
    override fun fetchText(resource: Resource, result: (String) -> Unit) = Unit

    override fun fetchImage(resource: Resource, result: (Bitmap) -> Unit) = Unit

    /**
     * Recycles any bitmaps the player hands back when it releases resources.
     */
    override fun releaseResource(resources: List<Resource>) {
        resources.forEach { it.bitmap?.recycle() }
    }

    /**
     * verticalOffset is 0 when the bar is fully expanded and becomes negative as it collapses.
     * With bgHeight 400, an offset of -100 gives 1 - 300/400 = 0.25, and -400 gives 1. Values
     * outside 0..1 are dropped rather than clamped, so the last alpha that passed stays in place.
     */
    private fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        val newAlpha = 1.0f - ((verticalOffset + bgHeight).toFloat() / bgHeight).toFloat()
        if (newAlpha in 0.0f..1.0f) {
            bgAlpha = newAlpha
        }
    }

    private fun onActivityResult(result: ActivityResult) {
        if (result.resultCode == -1) {//OK
            // This post reaches notifyAdapterChanged through the countData observer and redraws
            // the privilege grid.
            this.viewModel.countData.postValue(1)
        }
    }

    /**
     * The posted number is not used; any emission redraws the whole grid.
     */
    private fun notifyAdapterChanged(integer: Int?) {
        adapter?.notifyDataSetChanged()
    }

    private fun hideReceiveButton(p: Pair<*, *>) {
        // Only the second element is read, and it must be a Boolean or the cast throws. False
        // leaves the button as it is.
        if (p.second as Boolean) {
            this.binding.groupPack.textReceive.setVisibility(View.GONE)
        }
    }

    /**
     * The status block is drawn only when both levelInfo and svipInfo are present. The gift pack
     * is drawn only when packInfo is present, and the grid is always updated. levelInfo is read by
     * level minus one, so levels[svipLevel] is the entry after this page's level.
     */
    private fun onSvipDetailChanged(detail: SVipDetailBean) {
        detail.levelInfo?.let { levels ->
            detail.svipInfo?.let { svip ->
                val currentSvipLevel = svip.level
                // Freeze takes priority over every level comparison. It changes only the content
                // text, and the lock icon and progress views keep whatever state they had.
                if (detail.svipInfo?.isFreeze() == true) {
                    this.binding.textSvipContent.setText(R.string.svip_freeze_hint)
                    this.binding.textSvipContent
                        .setTextColor(ResourceUtils.getColor2(R.color.white_alpha_80))
                } else if (currentSvipLevel > this.svipLevel) {
                    this.binding.textSvipContent.setText(R.string.svip_unlocked)
                    this.binding.textSvipContent
                        .setTextColor(ResourceUtils.getColor2(R.color.white_alpha_80))
                    binding.imageSvipLockState.setSelected(true)
                    binding.imageSvipLockState.setVisibility(View.VISIBLE)
                } else {
                    // Zero-based index of the user's level in levels. currentScore falls back to 0
                    // when the index is out of range, e.g. for level 0.
                    val currentLevel = currentSvipLevel - 1
                    val currentScore = levels.getOrNull(currentLevel)?.point ?: 0L
                    // This page is the user's own level: build the expiry and keep-grade texts,
                    // then show either the top-level layout or progress toward the next level.
                    if (currentSvipLevel == svipLevel) {
                        //这是SVIP的描述信息
                        var desc = ""
                        var descPrivilege = ""
                        // A user level of 0 skips both texts, leaving them empty.
                        if (currentSvipLevel > 0) {
                            val timeText = DateUtils.formatTimestampWithLocale(
                                svip.outTime, "yyyy/MM/dd HH:mm",
                                Locale.ENGLISH
                            )
                            desc = StringFormats.formatResource(
                                R.string.svip_out_time_hint,
                                formatHighlight(timeText)
                            )
                            val current = levels.getOrNull(currentLevel)
                            if (current != null) {
                                // E.g. protectPoint 25000 and totalPoint 4000 give a shortfall of
                                // 21000 and 2 + 1 = 3 days.
                                if (detail.totalPoint < current.protectPoint) {
                                    val diffScore = current.protectPoint - detail.totalPoint
                                    // round up to whole days of 10000 points
                                    var day = diffScore / 10000
                                    if (diffScore % 10000 > 0) day += 1
                                    descPrivilege = StringFormats.formatResourceMessage(
                                        R.string.svip_privilege_keep_grade_2,
                                        formatHighlight(diffScore), day
                                    )
                                } else {
                                    descPrivilege = getString(R.string.svip_privilege_keep_grade_1)
                                }
                            }
                        }
                        // The last entry has no next level to progress to. Instead, the
                        // description moves under the lock icon and also shows the current points.
                        if (currentSvipLevel == levels.last().level) {
                            binding.imageSvipLockState.setSelected(true)
                            binding.imageSvipLockState.setVisibility(View.VISIBLE)
                            binding.textSvipDesc.setVisibility(View.VISIBLE)
                            val layoutParams = binding.textSvipDesc.layoutParams
                            // Only a ConstraintLayout child is re-anchored; any other params are
                            // set back unchanged.
                            if (layoutParams is ConstraintLayout.LayoutParams) {
                                layoutParams.topToBottom = binding.imageSvipLockState.id
                                layoutParams.topMargin = getDp(6)
                            }
                            binding.textSvipDesc.setLayoutParams(layoutParams)
                            this.binding.textSvipContent.setText(R.string.svip_unlocked)
                            this.binding.textSvipContent
                                .setTextColor(ResourceUtils.getColor2(R.color.white_alpha_80))
                            val currentPointText = StringFormats.formatResource(
                                R.string.svip_detail_current_point,
                                formatHighlight(detail.totalPoint)
                            )
                            binding.textSvipDesc.text =
                                Html.fromHtml("$currentPointText<br>$desc<br>$descPrivilege")
                            // highest level reached: the locked hint and visibility updates below do not apply
                            return@let
                        } else {
                            binding.textSvipDesc.text = Html.fromHtml("$desc<br>$descPrivilege")
                            // Target is the entry after the user's level, e.g. user level 3 reads
                            // levels[3], the fourth entry.
                            val targetScore = levels[svipLevel].point
                            val outScore: Long
                            // A zero gap between target and current score gives 0 instead of
                            // dividing by zero. Otherwise totalPoint over that gap is clamped into
                            // 0..1.
                            val value: Float = if (targetScore - currentScore == 0L) {
                                0f
                            } else {
                                (detail.totalPoint.toFloat() * 1f / (levels[svipLevel].point - (levels.getOrNull(
                                    currentLevel
                                )?.point ?: 0L))).coerceAtLeast(0f).coerceAtMost(1f)
                            }
                            // Both totalPoint and currentScore are subtracted from the target.
                            // E.g. target 50000, total 12000 and current 30000 give 8000.
                            outScore = levels[svipLevel].point - detail.totalPoint - currentScore
                            // Posted so it runs once pbProgress has been laid out and has a width
                            // for the tag offset.
                            binding.pbProgress.post { updateProgress(value) }
                            binding.textCurrentPoint.text =
                                NumberFormatter.formatCompact(detail.totalPoint)
                            binding.textSvipContent.setTextColor(
                                ResourceUtils.getColor2(
                                    R.color.white
                                )
                            )
                            // Rounds up to whole days: 8000 gives 0 + 1 = 1, 20000 gives exactly
                            // 2, and a zero or negative shortfall gives 0 or less.
                            val needSVipDay = outScore / 10000 + (if ((outScore % 10000) > 0) 1 else 0)
                            binding.textSvipContent.setText(
                                Html.fromHtml(
                                    StringFormats.formatResourceMessage(
                                        R.string.svip_locked_hint,
                                        formatHighlight(outScore), needSVipDay,
                                        (currentSvipLevel + 1)
                                    )
                                )
                            )
                        }
                    } else {
                        // This page is above the user's level. The shortfall is measured to this
                        // page's own entry, levels[svipLevel - 1], and the hint names this page's
                        // level, not the next one.
                        binding.imageSvipLockState.setSelected(false)
                        val outScore = levels[svipLevel - 1].point - detail.totalPoint - currentScore
                        binding.textSvipContent
                            .setTextColor(ResourceUtils.getColor2(R.color.white_alpha_90))
                        val needSvipDay = outScore / 10000 + (if ((outScore % 10000) > 0) 1 else 0)
                        binding.textSvipContent.setText(
                            Html.fromHtml(
                                StringFormats.formatResourceMessage(
                                    R.string.svip_locked_hint,
                                    formatHighlight(outScore), needSvipDay,
                                    svipLevel
                                )
                            )
                        )
                    }
                    // The lock icon shows only when this page is not the user's level. The
                    // progress bar, tag, points and description show only when it is.
                    binding.imageSvipLockState.setVisibility(if (currentSvipLevel != svipLevel) View.VISIBLE else View.GONE)
                    binding.pbProgress.visibility =
                        if (currentSvipLevel == svipLevel) View.VISIBLE else View.GONE
                    binding.imageProgressTag.visibility =
                        if (currentSvipLevel == svipLevel) View.VISIBLE else View.GONE
                    binding.textCurrentPoint.visibility =
                        if (currentSvipLevel == svipLevel) View.VISIBLE else View.GONE
                    binding.textSvipDesc.visibility =
                        if (currentSvipLevel == svipLevel) View.VISIBLE else View.GONE
                }
            }
        }
        // Only the last svipPack.size levels have a pack. E.g. 12 levels and 5 packs give
        // noPackSize 7, so levels 8 to 12 show the block and level 8 reads svipPack[0].
        detail.packInfo?.let { pack ->
            val noPackSize = (detail.levelInfo?.size ?: 0) - (pack.svipPack?.size ?: 0)
            if (svipLevel > noPackSize) {
                this.binding.groupPack.root.setVisibility(View.VISIBLE)
                val svip = detail.svipInfo
                // Receiving needs all three of: this page is the user's level, server time is
                // inside the pack window (both ends inclusive), and isGet is 0.
                val canGet = svip != null && svipLevel == svip.level
                val now = RoomBadgeUtils.getServerTime()
                val three = pack.startTime <= now && now <= pack.endTime
                // Window times are formatted in the fixed GMT+3 zone, whatever the device's time
                // zone.
                this.binding.groupPack.text3.setText(
                    StringFormats.formatResource(
                        R.string.noble_privilege_gift_pack_3,
                        "${
                            DateUtils.formatTimestampInZone(
                                pack.startTime, "HH:mm", Locale.ENGLISH, "GMT+3"
                            )
                        }-${
                            DateUtils.formatTimestampInZone(
                                pack.endTime, "HH:mm", Locale.ENGLISH, "GMT+3"
                            )
                        }"
                    )
                )
                this.binding.groupPack.text4.setText(
                    NumberFormatter.formatCompact(
                        pack.svipPack
                            ?.getOrNull(svipLevel - noPackSize - 1) ?: 0L
                    )
                )
                this.binding.groupPack.textReceive
                    .setVisibility(
                        if (canGet && three && !(pack.isGet != 0)) View.VISIBLE else View.GONE
                    )
                // The listener is set again on every detail update, replacing the previous one.
                val textReceive = binding.groupPack.textReceive
                // ignore clicks within 800 ms of the previous one
                textReceive.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View) {
                        val now = System.currentTimeMillis()
                        // The last click time is updated only when a click passes, so ignored
                        // clicks do not extend the wait.
                        if (now - ViewClickUtils.getLastClickTime(textReceive) > 800) {
                            this@SVIPDetailFragment.viewModel.receiveSVipPack()
                            ViewClickUtils.setLastClickTime(textReceive, now)
                        }
                    }
                })
            }
        }
        // A missing svipInfo selects level 0. The grid is then reloaded with the full privilege
        // list.
        adapter?.setSelectedLevel(detail.svipInfo?.level ?: 0)
        adapter?.setList(SvipPrivileges.getPrivileges())
    }

    /**
     * percent is expected in 0..1. E.g. 0.25 sets progress to 25 and moves the tag and points text
     * a quarter of the bar's width.
     */
    private fun updateProgress(percent: Float) {
        this.binding.pbProgress.setProgress((100 * percent).toInt())
        val offset = percent * this.binding.pbProgress.width
        this.binding.imageProgressTag.setTranslationX(offset)
        this.binding.textCurrentPoint.setTranslationX(offset)
    }


    /**
     * Wraps the value in a font-color tag for Html.fromHtml; formatMessage puts the value in place
     * of {0}.
     */
    private fun formatHighlight(value: Any?): String {
        return StringFormats.formatMessage("<font color=\"#F7DCA1\">{0}</font>", value)
    }
}
