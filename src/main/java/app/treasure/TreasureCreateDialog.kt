/*
 * Bottom-anchored, full-width dialog where the user picks a treasure's scope (room or world), gold
 * amount, count and target from five tab rows, then submits them through
 * TreasureViewModel.createTreasure. One listener, this dialog, receives every tab selection and
 * routes it by the row's id into handlers that write the shared fields mode, goldValue, count and
 * targetIndex. Choosing a type sets mode first, then rebuilds the gold tabs and resets gold and
 * count to that scope's defaults. The start button is throttled and checks wealth level in room
 * mode and the room password in world mode before submitting. In world mode each gold choice also
 * renders a preview banner.
 */
package app.treasure

import android.os.Bundle
import android.view.Gravity
import android.view.View
import app.chatroom.banner.GameBannerHolder
import elrerel.BaseViewHolder2
import callback.ResultCallback
import app.catalog.AppNavigator
import app.catalog.NumberFormatter
import chatroom2.ChatRoomManager
import click.ViewClickUtils
import com.google.android.material.tabs.TabLayout
import com.lorvofen.feature.live.utils.showAllowingStateLoss
import com.lorvofen.liaoba.api.H5constant
import com.lorvofen.liaoba.bean.chatRoom.GiftBroadcastMessage
import com.lorvofen.liaoba.bean.chatRoom.TreasureBean
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.databinding.ItemElreRelChatRoomGamesBinding
import com.lorvofen.liaoba.databinding.ViewTreasureCreateDialogBinding
import com.lorvofen.liaoba.mvvm.BaseDialogFragment
import com.lorvofen.liaoba.view.common.activity.WebViewActivity
import com.lorvofen.starvoice.R
import util.DateUtil
import app.dialog2.CommonTipsDialog
import glide.ext.GlideHelper
import java.util.Locale
import kotlin.properties.Delegates
import toast.ToastUtils
import app.util.AppHelper
import app.util.ResourceUtils
import app.util.SpannableUtils
import app.util.StringFormats
import app.util.loadImage
import app.chatroom.viewmodel.TreasureViewModel

