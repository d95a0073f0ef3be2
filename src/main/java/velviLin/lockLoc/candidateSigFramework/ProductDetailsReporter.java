/*
 * A Runnable that, when run, reads one ProductDetails, works out a price text, logs what it found
 * and hands the product id, price, title and description to slidCoBit.chilCoIterate. When the
 * product type matches a decoded string, the price comes from the subscription offers' pricing
 * phases; otherwise it comes from the one-time purchase offer. A failure while finding the price
 * is logged and the default price text is kept, so the hand-off still happens.
 */
package velviLin.lockLoc.candidateSigFramework;

import com.android.billingclient.api.ProductDetails;

import stringcodec.StringDecoder;

import velviLin.lockLoc.cdsb5.logging.DebugLogger;

// Logs a product's details and passes its id, price, title and description on.
class ProductDetailsReporter implements Runnable {
    final ProductDetails productDetails;

    ProductDetailsReporter(ProductDetails productDetails) {
        this.productDetails = productDetails;
    }

    @Override
    public void run() {
        String productId = productDetails.getProductId();
        // Default price text, kept when no paid phase is found or the lookup throws.
        String priceText = StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -17, new byte[]{});

        try {
            DebugLogger.logVerbose(StringDecoder.decodeKeyFirst((byte) -17,
                    new byte[]{},
                    new byte[]{}),
                    StringDecoder.decodeKeyLast(new byte[]{},
                    new byte[]{}, (byte) -17) + productDetails.toString());

            if (StringDecoder.decodeKeyFirst((byte) -17, new byte[]{},
                    new byte[]{}).equals(productDetails.getProductType())) {
                for (ProductDetails.SubscriptionOfferDetails offerDetails :
                        productDetails.getSubscriptionOfferDetails()) {

                    DebugLogger.logVerbose(StringDecoder.decodeKeyFirst((byte) -17,
                            new byte[]{},
                            new byte[]{}),
                            StringDecoder.decodeKeyFirst((byte) -17,
                            new byte[]{}, new byte[]{})
                            + offerDetails.toString());

                    // The first paid pricing phase gives the price
                    for (ProductDetails.PricingPhase pricingPhase :
                            offerDetails.getPricingPhases()
                                    .getPricingPhaseList()) {

                        // Free phases are skipped: with phases of 0 and 4990000 micros, the second
                        // phase's formatted price is used. The break leaves only this inner loop,
                        // so when several offers have a paid phase, the last offer's price wins.
                        if( pricingPhase.getPriceAmountMicros() > 0L) {
                            priceText = pricingPhase.getFormattedPrice();
                            break;
                        }

                    }

                }
            } else {
                // A null one-time offer throws here and is caught below, leaving the default
                // price.
                priceText = productDetails.getOneTimePurchaseOfferDetails().getFormattedPrice();
            }
        } catch (Exception ex) {
            // Only the message is logged; execution continues to the hand-off.
            DebugLogger.logDebug(StringDecoder.decodeKeyFirst((byte) -17,
                    new byte[]{},
                    new byte[]{}), ex.getMessage());
        }

        // Title and description are read outside the try, so a failure here is not caught.
        String name = productDetails.getTitle();
        String description = productDetails.getDescription();

        DebugLogger.logVerbose(StringDecoder.decodeKeyFirst((byte) -17,
                new byte[]{},
                new byte[]{}),
                StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -17,
                new byte[]{}) + productId
                       + StringDecoder.decodeKeyLast(new byte[]{},
                new byte[]{}, (byte) -17) + priceText
                       + StringDecoder.decodeKeyLast(new byte[]{},
                new byte[]{}, (byte) -17) + name
                       + StringDecoder.decodeKeyMiddle(new byte[]{},
                (byte) -17, new byte[]{}) + description);

        // Runs whether or not the price lookup succeeded.
        slidCoBit.chilCoIterate(productId, priceText, name, description);
    }

}
