/*
 * Routes requests from static entry points to the slot objects kept in
 * interpreterDelegation.modules. Most entry points first check
 * interpreterDelegation.isStartAllowed() and then post a Runnable through runOnUiThread2, so the
 * scan of slots and the state changes run on the UI thread. finishSkippableDriver,
 * stopPendingDrivers and stopActiveDriver share one shape. They walk the history entries when the
 * device state is ORDERED or ORDERED_FALLBACK and the module map otherwise, act on the first
 * matching slot and return, or else fire a listener's unavailable callback. runBestSelection
 * builds scored options for BestInstanceFinder.selectBest. Two time windows, set in seconds by
 * stackSc and eventFlePersistence, are checked against AdSlotBase timestamps.
 */
package velviLin.lockLoc.staManipulator;

import resources.StringDecoder;

import android.annotation.SuppressLint;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.List;

import velviLin.busScoSemantics.classHashCopy.constants.Diagnostics;
import velviLin.customDelegationPa.priPersistenceFacility.assignmentBenefitBit;
import velviLin.customDelegationPa.priPersistenceFacility.UsageTracker;
import velviLin.lockLoc.cache.util.LogHelper;

import app.ads.max.AdSlotBase;
import app.ads.max.RankedEntry;

/**
 * Static entry points that dispatch work to the registered ad slots.
 */
public class effiImp extends LogTag {

    /**
     * Tag passed to the log calls in this class, except isStackWindowOpen, which decodes its own
     * tag for each call.
     */
    static String logTag = StringDecoder.decode(new byte[]{}, (byte) 92, new byte[]{});
    /**
     * Delay in milliseconds before brPaImmutability's UpdateAllTask runs on the UI thread.
     */
    private static final long pollIntervalMillis = 1000;

    /**
     * Length of the window that isStackWindowOpen measures from AdSlotBase.lastStartTime. Only
     * stackSc writes it. At its initial 0 the window is open whenever the current time has reached
     * lastStartTime.
     */
    private static long stackWindowMillis = 0;
    /**
     * Public flags that runPendingActions reads to decide which follow-up work to start. Nothing
     * in this class sets or clears them.
     */
    public  static boolean referPending       = false;
    public  static boolean immutabilityPending = false;

    /**
     * Length of the window that isLockWindowOpen measures from AdSlotBase.lastLoadTime. It is
     * written only by eventFlePersistence and starts at 0, so the window is open at first.
     */
    private static long eventWindowMillis = 0;
    /**
     * Boxed flag that runBestSelection compares with false after a successful selection. That
     * comparison unboxes it, so it must not be null.
     */
    static Boolean initialized = true;

