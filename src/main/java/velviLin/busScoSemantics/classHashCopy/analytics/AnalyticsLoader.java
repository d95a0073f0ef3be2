/*
 * Loads the analytics wrapper early: preload only touches the singleton accessor, which makes the
 * wrapper class initialize and build and register its single instance.
 */
package velviLin.busScoSemantics.classHashCopy.analytics;

import stringcodec.StringDecoder;

public class AnalyticsLoader {

    private static final String TAG = StringDecoder.decodeLastKey(new byte[]{}, new byte[]{}, (byte) 11);

    // Forces the singleton to be created.
    public static void preload() {
        AnalyticsWrapper.getInstance();
    }
}
