/*
 * Shows one family's details page: the member count, a monthly rank badge, a join button, three
 * tabbed child pages and a more-options menu for sharing, leaving, editing, dismissing or
 * recommending. Data comes from the activity-scoped FamilyDetailsViewModel. onInit picks a family
 * id, onVisible loads its details, and the family LiveData observer redraws the page or clears it.
 * Join, leave and disband outcomes arrive as separate LiveData results. When isMain is set, the
 * page also follows the global FamilyLiveData, so it switches or clears when the user's own family
 * changes. Dialog choices and launched activities feed their results back into view-model calls.
 */
package family.details

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import app.common.NumberUtils
import app.dialog2.ConfirmDialog
import app.dialog2.MenuPickerDialog
import app.livedata2.FamilyFlagLiveData
import app.livedata2.FamilyLiveData
import app.util.AppHelper
import app.util.DialogUtils
import app.util.ResourceUtils
import app.util.RoomBadgeUtils
import app.util.StringFormats
import app.viewmodel2.FamilyDetailsViewModel
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.lorvofen.liaoba.bean.FamilyBean
import com.lorvofen.liaoba.bean.MenuItem
import com.lorvofen.liaoba.bean.guild.ActivityInfo
import com.lorvofen.liaoba.databinding.FragmentFamilyDetailsBinding
import com.lorvofen.liaoba.databinding.ViewDialogCardTipsBinding
import com.lorvofen.liaoba.view.common.adapter.FragmentListStateAdapter
import com.lorvofen.liaoba.view.common.router.AppRouter
import com.lorvofen.liaoba.view.main.activity.ChoseUserActivity
import com.lorvofen.liaoba.view.main.activity.FamilyCreateActivity
import com.lorvofen.liaoba.view.main.activity.FamilyRankingActivity
import com.lorvofen.liaoba.view.main.fragment.FamilyDiamondFragment
import com.lorvofen.liaoba.view.main.fragment.FamilyMembersFragment
import com.lorvofen.liaoba.view.main.fragment.FamilyTrendFragment
import com.lorvofen.liaoba.view.mine.activity.FeedbackNewActivity
import com.lorvofen.starvoice.R
import ui.base.BaseBindingFragment

class FamilyDetailsFragment : BaseBindingFragment<FragmentFamilyDetailsBinding, FamilyDetailsViewModel>() {

    override fun getViewModelKey() = "FamilyDetails"

    /**
     * The view model is stored in the host activity under the key above, so its state outlives
     * this fragment's view and is scoped to the activity, not the fragment.
     */
    override fun getViewModelOwner(): ViewModelStoreOwner = requireActivity()

