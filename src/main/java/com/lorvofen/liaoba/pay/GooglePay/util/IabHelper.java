/*
 * Wraps Google Play Billing for one-time in-app products behind listener callbacks. startSetup
 * must run first: it builds the BillingClient and opens its connection. After that,
 * launchPurchaseFlow, queryInventoryAsync and consumeAsync can be called. A purchase goes through
 * three steps: product details are looked up, the Play purchase screen opens, and the outcome
 * returns through onPurchasesUpdated into finishPurchase. purchaseListener is the shared state
 * that marks a purchase flow as running. Results go through post so listeners run on the main
 * thread, and once dispose has run, later results are dropped.
 */
package com.lorvofen.liaoba.pay.GooglePay.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;

import java.util.Collections;
import java.util.List;

/**
 * In-app purchases of one-time (consumable) products through Google Play Billing: set up the
 * connection, buy a SKU, list what the user owns and consume it once the server has credited
 * it. Callbacks arrive on the main thread. Only one purchase flow runs at a time.
 */
public class IabHelper {

    /**
     * Log tag used by logDebug, which writes only while debug logging is enabled.
     */
    private static final String TAG = "IabHelper";

    /** A result code for failures that happen before Play answers (like Play's ERROR). */
    private static final int RESULT_ERROR = BillingClient.BillingResponseCode.ERROR;

    /**
     * Holds the application context, not the caller's, so a helper that outlives an Activity does
     * not keep that Activity alive.
     */
    private final Context context;
    /** Kept for verifying purchase signatures; verification happens on the server. */
    private final String base64PublicKey;
    /**
     * Bound to the main looper; post uses it to move billing callbacks off Play's threads.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Null before startSetup and after dispose; checkSetupDone tests only this field.
     */
    private BillingClient billingClient;
    /**
     * Off by default; enableDebugLogging switches it.
     */
    private boolean debugLog;
    /**
     * Once set by dispose it is never cleared, so the helper cannot be set up again, and every
     * callback checks it before reaching a listener.
     */
    private boolean disposed;
    /**
     * Non-null exactly while a purchase flow is running. launchPurchaseFlow refuses to start while
     * it is set, and finishPurchase clears it.
     */
    private OnIabPurchaseFinishedListener purchaseListener;

    /**
     * Keeps the key for later use; nothing connects until startSetup.
     */
    public IabHelper(Context context, String base64PublicKey) {
        this.context = context.getApplicationContext();
        this.base64PublicKey = base64PublicKey;
    }

    public void enableDebugLogging(boolean enable) {
        debugLog = enable;
    }

    /**
     * Can run only once per helper: a second call throws, and so does a call after dispose. The
     * listener gets Play's setup code on the main thread.
     */
    public void startSetup(final OnIabSetupFinishedListener listener) {
        checkNotDisposed();
        if (billingClient != null) {
            throw new IllegalStateException("IAB helper is already set up.");
        }
        // enablePendingPurchases lets Play report purchases still awaiting payment. The listener
        // sends every purchase update to onPurchasesUpdated, which is where launchPurchaseFlow's
        // results arrive.
        billingClient = BillingClient.newBuilder(context)
                .enablePendingPurchases()
                .setListener(this::onPurchasesUpdated)
                .build();
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                logDebug("Billing setup finished: " + billingResult);
                // A setup result that arrives after dispose is dropped.
                if (listener != null && !disposed) {
                    post(() -> listener.onIabSetupFinished(toResult(billingResult)));
                }
            }

