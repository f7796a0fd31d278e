/*
 * Runs the final account deletion step. The screen shows the deletion agreement, and the delete
 * button works only once the read checkbox is ticked. It then asks for confirmation in a dialog
 * before calling the presenter. On success the presenter calls applyDeleteAccount, which sets
 * delState. Its observable delegate swaps the agreement for a success panel and starts the
 * presenter countdown, whose ticks arrive in countdown and end by sending the user to the login
 * chooser. Once delState is true the back key does nothing, so the user leaves only through the
 * logout button or the countdown.
 */
package com.lorvofen.liaoba.view.mine.activity

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView
import app.dialog2.ConfirmDialog
import app.util.AppHelper
import app.util.DateUtils
import app.util.RoomBadgeUtils
import app.util.StringFormats
import chatroom2.ChatRoomManager
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory
import com.facebook.AccessToken
import com.facebook.login.LoginManager
import com.lorvofen.base.base.BaseView
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.bean.mine.AccountInfo
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.databinding.ActivityAccountDelConfirmBinding
import com.lorvofen.liaoba.model.mine.AccountDelLogic
import com.lorvofen.liaoba.presenter.mine.impl.AccountDelPresenterImp
import com.lorvofen.liaoba.presenter.mine.interfaces.AccountDelContract
import com.lorvofen.liaoba.tencentIM.TencentImManager
import com.lorvofen.liaoba.view.common.activity.ModelVBActivity
import com.lorvofen.liaoba.view.login.activity.ChoseLoginActivity
import com.lorvofen.starvoice.R
import com.snapchat.kit.sdk.SnapLogin
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty
import toast.ToastUtils

/**
 * 注销账号确认页
 */
class AccountDelConfirmActivity : ModelVBActivity<ActivityAccountDelConfirmBinding, AccountDelLogic, AccountDelPresenterImp>(), AccountDelContract.View, View.OnClickListener  {

    /**
     * Built on the first delete tap and reused afterwards, so its custom view and texts are set
     * only once.
     */
    private var dialog: ConfirmDialog? = null
    /**
     * The initial false does not trigger afterChange; only later assignments do.
     */
    var delState by DelStateProperty(false, this)

    override fun getView(): BaseView<*> = this

    override fun setToolbar(): CommonToolbar =
        CommonToolbar.Builder().setTitle(R.string.delete_account).build(this)

