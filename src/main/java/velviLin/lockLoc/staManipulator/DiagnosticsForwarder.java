/*
 * Receives key/value pairs through the StringPairCallback interface and stores each one in
 * RemoteConfig via putValue, unchanged.
 */
package velviLin.lockLoc.staManipulator;

import velviLin.busScoSemantics.classHashCopy.constants.RemoteConfig;
import velviLin.busScoSemantics.classHashCopy.StringPairCallback;

class DiagnosticsForwarder implements StringPairCallback {
    DiagnosticsForwarder() {
    }

    @Override
    public void onResult(String key, String value) {
        RemoteConfig.putValue(key, value);
    }
}
