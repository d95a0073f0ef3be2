/*
 * Sends each string as a named event to the Tenjin SDK from AttributionTracker, logging it first.
 * Unlike EnabledTenjinEventSink it checks no tracking-enabled flag, and it does nothing when the
 * SDK is null.
 */
package velviLin.busScoSemantics.classHashCopy.analytics2;

import strings.StringDecoder;

import com.tenjin.android.TenjinSDK;

import java.util.function.Consumer;

import velviLin.lockLoc.cache.util.LogHelper;

class TenjinEventSink2 implements Consumer<String> {
    @Override
    public void accept(String s) {
        TenjinSDK sdk = AttributionTracker.getSdk();
        if (sdk != null) {
            LogHelper.critical(StringDecoder.decode((byte) -12, new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -12) + s);
            sdk.eventWithName(s);
        }

    }
}
