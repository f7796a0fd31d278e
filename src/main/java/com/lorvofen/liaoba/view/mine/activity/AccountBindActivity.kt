/*
 * Shows which sign-in methods (phone, mail, Facebook, Google, Snapchat, WeChat) are linked to the
 * current account and starts linking or unlinking each one. On start it paints the rows from
 * locally stored flags, then asks the presenter for the server's bind state, which arrives in
 * getBindInfo and replaces both accountBindInfo and the row icons. Row clicks go through
 * onBindItemClick, which either opens another screen whose result returns through
 * onActivityResult, or runs a third-party login whose ids and tokens go to the presenter's
 * bindThirdAccount. The presenter answers through bindSuccess or showErrorWithStatus, and the same
 * type codes (4 Facebook, 6 mail, 7 Google, 9 Snapchat, plus 2 WeChat on unbind) tie these paths
 * together.
 */
package com.lorvofen.liaoba.view.mine.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.credentials.CredentialManager
import androidx.credentials.CustomCredential
import androidx.credentials.GetCredentialRequest
import androidx.lifecycle.lifecycleScope
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.libraries.identity.googleid.GetSignInWithGoogleOption
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import com.lorvofen.base.base.BaseView
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.bean.mine.AccountBindInfo
import com.lorvofen.liaoba.databinding.ActivityAccountBindBinding
import com.lorvofen.liaoba.model.mine.AccountBindLogic
import com.lorvofen.liaoba.presenter.mine.impl.AccountPresenterImp
import com.lorvofen.liaoba.presenter.mine.interfaces.AccountBindContract
import com.lorvofen.liaoba.view.common.activity.ModelVBActivity
import com.lorvofen.starvoice.R
import com.snapchat.kit.sdk.SnapLogin
import com.snapchat.kit.sdk.core.controller.LoginStateController
import com.snapchat.kit.sdk.login.models.UserDataResponse
import com.snapchat.kit.sdk.login.networking.FetchUserDataCallback
import core.network.utils.startIn
import app.notification.CryptoUtils
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import toast.ToastUtils
import util.AppUtils
import app.util.DialogUtils
import util.ResUtils
import app.util.StringFormats