    /**
     * Time of the last details load, used by onVisible to throttle reloads. Starting at 0 means
     * the first time the page becomes visible always loads.
     */
    private var lastVisibleTime: Long = 0
    private var isMain = false
    /**
     * Kept so the previous mediator can be detached before setupTabs builds a new one, and again
     * when the view is destroyed.
     */
    private var tabMediator: TabLayoutMediator? = null
    /**
     * Both launchers are registered as field initializers because the Activity Result API requires
     * registration before the fragment reaches STARTED. Registering them lazily inside a click
     * handler would throw.
     */
    private val chooseUserLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result -> onChooseUsersResult(result) }
    private val familyCreateLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result -> onActivityResultRefresh(result) }

    override fun onDestroyView() {
        // Detaching before super.onDestroyView stops the mediator from holding on to the destroyed
        // tab layout and pager.
        tabMediator?.detach()
        tabMediator = null
        super.onDestroyView()
    }

    @SuppressLint("InternalInsetResource")
    override fun onInit() {
        this.isMain = arguments?.getBoolean("is_main", false) ?: false

        binding.viewModel = viewModel

        // If no family_id argument is given, the page falls back to the user's own family id.
        val familyId = arguments?.getString("family_id") ?: AppHelper.getFamilyId()
        viewModel.setFamilyId(familyId)
    }

    override fun onVisible() {
        super.onVisible()

        val currentTime = System.currentTimeMillis()
        // Reloads at most once per 60000 ms of visibility changes. For example, becoming visible
        // again 30 s after a load skips the reload, while 61 s later it reloads and resets the
        // timer.
        if (currentTime - lastVisibleTime > 60000) {
            viewModel.loadFamilyDetails()
            lastVisibleTime = currentTime
        }
    }

    override fun createObserver() {
        super.createObserver()

        // 观察主数据
        viewModel.getFamilyInfo().observe(viewLifecycleOwner) { family ->
            // None: no family (left or disbanded), the page as a fresh start shows it.
            if (family == null) clearFamilyInfo() else bindFamilyInfo(family)
        }

        // 观察状态变更
        viewModel.getJoinSuccess().observe(viewLifecycleOwner) { success ->
            showJoinPending(success)
        }

        viewModel.getLeaveSuccess().observe(viewLifecycleOwner) { success ->
            onQuitResult(success)
        }

        viewModel.getDisbandSuccess().observe(viewLifecycleOwner) { success ->
            onDismissResult(success)
        }

        // The discover tab's page shows the user's own family: founded, joined or left since.
        if (isMain) {
            // Only the main instance tracks the global id. The id check skips redundant reloads
            // when the same id is posted again.
            FamilyLiveData.get().observe(viewLifecycleOwner) { familyId ->
                if (familyId != viewModel.getFamilyId()) {
                    viewModel.setFamilyId(familyId)
                    // An empty id is no family any more: nothing to load.
                    if (familyId.isEmpty()) viewModel.getFamilyInfo().value = null else viewModel.loadFamilyDetails()
                }
            }
        }
    }

    private fun setupTabs() {
        // The order of these three pages must match the position-to-title mapping in configureTab:
        // 0 members, 1 ranking, 2 trend.
        val fragments = mutableListOf<Fragment>()
        fragments.add(FamilyMembersFragment.newInstance(viewModel.getFamilyId()))
        fragments.add(FamilyDiamondFragment.newInstance(viewModel.getFamilyId()))
        fragments.add(FamilyTrendFragment.newInstance(viewModel.getFamilyId()))

        val adapter = FragmentListStateAdapter(
            childFragmentManager,
            lifecycle,
            fragments
        )
        binding.viewPager.adapter = adapter

        // setupTabs runs on every family update, so the old mediator is detached first. Otherwise
        // two mediators would drive the same tab layout.
        tabMediator?.detach()
        // The two true flags are TabLayoutMediator's autoRefresh and smoothScroll: tabs are
        // rebuilt when the adapter changes, and tab clicks scroll the pager smoothly.
        tabMediator = TabLayoutMediator(binding.tabLayout, binding.viewPager, true, true) { tab, position ->
            configureTab(tab, position)
        }.also { it.attach() }

        binding.btnJoin.setOnClickListener { onJoinClicked(it) }
    }

    private fun configureTab(tab: TabLayout.Tab, position: Int) {
        val textView = TextView(requireContext()).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            gravity = Gravity.CENTER
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
            // A position outside 0..2 leaves the tab with no text. Any new page added in setupTabs
            // needs a case here.
            when (position) {
                0 -> setText(R.string.family_member)
                1 -> setText(R.string.ranking_list)
                2 -> setText(R.string.trend)
            }
            setTextColor(
                ResourceUtils.resolveThemeColorStateList(
                    requireContext(),
                    R.attr.main_guild_detail_tab_layout_text_color
                )
            )
        }
        tab.customView = textView
    }

    private fun bindFamilyInfo(family: FamilyBean) {
        setupTabs()
        // A rank of 0 or a value the utility parses to 0 is passed through, and updateRankBadge
        // shows it as "99+".
        updateRankBadge(NumberUtils.toInt(family.monthlyRank))
        binding.tvFamilyMemberNumber.setText(
            StringFormats.formatString(
                "%s/%s",
                family.member_number,
                family.maxMemNum.toString()
            )
        )

        // The user counts as a member if they hold any role in this family (identity not 0) or
        // already belong to some family. In either case the join button is hidden.
        val isMember = family.identity != 0 || !TextUtils.isEmpty(AppHelper.getFamilyId())
        binding.btnJoin.visibility = if (isMember) View.GONE else View.VISIBLE
        if (!isMember) {
            // is_apply 0 means no pending application, so joining is allowed. Any other value
            // shows the button disabled as under review.
            if (family.is_apply == 0) {
                binding.btnJoin.setEnabled(true)
                binding.btnJoin.setText(R.string.family_apply_join)
            } else {
                binding.btnJoin.setEnabled(false)
                binding.btnJoin.setText(R.string.under_review)
            }
        }
    }

    /** No family bound: no tabs, member count or rank badge. */
    private fun clearFamilyInfo() {
        // Tabs and the adapter are dropped so no child page stays bound to the old family id.
        binding.tabLayout.removeAllTabs()
        binding.viewPager.adapter = null
        binding.tvFamilyMemberNumber.text = ""
        binding.textGuildRank.text = ""
        binding.textGuildRank.background = null
    }

    private fun onJoinClicked(view: View) {
        val family = viewModel.getFamilyInfo().value

        // 校验等级
        val levelStr = family?.levelLimit ?: ""
        val level = NumberUtils.toInt(levelStr)

        // Applying is blocked unless the user's badge meets the family's level limit. In that case
        // a toast names the required level and no dialog opens.
        if (!RoomBadgeUtils.isAboveAnyLevel(level)) {
            val msg = StringFormats.formatResource(R.string.auth_level, level.toString())
            viewModel.showToast(msg)
            return
        }

        DialogUtils.showConfirmFragment(
            false,
            true,
            StringFormats.formatResource(R.string.family_join_hint, "1"),
            childFragmentManager
        ) { success -> onJoinConfirmed(success) }
    }

    private fun onJoinConfirmed(success: Boolean) {
        // Joining only proceeds when the user has no stored family id, matching the isMember rule
        // in bindFamilyInfo. The flag is raised before the request is sent.
        if (TextUtils.isEmpty(AppHelper.getFamilyId())) {
            FamilyFlagLiveData.getOrCreate().setValue(true)
            viewModel.joinFamily()
        }
    }

    private fun showJoinPending(success: Boolean) {
        // Only a successful application changes the button, to the same disabled under-review
        // state bindFamilyInfo shows when is_apply is nonzero.
        if (success) {
            binding.btnJoin.setEnabled(false)
            binding.btnJoin.setText(R.string.under_review)
        }
    }

    private fun onQuitResult(success: Boolean) {
        if (success) {
            viewModel.showToast(R.string.action_success_tips)
            AppHelper.removePref("user_family")
            AppHelper.removePref("user_family_id")
            // Posting an empty id lets the main instance's FamilyLiveData observer null the family
            // info and clear its page. A non-main page reloads instead so it shows the family as
            // seen by a non-member.
            FamilyLiveData.getOrCreate().setValue("")
            if (!isMain) {
                viewModel.loadFamilyDetails()
            }
        }
    }

    private fun onDismissResult(success: Boolean) {
        if (success) {
            val family = viewModel.getFamilyInfo().value
            // The family name comes from the current info, read before the id is cleared below.
            val tip = StringFormats.formatResource(R.string.dismiss_guild_hint, family?.cord_id)
            viewModel.showToast(tip)
            AppHelper.removePref("user_family")
            AppHelper.removePref("user_family_id")
            FamilyLiveData.getOrCreate().setValue("")
            // After a disband a non-main page has nothing left to show and closes its activity.
            // The main page clears itself through the FamilyLiveData observer.
            if (!isMain) {
                activity?.finish()
            }
        }
    }

    private fun updateRankBadge(rank: Int) {
        when (rank) {
            1 -> {
                binding.textGuildRank.background = ResourceUtils.getDrawable(R.drawable.bg_guild_month_rank_1)
                binding.textGuildRank.setTextColor(ResourceUtils.getColor2(R.color.color_fff45f))
            }
            2 -> {
                binding.textGuildRank.background = ResourceUtils.getDrawable(R.drawable.bg_guild_month_rank_2)
                binding.textGuildRank.setTextColor(ResourceUtils.getColor2(R.color.white))
            }
            3 -> {
                binding.textGuildRank.background = ResourceUtils.getDrawable(R.drawable.bg_guild_month_rank_3)
                binding.textGuildRank.setTextColor(ResourceUtils.getColor2(R.color.white))
            }
            else -> {
                binding.textGuildRank.background =  ResourceUtils.getDrawable(R.drawable.bg_guild_month_rank_other)
                binding.textGuildRank.setTextColor(ResourceUtils.getColor2(R.color.white))
            }
        }
        // Ranks 1 to 99 show as numbers. A rank of 0 or above 99 shows "99+", for example rank 150
        // gives "99+" with the "other" background.
        binding.textGuildRank.text = if (rank != 0 && rank <= 99) rank.toString() else "99+"
        binding.textGuildRank.setOnClickListener { openRanking(it) }
    }

    fun openRanking(view: View) {
        startActivity(Intent(view.context, FamilyRankingActivity::class.java))
    }

    fun getActivityInfo(): ActivityInfo? {
        return viewModel.getActivityInfo().value
    }

    fun setCurrentTab(index: Int) {
        binding.viewPager.setCurrentItem(index)
    }

    private fun showDismissConfirmDialog() {
        val context = context ?: return
        // Nothing is shown until family info has loaded, because the message and the member check
        // both need it.
        val family = viewModel.getFamilyInfo().value ?: return

        val dialogBinding = ViewDialogCardTipsBinding.inflate(LayoutInflater.from(context))

        dialogBinding.textTitle.setTextColor(ResourceUtils.getColor2(R.color.text_normal))
        dialogBinding.textTips.setTextColor(ResourceUtils.getColor2(R.color.text_normal))

        dialogBinding.textTitle.setText("")
        dialogBinding.textTips.text = StringFormats.formatResource(R.string.dismiss_guild_confirm_tip, family.family_name)

        ConfirmDialog.Builder()
            .setCustomView(dialogBinding.root)
            .setCancelVisible(true)
            .setBackgroundRes(R.drawable.bg_dialog_confirm_normal)
            .setConfirm(R.string.sure) { onDismissConfirmed(family, it) }
            .setConfirmCenter(R.string.withdraw) { onDismissCancelled(it) }
            .build(context)
            .show()
    }

    private fun onDismissConfirmed(family: FamilyBean, v: View) {
        // Disbanding is only requested when the family has at most one member. With 2 or more
        // members only a toast appears.
        if (NumberUtils.toInt(family.member_number) > 1) {
            viewModel.showToast(R.string.not_meet_the_condition)
        } else {
            viewModel.applyDisband()
        }
    }

    fun openChooseUser() {
        val context = context ?: return
        val intent = Intent(context, ChoseUserActivity::class.java)
        // The chosen users return through onChooseUsersResult as a "uids" string list.
        chooseUserLauncher.launch(intent)
    }

    private fun onDismissCancelled(v: View) {
        viewModel.cancelDisband()
    }

    private fun onActivityResultRefresh(result: androidx.activity.result.ActivityResult) {
        if (result.resultCode != android.app.Activity.RESULT_OK) return
        // Only an OK result reloads, so backing out of the edit screen leaves the page unchanged.
        viewModel.loadFamilyDetails()
    }

    private fun onChooseUsersResult(result: ActivityResult) {
        if (result.resultCode != android.app.Activity.RESULT_OK) return
        val intent = result.data ?: return
        // uids是一个字符串数组
        val uids = intent.getStringArrayListExtra("uids")
        // A null or empty selection sends nothing.
        if (!uids.isNullOrEmpty()) {
            // 执行分享公会逻辑
            viewModel.shareFamilyToIm(uids)
        }
    }

    /** The discover tab's option button: without a family, the family square; else the more menu. */
    fun openOptions(context: Context) {
        if (AppHelper.getFamilyId().isEmpty()) AppRouter.openFamily(context) else showMoreMenu()
    }

    fun showMoreMenu() {
        val family = viewModel.getFamilyInfo().value
        // Without loaded family info no menu is shown, since every role-based entry depends on it.
        if (family == null) {
            return
        }
        val menus = mutableListOf<MenuItem>()
        // The numeric ids here are the keys onMenuItemSelected switches on, so both places must
        // change together. Super admins get exactly one of recommend (6) or remove recommendation
        // (7), depending on the current state.
        if (AppHelper.isSuperAdmin()) {
            if (family.is_recommend) {
                menus.add(MenuItem(7, R.string.no_recommended))
            } else {
                menus.add(MenuItem(6, R.string.recommend))
            }
        }
        menus.add(MenuItem(1, R.string.share))
        menus.add(MenuItem(2, R.string.contact_customer_service))

        // Identities 1 and 2 may leave. Identity 3 instead gets edit and dismiss, so that role
        // never sees the exit entry.
        if (family.identity in 1..2) {
            menus.add(MenuItem(3, R.string.family_exit))
        }

        if (family.identity == 3) {
            menus.add(MenuItem(4, R.string.edit))
            menus.add(MenuItem(5, R.string.guild_dismiss_title))
        }

        val dialog = MenuPickerDialog.create(menus)
        // The listener captures this family snapshot, so the edit and recommend actions work on
        // the info current when the menu opened.
        dialog.itemListener = { item -> onMenuItemSelected(dialog, family, item) }
        dialog.show(childFragmentManager, "menu")
    }

    private fun showDismissWarningDialog() {
        val context = context ?: return

        val dialogBinding = ViewDialogCardTipsBinding.inflate(LayoutInflater.from(context))

        dialogBinding.textTitle.setTextColor(ResourceUtils.getColor2(R.color.text_normal))
        dialogBinding.textTips.setTextColor(ResourceUtils.getColor2(R.color.text_normal))

        dialogBinding.textTitle.setText(R.string.guild_dismiss_title)
        dialogBinding.textTips.setText(R.string.guild_dismiss_tips)

        ConfirmDialog.Builder()
            .setCustomView(dialogBinding.root)
            .setCancelVisible(true)
            .setBackgroundRes(R.drawable.bg_dialog_confirm_normal)
            .setConfirm(R.string.dismiss) { onDismissRequested(it) }
            .build(context)
            .show()
    }

    private fun onDismissRequested(v: View) {
        showDismissConfirmDialog()
    }

    // 菜单点击
    private fun onMenuItemSelected(dialog: MenuPickerDialog, family: FamilyBean, item: MenuItem) {
        when (item.id) {
            1 -> openChooseUser()
            2 -> {
                dialog.context?.let{context->
                    FeedbackNewActivity.startWithFaqType(context,2)
                }
            }
            3 -> viewModel.leaveFamily()
            4 -> {
                dialog.context?.let { context ->
                    familyCreateLauncher.launch(Intent(context, FamilyCreateActivity::class.java).apply {
                        // The edit screen receives the current family and the view model's group.
                        // Its OK result reloads the details through familyCreateLauncher.
                        putExtra("family_info", family)
                        putExtra("group_info", viewModel.getGroup())
                    })
                }

            }
            5 -> showDismissWarningDialog()
            6 -> viewModel.recommendGuild(true)
            7 -> viewModel.recommendGuild(false)
        }
    }

}
