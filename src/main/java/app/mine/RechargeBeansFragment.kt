/*
 * Shows the gold-bean recharge page: a three-column grid of purchasable bean items, buttons for
 * web and official recharge, and, for users whose guild role is 1, a dialog for transferring beans
 * to a selected friend. The fragment shares its view model with the hosting activity, calls
 * loadGoldBeanCredit to fetch data, and reacts to the view model's LiveData events for config,
 * item lists, purchase progress and unavailable items. The rechargeConfig field is only filled
 * once the config event arrives, so recharge checks made before that treat recharge as not
 * allowed. The transfer flow spans showTransferDialog and onActivityResult, which share
 * transferBinding and selectedUserId.
 */
package app.mine

import callback.ResultCallback
import android.app.Activity
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import androidx.core.graphics.toColorInt
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.GridLayoutManager
import app.couple.RechargeViewModel
import app.dialog2.CommonTipsDialog
import app.dialog2.ConfirmDialog
import app.notification.KeyboardUtils
import app.util.AppHelper
import app.util.DisplayUtils
import app.util.ImageLoader3
import app.util.RoomBadgeUtils
import com.lorvofen.liaoba.api.H5constant
import com.lorvofen.liaoba.bean.User
import com.lorvofen.liaoba.bean.mine.RechargeBean
import com.lorvofen.liaoba.bean.mine.RechargeConfig
import com.lorvofen.liaoba.common.widget.LineItemDecoration
import com.lorvofen.liaoba.databinding.FragmentRechargeBeansBinding
import com.lorvofen.liaoba.databinding.ViewDialogBeanTransferBinding
import com.lorvofen.liaoba.view.common.activity.WebViewActivity
import com.lorvofen.liaoba.view.mine.activity.AccountDetailActivity
import com.lorvofen.liaoba.view.mine.activity.UserListCommonActivity
import com.lorvofen.liaoba.view.mine.adapter.RechargeGoldBeanAdapter
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseMvvmFragment
import com.lorvofen.starvoice.R
import glide.ext.GlideApp
import util.DateUtil
import toast.ToastUtils

class RechargeBeansFragment : BaseMvvmFragment<FragmentRechargeBeansBinding, RechargeViewModel>() {

    private var rechargeConfig: RechargeConfig? = null
    private var goldBeanAdapter: RechargeGoldBeanAdapter? = null

    //转账弹窗
    private var transferBinding: ViewDialogBeanTransferBinding? = null
    /**
     * Friend ID picked in the user list and read by the transfer confirm handler; the dialog's
     * dismiss listener resets it to null.
     */
    private var selectedUserId: String? = null

    override fun getVariableId(): Int {
        return 18
    }

    override fun getViewModelKey(): String {
        return AccountDetailActivity::class.java.simpleName
    }

    /**
     * The activity, not the fragment, is returned as the store owner, so the view model outlives
     * this fragment's view.
     */
    override fun getViewModelOwner(): ViewModelStoreOwner {
        return requireActivity()
    }

    override fun onInit() {
        goldBeanAdapter = RechargeGoldBeanAdapter(useFormattedPrice = true).apply {
            // Tapping an item starts billing for that item's payId only if checkCanRecharge
            // passes, and only while the fragment is attached to an activity.
            setOnItemChildClickListener { _, _, position ->
                if (checkCanRecharge()) {
                    activity?.let { activity ->
                        viewModel.launchBillingFlow(activity, getItem(position).payId, null)
                    }
                }
            }
        }
        binding.recyclerView.run {
            layoutManager = GridLayoutManager(context, 3)
            adapter = goldBeanAdapter
            addItemDecoration(
                LineItemDecoration(
                    context,
                    R.color.transparent,
                    DisplayUtils.dpToPx(10f),
                    DisplayUtils.dpToPx(10f)
                )
            )
        }
        binding.textRuby.setOnClickListener {
            WebViewActivity.startWithTitle(it.context, H5constant.INSTANCE.getURL_RECHARGE_RUBY_DETAIL(), "")
        }
        // Guild role 1 both shows the transfer row here and picks the squared-off bottom corners
        // for the balance card below.
        binding.layoutTransfer.isVisible = AppHelper.guildRole == 1 //是否显示转账功能

        //设置转入、转出背景
        val radius = DisplayUtils.dpToPx(14f).toFloat()
        val colorStart = "#FFCF40".toColorInt()
        val colorEnd = "#FF8438".toColorInt()
        binding.groupBean.background = GradientDrawable().apply {
            if (AppHelper.guildRole == 1) {
                // GradientDrawable reads the eight values as x/y radius pairs for top-left,
                // top-right, bottom-right and bottom-left, so only the top two corners are rounded
                // by 14 dp.
                cornerRadii =
                    floatArrayOf(radius, radius, radius, radius, 0f, 0f, 0f, 0f)
            } else {
                cornerRadius = radius
            }
            // The gradient always runs from the yellow start color to the orange end color in
            // reading order, so it is mirrored for right-to-left layouts.
            orientation =
                if (AppHelper.isRtlLayout()) GradientDrawable.Orientation.RIGHT_LEFT else GradientDrawable.Orientation.LEFT_RIGHT
            colors = intArrayOf(colorStart, colorEnd)
        }

        //转让按钮
        binding.layoutTransfer.setOnClickListener {
            showTransferDialog()
        }
    }

