/*
 * Listens for the billing connection and product-details query, writes the outcome into static
 * fields on slidCoBit and then calls connectedLatch.countDown, so a thread waiting on that latch
 * resumes after any of these callbacks. A loaded product list sets queryRunning to true and passes
 * each product to dispatchProductDetails. A billing finish or a billing error sets the flag to
 * false, and a null product list leaves it unchanged.
 */
package velviLin.lockLoc.candidateSigFramework;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;

import stringcodec.StringDecoder;

import java.util.List;

import velviLin.lockLoc.cache.logging.Logger;
import velviLin.lockLoc.billing.BillingFailure;
import velviLin.lockLoc.billing.PurchaseStateListener;

/**
 * Handles billing and product query events.
 */
class ProductQueryListener extends PurchaseStateListener {
    @Override
    public void onBillingFinished(@NonNull BillingFailure failureType, BillingResult result, boolean pendingInApp, String receipt) {
        // Both fields are written before countDown, so code waiting on the latch finds them
        // already set once it is released.
        slidCoBit.queryRunning = false;
        Logger.logInfo(StringDecoder.decodeKeyFirst((byte)240, new byte[]{}, new byte[]{}), StringDecoder.decodeKeyFirst((byte)240, new byte[]{}, new byte[]{}) + receipt);
        slidCoBit.lastBillingResult = result;
        slidCoBit.connectedLatch.countDown();
    }

    @Override
    public void onBillingError(@NonNull BillingFailure failureType, boolean retriable) {
        slidCoBit.logWithTimestamp(StringDecoder.decodeKeyFirst((byte)240, new byte[]{}, new byte[]{}) + failureType.name());
        slidCoBit.queryRunning = false;
        slidCoBit.connectedLatch.countDown();
    }

    @Override
    public void onProductDetailsLoaded(@NonNull String productCategory, @NonNull List<ProductDetails> loadedProducts, boolean fromCache) {
        StringBuffer sb2;
        // A null list is logged and still releases the latch, leaving queryRunning as it was.
        if (loadedProducts == null) {
            slidCoBit.logWithTimestamp(StringDecoder.decodeKeyFirst((byte)240, new byte[]{}, new byte[]{}));
            slidCoBit.connectedLatch.countDown();
            return;
        }
        int count = loadedProducts.size();
        sb2 = new StringBuffer();
        slidCoBit.logWithTimestamp(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte)240) + count);
        slidCoBit.logWithTimestamp(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte)240, new byte[]{}) + loadedProducts.toString());
        // The summary built here holds only the category between two decoded strings; the product
        // data itself goes to dispatchProductDetails in the loop below.
        sb2 = sb2.append(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte)240)).append(productCategory).append(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte)240, new byte[]{}));
        for (int idx = 0; idx < loadedProducts.size(); idx++) {
            slidCoBit.dispatchProductDetails(loadedProducts.get(idx));
        }
        slidCoBit.logWithTimestamp(StringDecoder.decodeKeyFirst((byte)240, new byte[]{}, new byte[]{}) + sb2.toString());
        // The flag is set to true only here, after every product has been dispatched, and the
        // latch is released last.
        slidCoBit.queryRunning = true;
        slidCoBit.connectedLatch.countDown();
    }
}
