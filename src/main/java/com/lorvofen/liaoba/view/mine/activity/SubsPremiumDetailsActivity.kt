/*
 * Shows the premium subscription screen: a three-column grid of plans, a privilege pager that
 * advances on its own with an indicator, a subscribe button and links to the terms, the privacy
 * policy and the store's subscription page. onInit wires the views and listeners, starts loading
 * the user's current premium detail and starts the auto-advance loop, while createObserver loads
 * the product's plans into the plan adapter. The pager callback keeps currentPage and the
 * indicator in step, and the loop reads currentPage, so a manual swipe moves the point the loop
 * continues from. The companion handlers take the activity as a parameter and reach its private
 * state through it.
 */
package com.lorvofen.liaoba.view.mine.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.SpannableString
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewpager2.widget.ViewPager2
import app.catalog.Catalogs
import app.couple.SubscriptionViewModel
import app.util.DateUtils
import app.util.RoomBadgeUtils
import app.util.SpannableUtils
import app.util.StringFormats
import base.ToggleState
import com.lorvofen.liaoba.api.H5constant
import com.lorvofen.liaoba.bean.SubPremiumDetail
import com.lorvofen.liaoba.bean.SubProductDetail
import com.lorvofen.liaoba.databinding.ActivitySubsVipDetailsBinding
import com.lorvofen.liaoba.mvvm.ModelMVVMActivity
import com.lorvofen.liaoba.view.common.activity.WebViewActivity
import com.lorvofen.liaoba.view.mine.adapter.PremiumPrivilegeAdapter
import com.lorvofen.liaoba.view.mine.adapter.SubPremiumListAdapter
import com.lorvofen.starvoice.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import util.DateUtil

class SubsPremiumDetailsActivity : ModelMVVMActivity<ActivitySubsVipDetailsBinding, SubscriptionViewModel>() {

    /**
     * Index of the page last reported by the pager callback; toLoop adds one to it to pick the
     * next page.
     */
    private var currentPage = 0

    private var planAdapter: SubPremiumListAdapter? = null
    /**
     * Read once when the activity is constructed; its productId is used both for the purchase flow
     * and for the sku parameter of the store link.
     */
    private val premiumDetail: SubProductDetail = Catalogs.getPremiumSubProduct()

