/*
 * Coordinates banner slot setup and layout through static flags and tasks posted to the UI thread
 * via AdRuntime. setupViews posts ViewSetupTask, which sets linkRequested, builds the container
 * and layoutParams, and installs ad callbacks that call back into scheduleReset and postDismiss.
 * refreshState reads linkRequested and showPending to replay setup, a reset and a delayed pause.
 * scheduleCheck and cancelScheduled share the pending and scheduled flags with a main-looper
 * Handler, so at most one delayedTask is queued at a time.
 */
package velviLin.lockLoc.staManipulator;

import decoding.StringDecoder;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;
import android.widget.RelativeLayout;

import velviLin.lockLoc.cache.util.LogHelper;

import app.ads.max.AdSlotBase;

public class BannerController extends DelayGate {
    static final String TAG3 = StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 31);
    static String logTag = StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 31);
    public static boolean linkRequested = false;
    /**
     * Created once by ViewSetupTask; while it is non-null, later ViewSetupTask runs skip
     * rebuilding the layout and re-attaching slots.
     */
    static RelativeLayout.LayoutParams layoutParams;
    public static boolean showPending = false;
    /**
     * Read only when ViewSetupTask first builds layoutParams: true pins slots to the parent top
     * with gravity 48, false pins them to the bottom with gravity 80.
     */
    static boolean atTop = true;
    /**
     * Keeps ViewSetupTask from calling addContentView more than once for the container.
     */
    static boolean viewAdded = false;
    private static boolean scheduled = false;
    /**
     * Bound to the main looper, so delayedTask runs on the UI thread.
     */
    private static Handler handler = new Handler(Looper.getMainLooper());
    static boolean pending = false;
    private static final long DELAY_MS = 1000;
    private static Runnable delayedTask = new ClearFlagTask();

    @SuppressLint({"NamingConventionWarning"})
    public static void scheduleReset(boolean force) {
        AdRuntime.runOnUiThread2(new ResetTask(force));
    }

    @SuppressLint({"NamingConventionWarning"})
    public static void pauseAllDelayed() {
        // Set before the task is posted, so a refreshState call in the meantime issues the delayed
        // pause again.
        showPending = true;
        AdRuntime.runOnUiThreadDelayed(new PauseAllTask(), DELAY_MS);
    }

    @SuppressLint({"NamingConventionWarning"})
    public static void postEmpty() {
        AdRuntime.runOnUiThread2(new Runnable() {
            @Override
            public void run() {
            }
        });
    }

    @SuppressLint({"NamingConventionWarning"})
    public static void postNoOpTask() {
        AdRuntime.runOnUiThread2(new NoOpTask());
    }

    @SuppressLint({"NamingConventionWarning"})
    public static void resetState() {
        scheduleReset(false);
    }

    /**
     * Order matters: view setup is replayed first if it was requested, then a non-forced reset is
     * queued, then the pause is re-issued. With linkRequested set, setupViews also calls
     * resetState, so two ResetTask(false) posts are queued.
     */
    public static void refreshState() {
        if (linkRequested) {
            setupViews();
        }
        resetState();
        if (showPending) {
            pauseAllDelayed();
        }
    }

    @SuppressLint({"NamingConventionWarning"})
    public static void postShutdown() {
        AdRuntime.runOnUiThread2(new ShutdownTask());
    }

    @SuppressLint({"NamingConventionWarning"})
    public static void scheduleDismiss() {
        // Same as postDismiss(false); ViewSetupTask uses it for the ad-failed callback.
        postDismiss(false);
    }

    @SuppressLint({"NamingConventionWarning"})
    public static void setupViews() {
        LogHelper.info(logTag, StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 31));
        AdRuntime.runOnUiThread2(new ViewSetupTask());
        // Queues a non-forced reset after the setup task is posted.
        resetState();
    }

    @SuppressLint({"NamingConventionWarning"})
    public static void updateLayout(int gravity, int position, boolean above) {
        AdRuntime.runOnUiThread2(new LayoutUpdateTask(gravity, position, above));
    }

    /**
     * Clears both flags and removes any queued delayedTask, so the next scheduleCheck can post it
     * again.
     */
    public static void cancelScheduled() {
        pending = false;
        handler.removeCallbacks(delayedTask);
        scheduled = false;
    }

    @SuppressLint({"NamingConventionWarning"})
    public static void postDismiss(boolean wasLoaded) {
        AdRuntime.runOnUiThread2(new SyncTask2(wasLoaded));
    }

    // Posts the delayed task once; a repeated request while one is pending is only logged.
    public static void scheduleCheck() {
        if (!scheduled) {
            // When scheduled is false but pending is still true, nothing is posted and an error is
            // logged.
            if (pending) {
                LogHelper.error(logTag, StringDecoder.decodeKeyFirst((byte) 31, new byte[]{}, new byte[]{}));
                return;
            }
            pending = true;
            // The wait is getDelayMs() plus 10 ms; for example, a delay of 1000 posts the task
            // after 1010 ms.
            handler.postDelayed(delayedTask, getDelayMs() + 10);
            scheduled = true;
        }
    }

    @SuppressLint({"NamingConventionWarning"})
    public static void layoutBanner(AdSlotBase adSlot) {
        // adSlot must be non-null, because getLoaderKey is called before the task is posted.
        LogHelper.info(logTag, adSlot.getLoaderKey() + StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 31));
        AdRuntime.runOnUiThread2(new BannerLayoutTask(adSlot));
    }
}
