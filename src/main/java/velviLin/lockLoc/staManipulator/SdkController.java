/*
 * Drives the ad slots kept in ControllerBase.modules through their lifecycle. createOverlayLayout
 * binds a new activity, runs one-time setup through initOnce, reloads the module map and refreshes
 * every slot; once initialize2 has set initialized, it also runs the work queued in SlotRegistry,
 * ActionQueue and DeferredTasks. Pause, resume, suspend and stop each walk the same map and
 * forward the call to every slot, and resume and suspend also flip ControllerBase.isSuspended.
 * updateSessions turns a tag-to-score map into loaded, hidden and active slots, and launchFlow
 * checks app-open conditions in order, then either shows the ad or falls through to finishFlow.
 */
package velviLin.lockLoc.staManipulator;

import strings.StringDecoder;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import java.util.Collection;
import java.util.Map;

import app.ads.max.AdSlotBase;
import sdk.common.util.ActivityLifecycle;
import velviLin.busScoSemantics.classHashCopy.StringPairCallback;
import velviLin.busScoSemantics.classHashCopy.constants.RemoteConfig;
import sdk.common.util.device.DeviceInfo;
import sdk.common.util.readiness.ReadyNotifier;
import sdk.common.util.reporting.EventReporter;
import sdk.storage.prefs.KeyValueStore;
import velviLin.lockLoc.cache.util.LogHelper;

public class SdkController extends ControllerBase {
    /**
     * Used as the tag for most log calls in this class.
     */
    static String LOG_TAG = StringDecoder.decode(new byte[]{}, (byte) 59, new byte[]{});
    /**
     * Guards initOnce; nothing in this class sets it back to false, so that setup runs at most
     * once while the class stays loaded.
     */
    private static boolean started = false;
    private static final long TIMEOUT_MILLIS = 5000L;
    /**
     * Set by initialize2; while false, createOverlayLayout returns before running the queued
     * SlotRegistry, ActionQueue and DeferredTasks work.
     */
    public static boolean initialized;
    static boolean foreground;

    /**
     * Added as a lifecycle listener in initialize2 and removed in createOverlayLayout, so it only
     * receives callbacks between those two calls.
     */
    private static final StringPairCallback activityCallbacks = new DiagnosticsForwarder();

    private static void initTracking(){
        // Schedules the shutdown task when either remote flag is on, not only when both are.
        if(RemoteConfig.isEnabled() || RemoteConfig.isSafeModeOn())
            ActivityLifecycle.scheduleTask(new SessionShutdownTask());
    }

    public static void setupSession(AdSlotBase adSlotBase) {
        LogHelper.critical(LOG_TAG, StringDecoder.decodeAlt((byte) 59, new byte[]{}, new byte[]{}));

        // The slot is released first so that it is registered and driven through the calls below
        // from a fresh state; updateSessions calls this for any slot that is not yet loaded.
        adSlotBase.release();
        ControllerBase.startIfNotExcluded(ControllerBase.currentActivity);
        SlotRegistry.registerSlot(adSlotBase);
        adSlotBase.attachActivity2(ControllerBase.currentActivity);
        adSlotBase.loadAd(ControllerBase.currentActivity);
        adSlotBase.prepareAd(ControllerBase.currentActivity);
        adSlotBase.startLoad(ControllerBase.currentActivity);
        adSlotBase.attachListener(ControllerBase.currentActivity);
        adSlotBase.showOnce(ControllerBase.currentActivity);
        adSlotBase.onConsent(ControllerBase.currentActivity);
        adSlotBase.beginLoad(ControllerBase.currentActivity);
        adSlotBase.start(ControllerBase.currentActivity);
        adSlotBase.showAd(ControllerBase.currentActivity);
        adSlotBase.requestLoad(ControllerBase.currentActivity);
        adSlotBase.beginSend(ControllerBase.currentActivity);
    }

