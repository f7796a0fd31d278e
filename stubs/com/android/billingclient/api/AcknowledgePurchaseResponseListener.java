// Stand-in for Google Play Billing's AcknowledgePurchaseResponseListener (Play Store billing service, not available here): the acknowledge callback.
package com.android.billingclient.api;


public interface AcknowledgePurchaseResponseListener {
    void onAcknowledgePurchaseResponse(BillingResult billingResult);
}
