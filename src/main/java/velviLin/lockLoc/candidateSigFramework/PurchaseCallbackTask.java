/*
 * Checks a list of purchases returned to a callback against the purchase held by that callback's
 * processor, matching on the first product id. On a match the purchase is consumed through the
 * billing service. Without a match, its data is posted, its product is removed from the callback's
 * in-app map and that map is saved. A null list posts an error with code -1 and stops.
 */
package velviLin.lockLoc.candidateSigFramework;

import com.android.billingclient.api.Purchase;

import stringcodec.StringDecoder;

import java.util.Iterator;
import java.util.List;

import velviLin.lockLoc.cdsb5.logging.DebugLogger;
import velviLin.lockLoc.billing.BillingManager;

class PurchaseCallbackTask implements Runnable
{
    /**
     * Supplies both the processor whose purchase is checked and the in-app map that is edited and
     * saved.
     */
    final PurchaseCallback callback;

    final List purchases;

    PurchaseCallbackTask(final PurchaseCallback callback, final List purchases)
    {
        this.callback = callback;

        this.purchases = purchases;
    }

    @Override
    public void run()
    {
        final List purchases = this.purchases;

        // An empty list is not treated like null: it skips the loop and takes the no-match branch.
        if(purchases == null)
        {
            DebugLogger.logDebug(StringDecoder.decode((byte) 116, new byte[] {}, new byte[] {}), StringDecoder.decodeKeyMiddle(new byte[] {}, (byte) 116, new byte[] {}));

            slidCoBit.postCreateError(-1, StringDecoder.decodeKeyMiddle(new byte[] {}, (byte) 116, new byte[] {}));

            return;
        }

        boolean purchased = false;

        final Iterator<Purchase> iterator = purchases.iterator();

        // Look for the processed product among the returned purchases
        while(iterator.hasNext())
        {
            // Example: the processed purchase has products [a, b]; an entry with [a, c] matches
            // because only index 0 is compared.
            if(iterator.next().getProducts().get(0).equals(callback.processor.purchase.getProducts().get(0)))
            {
                purchased = true;

                break;
            }
        }

        DebugLogger.logVerbose(StringDecoder.decode((byte) 116, new byte[] {}, new byte[] {}), StringDecoder.decode((byte) 116, new byte[] {}, new byte[] {}) + purchased);

        if(purchased)
        {
            DebugLogger.logDebug(StringDecoder.decode((byte) 116, new byte[] {}, new byte[] {}), StringDecoder.decode((byte) 116, new byte[] {}, new byte[] {}));

            // Without a billing service a match is only logged and nothing is consumed.
            if(slidCoBit.billingService != null)
            {
                slidCoBit.billingService.consumeInappPurchase(slidCoBit.activity, callback.processor.purchase);
            }
        }
        else
        {
            DebugLogger.logVerbose(StringDecoder.decode((byte) 116, new byte[] {}, new byte[] {}), StringDecoder.decodeKeyMiddle(new byte[] {}, (byte) 116, new byte[] {}));

            slidCoBit.postPurchaseData(callback.processor.purchase.getProducts().get(0), callback.processor.purchase.getOrderId(), callback.processor.purchase.getDeveloperPayload());

            final PurchaseCallback callback = this.callback;

            callback.inAppMap.remove(callback.processor.purchase.getProducts().get(0));

            BillingManager.saveInAppMap(this.callback.inAppMap);
        }
    }
}
