/*
 * Connects a shared BillingRepository for Google Play subscriptions, loads the user's premium
 * status from the server and fills subscription plan prices from Play product details.
 * Construction starts the billing connection and registers this object as a consume listener, and
 * release() reverses both steps. When the repository reports a subscription order to check, the
 * receipt is posted to the server and, after either reply, the premium detail is reloaded into
 * premiumDetailLiveData. Rx subscriptions are added to compositeDisposable and coroutines run in
 * viewModelScope.
 */
package app.couple

import android.app.Activity
import androidx.lifecycle.viewModelScope
import com.android.billingclient.api.Purchase
import com.dorvarex.base.net.exception.ResponseThrowable
import com.lorvofen.liaoba.api.CommonApi
import com.lorvofen.liaoba.api.UserApi
import com.lorvofen.liaoba.bean.SubPremiumDetail
import com.lorvofen.liaoba.bean.SubProductDetail
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.model.RequestParamsBuilder
import com.lorvofen.liaoba.pay.GooglePay.BillingRepository
import com.lorvofen.liaoba.pay.GooglePay.GooglePayConsumeListener
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseViewModel
import com.lorvofen.starvoice.R
import app.util.AppHelper
import app.util.RoomBadgeUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.livedata.VersionedMutableLiveData
import core.network.utils.addTo
import core.network.utils.subscribeHttp
import core.network.utils.subscribeWithLoading
import network.ApiClient
import util.DateUtil
import toast.ToastUtils

class SubscriptionViewModel : BaseViewModel(), GooglePayConsumeListener {

    private val billingRepository: BillingRepository

    /**
     * Holds the latest premium detail, and onPremiumDetailLoaded compares each new value with the
     * one held here to detect an extended subscription.
     */
    val premiumDetailLiveData = VersionedMutableLiveData<SubPremiumDetail>()

    init {
        // 注册订阅
        billingRepository = BillingRepository.getInstance(BaseApplication.getInstance())
        // The connection is started here, before any query, but loadSubProductDetail still waits
        // on isConnected rather than assuming the connection is ready.
        billingRepository.startDataSourceConnections()
        billingRepository.mConsumeListener.add(this)
    }

    override fun consumeSuccess(purchase: Purchase) {}

    override fun onPurchaseItemUnavailable() {

    }

    /**
     * Called by the repository for a subscription purchase, this shows loading and sends the
     * receipt to the server for verification.
     */
    override fun onSubPurchaseOrderCheck(purchase: Purchase) {
        isLoading(true)
        submitPurchaseReceipt(purchase)
    }

    private fun submitPurchaseReceipt(purchase: Purchase) {
        // The request carries the product id read from the purchase and the raw purchase JSON as
        // the receipt.
        val call = ApiClient.getInstance().create(CommonApi::class.java).postResult(RequestParamsBuilder()
                .put("op", "google_subscription")
                .put("product_id", BillingRepository.getProductSku(purchase))
                .put("receipt", purchase.originalJson)
                .buildParam("sub"))
        val subscribe = call.subscribeHttp(
                { onReceiptVerified(purchase, it) },
                { onReceiptError(it) })
        subscribe.addTo(compositeDisposable)
    }

    /**
     * The reply body is not read. Success only logs the order id, then reloads the premium detail
     * after a 3 second pause.
     */
    private fun onReceiptVerified(purchase: Purchase, it: String) {
        ToastUtils.logDebug("BillingRepository", "服务器校验订单支付成功：" + purchase.orderId)
        isLoading(true)
        viewModelScope.launch {
            delay(3000)
            loadPremiumDetail()
        }
    }

    /**
     * A failed verification takes the same path as a success, so the premium detail is still
     * reloaded after 3 seconds and the error itself is not read.
     */
    private fun onReceiptError(it: ResponseThrowable) {
        isLoading(true)
        viewModelScope.launch {
            delay(3000)
            loadPremiumDetail()
        }
    }

    override fun onPurchaseSuccess(purchase: Purchase) {

    }

    override fun starConsume() {}

    /**
     * Fetches the current subscription detail, passing this view model to subscribeWithLoading,
     * and sends the result to onPremiumDetailLoaded.
     */
    fun loadPremiumDetail() {
        val api = ApiClient.getInstance().create(UserApi::class.java).getSubPremiumDetail(RequestParamsBuilder()
                .put("op", "get_subscription")
                .buildParam("sub"))
        val subscribe = api.subscribeWithLoading(
                { onPremiumDetailLoaded(it) },
                { onPremiumDetailError(it) },
                this)
        subscribe.addTo(this@SubscriptionViewModel.compositeDisposable)
    }

