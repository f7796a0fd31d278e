/*
 * Shows the current user's profile card and, depending on the server, either their existing
 * inviter or a field for entering an invite code. On start the presenter is asked for the inviter,
 * and getInviterInfo then fills the inviter card or shows the code input. Submitting a code leads
 * to getInviterInfoByCode, which stores the returned user and opens a confirm dialog; confirming
 * sends bindInviter with the same code, and the bindInviter callback hides the input and fills the
 * card from the stored user. Each request follows a showHUD call, and each presenter callback,
 * errors included, begins with dismiss().
 */
package com.lorvofen.liaoba.view.mine.activity

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.dialog2.ConfirmDialog
import app.util.AppHelper
import app.util.DisplayUtils
import app.util.ImageLoader2
import app.util.RoomBadgeUtils
import app.util.StringFormats
import com.lorvofen.base.base.BaseView
import com.lorvofen.liaoba.bean.mine.InviterInfoBean
import com.lorvofen.liaoba.databinding.ActivityBeInvitedBinding
import com.lorvofen.liaoba.model.mine.BeInvitedLogic
import com.lorvofen.liaoba.presenter.mine.impl.BeInvitedPresenterImp
import com.lorvofen.liaoba.presenter.mine.interfaces.BeInvitedContract
import com.lorvofen.liaoba.view.common.activity.ModelVBActivity
import com.lorvofen.starvoice.R
import glide.ext.GlideHelper
import toast.ToastUtils

/**
 * @Describe 被邀请者界面
 */
class BeInvitedActivity : ModelVBActivity<ActivityBeInvitedBinding, BeInvitedLogic, BeInvitedPresenterImp>(), BeInvitedContract.View {

    /** 上级信息弹窗布局 */
    private var dialogView: View? = null

    /** 上级信息弹窗 */
    private var inviterDialog: ConfirmDialog? = null

    /** 头像 */
    private var avatarView: ImageView? = null

    /** 国家 */
    private var countryView: ImageView? = null

    /** 昵称 */
    private var nickView: TextView? = null

    /** userId */
    private var idView: TextView? = null

    /** 上级信息 */
    private var inviter: InviterInfoBean.User? = null

    /** 输入邀请码 */
    private var inviteCode = ""

    /** 用户等级 */
    private var newUserLevel = "10"

    override fun onInitView(savedInstanceState: Bundle?) {
        setIsShowBroadcast(false)
        // Moves content down by the status bar height, since the bar is made transparent next and
        // would otherwise overlap the top.
        rootView?.let { it.setPadding(it.paddingLeft, DisplayUtils.getStatusBarHeight(this), it.paddingRight, it.paddingBottom) }
        isStatusBarTransparent = true
        initCustomToolbar(viewBinding.toolbar)
        viewBinding.toolbar.setNavigationIcon(R.drawable.icon_arrow_left)
        viewBinding.tbTitle.setText(R.string.invitation)
        val roundRect = GradientDrawable()
        roundRect.setColor(Color.parseColor("#14000000"))
        roundRect.cornerRadius = DisplayUtils.dp2px(10f).toFloat()
        // A missing extra falls back to 10; the level fills the tips text here and again after
        // binding.
        newUserLevel = intent?.getStringExtra("new_user_level") ?: "10"
        viewBinding.inviteTips.background = roundRect
        viewBinding.inviteTips.text = StringFormats.formatResource(R.string.invitation_tips, newUserLevel)

        GlideHelper.withFragmentActivity(this).load(AppHelper.getString("user_country_flag", ""))
            .into(viewBinding.userCountry)
        ImageLoader2.with(this).load(AppHelper.getUserAvatar()).into(viewBinding.userAvatar)
        viewBinding.userNick.text = AppHelper.getUserNickname()
        viewBinding.userId.text = StringFormats.formatResource(R.string.user_id_format, AppHelper.getUserNo())
        val nowTime = RoomBadgeUtils.getCurrentTimeSeconds()
        val registerTime = AppHelper.getLong("user_register_time", 0L)
        // Integer division by 86400 seconds gives whole days; for example a difference of 200000
        // gives 2. A missing register time of 0 turns the whole of nowTime into days.
        val days = ((nowTime - registerTime) / 86400).toString()
        viewBinding.userRegistration.text = StringFormats.formatResource(R.string.registration_time_days_format, "$days")

        // Paired with the dismiss call at the start of getInviterInfo or showErrorWithStatus.
        showHUD(R.string.loading)
        mPresenter?.getInviterInfo()
    }

    override fun onEvent() {
        viewBinding.btnSubmit.setOnClickListener { onSubmitCodeClick() }
    }

