// Stand-in for Google Play Billing Library 8: BillingClient, the connection to Google Play's billing service.
// No network. It answers unpaid: nothing is owned, a purchase flow ends USER_CANCELED, and product queries answer
// with the products it was given. Answers come later on the main thread, as Google Play's do.
// Its lists start empty and only code among the tests fills them (src/test: BillingStandIn); a purchase there is owned,
// and a purchase flow for its product ends with it.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BillingClient {

    static final List<ProductDetails> products = new ArrayList<>();
    static final List<Purchase> purchases = new ArrayList<>();
    static final List<String> acknowledgedTokens = new ArrayList<>();
    static final List<String> consumedTokens = new ArrayList<>();
    static final List<String> launchedProductIds = new ArrayList<>();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final PurchasesUpdatedListener purchasesUpdatedListener;
    private boolean ready;

    BillingClient(PurchasesUpdatedListener purchasesUpdatedListener) {
        this.purchasesUpdatedListener = purchasesUpdatedListener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    private static BillingResult result(int responseCode) {
        return BillingResult.newBuilder().setResponseCode(responseCode).build();
    }

    private static synchronized Purchase ownedPurchase(String productId, String purchaseToken) {
        for (Purchase purchase : purchases) {
            if ((productId != null && purchase.getProducts().contains(productId))
                    || (purchaseToken != null && purchaseToken.equals(purchase.getPurchaseToken()))) {
                return purchase;
            }
        }
        return null;
    }

    public boolean isReady() {
        return ready;
    }

    /**
     * Always ends OK on a later main-loop turn and never calls onBillingServiceDisconnected; the
     * library can fail setup or report a lost connection.
     */
    public void startConnection(final BillingClientStateListener listener) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                ready = true;
                listener.onBillingSetupFinished(result(BillingResponseCode.OK));
            }
        });
    }

    public void endConnection() {
        ready = false;
    }

    /**
     * The feature name is ignored, so every feature counts as supported once connected.
     */
    public BillingResult isFeatureSupported(String feature) {
        return result(ready ? BillingResponseCode.OK : BillingResponseCode.SERVICE_DISCONNECTED);
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, final ProductDetailsResponseListener listener) {
        final List<ProductDetails> found = new ArrayList<>();
        synchronized (BillingClient.class) {
            for (QueryProductDetailsParams.Product product : params.productList) {
                for (ProductDetails details : products) {
                    if (details.getProductId().equals(product.productId)) {
                        found.add(details);
                    }
                }
            }
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onProductDetailsResponse(result(BillingResponseCode.OK), new QueryProductDetailsResult(found));
            }
        });
    }

    /**
     * The product type in params is ignored, so all owned purchases come back; the library returns
     * only the requested type.
     */
    public void queryPurchasesAsync(QueryPurchasesParams params, final PurchasesResponseListener listener) {
        final List<Purchase> owned;
        synchronized (BillingClient.class) {
            owned = new ArrayList<>(purchases);
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onQueryPurchasesResponse(result(BillingResponseCode.OK), owned);
            }
        });
    }

    /**
     * Only the first product is used, and the offer token and subscription update are ignored; no
     * purchase screen is shown.
     */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        String productId = params.productDetailsParamsList.isEmpty() ? null
                : params.productDetailsParamsList.get(0).productDetails.getProductId();
        final Purchase purchase = ownedPurchase(productId, null);
        synchronized (BillingClient.class) {
            launchedProductIds.add(productId);
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (purchasesUpdatedListener == null) {
                    return;
                }
                if (purchase == null) {
                    purchasesUpdatedListener.onPurchasesUpdated(result(BillingResponseCode.USER_CANCELED), null);
                } else {
                    purchasesUpdatedListener.onPurchasesUpdated(result(BillingResponseCode.OK), Collections.singletonList(purchase));
                }
            }
        });
        return result(BillingResponseCode.OK);
    }

    public void acknowledgePurchase(final AcknowledgePurchaseParams params, final AcknowledgePurchaseResponseListener listener) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                boolean owned = ownedPurchase(null, params.purchaseToken) != null;
                if (owned) {
                    synchronized (BillingClient.class) {
                        acknowledgedTokens.add(params.purchaseToken);
                    }
                }
                listener.onAcknowledgePurchaseResponse(result(owned ? BillingResponseCode.OK : BillingResponseCode.ITEM_NOT_OWNED));
            }
        });
    }

    public void consumeAsync(final ConsumeParams params, final ConsumeResponseListener listener) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                Purchase purchase = ownedPurchase(null, params.purchaseToken);
                if (purchase != null) {
                    synchronized (BillingClient.class) {
                        purchases.remove(purchase);
                        consumedTokens.add(params.purchaseToken);
                    }
                }
                listener.onConsumeResponse(result(purchase != null ? BillingResponseCode.OK : BillingResponseCode.ITEM_NOT_OWNED),
                        params.purchaseToken);
            }
        });
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        Builder() {
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases(PendingPurchasesParams params) {
            return this;
        }

        /**
         * The context given to newBuilder and the pending-purchase params are ignored, and nothing
         * is checked. The library's build throws IllegalArgumentException without a listener or
         * without enablePendingPurchases.
         */
        public BillingClient build() {
            return new BillingClient(listener);
        }
    }

    public static final class BillingResponseCode {
        public static final int SERVICE_TIMEOUT = -3;
        public static final int FEATURE_NOT_SUPPORTED = -2;
        public static final int SERVICE_DISCONNECTED = -1;
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int SERVICE_UNAVAILABLE = 2;
        public static final int BILLING_UNAVAILABLE = 3;
        public static final int ITEM_UNAVAILABLE = 4;
        public static final int DEVELOPER_ERROR = 5;
        public static final int ERROR = 6;
        public static final int ITEM_ALREADY_OWNED = 7;
        public static final int ITEM_NOT_OWNED = 8;
        public static final int NETWORK_ERROR = 12;

        private BillingResponseCode() {
        }
    }

    public static final class ProductType {
        public static final String INAPP = "inapp";
        public static final String SUBS = "subs";

        private ProductType() {
        }
    }
}