    //是否可以充值: 如果不能充值, 会跳出说明提醒
    private fun checkCanRecharge(): Boolean {
        //可以充值
        if (rechargeConfig?.canRecharge() == true) return true
        //不能充值时: 跳转到官方充值
        val bottomDialog = CommonTipsDialog.create(
            getString(R.string.recharge_banned_hint),
            showCancel = true
        )
        // If the dialog cannot be created, nothing is shown and the method still returns false, so
        // the billing flow is not started.
        if (bottomDialog != null) {
            // Confirming opens the config's beanUrl; orEmpty covers the case where the config has
            // not arrived yet.
            bottomDialog.callback = ResultCallback {
                WebViewActivity.startWithTitle(
                    bottomDialog.context,
                    rechargeConfig?.beanUrl.orEmpty(),
                    ""
                )
            }
            bottomDialog.show(childFragmentManager, CommonTipsDialog::class.java.simpleName)
        }
        return false
    }

    private fun isWebRechargeEnabled(): Boolean {
        return RoomBadgeUtils.checkPrivilege(
            4,
            4
        )
    }

    /**
     * Turns on the shared loading state and blocks back navigation; the block is lifted again in
     * the order-success observer.
     */
    private fun showLoading() {
        activity?.let { activity ->
            viewModel.isLoading(true)
            if (activity is AccountDetailActivity) {
                activity.setBackBlocked(true)
            }
        }
    }

    override fun createObserver() {
        super.createObserver()

        viewModel.run {
            getConsumeEvent().observe(viewLifecycleOwner) {
                // These purchase events are ignored unless getPosition() returns 1, so a purchase
                // made elsewhere in the shared view model does not lock this page.
                if (getPosition() != 1) return@observe
                showLoading()
            }

            getOrderSuccessEvent().observe(viewLifecycleOwner) { error ->
                if (getPosition() != 1) return@observe
                // The success message goes out only when the emitted flag is false; the back block
                // is lifted and the credit is reloaded in either case.
                if (!error) {
                    onErrorAction.emit(getString(R.string.recharge_success))
                }
                (activity as? AccountDetailActivity)?.setBackBlocked(false)
                viewModel.loadGoldBeanCredit()
            }

            getUnavailableEvent().observe(viewLifecycleOwner) {
                // The dialog is skipped while the fragment is hidden, and also when the config is
                // missing, web recharge is off, or the privilege check fails.
                if (!isVisible) return@observe
                val config = rechargeConfig
                if (config != null && config.isShowWebRecharge() && isWebRechargeEnabled()) {
                    val bottomDialog = CommonTipsDialog.create(
                        getString(R.string.recharge_item_unavailable),
                        showCancel = true
                    )
                    if (bottomDialog != null) {
                        bottomDialog.callback = ResultCallback {
                            WebViewActivity.startWithTitle(
                                bottomDialog.context,
                                config.beanUrl,
                                ""
                            )
                        }
                        bottomDialog.show(
                            childFragmentManager,
                            CommonTipsDialog::class.java.simpleName
                        )
                    }
                }
            }

            getRechargeBeans().observe(viewLifecycleOwner) { items ->
                if (!items.isNullOrEmpty()) {
                    goldBeanAdapter?.setList(
                        ArrayList<RechargeBean>().apply {
                            // 有此权限时只显示金额小于 50 的金豆
                            if (RoomBadgeUtils.checkPrivilege(
                                    8,
                                    5
                                )
                            ) {
                                // Only type 2 items are kept; for example, with type 2 items
                                // priced 30 and 100, the privileged path keeps just the 30 item,
                                // while the other path keeps both.
                                for (item in items) {
                                    if (item.type == 2 && DateUtil.parseAmount(item.money) < 50) {
                                        add(item)
                                    }
                                }
                            } else {
                                for (item in items) {
                                    if (item.type == 2) {
                                        add(item)
                                    }
                                }
                            }
                        }
                    )
                }
            }

            getRechargeConfig2().observe(viewLifecycleOwner) { config ->
                rechargeConfig = config
                // The official recharge button is only ever made visible here; a later config that
                // disables it does not hide it again.
                if (config.isShowWebRecharge() && isWebRechargeEnabled()) {
                    binding.officialRecharge.visibility = View.VISIBLE
                    binding.officialRecharge.setOnClickListener {
                        WebViewActivity.start(it.context, config.beanUrl)
                    }
                }
            }
        }
    }

