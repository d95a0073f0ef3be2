/*
 * Turns billing connection and product-query callbacks into updates of shared static state on
 * slidCoBit. Each path logs and then counts down connectedLatch, so a thread waiting on that latch
 * wakes whether the query finished, failed or returned products. Only a loaded product list leaves
 * restoreRunning true; the finish and error paths reset it to false.
 */
package velviLin.lockLoc.candidateSigFramework;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;

import stringcodec.StringDecoder;

import java.util.List;

import velviLin.lockLoc.billing.BillingFailure;
import velviLin.lockLoc.billing.PurchaseStateListener;
import velviLin.lockLoc.util.logging.Logger;

class ProductQueryCallback extends PurchaseStateListener {
    @Override
    public void onBillingFinished(@NonNull BillingFailure failure, BillingResult result, boolean connected, String message) {
        slidCoBit.restoreRunning = false;
        Logger.logInfo(StringDecoder.decodeTag((byte) -16, new byte[]{}, new byte[]{}), StringDecoder.decodeText(new byte[]{}, new byte[]{}, (byte) -16) + message);
        // Stored before the countdown, so it is already set by the time the latch opens.
        slidCoBit.lastBillingResult = result;
        slidCoBit.connectedLatch.countDown();
    }

    @Override
    public void onBillingError(@NonNull BillingFailure failure, boolean connected) {
        slidCoBit.logWithTimestamp(StringDecoder.decodeKey(new byte[]{}, (byte) -16, new byte[]{}) + failure.name());
        slidCoBit.restoreRunning = false;
        slidCoBit.connectedLatch.countDown();
    }

    @Override
    public void onProductDetailsLoaded(@NonNull String productType, @NonNull List<ProductDetails> list, boolean isOneTime) {
        // A null list logs and releases the latch without touching restoreRunning, so the flag
        // keeps whatever value it had before.
        if (list == null) {
            slidCoBit.logWithTimestamp(StringDecoder.decodeText(new byte[]{}, new byte[]{}, (byte) -16));
            slidCoBit.connectedLatch.countDown();
            return;
        }
        StringBuffer productInfo = new StringBuffer();
        slidCoBit.logWithTimestamp(StringDecoder.decodeTag((byte) -16, new byte[]{}, new byte[]{}) + list.size());
        slidCoBit.logWithTimestamp(StringDecoder.decodeKey(new byte[]{}, (byte) -16, new byte[]{}) + list.toString());
        productInfo.append(StringDecoder.decodeTag((byte) -16, new byte[]{}, new byte[]{}) + productType + StringDecoder.decodeKey(new byte[]{}, (byte) -16, new byte[]{}));
        // Each product is handed on one at a time; an empty list skips the loop but still ends
        // with restoreRunning set to true.
        for (int i = 0; i < list.size(); i++) {
            slidCoBit.dispatchProductDetails(list.get(i));
        }
        slidCoBit.logWithTimestamp(StringDecoder.decodeText(new byte[]{}, new byte[]{}, (byte) -16));
        slidCoBit.restoreRunning = true;
        slidCoBit.connectedLatch.countDown();
    }
}
