/*
 * Shows the login-method chooser over a looping background video and drives each sign-in path to a
 * finished session. onInit first clears any earlier session: it leaves a live room, logs out of
 * the socket and IM, clears prefs and the activity tracker, and records a first app open. Each
 * button passes an 800 ms debounce, then either opens a separate login screen or runs a Facebook,
 * Google or Snapchat flow that hands credentials to LoginViewModel. The view model's loginResult
 * leads to completeLogin, which stores the user and opens MainActivity; errorResult codes 408 and
 * 607 open the banned or frozen-account dialogs instead. callbackManager and loginStateListener
 * are created once on first use and released in onDestroy.
 */
package com.lorvofen.liaoba.view.login.activity

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.credentials.CredentialManager
import androidx.credentials.CustomCredential
import androidx.credentials.GetCredentialRequest
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.alibaba.sdk.android.push.CommonCallback
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.FacebookSdk
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.libraries.identity.googleid.GetSignInWithGoogleOption
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import com.lorvofen.base.BaseModuleApp
import com.lorvofen.liaoba.api.H5constant
import com.lorvofen.liaoba.bean.User
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.common.widget.CustomVideoView
import com.lorvofen.liaoba.databinding.ActivityChoseLoginBinding
import com.lorvofen.liaoba.mvvm.ModelMVVMActivity
import com.lorvofen.liaoba.tencentIM.TencentImManager
import com.lorvofen.liaoba.view.common.activity.WebViewActivity
import com.lorvofen.liaoba.view.main.activity.MainActivity
import com.lorvofen.starvoice.R
import com.snapchat.kit.sdk.SnapLogin
import com.snapchat.kit.sdk.core.controller.LoginStateController
import com.snapchat.kit.sdk.login.models.UserDataResponse
import com.snapchat.kit.sdk.login.networking.FetchUserDataCallback
import analytics.AnalyticsTracker
import app.notification.CryptoUtils
import app.catalog.AppNavigator
import app.catalog.LiveRoomLauncher
import app.util.AppHelper
import cache.CacheManager
import app.util.DateUtils
import app.util.ResourceUtils
import app.util.SpannableUtils
import app.util.StarChatStore
import app.util.StringFormats
import chatroom.games.GamesControllerCompat
import app.dialog2.ConfirmDialog
import cache.PersistentCache
import app.socket.push.ChatSocketClient
import core.network.utils.flowRequest
import core.network.utils.startIn
import chatroom2.ChatRoomManager
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import org.json.JSONException
import org.json.JSONObject
import click.ViewClickUtils
import sb.ActivityTracker
import toast.ToastUtils
import app.couple.LoginViewModel

class ChoseLoginActivity : ModelMVVMActivity<ActivityChoseLoginBinding, LoginViewModel>() {

    /**
     * Created lazily on the application context by playBackgroundVideo, reused across restarts,
     * and set back to null in onDestroy.
     */
    private var videoView: CustomVideoView? = null
    /**
     * True only on the launch that first sets both first-open markers in onInit; trackLoginMethod
     * uses it to decide whether to report register clicks.
     */
    private var isFirstOpen = false

    /**
     * Null until the first Facebook click. Once created, it also receives onActivityResult and is
     * unregistered from LoginManager in onDestroy.
     */
    private var callbackManager: CallbackManager? = null
    /**
     * Added to the Snap login controller at most once, by the first startSnapLogin that needs
     * authorization; removed in onDestroy.
     */
    private var loginStateListener: LoginStateController.OnLoginStateChangedListener? = null
    /**
     * Provider suffix such as "_Google", set by the provider clicks and read by trackLoginMethod.
     * Mobile and mail clicks leave it unchanged.
     */
    private var registerTag = ""

