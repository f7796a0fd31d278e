/*
 * Drives a Google Play recharge screen: it connects to the billing repository on creation, loads
 * the server's recharge options, replaces their prices with store prices and exposes results
 * through LiveData getters. When the repository reports a purchase, onPurchaseSuccess sends the
 * purchase token to the server through googlePayRecharge, and handleResponseCode retries until the
 * server accepts the order or reports it already handled. starConsume sets consumePending, which
 * decides whether a handled-order response posts true to orderSuccessEvent, while a direct server
 * success posts false. launchBillingFlow stores otherUserId, which is read only when the purchase
 * completes, so it must run before the purchase. onCleared disconnects from billing and
 * unregisters this listener.
 */
package app.couple

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.facebook.FacebookSdk
import com.lorvofen.base.net.response.HttpResponse
import com.lorvofen.liaoba.api.CommonApi
import com.lorvofen.liaoba.api.UserApi
import com.lorvofen.liaoba.api.impl.ApiHomeImpl
import com.lorvofen.liaoba.api.impl.ApiUserImpl
import com.lorvofen.liaoba.bean.CurrencyBean
import com.lorvofen.liaoba.bean.User
import com.lorvofen.liaoba.bean.mine.RechargeBean
import com.lorvofen.liaoba.bean.mine.RechargeConfig
import com.lorvofen.liaoba.bean.mine.RechargeReward
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.model.CommonParamsMapUtils
import com.lorvofen.liaoba.model.RequestParamsBuilder
import com.lorvofen.liaoba.model.UserParamsMapUtils
import com.lorvofen.liaoba.pay.GooglePay.BillingRepository
import com.lorvofen.liaoba.pay.GooglePay.GooglePayConsumeListener
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseViewModel
import com.lorvofen.starvoice.R

import app.util.StringFormats
import app.util.AppHelper

import io.reactivex.Observable

import java.math.BigDecimal
import java.util.Currency

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

import app.livedata.VersionedMutableLiveData

import core.network.utils.addTo
import extension.launchWith
import extension.request
import extension.subscribeResult
import core.network.utils.toFlow

import network.ApiClient

import tracking.SdkTracker

import util.DateUtil

import toast.ToastUtils

import analytics.AnalyticsTracker

class RechargeViewModel : BaseViewModel(), GooglePayConsumeListener {
    private val billingRepository: BillingRepository
    private var rechargeConfig = MutableLiveData<RechargeConfig>()
    private val rechargeBeans = MutableLiveData<List<RechargeBean>>()
    private val goldBeanCreditText = MutableLiveData<String>()
    private val creditText = MutableLiveData<String>()
    private val consumeEvent = VersionedMutableLiveData<Boolean>()
    private val orderSuccessEvent = VersionedMutableLiveData<Boolean>()
    private val unavailableEvent = VersionedMutableLiveData<Int>()
    private val rechargeRewards = MutableLiveData<List<RechargeReward>>()
    /**
     * Set by starConsume and cleared either by a server success or by the first handled-order
     * response; only while it is true does a code-1 response post true to orderSuccessEvent.
     */
    private var consumePending = false


    /**
     * Written by launchBillingFlow and read in onPurchaseSuccess, so a purchase reports whichever
     * target the last launched flow stored.
     */
    private var otherUserId = ""
    private var transferTargetId: String? = null
    private var position = 0

    init {
        // 初始化Google Play计费客户端
        billingRepository = BillingRepository.getInstance(BaseApplication.getInstance())
        billingRepository.startDataSourceConnections()
        // 消费监听
        billingRepository.mConsumeListener.add(this)
    }


    /* ===================== Google Play充值相关 ===================== */

    override fun onPurchaseItemUnavailable() {
        unavailableEvent.postValue(1)
    }

    override fun onCleared() {
        billingRepository.endDataSourceConnections()
        // Connections end before this listener is removed, and the base cleanup runs last.
        billingRepository.mConsumeListener.remove(this)
        super.onCleared()
    }

