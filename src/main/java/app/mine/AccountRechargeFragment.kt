/*
 * Shows a recharge screen that lists purchasable items from a ViewModel shared with the host
 * activity. The user can buy for themselves or for another user chosen in a separate picker
 * screen. Observers registered in createObserver feed config, item lists, payment results and
 * error events into the fragment. The stored rechargeConfig gates the web recharge entry points
 * and every purchase attempt. A purchase goes from an item click through startRecharge to
 * viewModel.launchBillingFlow, and a success event refreshes the user and the balance text.
 */
package app.mine

import callback.ResultCallback
import android.app.Activity
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.catalog.Catalogs
import app.viewext.getLastClickTime
import app.click.setLastClickTime
import app.couple.RechargeViewModel
import app.dialog2.CommonTipsDialog
import util.DateUtil
import app.gamelevel.RechargeAdapter
import app.recharge.FirstRechargeDialog
import toast.ToastUtils
import app.util.StarChatStore as AppConfigStore
import app.util.AppHelper
import app.util.ImageLoader3
import app.util.ResourceUtils
import app.util.RoomBadgeUtils
import app.util.StringFormats
import chatroom2.ChatRoomManager
import com.lorvofen.feature.live.utils.dp
import com.lorvofen.feature.live.utils.showAllowingStateLoss
import com.lorvofen.liaoba.bean.User
import com.lorvofen.liaoba.bean.mine.RechargeBean
import com.lorvofen.liaoba.bean.mine.RechargeConfig
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.common.widget.GridSpacingItemDecoration2
import com.lorvofen.liaoba.databinding.ActivityAccountRechargeBinding
import com.lorvofen.liaoba.view.common.activity.WebViewActivity
import com.lorvofen.liaoba.view.mine.activity.AccountDetailActivity
import com.lorvofen.liaoba.view.mine.activity.RechargeOfficialActivity
import com.lorvofen.liaoba.view.mine.activity.SpecialRelationActivity
import com.lorvofen.liaoba.view.mine.activity.SubsPremiumDetailsActivity
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseMvvmFragment
import com.lorvofen.starvoice.R
import glide.ext.GlideHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AccountRechargeFragment : BaseMvvmFragment<ActivityAccountRechargeBinding, RechargeViewModel>() {

    /**
     * Created in onInit and null before that, so the safe calls through it do nothing until then.
     */
    private var rechargeAdapter: RechargeAdapter? = null
    /**
     * Holds the recipient chosen in the picker; once set, showChosenUser replaces the balance with
     * that user's avatar, name and number.
     */
    private var chosenUser: User? = null
    /**
     * Null until the first config event arrives; startRecharge and showUnavailableDialog return
     * early while it is null.
     */
    private var rechargeConfig: RechargeConfig? = null

    /**
     * Registered in a property initializer so registration happens before the fragment starts,
     * which the Activity Result API requires.
     */
    private val userPickerLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result -> onUserPicked(result) }

    /**
     * Results other than RESULT_OK are ignored, and any exception while reading the extra is
     * swallowed, leaving the previous recipient in place.
     */
    private fun onUserPicked(result: ActivityResult) {
        if (result.resultCode != Activity.RESULT_OK) return
        try {
            val intent: Intent = result.data ?: return
            chosenUser = intent.getParcelableExtra("user_data_result")
            // The id stored here is what startRecharge later passes to launchBillingFlow as the
            // transfer target.
            viewModel.setTransferTargetId(chosenUser?.getUserId())
            showChosenUser()
        } catch (_: Exception) {
        }
    }

    private fun showLoadingIfIdle(show: Boolean) {
        // Acts only while viewModel.getPosition() is 0.
        if (viewModel.getPosition() != 0) return
        showLoading()
    }

    private fun showUnavailableDialog(error: Int?) {
        // This is Fragment.isVisible, so no dialog appears while the fragment is hidden or
        // detached.
        if (!isVisible) return
        val config = rechargeConfig ?: return
        // Uses the same gate as the official-recharge button in applyRechargeConfig: both the
        // config flag and the privilege check must pass.
        if (!config.isShowWebRecharge() || !isWebRechargeEnabled()) return
        val dialog = CommonTipsDialog.newInstance(
            requireContext().getString(R.string.recharge_item_unavailable),
            false,
            true
        ) ?: return
        // The callback opens config.url in a web view using the dialog's context.
        dialog.callback = ResultCallback { openRechargeWebPage(dialog, config, it) }
        dialog.show(childFragmentManager, CommonTipsDialog::class.java.simpleName)
    }

    private fun openRechargeWebPage(dialog: CommonTipsDialog, config: RechargeConfig, confirmed: Boolean) {
        WebViewActivity.startWithTitle(dialog.context, config.url, "")
    }

    private fun onRechargeListLoaded(list: List<RechargeBean>?) {
        // A null or empty list leaves the adapter's current items untouched.
        if (list.isNullOrEmpty()) return
        rechargeAdapter?.run {
            // When Catalogs.isBelowLevelOrNewlyRegistered(8, 1728000L) is true, only type 1 items
            // whose parsed amount is below 74.99 are kept. For example, an amount parsed as 99.99
            // is dropped and 4.99 is kept. Otherwise every type 1 item is kept.
            val items = if (Catalogs.isBelowLevelOrNewlyRegistered(8, 1728000L)) {
                list.filter { it.type == 1 && DateUtil.parseAmount(it.money) < 74.99 }
            } else {
                list.filter { it.type == 1 }
            }
            setItems(items)
        }
        rechargeAdapter?.notifyDataSetChanged()
        // The banner is made visible only in onInit, so the first-recharge dialog pops up on each
        // list load only for users who passed that check.
        if (binding.imageFirstRechargeReward.isVisible) {
            FirstRechargeDialog().showAllowingStateLoss(childFragmentManager)
        }
    }

    private fun onConfigLoaded(config: RechargeConfig) {
        applyRechargeConfig(config)
    }

    private fun onPaymentResult(success: Boolean?) {
        // Payment events are handled only while viewModel.getPosition() is 0.
        if (viewModel.getPosition() != 0) return
        handleRechargeSuccess(success!!)
    }

    private fun applyRechargeConfig(config: RechargeConfig) {
        rechargeConfig = config
        // Views are only switched on here, so a later config without these flags leaves an already
        // shown button visible.
        if (config.isShowWebRecharge() && isWebRechargeEnabled()) {
            binding.officialRecharge.isVisible = true
            binding.officialRecharge.setOnClickListener { openConfigUrl(config, it) }
        }
        if (config.isAgent == 1 && isWebRechargeEnabled()) {
            binding.agencyRecharge.isVisible = true
            binding.agencyRecharge.setOnClickListener { openAgencyRecharge(it) }
        }
        config.info?.run {
            // An empty or missing jumpUrl leaves the tips text without a click listener.
            this.jumpUrl?.takeIf { it.isNotEmpty() }?.let { url ->
                binding.firstRechargeTips.setOnClickListener { openTipsUrl(url, it) }
            }
            this.content?.takeIf { it.isNotEmpty() }?.let { tip ->
                binding.firstRechargeTips.isVisible = true
                binding.firstRechargeTips.text = tip
                // Move focus to the tips after a short delay
                lifecycleScope.launch(Dispatchers.IO) {
                    delay(1000)
                    withContext(Dispatchers.Main) {
                        // requestFocus only succeeds on a focusable view, so both flags are set
                        // first.
                        binding.firstRechargeTips.isFocusable = true
                        binding.firstRechargeTips.isFocusableInTouchMode = true
                        binding.firstRechargeTips.requestFocus()
                    }
                }
            }
        }
    }

    private fun openConfigUrl(config: RechargeConfig, view: View) {
        WebViewActivity.startWithTitle(view.context, config.url.orEmpty(), "")
    }

    private fun openAgencyRecharge(view: View) {
        startActivity(Intent(context, RechargeOfficialActivity::class.java))
    }

    private fun openTipsUrl(url: String, view: View) {
        WebViewActivity.startWithTitle(context, url, "")
    }

    private fun handleRechargeSuccess(success: Boolean) {
        // Records the recharge on the chat room singleton before the user refresh.
        ChatRoomManager.getInstance().rechargeState = 1
        if (!success) {
            ToastUtils.showToast(BaseApplication.getInstance(), R.string.recharge_success)
        }
        // Refetches the current user so the balance text reflects the new credit.
        viewModel.loadUserInfo(AppHelper.getUserId()) { onUserRefreshed(it) }
        (activity as? AccountDetailActivity)?.setBackBlocked(false)
        AppHelper.promptNotificationEnable(context, "user_recharge")
    }

    private fun onUserRefreshed(user: User) {
        updateBalance(user)
    }

    private fun showChosenUser() {
        // A user with an empty id counts as no choice, so the balance stays shown.
        chosenUser?.takeIf { it.getUserId().isNotEmpty() }?.let {
            binding.llChoseUser.isVisible = true
            binding.accountRechargeBalance.isVisible = false
            GlideHelper.withFragment(this).load(it.avatar).into(binding.friendAvatar)
            binding.friendName.text = it.getNickname()
            binding.friendId.text = StringFormats.formatString("ID:%s", it.getUserNo())
        }
    }

    private fun onInitUserLoaded(user: User) {
        updateBalance(user)
    }

    private fun isWebRechargeEnabled(): Boolean {
        // This one check gates the official and agency recharge buttons as well as the unavailable
        // dialog.
        return RoomBadgeUtils.checkPrivilege(4, 4)
    }

    private fun onH5RechargeClicked(view: View) {
        openRechargeToUser()
    }

    private fun onRechargeItemClicked(adapter: RecyclerView.Adapter<*>, v: View, pos: Int, item: RechargeBean) {
        startRecharge(item.payId)
    }

    private fun onContactServiceClicked(view: View) {
    }

    private fun startRecharge(payId: String?) {
        // Clicks with no payId, or made before the config has loaded, do nothing.
        if (payId.isNullOrEmpty()) return
        val config = rechargeConfig ?: return
        // When recharging is not allowed, a hint dialog is shown instead of billing, and its
        // callback opens config.url if present.
        if (!config.canRecharge()) {
            val dialog = CommonTipsDialog.newInstance(
                requireContext().getString(R.string.recharge_banned_hint),
                false,
                true
            ) ?: return
            dialog.callback = ResultCallback { onBannedHintConfirmed(config, dialog, it) }
            dialog.show(childFragmentManager, CommonTipsDialog::class.java.simpleName)
            return
        }
        // The transfer target is whatever onUserPicked stored; without a pick it is the
        // ViewModel's current value.
        viewModel.launchBillingFlow(requireActivity(), payId, viewModel.getTransferTargetId())
    }

    private fun onBannedHintConfirmed(config: RechargeConfig, dialog: CommonTipsDialog, confirmed: Boolean) {
        val url = config.url
        if (!url.isNullOrEmpty()) {
            WebViewActivity.start(dialog.context, url)
        }
    }

    private fun setupGradientBackground() {
        // The last two stops share one color. GradientDrawable spaces three colors at 0, 0.5 and
        // 1, so the blend runs over the top half and the bottom half is flat.
        val colors = intArrayOf(
            ResourceUtils.getColorForContext(context, R.color.bg_country_head_start),
            ResourceUtils.getColorForContext(context, R.color.bg_recharge_head_end),
            ResourceUtils.getColorForContext(context, R.color.bg_recharge_head_end)
        )
        val drawable = GradientDrawable()
        drawable.colors = colors
        drawable.orientation = GradientDrawable.Orientation.TOP_BOTTOM
        binding.scrollView.background = drawable
    }

    private fun showLoading() {
        // Without an attached activity, neither the loading state nor the back block is set.
        val act = activity ?: return
        viewModel.isLoading(true)
        (act as? AccountDetailActivity)?.setBackBlocked(true)
    }

    private fun openRechargeToUser() {
        // Picking a recipient needs wealth level 10 or more; at level 9 only a toast naming the
        // required level appears.
        if (AppHelper.getWealthLevel() >= 10) {
            val i = Intent(activity, SpecialRelationActivity::class.java).apply {
                putExtra("is_recharge_to_user", true)
            }
            // The picked user comes back to onUserPicked through userPickerLauncher.
            userPickerLauncher.launch(i)
        } else {
            ToastUtils.showToastMessage(
                context,
                StringFormats.formatResource(R.string.auth_wealth_level, "10")
            )
        }
    }

    /**
     * Called on the initial load and after each successful payment; the text stays hidden while a
     * chosen recipient is shown.
     */
    fun updateBalance(user: User) {
        binding.accountRechargeBalance.text =
            StringFormats.formatString(getString(R.string.numFormat2), user.credit1)
    }

    fun getFirstRechargeBannerUrl(): String {
        val lang = AppHelper.getLanguageCode()
        // "id" and "in" both map to the same banner file, and any other code is inserted into the
        // file name unchanged.
        return when (lang) {
            "id", "in" -> "https://cdn.example/recharge/first_recharge_reward_banner_id.png"
            else -> "https://cdn.example/recharge/first_recharge_reward_banner_${lang}.png"
        }
    }

    override fun createObserver() {
        super.createObserver()
        // Every observer uses viewLifecycleOwner, so they detach when the view is destroyed and
        // are registered again with a new view.
        viewModel.getOrderSuccessEvent().observe(viewLifecycleOwner) { onPaymentResult(it) }
        viewModel.getConsumeEvent().observe(viewLifecycleOwner) { showLoadingIfIdle(it) }
        viewModel.getUnavailableEvent().observe(viewLifecycleOwner) { showUnavailableDialog(it) }
        viewModel.getRechargeBeans().observe(viewLifecycleOwner) { onRechargeListLoaded(it) }
        // The config observer expects a non-null value.
        viewModel.getRechargeConfig2().observe(viewLifecycleOwner) { onConfigLoaded(it!!) }
    }

    override fun getDefaultLoadingTip(): String {
        return getString(R.string.loading)
    }

    override fun getViewModelKey(): String {
        return AccountDetailActivity::class.java.simpleName
    }

    /**
     * The ViewModel is scoped to the host activity under AccountDetailActivity's simple name.
     * Every fragment using the same key and owner therefore shares one instance and its events.
     */
    override fun getViewModelOwner(): ViewModelStoreOwner {
        return requireActivity()
    }

    override fun initData() {
        viewModel.loadUserInfo(AppHelper.getUserId()) { onInitUserLoaded(it) }
    }

    override fun onInit() {
        setupGradientBackground()
        // Three columns, with 10dp spacing between items.
        binding.accountRechargeList.layoutManager = GridLayoutManager(context, 3)
        binding.accountRechargeList.addItemDecoration(
            GridSpacingItemDecoration2(10.dp, 10.dp)
        )
        rechargeAdapter = RechargeAdapter(context)
        binding.accountRechargeList.adapter = rechargeAdapter
        // A separate privilege check controls the button for recharging another user.
        if (RoomBadgeUtils.checkPrivilege(9, 4)) {
            binding.h5Recharge.isVisible = true
            binding.h5Recharge.setOnClickListener { onH5RechargeClicked(it) }
        }
        rechargeAdapter?.run {
            this.clickEnabled = true
            setOnItemClickListener { adapter, v, pos, item ->
                onRechargeItemClicked(adapter, v, pos, item)
            }
        }
        binding.mTvSubTitle.text = StringFormats.formatString(
            getString(R.string.premium_tips),
            AppConfigStore.getInstance().getInt("premium_gold", 3000).toString()
        )
        binding.mTvSubDesc.text = StringFormats.formatString(
            getString(R.string.premium_desc),
            "8"
        )
        binding.mTvSub.setOnClickListener {
            //重复点击
            val currTime = System.currentTimeMillis()
            // The last click time is stored on the view itself. Clicks at 1000 ms and 1500 ms open
            // the screen once, since the 500 ms gap is not above 800.
            if (currTime - it.getLastClickTime() > 800) {
                SubsPremiumDetailsActivity.start(requireContext())
                it.setLastClickTime(currTime)
            }
        }
        AppHelper.getCachedUser()?.run {
            // This return leaves onInit itself. For a user whose isFirstRecharge is true, the
            // banner stays hidden and the customer-service listener below is not attached. With no
            // cached user, the block is skipped and setup continues.
            if (this.isFirstRecharge) {
                return
            }
            // Requests the first-recharge config before the banner loads; the transparent
            // placeholder shows until the image arrives.
            viewModel.loadFirstRechargeConfig()
            ImageLoader3.loadWithPlaceholder(
                GlideHelper.withContext(requireContext()),
                getFirstRechargeBannerUrl(),
                R.color.transparent
            ).into(
                binding.imageFirstRechargeReward
            )
            binding.imageFirstRechargeReward.isVisible = true
            binding.imageFirstRechargeReward.setOnClickListener {
                //重复点击
                val currTime = System.currentTimeMillis()
                if (currTime - it.getLastClickTime() > 800) {
                    FirstRechargeDialog().showAllowingStateLoss(childFragmentManager)
                    it.setLastClickTime(currTime)
                }
            }
        }
        binding.contactCustomerService.setOnClickListener {
            onContactServiceClicked(it)
        }
    }
}
