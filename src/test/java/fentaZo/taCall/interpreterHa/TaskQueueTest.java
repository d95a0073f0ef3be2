package fentaZo.taCall.interpreterHa;

import static org.junit.Assert.assertEquals;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;

public class TaskQueueTest {

    @Test
    public void runsTheQueuedActionsStillQueued() {
        AtomicInteger kept = new AtomicInteger();
        AtomicInteger removed = new AtomicInteger();
        Runnable keptTask = kept::incrementAndGet;
        Runnable removedTask = removed::incrementAndGet;
        TaskQueue.addTask(keptTask);
        TaskQueue.addTask(removedTask);
        TaskQueue.removeTask(removedTask);

        TaskQueue.runTasks();

        assertEquals(1, kept.get());
        assertEquals(0, removed.get());
        TaskQueue.removeTask(keptTask);
    }
}
