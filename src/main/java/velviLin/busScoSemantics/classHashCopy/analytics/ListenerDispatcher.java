/*
 * Fans analytics calls out to a set of named AnalyticsTracker objects kept in a static map. Each
 * dispatch method walks the map and forwards one call to every stored tracker, catching and
 * logging each tracker's exceptions so the rest still run. Trackers join through registerListener,
 * and a call reaches only the trackers present at that moment, so registration must come before
 * attach and before the events meant for them. A second static map holds start times, so that
 * beginTracking and endTracking can turn elapsed milliseconds into a timed event. All of this
 * state is static and shared across the whole process.
 */
package velviLin.busScoSemantics.classHashCopy.analytics;

import strings.StringDecoder;

import android.app.Activity;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map.Entry;

import velviLin.lockLoc.cache.util.LogHelper;

public class ListenerDispatcher{
    /**
     * Log tag for every debug message in this class, produced by StringDecoder when the class
     * loads.
     */
    private static final String TAG = StringDecoder.decodeKeyFirst((byte) -91, new byte[0], new byte[0]);
    // Registered trackers by name; every dispatch is forwarded to each of them.
    private static HashMap<String, AnalyticsTracker> trackers = new HashMap();
    // Start times of the timed events begun and not yet ended, by name.
    private static HashMap<String, Long> startTimes = new HashMap<>();

    /**
     * Stores the current wall-clock milliseconds under str. Calling this again before endTracking
     * overwrites the earlier start, so the later call sets the point measured from.
     */
    public static void beginTracking(String str) {
        startTimes.put(str, System.currentTimeMillis());
    }

    // Sends the time since beginTracking(str) as a timed event.
    public static void endTracking(String str) {
        // Uses remove rather than get, so each begin pairs with at most one end. A second
        // endTracking(str), or one with no prior begin, finds null and sends nothing.
        Long start = startTimes.remove(str);
        if (start != null) {
            // Example: begun at 1000 ms and ended at 3500 ms gives trackValueEvent(str, 2500).
            // Because currentTimeMillis is wall-clock time, a clock change between the two calls
            // shifts the result.
            dispatchTimedEvent(str, System.currentTimeMillis() - start);
        }
    }

    /**
     * Forwards j to each tracker's trackValueEvent. It can also be called directly with a value
     * that does not come from endTracking.
     */
    public static void dispatchTimedEvent(String str, long j) {
        // Iteration follows HashMap order, not registration order, so trackers must not rely on
        // being called before one another.
        Iterator it = trackers.entrySet().iterator();
        // Callbacks must not register new names while a dispatch runs. Changing the map
        // mid-iteration makes next() throw ConcurrentModificationException, and that throw happens
        // outside the per-tracker try.
        while (it.hasNext()) {
            Entry entry = (Entry) it.next();
            AnalyticsTracker analyticsTracker = (AnalyticsTracker) entry.getValue();
            if (analyticsTracker != null) {
                // The per-tracker try stops one failing tracker from cutting off delivery to the
                // rest. Each failure is logged with that tracker's registered name appended to the
                // message.
                try {
                    analyticsTracker.trackValueEvent(str, j);
                } catch (Exception e) {
                    LogHelper.debug(TAG, StringDecoder.decodeKeyLast(new byte[0], new byte[0], (byte) -91) + ((String) entry.getKey()), e);
                }
            }
        }
    }

    /**
     * Works the same way as dispatchTimedEvent, but passes the int value to trackIntEvent.
     */
    public static void dispatchIntEvent(String str, int i) {
        Iterator it = trackers.entrySet().iterator();
        while (it.hasNext()) {
            Entry entry = (Entry) it.next();
            AnalyticsTracker analyticsTracker = (AnalyticsTracker) entry.getValue();
            if (analyticsTracker != null) {
                try {
                    analyticsTracker.trackIntEvent(str, i);
                } catch (Exception e) {
                    LogHelper.debug(TAG, StringDecoder.decodeKeyFirst((byte) -91, new byte[0], new byte[0]) + ((String) entry.getKey()), e);
                }
            }
        }
    }

