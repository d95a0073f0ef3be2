// Stand-in for Google Play Billing Library 8: the ConsumeResponseListener callback.
package com.android.billingclient.api;

public interface ConsumeResponseListener {
    void onConsumeResponse(BillingResult billingResult, String purchaseToken);
}
