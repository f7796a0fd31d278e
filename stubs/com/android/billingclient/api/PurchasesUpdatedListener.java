// Stand-in for Google Play Billing's PurchasesUpdatedListener (Play Store billing service, not available here): the purchase-update callback.
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases);
}
