/*
 * Callbacks for stages of a Google Play Billing purchase and consume flow, most of which carry the
 * Purchase.
 */
package com.lorvofen.liaoba.pay.GooglePay;

import com.android.billingclient.api.Purchase;

public interface GooglePayConsumeListener {

    void onPurchaseSuccess(Purchase purchase);

    void onPurchaseItemUnavailable();

    void starConsume();

    void consumeSuccess(Purchase purchase);

    void onSubPurchaseOrderCheck(Purchase purchase);

}