            // Only logged, so no reconnection is attempted here.
            public void onBillingServiceDisconnected() {
                logDebug("Billing service disconnected.");
            }
        });
    }

    /**
     * Starts buying sku. The result arrives in listener. requestCode and extraData come from
     * the older billing flow; Play Billing needs neither (extraData is only logged).
     */
    public void launchPurchaseFlow(final Activity act, String sku, int requestCode,
                                   final OnIabPurchaseFinishedListener listener, String extraData)
            throws IabAsyncInProgressException {
        // The listener is stored before the asynchronous product query starts. Every failure path
        // below must therefore go through finishPurchase, or the helper would stay locked with the
        // flow marked as running.
        checkNotDisposed();
        checkSetupDone("launchPurchaseFlow");
        if (purchaseListener != null) {
            throw new IabAsyncInProgressException("Can't start launchPurchaseFlow because another purchase is in progress.");
        }
        logDebug("Launching purchase flow for " + sku + ", order " + extraData);
        purchaseListener = listener;
        QueryProductDetailsParams params = QueryProductDetailsParams.newBuilder()
                .setProductList(Collections.singletonList(QueryProductDetailsParams.Product.newBuilder()
                        .setProductId(sku)
                        .setProductType(BillingClient.ProductType.INAPP)
                        .build()))
                .build();
        // The whole callback is posted, so launchBillingFlow and finishPurchase run on the main
        // thread, not on Play's callback thread.
        billingClient.queryProductDetailsAsync(params, (billingResult, productDetailsList) -> post(() -> {
            if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK
                    || productDetailsList == null || productDetailsList.isEmpty()) {
                // Play's own code is kept when it is not OK. When Play answers OK but returns no
                // product, the code becomes RESULT_ERROR, so the listener never sees success
                // without a purchase here.
                int code = billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK
                        ? billingResult.getResponseCode() : RESULT_ERROR;
                finishPurchase(new IabResult(code, "Product " + sku + " is not available"), null);
                return;
            }
            // Only one product was requested, so the first entry is the one to buy.
            ProductDetails details = productDetailsList.get(0);
            BillingFlowParams flowParams = BillingFlowParams.newBuilder()
                    .setProductDetailsParamsList(Collections.singletonList(
                            BillingFlowParams.ProductDetailsParams.newBuilder()
                                    .setProductDetails(details)
                                    .build()))
                    .build();
            // An OK launch only means the Play purchase screen opened; the purchase result arrives
            // later through onPurchasesUpdated, and purchaseListener stays set until then.
            BillingResult launchResult = billingClient.launchBillingFlow(act, flowParams);
            if (launchResult.getResponseCode() != BillingClient.BillingResponseCode.OK) {
                finishPurchase(toResult(launchResult), null);
            }
        }));
    }

    /**
     * Play Billing reports purchases through its own listener, not through activity results, so
     * nothing here is handled.
     */
    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        // Callers can forward onActivityResult here unchanged; false tells them to handle the
        // result themselves.
        return false;
    }

    /**
     * Lists owned products that are not yet consumed. Unlike a purchase, several queries can run
     * at once, because nothing here is guarded by state.
     */
    public void queryInventoryAsync(final QueryInventoryFinishedListener listener)
            throws IabAsyncInProgressException {
        checkNotDisposed();
        checkSetupDone("queryInventory");
        QueryPurchasesParams params = QueryPurchasesParams.newBuilder()
                .setProductType(BillingClient.ProductType.INAPP)
                .build();
        // Unlike the purchase callback, this runs on Play's callback thread. Only the listener
        // call is posted to the main thread.
        billingClient.queryPurchasesAsync(params, (billingResult, purchases) -> {
            final Inventory inventory = new Inventory();
            if (purchases != null) {
                for (com.android.billingclient.api.Purchase p : purchases) {
                    // Pending purchases are left out, so the inventory holds only paid products.
                    // Inventory keeps one purchase per SKU, and a later one with the same SKU
                    // replaces an earlier one.
                    if (p.getPurchaseState() == com.android.billingclient.api.Purchase.PurchaseState.PURCHASED) {
                        inventory.addPurchase(new Purchase(p));
                    }
                }
            }
            if (listener != null && !disposed) {
                // Play's code is passed through, so on failure the listener gets a failed result
                // together with an empty inventory.
                post(() -> listener.onQueryInventoryFinished(toResult(billingResult), inventory));
            }
        });
    }

    /**
     * The purchase's token tells Play which purchase to consume. The listener gets back the same
     * Purchase object that was passed in, not the token Play reports.
     */
    public void consumeAsync(final Purchase purchase, final OnConsumeFinishedListener listener)
            throws IabAsyncInProgressException {
        checkNotDisposed();
        checkSetupDone("consume");
        ConsumeParams params = ConsumeParams.newBuilder()
                .setPurchaseToken(purchase.getToken())
                .build();
        billingClient.consumeAsync(params, (billingResult, purchaseToken) -> {
            if (listener != null && !disposed) {
                post(() -> listener.onConsumeFinished(purchase, toResult(billingResult)));
            }
        });
    }

    /**
     * Can be called more than once: the null check skips endConnection on a second call. Dropping
     * purchaseListener means a purchase result that arrives later reaches no one.
     */
    public void dispose() throws IabAsyncInProgressException {
        logDebug("Disposing.");
        disposed = true;
        purchaseListener = null;
        if (billingClient != null) {
            billingClient.endConnection();
            billingClient = null;
        }
    }

    /**
     * Called by Play for every purchase update, whether or not this helper started a flow. Without
     * a running flow, finishPurchase drops the result.
     */
    private void onPurchasesUpdated(BillingResult billingResult, List<com.android.billingclient.api.Purchase> purchases) {
        post(() -> {
            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null) {
                for (com.android.billingclient.api.Purchase p : purchases) {
                    if (p.getPurchaseState() == com.android.billingclient.api.Purchase.PurchaseState.PURCHASED) {
                        // Only the first paid purchase in the update is reported, and any others
                        // in the same update are ignored.
                        finishPurchase(toResult(billingResult), new Purchase(p));
                        return;
                    }
                }
                // Pending purchases are credited later, when they show up in the inventory.
                finishPurchase(new IabResult(RESULT_ERROR, "Purchase is pending"), null);
            } else {
                // Failures keep Play's code, for example 1 when the user cancels the purchase
                // screen.
                finishPurchase(toResult(billingResult), null);
            }
        });
    }

    /**
     * The listener is cleared before it is called, so it can start the next purchase from inside
     * its own callback without hitting the in-progress check.
     */
    private void finishPurchase(IabResult result, Purchase purchase) {
        OnIabPurchaseFinishedListener listener = purchaseListener;
        purchaseListener = null;
        if (listener != null && !disposed) {
            listener.onIabPurchaseFinished(result, purchase);
        }
    }

    /**
     * IabResult puts the code into the message; an empty debug message becomes just "response N".
     */
    private static IabResult toResult(BillingResult billingResult) {
        return new IabResult(billingResult.getResponseCode(), billingResult.getDebugMessage());
    }

    /**
     * On the main thread the action runs at once, which keeps it in order with the caller. From
     * other threads it is queued on the main looper.
     */
    private void post(Runnable action) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            action.run();
        } else {
            mainHandler.post(action);
        }
    }

    private void checkNotDisposed() {
        if (disposed) {
            throw new IllegalStateException("IabHelper was disposed of, so it cannot be used.");
        }
    }

    /**
     * Passes once startSetup has built the client, even before the connection result is known.
     */
    private void checkSetupDone(String operation) {
        if (billingClient == null) {
            throw new IllegalStateException("IAB helper is not set up. Can't perform operation: " + operation);
        }
    }

    private void logDebug(String msg) {
        if (debugLog) {
            Log.d(TAG, msg);
        }
    }

    /**
     * Called once per startSetup, on the main thread.
     */
    public interface OnIabSetupFinishedListener {
        void onIabSetupFinished(IabResult result);
    }

    /**
     * info is null on every failure and for pending purchases.
     */
    public interface OnIabPurchaseFinishedListener {
        void onIabPurchaseFinished(IabResult result, Purchase info);
    }

    /**
     * inv is never null; on failure it is empty.
     */
    public interface QueryInventoryFinishedListener {
        void onQueryInventoryFinished(IabResult result, Inventory inv);
    }

    /**
     * Also called on failure; result tells which happened.
     */
    public interface OnConsumeFinishedListener {
        void onConsumeFinished(Purchase purchase, IabResult result);
    }

    /** Thrown when an operation is started while another one of its kind is still running. */
    public static class IabAsyncInProgressException extends Exception {
        /**
         * launchPurchaseFlow throws it when purchaseListener is already set.
         */
        public IabAsyncInProgressException(String message) {
            super(message);
        }
    }
}
