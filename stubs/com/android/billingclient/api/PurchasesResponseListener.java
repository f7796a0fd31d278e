// Stand-in for Google Play Billing's PurchasesResponseListener (Play Store billing service, not available here): the owned-purchases query callback.
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesResponseListener {
    void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> purchases);
}
