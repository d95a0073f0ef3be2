/*
 * Listens for billing events and writes each outcome into shared BillingSession state. Every
 * callback counts down setupLatch, so a thread waiting on it can continue. Billing events and
 * state changes clear queryPending. A successful SKU details load logs a formatted line per SKU,
 * posts each SkuDetails to the session and sets queryPending to true.
 */
package velviLin.lockLoc.candidateSigFramework;

import resources.StringDecoder;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetails;

import java.util.List;
import java.util.Locale;

import velviLin.lockLoc.billing.BillingEventListener;
import velviLin.lockLoc.billing.BillingEventType;
import velviLin.lockLoc.cache.util.LogHelper;

/**
 * SKU query response listener
 */
class SkuQueryListener extends BillingEventListener {

    @Override
    public void onBillingEvent(@NonNull BillingEventType eventType, BillingResult result, boolean isPurchase, String message) {
        BillingSession.queryPending = false;
        LogHelper.info(BillingSession.logTag, StringDecoder.decodeTrailing(new byte[]{}, new byte[]{}, (byte)0x0F) + message);
        // The result is stored before the latch is released, so a waiter that reads
        // lastBillingResult after await sees this value.
        BillingSession.lastBillingResult = result;
        BillingSession.setupLatch.countDown();
    }

    @Override
    public void onStateChanged(@NonNull BillingEventType eventType, boolean isConnected) {
        BillingSession.logWithTimestamp(StringDecoder.decodeMiddle(new byte[]{}, (byte)0x0F, new byte[]{}) + eventType.name());
        BillingSession.queryPending = false;
        BillingSession.setupLatch.countDown();
    }

    @Override
    public void onSkuDetailsLoaded(@NonNull String billingType, @NonNull List<SkuDetails> details, boolean hasError) {
        // A null list still counts down the latch so a waiter is not left blocked, but
        // queryPending keeps its previous value.
        if (details == null) {
            BillingSession.logWithTimestamp(StringDecoder.decodeTrailing(new byte[]{}, new byte[]{}, (byte)0x0F));
            BillingSession.setupLatch.countDown();
            return;
        }

        StringBuffer queryResult = new StringBuffer();
        BillingSession.logWithTimestamp(StringDecoder.decodeLeading((byte)0x0F, new byte[]{}, new byte[]{}) + details.size());
        BillingSession.logWithTimestamp(StringDecoder.decodeLeading((byte)0x0F, new byte[]{}, new byte[]{}) + details.toString());
        queryResult.append(StringDecoder.decodeMiddle(new byte[]{}, (byte)0x0F, new byte[]{}) + billingType + StringDecoder.decodeMiddle(new byte[]{}, (byte)0x0F, new byte[]{}));
        
        // Each entry is formatted with the default locale, and a newline goes between entries but
        // not after the last, so three SKUs give three lines joined by two newlines.
        for (int i = 0; i < details.size(); i++) {
            SkuDetails detail = details.get(i);
            queryResult.append(String.format(Locale.getDefault(), StringDecoder.decodeMiddle(new byte[]{}, (byte)0x0F, new byte[]{}), detail.getSku(), detail.getPrice()));
            
            if (i != details.size() - 1) {
                queryResult.append("\n");
            }
            BillingSession.postSkuDetails(detail);
        }
        
        BillingSession.logWithTimestamp(StringDecoder.decodeLeading((byte)0x0F, new byte[]{}, new byte[]{}) + queryResult.toString());
        // queryPending is set only after every detail has been posted, and before the countdown
        // releases a waiter.
        BillingSession.queryPending = true;
        BillingSession.setupLatch.countDown();
    }
}
