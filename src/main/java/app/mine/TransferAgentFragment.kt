/*
 * Lets an agent pick a recipient user and a bean amount, then transfer beans, send a recharge
 * link, or open the branch and sales screens. Data comes from a RechargeTransferViewModel obtained
 * through the host activity. The observers in createObserver push the amount list, account info
 * and action results into the views and into the local agentInfo copy. A recipient can come from
 * activity results, the view model's intent LiveData or SearchUserDialog, and each path sets
 * selectedUser and then calls updateButtonStates. onInit must find agentInfo in the arguments;
 * without it the adapter, dialog and click listeners are never set up.
 */
package app.mine

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lorvofen.feature.live.utils.getDp
import com.lorvofen.liaoba.api.H5constant
import com.lorvofen.liaoba.bean.Recharge
import com.lorvofen.liaoba.bean.User
import com.lorvofen.liaoba.bean.mine.TransferAccountsAgentInfo
import com.lorvofen.liaoba.common.widget.GridSpacingItemDecoration2
import com.lorvofen.liaoba.databinding.FragmentTransferBinding
import com.lorvofen.liaoba.view.common.activity.WebViewActivity
import com.lorvofen.liaoba.view.main.activity.ChoseUserActivity
import com.lorvofen.liaoba.view.mine.activity.TransferAnalyticActivity
import com.lorvofen.liaoba.view.mine.activity.TransferBranchListActivity
import com.lorvofen.liaoba.view.mine.activity.TransferUserSearchActivity
import com.lorvofen.liaoba.view.mine.adapter.TransferAccountsAmountAdapter
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseMvvmFragment
import com.lorvofen.starvoice.R
import app.couple.RechargeTransferViewModel
import app.couple.dialog.SearchUserDialog
import app.util.DialogUtils
import app.util.ImageUrls
import app.util.ResourceUtils
import app.util.StringFormats
import app.catalog.NumberFormatter
import app.dialog2.UserTipsDialog
import androidx.activity.result.ActivityResultLauncher as ActivityLauncher
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult as StartActivityContract
import glide.ext.GlideHelper
import kotlin.Pair as Pair2
import java.math.BigDecimal

class TransferAgentFragment : BaseMvvmFragment<FragmentTransferBinding, RechargeTransferViewModel>() {

    /**
     * The amount tile currently marked selected, set only by onAmountItemClick; together with
     * selectedUser it enables the transfer button.
     */
    private var selectedRecharge: Recharge? = null
    private var selectedUser: User? = null
    /**
     * Read from the fragment arguments in onInit; its credit8 string is the running balance shown
     * in tvAmount1 and is adjusted locally after transfers and branch results. Every write goes
     * through ?., so the balance is not tracked when the argument was absent.
     */
    private var agentInfo: TransferAccountsAgentInfo? = null
    private var userInfoHelper: SearchUserDialog? = null
    private var amountAdapter: TransferAccountsAmountAdapter? = null

    /**
     * Registered in onAttach and unregistered in onDestroy; the user search and sales screens both
     * report back through this one launcher and onUserActivityResult.
     */
    private var userResultLauncher: ActivityLauncher<Intent>? = null
    private var chooseUserLauncher: ActivityLauncher<Intent>? = null
    private var branchResultLauncher: ActivityLauncher<Intent>? = null

    /**
     * A null amount is passed to the formatter as an empty string.
     */
    private fun setAmountText(str: String?) {
        binding.tvAmount1.text = NumberFormatter.formatGrouped(str.orEmpty())
    }

    /**
     * A null list leaves the adapter untouched; each non-null list reattaches the click listener,
     * replacing the previous one.
     */
    private fun onAmountListChanged(list: List<Recharge>?) {
        if (list != null) {
            amountAdapter?.setList(list)
            amountAdapter?.setOnItemClickListener { adapter, view, position ->
                onAmountItemClick(adapter, view, position)
            }
        }
    }

