package velviLin.lockLoc.candidateSigFramework;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;

import stringcodec.StringDecoder;

import java.util.List;

import velviLin.lockLoc.billing.BillingFailure;
import velviLin.lockLoc.billing.BillingListener;
import velviLin.lockLoc.util.logging.Logger;

class ProductQueryCallback extends BillingListener {
    @Override
    public void onBillingFinished(@NonNull BillingFailure failure, BillingResult result, boolean connected, String message) {
        BillingState.restoreRunning = false;
        Logger.logInfo(StringDecoder.decodeTag((byte) -16, new byte[]{}, new byte[]{}), StringDecoder.decodeText(new byte[]{}, new byte[]{}, (byte) -16) + message);
        BillingState.lastBillingResult = result;
        BillingState.connectedLatch.countDown();
    }

    @Override
    public void onBillingError(@NonNull BillingFailure failure, boolean connected) {
        BillingState.logWithTimestamp(StringDecoder.decodeKey(new byte[]{}, (byte) -16, new byte[]{}) + failure.name());
        BillingState.restoreRunning = false;
        BillingState.connectedLatch.countDown();
    }

    @Override
    public void onProductDetailsLoaded(@NonNull String productType, @NonNull List<ProductDetails> list, boolean isOneTime) {
        if (list == null) {
            BillingState.logWithTimestamp(StringDecoder.decodeText(new byte[]{}, new byte[]{}, (byte) -16));
            BillingState.connectedLatch.countDown();
            return;
        }
        StringBuffer productInfo = new StringBuffer();
        BillingState.logWithTimestamp(StringDecoder.decodeTag((byte) -16, new byte[]{}, new byte[]{}) + list.size());
        BillingState.logWithTimestamp(StringDecoder.decodeKey(new byte[]{}, (byte) -16, new byte[]{}) + list.toString());
        productInfo.append(StringDecoder.decodeTag((byte) -16, new byte[]{}, new byte[]{}) + productType + StringDecoder.decodeKey(new byte[]{}, (byte) -16, new byte[]{}));
        for (int i = 0; i < list.size(); i++) {
            BillingState.dispatchProductDetails(list.get(i));
        }
        BillingState.logWithTimestamp(StringDecoder.decodeText(new byte[]{}, new byte[]{}, (byte) -16));
        BillingState.restoreRunning = true;
        BillingState.connectedLatch.countDown();
    }
}
