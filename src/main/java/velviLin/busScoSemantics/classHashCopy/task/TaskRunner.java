/*
 * Runs one queued task on the thread the scheduler's handler posts to, then calls runNext, so
 * tasks run as a chain, one at a time. A repeating task met while the scheduler is paused goes
 * back into the queue instead, and the chain stops until resume sees pendingResume and restarts
 * it. A failure in a non-tolerant task sets shutdown and rethrows.
 */
package velviLin.busScoSemantics.classHashCopy.task;

import stringcodec.StringDecoder;

import velviLin.lockLoc.cdsb5.logging.DebugLogger;

class TaskRunner implements Runnable {
    final TaskScheduler scheduler;
    final PrioritizedTask task;

    TaskRunner(TaskScheduler scheduler, PrioritizedTask task) {
        this.scheduler = scheduler;
        this.task = task;
    }

    @Override
    public void run() {

        if (scheduler.paused) {
            if (task.getRepeating()) {
                // Pause and re-enqueue
                scheduler.pendingResume = true;
                // Sequenced tasks sort by ascending priority value, so if sequenced, 0 puts it
                // before sequenced tasks with positive values such as 50.
                task.setPriority(0);
                DebugLogger.logVerbose(StringDecoder.decodeFirst(new byte[]{}, new byte[]{}, (byte) 115),
                        StringDecoder.decodeThird((byte) 115, new byte[]{}, new byte[]{}) + task.toString());
                TaskScheduler.queue.add(task);
                // Returning without runNext halts the chain; resume restarts it.
                return;
            }
        }

        /// Always log start time
        long start = System.currentTimeMillis();
        DebugLogger.logVerbose(StringDecoder.decodeFirst(new byte[]{}, new byte[]{}, (byte) 115), StringDecoder.decodeSecond(new byte[]{}, (byte) 115, new byte[]{}) + start + StringDecoder.decodeFirst(new byte[]{}, new byte[]{}, (byte) 115) + task.toString());
        try {

            task.getTask().run();

        } catch (Exception e) {
            /// Log
            DebugLogger.logDebug(StringDecoder.decodeFirst(new byte[]{}, new byte[]{}, (byte) 115), StringDecoder.decodeSecond(new byte[]{}, (byte) 115, new byte[]{}) + e.getMessage());

            /// Shunt errors if not tolerant
            if (!task.getTolerant()) {
                // Set before throwing so that any later runNext stops instead of dispatching.
                scheduler.shutdown = true;
                throw new RuntimeException(StringDecoder.decodeFirst(new byte[]{}, new byte[]{}, (byte) 115), e.getCause());
            }
        }

        /// Always log end time
        long end = System.currentTimeMillis();
        long elapsed = end - start;

        /// Log
        DebugLogger.logVerbose(StringDecoder.decodeFirst(new byte[]{}, new byte[]{}, (byte) 115), StringDecoder.decodeSecond(new byte[]{}, (byte) 115, new byte[]{}) + elapsed + StringDecoder.decodeFirst(new byte[]{}, new byte[]{}, (byte) 115) + task.toString());

        /// Run next
        scheduler.runNext();
    }
}
