/*
 * Implements the package's LogListener: each received message is logged at critical level and,
 * when AttributionTracker has a Tenjin SDK, is also sent to it as a named event. Without an SDK,
 * only the log happens.
 */
package velviLin.busScoSemantics.classHashCopy.analytics2;

import strings.StringDecoder;

import com.tenjin.android.TenjinSDK;

import velviLin.busScoSemantics.classHashCopy.stlMemberwise;
import velviLin.lockLoc.cache.util.LogHelper;

class MemberwiseStringListener implements velviLin.busScoSemantics.classHashCopy.LogListener {
    @Override
    public void onLog(String s) {
        LogHelper.critical(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -11), StringDecoder.decode((byte) -11, new byte[]{}, new byte[]{}) + s);

        TenjinSDK sdk = AttributionTracker.getSdk();
        if (sdk != null) {
            sdk.eventWithName(s);
        }
    }
}
