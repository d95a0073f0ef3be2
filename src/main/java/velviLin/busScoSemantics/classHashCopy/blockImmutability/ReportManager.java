package velviLin.busScoSemantics.classHashCopy.blockImmutability;

import android.content.Context;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.List;

import velviLin.lockLoc.cdsb5.logging.DebugLogger;

/**
 * Trace of the app's start: each step records a key and a value with the time since
 * {@link #setup(Context)}. Entries are logged and kept in memory, the oldest dropped past
 * {@link #MAX_ENTRIES}; before setup nothing is recorded.
 */
public class ReportManager {

    static final int MAX_ENTRIES = 200;
    private static final String TAG = ReportManager.class.getSimpleName();
    private static final ReportManager INSTANCE = new ReportManager();

    final List<String> entries = new ArrayList<>();
    private Context appContext;
    private long startTime;

    public static ReportManager getInstance() {
        return INSTANCE;
    }

    public synchronized void setup(Context context) {
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        startTime = SystemClock.elapsedRealtime();
    }

    public synchronized void track(Context context, String key, String value) {
        if (appContext == null) {
            return;
        }
        String entry = (SystemClock.elapsedRealtime() - startTime) + " " + key + " " + value;
        DebugLogger.logVerbose(TAG, entry);
        if (entries.size() >= MAX_ENTRIES) {
            entries.remove(0);
        }
        entries.add(entry);
    }

    public void recordValue(Context context, String key, String value) {
        track(context, key, value);
    }

    /**
     * Records a value under the context given to {@link #setup(Context)}.
     */
    public void store(String key, String value) {
        track(appContext, key, value);
    }

    /**
     * Starts a new section of the trace: later entries are timed from now.
     */
    public synchronized void onLifecycleStart() {
        startTime = SystemClock.elapsedRealtime();
    }
}
