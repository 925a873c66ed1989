package com.ralrenix.util;

/** Stand-in for the billing helper's record of one purchase of a SKU. */
public class Purchase {
    final String mSku;

    public Purchase(String sku) {
        mSku = sku;
    }
}
