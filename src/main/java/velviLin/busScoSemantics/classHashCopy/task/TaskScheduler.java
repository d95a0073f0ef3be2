package velviLin.busScoSemantics.classHashCopy.task;

import android.os.Handler;
import android.os.Looper;

import stringcodec.StringDecoder;

import java.util.Queue;
import java.util.concurrent.PriorityBlockingQueue;

import velviLin.lockLoc.cdsb5.logging.DebugLogger;

/**
 * Singleton scheduler that runs queued tasks one after another on the main thread,
 * in the order given by the tasks' comparison.
 */
public class TaskScheduler {

    private static final String logTag = StringDecoder.decodeFirst(new byte[]{}, new byte[]{}, (byte) -28);

    private static TaskScheduler instance = null;

    static Queue<PrioritizedTask> queue = new PriorityBlockingQueue<PrioritizedTask>();

    boolean shutdown = false;

    private boolean running = false;

    private boolean started = false;

    boolean paused = false;

    boolean pendingResume = false;

    public static final int PRIORITY_HIGHEST = 90;

    public static final int PRIORITY_VERY_HIGH = 80;

    public static final int PRIORITY_LOW_MID = 45;

    public static final int PRIORITY_HIGH = 70;

    public static final int PRIORITY_ABOVE_NORMAL = 60;

    public static final int PRIORITY_NORMAL = 50;

    public static final int PRIORITY_LOW = 40;

    public static final int PRIORITY_VERY_LOW = 30;

    public static final int PRIORITY_LOWEST = 20;

    public static final int PRIORITY_NONE = 0;

    public static final boolean DEBUG_ENABLED = false;

    public static final int CONNECT_TIMEOUT_MS = 2000;

    public static final int POLL_INTERVAL_MS = 1000;

    public static final int MIN_COUNT = 1;

    public static final boolean LOGGING_ENABLED = true;

    public static final boolean RECYCLE_ENABLED = true;

    public static final int IDLE_TIMEOUT_MS = 2000;

    public static final int RETRY_DELAY_MS = POLL_INTERVAL_MS + 10;

    public static final int TIMEOUT_MS = 2000;

    public static final int STEP_SIZE = 1;

    /**
     * Checks the current state of the task queue
     * @return is the queue empty?
     */
    public static boolean isQueueEmpty() {
        return queue.size() == 0;
    }

    /**
     * Takes the next task from the queue and dispatches it, unless the scheduler is shut down.
     */
    public synchronized void runNext() {

        if (shutdown) {
            running = false;
            DebugLogger.logDebug(logTag,
                    StringDecoder.decodeSecond(new byte[]{}, (byte) -28,
                    new byte[]{}));
            return;
        }

        /// Are there still tasks waiting?
        if (queue.size() > 0) {

            /// Get it
            PrioritizedTask pt = queue.poll();
            if (pt != null) {
                /// Raise running flag
                running = true;
                /// Dispatch
                dispatch(pt);
            }

        } else {

            running = false;
            DebugLogger.logVerbose(logTag,
                    StringDecoder.decodeFirst(new byte[]{},
                    new byte[]{}, (byte) -28));
        }
    }

    /**
     * Initiates start of the task scheduler
     */
    public void start() {

        /// Repeated starts are ignored
        if (!started) {
            /// Mark as started
            started = true;
            /// Log
            DebugLogger.logVerbose(logTag,
                    StringDecoder.decodeSecond(new byte[]{},
                    (byte) -28, new byte[]{}) + queue.size());
            /// Actuate
            runNext();
        }
    }

    /**
     * Shuts the scheduler down and removes pending callbacks
     */
    public void shutdown() {
        shutdown = true;

        /// Clean
        handler.removeCallbacksAndMessages(null);

        /// Dissolve
        handler = null;
    }

    /**
     * Checks if the scheduler instance is actually running
     * @return running
     */
    public boolean getRunning() {
        return running;
    }

