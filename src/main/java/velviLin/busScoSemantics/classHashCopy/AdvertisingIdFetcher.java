/*
 * Runnable that asks Google Play services for the advertising id of the given context and writes
 * the result into the first slot of a caller-supplied array, where the caller can read it once the
 * task has run. The stored value is logged afterwards, and any failure is only logged.
 */
package velviLin.busScoSemantics.classHashCopy;

import android.content.Context;
import android.text.TextUtils;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import stringcodec.StringDecoder;

import velviLin.lockLoc.cdsb5.logging.DebugLogger;

/**
 * Stores the Advertising Id in idHolder[0], or an empty string if the id is empty.
 */
class AdvertisingIdFetcher implements Runnable {
    final Context context;

    final String[] idHolder;

    AdvertisingIdFetcher(Context context1, String[] ids) {
        context = context1;
        idHolder = ids;
    }

    @Override
    public void run() {
        try {
            // If this lookup throws, the catch logs the message and idHolder[0] keeps whatever it
            // held before.
            AdvertisingIdClient.Info adInfo = AdvertisingIdClient.getAdvertisingIdInfo(context);
            if (TextUtils.isEmpty(adInfo.getId())) {
                idHolder[0] = "";
            } else {
                idHolder[0] = adInfo.getId();
            }
            DebugLogger.logVerbose(StringDecoder.decode(new byte[]{}, (byte) 99, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 99) + idHolder);
        } catch (Exception e) {
            DebugLogger.logDebug(StringDecoder.decode(new byte[]{}, (byte) 99, new byte[]{}), e.getMessage());
        }
    }
}
