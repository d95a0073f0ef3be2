/*
 * Deferred task that logs a key and value pair and then records it in the shared
 * AdRegistry.versionCodes map when run.
 */
package velviLin.lockLoc.staManipulator;

import resources.StringDecoder;

import java.util.HashMap;

import velviLin.lockLoc.cache.util.LogHelper;

class PendingRegistration implements Runnable {
    final String key;
    final int value;

    PendingRegistration(String key, int value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public void run() {
        LogHelper.critical(StringDecoder.decodeString((byte) -121, new byte[]{}, new byte[]{}),
                StringDecoder.decodeString((byte) -121, new byte[]{}, new byte[]{}));
        LogHelper.critical(SdkController.LOG_TAG, StringDecoder.decodeString((byte) -121, new byte[]{}, new byte[]{}) + this.key
                + StringDecoder.decodeText(new byte[]{}, new byte[]{}, (byte) -121) + this.value);
        // The map is created lazily on first use, so code reading it before any registration runs
        // sees null.
        if (AdRegistry.versionCodes == null) {
            AdRegistry.versionCodes = new HashMap<>();
        }

        // A repeated key overwrites its earlier value, and the int is boxed to Integer.
        AdRegistry.versionCodes.put(this.key, this.value);
    }
}
