/*
 * Holds one queued job with its scheduling flags, and defines the order in which a priority queue
 * hands jobs out. Each new instance takes the next number from a static counter shared by all
 * instances, so the sequence records creation order. compareTo puts urgent jobs ahead of
 * non-urgent ones, ranks urgent jobs by ascending priority value, and breaks every remaining tie
 * by sequence. TaskScheduler and TaskRunner read the other flags to decide whether a job waits
 * during a pause and whether its failure stops the scheduler.
 */
package velviLin.busScoSemantics.classHashCopy.taskqueue;

import decoder.StringDecoder;

public class QueuedTask implements Comparable<QueuedTask> {
   /**
    * The counter is incremented before use, so the first task gets sequence 1. Because it is
    * static, numbering runs across every task created in the process.
    */
   private static int nextSequence = 0;

   private Runnable task;

   private int sequence;

   private int priority;
   private boolean urgent;
   private boolean ignoreErrors;
   private boolean deferrable;

   public QueuedTask(Runnable
         newTask,
                     int newPriority,
                     boolean uc,
                     boolean ie,
                     boolean def) {
      task = newTask;
      priority = newPriority;
      urgent = uc;
      ignoreErrors = ie;
      deferrable = def;
      sequence = ++nextSequence;
   }

   public boolean getDeferrable() {
      return deferrable;
   }
   public int getSequence() {
      return sequence;
   }
   public int getPriority() {
      return priority;
   }
   public boolean getUrgent() {
      return urgent;
   }
   public Runnable getTask() {
      return task;
   }
   public boolean getIgnoreErrors() { return ignoreErrors; }
   @Override
   public String toString() {
      // Builds a log line from sequence, priority, urgent, deferrable and the wrapped Runnable.
      // Text pieces from StringDecoder go between the fields, and the line ends with a closing
      // brace.
      return StringDecoder.decodeOne((byte) -71,
              new byte[]{}, new byte[]{}) +
              sequence +
              StringDecoder.decodeTwo(new byte[]{},
                      new byte[]{},
                      (byte) -71) +
              priority +
              StringDecoder.decodeOne((byte) -71,
                      new byte[]{},
                      new byte[]{}) +
              urgent +
              StringDecoder.
              decodeThree(new byte[]{},
                      (byte) -71,
                      new byte[]{}) +
              deferrable +
              StringDecoder
              .decodeOne((byte) -71,
                      new byte[]{},
                      new byte[]{})
              + task +
              "}";
   }
   public void setDeferrable(boolean defrd) {
      deferrable = defrd;
   }
   public void setIgnoreErrors(boolean ie) {
      ignoreErrors = ie;
   }
   /**
    * TaskRunner sets this to 0 on a task that is out of the queue, before adding it back, so the
    * queue orders it by the new value.
    */
   public void setPriority(int newPriority) {
      priority = newPriority;
   }
   public void setUrgent(boolean uc) {
      urgent = uc;

   }
      /*
       * Perform the comparison of 2 tasks.  This is used for ordering queue tasks:
       * urgent tasks come before the others and are ordered by priority value, then
       * by sequence; other tasks are ordered by sequence.
       * @return < 0 if this task should run before specified task,
       *         0 if the tasks are equivalent,
       *         > 0 if the other task needs to run first
       */
   @Override
   public int compareTo(QueuedTask other) {
      // A lower priority value wins. For urgent tasks with priorities 30 and 90, the one with 30
      // gets -1 and runs first, whatever their sequences.
      if (getUrgent() && other.getUrgent()) {
         int p1 = getPriority();
         int p2 = other.getPriority();
         if (p1 < p2) {
            return -1;
         }
         if (p1 > p2) {
            return 1;
         }
         int s1 = getSequence();
         int s2 = other.getSequence();
         if (s1 < s2) {
            return -1;
         }
         if (s1 > s2) {
            return 1;
         }
         return 0;
      }
      if (getUrgent() && !other.getUrgent()) {
         return -1;
      }
      if (!getUrgent() && other.getUrgent()) {
         return 1;
      }
      // Priority is not consulted here. For two non-urgent tasks with sequences 4 and 7, the one
      // with 4 comes first.
      int s1 = getSequence();
      int s2 = other.getSequence();
      if (s1 < s2) {
         return -1;
      }
      if (s1 > s2) {
         return 1;
      }
      return 0;
   }
}