    override fun consumeSuccess(purchase: Purchase) {
    }

    override fun onSubPurchaseOrderCheck(purchase: Purchase) {
    }

    override fun starConsume() {
        consumePending = true
        // Posts the event before any server result arrives; the later outcome arrives through
        // orderSuccessEvent.
        consumeEvent.postValue(true)
    }

    fun getCreditText(): MutableLiveData<String> {
        return creditText
    }

    fun getConsumeEvent(): VersionedMutableLiveData<Boolean> {
        return consumeEvent
    }

    fun getGoldBeanCreditText(): MutableLiveData<String> {
        return goldBeanCreditText
    }

    fun getRechargeRewards(): MutableLiveData<List<RechargeReward>> {
        return rechargeRewards
    }

    fun setTransferTargetId(transferTargetId: String?) {
        this.transferTargetId = transferTargetId
    }

    fun getTransferTargetId(): String? {
        return transferTargetId
    }

    fun setPosition(position: Int) {
        this.position = position
    }

    fun getPosition(): Int {
        return position
    }

    /**
     * 启动谷歌支付流程
     */
    fun launchBillingFlow(activity: Activity, skuId: String?, otherUserId: String?) {
        // A null or empty sku returns before otherUserId is touched, so an earlier target stays
        // stored.
        if (skuId == null || skuId.isEmpty()) {
            return
        }
        // A null target becomes an empty string, which is later passed to the server as the
        // other-user parameter.
        this.otherUserId = otherUserId ?: ""
        // 启动Google Play计费流程
        billingRepository.launchBillingFollow(activity, skuId)
    }


    /**
     * 获取谷歌充值配置
     */
    fun getRechargeConfig() {
        // Besides posting the option list to rechargeBeans, the flow posts the whole config to
        // rechargeConfig as a side effect, read through getRechargeConfig2.
        requestRechargeOrderFlow().flowOn(Dispatchers.IO)
            .request({ isLoading(it) }, { onError(it) })
            .onEach { data: List<RechargeBean> ->
                setRechargeBeans(data)
            }
            .launchWith(viewModelScope)
    }

    /**
     * 获取谷歌充值配置列表
     */
    fun getRechargeBeans(): MutableLiveData<List<RechargeBean>> {
        return rechargeBeans
    }

    /**
     * 转赠金豆
     */
    fun transferBean(
        targetId: String,
        money: Double,
        result: (String) -> Unit
    ) {
        // The amount is sent as a Double, and the server's string result goes to the caller's
        // callback; the subscription is tied to compositeDisposable.
        val params: Map<String, String> = RequestParamsBuilder().put("op", "transfer_bean")
            .put("other_id", targetId)
            .put("money", money)
            .buildParam("transfer")
        val observable = ApiClient.getInstance().getRetrofit().create(CommonApi::class.java).postResult(params)
        observable.subscribeResult(result, { onError(it) }, this).addTo(compositeDisposable)
    }
    
    fun getFirstRechargeConfig() {
        // No loading callback is passed here, unlike the other loads; errors go to onError.
        ApiHomeImpl.getFirstRechargeConfig()
            .request(error = { onError(it) })
            .onEach {
                rechargeRewards.postValue(it)
            }.launchWith(viewModelScope)
    }

    /**
     * 获取用户信息
     */
    fun getRechargeUserInfo(userId: String, action: ((User) -> Unit)?) {
        requestUserInfo(userId)
            .request(loading = { isLoading(it) })
            .onEach {
                // A null action makes the fetch run with its result discarded.
                if (action != null) {
                    action(it)
                }
            }
            .launchWith(viewModelScope)
    }

    /**
     * 获取金豆余额
     */
    fun requestCredit() {
        ApiUserImpl.getCredit()
            .request(loading = { isLoading(it) })
            .onEach { bean: CurrencyBean ->
                goldBeanCreditText.postValue(
                    StringFormats.getString(R.string.numFormat2, bean.credit5)
                )
                // credit5 feeds the gold-bean text and credit6 the other credit text, both
                // formatted with the same numFormat2 pattern.
                creditText.postValue(
                    StringFormats.getString(R.string.numFormat2, bean.credit6)
                )
            }
            .launchWith(viewModelScope)

    }

