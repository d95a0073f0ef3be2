// Stand-in for Google Play Billing Library 8: the ProductDetailsResponseListener callback.
package com.android.billingclient.api;

public interface ProductDetailsResponseListener {
    void onProductDetailsResponse(BillingResult billingResult, QueryProductDetailsResult result);
}
