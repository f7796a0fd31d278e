// Stand-in for Google Play Billing's ConsumeResponseListener (Play Store billing service, not available here): the consume callback.
package com.android.billingclient.api;


public interface ConsumeResponseListener {
    void onConsumeResponse(BillingResult billingResult, String purchaseToken);
}