    /**
     * Single selection: every flag is cleared before the clicked item is marked, and the full
     * notifyDataSetChanged redraws the tiles that lost their highlight.
     */
    private fun onAmountItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (adapter is TransferAccountsAmountAdapter) {
            for (recharge in adapter.data) {
                if (recharge.isSelected) {
                    recharge.isSelected = false
                }
            }
            val recharge = adapter.getItem(position)
            recharge.isSelected = true
            selectedRecharge = recharge
            adapter.notifyDataSetChanged()
            updateButtonStates()
        }
    }

    /**
     * Only credit8 is copied into agentInfo; the other fields are shown straight from the observed
     * info. Unlike initData, this clears each share button's tag when its flag is not 1, so a
     * later update can stop the button following the selected amount.
     */
    private fun onAgentInfoChanged(info: TransferAccountsAgentInfo?) {
        if (info != null) {
            agentInfo?.credit8 = info.credit8
            setAmountText(info.credit8)
            val sb = SpannableStringBuilder("")
            sb.append(StringFormats.formatResource(
                R.string.beans_format,
                NumberFormatter.formatGrouped(info.transfer_amount_bean)
            ))
            // The sale line reads as the grouped bean text followed by the dollar value in
            // parentheses, e.g. the beans text then "(＄12.5)".
            sb.append(StringFormats.formatString("(＄%s)", info.transfer_dollar_bean))
            binding.tvSaleAmount.text = sb
            val auto = info.transferAuto
            if (auto != null) {
                val recharge = binding.recharge
                // The recharge button becomes INVISIBLE and keeps its layout space, while the
                // other three buttons use GONE.
                recharge.visibility = if (auto.isPurchase == 1) View.VISIBLE else View.INVISIBLE
                val transfer = binding.transfer
                transfer.visibility = if (auto.isCurrency == 1) View.VISIBLE else View.GONE
                val shareToUser = binding.shareToUser
                shareToUser.visibility = if (auto.sendRecharge == 1) View.VISIBLE else View.GONE
                val shareToFriends = binding.shareToFriends
                shareToFriends.visibility = if (auto.inviteRecharge == 1) View.VISIBLE else View.GONE
                // The tag marks share buttons whose visibility then follows the selected amount
                shareToUser.tag = if (auto.sendRecharge == 1) 1 else null
                shareToFriends.tag = if (auto.inviteRecharge == 1) 1 else null
            }
        }
    }

    /**
     * Only results whose first element is 2 are handled. credit8 must parse as a BigDecimal, and
     * the recharge's gold is subtracted from it, with a null gold counted as "0". Example: credit
     * "1000" and gold "300" give "700".
     */
    private fun onTransferResult(pair: Pair2<*, *>) {
        if ((pair.first as Number).toInt() == 2) {
            val recharge = pair.second as Recharge?
            if (recharge != null) {
                // The user and amount are still selected here, so this re-enables the transfer
                // button that onTransferConfirmed disabled.
                updateButtonStates()
                val info = agentInfo
                if (info != null) {
                    val credit = info.credit8
                    val subtract = BigDecimal(credit).subtract(BigDecimal(recharge.gold ?: "0"))
                    info.credit8 = subtract.toString()
                    setAmountText(info.credit8)
                }
            }
        }
    }

    /**
     * Runs only when the first element is 2. It confirms the sent link in a dialog, or posts the
     * same text to onErrorAction when there is no context, and then calls sendInviteLink with the
     * uid carried in the second element.
     */
    private fun onInviteLinkResult(pair: Pair2<*, *>) {
        if ((pair.first as Number).toInt() == 2) {
            val context = context
            if (context != null) {
                DialogUtils.showCancelableConfirm(
                    context,
                    getString(R.string.sure),
                    getString(R.string.agent_bean_invite_send_link_success_tips),
                    false
                ) { onDialogDismissed(it) }
            } else {
                viewModel.onErrorAction.postValue(getString(R.string.agent_bean_invite_send_link_success_tips))
            }
            val uid = pair.second as String?
            viewModel.sendInviteLink(uid, false)
        }
    }

    private fun onDialogDismissed(str: String?) {}

    private fun onUserIntentResult(intent: Intent?) {
        applyUserFromIntent(intent)
    }

    /**
     * Results other than RESULT_OK are ignored; accepted data goes through the same checks as the
     * view model's intent.
     */
    private fun onUserActivityResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            applyUserFromIntent(result.data)
        }
    }

    /**
     * Only the first uid is used, which matches the max_num of 1 sent by onShareToFriendsClick; an
     * empty or missing list does nothing.
     */
    private fun onChooseUsersResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            val data = result.data
            val uids = data?.getStringArrayListExtra("uids")
            if (!uids.isNullOrEmpty()) {
                viewModel.loadAgentRecharge(2, uids[0])
            }
        }
    }

    /**
     * The branch screen returns the remaining balance, which replaces credit8 outright instead of
     * being subtracted; a missing or empty value keeps the old balance.
     */
    private fun onBranchResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            val data = result.data
            val amount = data?.getStringExtra("available_amount")
            if (!amount.isNullOrEmpty()) {
                agentInfo?.credit8 = amount
                setAmountText(amount)
            }
        }
    }

    /**
     * Called by SearchUserDialog. The name uses ASCII parentheses, whereas applyUserFromIntent
     * formats it with full-width ones.
     */
    private fun onUserLoaded(user: User) {
        selectedUser = user
        GlideHelper.withFragment(this)
            .load(ImageUrls.appendCircleAvatarWebp(user.avatar))
            .into(binding.userAvatar)
        binding.tvName.text = user.getNickname() + " (ID:" + user.getUserNo() + ") "
        updateButtonStates()
    }

    private fun onShareToFriendsClick(view: View) {
        chooseUserLauncher?.let {
            val intent = Intent(view.context, ChoseUserActivity::class.java)
            intent.putExtra("max_num", 1)
            it.launch(intent)
        }
    }

    private fun onSaleInfoClick(view: View) {
        userResultLauncher?.let {
            val intent = Intent(view.context, TransferAnalyticActivity::class.java)
            intent.putExtra("get_type", 2)
            it.launch(intent)
        }
    }

    /**
     * Does nothing until agentInfo is known; the current balance goes out here and the updated one
     * comes back in onBranchResult.
     */
    private fun onTransferToAgentClick(view: View) {
        val info = agentInfo ?: return
        branchResultLauncher?.let {
            val intent = Intent(view.context, TransferBranchListActivity::class.java)
            intent.putExtra("available_amount", info.credit8)
            intent.putExtra("get_type", 2)
            it.launch(intent)
        }
    }

    /**
     * agent_type falls back to 0 when agentInfo is absent; get_type 2 is the value
     * applyUserFromIntent later requires.
     */
    private fun onChoseUserClick(view: View) {
        userResultLauncher?.let {
            val intent = Intent(view.context, TransferUserSearchActivity::class.java)
            intent.putExtra("agent_type", agentInfo?.agentType ?: 0)
            intent.putExtra("get_type", 2)
            it.launch(intent)
        }
    }

    /**
     * Needs both a user and an amount; otherwise the tap is ignored.
     */
    private fun onTransferClick(view: View) {
        val user = selectedUser ?: return
        val recharge = selectedRecharge ?: return
        val message = StringFormats.formatResourceMessage(
            R.string.transfer_hint,
            "$" + recharge.money,
            user.getUserNo()
        )
        val sb = SpannableStringBuilder(message)
        // Highlight the amount, which starts at the first '$'
        var start = -1
        for (i in sb.indices) {
            if (sb[i] == '$') {
                start = i
                break
            }
        }
        val color = Color.parseColor("#ff9a41")
        sb.setSpan(
            ForegroundColorSpan(color),
            start,
            start + 1 + (recharge.money?.length ?: 1),
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // The extra hint is appended after the span is set, so the span's indices stay valid.
        if (recharge.type == 2) {
            sb.append("\n(")
                .append(getString(R.string.transfer_hint1))
                .append(")")
        }
        // The dialog reports the user's choice through listener, and only a confirmation starts
        // the transfer.
        UserTipsDialog.newInstance(user.avatar, user.getNickname(), user.getUserNo(), sb)?.apply {
            listener = { confirmed -> onTransferConfirmed(user, recharge, confirmed) }
            show(childFragmentManager, "CommonTipsWithUserDialogFragment")
        }
    }

    private fun onTransferConfirmed(user: User, recharge: Recharge, confirmed: Boolean) {
        if (confirmed) {
            // The button stays disabled until onTransferResult calls updateButtonStates, which
            // blocks a second submission while the request is pending.
            binding.transfer.isEnabled = false
            viewModel.rechargeByAgent(user.getUserId(), recharge)
        }
    }

    private fun onRechargeClick(view: View) {
        WebViewActivity.startWithTitle(view.context, H5constant.INSTANCE.getURL_RECHARGE_AGENT_BEAN(), "")
    }

    /**
     * Without a selected user the tap does nothing; the button is also disabled in that state.
     */
    private fun onShareToUserClick(view: View) {
        val user = selectedUser
        if (user != null) {
            viewModel.loadAgentRecharge(2, user.getUserId())
        }
    }

    /**
     * A user is accepted only when get_type is 2, the value the launch intents send. Any exception
     * while reading the parcel is printed and swallowed, so the previous selection stays.
     */
    private fun applyUserFromIntent(intent: Intent?) {
        if (intent == null) return
        try {
            val user = intent.getParcelableExtra<User>("user")
            if (user != null && intent.getIntExtra("get_type", 0) == 2) {
                selectedUser = user
                GlideHelper.withFragment(this)
                    .load(ImageUrls.appendCircleAvatarWebp(user.avatar))
                    .into(binding.userAvatar)
                binding.tvName.text = StringFormats.formatString(
                    "%s（ID:%s）",
                    user.getNickname(),
                    user.getUserNo()
                )
                updateButtonStates()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Rules: transfer needs both a user and an amount, and shareToUser needs a user. Tagged share
     * buttons turn INVISIBLE while the selected amount has type 2 and are visible otherwise.
     * Untagged buttons keep the visibility set from the agent info.
     */
    private fun updateButtonStates() {
        binding.transfer.isEnabled = selectedUser != null && selectedRecharge != null
        binding.shareToUser.isEnabled = selectedUser != null
        if (binding.shareToUser.tag != null) {
            val shareToUser = binding.shareToUser
            shareToUser.visibility = if (selectedRecharge != null && selectedRecharge?.type == 2) {
                View.INVISIBLE
            } else {
                View.VISIBLE
            }
        }
        if (binding.shareToFriends.tag != null) {
            val shareToFriends = binding.shareToFriends
            shareToFriends.visibility = if (selectedRecharge != null && selectedRecharge?.type == 2) {
                View.INVISIBLE
            } else {
                View.VISIBLE
            }
        }
    }

    /**
     * All five observers are registered with the fragment itself as lifecycle owner.
     */
    override fun createObserver() {
        viewModel.beanRechargeList.observe(this) { onAmountListChanged(it) }
        viewModel.accountInfo.observe(this) { onAgentInfoChanged(it) }
        viewModel.rechargeResult.observe(this) { onTransferResult(it) }
        viewModel.agentRechargeResult.observe(this) { onInviteLinkResult(it) }
        viewModel.intent.observe(this) { onUserIntentResult(it) }
    }

    /**
     * Together with getViewModelOwner, this ties the view model lookup to the host activity and to
     * its simple class name.
     */
    override fun getViewModelKey(): String = requireActivity().javaClass.getSimpleName()

    override fun getViewModelOwner(): ViewModelStoreOwner = requireActivity()

    /**
     * Applies any account info the view model already holds, then requests the bean amount list.
     * Unlike onAgentInfoChanged, this only sets the share tags and never clears them.
     */
    override fun initData() {
        val info = viewModel.accountInfo.value
        if (info != null) {
            agentInfo?.credit8 = info.credit8
            setAmountText(info.credit8)
            val sb = SpannableStringBuilder("")
            sb.append(StringFormats.formatResource(
                R.string.beans_format,
                NumberFormatter.formatGrouped(info.transfer_amount_bean)
            ))
            sb.append(StringFormats.formatString("(＄%s)", info.transfer_dollar_bean))
            binding.tvSaleAmount.text = sb
            val auto = info.transferAuto
            if (auto != null) {
                val recharge = binding.recharge
                recharge.visibility = if (auto.isPurchase == 1) View.VISIBLE else View.INVISIBLE
                val transfer = binding.transfer
                transfer.visibility = if (auto.isCurrency == 1) View.VISIBLE else View.GONE
                val shareToUser = binding.shareToUser
                shareToUser.visibility = if (auto.sendRecharge == 1) View.VISIBLE else View.GONE
                val shareToFriends = binding.shareToFriends
                shareToFriends.visibility = if (auto.inviteRecharge == 1) View.VISIBLE else View.GONE
                if (auto.sendRecharge == 1) {
                    binding.shareToUser.tag = 1
                }
                if (auto.inviteRecharge == 1) {
                    binding.shareToFriends.tag = 1
                }
            }
        }
        viewModel.loadBeanTransferList()
    }

    /**
     * The launchers are registered in onAttach, before the fragment is started, as the Activity
     * Result API requires.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        userResultLauncher = registerForActivityResult(StartActivityContract()) {
            onUserActivityResult(it)
        }
        chooseUserLauncher = registerForActivityResult(StartActivityContract()) {
            onChooseUsersResult(it)
        }
        branchResultLauncher = registerForActivityResult(StartActivityContract()) {
            onBranchResult(it)
        }
    }

    /**
     * Removes the dialog's listener so it stops calling back into this fragment.
     */
    override fun onDestroy() {
        super.onDestroy()
        userInfoHelper?.setOnUserSelectedListener(null)
        userResultLauncher?.unregister()
        chooseUserLauncher?.unregister()
        branchResultLauncher?.unregister()
    }

    /**
     * Everything below is skipped when the arguments carry no agent info, leaving the list,
     * buttons and dialog unwired.
     */
    override fun onInit() {
        agentInfo = arguments?.getParcelable<TransferAccountsAgentInfo>("TransferAccountsAgentInfo")
        if (agentInfo == null) return
        val groupTask = binding.groupTask
        groupTask.visibility = View.GONE
        binding.tvAmount1.setCompoundDrawablesRelativeWithIntrinsicBounds(
            ResourceUtils.getDrawable(R.drawable.icon_transfer_item_bean), null, null, null
        )
        binding.tvSaleAmount.setCompoundDrawablesRelativeWithIntrinsicBounds(
            ResourceUtils.getDrawable(R.drawable.icon_transfer_item_bean), null, null, null
        )
        binding.recharge.setText(R.string.transfer_amount_purchase_bean)
        binding.transferType.setText(R.string.transfer_transfer_bean)
        binding.amountRecycler.setNestedScrollingEnabled(false)
        // Amounts are shown three per row with 14dp spacing; nested scrolling is turned off on the
        // list.
        binding.amountRecycler.setLayoutManager(GridLayoutManager(requireContext(), 3))
        binding.amountRecycler.addItemDecoration(
            GridSpacingItemDecoration2(getDp(14), getDp(14))
        )
        amountAdapter = TransferAccountsAmountAdapter().also {
            binding.amountRecycler.adapter = it
        }
        // The dialog is created once here; its selection arrives through onUserLoaded.
        userInfoHelper = SearchUserDialog(requireContext()).apply {
            setOnUserSelectedListener { user -> onUserLoaded(user) }
        }
        binding.choseUser.setOnClickListener { onChoseUserClick(it) }
        binding.transfer.setOnClickListener { onTransferClick(it) }
        binding.recharge.setOnClickListener { onRechargeClick(it) }
        binding.shareToUser.setOnClickListener { onShareToUserClick(it) }
        binding.shareToFriends.setOnClickListener { onShareToFriendsClick(it) }
        binding.btnSaleInfo.setOnClickListener { onSaleInfoClick(it) }
        val transferToAgent = binding.transferToAgent
        transferToAgent.visibility = View.VISIBLE
        binding.transferToAgent.setOnClickListener { onTransferToAgentClick(it) }
    }

    /**
     * Tells the view model that tab 2 is the one showing each time this fragment becomes visible.
     */
    override fun onVisible() {
        viewModel.selectedTab.setValue(2)
    }
}