    override fun onInit() {
        isShowBroadcast = false

        // 初始化播放视频
        playBackgroundVideo()

        SpannableUtils.underlineText(binding.loginProtocol.registerRule)
        SpannableUtils.underlineText(binding.loginProtocol.permissionRule)
        // Registered not exported and guarded by a permission, so only ACTION_FINISH_PHONE_LOGIN
        // broadcasts from inside the app close this screen. It must be registered exactly once,
        // because onDestroy unregisters it unconditionally.
        ContextCompat.registerReceiver(this, finishReceiver, IntentFilter(ACTION_FINISH_PHONE_LOGIN),
                "com.lorvofen.starvoice.DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION", null, ContextCompat.RECEIVER_NOT_EXPORTED)

        // The room, socket and IM logouts run before the prefs are cleared, so the previous
        // session is torn down while its state still exists.
        if (LiveRoomLauncher.isInRoom()) {
            LiveRoomLauncher.leaveCurrentRoom()
        }
        ChatSocketClient.getInstance().logout()
        TencentImManager.getInstance().logoutIm()

        (GamesControllerCompat.getPrimaryTypes() as MutableSet<Int>).clear()
        (GamesControllerCompat.getSecondaryTypes() as MutableSet<Int>).clear()

        // Wipes the stored prefs and the session value; completeLogin later writes isLogin and the
        // user back after a successful login.
        AppHelper.clearPrefs()
        BaseModuleApp.sessionValue = ""
        ActivityTracker.getInstance().clear()
        // The first open counts only if both the CacheManager string and the StarChatStore flag
        // are unset. Example: fresh install, cache null and flag false, so both are written, the
        // event is logged and isFirstOpen becomes true. On the next launch the cache holds "1" and
        // nothing happens. Any exception here leaves isFirstOpen false.
        try {
            val cache = CacheManager.getInstance(this@ChoseLoginActivity)
            val openFlag = cache.getString(FIRST_OPEN)
            if (openFlag == null || openFlag.isEmpty()) {
                if (!StarChatStore.getInstance().getBoolean(FIRST_OPEN, false)) {
                    cache.putString(FIRST_OPEN, "1")
                    StarChatStore.getInstance().putBoolean(FIRST_OPEN, true)

                    AnalyticsTracker.getInstance().logEventBundle(FIRST_OPEN, null)
                    // 首次打开
                    isFirstOpen = true
                    ToastUtils.logDebug("acache_first", "---------")
                }
            }
        } catch (ex: Exception) {
        }

        // Resets the chat-room recharge state to 0 and mutes sound before the login screen is
        // shown.
        ChatRoomManager.getInstance().setRechargeState(0)
        ChatRoomManager.getInstance().isSoundEnabled = false
        AnalyticsTracker.getInstance().getFirebaseAnalytics().logEvent("SC_Login_Login_Interface_Display", null)
    }

