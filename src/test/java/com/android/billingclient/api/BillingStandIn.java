// Test side of the Play Billing stand-in: gives it products and purchases, and reads what it was asked to do.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

public final class BillingStandIn {

    private BillingStandIn() {
    }

    /** A product Google Play knows. */
    public static void addProduct(ProductDetails productDetails) {
        BillingClient.products.add(productDetails);
    }

    /** A purchase the account owns; a purchase flow for its product ends with it. */
    public static void addPurchase(Purchase purchase) {
        BillingClient.purchases.add(purchase);
    }

    /** Tokens acknowledged so far. */
    public static List<String> getAcknowledgedTokens() {
        return new ArrayList<>(BillingClient.acknowledgedTokens);
    }

    /** Tokens consumed so far. */
    public static List<String> getConsumedTokens() {
        return new ArrayList<>(BillingClient.consumedTokens);
    }

    /** Product ids of the purchase flows launched so far. */
    public static List<String> getLaunchedProductIds() {
        return new ArrayList<>(BillingClient.launchedProductIds);
    }

    /** Back to no products and nothing owned. */
    public static void reset() {
        BillingClient.products.clear();
        BillingClient.purchases.clear();
        BillingClient.acknowledgedTokens.clear();
        BillingClient.consumedTokens.clear();
        BillingClient.launchedProductIds.clear();
    }
}
