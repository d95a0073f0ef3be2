/*
 * Runs one dequeued task on the scheduler's handler, logs its start time and its duration in
 * milliseconds, then asks the scheduler for the next task, so tasks run one after another. While
 * the scheduler is paused, a task flagged to ignore errors goes back into the queue instead of
 * running, and the chain stops until resume. A failing task that is not deferrable marks the
 * scheduler destroyed and rethrows.
 */
package velviLin.busScoSemantics.classHashCopy.taskqueue;

import decoder.StringDecoder;

import velviLin.lockLoc.cache.util.LogHelper;

class TaskRunner implements Runnable {
   final TaskScheduler scheduler;
   final QueuedTask task;

   TaskRunner(TaskScheduler ss, QueuedTask t) {
      scheduler = ss;
      task = t;
   }

   @Override
   public void run() {
      // While paused, such tasks go back into the queue and run after resume()
      if (scheduler.paused && task.getIgnoreErrors()) {
         // Returning without calling scheduleNext ends the chain, and this flag tells resume() to
         // restart it.
         scheduler.resumePending = true;
         // Priority 0 sorts ahead of every urgent task with a positive priority value. The task
         // keeps its original sequence for ties.
         task.setPriority(0);
         LogHelper.critical(StringDecoder
                 .decodeOne((byte) -55,
                         new byte[]{},
                         new byte[]{}),
                 StringDecoder
                 .decodeThree(new byte[]{}, (byte) -55, new byte[]{})
            + task.toString());
         TaskScheduler.queue.add(task);
         return;
      }
      long time = System.currentTimeMillis();
      LogHelper.critical(StringDecoder
              .decodeOne((byte) -55,
                      new byte[]{},
                      new byte[]{}),
              StringDecoder.
              decodeTwo(new byte[]{},
                      new byte[]{},
                      (byte) -55)
         + time + StringDecoder
      .decodeOne((byte) -55,
              new byte[]{},
              new byte[]{})
         + task.toString());
      try {
         task.getTask().run();
      } catch (Exception e) {
         LogHelper.debug(StringDecoder
                 .decodeOne((byte) -55,
                         new byte[]{},
                         new byte[]{}),
                 StringDecoder
                 .decodeOne((byte) -55,
                         new byte[]{},
                         new byte[]{})
            + e.getMessage());
         // A deferrable failure is only logged and the chain goes on. Otherwise every later
         // scheduleNext sees destroyed and stops, and the thrown exception also skips the
         // scheduleNext call below.
         if (!task.getDeferrable()) {
            scheduler.destroyed = true;
            throw new RuntimeException(StringDecoder
                    .decodeOne((byte) -55,
                            new byte[]{},
                            new byte[]{}), e.getCause());
         }
      }
      // time now holds the elapsed milliseconds, not the start timestamp.
      time = System.currentTimeMillis() - time;
      LogHelper.critical(StringDecoder
              .decodeOne((byte) -55,
                      new byte[]{},
                      new byte[]{}),
              StringDecoder.
              decodeThree(new byte[]{},
                      (byte) -55,
                      new byte[]{})
         + time + StringDecoder
      .decodeOne((byte) -55,
              new byte[]{},
              new byte[]{})
         + task.toString());

      scheduler.scheduleNext();
   }
}
