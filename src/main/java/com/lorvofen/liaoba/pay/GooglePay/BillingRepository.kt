/*
 * Wraps the Play Billing client in one process-wide instance. It connects to the store, loads
 * one-time and subscription product details, launches purchase flows, and turns store purchases
 * into callbacks on the registered GooglePayConsumeListener objects. startDataSourceConnections
 * must run first, because it builds the client and the local recharge database. Owned and new
 * purchases both go through processPurchases. That method keeps signed PURCHASED items and splits
 * them by whether their product is in productDetailsList, so queryRechargeDetailAsync must have
 * run for consumables to be recognised. A caller later passes an order id to updateOrderSuccess,
 * which consumes or acknowledges that purchase and fires consumeSuccess.
 */
package com.lorvofen.liaoba.pay.GooglePay

import android.app.Activity
import android.app.Application
import android.os.Handler
import android.os.Looper
import android.text.TextUtils

import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ConsumeResponseListener
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResponseListener
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchaseHistoryParams
import com.android.billingclient.api.QueryPurchasesParams
import com.google.gson.Gson
import com.lorvofen.liaoba.bean.SubProductDetail
import com.lorvofen.liaoba.bean.mine.RechargeBean
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.starvoice.R

import app.catalog.Catalogs
import app.util.AppHelper
import toast.ToastUtils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlin.math.min

import db.RechargeDatabase

/**
 * Receives store purchase updates and connection state changes itself, because it is passed as the
 * listener to both the client builder and startConnection.
 */
