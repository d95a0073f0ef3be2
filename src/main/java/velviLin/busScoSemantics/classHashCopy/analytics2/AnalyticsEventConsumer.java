/*
 * Forwards each event name it receives to the Tenjin SDK as a named event, but only while tracking
 * is enabled.
 */
package velviLin.busScoSemantics.classHashCopy.analytics2;

import com.tenjin.android.TenjinSDK;

import java.util.function.Consumer;

class AnalyticsEventConsumer implements Consumer<String> {
    @Override
    public void accept(String eventName) {
        if (AnalyticsHelper.isTrackingEnabled(false)) {
            TenjinSDK sdk = AnalyticsHelper.getSdk();
            // getSdk can yield null, and in that case the event is silently dropped.
            if (sdk != null) {
                sdk.eventWithName(eventName);
            }
        }
    }
}