    private fun onPremiumDetailError(it: ResponseThrowable) {

    }

    private fun onPremiumDetailLoaded(it: SubPremiumDetail) {
        val premiumDetail = premiumDetailLiveData.value
        // A success is announced only when a detail was already held and the new expiry is later,
        // so the first load never triggers it. For example, if the held expiry parses to 1000, the
        // new one to 2000 and the server time is 1500, the message is posted and the flag is set.
        // With a server time of 2500, only the message is posted.
        if (premiumDetail != null && DateUtil.parseTime(premiumDetail.expiredTime) < DateUtil.parseTime(it.expiredTime)) {
            onErrorAction.postValue(AppHelper.getStringById(R.string.sub_success))
            if (DateUtil.parseTime(it.expiredTime) > RoomBadgeUtils.getServerTime()) {
                AppHelper.putBoolean("user_sub_premium", true)
            }
        }
        // The new detail is always stored, whether or not the expiry changed.
        premiumDetailLiveData.postValue(it)
    }

    /**
     * 支付
     */
    fun launchSubscriptionFlow(activity: Activity, productId: String, offerToken: String?) {
        // Hands the purchase to the repository with product type "subs", and the outcome returns
        // through the listener callbacks above.
        billingRepository.launchBillingFollow(activity, productId, offerToken, "subs")
    }

    fun loadSubProductDetail(
        subProduct: SubProductDetail,
        success: (SubProductDetail) -> Unit
    ) {
        // Emits subProduct exactly once. Every early return emits it unchanged, and otherwise it
        // is emitted after matching plans have had their price filled in.
        flow {
            // Polls every 50 ms until the repository reports a connection. There is no timeout, so
            // the flow keeps waiting while the connection is down.
            while (!billingRepository.isConnected) {
                delay(50)
            }
            // Only a status of 0 leads to a query, and any other status falls through to emitting
            // the product unchanged.
            if (billingRepository.connectedStatus == 0) {
                val subProductList = ArrayList<SubProductDetail>()
                subProductList.add(subProduct)
                val querySubDetailAsync =
                    billingRepository.querySubDetailAsync(subProductList)//查询商品列表信息
                if (querySubDetailAsync != null && !querySubDetailAsync.isEmpty()) {
                    val subscriptionProductDetails = querySubDetailAsync[0]
                    // Only the first returned product is checked, and if its id differs, no prices
                    // are filled.
                    if (subscriptionProductDetails.productId != subProduct.productId) {
                        emit(subProduct)
                        return@flow
                    }
                    val subscriptionOfferthasDetails =
                        subscriptionProductDetails.subscriptionOfferDetails
                    if (subscriptionOfferthasDetails == null || subscriptionOfferthasDetails.isEmpty()) {
                        emit(subProduct)
                        return@flow
                    }
                    // Each plan is matched to offers by base plan id and given the formattedPrice
                    // of that offer's first pricing phase. If several offers share the base plan
                    // id, the last one with phases sets the price. Offers with no phases are
                    // skipped by continue.
                    subProduct.plans?.forEach { subProductPlanDetail ->
                        for (j in subscriptionOfferthasDetails.indices) {
                            val subscriptionOfferthasDetail =
                                subscriptionOfferthasDetails[j]
                            if (subProductPlanDetail.planId == subscriptionOfferthasDetail.basePlanId) {
                                val subscriptionPhases =
                                    subscriptionOfferthasDetail.pricingPhases
                                        .pricingPhaseList
                                if (subscriptionPhases.isEmpty())
                                    continue
                                subProductPlanDetail.price = subscriptionPhases[0].formattedPrice
                            }
                        }
                    }
                }
            }
            emit(subProduct)
        }.flowOn(kotlinx.coroutines.Dispatchers.IO)
            .onEach {//收集数据
                // The query runs on the IO dispatcher because of flowOn, while this collector runs
                // in viewModelScope's main-thread context, so success is called on the main
                // thread.
                success(it)
            }.launchIn(viewModelScope)//在viewmodel状态下启动
    }

    /**
     * 释放连接
     */
    fun release() {
        // Undoes both init steps, so this view model stops receiving purchase callbacks. The
        // shared product list is then cleared if it is mutable.
        billingRepository.endDataSourceConnections()
        billingRepository.mConsumeListener.remove(this)
        (BillingRepository.subProductDetailsList as? MutableList<*>)?.clear()
    }
}