    /**
     * Pauses the task queue; repeating tasks reached while paused are re-queued until resumed
     */
    public void pause() {
        paused = true;
    }

    public boolean getPaused() {
        return paused;
    }

    public void reset() {
        DebugLogger.logVerbose(logTag,
                StringDecoder.decodeSecond(new byte[]{}, (byte) -28, new byte[]{})
                + queue.size());
        queue.clear();
        instance = null;
        shutdown();
    }

    public Queue<PrioritizedTask> getQueue() {
        return queue;
    }

    /**
     * Resumes the task queue. If a task was deferred while paused, the next task is run.
     */
    public void resume() {
        paused = false;
        if (pendingResume) {
            pendingResume = false;
            runNext();
        }
    }

    /**
     * Gets the singleton instance of the task scheduler, creating it if needed.
     * @return task scheduler
     */
    public static TaskScheduler getInstance() {

        TaskScheduler singleton = instance;
        if (singleton == null) {
            singleton = new TaskScheduler();
            instance = singleton;
        }
        return singleton;
    }

    private Handler handler = new Handler(Looper.getMainLooper());

    private TaskScheduler() {
    }

    private synchronized void dispatch(final PrioritizedTask task) {
        try {

            if (task.getTask() == null) {
                DebugLogger.logDebug(logTag,
                        StringDecoder.decodeThird((byte) -28,
                        new byte[]{},
                        new byte[]{}));
                return;
            }

            DebugLogger.logVerbose(logTag,
                    StringDecoder.decodeFirst(new byte[]{},
                    new byte[]{}, (byte) -28) + task.toString());
            handler.post(new TaskRunner(this, task));

        } catch (Exception e) {
            /// Log
            DebugLogger.logDebug(logTag,
                    StringDecoder.decodeThird((byte) -28,
                    new byte[]{},
                    new byte[]{}) + e.getMessage());
            if (!task.getTolerant()) {
                /// Cannot continue
                shutdown = true;
                throw new RuntimeException(StringDecoder.decodeThird((byte) -28,
                        new byte[]{},
                        new byte[]{}), e.getCause());
            }
        }
    }

    /**
     * Posts a task onto the queue
     */
    public static void post(Runnable task, int priority) {
        post(task, priority, true);
    }

    /**
     * Posts a task onto the queue with additional controls re: sequencing
     */
    public static void post(Runnable task, int priority, boolean sequenseOverPriority) {
        post(task, priority, sequenseOverPriority, false);
    }

    /**
     * Posts a task onto the queue with additional controls re: sequencing
     */
    public static void post(Runnable task, int priority, boolean sequenseOverPriority, boolean repeating) {
        post(task, priority, sequenseOverPriority, repeating, false);
    }

    /**
     * Posts a task onto the queue with additional controls re: sequencing and repeating execution
     * @param tolerant Whether exceptions thrown by the task are tolerated instead of shutting the scheduler down.
     */
    public static void post(Runnable task, int priority, boolean sequenseOverPriority, boolean repeating, boolean tolerant) {
        /// Instantiate
        PrioritizedTask pt = new PrioritizedTask(task, priority, sequenseOverPriority, repeating, tolerant);
        if (task == null) {
            /// Null tasks are not queued
            DebugLogger.logDebug(logTag,
                    StringDecoder.decodeSecond(new byte[]{}, (byte) -28,
                    new byte[]{}) + pt);
        } else {
            /// Log
            DebugLogger.logVerbose(logTag,
                    StringDecoder.decodeSecond(new byte[]{}, (byte) -28,
                    new byte[]{}) + pt);
            /// Add to queue
            queue.add(pt);
            /// Run it if the started queue has drained
            TaskScheduler scheduler = getInstance();
            synchronized (scheduler) {
                if (scheduler.started && !scheduler.running) {
                    scheduler.runNext();
                }
            }
        }
    }

}
