/*
 * Forwards each event name it receives to the Tenjin SDK held by AnalyticsTracker and logs the
 * name first; when that SDK is null, the name is dropped without logging.
 */
package velviLin.busScoSemantics.classHashCopy.tracking;

import com.tenjin.android.TenjinSDK;

import stringcodec.StringDecoder;

import java.util.function.Consumer;

import velviLin.lockLoc.cdsb5.logging.DebugLogger;

class EventNameConsumer implements Consumer<String> {
    @Override
    public void accept(String eventName) {
        TenjinSDK tenjinSdk = AnalyticsTracker.getTenjinSdk();
        if (tenjinSdk != null) {
            DebugLogger.logVerbose(StringDecoder.decodeKeyMiddle(new byte[] {  }, (byte) 97, new byte[] {  }), StringDecoder.decodeKeyMiddle(new byte[] {  }, (byte) 97, new byte[] {  }) + eventName);
            tenjinSdk.eventWithName(eventName);
        }
    }
}
