/*
 * Forces the shared GameAnalyticsTracker to be created, so its constructor's listener registration
 * runs before any events are tracked.
 */
package velviLin.busScoSemantics.classHashCopy.analytics;

import strings.StringDecoder;

public class AnalyticsInitializer
{
    private static final String logTag;
    
    public static void init() {
        GameAnalyticsTracker.getInstance();
    }
    
    static {
        logTag = StringDecoder.decodeKeyLast(new byte[] {}, new byte[] {}, (byte)47);
    }
}