    public static void launchFlow(Context context) {
        // The gates run in a fixed order: precondition, mute, interval, then load state. Each
        // failing gate logs, reports through EventReporter and returns without showing anything.
        if (!AppOpenAdManager.isPreconditionMet()) {
            LogHelper.critical(LOG_TAG, StringDecoder.decode(new byte[]{}, (byte) 59, new byte[]{}));
            EventReporter.getInstance().reportContext(context, StringDecoder.decodeSwapped(new byte[]{}, new byte[]{}, (byte) 59), StringDecoder.decodeAlt((byte) 59, new byte[]{}, new byte[]{}));

            return;
        }
        LogHelper.critical(LOG_TAG, StringDecoder.decodeAlt((byte) 59, new byte[]{}, new byte[]{}));
        if (AdSlotBase.isMuted()) {
            LogHelper.error(LOG_TAG, StringDecoder.decodeAlt((byte) 59, new byte[]{}, new byte[]{}));
            EventReporter.getInstance().reportContext(context, StringDecoder.decodeSwapped(new byte[]{}, new byte[]{}, (byte) 59), StringDecoder.decode(new byte[]{}, (byte) 59, new byte[]{}));

            return;
        }

        if (!(AppOpenAdManager.isIntervalElapsed())) {
            LogHelper.error(LOG_TAG, StringDecoder.decodeSwapped(new byte[]{}, new byte[]{}, (byte) 59));
            EventReporter.getInstance().reportContext(context, StringDecoder.decodeSwapped(new byte[]{}, new byte[]{}, (byte) 59), StringDecoder.decode(new byte[]{}, (byte) 59, new byte[]{}));
            return;
        }

        // The orientation value is chosen from the manifest and stored before the load check, so
        // it is recorded even when the flow ends in finishFlow.
        String AdsTypeOrientationFromHelper = DeviceInfo.isManifestLandscape() ? StringDecoder.decode(new byte[]{}, (byte) 59, new byte[]{}) : StringDecoder.decode(new byte[]{}, (byte) 59, new byte[]{});

        KeyValueStore.putAssignment(StringDecoder.decode(new byte[]{}, (byte) 59, new byte[]{}), AdsTypeOrientationFromHelper);

        // With no loaded ad, a stored key is set to an empty value and finishFlow decides whether
        // to shut down; showNow is reached only when every gate passed.
        if (!AppOpenAdManager.isAdLoaded()) {
            EventReporter.getInstance().reportContext(context, StringDecoder.decodeSwapped(new byte[]{}, new byte[]{}, (byte) 59), StringDecoder.decode(new byte[]{}, (byte) 59, new byte[]{}));
            KeyValueStore.putAssignment(StringDecoder
                    .decodeAlt((byte) 59, new byte[]{}, new byte[]{}), "");
            LogHelper.critical(LOG_TAG, StringDecoder.decodeAlt((byte) 59, new byte[]{}, new byte[]{}));
            finishFlow(context);
            return;
        }
        LogHelper.critical(LOG_TAG, StringDecoder.decodeAlt((byte) 59, new byte[]{}, new byte[]{}));
        AppOpenAdManager.showNow();
    }

    public static void finishFlow(Context context) {

        String configValue = RemoteConfig.lookupOrDefault(StringDecoder.decode(new byte[]{}, (byte) 59, new byte[]{}), StringDecoder.decodeSwapped(new byte[]{}, new byte[]{}, (byte) 59));
        // Shutdown happens only when the looked-up config value equals the compared literal; any
        // other value leaves this method with no effect.
        if (StringDecoder.decodeSwapped(new byte[]{}, new byte[]{}, (byte) 59).equals(configValue)) {
            LogHelper.critical(LOG_TAG, StringDecoder.decodeAlt((byte) 59, new byte[]{}, new byte[]{}));
            ShutdownHelper.getInstance().shutdown(context, true, true);
        }
    }

    /**
     * Pause modules
     */
    public static void pauseAllModules() {

        LogHelper.critical(LOG_TAG, StringDecoder.decodeSwapped(new byte[]{}, new byte[]{}, (byte) 59) + ControllerBase.currentActivity);
        // Each slot is paused in the map's iteration order; an empty map makes this a no-op.
        Collection<AdSlotBase> values = ControllerBase.modules.values();
        for (AdSlotBase value : values) {
            value.pauseAd();
        }
    }

    /**
     * Load modules
     */
    private static void loadSessions() {
        // The map is cleared before loading, so if loadModules throws, it stays empty, the error
        // is only logged at debug level, and the per-slot loops elsewhere do nothing.
        ControllerBase.modules.clear();
        try {

            ControllerBase.modules.putAll(ControllerBase.loadModules(ControllerBase.currentActivity));
            SlotRegistry.loadScheduled();

        } catch (Exception e) {
            LogHelper.debug(StringDecoder.decodeSwapped(new byte[]{}, new byte[]{}, (byte) 59), e.getMessage());
        }
    }

