/*
 * Shows the first-recharge offer as one tab per reward tier. The selected tier's reward grid,
 * bonus total, price and percent-off label are shown, with a button that starts the purchase.
 * initData requests the reward tiers and recharge config from the shared RechargeViewModel only
 * when they are missing. The rewards observer rebuilds the tabs, and tab selections map back into
 * that same list by position. The buy button goes through recharge, which either launches billing
 * or shows a tip dialog when the config forbids recharging.
 */
package app.recharge

import android.os.Bundle
import android.text.Html
import android.view.View
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.tabs.TabLayout
import com.lorvofen.feature.live.utils.getDp
import com.lorvofen.liaoba.bean.mine.RechargeReward
import com.lorvofen.liaoba.common.widget.GridSpacingItemDecoration2
import com.lorvofen.liaoba.databinding.DialogFirstRechargeRewardBinding
import com.lorvofen.liaoba.mvvm.BaseDialogFragment
import com.lorvofen.liaoba.view.common.activity.WebViewActivity
import com.lorvofen.liaoba.view.mine.activity.AccountDetailActivity
import com.lorvofen.liaoba.view.mine.adapter.FirstRechargeRewardAdapter
import com.lorvofen.starvoice.R
import app.couple.RechargeViewModel
import app.dialog2.CommonTipsDialog
import app.catalog.HtmlTagHelper
import app.catalog.NumberFormatter
import app.util.AppHelper
import app.util.ImageLoader3
import app.util.StringFormats
import glide.ext.GlideHelper
import click.ViewClickUtils
import util.DateUtil
import callback.ResultCallback

class FirstRechargeDialog : BaseDialogFragment<DialogFirstRechargeRewardBinding, RechargeViewModel>() , TabLayout.OnTabSelectedListener {

    private var rewardAdapter: FirstRechargeRewardAdapter? = null

    /**
     * Together with getViewModelOwner, this key picks the ViewModel held in the host activity's
     * store, so values already loaded there are reused rather than fetched again.
     */
    override fun getViewModelKey(): String {
        return AccountDetailActivity::class.java.simpleName
    }

    override fun getViewModelOwner(): ViewModelStoreOwner {
        return requireActivity()
    }

    override fun initData() {
        super.initData()
        // Each load is requested only while its value is still null, so reopening the dialog on
        // the same activity does not refetch what the shared ViewModel already holds.
        if (viewModel.getRechargeRewards().value == null) {
            viewModel.loadFirstRechargeConfig()
        }
        if (viewModel.getRechargeConfig2().value == null) {
            viewModel.getRechargeConfig()
        }
    }

    override fun onDestroyView() {
        binding.tabLayout.removeOnTabSelectedListener(this)
        super.onDestroyView()
    }

