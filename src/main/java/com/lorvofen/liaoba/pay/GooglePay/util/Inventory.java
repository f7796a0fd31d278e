package com.lorvofen.liaoba.pay.GooglePay.util;

import java.util.HashMap;
import java.util.Map;

/**
 * The products the user currently owns (bought but not yet consumed), by SKU.
 */
public class Inventory {

    private final Map<String, Purchase> purchases = new HashMap<>();

    void addPurchase(Purchase purchase) {
        if (purchase.getSku() != null) {
            purchases.put(purchase.getSku(), purchase);
        }
    }

    public boolean hasPurchase(String sku) {
        return purchases.containsKey(sku);
    }

    public Purchase getPurchase(String sku) {
        return purchases.get(sku);
    }
}