    /**
     * Toggle sessionEntry state
     */
    @SuppressLint("NamingConventionWarning")
    public static void toggleState(boolean v, int loadModuleCount) {

        LogHelper.critical(LOG_TAG, StringDecoder.decodeSwapped(new byte[]{}, new byte[]{}, (byte) 59) + v + StringDecoder.decode(new byte[]{}, (byte) 59, new byte[]{}) + loadModuleCount);
        // The state change itself runs later on the UI thread through ToggleStateTask; only the
        // log happens on the caller's thread.
        ControllerBase.runOnUiThread2(new ToggleStateTask(v, loadModuleCount));
    }

    public static void resumeAllModules() {
        ControllerBase.reportLoadCount();

        LogHelper.critical(LOG_TAG, StringDecoder.decodeSwapped(new byte[]{}, new byte[]{}, (byte) 59) + ControllerBase.currentActivity);
        // The suspended flag is cleared before any slot resumes.
        ControllerBase.isSuspended = false;
        Collection<AdSlotBase> values = ControllerBase.modules.values();
        for (AdSlotBase value : values) {
            value.resume();
        }
    }

    @SuppressLint("NamingConventionWarning")
    public static void requestStop() {
        ControllerBase.runOnUiThread2(new MapResetTask());
    }

    static void forceStopAll() {
        ControllerBase.runOnUiThread2(new Runnable() {
            @Override
            public void run() {
                // The entry provider is optional; when it is null, only the slots are deactivated.
                EntryProvider entryProvider = ControllerBase.entryProvider;
                if (entryProvider != null) {
                    entryProvider.resetAll();
                }

                SdkController.deactivateSessions();
            }
        });
    }

    public static void initialize2() {
        // Order here: report the load count, init the three queues, mark initialized, then start
        // listening for activity callbacks.
        ControllerBase.reportLoadCount();

        SlotRegistry.initState();
        ActionQueue.initState();
        DeferredTasks.initState();
        initialized = true;

        ActivityLifecycle.addListener(activityCallbacks);
    }

    public static void createOverlayLayout(@NonNull Activity newActivity) {
        // The @NonNull annotation is not enforced at run time, so a null activity is rejected here
        // before it can be stored as currentActivity.
        if (newActivity == null) {
            throw new NullPointerException(StringDecoder.decode(new byte[]{}, (byte) 59, new byte[]{}));
        }
        // The listener is dropped before the new activity is stored and sessions are reloaded.
        ActivityLifecycle.removeListener(activityCallbacks);
        ControllerBase.currentActivity = newActivity;
        LogHelper.critical(LOG_TAG, StringDecoder.decodeAlt((byte) 59, new byte[]{}, new byte[]{}) + ControllerBase.currentActivity);

        // Only the first call does anything; later activities skip straight to reloading sessions.
        initOnce();

        loadSessions();

        LogHelper.critical(StringDecoder.decodeSwapped(new byte[]{}, new byte[]{}, (byte) 59), StringDecoder.decodeAlt((byte) 59, new byte[]{}, new byte[]{}));
        ReadyNotifier.setReadyListener(new OverlayStateChecker());

        boolean loadable = ControllerBase.modules != null;
        if (loadable) {

            LogHelper.critical(LOG_TAG, StringDecoder.decode(new byte[]{}, (byte) 59, new byte[]{}));
            for (AdSlotBase session : ControllerBase.modules.values()) {
                session.refresh();
            }
        } else {
            LogHelper.critical(LOG_TAG, StringDecoder.decode(new byte[]{}, (byte) 59, new byte[]{}));
        }

        ControllerBase.startIfNotExcluded(newActivity);
        // Before initialize2, the queued work is left untouched for a later call.
        if (!initialized) {
            return;
        }
        SlotRegistry.refreshState();

        ActionQueue.runPendingActions();

        LogHelper.critical(StringDecoder.decodeSwapped(new byte[]{}, new byte[]{}, (byte) 59), StringDecoder.decode(new byte[]{}, (byte) 59, new byte[]{}));
        DeferredTasks.runPendingActions();
    }


