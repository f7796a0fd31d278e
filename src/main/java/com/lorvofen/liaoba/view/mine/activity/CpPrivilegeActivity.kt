/*
 * Shows a paged screen of couple levels 0 to 5, where each page plays a level animation and lists
 * that level's privileges, and, for the viewer's own pairing, their points and progress toward the
 * next level. onInit wires the views and asks the view model for one user's data. The
 * privilegeData observer stores the bean, settles isSelf, moves the pager to the pairing's real
 * level and calls updateCpView. Swipes and arrow taps reach updateCpView through onPageSelected,
 * so both paths share privilegeBean, currentLevel and typeAdapter. updateCpView rebuilds the
 * privilege grid from buildPrivileges and fills the points area from the bean's conInfo
 * thresholds, looked up through getPointByLevel.
 */
package com.lorvofen.liaoba.view.mine.activity

import android.content.Context
import android.content.Intent
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.viewpager2.widget.ViewPager2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.lorvofen.feature.live.utils.getDp
import com.lorvofen.liaoba.bean.mine.ConInfo
import com.lorvofen.liaoba.bean.mine.CpPrivilegeBean
import com.lorvofen.liaoba.bean.mine.Top
import com.lorvofen.liaoba.common.widget.GridSpacingItemDecoration2
import com.lorvofen.liaoba.common.widget.layoutManager.CircleLinearLayoutManager
import com.lorvofen.liaoba.databinding.ActivityPrivilegeCpBinding
import com.lorvofen.liaoba.mvvm.ModelMVVMActivity
import com.lorvofen.starvoice.R
import app.couple.dialog.CpPrivilegeDialog
import app.couple.dialog.CpPrivilegeDialog2
import glide.ext.GlideHelper
import app.util.AppHelper
import app.util.DateUtils
import app.util.ImageUrls
import app.util.StringFormats
import util.DateUtil
import app.couple.CpPrivilegeViewModel

/**
 * Reads the otherUid extra that start sets. With no extra the id is empty, and isSelf can then
 * only become true from the loaded bean.
 */
class CpPrivilegeActivity : ModelMVVMActivity<ActivityPrivilegeCpBinding, CpPrivilegeViewModel>() {
    /**
     * Latest bean from the observer. It stays null until the first load arrives, so the help
     * dialog and any page change before then get null data.
     */
    private var privilegeBean: CpPrivilegeBean? = null

    /**
     * Each item is ((title, subtitle), description, drawable res id). The grid shows the title and
     * icon; the click dialog receives the whole triple.
     */
    private lateinit var typeAdapter: BaseQuickAdapter<Triple<Pair<String, String>, String, Int>, BaseViewHolder>
    /**
     * Holds the asset names of the level animations. Its size also bounds the right arrow in
     * updateArrowButtons.
     */
    private lateinit var svgaAdapter: BaseQuickAdapter<String, BaseViewHolder>

    /**
     * True when the viewer belongs to the shown pairing. It decides whether the points area and
     * the help button appear.
     */
    private var isSelf = false
    /**
     * Level of the page shown. onPageSelected reacts only when a selected page differs from it, so
     * the observer can move the pager without a second rebuild.
     */
    private var currentLevel = 0

    companion object {
        @JvmStatic
        fun start(context: Context, otherUid: String?) {
            val intent = Intent(context, CpPrivilegeActivity::class.java)
            intent.putExtra("otherUid", otherUid)
            context.startActivity(intent)
        }
    }

    override fun getLayout(): Int {
        return R.layout.activity_privilege_cp
    }

    override fun isLightTheme(): Boolean {
        return true
    }