    override fun getView(): BaseView<*>? {
        return this
    }

    /** 提交邀请码 */
    private fun onSubmitCodeClick() {
        // Kept in a field because the confirm step sends the same code again to bindInviter. Only
        // an empty entry is rejected; blank text still goes out.
        inviteCode = viewBinding.editCode.editableText.toString()
        if (inviteCode.isEmpty()) { return }
        showHUD(R.string.loading)
        mPresenter?.getInviterInfoByCode(inviteCode)
    }

    /** 邀请用户信息弹窗 */
    private fun showInviterDialog(inviter: InviterInfoBean.User) {
        // The dialog and its child views are built once and reused; later calls only refill the
        // text and images.
        if (inviterDialog == null) {
            dialogView = LayoutInflater.from(this).inflate(R.layout.layout_inviter_info, null)
            avatarView = dialogView?.findViewById(R.id.inviter_avatar)
            countryView = dialogView?.findViewById(R.id.inviter_country)
            nickView = dialogView?.findViewById(R.id.inviter_nick)
            idView = dialogView?.findViewById(R.id.inviter_id)

            inviterDialog = ConfirmDialog.Builder()
                .setCustomView(dialogView)
                .setCancelVisible(true)
                .setCancelable(false)
                .build(this)
            // Confirm runs onConfirmBindClick, which dismisses the dialog itself before binding.
            inviterDialog?.setConfirmNoDismissRes(R.string.sure) { onConfirmBindClick() }
        }

        nickView?.text = inviter.nickname
        idView?.text = StringFormats.formatResource(R.string.user_id_format, inviter.userNo)
        countryView?.let {
            GlideHelper.withFragmentActivity(this).load(inviter.country?.flag).into(it)
        }
        avatarView?.let { GlideHelper.withFragmentActivity(this).load(inviter.avatar).into(it) }
        inviterDialog?.show()
    }

    /** 确定邀请点击事件 */
    private fun onConfirmBindClick() {
        inviterDialog?.dismiss()
        showHUD(R.string.loading)
        mPresenter?.bindInviter(inviteCode)
    }

    /**
     * Fills the inviter card from the user stored by getInviterInfoByCode; if that was null the
     * card stays unfilled.
     */
    override fun bindInviter() {
        dismiss()
        viewBinding.btnSubmit.visibility = View.INVISIBLE
        viewBinding.editCode.visibility = View.INVISIBLE
        viewBinding.inviteTips.text = StringFormats.formatResource(R.string.invitation_tips_1, newUserLevel)
        inviter?.let {
            viewBinding.inviterNick.text = it.nickname
            viewBinding.inviterId.text = StringFormats.formatResource(R.string.user_id_format, it.userNo)
            GlideHelper.withFragmentActivity(this).load(it.country?.flag).into(viewBinding.inviterCountry)
            ImageLoader2.with(this).load(it.avatar).into(viewBinding.inviterAvatar)
        }
    }

    /** 获取邀请用户信息 */
    override fun getInviterInfo(user: InviterInfoBean.User?) {
        dismiss()
        // user!! cannot throw here: a null user makes isNullOrEmpty true, so the right side is
        // skipped. Users with no id or with isShow false get the code input instead of the card.
        if (user?.userId.isNullOrEmpty() || !user!!.isShow) {
            viewBinding.btnSubmit.visibility = View.VISIBLE
            viewBinding.editCode.visibility = View.VISIBLE
            viewBinding.inviteTips.text = StringFormats.formatResource(R.string.invitation_tips, newUserLevel)
        } else {
            viewBinding.inviterNick.text = user?.nickname
            viewBinding.inviterId.text = StringFormats.formatResource(R.string.user_id_format, user?.userNo)
            // This path reads the flag from countryInfo, while the dialog and bindInviter read
            // country.
            GlideHelper.withFragmentActivity(this).load(user?.countryInfo?.flag).into(viewBinding.inviterCountry)
            ImageLoader2.with(this).load(user?.avatar).into(viewBinding.inviterAvatar)
        }
    }

    /** 通过邀请码获取邀请用户信息 */
    override fun getInviterInfoByCode(inviter: InviterInfoBean.User?) {
        dismiss()
        // Stored even when null, replacing any earlier inviter; a null result opens no dialog.
        this.inviter = inviter
        inviter ?: return
        showInviterDialog(inviter)
    }

    override fun showErrorWithStatus(message: String?) {
        dismiss()
        // A null message only calls dismiss, with no toast.
        message ?: return
        ToastUtils.show(this, message)
    }
}
