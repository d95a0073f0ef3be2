/*
 * Keeps one Handler bound to the main looper, created on the first getInstance call, so messages
 * sent from any thread are queued for the main thread.
 */
package velviLin.busScoSemantics.classHashCopy.assoInf;

import android.os.Handler;
import android.os.Looper;

/**
 * Posts numbered app messages on the main thread.
 */
public class EventDispatcher extends Handler {
    private static EventDispatcher instance;

    private EventDispatcher() {
        super(Looper.getMainLooper());
    }

    /**
     * Synchronized so that first calls from two threads cannot create two instances.
     */
    public static synchronized EventDispatcher getInstance() {
        if (instance == null) {
            instance = new EventDispatcher();
        }
        return instance;
    }

    public boolean sendMessage(int what, Object obj) {
        // obtainMessage reuses a pooled Message; the result is false if the main looper is
        // quitting.
        return sendMessage(obtainMessage(what, obj));
    }
}