    /**
     * Stop modules
     */
    public static void stopAllModules() {
        LogHelper.critical(LOG_TAG, StringDecoder.decodeSwapped(new byte[]{}, new byte[]{}, (byte) 59) + ControllerBase.currentActivity);
        Collection<AdSlotBase> values = ControllerBase.modules.values();
        for (AdSlotBase value : values) {
            value.stop();
        }
    }

    public static void deactivateSessions() {
        for (AdSlotBase session : ControllerBase.modules.values()) {
            // Every slot is set not hidden; no slot is stopped or removed.
            session.setHidden(false);
        }
    }

    static void updateSessions(Map<String, Integer> map) {

        // A null or empty map only logs; no slot changes state.
        if (map == null || map.size() == 0) {
            LogHelper.critical(LOG_TAG, StringDecoder.decodeAlt((byte) 59, new byte[]{}, new byte[]{}));
            return;
        }

        AdSlotBase topSession = null;
        // The lowest positive score wins. For example, with scores a=3, b=1, c=5 read in that
        // order: a becomes active (3 < MAX_VALUE), b replaces it (1 < 3) and a is set inactive, c
        // stays inactive (5 is not < 1). A score equal to the current top never replaces it.
        int topScore = Integer.MAX_VALUE;

        for (String tag : map.keySet()) {
            int score = map.get(tag);
            AdSlotBase session = null;
            try {
                EntryProvider entryProvider = ControllerBase.entryProvider;
                if (entryProvider != null) {
                    // The score is recorded with the provider before the module lookup, so tags
                    // with no matching slot are still recorded.
                    entryProvider.recordItem(tag, score);
                }

                session = ControllerBase.modules.get(tag);
                if (session == null) {
                    continue;
                }

                // Zero or negative scores only unhide the slot; such a slot can never become the
                // top session.
                if (score <= 0) {
                    LogHelper.critical(LOG_TAG, StringDecoder.decodeAlt((byte) 59, new byte[]{}, new byte[]{}) + session.getLoaderKey());
                    session.setHidden(false);

                } else {
                    LogHelper.critical(LOG_TAG, StringDecoder.decodeAlt((byte) 59, new byte[]{}, new byte[]{}) + session.getLoaderKey());
                    // An unloaded slot is hidden before setupSession runs on it.
                    if (!session.isLoaded()) {
                        session.setHidden(true);

                        setupSession(session);
                    }

                    if (score < topScore) {
                        if (topSession != null) {
                            topSession.setActive(false);
                        }

                        session.setActive(true);
                        // The new top session is recorded even if the log below fails
                        topScore = score;
                        topSession = session;
                        LogHelper.critical(LOG_TAG, StringDecoder.decode(new byte[]{}, (byte) 59, new byte[]{}) + session.getLoaderKey());
                    }
                }
            } catch (Exception it) {
                // A failure for one tag is logged and the loop moves on to the next tag, keeping
                // whatever top session was already set.
                LogHelper.debug(LOG_TAG, it.getMessage());
            }
        }

    }

    @SuppressLint("NamingConventionWarning")
    public static void addRule(String flightNumber, int count) {
        // The registration is only posted to the UI thread through PendingRegistration; nothing is
        // registered on the caller's thread.
        ControllerBase.runOnUiThread2(new PendingRegistration(flightNumber, count));
    }

    public static void initOnce() {
        if (started) {
            return;
        }
        // The flag is set before the setup calls, so a repeated call made while setup is running
        // returns at once.
        started = true;

        LogHelper.critical(StringDecoder.decodeSwapped(new byte[]{}, new byte[]{}, (byte) 59), StringDecoder.decode(new byte[]{}, (byte) 59, new byte[]{}));

        // ControllerBase.initialize runs before tracking is scheduled.
        ControllerBase.initialize();

        initTracking();

    }

    /**
     * suspend sessionEntry
     */
    public static void suspendAllModules() {
        LogHelper.critical(LOG_TAG, StringDecoder.decodeSwapped(new byte[]{}, new byte[]{}, (byte) 59) + ControllerBase.currentActivity);

        // The flag is set before any slot is suspended, the reverse order of resumeAllModules.
        ControllerBase.isSuspended = true;
        Collection<AdSlotBase> values = ControllerBase.modules.values();
        for (AdSlotBase value : values) {
            value.suspend();
        }
    }
}
