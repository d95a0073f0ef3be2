package velviLin.lockLoc.staManipulator;

import strings.StringDecoder;

import android.annotation.SuppressLint;
import android.app.Activity;

import velviLin.busScoSemantics.classHashCopy.blockImmutability.ReportSender;
import velviLin.busScoSemantics.classHashCopy.constants.Diagnostics;
import velviLin.busScoSemantics.classHashCopy.opeIdentifierEntity.handBrac;
import velviLin.busScoSemantics.classHashCopy.stlMemberwise;
import velviLin.customDelegationPa.priPersistenceFacility.assignmentBenefitBit;
import velviLin.lockLoc.cache.util.LogHelper;

import app.ads.max.AdSlotBase;

/**
 * Singleton that decides when an app-open ad may be shown and posts the
 * tasks ({@link RetryRunnable}, {@link ReconnectTask}, {@link CheckStatusTask},
 * {@link InstanceSelector}) that act on the registered {@link AdSlotBase} instances.
 */
public class AppOpenAdManager extends OverlayHost {


    private static final long TIMEOUT_MILLIS = 2_000;

    private static final int CHECK_INTERVAL = 30;

    private static AppOpenAdManager instance;

    static String TAG = StringDecoder.decodeKeyFirst((byte)65,
            new byte[]{},
            new byte[]{});

    static int reservedFirst = 0;

    static int reservedSecond = 0;



    private AppOpenAdManager() {
    }

    /**
     * Indicates whether at least one registered ad slot can show an ad now.
     *
     * @return {@code true} if {@link #isAdAvailable()} returned true.
     */
    public static synchronized boolean isReady() {
        return getInstance().isAdAvailable();
    }

    /**
     * Runs {@link #stop()} on the singleton.
     */
    public static void stopAll() {
        getInstance().stop();
    }

    /**
     * Asks every registered {@link AdSlotBase} to release its resources.
     */
    @SuppressLint("NamingConventionWarning")
    public static void releaseAll() {
        LogHelper.critical(TAG,
                StringDecoder.decodeKeyMiddle(new byte[]{}, (byte)65,
                        new byte[]{}));
        for (AdSlotBase j : interpreterDelegation.modules.values()) {
            j.release();
        }
    }

    /**
     * Passes the activity to {@link #attach(Activity)} on the singleton.
     *
     * @param activity activity to attach; {@code null} is only logged.
     */
    public static void attachActivity(Activity activity) {
        getInstance().attach(activity);
    }


    /**
     * @return fixed delay in milliseconds used when scheduling show and reconnect tasks.
     */
    public static long getTimeoutMillis() {
        return TIMEOUT_MILLIS; // 2 с
    }

    /**
     * @return {@code true} when {@link #checkPreconditions()} returns true.
     */
    public static boolean isPreconditionMet() {
        return getInstance().checkPreconditions();
    }

    /**
     * Writes a fixed message to the log.
     */
    @SuppressLint("NamingConventionWarning")
    public static void logShowAttempt() {
        LogHelper.critical(TAG,
                StringDecoder.decodeKeyMiddle(new byte[]{}, (byte)65,
                        new byte[]{}));
    }

    /**
     * @return singleton instance of {@link AppOpenAdManager}.
     */
    public static AppOpenAdManager getInstance() {
        if (instance == null) {
            synchronized (AppOpenAdManager.class) {
                if (instance == null) {
                    instance = new AppOpenAdManager();
                }
            }
        }
        return instance;
    }


