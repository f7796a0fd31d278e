// Stand-in for Google Play Billing's BillingClientStateListener (Play Store billing service, not available here): the connection callbacks.
package com.android.billingclient.api;


public interface BillingClientStateListener {
    void onBillingSetupFinished(BillingResult billingResult);

    void onBillingServiceDisconnected();
}