    override fun onInitView(savedInstanceState: Bundle?) {
        val string1 = SpannableStringBuilder()
        val string2 = SpannableStringBuilder(getString(R.string.delete_account_agreement_desc_1))
        string2.setSpan(StyleSpan(Typeface.BOLD), 0, string2.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        val string3 = SpannableStringBuilder(getString(R.string.delete_account_agreement_desc_3))
        string3.setSpan(StyleSpan(Typeface.BOLD), 0, string3.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        val string4 = SpannableStringBuilder(getString(R.string.delete_account_agreement_desc_5))
        string4.setSpan(StyleSpan(Typeface.BOLD), 0, string4.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        // The odd-numbered parts are bold headings, each followed by its plain body. The bold
        // spans are carried along when the parts are appended.
        string1.run {
            append(string2)
            append("\n")
            append(getString(R.string.delete_account_agreement_desc_2))
            append("\n\n")
            append(string3)
            append("\n")
            append(getString(R.string.delete_account_agreement_desc_4))
            append("\n\n")
            append(string4)
        }
        viewBinding.textConfirmation.text = string1
    }

    private class DelStateProperty(
        value: Boolean,
        private val activity: AccountDelConfirmActivity
    ) : ObservableProperty<Boolean>(value) {
        /**
         * ObservableProperty calls this on every assignment, even of the same value, so setting
         * true again would rerun the panel switch and restart the countdown.
         */
        override fun afterChange(
            property: KProperty<*>,
            oldValue: Boolean,
            newValue: Boolean
        ) {
            if (newValue) {
                activity.viewBinding.run {
                    scrollView.visibility = View.GONE
                    group.visibility = View.VISIBLE
                    activity.commonToolbar?.setBackButton(0)
                    // 1296000 秒 = 15 天
                    val date =  DateUtils.formatTimestamp(RoomBadgeUtils.getServerTime() + 1296000, "yyyy.MM.dd")
                    textDelSuccessTitle.text = StringBuilder(StringFormats.formatResource(R.string.delete_account_success_title_1, date))
                        .append("\n\n")
                        .append(activity.getString(R.string.delete_account_success_title_2))
                    textDelSuccessDesc.setText(R.string.delete_account_success_desc)
                    activity.mPresenter?.startCountDown(30)
                }
            }
        }
    }

    override fun onEvent() {
        viewBinding.btnDel.setOnClickListener(this)
        viewBinding.btnCancel.setOnClickListener(this)
        viewBinding.btnLogout.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when(v?.id) {
            R.id.btn_del -> {
                // If the checkbox is not ticked, the tap only shows a toast and no dialog is
                // built.
                if (!viewBinding.checkRead.isChecked) {
                    ToastUtils.showToastRes(BaseApplication.appContext, R.string.delete_account_read_confirm_tips)
                    return
                }
                if (dialog == null) {
                    val view = View.inflate(
                        this,
                        R.layout.dialog_confirm_tips_with_title,
                        null
                    )
                    // The sure label sits on the cancel-slot button, which carries the deletion
                    // action. The confirm slot shows the cancel label and has no action.
                    dialog = ConfirmDialog.Builder()
                        .setCustomView(view)
                        .setCancelVisible(true)
                        .setConfirm(R.string.cancel, null)
                        .setCancelButton(
                            R.string.sure,
                            {
                                // An empty room id means the user is in no room, so only users
                                // inside a room are made to leave before the request.
                                if (ChatRoomManager.getInstance().roomId.isNotEmpty()) {
                                    uiEventController?.leaveRoom()
                                }
                                showHUD(R.string.loading)
                                mPresenter?.applyDeleteAccount()
                            }
                        )
                        .build(this)
                    view.findViewById<TextView>(R.id.tips).text = StringFormats.formatResource(R.string.delete_account_confirm_hint, AppHelper.getUserNo())
                    view.findViewById<TextView>(R.id.tips_title).setText(R.string.delete_account)
                }
                dialog?.show()
            }

            R.id.btn_cancel -> onBackPressed()

            R.id.btn_logout -> navigateToLogin()
        }
    }

    private fun navigateToLogin() {
        startActivity(Intent(this, ChoseLoginActivity::class.java))
        // Finishing removes this screen from the back stack, so returning from login cannot land
        // on it.
        finish()
    }

    override fun getAccountInfo(info: AccountInfo) {

    }

    override fun applyDeleteAccount() {
        dismiss()
        // The UI switches to the success panel before any of the sign-out steps below run.
        delState = true
        AppHelper.getBoolean("is_google_login", false)
        // Facebook sign-out runs only when its login flag is set and a token exists. The Snap
        // branch is an else-if, so at most one of the two runs.
        if (AppHelper.getBoolean("is_facebook_login", false) && AccessToken.getCurrentAccessToken() != null) {
            LoginManager.getInstance().logOut()
        } else if (AppHelper.getBoolean("is_snap_login", false) && SnapLogin.isUserLoggedIn(this)) {
            SnapLogin.getAuthTokenManager(this).clearToken()
        }
        // Any exception from the IM logout is swallowed, so the push unbind and preference
        // clearing still run.
        try {
            TencentImManager.getInstance().logout2()
        } catch (ex: java.lang.Exception) {
        }
        PushServiceFactory.getCloudPushService()?.unbindAccount(null)
        if (ChatRoomManager.getInstance() != null) {
            ChatRoomManager.getInstance().leaveRoom()
        }
        // first_in is written after the clear, so it survives the clear and reads false from then
        // on.
        AppHelper.clearPrefs()
        AppHelper.putBoolean("first_in", false)
    }

    override fun showErrorWithStatus(msg: String) {
        dismiss()
        ToastUtils.showToast(BaseApplication.appContext, msg)
    }

    override fun countdown(second: Long) {
        // For second = 12 the label reads the exit text followed by (12). At 0 it reads (0) and
        // the user is sent to login.
        viewBinding.btnLogout.text = String.format("%s(%d)", getString(R.string.set_exit), second)
        if (second <= 0L) {
            navigateToLogin()
        }
    }

    override fun onBackPressed() {
        if (delState == true) return
        super.onBackPressed()
    }
}
