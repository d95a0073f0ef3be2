/*
 * Runnable that logs, clears ModuleRegistry's versionCodes map when it is non-null, then calls
 * SdkController.forceStopAll, which runs even when the map is null.
 */
package velviLin.lockLoc.staManipulator;

import strings.StringDecoder;

import java.util.Map;

import velviLin.lockLoc.cache.util.LogHelper;

class MapResetTask implements Runnable {
    MapResetTask() {
    }

    @Override
    public void run() {
        LogHelper.critical(SdkController.LOG_TAG, StringDecoder.decodeKeyFirst((byte) -121, new byte[]{}, new byte[]{}));
        Map<String, Integer> map = ModuleRegistry.versionCodes;
        if (map != null) {
            map.clear();
        }
        SdkController.forceStopAll();
    }
}
