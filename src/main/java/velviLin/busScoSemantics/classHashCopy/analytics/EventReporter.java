/*
 * Static publish/subscribe hub: each add method stores a listener under a caller-chosen key in one
 * of the typed maps, and the matching fire method hands one value to every listener in that map.
 * Event kinds stay apart because each add/fire pair shares its own map, as addTransferListener and
 * fireTransfer share transferHandlers. A listener that throws is logged and skipped, and the
 * others still run. The maps and currentInfo are static fields with no locking that last for the
 * whole process, so a listener stays registered until another is put under its key.
 */
package velviLin.busScoSemantics.classHashCopy.analytics;

import stringcodec.StringDecoder;

import java.util.HashMap;
import java.util.function.Consumer;
import java.util.function.Function;

import velviLin.lockLoc.common.logging.Logger;

/**
 * Static registry of keyed listeners. Registering under a key that is already
 * present replaces the previous listener; firing calls every registered one.
 */
public class EventReporter {

    /**
     * Computed once when the class loads and used as the tag of every log line written here.
     */
    private static final String logTag = StringDecoder.decode(new byte[]{}, new byte[]{},
            (byte) 57);

    /**
     * A new TransferEvent is built on each call, so a listener that keeps it never sees it changed
     * by a later transfer; all listeners of one call share the same instance.
     */
    public static void fireTransfer(String name, String adType, String id, Double amount, String note) {
        TransferEvent currentTransferEvent = new TransferEvent();
        currentTransferEvent.name = name;
        currentTransferEvent.adType = adType;
        currentTransferEvent.id = id;
        currentTransferEvent.amount = amount;
        currentTransferEvent.note = note;
        dispatch(StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) 57, new byte[]{}), transferHandlers, currentTransferEvent);
    }

    /**
     * Progress listeners receive what fireProgress passes; the two share progressHandlers.
     */
    public static void addProgressListener(String key, Consumer<Integer> listener) {
        putListener(StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) 57, new byte[]{}), progressHandlers, key, listener);
    }

    public static void addTextListener(String key, Consumer<String> listener) {
        putListener(StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) 57, new byte[]{}), textHandlers, key, listener);
    }

    /**
     * Goes only to listeners added by addNameListener; the String maps are separate, so a name
     * never reaches text, message or notify listeners.
     */
    public static void fireName(String data) {
        dispatch(StringDecoder.decodeSeedFirst((byte) 57, new byte[]{}, new byte[]{}), nameHandlers, data);
    }

    /**
     * Actions take no argument and run only when runActions is called.
     */
    public static void addAction(String key, Runnable action) {
        putAction(StringDecoder.decodeSeedFirst((byte) 57, new byte[]{}, new byte[]{}), actions, key, action);
    }

    /**
     * Returns null until setCurrentInfo has run once.
     */
    public static ChannelInfo getCurrentInfo() {
        return currentInfo;
    }

    /**
     * A new ChannelInfo replaces the field instead of updating the old one, so an object returned
     * earlier by getCurrentInfo keeps its previous values.
     */
    public static void setCurrentInfo(String name, String adType, String id) {
        ChannelInfo currentInfo = new ChannelInfo();
        currentInfo.name = name;
        currentInfo.adType = adType;
        currentInfo.id = id;
        EventReporter.currentInfo = currentInfo;
    }

    /**
     * The int is boxed to an Integer, and every code listener gets the same value.
     */
    public static void fireCode(int data) {
        dispatch(StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) 57, new byte[]{}), codeHandlers, data);
    }

    public static void addMessageListener(String key, Consumer<String> listener) {
        putListener(StringDecoder.decodeSeedFirst((byte) 57, new byte[]{}, new byte[]{}), messageHandlers, key, listener);
    }

    /**
     * Runs each stored action on the calling thread, in the map's iteration order.
     */
    public static void runActions() {
        dispatchActions(StringDecoder.decodeSeedFirst((byte) 57, new byte[]{}, new byte[]{}), actions);
    }

    public static void addReminderListener(String key, Consumer<String> listener) {
        // Unlike the other methods here, this pair logs a plain literal as the method label.
        putListener("addReminderListener", reminderHandlers, key, listener);
    }

    public static void fireReminder(String data) {
        dispatch("fireReminder", reminderHandlers, data);
    }

    public static void fireNotify(String data) {
        dispatch(StringDecoder.decodeSeedFirst((byte) 57, new byte[]{}, new byte[]{}), notifyHandlers, data);
    }

    public static void addTransferListener(String key, Consumer<TransferEvent> listener) {
        putListener(StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) 57, new byte[]{}), transferHandlers, key, listener);
    }

    public static void fireEvent(String data) {
        dispatch(StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) 57, new byte[]{}), eventHandlers, data);
    }

    public static void addCountListener(String key, Consumer<Integer> listener) {
        putListener(StringDecoder.decodeSeedFirst((byte) 57, new byte[]{}, new byte[]{}), countHandlers, key, listener);
    }

    /**
     * The Integer maps (progress, count, index, level, code, size and int) are separate, so
     * fireInt reaches only listeners added here.
     */
    public static void addIntListener(String key, Consumer<Integer> listener) {
        putListener(StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) 57, new byte[]{}), intHandlers, key, listener);
    }

    public static void fireInt(int data) {
        dispatch(StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) 57, new byte[]{}), intHandlers, data);
    }

    public static void fireIndex(int data) {
        dispatch(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 57), indexHandlers, data);
    }

    public static void addEventListener(String key, Consumer<String> listener) {
        putListener(StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) 57, new byte[]{}), eventHandlers, key, listener);
    }

    public static void fireSize(int data) {
        dispatch(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 57), sizeHandlers, data);
    }

    public static void addSizeListener(String key, Consumer<Integer> listener) {
        putListener(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 57), sizeHandlers, key, listener);
    }

    public static void addNotifyListener(String key, Consumer<String> listener) {
        putListener(StringDecoder.decodeSeedFirst((byte) 57, new byte[]{}, new byte[]{}), notifyHandlers, key, listener);
    }

    public static void addLevelListener(String key, Consumer<Integer> listener) {
        putListener(StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) 57, new byte[]{}), levelHandlers, key, listener);
    }

    /**
     * Each listener gets the caller's Notice object itself, so a listener that changes its fields
     * changes what later listeners see.
     */
    public static void fireNotice(Notice data) {
        dispatch(StringDecoder.decodeSeedFirst((byte) 57, new byte[]{}, new byte[]{}), noticeHandlers, data);
    }

    public static void fireMessage(String data) {
        dispatch(StringDecoder.decodeSeedFirst((byte) 57, new byte[]{}, new byte[]{}), messageHandlers, data);
    }

    public static void addCommandListener(String key, Consumer<String> listener) {
        putListener(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 57), commandHandlers, key, listener);
    }

    public static void fireCommand(String data) {
        dispatch(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 57), commandHandlers, data);
    }

    public static void addNameListener(String key, Consumer<String> listener) {
        putListener(StringDecoder.decodeSeedFirst((byte) 57, new byte[]{}, new byte[]{}), nameHandlers, key, listener);
    }

    public static void fireText(String data) {
        dispatch(StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) 57, new byte[]{}), textHandlers, data);
    }

    public static void fireCount(int data) {
        dispatch(StringDecoder.decodeSeedFirst((byte) 57, new byte[]{}, new byte[]{}), countHandlers, data);
    }

    public static void addIndexListener(String key, Consumer<Integer> listener) {
        putListener(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 57), indexHandlers, key, listener);
    }

    public static void addNoticeListener(String key, Consumer<Notice> listener) {
        putListener(StringDecoder.decodeSeedFirst((byte) 57, new byte[]{}, new byte[]{}), noticeHandlers, key, listener);
    }

    public static void fireLevel(int data) {
        dispatch(StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) 57, new byte[]{}), levelHandlers, data);
    }

    public static void addCodeListener(String key, Consumer<Integer> listener) {
        putListener(StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) 57, new byte[]{}), codeHandlers, key, listener);
    }

    /**
     * Each map holds at most one listener per key; HashMap also accepts a null key and a null
     * listener, and dispatch skips null listeners.
     */
    private final static HashMap<String, Consumer<String>> textHandlers
            = new HashMap<>();

    private final static HashMap<String, Consumer<String>> commandHandlers
            = new HashMap<>();

    private final static HashMap<String, Consumer<String>> notifyHandlers
            = new HashMap<>();

    private final static HashMap<String, Consumer<String>> eventHandlers
            = new HashMap<>();

    private final static HashMap<String, Consumer<Integer>> intHandlers
            = new HashMap<>();

    private final static HashMap<String, Consumer<Notice>> noticeHandlers
            = new HashMap<>();


    private final static HashMap<String, Consumer<Integer>> progressHandlers
            = new HashMap<>();

    private final static HashMap<String, Consumer<Integer>> countHandlers
            = new HashMap<>();

    private final static HashMap<String, Consumer<Integer>> indexHandlers
            = new HashMap<>();

    private final static HashMap<String, Runnable> actions
            = new HashMap<>();

    private final static HashMap<String, Consumer<Integer>> levelHandlers
            = new HashMap<>();

    private final static HashMap<String, Consumer<Integer>> codeHandlers
            = new HashMap<>();

    /**
     * Changed only by setCurrentInfo.
     */
    private static ChannelInfo currentInfo = null;

    private final static HashMap<String, Consumer<Integer>> sizeHandlers
            = new HashMap<>();

    private final static HashMap<String, Consumer<TransferEvent>> transferHandlers
            = new HashMap<>();

    private final static HashMap<String, Consumer<String>> nameHandlers
            = new HashMap<>();

    private final static HashMap<String, Consumer<String>> reminderHandlers
            = new HashMap<>();

    private final static HashMap<String, Consumer<String>> messageHandlers
            = new HashMap<>();

    public static void fireProgress(int data) {
        dispatch(StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) 57, new byte[]{}), progressHandlers, data);
    }


    /**
     * Used by every fire method: logs the method label, then calls each listener with arg inside
     * its own try, so an exception from one is logged with its message and the loop goes on.
     */
    private static <T> void dispatch(String method, HashMap<String, Consumer<T>> listeners, T arg) {
        Logger.logVerbose(logTag, StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) 57, new byte[]{}) + method);
        // HashMap key order, not registration order, decides who is called first. Listeners must
        // not add to or remove from this same map while the loop runs, since the iterator would
        // then throw outside the try.
        for (String key : listeners.keySet()) {
            Consumer<T> listener = listeners.get(key);
            // A null listener can be stored through the add methods and is passed over here.
            if (listener == null) continue;
            try {
                listener.accept(arg);
            } catch (Exception ex) {
                Logger.logDebug(logTag, StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) 57, new byte[]{}) + method + StringDecoder.decodeSeedFirst((byte) 57, new byte[]{}, new byte[]{}) + ex.getMessage());
            }
        }
    }

    // Returns true if at least one handler returned true.
    private static <T> boolean dispatchFilter(String method, HashMap<String, Function<T, Boolean>> listeners, T input) {
        Logger.logVerbose(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 57) + method);
        // Starts false, so an empty map yields false.
        boolean result = false;
        for (String key : listeners.keySet()) {
            Function<T, Boolean> listener = listeners.get(key);
            if (listener == null) continue;
            try {
                // Every listener is still called after one returns true. A thrown exception counts
                // as no vote, and a null Boolean result throws on unboxing and is logged the same
                // way.
                if (listener.apply(input)) result = true;
            } catch (Exception ex) {
                Logger.logDebug(logTag, StringDecoder.decodeSeedFirst((byte) 57, new byte[]{}, new byte[]{}) + method + StringDecoder.decodeSeedFirst((byte) 57, new byte[]{}, new byte[]{}) + ex.getMessage());
            }
        }
        return result;
    }

    /**
     * Same loop as dispatch, but for Runnables: each runs inside its own try, so one failing
     * action does not stop the rest.
     */
    private static <T> void dispatchActions(String method, HashMap<String, Runnable> listeners) {
        Logger.logVerbose(logTag, StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) 57, new byte[]{}) + method);
        for (String key : listeners.keySet()) {
            Runnable listener = listeners.get(key);
            if (listener == null) continue;
            try {
                listener.run();
            } catch (Exception ex) {
                Logger.logDebug(logTag, StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) 57, new byte[]{}) + method + StringDecoder.decodeSeedFirst((byte) 57, new byte[]{}, new byte[]{}) + ex.getMessage());
            }
        }
    }


    /**
     * Used by every add method; the key is logged along with the label.
     */
    private static <T> void putListener(String method, HashMap<String, Consumer<T>> listeners, String key, Consumer<T> listener) {
        Logger.logVerbose(logTag, StringDecoder.decodeSeedFirst((byte) 57, new byte[]{}, new byte[]{}) + method + " " + key);
        // Together with the put that follows, this leaves exactly one listener under the key, the
        // newest one; putting null stores a null that dispatch later skips.
        if (listeners.containsKey(key)) listeners.remove(key);
        listeners.put(key, listener);
    }


    /**
     * Same replace-by-key rule for the Function maps that dispatchFilter reads.
     */
    private static <T> void putFilter(String method, HashMap<String, Function<T, Boolean>> listeners, String key, Function<T, Boolean> listener) {
        Logger.logVerbose(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 57) + method + " " + key);
        if (listeners.containsKey(key)) listeners.remove(key);
        listeners.put(key, listener);
    }


    /**
     * Same replace-by-key rule for actions, so adding the same key again swaps the Runnable that
     * runActions calls.
     */
    private static <T> void putAction(String method, HashMap<String, Runnable> listeners, String key, Runnable listener) {
        Logger.logVerbose(logTag, StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) 57, new byte[]{}) + method + " " + key);
        if (listeners.containsKey(key)) listeners.remove(key);
        listeners.put(key, listener);
    }

}
