package com.ralrenix.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the in-app billing helper: the store's billing service is not rebuilt here.
 * Setup succeeds, the purchase flow opens the store's buy screen, and a purchase is made only
 * when that screen answers RESULT_OK; nothing on this machine answers it, so by default nothing
 * is bought. Owned purchases are kept by this helper until consumed.
 */
public class IabHelper {
    public interface OnIabSetupFinishedListener {
        void onIabSetupFinished(IabResult result);
    }

    public interface OnIabPurchaseFinishedListener {
        void onIabPurchaseFinished(IabResult result, Purchase purchase);
    }

    public interface QueryInventoryFinishedListener {
        void onQueryInventoryFinished(IabResult result, Inventory inventory);
    }

    public interface OnConsumeFinishedListener {
        void onConsumeFinished(Purchase purchase, IabResult result);
    }

    boolean mSetupDone;
    int mRequestCode;
    String mSku;
    OnIabPurchaseFinishedListener mPurchaseListener;
    final Map<String, Purchase> mOwned = new HashMap<String, Purchase>();

    public IabHelper(Context context, String base64PublicKey) {
    }

    public void startSetup(OnIabSetupFinishedListener listener) {
        mSetupDone = true;
        listener.onIabSetupFinished(new IabResult(true));
    }

    public void launchPurchaseFlow(Activity act, String sku, int requestCode,
                                   OnIabPurchaseFinishedListener listener, String extraData) {
        if (!mSetupDone) throw new IllegalStateException("Billing is not set up.");
        mSku = sku;
        mRequestCode = requestCode;
        mPurchaseListener = listener;
        act.startActivityForResult(new Intent("com.ralrenix.util.BUY").putExtra("sku", sku), requestCode);
    }

    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != mRequestCode || mPurchaseListener == null) return false;
        OnIabPurchaseFinishedListener listener = mPurchaseListener;
        mPurchaseListener = null;
        if (resultCode == Activity.RESULT_OK) {
            Purchase purchase = new Purchase(mSku);
            mOwned.put(mSku, purchase);
            listener.onIabPurchaseFinished(new IabResult(true), purchase);
        } else {
            listener.onIabPurchaseFinished(new IabResult(false), null);
        }
        return true;
    }

    public void queryInventoryAsync(QueryInventoryFinishedListener listener) {
        listener.onQueryInventoryFinished(new IabResult(true), new Inventory(new HashMap<String, Purchase>(mOwned)));
    }

    public void consumeAsync(Purchase purchase, OnConsumeFinishedListener listener) {
        listener.onConsumeFinished(purchase, new IabResult(mOwned.values().remove(purchase)));
    }

    public void dispose() {
        mSetupDone = false;
        mPurchaseListener = null;
    }
}