    private val finishReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        // Lets another screen close this chooser by broadcasting ACTION_FINISH_PHONE_LOGIN.
        override fun onReceive(context: Context, intent: Intent) {
            finish()
        }
    }

    /**
     * Runs on every return to the foreground: resets the shared resumeFlag, sets isLogin back to
     * false through registerPushDevice, and runs the application's first-start init.
     */
    override fun onStart() {
        super.onStart()
        resumeFlag = false
        registerPushDevice()
        BaseApplication.initFirstStart()
    }

    override fun onRestart() {
        // onStop stopped playback, so the existing view is given its URI and listeners again and
        // restarted.
        playBackgroundVideo()
        super.onRestart()
    }

    override fun onStop() {
        videoView?.stopPlayback()
        super.onStop()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Passes results to Facebook's callback manager, which stays null until a Facebook login
        // has been started.
        callbackManager?.onActivityResult(requestCode, resultCode, data)
    }

    override fun createObserver() {

        viewModel.loginResult.observe(this, Observer {
            // The pair carries the login type string first and the User second, and completeLogin
            // takes them in the reverse order.
            completeLogin(it.second, it.first)
        })

        viewModel.errorResult.observe(this, Observer {
            // The pair's first value is an int code, which goes on to cancelDeleteAccount. The
            // second is an error whose data is a JSON string parsed by the dialogs.
            val throwable = it.second
            if (throwable.code == 408) {
                // 账户封号
                showBannedDialog(throwable.message, throwable.data)
            } else if (throwable.code == 607) {
                // 账户注销
                showFrozenAccountDialog(throwable.data, it.first)
            } else {
                // Every code other than 408 and 607 goes to the view model's generic error
                // handling.
                viewModel.onError(throwable)
            }
        })

        // 以下点击均做防重复点击处理
        //手机号登录
        val mobileLogin = binding.mobileLogin
        // Debounce: a click counts only when more than 800 ms have passed since the last accepted
        // click on the same view, and only accepted clicks update the time. Example: accepted at
        // t=1000, a tap at 1700 is dropped (700 is not greater than 800), and a tap at 1801 is
        // accepted.
        mobileLogin.setOnClickListener {
            val currentTime = System.currentTimeMillis()
            if (currentTime - ViewClickUtils.getLastClickTime(mobileLogin) > CLICK_INTERVAL) {
                val intent = Intent(mobileLogin.context, LoginActivity::class.java)
                // The phone screen is started with REQUEST_CODE and can also close this chooser
                // through finishReceiver.
                startActivityForResult(intent, REQUEST_CODE)
                trackLoginMethod("mobile")
                ViewClickUtils.setLastClickTime(mobileLogin, currentTime)
            }
        }
        //邮箱登录
        val mailLogin = binding.mailLogin
        mailLogin.setOnClickListener {
            val currentTime = System.currentTimeMillis()
            if (currentTime - ViewClickUtils.getLastClickTime(mailLogin) > CLICK_INTERVAL) {
                val intent = Intent(mailLogin.context, MailLoginActivity::class.java)
                startActivityForResult(intent, REQUEST_CODE)
                trackLoginMethod("email")
                ViewClickUtils.setLastClickTime(mailLogin, currentTime)
            }
        }

        //Facebook 登录
        val facebookLogin = binding.facebookLogin
        facebookLogin.setOnClickListener {
            val currentTime = System.currentTimeMillis()
            if (currentTime - ViewClickUtils.getLastClickTime(facebookLogin) > CLICK_INTERVAL) {
                loginWithFacebook()
                // The tag is set before trackLoginMethod so the register-click event carries
                // "_Facebook". The login itself finishes asynchronously, after this handler
                // returns.
                this.registerTag = "_Facebook"
                trackLoginMethod("facebook")
                ViewClickUtils.setLastClickTime(facebookLogin, currentTime)
            }
        }
        //google登录
        val googleLogin = binding.googleLogin
        googleLogin.setOnClickListener {
            val currentTime = System.currentTimeMillis()
            if (currentTime - ViewClickUtils.getLastClickTime(googleLogin) > CLICK_INTERVAL) {
                loginWithGoogle()
                this.registerTag = "_Google"
                trackLoginMethod("google")
                ViewClickUtils.setLastClickTime(googleLogin, currentTime)
            }
        }
        //Snap 登录
        val snapchatLogin = binding.snapchatLogin
        snapchatLogin.setOnClickListener {
            val currentTime = System.currentTimeMillis()
            if (currentTime - ViewClickUtils.getLastClickTime(snapchatLogin) > CLICK_INTERVAL) {
                // Authorizes first if needed, then fetches the Snap user and logs in; see
                // startSnapLogin.
                startSnapLogin()
                this.registerTag = "_Snapchat"
                trackLoginMethod("snapchat")
                ViewClickUtils.setLastClickTime(snapchatLogin, currentTime)
            }
        }

        val registerRule = binding.loginProtocol.registerRule
        registerRule.setOnClickListener {
            val currentTime = System.currentTimeMillis()
            if (currentTime - ViewClickUtils.getLastClickTime(registerRule) > CLICK_INTERVAL) {
                // Opens the terms-of-service page in the in-app web view, titled with the
                // register-rule string.
                WebViewActivity.startWithTitle(registerRule.context, H5constant.INSTANCE.getURL_PRIVACY_TEAMS_OF_SERVICE(), getString(R.string.chose_login_register_rule))
                ViewClickUtils.setLastClickTime(registerRule, currentTime)
            }
        }

        val permissionRule = binding.loginProtocol.permissionRule
        permissionRule.setOnClickListener {
            val currentTime = System.currentTimeMillis()
            if (currentTime - ViewClickUtils.getLastClickTime(permissionRule) > CLICK_INTERVAL) {
                // Opens the user privacy policy page in the same way.
                WebViewActivity.startWithTitle(permissionRule.context, H5constant.INSTANCE.getURL_POLICY_USER_PRIVACY(), getString(R.string.chose_login_permission_rule))
                ViewClickUtils.setLastClickTime(permissionRule, currentTime)
            }
        }
    }

    /**
     * 账户注销状态
     *
     * @param data    异常信息
     * @param msgCode 错误码
     */
    private fun showFrozenAccountDialog(data: String, msgCode: Int) {
        try {
            // optString turns any missing key into "". If the JSON is malformed, no dialog is
            // shown at all.
            val `object` = JSONObject(data)
            val frozenTime = `object`.optString("frozen_time", "")
            val userNo = `object`.optString("user_no", "")
            val userId = `object`.optString("user_id", "")

            val contentView = View.inflate(this, R.layout.dialog_confirm_tips_with_title, null)
            // The keep-account button asks the view model to cancel the deletion for userId with
            // the error code. The switch-account button has no action attached.
            val notReminderDialog = ConfirmDialog.Builder()
                    .setCustomView(contentView)
                    .setCancelVisible(true)
                    .setConfirm(R.string.keep_account) { _ ->
                        viewModel.cancelDeleteAccount(userId, msgCode)
                    }
                    .setCancelButton(R.string.switch_account, null)
                    .build(this)

            val titleTv = contentView.findViewById<TextView>(R.id.tips)
            // The tip text is styled at 12sp in the normal3 colour. The title combines the user
            // number with the frozen time formatted to seconds.
            titleTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
            titleTv.setTextColor(ResourceUtils.getColor(R.color.text_normal3))
            titleTv.setText(R.string.delete_account_apply_give_up_tips_content)
            val title = contentView.findViewById<TextView>(R.id.tips_title)
            title.text = StringFormats.formatResource(R.string.delete_account_apply_give_up_tips_title, userNo, DateUtils.formatTimestampString(frozenTime, "yyyy-MM-dd HH:mm:ss"))

            notReminderDialog.show()
        } catch (e: JSONException) {
        }
    }

    /**
     * 执行登录流程
     */
    fun completeLogin(loginUser: User, loginType: String) {
        // The login flags and user are written before MainActivity starts, so it finds them in
        // place. is_mobile_login is always false on this path, because every result comes through
        // this chooser's view model.
        AppHelper.putBoolean("isLogin", true)
        AppHelper.saveUser(loginUser)
        AppHelper.putBoolean("is_mobile_login", false) //非手机号登录

        val intent = Intent(this, MainActivity::class.java)
        // A newly registered user gets every onboarding-guide flag, the registration analytics and
        // the shared isNewUser flag. A returning user only gets a toast.
        if (loginUser.isRegister()) {
            AppHelper.putBoolean("show_home_guide", true)
            AppHelper.putBoolean("show_create_room_guide", true)
            AppHelper.putBoolean("show_rome_operation_guide", true)
            AppHelper.putBoolean("show_new_user_reward", true)
            AppHelper.putBoolean("show_new_user_recommend", true)
            trackRegistration(loginType)

            AppHelper.putBoolean("is_new_user", true)
            isNewUser = true
        } else {
            // 刚刚的登录的用户老用户
            ToastUtils.showToast(this, getString(R.string.login_success))
        }
        startActivity(intent)
        AnalyticsTracker.getInstance().getFirebaseAnalytics().logEvent("SC_Login_Login_Method", Bundle().apply {
            putString("method", loginType)
        })

        // Compares the view model's login type with "facebook" to log an extra SDK event for
        // Facebook logins only.
        if (FACTBOOK == loginType) {
            AnalyticsTracker.getInstance().logSdkEvent("Login_FB", null)
        }

        // Closing the chooser after starting MainActivity takes it off the back stack.
        finish()
    }

    private fun loginWithFacebook() {
        // Without an initialized Facebook SDK the click does nothing, and no loading state or
        // toast is shown.
        if (!FacebookSdk.isInitialized()) {
            return
        }

        // 1. 初始化（只需初始化一次）
        if (callbackManager == null) {
            // 初始化回调管理器
            callbackManager = CallbackManager.Factory.create()
            // 2. 注册自定义回调处理器
            LoginManager.getInstance().registerCallback(callbackManager!!, object : FacebookCallback<LoginResult> {
                override fun onSuccess(loginResult: LoginResult) {
                    AppHelper.putBoolean("is_abroad_login", true)
                    val accessToken = loginResult.accessToken
                    // 处理登录成功事件
                    viewModel.loginByFacebook(accessToken.token, accessToken.userId)

                    AnalyticsTracker.getInstance().logEventBundle("SC_Facebook_Authorization_Success", null)
                    AnalyticsTracker.getInstance().logEventBundle("SC_Authorization_Success", Bundle().apply {
                        putString("method", "facebook")
                    })
                }

                override fun onCancel() {
                    // Cancelling only hides any loading indicator and logs no analytics.
                    dismissLoading()
                }

                override fun onError(exception: FacebookException) {
                    dismissLoading()
                    ToastUtils.showToast(this@ChoseLoginActivity, exception.toString())

                    // Logs out a leftover Facebook session so the next attempt starts from a clean
                    // state.
                    if (AccessToken.getCurrentAccessToken() != null) {
                        // 如果已登录，则注销
                        LoginManager.getInstance().logOut()
                    }

                    AnalyticsTracker.getInstance().logEventBundle("SC_Facebook_Authorization_Failure", null)
                    AnalyticsTracker.getInstance().logEventBundle("SC_Authorization_Failure", Bundle().apply {
                        putString("method", "facebook")
                    })
                }
            })
        }

        // 任意时间显示登录界面
        LoginManager.getInstance().logInWithReadPermissions(this, listOf("public_profile", "email"))
    }

    /**
     * Connects Snap's callback API to a suspended coroutine. On success it resumes with the user's
     * externalId, passed through CryptoUtils.encryptDefault. On failure it resumes with a
     * Throwable whose message is the login-failure text followed by ":isNetworkError-statusCode",
     * for example ":true-0".
     */
    class SnapUserDataCallback(private val continuation: CancellableContinuation<String>, private val activity: ChoseLoginActivity) : FetchUserDataCallback {
        override fun onSuccess(response: UserDataResponse?) {
            if (response?.data?.me != null) {
                continuation.resume(CryptoUtils.encryptDefault(response.data.me.externalId))
            }
        }

        override fun onFailure(isNetworkError: Boolean, statusCode: Int) {
            continuation.resumeWithException(Throwable("${activity.getString(R.string.login_failure)}:$isNetworkError-$statusCode"))
        }
    }

    /**
     * 获取Snapchat用户信息并登录
     */
    private fun loginWithSnapchat() {
        // Only reached after authorization; without a logged-in Snap user there is nothing to
        // fetch.
        if (!SnapLogin.isUserLoggedIn(this)) {
            return
        }
        // flowRequest sends loading and error states to the view model. The GraphQL query asks
        // only for the external id, and the encrypted id emitted goes to loginBySnap. The flow
        // runs in viewModelScope, not lifecycleScope.
        flowRequest(
                flow {
                    emit(suspendCancellableCoroutine { emitter ->
                        SnapLogin.fetchUserData(this@ChoseLoginActivity, "{me{externalId}}", null, SnapUserDataCallback(emitter, this@ChoseLoginActivity))
                    })
                },
                isLoading = {
                    viewModel.isLoading(it)
                },
                onError = {
                    viewModel.onError(it)
                }
        )
                .onEach { viewModel.loginBySnap(it) }
                .startIn(viewModel.viewModelScope)
    }

    private fun loginWithGoogle() {
        // A new CredentialManager and request are built on every click. getCredential suspends
        // while the account picker is shown.
        val credentialManager = CredentialManager.create(this)
        val signInWithGoogleOption: GetSignInWithGoogleOption = GetSignInWithGoogleOption.Builder("YOUR_GOOGLE_WEB_CLIENT_ID.apps.googleusercontent.com").build()
        val request: GetCredentialRequest = GetCredentialRequest.Builder().addCredentialOption(signInWithGoogleOption).build()
        flow {
            val result = credentialManager.getCredential(this@ChoseLoginActivity, request)
            // Handle the successfully returned credential.
            val credential = result.credential
            // Only a CustomCredential of the Google ID-token type is emitted; every other
            // credential throws and goes to the catch below.
            when (credential) {
                is CustomCredential -> {
                    if (credential.type == GoogleIdTokenCredential.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL) {
                        // Use googleIdTokenCredential and extract id to validate and
                        // authenticate on your server.
                        emit(GoogleIdTokenCredential.createFrom(credential.data))
                    } else {
                        // Catch any unrecognized custom credential type here.
                        throw IllegalStateException("Unexpected type of credential")
                    }
                }
                else -> {
                    // Catch any unrecognized credential type here.
                    throw IllegalStateException("Unexpected type of credential")
                }
            }
        }.catch {
            // catch sits upstream of onEach, so it handles failures from getCredential (including
            // a cancelled picker) and from the type check, and shows a generic failure toast.
            ToastUtils.showToast(this@ChoseLoginActivity, this@ChoseLoginActivity.getString(R.string.login_failure))
            AnalyticsTracker.getInstance().logEventBundle("SC_Google_Authorization_Failure", null)
            AnalyticsTracker.getInstance().logEventBundle("SC_Authorization_Failure", Bundle().apply {
                putString("method", "google")
            })
        }.onEach {
            AppHelper.putBoolean("is_abroad_login", true)
            // Passes the Google account id and ID token to the view model. The flow is collected
            // in lifecycleScope, so it is cancelled if the activity is destroyed.
            viewModel.loginByGoogle(it.id, it.idToken)
            AnalyticsTracker.getInstance().logEventBundle("SC_Google_Authorization_Success", null)
            AnalyticsTracker.getInstance().logEventBundle("SC_Authorization_Success", Bundle().apply {
                putString("method", "google")
            })
        }.startIn(this.lifecycleScope)
    }

    private fun playBackgroundVideo() {
        // The view is created and attached once; later calls only reset its source and listeners.
        if (videoView == null) {
            videoView = CustomVideoView(BaseApplication.getInstance())
            binding?.apply {
                videoPlayContainer.removeAllViews()
                videoPlayContainer.addView(videoView)
            }
        }

        try {
            // An android.resource URI refers to a resource packaged with this app.
            val uri = Uri.parse("android.resource://$packageName/2131886091")
            videoView?.setVideoURI(uri)
            videoView?.setOnPreparedListener {
                // Crops the video to fill the container instead of letterboxing it.
                it.setVideoScalingMode(MediaPlayer.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING)
            }

            videoView?.setOnCompletionListener {
                // Restarting on completion makes the video loop.
                videoView?.start()
            }

            // Returning true marks the error as handled, so MediaPlayer does not also call the
            // completion listener, which would restart the video.
            videoView?.setOnErrorListener { mp, what, extra ->
                videoView?.stopPlayback()
                binding?.errorLoad?.visibility = View.VISIBLE
                return@setOnErrorListener true
            }

            videoView?.start()
        } catch (e: Exception) {
            // If setup throws, playback is stopped and the errorLoad view is shown instead, as in
            // the error listener.
            videoView?.stopPlayback()
            binding?.errorLoad?.visibility = View.VISIBLE
        }
    }

    private fun trackLoginMethod(type: String) {
        // The method-select event is always logged. On first open, the register-click event is
        // added, named by registerTag. Example: a first-open Google tap logs
        // "SC_Register_Click_Google". A later mobile tap logs the same name again, because
        // registerTag still holds "_Google".
        AnalyticsTracker.getInstance().logEventBundle("SC_Login_Login_Method_Select", Bundle().apply { putString("method", type) })

        if (isFirstOpen) {
            if (registerTag.isEmpty()) return
            AnalyticsTracker.getInstance().logEventBundle("SC_Register_Click$registerTag", null)
        }
    }

    /**
     * Logs registration completion three times, once to the SDK and twice to Firebase, all with
     * the same method string.
     */
    private fun trackRegistration(type: String) {
        // 上报注册完成事件
        AnalyticsTracker.getInstance().logSdkEvent("fb_mobile_complete_registration", Bundle().apply {
            putString("fb_registration_method", type)
        })
        AnalyticsTracker.getInstance().getFirebaseAnalytics().logEvent("SC_Login_Registered_Success", Bundle().apply {
            putString("method", type)
        })
        AnalyticsTracker.getInstance().getFirebaseAnalytics().logEvent("sign_up", Bundle().apply {
            putString("method", type)
        })
    }

    /**
     * Snapchat 登录：已登录则直接获取用户信息，否则发起授权，
     * 授权成功后再获取用户信息。
     */
    private fun startSnapLogin() {
        // A user already authorized with Snap skips the token grant and goes straight to fetching
        // user data.
        if (SnapLogin.isUserLoggedIn(this)) {
            loginWithSnapchat()
            return
        }
        viewModel.isLoading(true)
        // The listener check stops repeated clicks from adding duplicate listeners. The listener
        // triggers the fetch after a successful grant, and on failure it clears the loading state
        // and shows a toast.
        if (loginStateListener == null) {
            loginStateListener = object : LoginStateController.OnLoginStateChangedListener {
                override fun onLoginSucceeded() {
                    loginWithSnapchat()
                }

                override fun onLoginFailed() {
                    viewModel.isLoading(false)
                    ToastUtils.showToast(this@ChoseLoginActivity, R.string.login_failure)
                }

                override fun onLogout() {
                }
            }
            SnapLogin.getLoginStateController(this).addOnLoginStateChangedListener(loginStateListener)
        }
        // Starts Snap's authorization; its outcome arrives later through loginStateListener.
        SnapLogin.getAuthTokenManager(this).startTokenGrant()
    }

    private fun registerPushDevice() {
        // Runs on every onStart, so the logged-in flag stays false while this chooser is visible.
        AppHelper.putBoolean("isLogin", false)
        // 注册推送
        val deviceId = PersistentCache.getInstance().getString("push_device_id")
        // Device id lookup order: the persistent cache, then the push service's current id, then a
        // fresh registration. A successful registration writes both stores, so later calls stop at
        // the first branch. A failed one is only logged.
        if (!TextUtils.isEmpty(deviceId)) {
            AppHelper.putString("push_device_id", deviceId)
        } else {
            val pushService = PushServiceFactory.getCloudPushService()
            if (!TextUtils.isEmpty(pushService.deviceId)) {
                AppHelper.putString("push_device_id", pushService.deviceId)
            } else {
                pushService.register(BaseApplication.getInstance(), object : CommonCallback {
                    override fun onSuccess(response: String) {
                        ToastUtils.logDebug("aliyun_push_id_choselogin", "" + pushService.deviceId)
                        AppHelper.putString("push_device_id", pushService.deviceId)
                        //同时写入自定义缓存
                        PersistentCache.getInstance().putString("push_device_id", pushService.deviceId)
                    }

                    override fun onFailed(errorCode: String, errorMessage: String) {
                        ToastUtils.logDebug("aliyun_push_id_choselogin", "" + errorMessage)
                    }
                })
            }
        }
    }

    /**
     * Listeners are cleared and the view detached so the stopped player no longer refers back to
     * this screen. The broadcast, Snap and Facebook registrations are released before
     * super.onDestroy().
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onDestroy() {
        // 停止播放视频
        videoView?.let {
            it.stopPlayback()
            it.setOnCompletionListener(null)
            it.setOnPreparedListener(null)
            it.setOnErrorListener(null)
        }

        binding.videoPlayContainer.removeAllViews()
        videoView = null

        unregisterReceiver(finishReceiver)
        if (loginStateListener != null) {
            SnapLogin.getLoginStateController(this).removeOnLoginStateChangedListener(loginStateListener)
        }
        if (callbackManager != null) {
            LoginManager.getInstance().unregisterCallback(callbackManager)
        }
        super.onDestroy()
    }

    companion object {
        /**
         * REQUEST_CODE is used for the phone and mail screens. CLICK_INTERVAL is the debounce
         * window in milliseconds. FIRST_OPEN is the cache key, the store key and the analytics
         * event name.
         */
        private const val REQUEST_CODE = 4353
        private const val CLICK_INTERVAL = 800L
        private const val FACTBOOK = "facebook"
        private const val FIRST_OPEN = "SC_First_Open"
        private const val ACTION_FINISH_PHONE_LOGIN = "phone_login"

        @JvmField
        var loginAttempt: Int = 0
        /**
         * These static flags are shared with code outside this activity. onStart resets
         * resumeFlag, and completeLogin sets isNewUser for newly registered users.
         */
        @JvmField
        var resumeFlag = false
        @JvmField
        var isNewUser = false

        @JvmStatic
        fun launch(context: Context) {
            val intent = Intent(context, ChoseLoginActivity::class.java)
            // NEW_TASK lets this be called from a non-activity context, and CLEAR_TASK removes the
            // existing task so the chooser becomes its only screen.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            context.startActivity(intent)
        }
    }

    /**
     * 弹出封号提示
     *
     * @param message 服务器返回的提示
     * @param data    封禁信息
     */
    private fun showBannedDialog(message: String, data: String) {
        // content stays empty, so the server message is shown, unless the JSON parses and
        // frozen_time is non-empty. frozenUrl stays empty unless the JSON parses.
        var content: String? = ""
        var frozenUrl = ""
        try {
            val json = JSONObject(data)
            val time = json.optString("frozen_time", "")
            var userNo = json.optString("user_no", "")
            val type = json.optInt("type", 0)
            // Example: user_no "123", a frozen_time and type 3 give "ID:123\n\n", then the
            // device-ban text with the time, "\n\n" and the ban hint. Type 1 uses the timed
            // account-ban text, and any other type uses the account-ban-time text.
            userNo = if (TextUtils.isEmpty(userNo)) "" else "ID:$userNo\n\n"
            val des = when (type) {
                1 -> {
                    StringFormats.formatResource(R.string.account_banned_with_time, DateUtils.formatTimestampString(time, "yyyy-MM-dd HH:mm")) + "\n\n"
                }

                3 -> {
                    //封禁设备号 {封禁时间}
                    StringFormats.formatResource(R.string.device_banned_with_time, DateUtils.formatTimestampString(time, "yyyy-MM-dd HH:mm")) + "\n\n"
                }

                else -> {
                    //封禁账号 {封禁时间}
                    StringFormats.formatResource(R.string.account_ban_time, DateUtils.formatTimestampString(time, "yyyy-MM-dd HH:mm")) + "\n\n"
                }
            }
            content = if (time.isNotEmpty()) "$userNo$des${getString(R.string.account_ban_hint)}" else ""
            frozenUrl = json.optString("frozen_url", "")
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        val contentView = View.inflate(this, R.layout.dialog_banned_tips, null)
        val notReminderDialog = ConfirmDialog.Builder()
                .setCustomView(contentView)
                .setCancelVisible(false)
                .setConfirm(R.string.sure, null)
                .setCancelButton(R.string.violation_management_rules) { _ ->
                    // 违规管理规则
                    WebViewActivity.startWithoutTitleReset(this, AppHelper.getRuleResponsibilityUrl(), getString(R.string.violation_management_rules))
                }
                .build(this)
        val title = contentView.findViewById<TextView>(R.id.tips)
        if (TextUtils.isEmpty(content)) {
            // 显示服务器返回的内容
            title.text = message
        } else {
            // 显示封禁详情
            title.text = content
        }
        // A frozen_url shows the banned_img view; tapping it opens the URL as media, passing
        // whether the URL is not an image file.
        if (!TextUtils.isEmpty(frozenUrl)) {
            contentView.findViewById<TextView>(R.id.banned_img).run {
                visibility = View.VISIBLE
                setOnClickListener {
                    AppNavigator.openMedia(this@ChoseLoginActivity, null, frozenUrl, !AppHelper.isImageFile(frozenUrl))
                }
            }
        }
        notReminderDialog.show()
    }
}
