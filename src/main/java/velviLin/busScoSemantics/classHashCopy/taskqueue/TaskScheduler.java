/*
 * Runs posted jobs one at a time on the Android main thread, in the order QueuedTask.compareTo
 * gives, through a process-wide singleton and a static priority queue. post adds a job and, if
 * start has been called and nothing is running, calls scheduleNext. scheduleNext polls the head of
 * the queue, and dispatch wraps it in a TaskRunner posted to the main Handler; when that job
 * finishes it calls scheduleNext again. The destroyed flag, set by release or by a failing
 * non-deferrable job, makes scheduleNext stop.
 */
package velviLin.busScoSemantics.classHashCopy.taskqueue;

import decoder.StringDecoder;

import android.os.Handler;
import android.os.Looper;

import java.util.Queue;
import java.util.concurrent.PriorityBlockingQueue;

import velviLin.lockLoc.cache.util.LogHelper;

public class TaskScheduler {

   public static final boolean FLAG_DEBUG = true;
   public static final boolean FLAG_ENABLED = true;
   public static final boolean FLAG_DISABLED = false;
   /**
    * Among urgent tasks compareTo runs lower values first, so a PRIORITY_LOW (30) task runs before
    * a PRIORITY_HIGH (90) one.
    */
   public static final int PRIORITY_HIGH = 90;
   public static final int PRIORITY_MEDIUM_HIGH = 80;
   public static final int PRIORITY_ABOVE_NORMAL = 70;

   /**
    * The queue is static, so every scheduler instance shares it, including one created after
    * clear(). PriorityBlockingQueue is thread-safe, so adds from other threads and polls on the
    * main thread need no common lock.
    */
   static Queue<QueuedTask> queue = new PriorityBlockingQueue<QueuedTask>();

   public static final int PRIORITY_NORMAL = 50;
   public static final int PRIORITY_BELOW_NORMAL = 40;
   public static final int PRIORITY_MEDIUM = 60;
   public static final int PRIORITY_MEDIUM_LOW = 45;
   public static final int PRIORITY_LOW = 30;
   public static final int PRIORITY_VERY_LOW = 20;
   public static final int PRIORITY_LOWEST = 0;

   public static final int STATE_IDLE = 1;
   public static final int STATE_ACTIVE = 1;

   public static final int RETRY_TIMEOUT_MS = 2000;
   public static final int SHUTDOWN_TIMEOUT_MS = 2000;
   public static final int TIMEOUT_MS = 2000;

   /**
    * True from a successful poll until the queue is found empty or the scheduler destroyed. post
    * only starts the chain while this is false.
    */
   private boolean running = false;
   boolean paused = false;

   boolean resumePending = false;
   private static TaskScheduler instance = null;
   private boolean started = false;
   /**
    * Bound to the main Looper, so every TaskRunner runs on the main thread.
    */
   private Handler handler = new Handler(Looper.getMainLooper());

   public static final int DELAY_MS_1S = 1000;
   boolean destroyed = false;
   public static final int CODE_BASE = 1010;
   private static final String logTag = StringDecoder.
           decodeThree(new byte[]{}, (byte) -92,
                   new byte[]{});

   private TaskScheduler() {
   }

   public static boolean isQueueEmpty() {
      return queue.size() == 0;
   }

   /**
    * Synchronized on the instance, the same lock post holds while it checks running. This keeps
    * post's check and call from interleaving with another scheduleNext.
    */
   public synchronized void scheduleNext() {
      if (destroyed) {
         running = false;
         LogHelper.debug(logTag,
                 StringDecoder.decodeOne((byte) -92,
                         new byte[]{},
                         new byte[]{}));
         return;
      }
      // An empty queue clears running, so the next post restarts the chain.
      if (queue.size() > 0) {
         QueuedTask task = queue.poll();
         if (task != null) {
            running = true;
            dispatch(task);
         }
      } else {
         running = false;
         LogHelper.critical(logTag,
                 StringDecoder.
                 decodeTwo(new byte[]{},
                         new byte[]{},
                         (byte) -92));
      }
   }