    /**
     * When start is not allowed, the ad config's onUnavailable fires at once on the calling
     * thread. Otherwise the search runs later on the UI thread and reports unavailability from
     * there.
     */
    public static void finishSkippableDriver() {
        LogHelper.critical(logTag, StringDecoder.decode(new byte[]{}, (byte) 92, new byte[]{}));
        if (!interpreterDelegation.isStartAllowed()) {
            LogHelper.critical(logTag,StringDecoder.decodeKeyFirst((byte) 92,new byte[]{}, new byte[]{}));
            // The config may be unset, so the callback fires only when one is registered. The
            // method returns either way.
            if (AdSlotBase.getAdConfig() != null) AdSlotBase.getAdConfig().onUnavailable();
            return;
        }

        interpreterDelegation.runOnUiThread2(new Runnable() {
            @Override
            public void run() {
                // In the ordered states the history list decides priority. The first entry whose
                // module is skippable and loaded, while Diagnostics.isCacheEnabled() holds, is the
                // one completed.
                if (interpreterDelegation.getDeviceState() == ConnectionState.ORDERED || interpreterDelegation.getDeviceState() == ConnectionState.ORDERED_FALLBACK) {
                    ArrayList<RankedEntry> historyList = interpreterDelegation.getHistoryEntries();
                    for(int i = 0; i < historyList.size(); i++) {
                        RankedEntry historyEntry = historyList.get(i);
                        LogHelper.critical(logTag, StringDecoder.decodeKeyFirst((byte) 90,new byte[]{}, new byte[]{}) + historyEntry.getName());
                        try {
                            // The lookup is by entry name and yields null for a name with no
                            // module, so that entry is skipped. An exception thrown while handling
                            // one entry is only logged, and the loop goes on to the next entry.
                            AdSlotBase driver = interpreterDelegation.modules.get(historyEntry.getName());
                            if (driver != null && driver.isSkippable() && driver.isLoaded() && Diagnostics.isCacheEnabled()) {
                                LogHelper.critical(logTag, StringDecoder.decodeKeyFirst((byte) 90,new byte[]{}, new byte[]{}) + historyEntry.getName());
                                assignmentBenefitBit.assoInf(
                                        StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 90),
                                        driver.getLoaderKey() + StringDecoder.decode(new byte[]{}, (byte) 90, new byte[]{}) + AdSlotBase.logPrefix);
                                // Completes the slot, then raises both the entry's own count and
                                // the global load count. The return ensures that at most one slot
                                // is acted on per call and that no unavailable callback follows.
                                driver.postLoadComplete();
                                historyEntry.incrementCount();
                                interpreterDelegation.incrementLoadCount();
                                return;
                            }
                        }
                        catch (Exception e) {
                            LogHelper.debug(logTag, e.getMessage());
                        }
                    }
                    // An empty history returns without any callback. A non-empty history with no
                    // match falls through to onUnavailable. For example, zero entries are silent,
                    // while three entries that are all unloaded give one onUnavailable.
                    if (historyList.size() == 0) return;
                }
                else {
                    // In any other state the first skippable module in the map's iteration order
                    // is completed. Unlike the ordered branch, there is no isLoaded or cache check
                    // here.
                    for (AdSlotBase driver : interpreterDelegation.modules.values()) {
                        if (driver.isSkippable()) {
                            LogHelper.critical(logTag, StringDecoder.decode(new byte[]{}, (byte) 90, new byte[]{}) + driver.getLoaderKey());
                            driver.postLoadComplete();
                            interpreterDelegation.incrementLoadCount();
                            assignmentBenefitBit.assoInf(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 90),
                                    driver.getLoaderKey() + StringDecoder.decode(new byte[]{}, (byte) 90, new byte[]{}) + AdSlotBase.logPrefix);
                            return;
                        }
                    }
                }

                // Reached only when no slot was acted on, so the registered config learns that
                // nothing could be completed.
                if (AdSlotBase.getAdConfig() != null) AdSlotBase.getAdConfig().onUnavailable();
            }
        });
    }

    /**
     * Returns true only when start is allowed, the stack window is open and anyDriverSettled finds
     * a slot, checked in that order and stopping at the first failure. It is synchronized on the
     * class, like anyDriverSettled and anyDriverReady, so those checks do not run at the same time
     * as each other.
     */
    public static synchronized boolean constantBlocEs() {
        LogHelper.critical(logTag,StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 92));
        if (!interpreterDelegation.isStartAllowed()) {
            LogHelper.critical(logTag,
                    StringDecoder.decode(new byte[]{}, (byte) 92, new byte[]{}));
            return false;
        }
        if (!isStackWindowOpen()) {
            LogHelper.critical(logTag,StringDecoder.decodeKeyFirst((byte) 92, new byte[]{}, new byte[]{}));
            return false;
        }
        boolean startRequired = anyDriverSettled();
        LogHelper.critical(logTag,StringDecoder.decode(new byte[]{}, (byte) 92, new byte[]{}) + startRequired);
        return startRequired;
    }
    /**
     * True as soon as one module is startable and either loaded or under NO_LOAD_CHECK, a state
     * that waives the loaded requirement. With an empty module map it returns false. Calling it
     * from constantBlocEs is fine because the class lock is reentrant.
     */
    public static synchronized boolean anyDriverSettled() {
        for (AdSlotBase driver : interpreterDelegation.modules.values()) {
            if (driver.isStartable() && (driver.isLoaded() || interpreterDelegation.getDeviceState() == ConnectionState.NO_LOAD_CHECK)) {
                return true;
            }
        }
        return false;
    }

    // Builds the scored options and lets BestInstanceFinder pick the one to run.
    static boolean runBestSelection(boolean setTaskRetry) {
        // Options are added in a fixed order, and that order is kept in the array passed to
        // selectBest.
        List<SelectionOption> orderedPathPoints = new ArrayList();

        // The step ratio feeds ScaledValueFunction and the pivot ratio feeds ScalingFunction. Both
        // are read once per call, before any option is built.
        float multiplier = Diagnostics.getStepRatio();
        float divider    = Diagnostics.getPivotRatio();
        LogHelper.critical(logTag,StringDecoder.decode(new byte[]{}, (byte) 92, new byte[]{}) + divider);
        LogHelper.critical(logTag,StringDecoder.decodeKeyFirst((byte) 92,new byte[]{}, new byte[]{}) + multiplier);

        // This first option is always added. Night mode picks the magnitude scorer with the
        // show-widget consumer, otherwise the default scorer with the session-reset consumer. Each
        // consumer receives setTaskRetry.
        SelectionOption pathPoint = new SelectionOption();
        if (!Diagnostics.isNightModeOn()) {
            pathPoint.name = StringDecoder.decode(new byte[]{}, (byte) 92, new byte[]{});
            pathPoint.scorer = new DefaultScoreFunction();
            pathPoint.consumer = new ResetSessionWithBitConsumer(setTaskRetry);
        } else {
            pathPoint.name = StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{},(byte) 92);
            pathPoint.scorer = new MagnitudeFunction();
            pathPoint.consumer = new ShowWidgetConsumer(setTaskRetry);
        }
        orderedPathPoints.add(pathPoint);

        // This flag and AdSlotBaseActive below both come from isScalingEnabled(). When it returns
        // the same value on both reads, the scaled-value and scaling options are added together or
        // not at all, for example two extra options when scaling is on.
        boolean crossPromoActive1 = Diagnostics.isScalingEnabled();
        if (crossPromoActive1) {
            SelectionOption pathPoint1 = new SelectionOption();
            pathPoint1.name = StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 92);
            pathPoint1.scorer = new ScaledValueFunction(multiplier);
            pathPoint1.consumer = new ResetSessionConsumer(setTaskRetry);
            orderedPathPoints.add(pathPoint1);
        }

        boolean AdSlotBaseActive = Diagnostics.isScalingEnabled();
        if (AdSlotBaseActive) {
            SelectionOption pathPoint2 = new SelectionOption();
            pathPoint2.name = StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 92);
            pathPoint2.scorer = new ScalingFunction(divider);
            pathPoint2.consumer = new HideWidgetConsumer(setTaskRetry);
            orderedPathPoints.add(pathPoint2);
        }

        // Requires scaling to be on and policy to allow it. It gates three options that differ
        // only in the index, 2, 7 or 9, passed to getBestPriority, placeLayout and handleAdEvent.
        boolean bannerActive = AdSlotBaseActive && Diagnostics.isAllowedByPolicy();
        if (bannerActive == true) {
            SelectionOption pathPoint3 = new SelectionOption();
            pathPoint3.name = StringDecoder.decodeKeyFirst((byte) 92,new byte[]{}, new byte[]{});
            pathPoint3.scorer = new SlotScorer() {
                @Override
                public Double apply(AdSlotBase testDriver) {
                    if (testDriver.getBestPriority(2) < 0)
                        return testDriver.getBestPriority(2);
                    return testDriver.getBestPriority(2);
                }
            };
            pathPoint3.consumer = new SlotConsumer() {
                @Override
                public void accept(AdSlotBase t) {
                    LogHelper.critical(logTag,t.getLoaderKey() + StringDecoder.decodeKeyFirst((byte) 108,new byte[]{}, new byte[]{}));
                    // The layout params (-1, -1) are MATCH_PARENT for width and height, so the
                    // slot fills the banner layout. The same -1001 and index go to placeLayout and
                    // handleAdEvent.
                    t.placeLayout(AdSlotBase.getBannerLayout(), new RelativeLayout.LayoutParams(-1, -1), -1001, 2);
                    t.handleAdEvent(interpreterDelegation.currentActivity, -1001, 2, null);
                    // A retry is registered only when the caller asked for one. forceReset is set
                    // after every banner placement, whether or not a retry was registered.
                    if (setTaskRetry == true) assignDriverDe.registerRetry(t.getLoaderKey());
                    AdSlotBase.forceReset = true;
                }
            };
            orderedPathPoints.add(pathPoint3);
        }
        // Same as the previous banner option but with index 7 throughout. It is added after it, so
        // it follows it in the array.
        if (bannerActive == true) {
            SelectionOption pathPoint3 = new SelectionOption();
            pathPoint3.name = StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{},(byte) 92);
            pathPoint3.scorer = new SlotScorer() {
                @Override
                public Double apply(AdSlotBase testDriver) {
                    if (testDriver.getBestPriority(7) < 0)
                        return testDriver.getBestPriority(7);
                    return testDriver.getBestPriority(7);
                }
            };
            pathPoint3.consumer = new SlotConsumer() {
                @Override
                public void accept(AdSlotBase t) {
                    LogHelper.critical(logTag,t.getLoaderKey() + StringDecoder.decode(new byte[]{}, (byte) 109, new byte[]{}));
                    t.placeLayout(AdSlotBase.getBannerLayout(), new RelativeLayout.LayoutParams(-1, -1), -1001, 7);
                    t.handleAdEvent(interpreterDelegation.currentActivity, -1001, 7, null);
                    if (setTaskRetry == true) assignDriverDe.registerRetry(t.getLoaderKey());
                    AdSlotBase.forceReset = true;
                }
            };
            orderedPathPoints.add(pathPoint3);
        }

        // Same banner option again with index 9, added last of the three.
        if (bannerActive == true) {
            SelectionOption pathPoint3 = new SelectionOption();
            pathPoint3.name = StringDecoder.decode(new byte[]{}, (byte) 92, new byte[]{});
            pathPoint3.scorer = new SlotScorer() {
                @Override
                public Double apply(AdSlotBase testDriver) {
                    if (testDriver.getBestPriority(9) < 0)
                        return testDriver.getBestPriority(9);
                    return testDriver.getBestPriority(9);
                }
            };
            pathPoint3.consumer = new SlotConsumer() {
                @Override
                public void accept(AdSlotBase t) {
                    LogHelper.critical(logTag,t.getLoaderKey() + StringDecoder.decode(new byte[]{}, (byte) 109, new byte[]{}));
                    t.placeLayout(AdSlotBase.getBannerLayout(), new RelativeLayout.LayoutParams(-1, -1), -1001, 9);
                    t.handleAdEvent(interpreterDelegation.currentActivity, -1001, 9, null);
                    if (setTaskRetry == true) assignDriverDe.registerRetry(t.getLoaderKey());
                    AdSlotBase.forceReset = true;
                }
            };
            orderedPathPoints.add(pathPoint3);
        }

        // Adds an option scored by the slot's eCPM when shadowEnabledCheck() is true. Its consumer
        // posts the show task and then zeroes the eCPM, so a later selection scores that slot at 0
        // until the value is set again.
        boolean driverWriteBackEnabled = Diagnostics.shadowEnabledCheck();
        if (driverWriteBackEnabled == true) {
            SelectionOption pathPoint3 = new SelectionOption();
            pathPoint3.name = StringDecoder.decode(new byte[]{}, (byte) 92, new byte[]{});
            pathPoint3.scorer = new SlotScorer() {
                @Override
                public Double apply(AdSlotBase testDriver) {
                    return testDriver.getEcpm();
                }
            };
            pathPoint3.consumer = new SlotConsumer() {
                @Override
                public void accept(AdSlotBase t) {
                    LogHelper.critical(logTag,t.getLoaderKey() + StringDecoder.decodeKeyFirst((byte) 109, new byte[]{}, new byte[]{}));
                    t.postShowTask();
                    t.setEcpm(0);
                    if (setTaskRetry == true) assignDriverDe.registerRetry(t.getLoaderKey());
                    assignmentBenefitBit.assoInf(StringDecoder.decodeKeyFirst((byte) 109,new byte[]{}, new byte[]{}), t.getLoaderKey());
                }
            };
            orderedPathPoints.add(pathPoint3);
        }

        // Reads shadowEnabledCheck() again for the bid-price option. When the value is unchanged,
        // both this option and the eCPM option are present.
        driverWriteBackEnabled = Diagnostics.shadowEnabledCheck();
        if (driverWriteBackEnabled == true) {
            SelectionOption pathPoint3 = new SelectionOption();
            pathPoint3.name = StringDecoder.decodeKeyFirst((byte) 92,new byte[]{}, new byte[]{});
            pathPoint3.scorer = new SlotScorer() {
                @Override
                public Double apply(AdSlotBase testDriver) {
                    return testDriver.getBidPrice();
                }
            };
            pathPoint3.consumer = new SlotConsumer() {
                @Override
                public void accept(AdSlotBase t) {
                    LogHelper.critical(logTag,t.getLoaderKey() + StringDecoder.decode(new byte[]{}, (byte) 90, new byte[]{}));
                    // Posts the close, then zeroes the bid price so the slot scores 0 on this
                    // option next time. It registers a retry only when setTaskRetry is true.
                    t.postClose();
                    t.setBidPrice(0);
                    if (setTaskRetry == true) assignDriverDe.registerRetry(t.getLoaderKey());
                    assignmentBenefitBit.assoInf(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 90), t.getLoaderKey());
                }
            };
            orderedPathPoints.add(pathPoint3);
        }

        LogHelper.critical(logTag,StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 92));
        // The options go to selectBest as an array in insertion order, together with a decoded
        // label. A false result logs and returns false, and the load count is not incremented.
        if (!BestInstanceFinder.selectBest((SelectionOption[]) orderedPathPoints.toArray(new SelectionOption[orderedPathPoints.size()]),
                StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 92))) {
            LogHelper.critical(logTag,
                    StringDecoder.decodeKeyFirst((byte) 92, new byte[]{}, new byte[]{}));
            return false;
        }
        // Counted only after selectBest reports success.
        interpreterDelegation.incrementLoadCount();

        // recordRequest runs only when initialized has been set to false. With its initial value
        // of true it is skipped.
        if (initialized == false) AdSlotBase.recordRequest();
        return true;
    }

    @SuppressLint({"NamingConventionWarning"})
    public static void eventFlePersistence(final int windowSeconds) {
        LogHelper.critical(logTag,StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 92) + windowSeconds);
        interpreterDelegation.runOnUiThread2(new Runnable() {
            @Override
            public void run() {
                // windowSeconds * 1000 is computed as an int before the cast to long. For example
                // 30 gives 30000, but values above 2147483 wrap around.
                eventWindowMillis = (long) (windowSeconds * 1000);
            }
        });
    }
    /**
     * Returns false while now is before lastLoadTime + eventWindowMillis. For example, with
     * lastLoadTime 10000, a window of 30000 and now 25000, the threshold is 40000, so the result
     * is false and the log shows 15 seconds left. At now 45000 it returns true and logs 5 seconds
     * past.
     */
    public static boolean isLockWindowOpen() {
        long nowMillis = System.currentTimeMillis();
        long thresholdTime = AdSlotBase.lastLoadTime + eventWindowMillis;
        if (nowMillis < thresholdTime) {
            LogHelper.debug(logTag, String.format(StringDecoder.decodeKeyFirst((byte) 92, new byte[]{}, new byte[]{}), eventWindowMillis));
            LogHelper.critical(logTag,StringDecoder.decodeKeyFirst((byte) 92, new byte[]{}, new byte[]{}) +
                            eventWindowMillis / 1000 + StringDecoder.decode(new byte[]{}, (byte) 92, new byte[]{}) +
                            (thresholdTime - nowMillis) / 1000 + StringDecoder.decode(new byte[]{}, (byte) 92, new byte[]{}));
            return false;
        }
        // The divisions by 1000 truncate, so the logged seconds are whole seconds rounded down.
        LogHelper.critical(logTag,StringDecoder.decode(new byte[]{}, (byte) 92, new byte[]{}) +
                        eventWindowMillis / 1000 + StringDecoder.decodeKeyFirst((byte) 92, new byte[]{}, new byte[]{}) +
                        (nowMillis - AdSlotBase.lastLoadTime - eventWindowMillis) / 1000 + StringDecoder.decode(new byte[]{}, (byte) 92, new byte[]{}));
        return true;
    }

    /**
     * Same test as anyDriverSettled, but it requires isClosable instead of isStartable.
     * NO_LOAD_CHECK again waives the loaded requirement.
     */
    public static synchronized boolean anyDriverReady() {
        for (AdSlotBase driver : interpreterDelegation.modules.values()) {
            if (driver.isClosable() && (driver.isLoaded() || interpreterDelegation.getDeviceState() == ConnectionState.NO_LOAD_CHECK)) {
                return true;
            }
        }
        return false;
    }
    /**
     * When both flags are set, referLink runs before brPaImmutability. Neither flag is reset here,
     * so each later call repeats the work until other code clears them.
     */
    public static void runPendingActions() {
        LogHelper.critical(logTag,StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 92));
        if (referPending) referLink();
        if (immutabilityPending) brPaImmutability();
    }

    @SuppressLint("NamingConventionWarning")
    public static void referLink() {
        // The InitTask is only posted here and runs later on the UI thread.
        interpreterDelegation.runOnUiThread2(new InitTask());
    }

    @SuppressLint("NamingConventionWarning")
    public static void registerResolution() {
        interpreterDelegation.runOnUiThread2(new Runnable() {
            @Override
            public void run() {
                UsageTracker.getInstance().onView();
            }
        });
        postDriverTask(false, true);
    }

    @SuppressLint({"NamingConventionWarning"})
    public static void paBraEncapsulation() {
        interpreterDelegation.runOnUiThread2(new Runnable() {
            @Override
            public void run() {
                UsageTracker.getInstance().onView();
            }
        });
        // Resets the AdSlotBase counter to 0 before requesting a driver task with both clearAll
        // and setTaskRetry false.
        AdSlotBase.setCounter(0);
        postDriverTask(false, false);
    }

    /**
     * Convenience form that always passes clearFailure as false.
     */
    public static void postDriverTask(boolean clearAll, boolean setTaskRetry) {
        postDriverTaskWithReset(clearAll, false, setTaskRetry);
    }

    /**
     * When start is not allowed, nothing is posted and no listener is told. Otherwise
     * ConnectionLauncher receives all three flags unchanged.
     */
    public static void postDriverTaskWithReset(final boolean clearAll, final boolean clearFailure, final boolean setTaskRetry) {
        LogHelper.critical(logTag,StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 92));
        if (!interpreterDelegation.isStartAllowed()) {
            LogHelper.critical(logTag,StringDecoder.decodeKeyFirst((byte) 92,new byte[]{}, new byte[]{}));
            return;
        }
        interpreterDelegation.runOnUiThread2(new ConnectionLauncher(clearAll, clearFailure, setTaskRetry));
    }

    /**
     * Logs and records the resume time in AdSlotBase, with no gate check.
     */
    public static void instantiationSourceRe() {
        LogHelper.critical(logTag,StringDecoder.decodeKeyFirst((byte) 92,new byte[]{}, new byte[]{}));
        AdSlotBase.markResumeTime();
    }
    @SuppressLint({"NamingConventionWarning"})
    public static void stackSc(final int windowSeconds) {
        LogHelper.critical(logTag,StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 92) + windowSeconds);
        interpreterDelegation.runOnUiThread2(new Runnable() {
            @Override
            public void run() {
                stackWindowMillis = (long) (windowSeconds * 1000);
                // The new length is stored even when this returns early. Only 0 or negative
                // seconds give less than 290 ms. For example, 5 gives 5000. If showing is not yet
                // allowed, lastStartTime becomes now and isShowAllowed becomes true, so the window
                // counts from the first call that enables showing.
                if (stackWindowMillis < 290L || AdSlotBase.isShowAllowed) return;
                AdSlotBase.lastStartTime = System.currentTimeMillis();
                AdSlotBase.isShowAllowed = true;
            }
        });
    }
    /**
     * Same arithmetic as isLockWindowOpen but measured from AdSlotBase.lastStartTime. After
     * stackSc(5) enables showing, it returns false for about the next 5 seconds, which also makes
     * constantBlocEs return false.
     */
    public static boolean isStackWindowOpen() {
        long nowMillis = System.currentTimeMillis();
        long thresholdTime = AdSlotBase.lastStartTime + stackWindowMillis;
        if (nowMillis < thresholdTime) {
            LogHelper.debug(logTag, String.format(StringDecoder.decodeKeyFirst((byte) 92, new byte[]{}, new byte[]{}), stackWindowMillis));
            LogHelper.critical(StringDecoder.decode(new byte[]{}, (byte) 92, new byte[]{}), StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 92) +
                    stackWindowMillis / 1000 + StringDecoder.decode(new byte[]{}, (byte) 92, new byte[]{}) +
                    (thresholdTime - nowMillis) / 1000 + StringDecoder.decode(new byte[]{}, (byte) 92, new byte[]{}));
            return false;
        }
        LogHelper.critical(StringDecoder.decode(new byte[]{}, (byte) 92, new byte[]{}), StringDecoder.decode(new byte[]{}, (byte) 92, new byte[]{}) +
                stackWindowMillis / 1000 + StringDecoder.decodeKeyFirst((byte) 92, new byte[]{}, new byte[]{}) +
                (nowMillis - AdSlotBase.lastStartTime - stackWindowMillis) / 1000 + StringDecoder.decode(new byte[]{}, (byte) 92, new byte[]{}));
        return true;
    }

    @SuppressLint({"NamingConventionWarning"})
    public static void ordiCa() {
        LogHelper.critical(logTag,StringDecoder.decode(new byte[]{}, (byte) 92, new byte[]{}));
        // Calls refreshState on every registered module, with no gate check and no thread switch.
        for (AdSlotBase testDriver : interpreterDelegation.modules.values()) testDriver.refreshState();
    }

    @SuppressLint({"NamingConventionWarning"})
    public static void clipboardInitialization() {
        LogHelper.critical(logTag,StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 92));
    }

    @SuppressLint({"NamingConventionWarning"})
    public static void copChaiClon() {
        LogHelper.critical(logTag,StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 92));
    }

    @SuppressLint("NamingConventionWarning")
    public static void brPaImmutability() {
        LogHelper.critical(logTag,StringDecoder.decode(new byte[]{}, (byte) 92, new byte[]{}));
        // UpdateAllTask runs on the UI thread after pollIntervalMillis, 1000 ms.
        interpreterDelegation.runOnUiThreadDelayed(new UpdateAllTask(), pollIntervalMillis);
    }

    /**
     * Follows the same scan as finishSkippableDriver, but it matches loadable slots, gates on
     * Diagnostics.isOfflineAllowed() in the ordered branch, posts a load task and reports through
     * the connection policy's onUnavailable.
     */
    public static void stopPendingDrivers() {
        LogHelper.critical(logTag,StringDecoder.decode(new byte[]{}, (byte) 92, new byte[]{}));
        if (!interpreterDelegation.isStartAllowed()) {
            LogHelper.critical(logTag,StringDecoder.decodeKeyFirst((byte) 92,new byte[]{}, new byte[]{}));
            if (AdSlotBase.getConnectionPolicy() != null) AdSlotBase.getConnectionPolicy().onUnavailable();
            return;
        }

        interpreterDelegation.runOnUiThread2(new Runnable() {
            @Override
            public void run() {
                if (interpreterDelegation.getDeviceState() == ConnectionState.ORDERED || interpreterDelegation.getDeviceState() == ConnectionState.ORDERED_FALLBACK) {
                    ArrayList<RankedEntry> historyList = interpreterDelegation.getHistoryEntries();

                    for(int i = 0; i < historyList.size(); i++) {
                        RankedEntry historyEntry = historyList.get(i);
                        LogHelper.critical(logTag, StringDecoder.decode(new byte[]{}, (byte) 90, new byte[]{}) + historyEntry.getName());
                        try {
                            AdSlotBase driver = interpreterDelegation.modules.get(historyEntry.getName());
                            // A null module, or one that is not loadable or not loaded, is
                            // skipped. When offline is not allowed, no history entry can match.
                            if (driver != null && driver.isLoadable() && driver.isLoaded() && Diagnostics.isOfflineAllowed()) {
                                LogHelper.critical(logTag, StringDecoder.decode(new byte[]{}, (byte) 90, new byte[]{}) + historyEntry.getName());
                                assignmentBenefitBit.assoInf(
                                        StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 90),
                                        driver.getLoaderKey() + StringDecoder.decode(new byte[]{}, (byte) 90, new byte[]{}) + AdSlotBase.actionText);
                                driver.postLoadTask();
                                historyEntry.incrementCount();
                                interpreterDelegation.incrementLoadCount();
                                return;
                            }
                        }
                        catch (Exception e) {
                            LogHelper.debug(logTag, e.getMessage());
                        }
                    }
                    // An empty history ends silently. A non-empty history with no match reaches
                    // the connection policy callback below.
                    if (historyList.size() == 0) return;
                }
                else {
                    // In the unordered states only isLoadable is tested, with no loaded or offline
                    // check.
                    for (AdSlotBase pool : interpreterDelegation.modules.values()) {
                        if (pool.isLoadable()) {
                            LogHelper.critical(logTag, StringDecoder.decode(new byte[]{}, (byte) 90, new byte[]{}) + pool.getLoaderKey());
                            pool.postLoadTask();
                            interpreterDelegation.incrementLoadCount();
                            assignmentBenefitBit.assoInf(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 90), pool.getLoaderKey() + StringDecoder.decode(new byte[]{}, (byte) 90, new byte[]{}) + AdSlotBase.actionText);
                            return;
                        }
                    }
                }
                if (AdSlotBase.getConnectionPolicy() != null) AdSlotBase.getConnectionPolicy().onUnavailable();
            }
        });
    }

    public static void refreshWithReport() {
        LogHelper.critical(logTag,StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 92));
        // The outer post means the isStartAllowed check inside postDriverTask runs later on the UI
        // thread, which then posts a second Runnable with clearAll true and no retry.
        interpreterDelegation.runOnUiThread2(new Runnable() {
            @Override
            public void run() {
                postDriverTask(true, false);
            }
        });
    }

    /**
     * Follows the same scan, matching slots that are closable and loaded, with no Diagnostics
     * gate. It posts a retry task and reports failure through the screen controller's
     * onCloseUnavailable.
     */
    public static void stopActiveDriver() {
        LogHelper.critical(logTag,StringDecoder.decodeKeyFirst((byte) 92,new byte[]{}, new byte[]{}));
        if (!interpreterDelegation.isStartAllowed()) {
            LogHelper.critical(logTag, StringDecoder.decode(new byte[]{}, (byte) 92, new byte[]{}));
            if (AdSlotBase.getScreenController() != null) AdSlotBase.getScreenController().onCloseUnavailable();
            return;
        }

        interpreterDelegation.runOnUiThread2(new Runnable() {
            @Override
            public void run() {
                if (interpreterDelegation.getDeviceState() == ConnectionState.ORDERED || interpreterDelegation.getDeviceState() == ConnectionState.ORDERED_FALLBACK) {
                    ArrayList<RankedEntry> historyList = interpreterDelegation.getHistoryEntries();
                    for(int i = 0; i < historyList.size(); i++) {
                        RankedEntry historyEntry = historyList.get(i);
                        LogHelper.critical(logTag, StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 90) + historyEntry.getName());
                        try {
                            AdSlotBase driver = interpreterDelegation.modules.get(historyEntry.getName());
                            if (driver != null && driver.isClosable() && driver.isLoaded()) {
                                LogHelper.critical(logTag, StringDecoder.decodeKeyFirst((byte) 90,new byte[]{}, new byte[]{}) + historyEntry.getName());
                                // The ordered branch appends AdSlotBase.eventPrefix to the logged
                                // key, while the unordered branch below appends
                                // AdSlotBase.logPrefix.
                                assignmentBenefitBit.assoInf(
                                        StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 90),
                                        driver.getLoaderKey() + StringDecoder.decode(new byte[]{}, (byte) 90, new byte[]{}) + AdSlotBase.eventPrefix);
                                driver.postRetryTask();
                                historyEntry.incrementCount();
                                interpreterDelegation.incrementLoadCount();
                                return;
                            }
                        }
                        catch (Exception e) {
                            LogHelper.debug(logTag, e.getMessage());
                        }
                    }
                    // An empty history returns without calling onCloseUnavailable.
                    if (historyList.size() == 0) return;
                }
                else {
                    // In the unordered states the first closable module is used, whether or not it
                    // is loaded.
                    for (AdSlotBase pool : interpreterDelegation.modules.values()) {
                        if (pool.isClosable()) {
                            LogHelper.critical(logTag, StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 90) + pool.getLoaderKey());
                            pool.postRetryTask();
                            interpreterDelegation.incrementLoadCount();
                            assignmentBenefitBit.assoInf(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 90), pool.getLoaderKey() + StringDecoder.decode(new byte[]{}, (byte) 90, new byte[]{}) + AdSlotBase.logPrefix);
                            return;
                        }
                    }
                }
                if (AdSlotBase.getScreenController() != null) AdSlotBase.getScreenController().onCloseUnavailable();
            }
        });
    }

    private static void emptyHook() {
    }

}