    fun getOrderSuccessEvent(): VersionedMutableLiveData<Boolean> {
        return orderSuccessEvent
    }

    /** Same as [requestCredit]. */
    fun loadGoldBeanCredit() = requestCredit()

    /** Same as [getRechargeUserInfo]. */
    fun loadUserInfo(userId: String, action: ((User) -> Unit)?) = getRechargeUserInfo(userId, action)

    /** Same as [getFirstRechargeConfig]. */
    fun loadFirstRechargeConfig() = getFirstRechargeConfig()

    fun getRechargeConfig2(): MutableLiveData<RechargeConfig> {
        return rechargeConfig
    }

    fun getUnavailableEvent(): VersionedMutableLiveData<Int> {
        return unavailableEvent
    }

    private fun requestRechargeConfig(payType: String): Observable<HttpResponse<RechargeConfig>> {
        // Always asks for channel_type 1; the pay type is supplied by the caller, which is only
        // requestRechargeOrderFlow.
        val params: Map<String, String> = RequestParamsBuilder().put("op", "control_recharge")
            .put("channel_type", 1)
            .put("pay_type", payType)
            .buildParam("control")
        return ApiClient.getInstance().getRetrofit().create(UserApi::class.java).getRechargeConfig(params)
    }


    private fun setRechargeBeans(data: List<RechargeBean>) {
        rechargeBeans.postValue(data)
    }


    override fun onPurchaseSuccess(purchase: Purchase) {
        // The server call starts before analytics; events are logged only if the product id
        // matches a bean in the currently held rechargeBeans value, so a list that has not loaded
        // yet means no events.
        val payId = BillingRepository.getProductSku(purchase)
        val token = purchase.purchaseToken
        val other = otherUserId
        val payload = purchase.orderId
        // A null orderId becomes an empty string, which is also the key used by updateOrderSuccess
        // and the order_id in failure events.
        googlePayRecharge(token, payId, other, payload ?: "")
        val list = rechargeBeans.value
        val bean = list?.firstOrNull { it.payId == payId }
        if (bean != null) {
            //Facebook埋点
            val bundle = Bundle()
            bundle.putString(
                "FindLocation", AppHelper.getCurrentLocale().country
            )
            // Facebook logging is skipped unless its SDK is initialized, while the Firebase event
            // below is logged whenever a bean matched; both report the parsed bean.money, and
            // Facebook labels it USD regardless of locale.
            if (FacebookSdk.isInitialized()) {
                SdkTracker.newLogger(BaseApplication.getInstance()).logPurchase(
                    BigDecimal.valueOf(DateUtil.parseAmount(bean.money)), Currency.getInstance("USD"), bundle
                )
            }
            //内购成功后，firebase上报
            AnalyticsTracker.getInstance().firebaseAnalytics.logEvent(
                "SC_Mine_Recharge_Success",
                AnalyticsTracker.getInstance().createParams()
                    .putDouble("amount", DateUtil.parseAmount(bean.money))
                    .build()
            )
        }
    }


    /**
     * Google Play充值配置加载流程
     */
    private fun requestRechargeOrderFlow(): Flow<List<RechargeBean>> {
        return requestRechargeConfig("google_pay").toFlow().flowOn(Dispatchers.IO)
            .map { config ->
                rechargeConfig.postValue(config)
                // A config with null rechargeOptions yields an empty list, so the screen shows no
                // options instead of failing.
                config.rechargeOptions ?: ArrayList<RechargeBean>()
            }.map { options ->
                checkRechargeDetail(options)
            }.flowOn(Dispatchers.IO)
    }

