/*
 * Runnable that settles one Purchase against local state held on slidCoBit, using a JSON record
 * for expiry checks. If the first product is in skuList but not in productIds, it looks for a
 * pending entry in BillingManager's saved map. When an entry exists, it queries the billing
 * service and handles the response on the host activity's UI thread, which either consumes the
 * purchase or delivers it and removes the entry. Otherwise a product found in ownedProducts is
 * delivered, subject to the expiry check, and removed from that set, while any other product goes
 * to processPurchase.
 */
package velviLin.lockLoc.candidateSigFramework;

import resources.StringDecoder;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import velviLin.lockLoc.billing.BillingManager;
import velviLin.lockLoc.cache.util.LogHelper;
import velviLin.lockLoc.cache.util.StringUtils;

class PurchaseRestoreTask implements Runnable {
    /**
     * Purchase to settle; every lookup below uses only its first product ID.
     */
    final Purchase purchase;
    /**
     * Record passed to isExpiryInFuture and read for its expiry field; it is consulted only on the
     * owned-product branch.
     */
    final JSONObject json;

    PurchaseRestoreTask(Purchase p, JSONObject j) {
        this.purchase = p;
        this.json = j;
    }

    @Override
    public void run() {
        try {
            // A known SKU that is not yet delivered: check the locally recorded pending entry against the store
            if (slidCoBit.skuList != null && slidCoBit.skuList.contains(purchase.getProducts().get(0))
                    && slidCoBit.productIds != null && !slidCoBit.productIds.contains(purchase.getProducts().get(0))) {
                // Map loaded from BillingManager storage; the lookup and removal below key it by
                // the purchase's first product ID.
                Map<String, String> pendingConsumeMap = BillingManager.loadPendingMap();
                Iterator<String> it = pendingConsumeMap.keySet().iterator();
                // Each entry is logged before the lookup; this loop does not change the map.
                while (it.hasNext()) {
                    String currentKey = it.next();
                    LogHelper.debug(slidCoBit.logTag, StringDecoder.decodeKeySecond(new byte[0], (byte) 14, new byte[0]) + currentKey + StringDecoder.decodeKeyLast(new byte[0], new byte[0], (byte) 14) + pendingConsumeMap.get(currentKey));
                }

                // Without a pending entry for this product the branch does nothing: no query, no
                // error and no callback.
                if (pendingConsumeMap.containsKey(purchase.getProducts().get(0))) {
                    LogHelper.debug(slidCoBit.logTag, StringDecoder.decodeKeyLast(new byte[0], new byte[0], (byte) 14) + purchase.getProducts().get(0));

                    // queryPurchases returns whether the query started; the listener fires later,
                    // so pendingConsumeMap and purchase are captured and used after run has
                    // returned.
                    boolean queryStarted = slidCoBit.billingService.queryPurchases(slidCoBit.hostActivity, new PurchasesResponseListener() {
                        @Override
                        public void onQueryPurchasesResponse(@NonNull BillingResult billingResult, @NonNull List<Purchase> purchases) {
                            // The response is moved onto the host activity's UI thread before any
                            // consumption, delivery or saving of the map.
                            slidCoBit.hostActivity.runOnUiThread(new Runnable() {
                                public void run() {
                                    // A null list is reported as an error, and the pending entry
                                    // stays in the map.
                                    if (purchases == null) {
                                        LogHelper.debug(slidCoBit.logTag, StringDecoder.decodeKeySecond(new byte[0], (byte) 123, new byte[0]));
                                        slidCoBit.postError(-1, StringDecoder.decodeKeySecond(new byte[0], (byte) 123, new byte[0]));
                                        return;
                                    }
                                    boolean itemExistsOnServer = false;
                                    Iterator<Purchase> it = purchases.iterator();
                                    // Linear search by first product ID that stops at the first
                                    // match; for store purchases [A, B] and this purchase B, the
                                    // flag is set on the second pass.
                                    while (true) {
                                        if (it.hasNext()) {
                                            if (it.next().getProducts().get(0).equals(purchase.getProducts().get(0))) {
                                                itemExistsOnServer = true;
                                                break;
                                            }
                                        } else {
                                            break;
                                        }
                                    }

                                    LogHelper.critical(slidCoBit.logTag, StringDecoder.decodeKeyLast(new byte[0], new byte[0], (byte) 123) + itemExistsOnServer);

                                    // If the store still lists the product it is consumed and the
                                    // pending entry kept; if not, the product is delivered, its
                                    // entry removed and the map saved, so a later run for the same
                                    // product finds no entry and skips this branch.
                                    if (itemExistsOnServer) {
                                        LogHelper.debug(slidCoBit.logTag, StringDecoder.decodeKeySecond(new byte[0], (byte) 123, new byte[0]));
                                        // billingService is read again at callback time; if it is
                                        // null then, consumption is skipped without an error.
                                        if (slidCoBit.billingService != null) {
                                            slidCoBit.billingService.consumePurchase(slidCoBit.hostActivity, purchase);
                                        }
                                    } else {
                                        LogHelper.critical(slidCoBit.logTag, StringDecoder.decodeKeyLast(new byte[0], new byte[0], (byte) 123));
                                        slidCoBit.deliverPurchase(purchase.getProducts().get(0), purchase.getOrderId(), purchase.getDeveloperPayload());
                                        pendingConsumeMap.remove(purchase.getProducts().get(0));
                                        BillingManager.savePendingMap(pendingConsumeMap);
                                    }
                                }
                            });
                        }
                    });
                    // A query that does not start is reported as an error, and the pending entry
                    // is left unchanged.
                    if (!queryStarted) {
                        LogHelper.critical(slidCoBit.logTag, StringDecoder.decodeKeyFirst((byte) 14, new byte[0], new byte[0]));
                        slidCoBit.postError(-1, StringDecoder.decodeKeySecond(new byte[0], (byte) 14, new byte[0]));
                    }
                }
            } else {
                LogHelper.critical(slidCoBit.logTag, StringDecoder.decodeKeyLast(new byte[0], new byte[0], (byte) 14));
                // With no billing service, this branch does nothing.
                if (slidCoBit.billingService != null) {
                    try {
                        LogHelper.critical(slidCoBit.logTag, StringDecoder.decodeKeyFirst((byte) 14, new byte[0], new byte[0]) + purchase.getProducts().get(0));
                        // PurchaseListProcessor adds to this shared set when a cached record
                        // matches and is unexpired; members are settled here from the JSON record,
                        // others go to processPurchase.
                        if (slidCoBit.ownedProducts.contains(purchase.getProducts().get(0))) {
                            LogHelper.critical(slidCoBit.logTag, StringDecoder.decodeKeySecond(new byte[0], (byte) 14, new byte[0]) + purchase.getProducts().get(0));

                            boolean isValid = slidCoBit.isExpiryInFuture(json);
                            String expiry = json.optString(StringDecoder.decodeKeyFirst((byte) 14, new byte[0], new byte[0]));
                            LogHelper.critical(slidCoBit.logTag, StringDecoder.decodeKeySecond(new byte[0], (byte) 14, new byte[0]) + expiry);

                            // A non-blank expiry makes delivery depend on isValid; a blank one
                            // delivers unconditionally in the else branch.
                            if (!StringUtils.isBlank(expiry)) {
                                LogHelper.critical(slidCoBit.logTag, StringDecoder.decodeKeyFirst((byte) 14, new byte[0], new byte[0]) + isValid);

                                // The cached purchase is cleared only when the record is expired
                                // and its expiry equals this decoded value; other expired values
                                // leave the cache in place.
                                if (!isValid && StringDecoder.decodeKeySecond(new byte[0], (byte) 14, new byte[0]).equals(expiry)) {
                                    BillingManager.setCachedPurchase("");
                                }

                                // An expired record is neither delivered nor reported as done, but
                                // the product is still removed from ownedProducts below.
                                if (isValid) {
                                    LogHelper.critical(slidCoBit.logTag, StringDecoder.decodeKeySecond(new byte[0], (byte) 14, new byte[0]) + purchase.getProducts().get(0));
                                    slidCoBit.deliverPurchase(purchase.getProducts().get(0), purchase.getOrderId(), purchase.getDeveloperPayload());
                                    slidCoBit.postRestoreDone();
                                }
                            } else {
                                LogHelper.critical(slidCoBit.logTag, StringDecoder.decodeKeySecond(new byte[0], (byte) 14, new byte[0]) + purchase.getProducts().get(0));
                                LogHelper.critical(slidCoBit.logTag, StringDecoder.decodeKeyLast(new byte[0], new byte[0], (byte) 14) + purchase.getOrderId());
                                LogHelper.critical(slidCoBit.logTag, StringDecoder.decodeKeyFirst((byte) 14, new byte[0], new byte[0]) + purchase.getDeveloperPayload());
                                slidCoBit.deliverPurchase(purchase.getProducts().get(0), purchase.getOrderId(), purchase.getDeveloperPayload());
                                slidCoBit.postRestoreDone();
                                LogHelper.critical(slidCoBit.logTag, StringDecoder.decodeKeySecond(new byte[0], (byte) 14, new byte[0]) + purchase.getProducts().get(0));
                            }
                            // Removal runs on both expiry paths, so a later run for this product
                            // goes to processPurchase unless the product is added to the set
                            // again.
                            slidCoBit.ownedProducts.remove(purchase.getProducts().get(0));
                            LogHelper.critical(slidCoBit.logTag, StringDecoder.decodeKeySecond(new byte[0], (byte) 14, new byte[0]));
                        } else {
                            LogHelper.critical(slidCoBit.logTag, StringDecoder.decodeKeySecond(new byte[0], (byte) 14, new byte[0]) + purchase.getProducts().get(0));
                            slidCoBit.billingService.processPurchase(slidCoBit.hostActivity, purchase);
                        }
                    } catch (Exception e) {
                        // Failures inside this branch are logged and posted here; they do not
                        // reach the outer catch.
                        LogHelper.debug(slidCoBit.logTag, e.getMessage());
                        slidCoBit.postError(-1, e.getMessage());
                    }
                }
            }
        } catch (Exception e) {
            // Covers the first branch and the conditions, for example get(0) on a purchase whose
            // products list is empty; exceptions thrown later inside the UI-thread callback are
            // not caught here.
            slidCoBit.postError(-1, e.getMessage());
            LogHelper.debug(slidCoBit.logTag, e.getMessage());
        }
    }
}
