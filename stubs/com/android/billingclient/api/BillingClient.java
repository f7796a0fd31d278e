// Stand-in for Google Play Billing's BillingClient (Play Store billing service, not available here): answers as an offline
// device with no purchases. The connection is set up (OK), owned purchases are an empty list,
// product details and history cannot be fetched (SERVICE_UNAVAILABLE), a purchase flow ends in
// SERVICE_UNAVAILABLE through the PurchasesUpdatedListener, and consume/acknowledge answer
// ITEM_NOT_OWNED. Callbacks arrive on the main thread. There is no switch to "paid": only a
// subclass (protected constructor) can answer otherwise.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

public class BillingClient {

    public static final class BillingResponseCode {
        public static final int SERVICE_DISCONNECTED = -1;
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int SERVICE_UNAVAILABLE = 2;
        public static final int BILLING_UNAVAILABLE = 3;
        public static final int ITEM_UNAVAILABLE = 4;
        public static final int DEVELOPER_ERROR = 5;
        public static final int ERROR = 6;
        public static final int ITEM_ALREADY_OWNED = 7;
        public static final int ITEM_NOT_OWNED = 8;
        public static final int NETWORK_ERROR = 12;
    }

    public static final class FeatureType {
        public static final String SUBSCRIPTIONS = "subscriptions";
    }

    public static final class ProductType {
        public static final String INAPP = "inapp";
        public static final String SUBS = "subs";
    }

    protected final Context context;
    protected final PurchasesUpdatedListener purchasesUpdatedListener;
    private final Handler main = new Handler(Looper.getMainLooper());
    private volatile boolean ready;

    protected BillingClient(Context context, PurchasesUpdatedListener listener) {
        this.context = context;
        this.purchasesUpdatedListener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    public static final class Builder {
        private final Context context;
        private PurchasesUpdatedListener listener;

        private Builder(Context context) {
            this.context = context;
        }

        /**
         * Ignored in this stub, while Play Billing records that the app supports pending
         * purchases.
         */
        public Builder enablePendingPurchases() {
            return this;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public BillingClient build() {
            if (context == null) throw new IllegalArgumentException("Please provide a valid Context.");
            if (listener == null) throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            return new BillingClient(context, listener);
        }
    }

    protected static BillingResult result(int code, String message) {
        return BillingResult.newBuilder().setResponseCode(code).setDebugMessage(message).build();
    }

    private static final String OFFLINE = "Google Play Store cannot be reached (offline).";

    /** Runs on the main thread, as the real client's callbacks do. */
    protected void postToMain(Runnable r) {
        main.post(r);
    }

    public boolean isReady() {
        return ready;
    }

    public void startConnection(BillingClientStateListener listener) {
        ready = true;
        // Reports OK without contacting any store, and onBillingServiceDisconnected is never
        // called here.
        postToMain(() -> listener.onBillingSetupFinished(result(BillingResponseCode.OK, "")));
    }

    public void endConnection() {
        ready = false;
    }

    public BillingResult isFeatureSupported(String feature) {
        if (!ready) return result(BillingResponseCode.SERVICE_DISCONNECTED, "Not connected.");
        // Every feature is reported as supported once connected, whereas Play Billing asks the
        // Play Store about the named feature.
        return result(BillingResponseCode.OK, "");
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener) {
        final BillingResult r = ready ? result(BillingResponseCode.OK, "")
                : result(BillingResponseCode.SERVICE_DISCONNECTED, "Not connected.");
        postToMain(() -> listener.onQueryPurchasesResponse(r, new ArrayList<>()));
    }

    public void queryPurchaseHistoryAsync(QueryPurchaseHistoryParams params, PurchaseHistoryResponseListener listener) {
        // This call and those below ignore the ready flag: even before startConnection the answer
        // is SERVICE_UNAVAILABLE or ITEM_NOT_OWNED, where Play Billing gives SERVICE_DISCONNECTED.
        postToMain(() -> listener.onPurchaseHistoryResponse(result(BillingResponseCode.SERVICE_UNAVAILABLE, OFFLINE), null));
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener) {
        postToMain(() -> listener.onProductDetailsResponse(result(BillingResponseCode.SERVICE_UNAVAILABLE, OFFLINE), new ArrayList<>()));
    }

    /** The flow cannot complete: the listener hears SERVICE_UNAVAILABLE with no purchases. */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        final BillingResult r = result(BillingResponseCode.SERVICE_UNAVAILABLE, OFFLINE);
        postToMain(() -> purchasesUpdatedListener.onPurchasesUpdated(r, null));
        return r;
    }

    public void consumeAsync(ConsumeParams params, ConsumeResponseListener listener) {
        // The token is passed back to the listener but never checked against any owned purchase.
        postToMain(() -> listener.onConsumeResponse(result(BillingResponseCode.ITEM_NOT_OWNED, "Item not owned."), params.getPurchaseToken()));
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
        postToMain(() -> listener.onAcknowledgePurchaseResponse(result(BillingResponseCode.ITEM_NOT_OWNED, "Item not owned.")));
    }
}