    /**
     * The value 8 applies only until onInit replaces it with the privilege adapter's item count.
     */
    private var pageCount = 8
    /**
     * Loop condition checked by toLoop before each wait.
     */
    private var looping = true

    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            // Runs for swipes and for setCurrentItem calls from toLoop alike, so the indicator and
            // currentPage always follow the page actually shown.
            this@SubsPremiumDetailsActivity.binding.mIndicator.setSelectedPosition(position)
            this@SubsPremiumDetailsActivity.currentPage = position
        }
    }

    override fun finish() {
        super.finish()
        this.binding.mPrivileges.unregisterOnPageChangeCallback(this.pageChangeCallback)
        this.viewModel.release()
    }

    companion object {
        private fun bindingOf(activity: SubsPremiumDetailsActivity): ActivitySubsVipDetailsBinding = activity.binding
        private fun getCurrentPage(activity: SubsPremiumDetailsActivity): Int = activity.currentPage
        private fun getPageCount(activity: SubsPremiumDetailsActivity): Int = activity.pageCount
        private fun isLooping(activity: SubsPremiumDetailsActivity): Boolean = activity.looping

        private fun onPremiumDetailLoaded(activity: SubsPremiumDetailsActivity, it: SubProductDetail) {
            // Replaces the grid contents with the loaded plans and asks the adapter to select
            // index 0.
            activity.planAdapter?.setList(it.plans)
            activity.planAdapter?.selectPlan(0)
        }

        private fun onPlanSelected(activity: SubsPremiumDetailsActivity, it: SubProductDetail.PlanDetail) {
            // The price and duration are joined with a slash before formatting, so price "9.99"
            // with duration "1 month" gives "9.99/1 month" in the button text.
            bindingOf(activity).mBtnToSub.text = StringFormats.formatResource(
                R.string.premium_detail_to_sub,
                it.price + "/" + it.duration
            )
        }

        private fun openTermsOfService(activity: SubsPremiumDetailsActivity, view: View?) {
            WebViewActivity.start(activity, H5constant.INSTANCE.getURL_PRIVACY_TEAMS_OF_SERVICE())
        }

        private fun openPrivacyPolicy(activity: SubsPremiumDetailsActivity, view: View?) {
            WebViewActivity.start(activity, H5constant.INSTANCE.getURL_POLICY_USER_PRIVACY())
        }

        private fun onBackClicked(activity: SubsPremiumDetailsActivity, view: View?) {
            activity.finish()
        }

        private fun onSubscribeClicked(activity: SubsPremiumDetailsActivity, view: View?) {
            // With no selected plan the tap does nothing; otherwise the purchase flow gets the
            // product id together with the chosen plan's id.
            activity.planAdapter?.selectedPlan?.let {
                activity.viewModel.launchSubscriptionFlow(activity, activity.premiumDetail.productId, it.planId)
            }
        }

        private fun onTipsClicked(activity: SubsPremiumDetailsActivity, view: View?) {
            activity.openPlayStoreSubscriptions()
        }

        private fun onRestoreClicked(activity: SubsPremiumDetailsActivity, view: View?) {
            activity.openPlayStoreSubscriptions()
        }

        private fun onExpiredTimeLoaded(activity: SubsPremiumDetailsActivity, it: SubPremiumDetail) {
            // The expiry is compared with server time rather than the device clock, and the label
            // is made visible only for a future expiry; otherwise its visibility is left as it
            // was.
            val expiredTime = DateUtil.toTimestamp(it.expiredTime)
            val nowTime = RoomBadgeUtils.getServerTime()
            if (expiredTime > nowTime) {
                bindingOf(activity).mTvExpiredTime.visibility = View.VISIBLE
                bindingOf(activity).mTvExpiredTime.text = StringFormats.formatResource(
                    R.string.expired_on, DateUtils.formatTimestampString(it.expiredTime, "yyyy/MM/dd HH:mm")
                )
            }
        }

        /**
         * JvmStatic lets Java callers use SubsPremiumDetailsActivity.start(context) without going
         * through the companion.
         */
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, SubsPremiumDetailsActivity::class.java))
        }
    }

    private fun openPlayStoreSubscriptions() {
        // Any exception from building the intent or starting it, such as no installed app being
        // able to handle it, is printed and the screen stays open.
        try {
            val intent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse(
                    "https://play.google.com/store/account/subscriptions" +
                            "?sku=${premiumDetail.productId}" +
                            "&package=com.lorvofen.starvoice"
                )
            )
            // NEW_TASK opens the store page in its own task rather than on top of this activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Advances the privilege pager every 4 seconds, wrapping back to the first page.
    private fun toLoop() {
        // The coroutine belongs to lifecycleScope, so it is cancelled along with the activity's
        // lifecycle and cannot outlive the screen.
        lifecycleScope.launch {
            while (isLooping(this@SubsPremiumDetailsActivity)) {
                delay(4000)
                // Wraps at the adapter's page count: with pageCount 8 and currentPage 7, next
                // becomes 8 and is reset to 0.
                var next = getCurrentPage(this@SubsPremiumDetailsActivity) + 1
                if (next >= getPageCount(this@SubsPremiumDetailsActivity)) {
                    next = 0
                }
                val finalNext = next
                withContext(Dispatchers.Main) {
                    // Forward steps scroll smoothly, but the wrap to page 0 jumps straight there
                    // instead of animating back across every page.
                    this@SubsPremiumDetailsActivity.binding.mPrivileges.setCurrentItem(finalNext, finalNext != 0)
                }
                if (!isLooping(this@SubsPremiumDetailsActivity)) {
                    break
                }
            }
        }
    }

    override fun onInit() {
        isShowBroadcast = false
        // The handler reports enabled and selected as true unconditionally.
        commonController?.toggleState = PermissiveUiEventHandler()
        planAdapter = SubPremiumListAdapter()
        // Each plan selection in the grid rewrites the subscribe button label through
        // onPlanSelected.
        planAdapter?.selectedChangeListener = {
            onPlanSelected(this, it)
        }
        this.binding.mIconBack.setOnClickListener { view ->
            onBackClicked(this, view)
        }

        this.binding.subsList.layoutManager = GridLayoutManager(this, 3)
        this.binding.subsList.adapter = planAdapter

        this.binding.mBtnToSub.setOnClickListener { view ->
            onSubscribeClicked(this, view)
        }

        // Underlines the restore and tips labels so they read as links; anti-aliasing smooths the
        // underline drawing.
        SpannableUtils.underlineText(this.binding.mTvRestore)
        this.binding.mTvRestore.paint.isAntiAlias = true

        SpannableUtils.underlineText(this.binding.mTvTips1)
        this.binding.mTvTips1.paint.isAntiAlias = true
        this.binding.mTvTips1.setOnClickListener { view ->
            onTipsClicked(this, view)
        }
        this.binding.mTvRestore.setOnClickListener { view ->
            onRestoreClicked(this, view)
        }

        this.binding.mPrivileges.also {
            val adapter = PremiumPrivilegeAdapter(this)
            // The indicator count and pageCount both come from the same adapter data, so the loop
            // wraps exactly after the last real page.
            binding.mIndicator.setCounts(adapter.data.size)
            pageCount = adapter.data.size
            it.adapter = adapter
        }
        this.binding.mPrivileges.registerOnPageChangeCallback(pageChangeCallback)

        // Every emission from the live data re-runs the expiry check; observing with this activity
        // ties the observer to its lifecycle.
        viewModel.premiumDetailLiveData.observe(this) {
            onExpiredTimeLoaded(this, it)
        }
        viewModel.loadPremiumDetail()
        // Started only after the pager's adapter, page count and callback are in place, since the
        // loop reads them.
        toLoop()

        val hint = StringFormats.formatResourceMessage(
            R.string.premium_detail_hint2,
            getString(R.string.chose_login_register_rule),
            getString(R.string.chose_login_permission_rule)
        )
        this.binding.mTvTips.text = hint

        // The second setClickableText call receives the spannable returned by the first, so both
        // the terms and the privacy ranges are built on one text.
        val spannableString = SpannableString(hint)
        val newSpanString = SpannableUtils.setClickableText(
            this.binding.mTvTips,
            spannableString,
            getString(R.string.chose_login_register_rule),
            { view -> openTermsOfService(this, view) }
        )
        SpannableUtils.setClickableText(
            this.binding.mTvTips,
            newSpanString,
            getString(R.string.chose_login_permission_rule),
            { view -> openPrivacyPolicy(this, view) }
        )
    }

    override fun createObserver() {
        super.createObserver()
        // Plans for the premium product are loaded here; the callback hands them to
        // onPremiumDetailLoaded to fill the grid.
        viewModel.loadSubProductDetail(this.premiumDetail) {
            onPremiumDetailLoaded(this, it)
        }
    }

    /**
     * Toggle state whose enabled and selected checks both return true regardless of input.
     */
    private class PermissiveUiEventHandler : ToggleState() {
        override fun isEnabled(): Boolean = true
        override fun isSelected(): Boolean = true
    }
}
