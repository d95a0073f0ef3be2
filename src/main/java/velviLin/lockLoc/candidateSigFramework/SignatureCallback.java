/*
 * Receives SKU details for a purchased product and converts its micro-unit price into an amount.
 * It logs that amount with the currency code, stores the amount and order ID as PurchaseTracker
 * attributes, and records an event with the SKU, event type, source, amount and currency. Nothing
 * happens when the list is null or empty.
 */
package velviLin.lockLoc.candidateSigFramework;

import resources.StringDecoder;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsResponseListener;

import java.util.List;

import velviLin.customDelegationPa.priPersistenceFacility.PurchaseTracker;
import velviLin.lockLoc.cache.util.LogHelper;

/**
 * Reports the price of a purchased product once its SKU details arrive.
 */
class SignatureCallback implements SkuDetailsResponseListener {
    final PurchaseListener listener;
    final Purchase purchase;
    final String sku;
    final String eventType;
    final String source;

    SignatureCallback(PurchaseListener listener, Purchase purchase, String sku, String eventType, String source) {
        this.listener = listener;
        this.purchase = purchase;
        this.sku = sku;
        this.eventType = eventType;
        this.source = source;
    }

    @Override
    public void onSkuDetailsResponse(@NonNull BillingResult billingResult, @Nullable List<SkuDetails> list) {
        // Only the first SkuDetails entry is used, and the decision rests on the list alone, since
        // billingResult is not read here.
        if (list != null && list.size() > 0) {
            SkuDetails skuDetails = list.get(0);
            // Prices arrive in micros, millionths of the currency unit; multiplying by 1.0 forces
            // double division, so 4990000 micros becomes 4.99 rather than the integer 4.
            double amount = skuDetails.getPriceAmountMicros() * 1.0 / 1000000;
            
            LogHelper.debug(BillingSession.logTag,
                    StringDecoder.decodeLeading((byte)-14,
                            new byte[]{},
                            new byte[]{})
                    + amount + StringDecoder.decodeTrailing(
                            new byte[]{},
                            new byte[]{},
                            (byte)-14)
                    + skuDetails.getPriceCurrencyCode());
            
            // The amount is stored as text through string concatenation, so 4.99 becomes "4.99".
            PurchaseTracker.putAttribute(StringDecoder.decodeMiddle(
                            new byte[]{},
                            (byte)-14,
                            new byte[]{}),
                    "" + amount);
            PurchaseTracker.putAttribute(StringDecoder.decodeTrailing(
                            new byte[]{},
                            new byte[]{},
                            (byte)-14),
                    purchase.getOrderId());
            
            PurchaseTracker.recordEvent(sku, eventType, source, amount, skuDetails.getPriceCurrencyCode());
        }
    }
}