    /**
     * Checks whether the configured delay (in seconds, 1 when the stored value
     * cannot be parsed) has passed since {@link AdSlotBase#lastActivityTime}.
     *
     * @return {@code true} if new ads may be shown now.
     */
    public static boolean isIntervalElapsed() {
        int delaySeconds;
        try {
            delaySeconds = Integer.parseInt(Diagnostics.getCachedOrImage(StringDecoder.decodeKeyFirst((byte)65,
                    new byte[]{}, new byte[]{}), StringDecoder.decodeKeyFirst((byte)65, new byte[]{},
                    new byte[]{})));
        } catch (NumberFormatException e) {
            LogHelper.debug(TAG,
                    StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte)65));
            delaySeconds = 1;
        }
        int delayMs = delaySeconds * 1_000;

        long now = System.currentTimeMillis();
        long nextAllowed = AdSlotBase.lastActivityTime + delayMs;
        if (now < nextAllowed) {
            LogHelper.debug(TAG, String.format(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte)65, new byte[]{}), delayMs));
            LogHelper.critical(TAG,
                    StringDecoder.decodeKeyFirst((byte)65,
                            new byte[]{}, new byte[]{}) + delayMs / 1_000 + StringDecoder.decodeKeyMiddle(new byte[]{}, (byte)65,
                            new byte[]{}) +
                            (nextAllowed - now) / 1_000 + StringDecoder.decodeKeyFirst((byte)65, new byte[]{},
                            new byte[]{}));
            return false;
        }
        return true;
    }

    /**
     * Writes a fixed message to the log.
     */
    @SuppressLint("NamingConventionWarning")
    public static void logInit() {
        LogHelper.critical(TAG,
                StringDecoder.decodeKeyFirst((byte)65, new byte[]{},
                        new byte[]{}));
    }

    /**
     * Runs the checks that must all pass before an ad may be shown. Each failing
     * check is logged; the orientation-dependent ones are also reported through
     * {@link ReportSender}.
     *
     * @return {@code true} if the app may try to show an app-open ad now.
     */
    public boolean checkPreconditions() {
        if (!interpreterDelegation.isStartAllowed()) {
            LogHelper.error(TAG,
                    StringDecoder.decodeKeyFirst((byte)65, new byte[]{},
                            new byte[]{}));
            return false;
        }


        if (!StringDecoder.decodeKeyMiddle(new byte[]{}, (byte)65,
                new byte[]{}).equals(stlMemberwise.imageSli(StringDecoder.decodeKeyFirst((byte)65,
                new byte[]{}, new byte[]{})))) {
            LogHelper.error(TAG,
                    StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte)65));
            return false;
        }

        if (!AdSlotBase.isCooldownOver()) {
            LogHelper.error(TAG,
                    StringDecoder.decodeKeyMiddle(new byte[]{}, (byte)65,
                            new byte[]{}));
            return false;
        }

        String manifestOrientation = Diagnostics.lookupOrDefault(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{},
                (byte)65), StringDecoder.decodeKeyMiddle(new byte[]{}, (byte)65, new byte[]{}));
        if (!StringDecoder.decodeKeyMiddle(new byte[]{}, (byte)65,
                new byte[]{}).equals(manifestOrientation)) {
            LogHelper.error(TAG,
                    StringDecoder.decodeKeyFirst((byte)65,
                            new byte[]{}, new byte[]{}));
            return false;
        }
        if (handBrac.manifestLandscape()) {
            if (AdSlotBase.isLandscapeBlocked()) {
                LogHelper.error(TAG,
                        StringDecoder.decodeKeyMiddle(new byte[]{}, (byte)65,
                                new byte[]{}));
                ReportSender.prepare();
                ReportSender.sendReportStaticSimple(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte)65),
                        StringDecoder.decodeKeyLast(new byte[]{},
                        new byte[]{}, (byte)65));
                return false;
            }
        } else {
            if (AdSlotBase.isVideo()) {
                ReportSender.prepare();
                ReportSender.sendReportStaticSimple(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte)65),
                        StringDecoder.decodeKeyMiddle(new byte[]{}, (byte)65, new byte[]{}));
                LogHelper.error(TAG,
                        StringDecoder.decodeKeyMiddle(new byte[]{}, (byte)65, new byte[]{}));
                return false;
            }
        }

        return true;
    }

    /**
     * Attaches {@code activity} and schedules an attempt without initial delay.
     *
     * @param activity activity passed to {@link #attachActivity(Activity)}.
     */
    public static void showOnStart(Activity activity) {
        LogHelper.critical(TAG,
                StringDecoder.decodeKeyMiddle(new byte[]{}, (byte)65,
                        new byte[]{}));
        attachActivity(activity);
        scheduleDelayed(0);


    }

    /**
     * Posts a {@link ReconnectTask} to run after {@code delayMs}.
     *
     * @param state    value handed to the task.
     * @param delayMs  delay in milliseconds, also handed to the task.
     */
    public void scheduleReconnect(long state, long delayMs) {
        interpreterDelegation.runOnUiThreadDelayed(new ReconnectTask(this, state, delayMs), delayMs);
    }

    /**
     * Schedules both {@link #scheduleShow(long, long)} and
     * {@link #scheduleReconnect(long, long)} with the fixed delay {@link #TIMEOUT_MILLIS}.
     *
     * @param retryMs value handed to both scheduled tasks.
     */
    @Override
    public void postDelayed(long retryMs) {
        LogHelper.critical(TAG,
                StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte)65));
        scheduleShow(retryMs, TIMEOUT_MILLIS);
        scheduleReconnect(retryMs, TIMEOUT_MILLIS);
    }

    /**
     * Static wrapper around {@link #postDelayed(long)}.
     *
     * @param intervalMs value handed to {@link #postDelayed(long)}.
     */
    @SuppressLint("NamingConventionWarning")
    public static void scheduleDelayed(long intervalMs) {
        getInstance().postDelayed(intervalMs);
    }

    /**
     * Iterates over registered ad slots and returns {@code true} if at least one is
     * ready for the current orientation mode and is either loaded or the device
     * state is {@link DeviceState#TIME_LIMIT_REACHED}.
     *
     * @return whether at least one ad can be shown.
     */
    @Override
    public boolean isAdAvailable() {
        for (AdSlotBase j : interpreterDelegation.modules.values()) {
            if (handBrac.manifestLandscape()) {
                if (j.isRewardedShown() && (j.isLoaded() || interpreterDelegation.getDeviceState() == DeviceState.TIME_LIMIT_REACHED)) {
                    LogHelper.critical(TAG,
                            StringDecoder.decodeKeyLast(new byte[]{},
                                    new byte[]{}, (byte)65));
                    return true;
                }
            } else {
                if (j.isFullscreen() && (j.isLoaded() || interpreterDelegation.getDeviceState() == DeviceState.TIME_LIMIT_REACHED)) {
                    LogHelper.critical(TAG,
                            StringDecoder.decodeKeyMiddle(new byte[]{}, (byte)65,
                                    new byte[]{}));
                    return true;
                }
            }
        }
        LogHelper.critical(TAG,
                StringDecoder.decodeKeyFirst((byte)65,
                        new byte[]{}, new byte[]{}));
        return false;
    }

    /**
     * Posts a {@link RetryRunnable} to run after {@code timeout}.
     *
     * @param retryMs  value handed to the task.
     * @param timeout  delay in milliseconds, also handed to the task.
     */
    public void scheduleShow(long retryMs, long timeout) {
        interpreterDelegation.runOnUiThreadDelayed(new RetryRunnable(this, retryMs, timeout), timeout);
    }

    /**
     * Posts a {@link CheckStatusTask} unless {@code activity} is {@code null}.
     *
     * @param activity resumed activity; {@code null} is only logged.
     */
    @Override
    public void attach(Activity activity) {
        LogHelper.critical(TAG,
                StringDecoder.decodeKeyMiddle(new byte[]{}, (byte)65, new byte[]{}));
        if (activity == null) {
            LogHelper.debug(TAG,
                    StringDecoder.decodeKeyMiddle(new byte[]{}, (byte)65, new byte[]{}));
            return;
        }
        interpreterDelegation.runOnUiThread(new CheckStatusTask(this));

    }

    /**
     * Posts an {@link InstanceSelector} when {@link #checkPreconditions()} passes
     * and {@link #isReady()} reports an available ad.
     */
    @Override
    public void stop() {
        LogHelper.critical(TAG,
                StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte)65));
        if (!checkPreconditions()) {
            LogHelper.critical(TAG,
                    StringDecoder.decodeKeyMiddle(new byte[]{}, (byte)65, new byte[]{}));
            return;
        }
        if (!isReady()) {
            LogHelper.error(TAG,
                    StringDecoder.decodeKeyMiddle(new byte[]{}, (byte)65,
                            new byte[]{}));
            return;
        }
        interpreterDelegation.runOnUiThread(new InstanceSelector(this));
    }

    /**
     * Finishes an ad shown by {@code j}.
     *
     * @param j      ad slot that displayed the ad.
     * @param failed {@code true} runs {@link AdSlotBase#postFailure()}, otherwise
     *               {@link AdSlotBase#postShow()}.
     */
    private void finishAd(AdSlotBase j, boolean failed) {
        LogHelper.critical(TAG,
                StringDecoder.decodeKeyFirst((byte)65,
                        new byte[]{}, new byte[]{}) + j.getLoaderKey());
        assignmentBenefitBit.assoInf(StringDecoder.decodeKeyFirst((byte)65,
                new byte[]{}, new byte[]{}),
                StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte)65));
        AdSlotBase.resetShowState();
        if (failed) {
            LogHelper.critical(TAG,
                    StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte)65));
            j.postFailure();
        } else {
            LogHelper.critical(TAG,
                    StringDecoder.decodeKeyMiddle(new byte[]{}, (byte)65, new byte[]{}));
            j.postShow();
        }

    }
}
