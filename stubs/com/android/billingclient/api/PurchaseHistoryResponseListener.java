// Stand-in for Google Play Billing's PurchaseHistoryResponseListener (Play Store billing service, not available here): the purchase-history query callback.
package com.android.billingclient.api;

import java.util.List;

public interface PurchaseHistoryResponseListener {
    void onPurchaseHistoryResponse(BillingResult billingResult, List<PurchaseHistoryRecord> records);
}
