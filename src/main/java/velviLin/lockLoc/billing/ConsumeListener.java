/*
 * Reports the result of consuming one purchase to every registered billing observer. Each observer
 * is told whether the purchase's sku type matches its own sku.
 */
package velviLin.lockLoc.billing;

import app.resources2.StringDecoder;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;

class ConsumeListener implements ConsumeResponseListener {

    final BillingManager manager;
    private String skuType;
    private Purchase purchase;

    /**
     * Each instance holds the sku type and purchase of one consume request and passes them back
     * unchanged to the observers.
     */
    public ConsumeListener(BillingManager manager, String sku, Purchase purchaseSent) {
        this.manager = manager;
        skuType = sku;
        purchase = purchaseSent;
    }

    @Override
    public void onConsumeResponse(BillingResult billingResult, String token) {
        // On OK, every observer gets onPurchaseVerified with the consume token, flagged true only
        // when its sku equals skuType. Any other code goes to onBillingEvent tagged CONSUME, and
        // is logged only when debug is set.
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            for (BillingObserver observer : BillingManager.observers) {
                observer.onPurchaseVerified(purchase, token, observer.sku.equals(skuType));
            }
        } else {
            for (BillingObserver observer : BillingManager.observers) {
                observer.onBillingEvent(BillingEventType.CONSUME, billingResult, observer.sku.equals(skuType), null);
            }
            if (BillingManager.debug)
                BillingManager.log(StringDecoder.decodeWithLeadingKey((byte) 22, new byte[]{}, new byte[]{}) + billingResult.getResponseCode() + StringDecoder.decodeWithLeadingKey((byte) 22, new byte[]{}, new byte[]{}) + billingResult.getDebugMessage());
        }
    }
}