class TreasureCreateDialog : BaseDialogFragment<ViewTreasureCreateDialogBinding, TreasureViewModel>(),
    View.OnClickListener, TabLayout.OnTabSelectedListener {

    /**
     * Besides the request, mode picks which gold tab set setupGoldTabs builds and how
     * onGoldTabSelected reads a selection.
     */
    private var mode = 1 // 1房间，2 世界
    private var goldValue = 10000
    /**
     * After every assignment the new count is checked against a cap set by goldValue: 10000 allows
     * 6, 50000 allows 10, 100000 allows 20, and any other goldValue has no cap here. Over the cap,
     * the tab matching the old value is reselected, which assigns count again through
     * onTabSelected, and a toast names the cap. Example: goldValue 50000, old 10, new 20 reselects
     * tab index 1 and toasts "10". Until that reselect, count briefly holds the rejected value.
     */
    private var count by Delegates.observable(6) { _, old, new ->
        when (goldValue) {
            10000 -> if (new > 6) {
                binding.tabTreasureCount.getTabAt(0)?.select()
                ToastUtils.showToast(BaseApplication.appContext, StringFormats.formatResource(R.string.treasure_count_limit_format, "6"))
            }

            50000 -> if (new > 10) {
                when (old) {
                    6 -> binding.tabTreasureCount.getTabAt(0)?.select()
                    10 -> binding.tabTreasureCount.getTabAt(1)?.select()
                }
                ToastUtils.showToast(BaseApplication.appContext, StringFormats.formatResource(R.string.treasure_count_limit_format, "10"))
            }

            100000 -> if (new > 20) {
                when (old) {
                    6 -> binding.tabTreasureCount.getTabAt(0)?.select()
                    10 -> binding.tabTreasureCount.getTabAt(1)?.select()
                    20 -> binding.tabTreasureCount.getTabAt(2)?.select()
                }
                ToastUtils.showToast(BaseApplication.appContext, StringFormats.formatResource(R.string.treasure_count_limit_format, "20"))
            }
        }
    }

    /**
     * One-based position of the chosen target tab, sent as-is to createTreasure; onTypeTabSelected
     * resets it to 1 for room and 2 for world.
     */
    private var targetIndex = 1

    override fun createConfig(): DialogConfig {
        return super.createConfig().apply {
            gravity = Gravity.BOTTOM
            fullWidth = true
            transparentBackdrop = true
        }
    }

    override fun initData() {
        // The result arrives through viewModel.credit, which observeErrors binds to the gold
        // label.
        viewModel.loadCredit()
    }

    override fun initView(savedInstanceState: Bundle?) {
        GlideHelper.withFragment(this).loadImage(AppHelper.getAvatar()).into(binding.userAvatar)
        SpannableUtils.underlineText(binding.textRule) //下划线
    }

    override fun observeErrors() {
        super.observeErrors()
        // The same listener serves all five rows; onDestroyView removes these registrations.
        binding.tabTreasureType.addOnTabSelectedListener(this)
        binding.tabTreasureGold.addOnTabSelectedListener(this)
        binding.tabTreasureCount.addOnTabSelectedListener(this)
        binding.tabTreasureRoomTarget.addOnTabSelectedListener(this)
        binding.tabTreasureWorldTarget.addOnTabSelectedListener(this)
        binding.treasureClose.setOnClickListener(this)
        binding.textRule.setOnClickListener(this)

        val btnStartTreasure = binding.btnStartTreasure
        // Clicks within 800 ms of the previous one are ignored
        btnStartTreasure.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val currentTimeMillis = System.currentTimeMillis()
                // The stored time is updated after every accepted click, so a click that only
                // opens the wealth-level prompt or does nothing also starts the 800 ms window.
                if (currentTimeMillis - ViewClickUtils.getLastClickTime(btnStartTreasure) > 800L) {
                    // Room mode requires wealth level 5; the tip dialog's callback opens the user
                    // level page instead of creating a treasure.
                    if (mode == 1 && AppHelper.getWealthLevel() < 5) {
                        CommonTipsDialog.newInstance(StringFormats.formatResource(R.string.auth_wealth_level, "5"), true, true, getString(R.string.level_detail), getString(R.string.sure))
                            ?.apply {
                                callback = AuthResultCallback(btnStartTreasure)
                                showAllowingStateLoss(this@TreasureCreateDialog.childFragmentManager)
                            }
                    } else {
                        // With no current roomInfo the apply block is skipped and nothing is
                        // submitted.
                        ChatRoomManager.getInstance().roomInfo?.apply {
                            // World mode is refused for a room with a non-empty password.
                            if (mode == 2 && password.isNotEmpty()) {
                                ToastUtils.showToastRes(BaseApplication.appContext, R.string.room_lock_treasure_tips)
                            } else {
                                // Stays disabled until StartResultCallback runs, which blocks
                                // repeat submissions while a request is pending.
                                binding.btnStartTreasure.isEnabled = false
                                val roomId = ChatRoomManager.getInstance().getRoomId()
                                viewModel.createTreasure(
                                    roomId,
                                    mode,
                                    goldValue,
                                    count,
                                    targetIndex,
                                    StartResultCallback(this@TreasureCreateDialog)
                                )
                            }
                        }
                    }
                    ViewClickUtils.setLastClickTime(btnStartTreasure, currentTimeMillis)
                }
            }
        })

        viewModel.credit.observe(viewLifecycleOwner) { info ->
            binding.userGold.text = StringFormats.formatResource(R.string.numFormat2, info.credit1)
        }

        viewModel.claimResult.observe(viewLifecycleOwner) {
            if (it.first == 3) {
                dismiss()
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.treasure_close -> {
                dismiss()
            }

            R.id.text_rule -> {
                WebViewActivity.startWithTitle(context, H5constant.INSTANCE.getURL_RULE_TREASURE(), "")
            }
        }
    }


    override fun onTabSelected(tab: TabLayout.Tab?) {
        // A null tab is ignored.
        tab ?: return
        when (tab.parent?.id) {
            R.id.tab_treasure_type -> {
                onTypeTabSelected(tab)
            }

            R.id.tab_treasure_gold -> {
                onGoldTabSelected(tab)
            }

            R.id.tab_treasure_room_target -> {
                onTargetTabSelected(tab)
            }

            R.id.tab_treasure_world_target -> {
                onTargetTabSelected(tab)
            }

            R.id.tab_treasure_count -> {
                // Null tab text gives 0; the count observer then applies the cap for the current
                // goldValue.
                count = tab.text?.toString()?.toInt() ?: 0
            }
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }

    /**
     * Builds a broadcast message carrying the current user's name, avatar and number plus the
     * given gold and count, and renders it with GameBannerHolder. Each call replaces the previous
     * preview in viewContainer.
     */
    private fun sendTreasureBroadcast(rank: Int, totalGold: Int, number: Int) {
        val message = GiftBroadcastMessage().apply {
            this.rank = rank
            this.type = -2
            this.treasure = TreasureBean().apply {
                senderName = AppHelper.getUserName()
                senderAvatar = AppHelper.getAvatar()
                senderNo = AppHelper.getUserNo()
                this.totalGold = totalGold
                this.number = number
            }
        }

        // 清空旧视图
        binding.viewContainer.removeAllViews()

        // 使用 GameBannerHolder 渲染游戏广播样式
        val holder: BaseViewHolder2<ItemElreRelChatRoomGamesBinding> = GameBannerHolder(binding.viewContainer.context)
        holder.bind(message)

        binding.viewContainer.addView(holder.rootView())
    }

    private fun onTypeTabSelected(tab: TabLayout.Tab) {
        when {
            // Room mode resets the count and room target rows to their first tabs so they agree
            // with targetIndex 1.
            tab.position <= 0 -> {
                mode = 1
                targetIndex = 1
                binding.worldGroup.visibility = View.GONE
                binding.roomGroup.visibility = View.VISIBLE
                binding.tabTreasureCount.getTabAt(0)?.select()
                binding.tabTreasureRoomTarget.getTabAt(0)?.select()
            }

            else -> {
                mode = 2
                targetIndex = 2
                binding.worldGroup.visibility = View.VISIBLE
                binding.roomGroup.visibility = View.INVISIBLE
                // Tab index 1 corresponds to targetIndex 2 under the position + 1 rule in
                // onTargetTabSelected.
                binding.tabTreasureWorldTarget.getTabAt(1)?.select()
            }
        }
        // Must follow the mode assignment, because setupGoldTabs branches on mode.
        setupGoldTabs()
    }

    private fun onTargetTabSelected(tab: TabLayout.Tab) {
        targetIndex = tab.position + 1
    }


    /**
     * Adding the first tab to the emptied layout selects it, so onGoldTabSelected runs for that
     * tab. The defaults assigned after each tab block then set goldValue and count again.
     */
    private fun setupGoldTabs() {
        if (mode == 2) {
            binding.tabTreasureGold.apply {
                removeAllTabs()
                addTab(newTab().setText(NumberFormatter.formatShort("500000", Locale.ENGLISH)))
                addTab(newTab().setText(NumberFormatter.formatShort("1000000", Locale.ENGLISH)))
                addTab(newTab().setText(NumberFormatter.formatShort("5000000", Locale.ENGLISH)))
                addTab(newTab().setText(NumberFormatter.formatShort("10000000", Locale.ENGLISH)))
            }

            goldValue = 500000
            // The count observer has no case for 500000, so 30 passes unchecked.
            count = 30
        } else {
            binding.tabTreasureGold.apply {
                removeAllTabs()
                addTab(newTab().setText("10000"))
                addTab(newTab().setText("50000"))
                addTab(newTab().setText("100000"))
                addTab(newTab().setText("200000"))
            }
            goldValue = 10000
            // 6 does not exceed the 6 allowed for 10000, so no tab is reselected and no toast
            // appears.
            count = 6
        }
    }

    private fun onGoldTabSelected(tab: TabLayout.Tab) {
        if (mode != 2) {
            // Room gold comes from the tab's own text; null text gives 0. Resetting the count row
            // to its first tab makes the count observer re-check the new gold's cap starting from
            // the first option.
            goldValue = tab.text?.toString()?.let { DateUtil.parseNumber(it) } ?: 0
            binding.tabTreasureCount.getTabAt(0)?.select()
            return
        }
        // Each world position fixes gold, count, background drawable and preview together. The
        // rank passed to the preview runs 1, 4, 2, 3 across positions 0 to 3.
        when (tab.position) {
            0 -> {
                // L1 - level 1
                binding.bannerBg.background = ResourceUtils.getDrawable(R.drawable.gift_broadcast_l1)
                goldValue = 500000
                count = 30
                sendTreasureBroadcast(1, 500000, 30)
            }

            1 -> {
                // L2 - level 2
                binding.bannerBg.background = ResourceUtils.getDrawable(R.drawable.gift_broadcast_l2)
                goldValue = 1000000
                count = 40
                sendTreasureBroadcast(4, 1000000, 40)
            }

            2 -> {
                // L3 - level 3
                binding.bannerBg.background = ResourceUtils.getDrawable(R.drawable.gift_broadcast_l3)
                goldValue = 5000000
                count = 50
                sendTreasureBroadcast(2, 5000000, 50)
            }

            3 -> {
                // L4 - level 4
                binding.bannerBg.background = ResourceUtils.getDrawable(R.drawable.gift_broadcast_l4)
                goldValue = 10000000
                count = 60
                sendTreasureBroadcast(3, 10000000, 60)
            }

            else -> {
                binding.bannerBg.background = ResourceUtils.getDrawable(R.drawable.gift_broadcast_l1)
                goldValue = 0
                count = 0
                sendTreasureBroadcast(1, 0, 0)
            }
        }
    }

    override fun onDestroyView() {
        // Removes the listeners registered in observeErrors before the base class tears the view
        // down.
        binding.tabTreasureType.clearOnTabSelectedListeners()
        binding.tabTreasureGold.clearOnTabSelectedListeners()
        binding.tabTreasureCount.clearOnTabSelectedListeners()
        binding.tabTreasureRoomTarget.clearOnTabSelectedListeners()
        binding.tabTreasureWorldTarget.clearOnTabSelectedListeners()
        super.onDestroyView()
    }

    /**
     * The Boolean result is ignored; any result opens the user level page for the button's
     * context.
     */
    private class AuthResultCallback(private val view: View) : ResultCallback<Boolean> {
        override fun onResult(data: Boolean?) {
            AppNavigator.openUserLevel(view.context)
        }
    }

    /**
     * Dismisses only on success, and re-enables the start button in either case so a failed
     * request can be retried.
     */
    private class StartResultCallback(private val dialog: TreasureCreateDialog) : (Boolean) -> Unit {
        override fun invoke(success: Boolean) {
            if (success) dialog.dismiss()
            dialog.binding.btnStartTreasure.isEnabled = true
        }
    }
}