   /**
    * Only the first call has an effect. Tasks posted earlier have waited in the queue until now.
    */
   public void start() {
      if (!started) {
         started = true;
         LogHelper.critical(logTag,
                 StringDecoder.decodeOne((byte) -92,
                         new byte[]{},
                         new byte[]{})
                         + queue.size());
         scheduleNext();
      }
   }

   /**
    * dispatch is only called from scheduleNext, which checks destroyed first, so the null handler
    * is never posted to afterwards.
    */
   public void release() {
      destroyed = true;
      handler.removeCallbacksAndMessages(null);
      handler = null;
   }

   public boolean isRunning() {
      return running;
   }

   public void pause() {
      paused = true;
   }
   public boolean isPaused() {
      return paused;
   }

   /**
    * Dropping the singleton makes the next getInstance build a fresh scheduler that has not been
    * started. It shares the same static queue, now emptied.
    */
   public void clear() {
      LogHelper.critical(logTag,
              StringDecoder.decodeOne((byte) -92,
                      new byte[]{},
                      new byte[]{})
       + queue.size());
      queue.clear();
      instance = null;
      release();
   }

   public Queue<QueuedTask> getQueue() {
      return queue;
   }

   /**
    * paused on its own does not stop the chain. resumePending is set only when a TaskRunner put a
    * task back and returned without scheduling, so only then is the chain restarted here.
    */
   public void resume() {
      paused = false;
      if (resumePending) {
         resumePending = false;
         scheduleNext();
      }
   }

   public static TaskScheduler getInstance() {
      if (instance == null) {
         instance = new TaskScheduler();
      }
      return instance;
   }

   private synchronized void dispatch(QueuedTask task) {
      try {
         if (task.getTask() == null) {
            LogHelper.debug(logTag,
                    StringDecoder.decodeOne((byte) -92,
                            new byte[]{},
                            new byte[]{}));
            return;
         }
         LogHelper.critical(logTag,
                 StringDecoder.
                 decodeThree(new byte[]{},
                         (byte) -92,
                         new byte[]{})
                 + task.toString());
         handler.post(new TaskRunner(this,
                 task));
      } catch (Exception e) {
         LogHelper.debug(logTag,
                 StringDecoder.
                 decodeOne((byte) -92,
                         new byte[]{},
                         new byte[]{})
                         + e.getMessage());
         // If posting fails, a deferrable task is dropped after logging. Any other task marks the
         // scheduler destroyed and rethrows with the exception's cause.
         if (!task.getDeferrable()) {
            destroyed = true;
            throw new RuntimeException(StringDecoder.
                    decodeTwo(new byte[]{},
                            new byte[]{},
                            (byte) -92), e.getCause());
         }
      }
   }

   /**
    * The shorter overloads fill in defaults: urgent true, ignoreErrors false, deferrable false. So
    * post(r, 50) queues an urgent task of priority 50.
    */
   public static void post(Runnable
        r,
                           int pr) {
      post(r,
        pr, true);
   }
   public static void post(Runnable
        r,
                           int pr,
                           boolean uc) {
      post(r,
        pr, uc, false);
   }
   public static void post(Runnable
        r,
                           int pr,
                           boolean uc,
                           boolean ie) {
      post(r,
        pr, uc, ie, false);
   }
   public static void post(Runnable r, int pr, boolean uc, boolean ie, boolean def) {
      // The task is built before the null check so it can be logged, which uses up a sequence
      // number even when r is null.
      QueuedTask task = new QueuedTask(r, pr, uc, ie, def);
      if (r == null) {
         LogHelper.debug(logTag,
                 StringDecoder.
                 decodeThree(new byte[]{},
                         (byte) -92, new byte[]{})
                         + task
         );
         return;
      }
      LogHelper.critical(logTag, StringDecoder
              .decodeTwo(new byte[]{}, new byte[]{}, (byte) -92)
         + task
      );
      queue.add(task);
      TaskScheduler scheduler = getInstance();
      // This lock matches the one on scheduleNext, so started and running are read consistently
      // with a chain that may be ending on the main thread.
      synchronized (scheduler) {
         if (scheduler.started && !scheduler.running) {
            scheduler.scheduleNext();
         }
      }
   }
}