class BillingRepository private constructor(
    private val application: Application
) : PurchasesUpdatedListener, BillingClientStateListener {

    /**
     * Holds the shared instance and the product caches. Every holder of the repository sees the
     * same product lists.
     */
    companion object {
        private const val TAG = "BillingRepository"
        @Volatile
        private var INSTANCE: BillingRepository? = null
        /**
         * Replaced on each successful queryRechargeDetailAsync. isConsumable treats a product as
         * consumable only if its id is in this list, and getProductDetails searches this list
         * first.
         */
        var productDetailsList: List<ProductDetails>? = null
        /**
         * Replaced on each successful querySubDetailAsync. Only getProductDetails reads it, so it
         * affects launching flows but not consumable classification.
         */
        var subProductDetailsList: List<ProductDetails>? = null
        /**
         * Reconnect attempts are posted to the main thread through this handler.
         */
        private val handler = Handler(Looper.getMainLooper())
        private val isTr =
            AppHelper.getUserRegion() == "3" && AppHelper.getLanguageCode() == "tr"
        var subProductIdList: List<String> = Catalogs.getSubProductDetails().map { it.productId }
        fun getInstance(application: Application): BillingRepository {
            // Double-checked locking. The volatile read skips the lock once the instance exists,
            // and the second null check inside the lock stops two threads from both constructing
            // one.
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: BillingRepository(application).also { INSTANCE = it }
            }
        }

        /**
         * Filled by handleSubsOrderValid with subscriptions that are already acknowledged. It is
         * emptied only by endDataSourceConnections.
         */
        var currentSubsProducts: ArrayList<Purchase> = ArrayList()

        @JvmStatic
        fun getProductSku(purchase: Purchase): String {
            // Returns the first product id of the purchase, or an empty string when the purchase
            // lists no products.
            return if (purchase.products.size > 0) {
                purchase.products.get(0)
            } else {
                ""
            }
        }
    }

    /**
     * Assigned in instantiateAndConnectToPlayBillingService. Any method that touches it before
     * startDataSourceConnections throws UninitializedPropertyAccessException.
     */
    private lateinit var playStoreBillingClient: BillingClient
    /**
     * Delay before the next reconnect attempt. It starts at one second, and
     * retryBillingServiceConnectionWithExponentialBackoff doubles it up to a cap.
     */
    private var reconnectMilliseconds = 1000L
    /**
     * Response code from the last setup result, whether that result succeeded or failed.
     */
    var connectedStatus = 0
    /**
     * Becomes true as soon as setup reports back, even when the code is an error. It means "setup
     * answered", not "billing works".
     */
    var isConnected = false
    /**
     * Last consumable batch that was announced. It is used to suppress repeat notifications and to
     * find an order in updateOrderSuccess.
     */
    private var mConsumables: List<Purchase> = emptyList()
    /**
     * Last subscription batch seen. It plays the same role as mConsumables, but for
     * acknowledgement.
     */
    private var mNoConsumables: List<Purchase> = emptyList()
    lateinit var rechargeDb: RechargeDatabase

    var mConsumeListener: MutableList<GooglePayConsumeListener> = ArrayList()

    /**
     * Acknowledges each purchase separately. Only an OK result leads to consumeSuccess; any other
     * result is just logged, and listeners get no callback.
     */
    private fun acknowledgeNonConsumablePurchasesAsync(nonConsumables: List<Purchase>) {
        nonConsumables.forEach { purchase ->
            val params = AcknowledgePurchaseParams.newBuilder()
                .setPurchaseToken(purchase.purchaseToken)
                .build()
            playStoreBillingClient.acknowledgePurchase(
                params
            ) { billingResult ->
                when (billingResult.responseCode) {
                    // 0 is BillingResponseCode.OK.
                    0 -> {
                        disburseNonConsumableEntitlement(purchase)
                    }

                    else -> {
                        logDebug("acknowledgeNonConsumablePurchasesAsync response is ${billingResult.debugMessage}")
                    }
                }
            }
        }
    }

    private fun connectToPlayBillingService() {
        logDebug("connectToPlayBillingService")
        // Skipping an already ready client avoids a second startConnection when a delayed retry
        // fires after the connection came back.
        if (!playStoreBillingClient.isReady) {
            playStoreBillingClient.startConnection(this)
        }
    }

    private fun disburseConsumableEntitlements(purchase: Purchase) {
        // filterNotNull guards against null entries, which the list can hold if callers add them
        // from Java.
        mConsumeListener.filterNotNull().forEach {
            it.consumeSuccess(purchase)
        }
        logDebug("disburseConsumableEntitlements for $purchase.sku")
    }

    /**
     * Fires the same consumeSuccess callback as the consumable path, so listeners cannot tell the
     * two cases apart from the callback alone.
     */
    private fun disburseNonConsumableEntitlement(purchase: Purchase) {
        mConsumeListener.filterNotNull().forEach {
            it.consumeSuccess(purchase)
        }
        logDebug("disburseNonConsumableEntitlement for $purchase.sku")
    }

    /**
     * Linear search, one-time products before subscriptions, and the first matching id wins.
     * Returns null when neither list is loaded or neither contains the id.
     */
    private fun getProductDetails(productId: String): ProductDetails? {
        productDetailsList?.forEach {
            if (productId == it.productId) {
                return it
            }
        }
        subProductDetailsList?.forEach {
            if (productId == it.productId) {
                return it
            }
        }
        return null
    }

    /**
     * Consumes one purchase by its token. This is the path updateOrderSuccess uses once the caller
     * has confirmed the order.
     */
    private fun handleConsumablePurchaseAsync(purchase: Purchase) {
        logDebug("handleConsumablePurchasesAsync it is $purchase")
        val consumeParams = ConsumeParams
            .newBuilder()
            .setPurchaseToken(purchase.purchaseToken)
            .build()

        // The returned token is not needed. Only an OK result pays out, and failures produce no
        // listener callback.
        val listener = ConsumeResponseListener { billingResult, outToken ->
            when (billingResult.responseCode) {
                BillingClient.BillingResponseCode.OK -> {
                    disburseConsumableEntitlements(purchase)
                }

                else -> logWarning(billingResult.debugMessage)
            }
        }

        playStoreBillingClient.consumeAsync(consumeParams, listener)
    }

    private fun handleConsumablePurchasesAsync(purchases: List<Purchase>) {
        logDebug("handleConsumablePurchasesAsync called")

        // starConsume fires once per non-empty batch, before any consume request goes out.
        if (purchases.isNotEmpty()) {
            mConsumeListener.filterNotNull().forEach {
                it.starConsume()
            }
        }
        purchases.forEach { purchase ->
            logDebug("handleConsumablePurchasesAsync foreach it is $purchase")
            val consumeParams = ConsumeParams
                .newBuilder()
                .setPurchaseToken(purchase.purchaseToken)
                .build()

            // Each purchase gets its own listener, so the entitlement is paid out for the exact
            // purchase whose consume succeeded.
            val listener = ConsumeResponseListener { billingResult, outToken ->
                when (billingResult.responseCode) {
                    BillingClient.BillingResponseCode.OK -> {
                        disburseConsumableEntitlements(purchase)
                    }

                    else -> logWarning(billingResult.debugMessage)
                }
            }
            playStoreBillingClient.consumeAsync(consumeParams, listener)
        }
    }

    /**
     * Announces a consumable batch only when it differs from the last one. Kotlin list equality
     * compares elements, so an identical batch (for example from a re-query) is ignored. An empty
     * batch keeps the previous list, so updateOrderSuccess can still find earlier orders. Example:
     * [A] then [A] gives one announcement; [A] then [A,B] announces A again and B.
     */
    private fun handleOrderValid(consumables: List<Purchase>) {
        if (mConsumables != consumables && consumables.isNotEmpty()) {
            mConsumables = consumables

            mConsumeListener.filterNotNull().forEach {
                it.starConsume()
            }
            mConsumables.forEach { purchase ->
                logDebug("handleOrderValid foreach it is $purchase")
                mConsumeListener.filterNotNull().forEach {
                    it.onPurchaseSuccess(purchase)
                }
            }
        }
    }

    private fun handleSubsOrderValid(noConsumables: List<Purchase>) {
        //如果不是之前就已经有效的订单，则触发监听
        if (mNoConsumables != noConsumables
            && noConsumables.isNotEmpty()
        ) {
            // Saved before the callbacks run so updateOrderSuccess can later find these orders to
            // acknowledge.
            mNoConsumables = noConsumables
            mNoConsumables.forEach { purchase ->
                logDebug("handleSubOrderValid foreach it is $purchase")
                // An unacknowledged subscription goes to listeners for an order check. An
                // acknowledged one is recorded as a current subscription with no callback.
                if (!purchase.isAcknowledged) {
                    mConsumeListener.filterNotNull().forEach {
                        it.onSubPurchaseOrderCheck(purchase)
                    }
                } else {
                    currentSubsProducts.add(purchase)
                }
            }
        }

    }

    private fun instantiateAndConnectToPlayBillingService() {
        logDebug("instantiateAndConnectToPlayBillingService")
        // Builds a fresh client each time and replaces any earlier one. This object is set as the
        // purchase update listener.
        playStoreBillingClient = BillingClient.newBuilder(application.applicationContext)
            .enablePendingPurchases()
            .setListener(this)
            .build()
        connectToPlayBillingService()
    }

    /**
     * A purchase counts as consumable if its products are in productDetailsList. A known product
     * followed by an unknown one returns false. Example: [p1 known, p2 unknown]: p1 sets true,
     * then p2 hits the mixture branch and returns false. [p2, p1] returns true, because the
     * unknown product came first while the flag was still false. A null list makes everything
     * non-consumable.
     */
    private fun isConsumable(purchase: Purchase): Boolean {
        var consumable = false
        purchase.products.forEach { sku ->
            if (productDetailsList?.find { sku == it.productId } != null) {
                consumable = true
            } else if (consumable) {
                logError("Purchase cannot contain a mixture of consumableand non-consumable items: ${purchase.products}")
                return false
            }
        }
        return consumable
    }

    private fun isSignatureValid(purchase: Purchase): Boolean {
        // Purchases failing this check are dropped in processPurchases without any listener
        // callback.
        return Security.verifyPurchase(
            Security.BASE_64_ENCODED_PUBLIC_KEY,
            purchase.originalJson,
            purchase.signature
        )
    }

    private fun isSubscriptionSupported(): Boolean {
        val billingResult =
            playStoreBillingClient.isFeatureSupported(BillingClient.FeatureType.SUBSCRIPTIONS)
        var succeeded = false
        when (billingResult.responseCode) {
            // When disconnected, a reconnect is scheduled and false is returned, so the caller
            // skips subscription work this round.
            BillingClient.BillingResponseCode.SERVICE_DISCONNECTED -> retryBillingServiceConnectionWithExponentialBackoff()
            BillingClient.BillingResponseCode.OK -> {
                succeeded = true
            }

            else -> {
                logWarning("isSubscriptionSupported() error:${billingResult.debugMessage}")
            }
        }
        return succeeded
    }

    private fun processPurchases(purchasesResult: Set<Purchase>) {
        // Each call starts its own coroutine on the main dispatcher. The listener callbacks and
        // the shared batch fields are therefore updated on the main thread.
        CoroutineScope(Job() + Dispatchers.Main).launch {
            logDebug("processPurchases called")
            val validPurchases = HashSet<Purchase>(purchasesResult.size)
            logDebug("processPurchases newBatch content $purchasesResult")
            // Keeps only PURCHASED items with a valid signature. PENDING items are only logged,
            // and other states are dropped silently.
            purchasesResult.forEach { purchase ->
                if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                    if (isSignatureValid(purchase)) {
                        validPurchases.add(purchase)
                    }
                } else if (purchase.purchaseState == Purchase.PurchaseState.PENDING) {
                    purchase.products.forEach {
                        logDebug("Received a pending purchase of SKU: $it")
                    }
                }
            }

            // partition puts the items that match into the first list, so consumables come first.
            val (consumables, nonConsumables) = validPurchases.partition {
                isConsumable(it)
            }

            logDebug("processPurchases consumables content $consumables")
            logDebug("processPurchases non-consumables content $nonConsumables")

            // Both handlers are called even with an empty list; each ignores an empty input.
            handleOrderValid(consumables)
            handleSubsOrderValid(nonConsumables)
        }
    }

    /**
     * Runs two independent queries, one-time then subscriptions. Each result calls
     * processPurchases separately, so the two batches never mix.
     */
    private fun queryPurchasesAsync() {
        logDebug("queryPurchasesAsync called")
        playStoreBillingClient.queryPurchasesAsync(
            QueryPurchasesParams.newBuilder()
                .setProductType(BillingClient.ProductType.INAPP)
                .build()
        ) { result, purchases ->
            when (result.responseCode) {
                BillingClient.BillingResponseCode.OK -> {
                    logDebug("queryPurchasesAsync INAPP results: ${purchases.size}")
                    processPurchases(purchases.toHashSet())
                }

                else -> {
                    logError("Problem getting purchases: ${result.debugMessage}")
                }
            }
        }

        // Checked synchronously while the one-time query may still be running. If subscriptions
        // are not supported, only the one-time query runs.
        if (isSubscriptionSupported()) {
            playStoreBillingClient.queryPurchasesAsync(
                QueryPurchasesParams.newBuilder()
                    .setProductType(BillingClient.ProductType.SUBS)
                    .build()
            ) { result, purchases ->
                when (result.responseCode) {
                    BillingClient.BillingResponseCode.OK -> {
                        logDebug("queryPurchasesAsync SUBS results: ${purchases.size}")
                        processPurchases(purchases.toHashSet())
                    }

                    else -> {
                        logError("Problem getting purchases: ${result.debugMessage}")
                    }
                }
            }
        }
    }

    private fun querySubHistory() {
        val params =
            QueryPurchaseHistoryParams.newBuilder().setProductType(BillingClient.ProductType.SUBS)
        // Results only reach the debug log. Nothing is stored or passed to listeners.
        playStoreBillingClient.queryPurchaseHistoryAsync(
            params.build(),
        ) { result, purchaseHistoryRecordList ->
            if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                purchaseHistoryRecordList?.forEach {
                    logDebug("querySubHistory $it")
                }
            }
        }
    }

    private fun retryBillingServiceConnectionWithExponentialBackoff() {
        logDebug("retryBillingServiceConnectionWithExponentialBackoff")
        // Posts the attempt with the current delay, then doubles it for next time. Delays run
        // 1000, 2000, 4000 ms and so on. After ten doublings the value 1024000 exceeds the cap, so
        // it is held at 900000 ms.
        handler.postDelayed(
            { connectToPlayBillingService() },
            reconnectMilliseconds
        )
        reconnectMilliseconds = min(
            reconnectMilliseconds * 2,
            900000L
        )
    }

    /**
     * Clearing the cached batches means the same purchases will be announced again after a
     * restart. Needs startDataSourceConnections to have run first, since both the client and the
     * database are lateinit.
     */
    fun endDataSourceConnections() {
        logDebug("endDataSourceConnections")
        mConsumables = emptyList()
        mNoConsumables = emptyList()
        currentSubsProducts.clear()
        playStoreBillingClient.endConnection()
        rechargeDb.close()
    }

    /**
     * Writes one row per product id, keyed by the current user id and the given otherId.
     * Exceptions are printed and swallowed, so the caller gets no failure signal.
     */
    fun insert(purchase: Purchase, otherId: String) {
        try {
            for (productId in purchase.products) {
                val result = rechargeDb.insertOrder(
                    AppHelper.getUserId(),
                    otherId,
                    purchase.orderId,
                    productId,
                    purchase.purchaseToken
                )
                logDebug("插入记录($result):${purchase.orderId}")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun launchBillingFollow(
        activity: Activity,
        productId: String,
        planId: String? = "",
        productType: String? = null
    ) {
        // Looks the product up in the cached detail lists. If they are not loaded, or the id is
        // absent, the user sees a "not supported" toast instead of a purchase screen.
        getProductDetails(productId)?.let {
            launchBillingFollow(activity, it, planId, productType)
        } ?: run {
            logError("productDetails is not setup")
            ToastUtils.showShort(
                BaseApplication.getInstance(),
                R.string.google_pay_no_support
            )
        }
    }

    override fun onBillingServiceDisconnected() {
        logDebug("onBillingServiceDisconnected")
        // Every disconnect schedules another attempt with a growing delay.
        retryBillingServiceConnectionWithExponentialBackoff()
    }

    override fun onBillingSetupFinished(billingResult: BillingResult) {
        isConnected = true
        // Kept so callers can tell a failed setup from a successful one, since isConnected alone
        // does not.
        connectedStatus = billingResult.responseCode
        when (billingResult.responseCode) {
            BillingClient.BillingResponseCode.OK -> {
                logDebug("onBillingSetupFinished successfully")
                // Owned purchases are loaded only after a successful connection, because the
                // queries need a ready client.
                queryPurchasesAsync()
            }

            BillingClient.BillingResponseCode.BILLING_UNAVAILABLE -> {
                logDebug(billingResult.debugMessage)
                // Shows the standard "not supported" text with the store's debug message in
                // brackets.
                ToastUtils.showLong(
                    BaseApplication.getInstance(),
                    "${
                        AppHelper.getStringById(R.string.google_pay_no_support)
                    }(${billingResult.debugMessage})"
                )
            }

            else -> {
                logDebug(billingResult.debugMessage)
            }
        }
    }

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
        logDebug("onBillingSetupFinished")
        when (billingResult.responseCode) {
            BillingClient.BillingResponseCode.OK -> {
                // starConsume fires on every OK update, even when the purchase list is null.
                mConsumeListener.filterNotNull().forEach {
                    it.starConsume()
                }
                if (purchases != null) {
                    processPurchases(purchases.toSet())
                }
            }

            BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> {
                logDebug(billingResult.debugMessage)
                // Re-querying surfaces the owned item. handleOrderValid still suppresses it if the
                // same batch was already announced.
                queryPurchasesAsync()
            }

            BillingClient.BillingResponseCode.SERVICE_DISCONNECTED -> retryBillingServiceConnectionWithExponentialBackoff()
            BillingClient.BillingResponseCode.ITEM_UNAVAILABLE -> {
                logInfo(billingResult.debugMessage)
                // Lets listeners react when the store says the chosen item cannot be bought.
                mConsumeListener.filterNotNull().forEach {
                    it.onPurchaseItemUnavailable()
                }
            }

            else -> {
                logInfo(billingResult.debugMessage)
            }
        }
    }

    suspend fun queryRechargeDetailAsync(rechargeBeans: List<RechargeBean>?): List<ProductDetails>? {
        // Resumes exactly once on every path. It returns null for null or empty input or a non-OK
        // result, and the store's list on success. If the store never calls back, the coroutine
        // stays suspended.
        return suspendCoroutine { continuation ->
            val consumablesQList = ArrayList<QueryProductDetailsParams.Product>()
            rechargeBeans?.let {
                it.forEach { bean ->
                    val product = QueryProductDetailsParams.Product.newBuilder()
                        .setProductId(bean.payId)
                        .setProductType(BillingClient.ProductType.INAPP)
                        .build()

                    consumablesQList.add(product)
                }
            } ?: run {
                // The labelled return stops the rest of the block from running; a second resume
                // would throw IllegalStateException.
                continuation.resume(null)
                return@suspendCoroutine
            }

            // Covers an empty input list, which would otherwise send an empty product list to the
            // store.
            if (consumablesQList.isEmpty()) {
                continuation.resume(null)
                return@suspendCoroutine
            }

            val consumablesQueryParams = QueryProductDetailsParams.newBuilder()
                .setProductList(consumablesQList)
                .build()

            playStoreBillingClient.queryProductDetailsAsync(
                consumablesQueryParams,
                object : ProductDetailsResponseListener {
                    override fun onProductDetailsResponse(
                        billingResult: BillingResult,
                        products: MutableList<ProductDetails>
                    ) {
                        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                            // Replacing this shared list changes which purchases isConsumable
                            // treats as consumables from now on.
                            Companion.productDetailsList = products
                            logDebug("queryRechargeDetailAsync for $products")
                            continuation.resume(products)
                        } else {
                            continuation.resume(null)
                        }
                    }
                }
            )
        }
    }

    suspend fun querySubDetailAsync(subDetails: List<SubProductDetail>?): List<ProductDetails>? {
        // Same flow as queryRechargeDetailAsync, but it queries SUBS products and fills
        // subProductDetailsList.
        return suspendCoroutine { continuation ->
            val subsQList = ArrayList<QueryProductDetailsParams.Product>()
            subDetails?.let {
                it.forEach { subDetail ->
                    val product = QueryProductDetailsParams.Product.newBuilder()
                        .setProductId(subDetail.productId)
                        .setProductType(BillingClient.ProductType.SUBS)
                        .build()
                    subsQList.add(product)
                }
            } ?: run {
                continuation.resume(null)
                return@suspendCoroutine
            }
            if (subsQList.isEmpty()) {
                continuation.resume(null)
                return@suspendCoroutine
            }
            val consumablesQParams = QueryProductDetailsParams.newBuilder()
                .setProductList(subsQList)
                .build()
            playStoreBillingClient.queryProductDetailsAsync(
                consumablesQParams,
                object : ProductDetailsResponseListener {
                    override fun onProductDetailsResponse(
                        billingResult: BillingResult,
                        subProducts: MutableList<ProductDetails>
                    ) {
                        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                            // Used only for lookups when launching a flow, not for classifying
                            // purchases.
                            Companion.subProductDetailsList = subProducts
                            continuation.resume(subProducts)
                        } else {
                            continuation.resume(null)
                        }
                    }
                }
            )
        }
    }

    fun startDataSourceConnections() {
        // Reset so callers can wait for the next setup callback to flip it.
        isConnected = false
        instantiateAndConnectToPlayBillingService()
        // The database is created right after the connection starts. The setup callback arrives
        // asynchronously, and the shown callbacks never touch the database.
        rechargeDb = RechargeDatabase(application)
    }

    fun updateOrderSuccess(orderId: String) {
        // Consumables are searched first, and only the first matching order is handled. An id
        // found in neither list does nothing.
        for (purchase in mConsumables) {
            if (purchase.orderId == orderId) {
                handleConsumablePurchaseAsync(purchase)
                return
            }
        }
        for (purchase in mNoConsumables) {
            if (purchase.orderId == orderId) {
                acknowledgeNonConsumablePurchasesAsync(listOf(purchase))
                break
            }
        }
    }

    private fun launchBillingFollow(
        activity: Activity,
        productDetails: ProductDetails,
        planId: String? = "",
        productType: String?
    ) {
        // Stays empty when planId is empty or no base plan matches. It is only attached for
        // productType "subs". Example: planId "monthly" with offers "weekly" and "monthly" takes
        // the second offer's token.
        var offerToken = ""
        if (!TextUtils.isEmpty(planId)) {
            // Use the offer token of the first offer whose base plan matches planId
            if (!productDetails.subscriptionOfferDetails.isNullOrEmpty()) {
                productDetails.subscriptionOfferDetails
                    ?.firstOrNull { planId == it.basePlanId }
                    ?.let { offerDetails ->
                        offerToken = offerDetails.offerToken
                        logDebug("launchBillingFollow productId = ${productDetails.productId}, planId = $planId")
                    }
            }
        }
        val skuOfferDetailsList = ArrayList<BillingFlowParams.ProductDetailsParams>()
        // The flow is always launched with exactly one product entry.
        val productDetailsParamsList = skuOfferDetailsList.apply {
            add(
                BillingFlowParams
                    .ProductDetailsParams.newBuilder()
                    .setProductDetails(productDetails)
                    .apply {
                        when (productType) {
                            "subs" -> setOfferToken(offerToken)
                        }
                    }
                    .build()
            )
        }
        val billingFlowParams = BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(productDetailsParamsList)
            .setObfuscatedAccountId(AppHelper.getUserId())
            .build()
        // Serialised only for the debug log.
        val msg =  Gson().toJson(billingFlowParams)
        logDebug(msg)
        // Launch the billing flow
        playStoreBillingClient.launchBillingFlow(activity, billingFlowParams)
    }

    // Logging hooks, intentionally empty.
    private fun logDebug(log: String) {
    }

    private fun logInfo(log: String) {
    }

    private fun logWarning(log: String) {
    }

    private fun logError(log: String) {
    }
}
