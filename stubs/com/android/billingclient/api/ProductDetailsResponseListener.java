// Stand-in for Google Play Billing's ProductDetailsResponseListener (Play Store billing service, not available here): the product-details query callback.
package com.android.billingclient.api;

import java.util.List;

public interface ProductDetailsResponseListener {
    void onProductDetailsResponse(BillingResult billingResult, List<ProductDetails> productDetailsList);
}
