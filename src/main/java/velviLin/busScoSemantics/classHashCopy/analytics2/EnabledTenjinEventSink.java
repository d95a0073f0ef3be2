/*
 * Forwards an event name to the Tenjin SDK, but only when AttributionTracker reports tracking
 * enabled and returns a non-null SDK.
 */
package velviLin.busScoSemantics.classHashCopy.analytics2;

import com.tenjin.android.TenjinSDK;

import java.util.function.Consumer;

class EnabledTenjinEventSink implements Consumer<String> {
    @Override
    public void accept(String s) {
        if (AttributionTracker.isTrackingEnabled(true)) {
            TenjinSDK sdk = AttributionTracker.getSdk();
            if (sdk != null) {
                sdk.eventWithName(s);
            }
        }
    }
}