    override fun observeErrors() {
        super.observeErrors()
        viewModel.getRechargeRewards().observe(viewLifecycleOwner) { rewards ->
            val tabLayout = binding.tabLayout
            // Tabs are rebuilt from scratch on every emission, in list order, so a tab's position
            // equals its reward's index, which onTabSelected relies on.
            tabLayout.removeAllTabs()
            var tbIndex = 0
            val iterator = rewards.iterator()
            while (iterator.hasNext()) {
                val reward = iterator.next()
                val tb = tabLayout.newTab().setText("$" + reward.discountMoney)
                tabLayout.addTab(tb)
            }
            // tbIndex stays 0, so the first tier is shown; an empty list returns before touching
            // the reward views, leaving them as they were.
            val reward = rewards.getOrNull(tbIndex) ?: return@observe
            showReward(reward)

        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        ImageLoader3.loadWithPlaceholder(
            GlideHelper.with(requireContext()),
            getTitleImageUrl(),
            R.color.transparent
        )
            .into(binding.imageTitle)

        // Rewards are laid out three per row; setAutoMirrored below lets the price-off background
        // flip in right-to-left layouts.
        binding.recycler.layoutManager = GridLayoutManager(requireContext(), 3)
        binding.recycler.addItemDecoration(GridSpacingItemDecoration2(9.getDp(), 5.getDp()))
        rewardAdapter = FirstRechargeRewardAdapter(requireContext())
        binding.recycler.adapter = rewardAdapter

        binding.tabLayout.addOnTabSelectedListener(this)
        binding.textPriceOff.background?.setAutoMirrored(true)
    }

    override fun onTabReselected(tab: TabLayout.Tab) {
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
    }

    /**
     * Runs whenever a tab becomes selected, including the first tab added to an empty TabLayout; a
     * position outside the current list is ignored.
     */
    override fun onTabSelected(tab: TabLayout.Tab) {
        val list = viewModel.getRechargeRewards().value ?: return
        list.getOrNull(tab.position)?.let { showReward(it) }
    }

    private fun getTitleImageUrl(): String {
        val lang = AppHelper.getLanguageCode()
        // The codes "id" and "in" share one title image; any other language code is inserted into
        // the file name as it is.
        return when (lang) {
            "id" -> {
                "https://image.cdn-host.example/recharge/first_recharge_reward_title_id.png"
            }
            "in" -> {
                "https://image.cdn-host.example/recharge/first_recharge_reward_title_id.png"
            }
            else -> {
                "https://image.cdn-host.example/recharge/first_recharge_reward_title_$lang.png"
            }
        }
    }

    private fun showReward(reward: RechargeReward) {
        rewardAdapter?.setList(reward.rewardList)
        val text = StringFormats.formatResource(R.string.bonus_worth_format, formatPrize(reward.totalPrize))
        binding.textRewardTips.text = Html.fromHtml(text, null, HtmlTagHelper.tagHandler())
        binding.btnReward.setText(Html.fromHtml("${"$"}${reward.discountMoney}${HtmlTagHelper.textTag(
            " ($${reward.money})", 16, "#F3CCA4", bold = true
        )}", null, HtmlTagHelper.tagHandler()))
        var discount = 0
        try {
            // Percent off is 100 minus the discounted share, rounded to nearest: discountMoney
            // 4.99 and money 9.99 give 49.95, plus 0.5 truncates to 50, so 50% off. Any exception
            // leaves it at 0.
            discount = 100 - (DateUtil.parseDouble(reward.discountMoney) * 100 / DateUtil.parseDouble(reward.money) + 0.5).toInt()
        } catch (_: Exception) {
        }
        binding.textPriceOff.text = StringFormats.formatResource(R.string.price_off_format, "$discount%")

        val btnReview = binding.btnReward

        // A new listener replaces the previous one each time a tier is shown, so a click always
        // buys the tier currently displayed.
        btnReview.setOnClickListener(object : View.OnClickListener {

            override fun onClick(v: View) {
                // ignore repeated clicks within 800 ms
                val now = System.currentTimeMillis()
                // The last accepted click time is kept per view by ViewClickUtils and is updated
                // only after recharge has been called.
                if (now - ViewClickUtils.getLastClickTime(btnReview) > 800L) {
                    recharge(reward.payId)
                    ViewClickUtils.setLastClickTime(btnReview,now)
                }
            }
        })
    }

    private fun formatPrize(prize: Long): String {
        val text = HtmlTagHelper.iconTag(R.drawable.icon_gold, 16) + " " + HtmlTagHelper.textTag(
            NumberFormatter.formatGrouped(
                prize
            ), 16, "#FFE100", italics = true
        )
        return text
    }

    private fun recharge(payId: String?) {
        if ((payId == null) || payId.isEmpty()) {
            return
        }
        val config = viewModel.getRechargeConfig2().value ?: return
        if (!config.canRecharge()) {
            CommonTipsDialog.create(
                getString(R.string.recharge_banned_hint),
                showCancel = true
            )?.let { dialog ->
                dialog.callback = ResultCallback<Boolean> { confirm ->
                    val url = config.url
                    // When the tips dialog reports its result, the config's url is opened in
                    // WebViewActivity if it is non-empty.
                    if (!url.isNullOrEmpty()) {
                        WebViewActivity.start(dialog.context, url)
                    }
                }
                dialog.show(childFragmentManager, CommonTipsDialog::class.java.simpleName)
            }
        } else {
            val requireActivity = requireActivity()
            viewModel.launchBillingFlow(requireActivity, payId, viewModel.getTransferTargetId())
        }
    }
}