    override fun onInit() {
        val uid = intent.getStringExtra("otherUid") ?: ""
        // First guess from the id alone. The observer may still set it once the pairing's two user
        // ids are known.
        isSelf = AppHelper.getUserId() == uid

        binding.toolbar.setToolbarTitleColor(R.color.text_normal)
        // Lets the arrow icons flip in right-to-left layouts.
        binding.leftButton.drawable.isAutoMirrored = true
        binding.rightButton.drawable.isAutoMirrored = true
        val broadcastAdapter = object :
            BaseQuickAdapter<Top, BaseViewHolder>(R.layout.item_cp_privilege_broadcast) {
            override fun convert(holder: BaseViewHolder, item: Top) {
                GlideHelper.withContext(context).load(ImageUrls.appendCircleAvatarWebp(item.avatar))
                    .into(holder.getView<ImageView>(R.id.mIvHead1))
                GlideHelper.withContext(context).load(ImageUrls.appendCircleAvatarWebp(item.otherAvatar))
                    .into(holder.getView<ImageView>(R.id.mIvHead2))
                // Each broadcast row shows both avatars and a template filled with the level name.
                // A missing or non-numeric level reads as 0.
                val mTvBroadcast = getString(R.string.ungraded_to_cp)
                holder.setText(
                    R.id.mTvBroadcast,
                    StringFormats.formatString(mTvBroadcast, getLevelName(item.level?.toIntOrNull() ?: 0))
                )
            }
        }
        binding.broadcast.layoutManager = CircleLinearLayoutManager()
        binding.broadcast.adapter = broadcastAdapter
        binding.broadcast.startAutoScroll(false, 1000L, 1000, 150)

        typeAdapter = TypeAdapter2()
        binding.recyclerView.addItemDecoration(GridSpacingItemDecoration2(14.getDp(),0))
        binding.recyclerView.adapter = typeAdapter
        // Opens a detail dialog with the tapped item's full triple, including the subtitle and
        // description that the grid row leaves out.
        typeAdapter.setOnItemClickListener { adapter, view, position ->
            val cpPrivilegeDialog = CpPrivilegeDialog2(this)
            cpPrivilegeDialog.showPrivilege(adapter.data[position] as? Triple<Pair<String, String>, String, Int>)
        }
        svgaAdapter = SvgaAdapter()
        binding.bannerVp.adapter = svgaAdapter
        // Page index equals level, from page 0 for level 0 to page 5 for level 5, so the rest of
        // the class uses the pager position directly as a level.
        svgaAdapter.addData("CP_LV0.svga")
        svgaAdapter.addData("CP_LV1.svga")
        svgaAdapter.addData("CP_LV2.svga")
        svgaAdapter.addData("CP_LV3.svga")
        svgaAdapter.addData("CP_LV4.svga")
        svgaAdapter.addData("CP_LV5.svga")
        binding.leftButton.setOnClickListener {
            // The prefix decrement writes currentItem before the call. ViewPager2 keeps the index
            // between 0 and the item count minus 1, so tapping left on page 0 stays on page 0.
            binding.bannerVp.setCurrentItem(--binding.bannerVp.currentItem,true)
        }
        binding.rightButton.setOnClickListener {
            binding.bannerVp.setCurrentItem(++binding.bannerVp.currentItem, true)
        }
        // Opens another copy of this screen for the signed-in user's own pairing.
        binding.myCpLayout.setOnClickListener {
            start(this, AppHelper.getUserId())
        }
        binding.mIvAsk.setOnClickListener {
            // Shows the level threshold table, which is null until data has loaded.
            CpPrivilegeDialog(this).showPrivileges(privilegeBean?.conInfo)
        }
        binding.bannerVp.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)

