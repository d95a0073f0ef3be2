/*
 * Handles log callbacks from stlMemberwise by logging each event name and then passing it to the
 * Tenjin SDK from AnalyticsTracker. Unlike EventNameConsumer, it logs even when that SDK is null
 * and the event is dropped.
 */
package velviLin.busScoSemantics.classHashCopy.tracking;

import com.tenjin.android.TenjinSDK;

import stringcodec.StringDecoder;

import velviLin.busScoSemantics.classHashCopy.stlMemberwise;
import velviLin.lockLoc.cdsb5.logging.DebugLogger;

class NamedEventLogger implements stlMemberwise.LogListener {
    @Override
    public void onLog(String eventName) {
        DebugLogger.logVerbose(StringDecoder.decodeKeyLast(new byte[] {  }, new byte[] {  }, (byte) 98), StringDecoder.decodeKeyMiddle(new byte[] {  }, (byte) 98, new byte[] {  }) + eventName);
        TenjinSDK tenjinSdk = AnalyticsTracker.getTenjinSdk();
        if (tenjinSdk != null) {
            tenjinSdk.eventWithName(eventName);
        }
    }
}
