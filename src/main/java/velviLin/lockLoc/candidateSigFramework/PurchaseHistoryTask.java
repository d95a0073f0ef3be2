/*
 * Passes a billing PurchaseHistoryRecord to slidCoBit.computerCoDec when it lists at least one
 * product, logging that product id at debug level first; records with an empty product list are
 * skipped without logging.
 */
package velviLin.lockLoc.candidateSigFramework;

import com.android.billingclient.api.PurchaseHistoryRecord;

import stringcodec.StringDecoder;

import velviLin.lockLoc.cdsb5.logging.DebugLogger;

class PurchaseHistoryTask implements Runnable {
        final PurchaseHistoryRecord record;

        PurchaseHistoryTask(PurchaseHistoryRecord record) {
            this.record = record;
        }

        @Override
        public void run() {
            if (record.getProducts().size() > 0) {
                DebugLogger.logDebug(StringDecoder.decode((byte)0xef,
                        new byte[]{},
                        new byte[]{}), StringDecoder.decode(
                        new byte[]{}, (byte)0xef,
                        new byte[]{}) + record.getProducts().get(0));
                // Only the first product id is forwarded, with "" as the fourth argument, next to
                // the record's original JSON, signature and developer payload.
                slidCoBit.computerCoDec(record.getOriginalJson(),
                        record.getSignature(),
                        record.getProducts().get(0),
                        "",
                        record.getDeveloperPayload());
            }
        }
    }