class AccountBindActivity :
    ModelVBActivity<ActivityAccountBindBinding, AccountBindLogic, AccountPresenterImp>(),
    AccountBindContract.View {

    /**
     * Created on the first Facebook login and then kept, so the Facebook callback is registered
     * only once per activity; onActivityResult forwards every result to it while it is non-null.
     */
    private var callbackManager: CallbackManager? = null
    /**
     * Server-side bind state; it stays null until getBindInfo runs, and until then onBindItemClick
     * ignores every click. bindSuccess and onActivityResult update it locally so that later clicks
     * choose between binding and unbinding from the current state.
     */
    private var accountBindInfo: AccountBindInfo? = null
    /**
     * Snapchat login listener, added to the login state controller on first use and removed in
     * onDestroy.
     */
    private var loginStateListener: LoginStateController.OnLoginStateChangedListener? = null

    override fun getView(): BaseView<*> {
        return this
    }

    override fun setToolbar(): CommonToolbar {
        setIsShowBroadcast(false)
        return CommonToolbar.Builder()
            .setTitle(R.string.account)
            .build(this)
    }

    /**
     * Rows are first painted from locally stored flags so the screen is not blank before the
     * server answers; getBindInfo repaints them later. Only the bound icon is set here, so a row
     * whose flag is false keeps its layout default until the server reply.
     */
    override fun onInitView(savedInstanceState: Bundle?) {
        val mobile = AppUtils.getString("mobile", "")
        if (mobile.isNotEmpty()) {
            viewBinding.mobile.setContent(AppUtils.maskAccount(AppUtils.getString("mobile", "")))
            viewBinding.mobile.setLeftTextDrawableStart(ResUtils.getDrawable(R.drawable.account_bind_phone))
        }

        if (AppUtils.getBoolean("is_facebook_login", false)) {
            viewBinding.faceBook.setLeftTextDrawableStart(ResUtils.getDrawable(R.drawable.account_bind_facebook))
        }

        if (AppUtils.getBoolean("is_google_login", false)) {
            viewBinding.google.setLeftTextDrawableStart(ResUtils.getDrawable(R.drawable.account_bind_google))
        }

        if (AppUtils.getBoolean("is_snap_login", false)) {
            viewBinding.snapchat.setLeftTextDrawableStart(ResUtils.getDrawable(R.drawable.account_bind_snap))
        }
        // The HUD shown below is closed by getBindInfo once the server answers, or by
        // showErrorWithStatus.
        if (mPresenter != null) {
            mPresenter.getBindInfo()
        }
        showHUD(getString(R.string.loading))
    }

    /**
     * All rows share onBindItemClick, which picks the action from the clicked view's id.
     */
    override fun onEvent() {
        viewBinding.mobile.setOnClickListener { onBindItemClick(it) }
        viewBinding.faceBook.setOnClickListener { onBindItemClick(it) }
        viewBinding.wechat.setOnClickListener { onBindItemClick(it) }
        viewBinding.mail.setOnClickListener { onBindItemClick(it) }
        viewBinding.google.setOnClickListener { onBindItemClick(it) }
        viewBinding.snapchat.setOnClickListener { onBindItemClick(it) }
        viewBinding.delAccount.setOnClickListener { onBindItemClick(it) }
    }

    /**
     * Presenter error callback; it also closes any HUD left open by the initial load or a bind
     * attempt.
     */
    override fun showErrorWithStatus(error: String) {
        ToastUtils.showText(this, error)
        dismiss()
    }

    /**
     * Called by the presenter after a bind succeeds. type picks the row: 4 Facebook, 6 mail
     * (params is the address and is shown unmasked), 7 Google, 9 Snapchat. The model is changed
     * only when it is loaded, but the row is repainted either way; any other type just closes the
     * HUD and shows the success toast.
     */
    override fun bindSuccess(type: Int, params: String) {
        when (type) {
            4 -> {
                if (accountBindInfo != null) {
                    accountBindInfo!!.facebook = 1
                }
                viewBinding.faceBook.setLeftTextDrawableStart(ResUtils.getDrawable(R.drawable.account_bind_facebook))
            }
            6 -> {
                if (accountBindInfo != null) {
                    accountBindInfo!!.mailbox = params
                }
                viewBinding.mail.setContent(params)
                viewBinding.mail.setLeftTextDrawableStart(ResUtils.getDrawable(R.drawable.account_bind_mail))
            }
            7 -> {
                if (accountBindInfo != null) {
                    accountBindInfo!!.google = 1
                }
                viewBinding.google.setLeftTextDrawableStart(ResUtils.getDrawable(R.drawable.account_bind_google))
            }
            9 -> {
                if (accountBindInfo != null) {
                    accountBindInfo!!.setSnapchatBind(1)
                }
                viewBinding.snapchat.setLeftTextDrawableStart(ResUtils.getDrawable(R.drawable.account_bind_snap))
            }

        }
        dismiss()
        ToastUtils.show(this, R.string.account_bind_success)
    }

    /**
     * The Facebook SDK gets every result first; after that only RESULT_OK results are handled,
     * split by request code.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        //facebook活动结果返回
        callbackManager?.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                // The stored "mobile" value is copied into the model and getBindInfo is rerun on
                // it, which repaints every row from the updated model and closes the HUD. If the
                // model is not loaded yet, the row keeps the raw, unmasked number set just above.
                4097 -> {
                    val mobile = AppUtils.getString("mobile", "")
                    if (mobile.isNotEmpty()) {
                        viewBinding.mobile.setContent(AppUtils.getString("mobile", ""))
                        if (accountBindInfo == null) {
                            return
                        }
                        accountBindInfo!!.mobile = AppUtils.getString("mobile", "")
                        getBindInfo(accountBindInfo!!)
                    }
                }
                // Reads "account_mail" as the new address and hands "account_pwd", when present,
                // to AppUtils.buildSignature. Any exception in this block is swallowed, leaving
                // the row unchanged.
                4098 -> {
                    if (data == null) {
                        return
                    }
                    try {
                        val mail = data.getStringExtra("account_mail")
                        if (data.getStringExtra("account_pwd") != null) {
                            AppUtils.buildSignature(data.getStringExtra("account_pwd"))
                        }

                        if (!TextUtils.isEmpty(mail)) {
                            if (accountBindInfo != null) {
                                accountBindInfo!!.mailbox = mail
                            }
                            // With the listener cleared, tapping the mail row does nothing until
                            // listeners are set again.
                            viewBinding.mail.setOnClickListener(null)
                            viewBinding.mail.setContent(AppUtils.maskAccount(mail))
                            viewBinding.mail.setLeftTextDrawableStart(ResUtils.getDrawable(R.drawable.account_bind_mail))
                        }
                    } catch (e: Exception) {
                    }
                }
                4099 -> {
                    // "type" names the account kind that is no longer bound
                    if ((data != null) && (accountBindInfo != null)) {
                        // A missing extra gives 0, which matches no branch, so nothing changes.
                        // Each branch sets the model flag back to 0 and swaps in the "_pre" icon,
                        // the same icon getBindInfo uses for an unbound state.
                        when (data.getIntExtra("type", 0)) {
                            2 -> {
                                if (accountBindInfo != null) {
                                    accountBindInfo!!.wechat = 0
                                }
                                viewBinding.wechat.setLeftTextDrawableStart(
                                        ResUtils.getDrawable(R.drawable.account_bind_wechat_pre)
                                )
                            }
                            4 -> {
                                if (accountBindInfo != null) {
                                    accountBindInfo!!.facebook = 0
                                }
                                viewBinding.faceBook.setLeftTextDrawableStart(
                                        ResUtils.getDrawable(R.drawable.account_bind_facebook_pre)
                                )
                            }
                            6 -> {
                                if (accountBindInfo != null) {
                                    accountBindInfo!!.mailbox = ""
                                }
                                viewBinding.mail.setContent("")
                                viewBinding.mail.setLeftTextDrawableStart(
                                        ResUtils.getDrawable(R.drawable.account_bind_mail_pre)
                                )

                            }
                            7 -> {
                                if (accountBindInfo != null) {
                                    accountBindInfo!!.google = 0
                                }
                                viewBinding.google.setLeftTextDrawableStart(
                                        ResUtils.getDrawable(R.drawable.account_bind_google_pre)
                                )
                            }
                            9 -> {
                                if (accountBindInfo != null) {
                                    accountBindInfo!!.setSnapchatBind(0)
                                }
                                viewBinding.snapchat.setLeftTextDrawableStart(
                                        ResUtils.getDrawable(R.drawable.account_bind_snap_pre)
                                )
                            }
                        }
                    } else {
                        // With no data or no loaded model, the mobile row is refreshed instead.
                        // When the model exists, the row ends up as region plus masked mobile2,
                        // overwriting the raw number set just before; when it does not, the raw
                        // number stays.
                        val mobile = AppUtils.getString("mobile", "")
                        if (mobile.isNotEmpty()) {
                            viewBinding.mobile.setContent(AppUtils.getString("mobile", ""))
                            if (accountBindInfo == null) {
                                return
                            }

                            accountBindInfo!!.mobile = AppUtils.getString("mobile", "")
                            viewBinding.mobile.setContent(
                                    accountBindInfo!!.region + AppUtils.maskAccount(accountBindInfo!!.mobile2)
                            )
                            viewBinding.mobile.setLeftTextDrawableStart(ResUtils.getDrawable(R.drawable.account_bind_phone))
                        }
                    }
                }
            }
        }
    }

    /**
     * For each account row, a bound account opens AccountUnBindActivity with the type code,
     * whether a phone is bound and the mailbox; an unbound one starts that service's bind flow.
     */
    private fun onBindItemClick(view: View) {
        val accountInfo = accountBindInfo ?: return
        when (view.id) {
            R.id.mobile -> {
                // The phone row requires a level limit of at least 10; for example, a value of 9
                // shows the confirm dialog with "10" formatted into the message and stops there.
                if (AppUtils.getLevelLimit() < 10) {
                    DialogUtils.showConfirmFragment(
                            false,
                            true,
                            StringFormats.formatResource(R.string.auth_active_level, "10"),
                            supportFragmentManager,
                            null
                    )
                    return
                }
                // A bound phone opens MobileBindFistActivity with the current number and region;
                // otherwise MobileBindActivity is told whether a mail is bound.
                if (accountInfo.isMobileBind) {
                    MobileBindFistActivity.start(
                            this,
                            accountInfo.mobile2,
                            accountInfo.region
                    )
                } else {
                    MobileBindActivity.start(this, accountInfo.isMailBind)
                }
            }
            R.id.face_book -> {
                if (accountInfo.isFaceBookBind) {
                    AccountUnBindActivity.start(this, 4, accountInfo.isMobileBind, accountInfo.mailbox)
                } else {
                    // Only the Facebook path shows its HUD here; Snapchat shows its own in
                    // loginWithSnapchat, and Google uses onLoading inside its flow.
                    showHUD(getString(R.string.loading))
                    loginWithFacebook()
                }
            }
            R.id.mail -> {
                if (accountInfo.isMailBind) {
                    AccountUnBindActivity.start(this, 6, accountInfo.isMobileBind, accountInfo.mailbox)
                } else {
                    AccountBindMailActivity.start(this, accountInfo.isMobileBind)
                }
            }
            R.id.google -> {
                if (accountInfo.isGoogleBind) {
                    AccountUnBindActivity.start(this, 7, accountInfo.isMobileBind, accountInfo.mailbox)
                } else {
                    loginWithGoogle()
                }
            }
            R.id.snapchat -> {
                if (accountInfo.isSnapBind) {
                    AccountUnBindActivity.start(this, 9, accountInfo.isMobileBind, accountInfo.mailbox)
                } else {
                    loginWithSnapchat()
                }
            }
            // Deletion is started without a request code, so its outcome never reaches
            // onActivityResult.
            R.id.del_account -> {
                val intent = Intent(this, AccountDelConditionActivity::class.java)
                startActivity(intent)
            }
        }
    }

    /**
     * On success the Facebook user id and access token go to bindThirdAccount with type 4; cancel
     * and error only close the HUD, with no toast. The login result itself comes back through
     * onActivityResult, which passes it to callbackManager, and that in turn fires this callback.
     */
    private fun loginWithFacebook() {
        if (callbackManager === null) {
            //facebook授权登录
            callbackManager = CallbackManager.Factory.create()
            LoginManager.getInstance()
                    .registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
                        override fun onSuccess(loginResult: LoginResult) {
                            val accessToken = loginResult.accessToken
                            if (mPresenter != null) {
                                mPresenter.bindThirdAccount(4, accessToken.userId, accessToken.token, "")
                            }
                        }

                        override fun onCancel() {
                            dismiss()
                        }

                        override fun onError(exception: FacebookException) {
                            // 返回错误
                            dismiss()
                        }
                    })
        }
        // Runs on every call, even when the callback was registered earlier.
        LoginManager.getInstance()
                .logInWithReadPermissions(this, listOf("public_profile", "email"))
    }

    /**
     * If a Snapchat session already exists, user data is fetched right away. Otherwise a token
     * grant starts, and the listener registered here continues to fetchSnapUserData on success or
     * closes the HUD with a failure toast.
     */
    private fun loginWithSnapchat() {
        showHUD(getString(R.string.loading))

        if (SnapLogin.isUserLoggedIn(this)) {
            fetchSnapUserData()
            return
        }

        if (loginStateListener == null) {
            loginStateListener = object : LoginStateController.OnLoginStateChangedListener {
                override fun onLoginSucceeded() {
                    fetchSnapUserData()
                }

                override fun onLoginFailed() {
                    dismiss()
                    ToastUtils.show(this@AccountBindActivity, R.string.action_failure_tips)
                }

                override fun onLogout() {

                }
            }
            SnapLogin.getLoginStateController(this).addOnLoginStateChangedListener(loginStateListener!!)
        }
        SnapLogin.getAuthTokenManager(this).startTokenGrant()
    }

    /**
     * Does nothing without a Snapchat session. It asks only for externalId, encrypts it with
     * CryptoUtils.encryptDefault and sends it as the open id with type 9 and an empty token. A
     * response without data.me returns without binding.
     */
    private fun fetchSnapUserData() {
        if (SnapLogin.isUserLoggedIn(this)) {
            SnapLogin.fetchUserData(
                    this,
                    "{me{externalId}}",
                    null,
                    object : FetchUserDataCallback {
                        override fun onSuccess(response: UserDataResponse?) {
                            val me = response?.data?.me ?: return
                            val openId = CryptoUtils.encryptDefault(me.externalId)
                            if (mPresenter != null) {
                                mPresenter.bindThirdAccount(9, openId, "", "")
                            }
                        }

                        // Network and status errors are treated alike: the HUD closes and a
                        // generic failure toast is shown.
                        override fun onFailure(isNetworkError: Boolean, statusCode: Int) {
                            dismiss()
                            ToastUtils.show(this@AccountBindActivity, R.string.action_failure_tips)
                        }
                    }
            )
        }
    }

    /**
     * Google sign-in through Credential Manager. The flow emits at most one
     * GoogleIdTokenCredential, whose id and idToken go to bindThirdAccount with type 7; any other
     * credential kind throws instead.
     */
    private fun loginWithGoogle() {
        val credentialManager = CredentialManager.create(this)

        val googleIdOption: GetSignInWithGoogleOption =
                GetSignInWithGoogleOption.Builder("YOUR_SERVER_CLIENT_ID.apps.googleusercontent.com")
                        .build()

        val request: GetCredentialRequest = GetCredentialRequest.Builder()
                .addCredentialOption(googleIdOption)
                .build()

        // getCredential is a suspend call that shows the system account picker; a cancelled or
        // empty pick surfaces as an exception, which ends up in catch below.
        flow {
            val result = credentialManager.getCredential(this@AccountBindActivity, request)
            val credential = result.credential
            if (credential !is CustomCredential) {
                val exception =
                    IllegalStateException("Unexpected type of credential")
                throw exception
            }

            // Only the Google ID token credential type is accepted; createFrom builds it from the
            // credential's data bundle.
            if (credential.type == "com.google.android.libraries.identity.googleid.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL") {
                val googleCredential = GoogleIdTokenCredential.createFrom(credential.data)
                emit(googleCredential)
            } else {
                val exception =
                    IllegalStateException("Unexpected type of credential")
                throw exception
            }
        }
                .onStart {
                    onLoading(getString(R.string.login_loading))

                }
                .onCompletion {
                    // onCompletion runs on both success and failure, so the loading view opened in
                    // onStart is always closed.
                    onLoadingDismiss()

                }
                .catch {
                    // catch covers only the steps above it, so failures from getCredential or the
                    // type checks land here, but not exceptions thrown inside onEach.
                    dismiss()
                    ToastUtils.showText(this@AccountBindActivity, getString(R.string.login_failure))
                }.onEach { accountInfo ->
                    if (mPresenter != null) {
                        mPresenter.bindThirdAccount(7, accountInfo.id, accountInfo.idToken, "")
                    }
                }
                .startIn(lifecycleScope)
    }

    /**
     * Presenter callback with the server's state, also rerun by onActivityResult after a phone
     * change. It closes the HUD, then stores the model. Facebook, Google and Snapchat are given
     * either the bound or the unbound icon, while the phone and mail rows change only when bound,
     * so in the unbound case they keep whatever they showed before.
     */
    override fun getBindInfo(bindInfo: AccountBindInfo) {
        dismiss()
        this.accountBindInfo = bindInfo
        if (bindInfo.isFaceBookBind) {
            viewBinding.faceBook.setLeftTextDrawableStart(ResUtils.getDrawable(R.drawable.account_bind_facebook))
        } else {
            viewBinding.faceBook.setLeftTextDrawableStart(ResUtils.getDrawable(R.drawable.account_bind_facebook_pre))
        }

        if (bindInfo.isMobileBind) {
            viewBinding.mobile.setContent(bindInfo.region + AppUtils.maskAccount(bindInfo.mobile2))
            viewBinding.mobile.setLeftTextDrawableStart(ResUtils.getDrawable(R.drawable.account_bind_phone))
        }

        if (bindInfo.isMailBind) {
            viewBinding.mail.setContent(AppUtils.maskAccount(bindInfo.mailbox))
            viewBinding.mail.setLeftTextDrawableStart(ResUtils.getDrawable(R.drawable.account_bind_mail))
        }

        if (bindInfo.isGoogleBind) {
            viewBinding.google.setLeftTextDrawableStart(ResUtils.getDrawable(R.drawable.account_bind_google))
        } else {
            viewBinding.google.setLeftTextDrawableStart(ResUtils.getDrawable(R.drawable.account_bind_google_pre))
        }

        if (bindInfo.isSnapBind) {
            viewBinding.snapchat.setLeftTextDrawableStart(ResUtils.getDrawable(R.drawable.account_bind_snap))
        } else {
            viewBinding.snapchat.setLeftTextDrawableStart(
                    ResUtils.getDrawable(R.drawable.account_bind_snap_pre)
            )
        }
    }

    /**
     * Removes the Snapchat listener so the login state controller no longer holds or calls this
     * activity after it is destroyed.
     */
    override fun onDestroy() {
        if (loginStateListener != null) {
            SnapLogin.getLoginStateController(this)
                    .removeOnLoginStateChangedListener(loginStateListener!!)
        }
        super.onDestroy()
    }
}
