/*
 * Decides what to do with one purchase, using shared state on slidCoBit: pending products,
 * restored purchases, purchased products, the billing service and the activity. A purchase whose
 * product is pending and not yet restored is checked again through a billing query whose
 * PurchaseCallback carries this processor and the saved in-app map. Any other purchase whose
 * product is in the purchased-products set is resolved from the details JSON and then removed from
 * that set; otherwise it is acknowledged through the billing service. Failures are posted as
 * errors with code -1.
 */
package velviLin.lockLoc.candidateSigFramework;

import com.android.billingclient.api.Purchase;

import stringcodec.StringDecoder;

import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

import velviLin.lockLoc.cdsb5.logging.DebugLogger;
import velviLin.lockLoc.cdsb5.logging.StringUtils;

class PurchaseProcessor implements Runnable
{
    /**
     * Its first product id is the key used against every set and map below, and
     * PurchaseCallbackTask reads it as callback.processor.purchase.
     */
    final Purchase purchase;

    /**
     * JSON details for the purchase, read only in the purchased-products branch for its
     * subscription state and one string field.
     */
    final JSONObject details;

    PurchaseProcessor(final Purchase purchase, final JSONObject details)
    {
        this.purchase = purchase;

        this.details = details;
    }

    @Override
    public void run()
    {
        try
        {
            // Both sets must be non-null for this branch; if either is null the purchase falls to
            // the else branch, as does a pending product that was already restored.
            if(slidCoBit.pendingProducts != null && slidCoBit.pendingProducts.contains(purchase.getProducts().get(0)) && slidCoBit.restoredPurchases != null && !slidCoBit.restoredPurchases.contains(purchase.getProducts().get(0)))
            {
                final Map inAppMap = velviLin.lockLoc.billing.BillingManager.getInAppMap();

                // The map is untyped, so the cast treats its keys as strings; each entry is logged
                // before the lookup.
                for(final String key : (Set<String>) inAppMap.keySet())
                {
                    DebugLogger.logDebug(StringDecoder.decode((byte) -16, new byte[] {}, new byte[] {}), StringDecoder.decodeKeyLast(new byte[] {}, new byte[] {}, (byte) -16) + key + StringDecoder.decode((byte) -16, new byte[] {}, new byte[] {}) + inAppMap.get(key));
                }

                // If the map has no entry for the product, the run ends here with nothing posted.
                if(inAppMap.containsKey(purchase.getProducts().get(0)))
                {
                    DebugLogger.logDebug(StringDecoder.decode((byte) -16, new byte[] {}, new byte[] {}), StringDecoder.decodeKeyLast(new byte[] {}, new byte[] {}, (byte) -16) + purchase.getProducts().get(0));

                    // The callback holds this processor and the map, which PurchaseCallbackTask
                    // reads as callback.processor and callback.inAppMap; a false return is
                    // reported at once as an error with code -1.
                    final boolean queryInappChecked = slidCoBit.billingService.queryInappChecked(slidCoBit.activity, new PurchaseCallback(this, inAppMap));

                    if(!queryInappChecked)
                    {
                        DebugLogger.logVerbose(StringDecoder.decode((byte) -16, new byte[] {}, new byte[] {}), StringDecoder.decodeKeyMiddle(new byte[] {}, (byte) -16, new byte[] {}));

                        slidCoBit.postCreateError(-1, StringDecoder.decode((byte) -16, new byte[] {}, new byte[] {}));
                    }
                }
            }
            else
            {
                DebugLogger.logVerbose(StringDecoder.decode((byte) -16, new byte[] {}, new byte[] {}), StringDecoder.decodeKeyMiddle(new byte[] {}, (byte) -16, new byte[] {}));

                // With no billing service, the else branch does nothing beyond the log line above.
                if(slidCoBit.billingService != null)
                {
                    try
                    {
                        DebugLogger.logVerbose(StringDecoder.decode((byte) -16, new byte[] {}, new byte[] {}), StringDecoder.decodeKeyLast(new byte[] {}, new byte[] {}, (byte) -16) + purchase.getProducts().get(0));

                        // Products in this set are settled from the details JSON; any other
                        // product is acknowledged instead.
                        if(slidCoBit.purchasedProducts.contains(purchase.getProducts().get(0)))
                        {
                            DebugLogger.logVerbose(StringDecoder.decode((byte) -16, new byte[] {}, new byte[] {}), StringDecoder.decodeKeyLast(new byte[] {}, new byte[] {}, (byte) -16) + purchase.getProducts().get(0));

                            final boolean subscriptionActive = slidCoBit.isSubscriptionActive(details);

                            final String optString = details.optString(StringDecoder.decodeKeyMiddle(new byte[] {}, (byte) -16, new byte[] {}));

                            DebugLogger.logVerbose(StringDecoder.decode((byte) -16, new byte[] {}, new byte[] {}), StringDecoder.decodeKeyLast(new byte[] {}, new byte[] {}, (byte) -16) + optString);

                            if(!StringUtils.isBlank(optString))
                            {
                                DebugLogger.logVerbose(StringDecoder.decode((byte) -16, new byte[] {}, new byte[] {}), StringDecoder.decode((byte) -16, new byte[] {}, new byte[] {}) + subscriptionActive);

                                // Cases: a blank field posts data and restores whatever the
                                // subscription state; non-blank and active posts and restores;
                                // non-blank, inactive and equal to the fixed value clears the
                                // saved token; non-blank, inactive and any other value posts
                                // nothing.
                                if(!subscriptionActive && StringDecoder.decodeKeyLast(new byte[] {}, new byte[] {}, (byte) -16).equals(optString))
                                {
                                    velviLin.lockLoc.billing.BillingManager.saveToken("");
                                }

                                if(subscriptionActive)
                                {
                                    DebugLogger.logVerbose(StringDecoder.decode((byte) -16, new byte[] {}, new byte[] {}), StringDecoder.decode((byte) -16, new byte[] {}, new byte[] {}) + purchase.getProducts().get(0));

                                    slidCoBit.postPurchaseData(purchase.getProducts().get(0), purchase.getOrderId(), purchase.getDeveloperPayload());

                                    slidCoBit.restorePurchases();
                                }
                            }
                            else
                            {
                                DebugLogger.logVerbose(StringDecoder.decode((byte) -16, new byte[] {}, new byte[] {}), StringDecoder.decode((byte) -16, new byte[] {}, new byte[] {}) + purchase.getProducts().get(0));

                                DebugLogger.logVerbose(StringDecoder.decode((byte) -16, new byte[] {}, new byte[] {}), StringDecoder.decodeKeyMiddle(new byte[] {}, (byte) -16, new byte[] {}) + purchase.getOrderId());

                                DebugLogger.logVerbose(StringDecoder.decode((byte) -16, new byte[] {}, new byte[] {}), StringDecoder.decodeKeyMiddle(new byte[] {}, (byte) -16, new byte[] {}) + purchase.getDeveloperPayload());

                                slidCoBit.postPurchaseData(purchase.getProducts().get(0), purchase.getOrderId(), purchase.getDeveloperPayload());

                                slidCoBit.restorePurchases();

                                DebugLogger.logVerbose(StringDecoder.decode((byte) -16, new byte[] {}, new byte[] {}), StringDecoder.decodeKeyMiddle(new byte[] {}, (byte) -16, new byte[] {}) + purchase.getProducts().get(0));
                            }

                            // Runs after either branch above, so one entry in the set settles the
                            // purchase once; a later run for the same product takes the
                            // acknowledge branch.
                            slidCoBit.purchasedProducts.remove(purchase.getProducts().get(0));

                            DebugLogger.logVerbose(StringDecoder.decode((byte) -16, new byte[] {}, new byte[] {}), StringDecoder.decodeKeyLast(new byte[] {}, new byte[] {}, (byte) -16));
                        }
                        else
                        {
                            DebugLogger.logVerbose(StringDecoder.decode((byte) -16, new byte[] {}, new byte[] {}), StringDecoder.decodeKeyMiddle(new byte[] {}, (byte) -16, new byte[] {}) + purchase.getProducts().get(0));

                            slidCoBit.billingService.acknowledgePurchaseForActivity(slidCoBit.activity, purchase);
                        }
                    }
                    catch(final Exception e1)
                    {
                        // Catches failures from the billing branch so they are posted with the
                        // exception message and do not reach the outer handler.
                        DebugLogger.logDebug(StringDecoder.decode((byte) -16, new byte[] {}, new byte[] {}), e1.getMessage());

                        slidCoBit.postCreateError(-1, e1.getMessage());
                    }
                }
            }
        }
        catch(final Exception e2)
        {
            // Covers the pending branch and the condition itself, for example get(0) throwing on a
            // purchase with an empty product list.
            slidCoBit.postCreateError(-1, e2.getMessage());

            DebugLogger.logDebug(StringDecoder.decode((byte) -16, new byte[] {}, new byte[] {}), e2.getMessage());
        }
    }
}