    /**
     * 用商店返回的价格更新充值选项的显示价格
     */
    private suspend fun checkRechargeDetail(options: List<RechargeBean>): List<RechargeBean> {
        // Polls up to 100 times at 50 ms, so at most 5 seconds; after a timeout connectedStatus
        // decides, and anything but OK returns the server prices unchanged.
        var waitCount = 0
        // 等待连接就绪，最多等待 5 秒
        while (!billingRepository.isConnected && waitCount < 100) {
            delay(50)
            waitCount++
        }
        if (billingRepository.connectedStatus != BillingClient.BillingResponseCode.OK) {
            return options
        }
        // Beans are changed in place: each option takes the formattedPrice of the first product
        // whose productId equals its payId, and options with no match or no one-time offer keep
        // their existing price.
        val productDetails = billingRepository.queryRechargeDetailAsync(options)
        if (productDetails != null) {
            for (config in options) {
                for (detail in productDetails) {
                    if (config.payId == detail.productId) {
                        detail.oneTimePurchaseOfferDetails?.formattedPrice?.let { config.formattedPrice = it }
                        break
                    }
                }
            }
        }
        return options
    }

    /**
     * 获取用户信息请求
     */
    private fun requestUserInfo(userId: String): Flow<User> {
        val params = UserParamsMapUtils.getUserDetailParams(userId)
        return ApiClient.getInstance().setShowLoading(true).getRetrofit().create(UserApi::class.java).getUserInfo(params).toFlow()
    }

    private fun googlePayRecharge(token: String, productId: String, other: String, payload: String) {
        // Each call, including every retry, builds fresh params from the same token, product id
        // and target.
        val data = CommonParamsMapUtils.getGooglePayParams(token, productId, other)

        val observable = ApiClient.getInstance()
            .setShowLoading(false)
            .getRetrofit()
            .create(CommonApi::class.java)
            .postResult(data)
        observable.toFlow()
            .request(error = { error ->
                if (error.code == 0 && !TextUtils.isEmpty(error.timestamp)) {
                    try {
                        //返回有效时间戳时按服务器已处理订单对待
                        val order = java.lang.Long.valueOf(error.timestamp)
                        if (order > 0) {
                            error.code = 1
                        }
                    } catch (ex: NumberFormatException) {
                        ex.printStackTrace()
                    }
                }
                AnalyticsTracker.getInstance().logEventBundle(
                    "SC_Mine_Recharge_Failure",
                    AnalyticsTracker.getInstance().createParams()
                        .putString("code", error.code.toString())
                        .putString("order_id", AppHelper.getUserNo() + payload)
                        .build()
                )
                handleResponseCode(token, productId, other, error.code, payload)
            })
            .onEach {
                // A direct success clears consumePending before posting false, so a later code-1
                // response for the same order posts nothing.
                consumePending = false
                orderSuccessEvent.postValue(false)
                billingRepository.updateOrderSuccess(payload)
            }
            .launchWith(viewModelScope)
    }

    /**
     * 处理响应码
     */
    private fun handleResponseCode(
        token: String,
        productId: String,
        other: String,
        responseCode: Int,
        payload: String
    ) {

        // Code 1 marks the order done in the repository every time, but posts true only once, for
        // the first such response after starConsume.
        if (responseCode == 1) {
            ToastUtils.log("BillingRepository", "服务器已经处理订单：$payload")
            billingRepository.updateOrderSuccess(payload)
            if (consumePending) {
                consumePending = false
                orderSuccessEvent.postValue(true)
            }
        } else {
            ToastUtils.log(
                "BillingRepository", "${responseCode}重新请求服务器:$payload"
            )
            // Code 1006 retries at once with no delay; every other code waits 5 seconds on
            // viewModelScope, so pending retries end when the scope is cancelled at onCleared.
            // There is no attempt counter.
            if (responseCode == 1006) {
                googlePayRecharge(token, productId, other, payload)
            } else {
                viewModelScope.launch(Dispatchers.IO) {
                    delay(5000)
                    // 重新发送
                    googlePayRecharge(token, productId, other, payload)
                }
            }
        }
    }

}
