/*
 * Runs the login, verification-code, password-reset and cancel-account-deletion requests and
 * reports their results through versioned live data. Each login posts a provider tag paired with
 * the returned user on success. On failure it keeps its arguments and posts an error pair whose
 * number names the provider. cancelDeleteAccount takes that number back as its type and replays
 * the matching login with the kept arguments, so it depends on a failed login having run first.
 * Loading state from every request is passed to isLoading.
 */
package app.couple

import androidx.lifecycle.viewModelScope
import com.dorvarex.base.net.exception.ResponseThrowable
import com.lorvofen.liaoba.api.impl.ApiUserImpl
import com.lorvofen.liaoba.bean.User
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseViewModel
import com.lorvofen.starvoice.R
import kotlinx.coroutines.flow.onEach
import app.livedata.VersionedMutableLiveData
import network.handleRequest
import core.network.utils.startIn
import app.util.AppHelper
import app.util.DateUtils
import app.util.StringFormats

/**
 * 登录相关实现类
 */
class LoginViewModel : BaseViewModel() {

    /**
     * The first item is the provider tag ("facebook", "google", "mail", "mobile" or "snapchat"),
     * and the second is the logged-in user.
     */
    val loginResult: VersionedMutableLiveData<Pair<String, User>> = VersionedMutableLiveData()
    /**
     * The first item is the failed login's type: 1 mobile, 2 mail, 3 facebook, 4 google, 5 snap.
     * These are the same numbers cancelDeleteAccount accepts as its type.
     */
    val errorResult: VersionedMutableLiveData<Pair<Int, ResponseThrowable>> =
        VersionedMutableLiveData()

    /**
     * Created on first access. getCode posts true here once the code request succeeds.
     */
    val loadingLiveData: VersionedMutableLiveData<Boolean> by lazy {
        createLoadingLiveData()
    }

    /**
     * Created on first access. toResetPwd posts true here after a successful reset.
     */
    val resetPwdLiveData: VersionedMutableLiveData<Boolean> by lazy {
        createResetPwdLiveData()
    }

    private fun createLoadingLiveData(): VersionedMutableLiveData<Boolean> {
        return VersionedMutableLiveData()
    }

    private fun createResetPwdLiveData(): VersionedMutableLiveData<Boolean> {
        return VersionedMutableLiveData()
    }

    // arguments of the last failed login, used again once the account deletion is cancelled
    private var account: String? = null
    private var credential: String? = null
    /**
     * Each failed login overwrites only the fields it takes, so values from an earlier failure can
     * remain. Only the mobile login sets the token.
     */
    private var token: String? = null

    // network-request
    fun loginByFacebook(account: String?, credential: String?) {
        ApiUserImpl.loginByFacebook(account, credential).handleRequest({
            isLoading(it)
        }, {
            this@LoginViewModel.account = account
            this@LoginViewModel.credential = credential
            errorResult.postValue(3 to it)
        }).onEach {
            AppHelper.putBoolean("is_facebook_login", true)
            loginResult.postValue("facebook" to it)
        }.startIn(viewModelScope)
    }

    // network-request
    fun loginByGoogle(account: String?, credential: String?) {
        ApiUserImpl.loginByGoogle(account, credential).handleRequest({
            isLoading(it)
        }, {
            this@LoginViewModel.account = account
            this@LoginViewModel.credential = credential
            errorResult.postValue(4 to it)
        }).onEach {
            AppHelper.putBoolean("is_google_login", true)
            loginResult.postValue("google" to it)
        }.startIn(viewModelScope)
    }

    // network-request
    fun loginByMail(account: String?, credential: String?) {
        ApiUserImpl.loginByMail(account, credential).handleRequest({
            isLoading(it)
        }, {
            this@LoginViewModel.account = account
            this@LoginViewModel.credential = credential
            errorResult.postValue(2 to it)
        }).onEach {
            AppHelper.putBoolean("is_mail_login", true)
            loginResult.postValue("mail" to it)
        }.startIn(viewModelScope)
    }

    // network-request
    fun loginByMobile(account: String?, credential: String?, token: String?) {
        ApiUserImpl.loginByMobile(account, credential, token)
            .handleRequest({
                isLoading(it)
            }, {
                this@LoginViewModel.account = account
                this@LoginViewModel.credential = credential
                this@LoginViewModel.token = token
                errorResult.postValue(1 to it)
            }).onEach {
                AppHelper.putBoolean("is_mobile_login", true)
                loginResult.postValue("mobile" to it)
            }.startIn(viewModelScope)
    }

    // network-request
    fun loginBySnap(account: String?) {
        // Snap login takes only the account, so its failure stores nothing else.
        ApiUserImpl.loginBySnap(account).handleRequest({
            isLoading(it)
        }, {
            this@LoginViewModel.account = account
            errorResult.postValue(5 to it)
        }).onEach {
            AppHelper.putBoolean("is_google_login", true)
            loginResult.postValue("snapchat" to it)
        }.startIn(viewModelScope)
    }

    // network-request
    fun getCode(type: Int, account: String?, credential: String?) {
        ApiUserImpl.getCode(type, account, credential).handleRequest({
            isLoading(it)
        }, {
            // some server error codes come with their own message
            val errorMsg = when (it.code) {

                // Code 569 shows the server's own message unchanged.
                569 -> it.msg
                // With data present, 596 puts that data into the auth-level message. Without data
                // it falls back to the generic send-error text.
                596 -> if (!it.data.isNullOrEmpty()) StringFormats.formatResource(
                    R.string.auth_level,
                    it.data
                ) else
                    AppHelper.getStringById(R.string.code_send_error)
                // With data present, 597 reads it as a timestamp and shows it as yyyy-MM-dd HH:mm
                // in its message. Without data it falls back to the generic send-error text.
                597 -> if (!it.data.isNullOrEmpty()) StringFormats.formatResource(
                    R.string.server_error_code597,
                    DateUtils.formatTimestampString(it.data, "yyyy-MM-dd HH:mm")
                ) else
                    AppHelper.getStringById(R.string.code_send_error)
                else -> {
                    AppHelper.getStringById(R.string.code_send_error)
                }
            }
            showToast(errorMsg!!)
        }).onEach {
            loadingLiveData.postValue(true)
        }.startIn(viewModelScope)
    }

    // network-request
    fun toResetPwd(account: String?, credential: String?, token: String?) {
        ApiUserImpl.toResetPwd(account, credential, token).handleRequest({
            isLoading(it)
        }, {
            // Failures go to the base class's onError instead of errorResult, so no login is
            // replayed from here.
            onError(it)
        }).onEach {
            resetPwdLiveData.postValue(true)
            showToast(R.string.change_passwd_success_and_login)
        }.startIn(viewModelScope)
    }

    // network-request
    fun cancelDeleteAccount(accountId: String?, type: Int) {
        ApiUserImpl.cancelDeleteAccount(accountId).handleRequest({
            isLoading(it)
        }, {
            onError(it)
        }).onEach {
            // repeat the failed login of the given error type
            when (type) {
                // These calls use the arguments stored by the last failed login, which are still
                // null if no login has failed yet. Any type other than 1 to 5 does nothing after
                // the cancellation succeeds.
                1 -> {
                    loginByMobile(account, credential, token)
                }
                2 -> {
                    loginByMail(account, credential)
                }
                3 -> {
                    loginByFacebook(account, credential)
                }
                4 -> {
                    loginByGoogle(account, credential)
                }
                5 -> {
                    loginBySnap(account)
                }
            }
        }.startIn(viewModelScope)
    }


}
