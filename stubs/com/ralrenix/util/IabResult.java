package com.ralrenix.util;

/** Stand-in for the billing helper's result of one call: success or failure. */
public class IabResult {
    final boolean mSuccess;

    public IabResult(boolean success) {
        mSuccess = success;
    }

    public boolean isSuccess() {
        return mSuccess;
    }

    public boolean isFailure() {
        return !mSuccess;
    }
}
