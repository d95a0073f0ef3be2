/*
 * Receives the product-details result for a completed purchase and records the first product's
 * price and currency. Subscriptions take the price from the first pricing phase of the first
 * offer, and any other type uses the one-time offer. The price, the purchase's order id and an
 * event carrying the event name, token and order id given at construction are then handed to
 * assignmentBenefitBit.
 */
package velviLin.lockLoc.candidateSigFramework;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.QueryProductDetailsResult;

import stringcodec.StringDecoder;

import java.util.List;

import velviLin.customDelegationPa.priPersistenceFacility.assignmentBenefitBit;
import velviLin.lockLoc.cache.logging.Logger;

/**
 * Reports the price of a purchased product once its details are loaded.
 */
class PriceDetailsListener implements ProductDetailsResponseListener {
    final PurchaseFlowListener listener;
    final String type;
    final Purchase purchase;
    /**
     * Event name, token and order id are forwarded unchanged to assignmentBenefitBit.recordEvent;
     * this orderId is separate from purchase.getOrderId(), which is stored on its own.
     */
    final String eventName;
    final String token;
    final String orderId;

    PriceDetailsListener(PurchaseFlowListener listener, String type, Purchase purchase, String eventName, String token, String orderId) {
        this.listener = listener;
        this.type = type;
        this.purchase = purchase;
        this.eventName = eventName;
        this.token = token;
        this.orderId = orderId;
    }

    @Override
    public void onProductDetailsResponse(@NonNull BillingResult billingResult, @NonNull QueryProductDetailsResult result) {
        List<ProductDetails> p = result.getProductDetailsList();
        // Only the first product is read; a null or empty list ends the call with nothing logged
        // or recorded.
        if (p != null && p.size() > 0) {
            ProductDetails sd = p.get(0);
            double priceVal;
            String currencyVal;
            // A type equal to the decoded constant takes the subscription path, which requires at
            // least one subscription offer with at least one pricing phase.
            if (StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte)209).equals(this.type)) {
                Logger.logVerbose(StringDecoder.decodeKeyFirst((byte)209, new byte[]{}, new byte[]{}), StringDecoder.decodeKeyFirst((byte)209, new byte[]{}, new byte[]{}) + sd.toString());
                List<ProductDetails.PricingPhase> pricingPhaseList = ((ProductDetails.SubscriptionOfferDetails) sd.getSubscriptionOfferDetails().get(0)).getPricingPhases().getPricingPhaseList();
                // Prices arrive in micros, so dividing by 1,000,000 gives the amount: 4990000
                // micros becomes 4.99.
                priceVal = pricingPhaseList.get(0).getPriceAmountMicros() * 1.0 / 1000000;
                currencyVal = pricingPhaseList.get(0).getPriceCurrencyCode();
            } else {
                // The one-time path requires getOneTimePurchaseOfferDetails to return a non-null
                // offer.
                priceVal = (double) sd.getOneTimePurchaseOfferDetails().getPriceAmountMicros() * 1.0 / 1000000;
                currencyVal = sd.getOneTimePurchaseOfferDetails().getPriceCurrencyCode();
            }
            Logger.logInfo(StringDecoder.decodeKeyFirst((byte)209, new byte[]{}, new byte[]{}), StringDecoder.decodeKeyFirst((byte)209, new byte[]{}, new byte[]{}) + priceVal + StringDecoder.decodeKeyFirst((byte)209, new byte[]{}, new byte[]{}) + currencyVal);
            // The price is stored as text through string concatenation, so 4.99 becomes "4.99";
            // the order id stored next comes from the purchase itself, not from the orderId field.
            assignmentBenefitBit.assoInf(StringDecoder.decodeKeyFirst((byte)209, new byte[]{}, new byte[]{}), "" + priceVal);
            assignmentBenefitBit.assoInf(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte)209, new byte[]{}), this.purchase.getOrderId());
            assignmentBenefitBit.recordEvent(eventName, this.token, this.orderId, priceVal, currencyVal);
        }
    }
}
