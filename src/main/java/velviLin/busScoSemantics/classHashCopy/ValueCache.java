/*
 * Keeps a string value in memory and in a shared-preferences store. fetchValue returns the
 * in-memory value when it is non-empty. Otherwise it runs AdvertisingIdFetcher on a new thread,
 * waits at most one second, and stores a non-empty result both in memory and in the store.
 * getCachedValue reloads the in-memory value from the store and turns null into the empty string.
 * Neither public method returns null.
 */
package velviLin.busScoSemantics.classHashCopy;

import android.content.Context;
import android.text.TextUtils;

import stringcodec.StringDecoder;

import velviLin.lockLoc.cdsb5.logging.DebugLogger;
import velviLin.lockLoc.prefs.ConfigManager;
import velviLin.lockLoc.prefs.SharedPrefsWrapper;

public class ValueCache {
    private static final String TAG = StringDecoder.decodeKeyFirst((byte) -50, new byte[]{}, new byte[]{});
    /**
     * The empty string means the value is not known yet; null and empty are treated the same
     * through TextUtils.isEmpty.
     */
    private static String cachedValue = "";

    public static String fetchValue(Context context) {
        if (!TextUtils.isEmpty(cachedValue)) {
            DebugLogger.logVerbose(TAG, StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -50));
            return cachedValue;
        } else {
            // Fetch on a background thread, waiting at most one second for the result
            String[] result = new String[]{null};
            Thread thread = new Thread(new AdvertisingIdFetcher(context, result));
            thread.start();
            try {
                // join returns after at most one second even if the thread is still running, in
                // which case result[0] may still be null.
                thread.join(1000L);
                DebugLogger.logVerbose(TAG, StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -50, new byte[]{}) + result[0]);
            } catch (InterruptedException e) {
                DebugLogger.logDebug(TAG, e.getMessage());
            }

            // Only a non-empty result is cached and persisted. After a timeout or an empty result,
            // cachedValue stays empty, so the next call fetches again.
            if (!TextUtils.isEmpty(result[0])) {
                cachedValue = result[0];
                writeValue(context, StringDecoder.decodeKeyFirst((byte) -50, new byte[]{}, new byte[]{}), StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -50), cachedValue);
            }

            return TextUtils.isEmpty(result[0]) ? "" : result[0];
        }
    }

    private static String readValue(Context context, String filename, String key) {
        SharedPrefsWrapper wrapper = ConfigManager.getStore(filename);
        // A missing store gives null, which getCachedValue maps to the empty string.
        return wrapper != null ? wrapper.getString(key, null) : null;
    }

    public static String getCachedValue(Context context) {
        cachedValue = readValue(context, StringDecoder.decodeKeyFirst((byte) -50, new byte[]{}, new byte[]{}), StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -50));
        if (TextUtils.isEmpty(cachedValue)) {
            cachedValue = "";
        }

        return cachedValue;
    }

    private static void writeValue(Context context, String filename, String key, String value) {
        SharedPrefsWrapper wrapper = ConfigManager.getStore(filename);
        // If no store exists for the filename, the write is silently dropped while the in-memory
        // value stays set.
        if (wrapper != null) {
            wrapper.putString(key, value);
        }

    }
}
