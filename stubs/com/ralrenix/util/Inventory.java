package com.ralrenix.util;

import java.util.Map;

/** Stand-in for the billing helper's inventory: the owned purchases, by SKU. */
public class Inventory {
    final Map<String, Purchase> mPurchases;

    public Inventory(Map<String, Purchase> purchases) {
        mPurchases = purchases;
    }

    public Purchase getPurchase(String sku) {
        return mPurchases.get(sku);
    }
}