    /**
     * The credit load also drives the balance text read by the transfer dialog.
     */
    override fun initData() {
        viewModel.loadGoldBeanCredit()
    }

    //转账
    private fun showTransferDialog() {
        // Each call inflates a new dialog view and stores it in transferBinding, so a later picker
        // result fills in only the most recent dialog.
        val binding = ViewDialogBeanTransferBinding.inflate(LayoutInflater.from(requireContext()))
        binding.titleBalance.text = "${getString(R.string.beans_transfer)}:"
        binding.titleTransfer.text = "${getString(R.string.transfer_accounts)}:"
        binding.titleUser.text = "${getString(R.string.user_id)}:"
        binding.textBean.text = viewModel.getGoldBeanCreditText().value.toString()
        binding.layoutSelectUser.setOnClickListener {
            UserListCommonActivity.startUserListFromFragment(this, "buddy_list", false)
        }
        transferBinding = binding
        val dialog = ConfirmDialog.Builder()
            .setCustomView(transferBinding?.root)
            .setCancelVisible(true)
            .build(requireContext())
        // The confirm button does not close the dialog by itself, so a failed check leaves the
        // dialog open with a toast. The checks run in order: balance loaded, friend chosen, amount
        // above zero, amount within balance.
        dialog.setConfirmNoDismissRes(R.string.transfer_accounts) { view ->
            val balanceText = viewModel.getGoldBeanCreditText().value ?: return@setConfirmNoDismissRes
            val balance = DateUtil.parseAmount(balanceText)
            if (selectedUserId.isNullOrEmpty()) {
                ToastUtils.show(view.context, R.string.select_friend)
                return@setConfirmNoDismissRes
            }
            // Missing input falls back to 0.0 and is rejected by the next check; for a balance of
            // 100, an entry of 150 shows exchange_hint2, while 40 goes on to the transfer.
            val number = transferBinding?.editBean?.editableText?.toString()?.let {
                DateUtil.parseAmount(it)
            } ?: 0.0
            if (number <= 0) {
                ToastUtils.show(view.context, R.string.amount_enter_hint)
                return@setConfirmNoDismissRes
            }
            if (number > balance) {
                ToastUtils.show(view.context, R.string.exchange_hint2)
                return@setConfirmNoDismissRes
            }
            dialog.dismiss()
            // The callback shows a toast and reloads the credit so the page balance reflects the
            // transfer.
            viewModel.transferBean(selectedUserId!!, number) {
                ToastUtils.show(requireContext(), R.string.transfer_success)
                viewModel.loadGoldBeanCredit()
            }
        }
        // Hides the keyboard and clears the chosen friend so the next dialog starts without a
        // selection.
        dialog.setOnDismissListener {
            KeyboardUtils.hideKeyboard(requireActivity())
            selectedUserId = null
        }
        dialog.show()
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only successful results are handled; cancelling the picker leaves the current selection
        // and display unchanged.
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            // 选择用户
            4369 -> {
                // Without an open transfer dialog binding, a result has nowhere to be shown and is
                // dropped.
                val binding = transferBinding ?: return
                if (data == null) return
                // The picked user must be present as a User parcelable under "user_data_result";
                // otherwise the result is ignored.
                val user = data.getParcelableExtra<User>("user_data_result")
                    ?: return
                // The user ID is kept for the transfer call, while the user number and avatar are
                // only displayed in the dialog.
                selectedUserId = user.getUserId()
                binding.textUserNo.text = user.getUserNo()
                ImageLoader3.loadAvatar(
                    GlideApp.with(requireContext()),
                    user.avatar
                ).into(binding.imageUserAvatar)
            }
        }
    }

    override fun getDefaultLoadingTip(): String {
        return getString(R.string.loading)
    }

}
