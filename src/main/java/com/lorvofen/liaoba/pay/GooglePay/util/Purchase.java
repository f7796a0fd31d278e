package com.lorvofen.liaoba.pay.GooglePay.util;

import java.util.List;

/**
 * A product the user owns after a purchase: its SKU and the purchase token the server verifies
 * and the store consumes.
 */
public class Purchase {

    private final com.android.billingclient.api.Purchase purchase;

    public Purchase(com.android.billingclient.api.Purchase purchase) {
        this.purchase = purchase;
    }

    /** The first product id of the purchase (one product per purchase here). */
    public String getSku() {
        List<String> products = purchase.getProducts();
        return products == null || products.isEmpty() ? null : products.get(0);
    }

    public String getToken() {
        return purchase.getPurchaseToken();
    }

    public String getOrderId() {
        return purchase.getOrderId();
    }

    public String getOriginalJson() {
        return purchase.getOriginalJson();
    }

    public String getSignature() {
        return purchase.getSignature();
    }

    @Override
    public String toString() {
        return "PurchaseInfo:" + getOriginalJson();
    }
}