                // The observer sets currentLevel before it moves the pager, so this guard skips
                // that move, and only user-driven moves rebuild here.
                if (currentLevel != position) {
                    currentLevel = position
                    // Empties the grid before updateCpView fills it with the new level's list.
                    typeAdapter.data.clear()
                    typeAdapter.notifyDataSetChanged()
                    updateCpView(privilegeBean, position)
                }
            }
        })
        viewModel.privilegeData.observe(this) { privilegeBean ->
            this.privilegeBean = privilegeBean

            // This only widens isSelf. A viewer who opened a partner's id still counts as self
            // when their own id is either side of the loaded pairing.
            if (!isSelf) {
                isSelf =
                    privilegeBean?.cpInfo?.userId == AppHelper.getUserId() || privilegeBean?.cpInfo?.otherId == AppHelper.getUserId()
            }
            // Other people's pairings show the shortcut to your own pairing; your own pairing
            // shows the help button instead.
            binding.myCpLayout.isGone = isSelf
            binding.mIvAsk.isVisible = isSelf
            broadcastAdapter.setNewInstance(privilegeBean.topList)
            // Real level of the pairing, 0 when missing or not a number. For example, cpLevel "3"
            // moves the pager to page 3.
            val level = privilegeBean.cpInfo?.cpLevel?.toIntOrNull() ?: 0
            if (binding.bannerVp.currentItem != level) {
                currentLevel = level
                binding.bannerVp.setCurrentItem(currentLevel)
            }
            // Runs even when the pager did not move, so the first load always fills the view.
            updateCpView(privilegeBean, level)
        }
        // When viewing yourself, the signed-in id is sent instead of the extra.
        viewModel.loadCpPrivilege(if (isSelf) AppHelper.getUserId() else uid)
    }

    private class TypeAdapter2 : BaseQuickAdapter<Triple<Pair<String, String>, String, Int>, BaseViewHolder>(
            R.layout.item_cp_privilege
        ) {
            /**
             * Binds only the title and icon; the subtitle and description are left for the dialog.
             */
            override fun convert(holder: BaseViewHolder, item: Triple<Pair<String, String>, String, Int>) {
                holder.setText(R.id.mTvPrivilege, item.first.first)
                holder.setImageResource(R.id.mIvPrivilege, item.third)
            }
        }

    private class SvgaAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_cp_privilege_svga) {
        override fun convert(holder: BaseViewHolder, item: String) {
            // Each bind starts an asynchronous decode. The completion is stored as the view's tag,
            // so a later bind of the same recycled view replaces it.
            val parser = SVGAParser.shareParser()
            val completion = SvgaCompletion(holder)
            holder.getView<SVGAImageView>(R.id.mIvSvga).tag = completion
            parser.decodeFromAssets(item, completion)
        }
    }

    private class SvgaCompletion(private val holder: BaseViewHolder) :
        SVGAParser.ParseCompletion {
        override fun onComplete(videoItem: SVGAVideoEntity) {
            val svga = holder.getView<SVGAImageView>(R.id.mIvSvga)
            // Drops the result when the view has since been bound to another asset, so a slow
            // decode cannot overwrite a newer animation.
            if (svga.tag !== this) return
            svga.setVideoItem(videoItem)
            svga.startAnimation()
        }

        /**
         * A failed decode leaves the view as it was.
         */
        override fun onError() {}
    }

    /**
     * Maps levels 0 to 5 to display names; any other value gives an empty string.
     */
    private fun getLevelName(level: Int): String {
        return when (level) {
            0 -> getString(R.string.no_cp_title_yet)
            1 -> getString(R.string.love_cp)
            2 -> getString(R.string.sweet_cp)
            3 -> getString(R.string.loyal_cp)
            4 -> getString(R.string.hot_cp)
            5 -> getString(R.string.glory_cp)
            else -> ""
        }
    }


    /**
     * Rebuilds everything below the pager for one level. Here level is the page being viewed,
     * which may differ from the pairing's real level held in privilegeBean.
     */
    private fun updateCpView(privilegeBean: CpPrivilegeBean?, level: Int) {
        updateArrowButtons(level)
        typeAdapter.setNewInstance(buildPrivileges(level))

        // The level title is shown for levels above 0 and hidden on level 0.
        if (level != 0) {
            binding.mTvCpName.isVisible = true
            binding.mTvCpName.text = getLevelName(level)
        } else {
            binding.mTvCpName.isVisible = false
        }
        val cpInfo = privilegeBean?.cpInfo
        // A non-null otherId means a pairing exists. Without one, the else branch shows the empty
        // note on page 0 only and hides the level strip and points.
        if (cpInfo?.otherId != null) {
            cpInfo.let {
                val newLevel = level + 1
                binding.cpLevel.isVisible = true
                // The level strip receives the viewed page through selectLevel and the real level
                // through updateLevel.
                binding.cpLevel.selectLevel(level)
                binding.cpLevel.updateLevel(it.cpLevel?.toIntOrNull() ?: 0)
                if (isSelf) {
                    val point = it.myPoint?.let(DateUtil::parseLong) ?: 0L
                    // Points and expiry appear only on the page of the real level. Viewing page 2
                    // while cpLevel is "3" hides them. The test compares strings, so a cpLevel of
                    // "03" never matches.
                    if (level.toString() == it.cpLevel) {
                        binding.pointLayout.isVisible = true
                        // Kotlin reads this as (level == 0 && point != 0) || level != 0. Expiry
                        // therefore shows on every level above 0, and on level 0 only when points
                        // exist.
                        if (level == 0 && point != 0L || level != 0) {
                            //0级且无积分时，不显示属性到期时间
                            binding.time.isVisible = true
                            // A missing end time is formatted as timestamp 0.
                            binding.time.text =
                                StringFormats.formatString(
                                    getString(R.string.prop_validity),
                                    DateUtils.formatTimestamp(
                                        it.cpLevelEndTime?.toLong() ?: 0L,
                                        "yyyy/MM/dd"
                                    ) ?: ""
                                )
                        } else {
                            binding.time.isGone = true
                        }
                        binding.pointNumber.text = point.toString()
                        // Level 5 has no next threshold, so it gets the max-level tip instead of a
                        // progress bar.
                        if (level != 5) {
                            // Threshold of the current level from conInfo. getPointByLevel returns
                            // an empty string when no entry matches, and that hides the maintain
                            // marker and its label.
                            val mid = getPointByLevel(level, privilegeBean?.conInfo)
                            binding.progressMid.text = mid
                            val showView = !mid.isNullOrEmpty()

                            binding.mTvMaintain.isVisible = showView
                            binding.progressMid.isVisible = showView
                            binding.progressBarMid.isVisible = showView
                            val nextMin = getPointByLevel(newLevel, privilegeBean?.conInfo)?.let(DateUtil::parseLong) ?: 0L
                            val currentMid = getPointByLevel(level, privilegeBean?.conInfo)?.let(DateUtil::parseLong) ?: 0L
                            // The bar spans from the current level's threshold to the next one.
                            // For example, level 2 at "300" and level 3 at "1000" give a max of
                            // 700.
                            val max = nextMin - currentMid
                            if (max != 0L && (mid?.toFloatOrNull() ?: 0f) != 0f) {
                                // Marker position as a fraction of the bar width. In the example
                                // above, 300 / 700 ≈ 0.43.
                                val v = if (mid != null) mid.toFloat() / max else 0f
                                // Posted so the widths of the bar and labels are measured before
                                // the margins use them. Each view subtracts half its own width so
                                // all three centre on the same x.
                                rootView?.post {
                                    val layoutParams = binding.progressMid.layoutParams as? ViewGroup.MarginLayoutParams
                                    layoutParams?.marginStart =
                                        (v * binding.progressBg.width).toInt() - binding.progressMid.width / 2
                                    binding.progressMid.layoutParams = layoutParams
                                    val layoutParams3 =
                                        binding.progressBarMid.layoutParams as? ViewGroup.MarginLayoutParams
                                    layoutParams3?.marginStart =
                                        (v * binding.progressBg.width).toInt() - binding.progressBarMid.width / 2
                                    binding.progressBarMid.layoutParams = layoutParams3
                                    val lp2 = binding.mTvMaintain.layoutParams as? ViewGroup.MarginLayoutParams
                                    lp2?.marginStart =
                                        (v * binding.progressBg.width).toInt() - binding.mTvMaintain.width / 2 + binding.mTvMaintain.paddingStart * 2
                                    binding.mTvMaintain.layoutParams = lp2

                                }
                            }

                            binding.progressBar.max = 100
                            // Integer percent of the user's points over the span. For example, 450
                            // points with a max of 700 gives 45000 / 700 = 64. A zero span gives
                            // 0.
                            binding.progressBar.progress = if (max != 0L) (point * 100 / max).toInt() else 0
                            binding.progressStart.text = "0"
                            // The end label shows the span width, not the next level's absolute
                            // threshold.
                            binding.progressEnd.text = max.toString()
                        } else {
                            binding.progressBg.isVisible = false
                            binding.progressBar.isVisible = false
                            binding.progressStart.isVisible = false
                            binding.progressMid.isVisible = false
                            binding.progressBarMid.isVisible = false
                            binding.progressEnd.isVisible = false
                            binding.mTvMaintain.isVisible = false
                            binding.pointTip.isVisible = false
                            binding.mMaxTip.isVisible = true
                            binding.mMaxTipNeed.isVisible = true
                            // Shows the points still needed for level 5's threshold, floored at 0.
                            // A threshold of "5000" with 4200 points shows 800. A threshold that
                            // is not a whole number counts as 0, so the text becomes 0.
                            binding.mMaxTipNeed.text =
                                StringFormats.formatString(
                                    getString(R.string.cp_zone_highest_level_need),
                                    ((getPointByLevel(level, privilegeBean?.conInfo)?.toIntOrNull() ?: 0) - point).coerceAtLeast(0L).toString()
                                )
                        }
                    } else {
                        binding.time.isGone = true
                        binding.pointLayout.isGone = true
                    }
                } else {
                    binding.pointLayout.isGone = true
                }
            }
        } else {
            binding.mTvEmpty.isGone = level != 0
            binding.cpLevel.isGone = true
            binding.pointLayout.isGone = true
        }

    }

    /**
     * Scans linearly for the entry whose level string equals targetLevel and returns its point,
     * which may be null. It returns an empty string when conInfo is null or nothing matches.
     * Callers either parse that as 0 or hide the marker.
     */
    private fun getPointByLevel(targetLevel: Int, conInfo: List<ConInfo>?): String? {
        conInfo?.forEach {
            if (it.level == targetLevel.toString()) {
                return it.point
            }
        }
        return ""
    }

    /**
     * With six assets, the right arrow dims on level 5 and the left one on level 0. Only alpha
     * changes; both buttons stay clickable.
     */
    private fun updateArrowButtons(currentLevel: Int) {
        if (currentLevel < svgaAdapter.data.size - 1) {
            binding.rightButton.alpha = 1f
        } else {
            binding.rightButton.alpha = 0.5f
        }
        if (currentLevel > 0) {
            binding.leftButton.alpha = 1f
        } else {
            binding.leftButton.alpha = 0.5f
        }
    }

    /**
     * The list grows with level: 2 items at level 0, 3 at 1, 5 at 2, 7 at 3, and 8 at levels 4 and
     * 5. Any other level returns an empty list. Shared items repeat with level-specific icons,
     * such as the banner and medal drawables.
     */
    private fun buildPrivileges(level: Int): ArrayList<Triple<Pair<String, String>, String, Int>> {
        val result = ArrayList<Triple<Pair<String, String>, String, Int>>()
        when (level) {
            0 -> {
                result.add(
                    Triple(
                        Pair(getString(R.string.couple_house), ""),
                        getString(R.string.cp_zone_des),
                        R.drawable.ic_cp_space
                    )
                )
                result.add(
                    Triple(
                        Pair(getString(R.string.cp_gift_banner), ""),
                        getString(R.string.cp_gift_banner_des),
                        R.drawable.ic_cp_banner_lv1
                    )
                )
            }
            1 -> {
                result.add(
                    Triple(
                        Pair(getString(R.string.couple_house), ""),
                        getString(R.string.cp_zone_des),
                        R.drawable.ic_cp_space
                    )
                )
                result.add(
                    Triple(
                        Pair(getString(R.string.cp_gift_banner), ""),
                        getString(R.string.cp_gift_banner_des),
                        R.drawable.ic_cp_banner_lv1
                    )
                )
                result.add(
                    Triple(
                        Pair(getString(R.string.cp_title_medal), ""),
                        getString(R.string.cp_title_medal_des),
                        R.drawable.ic_cp_medal_lv1
                    )
                )
            }
            2 -> {
                result.add(
                    Triple(
                        Pair(getString(R.string.couple_house), ""),
                        getString(R.string.cp_zone_des),
                        R.drawable.ic_cp_space
                    )
                )
                result.add(
                    Triple(
                        Pair(getString(R.string.cp_gift_banner), ""),
                        getString(R.string.cp_gift_banner_des),
                        R.drawable.ic_cp_banner_lv2
                    )
                )
                result.add(
                    Triple(
                        Pair(getString(R.string.cp_title_medal), ""),
                        getString(R.string.cp_title_medal_des),
                        R.drawable.ic_cp_medal_lv2
                    )
                )
                result.add(
                    Triple(
                        Pair(getString(R.string.cp_entry_effects), ""),
                        getString(R.string.cp_entry_effects_des),
                        R.drawable.ic_cp_enter_lv2
                    )
                )
                result.add(
                    Triple(
                        Pair(getString(R.string.mic_effects), ""),
                        getString(R.string.mic_effects_des),
                        R.drawable.ic_cp_mic_effect_lv2
                    )
                )
            }
            3 -> {
                result.add(
                    Triple(
                        Pair(getString(R.string.couple_house), ""),
                        getString(R.string.cp_zone_des),
                        R.drawable.ic_cp_space
                    )
                )
                result.add(
                    Triple(
                        Pair(getString(R.string.cp_gift_banner), ""),
                        getString(R.string.cp_gift_banner_des),
                        R.drawable.ic_cp_banner_lv3
                    )
                )
                result.add(
                    Triple(
                        Pair(getString(R.string.cp_title_medal), ""),
                        getString(R.string.cp_title_medal_des),
                        R.drawable.ic_cp_medal_lv3
                    )
                )
                result.add(
                    Triple(
                        Pair(getString(R.string.cp_entry_effects), ""),
                        getString(R.string.cp_entry_effects_des),
                        R.drawable.ic_cp_enter_lv3
                    )
                )
                result.add(
                    Triple(
                        Pair(getString(R.string.mic_effects), ""),
                        getString(R.string.mic_effects_des),
                        R.drawable.ic_cp_mic_effect_lv3
                    )
                )
                result.add(
                    Triple(
                        Pair(getString(R.string.headwear_with_your_cp_avatar), ""),
                        getString(R.string.headwear_with_your_cp_avatar_des),
                        R.drawable.ic_cp_avatar_other
                    )
                )
                // This is the only item with a subtitle. Its description joins a tips string and a
                // rules string with a newline.
                result.add(
                    Triple(
                        Pair(
                            getString(R.string.diamond_withdrawal_limit_expansion),
                            getString(R.string.diamond_withdrawal_limit_expansion_in)
                        ),
                        getString(R.string.diamond_withdrawal_limit_expansion_tips) + "\n" + getString(
                            R.string.diamond_withdrawal_limit_expansion_rule
                        ),
                        R.drawable.ic_cp_withdraw
                    )
                )
            }
            4 -> {
                result.add(
                    Triple(
                        Pair(getString(R.string.couple_house), ""),
                        getString(R.string.cp_zone_des),
                        R.drawable.ic_cp_space
                    )
                )
                result.add(
                    Triple(
                        Pair(getString(R.string.cp_gift_banner), ""),
                        getString(R.string.cp_gift_banner_des),
                        R.drawable.ic_cp_banner_lv4
                    )
                )
                result.add(
                    Triple(
                        Pair(getString(R.string.cp_title_medal), ""),
                        getString(R.string.cp_title_medal_des),
                        R.drawable.ic_cp_medal_lv4
                    )
                )
                result.add(
                    Triple(
                        Pair(getString(R.string.cp_entry_effects), ""),
                        getString(R.string.cp_entry_effects_des),
                        R.drawable.ic_cp_enter_lv4
                    )
                )
                result.add(
                    Triple(
                        Pair(getString(R.string.mic_effects), ""),
                        getString(R.string.mic_effects_des),
                        R.drawable.ic_cp_mic_effect_lv4
                    )
                )
                result.add(
                    Triple(
                        Pair(getString(R.string.headwear_with_your_cp_avatar), ""),
                        getString(R.string.headwear_with_your_cp_avatar_des),
                        R.drawable.ic_cp_avatar_other
                    )
                )
                result.add(
                    Triple(
                        Pair(
                            getString(R.string.diamond_withdrawal_limit_expansion),
                            getString(R.string.diamond_withdrawal_limit_expansion_in)
                        ),
                        getString(R.string.diamond_withdrawal_limit_expansion_tips) + "\n" + getString(
                            R.string.diamond_withdrawal_limit_expansion_rule
                        ),
                        R.drawable.ic_cp_withdraw
                    )
                )
                // Added from level 4 upward. Levels 4 and 5 hold the same eight titles and differ
                // only in their icons.
                result.add(
                    Triple(
                        Pair(getString(R.string.room_card_effects), ""),
                        getString(R.string.room_card_effects_des),
                        R.drawable.ic_cp_info_card
                    )
                )
            }
            5 -> {
                result.add(
                    Triple(
                        Pair(getString(R.string.couple_house), ""),
                        getString(R.string.cp_zone_des),
                        R.drawable.ic_cp_space
                    )
                )
                result.add(
                    Triple(
                        Pair(getString(R.string.cp_gift_banner), ""),
                        getString(R.string.cp_gift_banner_des),
                        R.drawable.ic_cp_banner_lv5
                    )
                )
                result.add(
                    Triple(
                        Pair(getString(R.string.cp_title_medal), ""),
                        getString(R.string.cp_title_medal_des),
                        R.drawable.ic_cp_medal_lv5
                    )
                )
                result.add(
                    Triple(
                        Pair(getString(R.string.cp_entry_effects), ""),
                        getString(R.string.cp_entry_effects_des),
                        R.drawable.ic_cp_enter_lv5
                    )
                )
                result.add(
                    Triple(
                        Pair(getString(R.string.mic_effects), ""),
                        getString(R.string.mic_effects_des),
                        R.drawable.ic_cp_mic_effect_lv5
                    )
                )
                result.add(
                    Triple(
                        Pair(getString(R.string.headwear_with_your_cp_avatar), ""),
                        getString(R.string.headwear_with_your_cp_avatar_des),
                        R.drawable.ic_cp_avatar_other
                    )
                )
                result.add(
                    Triple(
                        Pair(
                            getString(R.string.diamond_withdrawal_limit_expansion),
                            getString(R.string.diamond_withdrawal_limit_expansion_in)
                        ),
                        getString(R.string.diamond_withdrawal_limit_expansion_tips) + "\n" + getString(
                            R.string.diamond_withdrawal_limit_expansion_rule
                        ),
                        R.drawable.ic_cp_withdraw
                    )
                )
                result.add(
                    Triple(
                        Pair(getString(R.string.room_card_effects), ""),
                        getString(R.string.room_card_effects_des),
                        R.drawable.ic_cp_info_card
                    )
                )
            }
        }
        return result
    }
}