    /**
     * Uses the same loop and catch-and-log pattern, passing both strings unchanged to
     * trackSimpleEvent.
     */
    public static void dispatchSimpleEvent(String str, String str2) {
        Iterator it = trackers.entrySet().iterator();
        while (it.hasNext()) {
            Entry entry = (Entry) it.next();
            AnalyticsTracker analyticsTracker = (AnalyticsTracker) entry.getValue();
            if (analyticsTracker != null) {
                try {
                    analyticsTracker.trackSimpleEvent(str, str2);
                } catch (Exception e) {
                    LogHelper.debug(TAG, StringDecoder.decodeKeyMiddle(new byte[0], (byte) -91, new byte[0]) + ((String) entry.getKey()), e);
                }
            }
        }
    }

    /**
     * Sends str to each tracker's trackError. A tracker that throws here is logged and skipped,
     * like any other.
     */
    public static void dispatchNotice(String str) {
        Iterator it = trackers.entrySet().iterator();
        while (it.hasNext()) {
            Entry entry = (Entry) it.next();
            AnalyticsTracker analyticsTracker = (AnalyticsTracker) entry.getValue();
            if (analyticsTracker != null) {
                try {
                    analyticsTracker.trackError(str);
                } catch (Exception e) {
                    LogHelper.debug(TAG, StringDecoder.decodeKeyLast(new byte[0], new byte[0], (byte) -91) + ((String) entry.getKey()), e);
                }
            }
        }
    }

    /**
     * Passes the two strings, in their original order, to trackEvent on every tracker.
     */
    public static void dispatchEvent(String str, String str2) {
        Iterator it = trackers.entrySet().iterator();
        while (it.hasNext()) {
            Entry entry = (Entry) it.next();
            AnalyticsTracker analyticsTracker = (AnalyticsTracker) entry.getValue();
            if (analyticsTracker != null) {
                try {
                    analyticsTracker.trackEvent(str, str2);
                } catch (Exception e) {
                    LogHelper.debug(TAG, StringDecoder.decodeKeyFirst((byte) -91, new byte[0], new byte[0]) + ((String) entry.getKey()), e);
                }
            }
        }
    }

    /**
     * Forwards str to onUserIdSet. A tracker registered later does not receive this value, so set
     * it again after late registrations.
     */
    public static void dispatchUserId(String str) {
        Iterator it = trackers.entrySet().iterator();
        while (it.hasNext()) {
            Entry entry = (Entry) it.next();
            AnalyticsTracker analyticsTracker = (AnalyticsTracker) entry.getValue();
            if (analyticsTracker != null) {
                try {
                    analyticsTracker.onUserIdSet(str);
                } catch (Exception e) {
                    LogHelper.debug(TAG, StringDecoder.decodeKeyMiddle(new byte[0], (byte) -91, new byte[0]) + ((String) entry.getKey()), e);
                }
            }
        }
    }

    /**
     * Forwards the screen name to onScreenName on each tracker, logging any failures.
     */
    public static void dispatchScreenName(String str) {
        Iterator it = trackers.entrySet().iterator();
        while (it.hasNext()) {
            Entry entry = (Entry) it.next();
            AnalyticsTracker analyticsTracker = (AnalyticsTracker) entry.getValue();
            if (analyticsTracker != null) {
                try {
                    analyticsTracker.onScreenName(str);
                } catch (Exception e) {
                    LogHelper.debug(TAG, StringDecoder.decodeKeyMiddle(new byte[0], (byte) -91, new byte[0]) + ((String) entry.getKey()), e);
                }
            }
        }
    }

