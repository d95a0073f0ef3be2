/*
 * Receives billing setup and SKU-detail events and records their results in slidCoBit's static
 * fields. Each of the three callbacks counts down slidCoBit.setupLatch exactly once on every path,
 * so a waiter on the latch is released by any of them. restoreInProgress ends false after a
 * billing event, a state change or a null SKU list, and true only after SKU details were
 * processed.
 */
package velviLin.lockLoc.candidateSigFramework;

import decoding.StringDecoder;

import androidx.annotation.NonNull;

import com.android.billingclient.api.SkuDetails;

import java.util.List;
import java.util.Locale;

import velviLin.lockLoc.billing.BillingCallback;
import velviLin.lockLoc.billing.BillingEventType;
import velviLin.lockLoc.cache.util.LogHelper;

class SkuLoadCallback extends BillingCallback {
    @Override
    public void onBillingEvent(@NonNull BillingEventType eventType, com.android.billingclient.api.BillingResult billingResult, boolean restoreInProgress, String message) {
        slidCoBit.restoreInProgress = false;
        LogHelper.info(slidCoBit.logTag, StringDecoder.decodeByteLast(new byte[]{}, new byte[]{}, (byte) 15) + message);
        // The result is stored before the count-down, so it is already in place when the latch
        // releases a waiter.
        slidCoBit.lastBillingResult = billingResult;
        slidCoBit.setupLatch.countDown();
    }

    @Override
    public void onStateChanged(@NonNull BillingEventType state, boolean active) {
        slidCoBit.logWithTimestamp(StringDecoder.decodeByteMiddle(new byte[]{}, (byte) 15, new byte[]{}) + state.name());
        slidCoBit.restoreInProgress = false;
        slidCoBit.setupLatch.countDown();
    }

    @Override
    public void onSkuDetailsLoaded(@NonNull String type, @NonNull List<SkuDetails> skus, boolean restoreInProgress) {
        // A null list is still handled despite the annotation: it is logged and the latch is still
        // counted down.
        if (skus == null) {
            slidCoBit.logWithTimestamp(StringDecoder.decodeByteLast(new byte[]{}, new byte[]{}, (byte) 15));
            slidCoBit.setupLatch.countDown();
            return;
        }
        StringBuffer buffer = new StringBuffer();
        slidCoBit.logWithTimestamp(StringDecoder.decodeByteFirst((byte) 15, new byte[]{}, new byte[]{}) + skus.size());
        slidCoBit.logWithTimestamp(StringDecoder.decodeByteFirst((byte) 15, new byte[]{}, new byte[]{}) + skus.toString());
        buffer.append(StringDecoder.decodeByteMiddle(new byte[]{}, (byte) 15, new byte[]{}) + type + StringDecoder.decodeByteMiddle(new byte[]{}, (byte) 15, new byte[]{}));
        for (int i = 0; i < skus.size(); i++) {
            SkuDetails skuDetails = skus.get(i);
            // Each SKU is formatted from the decoded format string with its id and price in the
            // device's default locale. Lines are joined by newlines with none after the last, so
            // three SKUs give two newlines.
            buffer.append(String.format(Locale.getDefault(), StringDecoder.decodeByteMiddle(new byte[]{}, (byte) 15, new byte[]{}), skuDetails.getSku(), skuDetails.getPrice()));
            if (i != skus.size() - 1) buffer.append("\n");
            // Each SKU's details are posted one at a time while the summary is built.
            slidCoBit.postSkuDetails(skuDetails);
        }
        slidCoBit.logWithTimestamp(StringDecoder.decodeByteFirst((byte) 15, new byte[]{}, new byte[]{}) + buffer.toString());
        // This is set just before the count-down, so it already reads true when a waiter resumes.
        slidCoBit.restoreInProgress = true;
        slidCoBit.setupLatch.countDown();
    }
}