    /**
     * Passes both strings to trackEventDetail, following the same pattern.
     */
    public static void dispatchEventDetail(String str, String str2) {
        Iterator it = trackers.entrySet().iterator();
        while (it.hasNext()) {
            Entry entry = (Entry) it.next();
            AnalyticsTracker analyticsTracker = (AnalyticsTracker) entry.getValue();
            if (analyticsTracker != null) {
                try {
                    analyticsTracker.trackEventDetail(str, str2);
                } catch (Exception e) {
                    LogHelper.debug(TAG, StringDecoder.decodeKeyMiddle(new byte[0], (byte) -91, new byte[0]) + ((String) entry.getKey()), e);
                }
            }
        }
    }

    /**
     * An empty or null name, or a null tracker, is rejected with only a debug log, so the map
     * never holds such keys or values. Reusing a name replaces the earlier tracker, which then
     * stops receiving calls.
     */
    public static void registerListener(String str, AnalyticsTracker analyticsTracker) {
        if (TextUtils.isEmpty(str) || analyticsTracker == null) {
            LogHelper.debug(TAG, StringDecoder.decodeKeyMiddle(new byte[0], (byte) -91, new byte[0]));
        } else {
            trackers.put(str, analyticsTracker);
        }
    }

    /**
     * Passes the resumed activity to each tracker's onResume.
     */
    public static void dispatchActivityResumed(Activity activity) {
        Iterator it = trackers.entrySet().iterator();
        while (it.hasNext()) {
            Entry entry = (Entry) it.next();
            AnalyticsTracker analyticsTracker = (AnalyticsTracker) entry.getValue();
            if (analyticsTracker != null) {
                try {
                    analyticsTracker.onResume(activity);
                } catch (Exception e) {
                    LogHelper.debug(TAG, StringDecoder.decodeKeyLast(new byte[0], new byte[0], (byte) -91) + ((String) entry.getKey()), e);
                }
            }
        }
    }

    /**
     * Passes the activity to onStop on each tracker. Like every dispatch here, it does not
     * unregister or clear anything.
     */
    public static void dispatchActivityStopped(Activity activity) {
        Iterator it = trackers.entrySet().iterator();
        while (it.hasNext()) {
            Entry entry = (Entry) it.next();
            AnalyticsTracker analyticsTracker = (AnalyticsTracker) entry.getValue();
            if (analyticsTracker != null) {
                try {
                    analyticsTracker.onStop(activity);
                } catch (Exception e) {
                    LogHelper.debug(TAG, StringDecoder.decodeKeyMiddle(new byte[0], (byte) -91, new byte[0]) + ((String) entry.getKey()), e);
                }
            }
        }
    }

    /**
     * Passes the activity to onStart on each tracker that is currently registered.
     */
    public static void dispatchActivityStarted(Activity activity) {
        Iterator it = trackers.entrySet().iterator();
        while (it.hasNext()) {
            Entry entry = (Entry) it.next();
            AnalyticsTracker analyticsTracker = (AnalyticsTracker) entry.getValue();
            if (analyticsTracker != null) {
                try {
                    analyticsTracker.onStart(activity);
                } catch (Exception e) {
                    LogHelper.debug(TAG, StringDecoder.decodeKeyLast(new byte[0], new byte[0], (byte) -91) + ((String) entry.getKey()), e);
                }
            }
        }
    }

    /**
     * Calls initializeSdk on every registered tracker with the given activity. Trackers registered
     * after this call are not initialized by it, so register all of them first.
     */
    public static void attach(Activity activity) {
        Iterator it = trackers.entrySet().iterator();
        while (it.hasNext()) {
            Entry entry = (Entry) it.next();
            AnalyticsTracker analyticsTracker = (AnalyticsTracker) entry.getValue();
            if (analyticsTracker != null) {
                try {
                    analyticsTracker.initializeSdk(activity);
                } catch (Exception e) {
                    LogHelper.debug(TAG, StringDecoder.decodeKeyLast(new byte[0], new byte[0], (byte) -91) + ((String) entry.getKey()), e);
                }
            }
        }
    }
}
